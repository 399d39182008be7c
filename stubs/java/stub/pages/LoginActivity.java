package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Stand-in for the login module's sign-in page (/login/Login), which is not part of this code.
 */
@Route(path = "/login/Login")
public class LoginActivity extends ModulePageActivity {
}
