package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/guess/GuessActivity")
public class GuessActivity extends ModulePageActivity {
}
