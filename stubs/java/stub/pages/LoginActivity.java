package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/login/Login")
public class LoginActivity extends ModulePageActivity {
}
