package app.skin.mall.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells a game's page that one of its skins changed elsewhere (exchanged or (un)liked from the
 * favourites page), so that it reloads.
 */
public class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();
    public final Map<String, Runnable> pages = new HashMap<>();

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void register(String game, Runnable reload) {
        pages.put(game, reload);
    }

    public void unregister(String game, Runnable reload) {
        pages.remove(game, reload);
    }

    public void onSkinExchanged(String game, int id) {
        reload(game);
    }

    public void onFavoriteChanged(String game, int id) {
        reload(game);
    }

    private void reload(String game) {
        Runnable reload = pages.get(game);
        if (reload != null) {
            reload.run();
        }
    }
}
