package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/video/voidActivity")
public class VideoActivity extends ModulePageActivity {
}
