package stub.pages;

/**
 * Stand-in for the content SDK's video and news pages, which are not part of this code (opened by
 * ContentLauncher).
 */
public class ContentActivity extends ModulePageActivity {
}
