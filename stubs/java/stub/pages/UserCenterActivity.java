package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/usercenter/mainpager")
public class UserCenterActivity extends ModulePageActivity {
}
