package lib.core.common.app;

/**
 * The app's state: 2 while the main screen runs, -1 once it exits.
 */
public class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();
    public int state;

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }
}
