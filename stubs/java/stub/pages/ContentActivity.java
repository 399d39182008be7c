package stub.pages;

/**
 * The content SDK's video and news pages (opened by ContentLauncher).
 */
public class ContentActivity extends ModulePageActivity {
}
