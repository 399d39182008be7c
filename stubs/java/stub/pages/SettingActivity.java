package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Stand-in for the settings module's page (/setting/setting_pager), which is not part of this code.
 */
@Route(path = "/setting/setting_pager")
public class SettingActivity extends ModulePageActivity {
}
