package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/setting/setting_pager")
public class SettingActivity extends ModulePageActivity {
}
