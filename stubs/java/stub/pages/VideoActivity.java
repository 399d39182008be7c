package stub.pages;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Stand-in for the game video module's page (/video/voidActivity), which is not part of this code.
 */
@Route(path = "/video/voidActivity")
public class VideoActivity extends ModulePageActivity {
}
