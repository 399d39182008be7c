package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Stand-in for the user centre module's page (/usercenter/mainpager), which is not part of this code.
 */
@Route(path = "/usercenter/mainpager")
public class UserCenterActivity extends ModulePageActivity {
}
