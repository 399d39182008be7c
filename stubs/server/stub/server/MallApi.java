package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * Stand-in for the skin mall server (HTTP_SKIN_DOMAIN, /v10mogul/): game titles, a game's skins by
 * page, favourites, search, exchange, reward videos and the user's quota, from the "mall" state and
 * the server's one user (whose gold the mall calls coins). A skin's status is computed for the user:
 * 2 exchanged, 0 too few coins, 3 coins enough but too little activity, 1 exchangeable.
 */
public class MallApi {
    private static final String BASE = "/v10mogul/";
    private StubServer server;

    public void register(StubServer server) {
        this.server = server;
        server.on(BASE + "game/title", call -> data(mall().get("games")));
        server.on(BASE + "skin/list", call -> {
            int id = call.intParam("id", 0);
            String game = null;
            for (JsonElement title : mall().getAsJsonArray("games")) {
                if (title.getAsJsonObject().get("id").getAsInt() == id) {
                    game = title.getAsJsonObject().get("game").getAsString();
                }
            }
            String name = game;
            JsonArray all = skins(call.intParam("isFavorite", 0) == 1 ? this::favorite
                    : skin -> skin.get("game").getAsString().equals(name));
            int limit = call.intParam("pageLimit", 10);
            return data(StubServer.page(all, call.intParam("pageNum", 1), limit));
        });
        server.on(BASE + "skin/favorite/list", call -> data(skins(this::favorite)));
        server.on(BASE + "skin/search", call -> {
            String keyword = call.param("keyword") == null ? "" : call.param("keyword");
            return data(skins(skin -> skin.get("skin").getAsString().contains(keyword)));
        });
        server.on(BASE + "skin/favorite/toggle", call -> {
            JsonObject skin = skin(call.intParam("skinId", 0));
            JsonArray favorites = user().getAsJsonArray("favorites");
            boolean now = !favorites.remove(skin.get("id"));
            if (now) {
                favorites.add(skin.get("id"));
            }
            return status(now ? 1 : 0);
        });
        server.on(BASE + "skin/exchange", call -> exchange(skin(call.intParam("skinId", 0))));
        server.on(BASE + "skin/panicBuy", call -> exchange(skin(mall().get("panicBuySkin").getAsInt())));
        server.on(BASE + "reward/info", call -> {
            JsonObject reward = new JsonObject();
            int seen = user().get("videosToday").getAsInt();
            reward.addProperty("isSeeVideo", seen < mall().get("videoLimit").getAsInt());
            reward.addProperty("reward", mall().get("videoReward").getAsInt());
            reward.addProperty("id", seen + 1);
            return reward;
        });
        StubServer.Handler collect = call -> {
            int seen = user().get("videosToday").getAsInt();
            if (seen >= mall().get("videoLimit").getAsInt()) {
                throw new StubServer.Failure(1, "当日获取金币次数已达上线");
            }
            user().addProperty("videosToday", seen + 1);
            user().addProperty("gold", coins() + mall().get("videoReward").getAsInt());
            return user();
        };
        server.on(BASE + "reward/collect", collect);
        server.on(BASE + "reward/continue", collect);
        server.on(BASE + "user/quota", call -> CdkApi.quota(server));
        server.on(BASE + "notify/list", call -> {
            JsonElement notices = mall().getAsJsonObject("notices").get(call.param("type"));
            return notices == null ? new JsonArray() : notices;
        });
    }

    private JsonObject mall() {
        return server.state.getAsJsonObject("mall");
    }

    private JsonObject user() {
        return server.user();
    }

    private int coins() {
        return user().get("gold").getAsInt();
    }

    private static JsonObject data(JsonElement list) {
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    private static JsonObject status(int status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    /**
     * The coins a skin costs; a reward that is not a number costs nothing.
     */
    private static int cost(JsonObject skin) {
        String reward = skin.get("skinReward").getAsString();
        return reward.matches("\\d+") ? Integer.parseInt(reward) : 0;
    }

    private boolean favorite(JsonObject skin) {
        return user().getAsJsonArray("favorites").contains(skin.get("id"));
    }

    private JsonObject skin(int id) throws StubServer.Failure {
        for (JsonElement skin : mall().getAsJsonArray("skins")) {
            if (skin.getAsJsonObject().get("id").getAsInt() == id) {
                return skin.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(404, "no skin " + id);
    }

    /**
     * The skins that pass, each as the user sees it.
     */
    private JsonArray skins(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        int perDay = mall().get("coinsPerDay").getAsInt();
        for (JsonElement element : mall().getAsJsonArray("skins")) {
            JsonObject skin = element.getAsJsonObject();
            if (!filter.test(skin)) {
                continue;
            }
            int cost = cost(skin);
            JsonObject seen = skin.deepCopy();
            seen.addProperty("status", user().getAsJsonArray("exchanged").contains(skin.get("id")) ? 2
                    : coins() < cost ? 0 : user().get("userActive").getAsInt() < skin.get("skinActive").getAsInt() ? 3 : 1);
            seen.addProperty("favorite", favorite(skin) ? 1 : 0);
            seen.addProperty("schedulePercentage", cost == 0 ? 100 : Math.min(100, coins() * 100 / cost));
            seen.addProperty("day", Math.max(0, (cost - coins() + perDay - 1) / perDay));
            out.add(seen);
        }
        return out;
    }

    /**
     * Exchanges the skin for its cost in coins: status 0, or 2 for too few coins, 17 for too little
     * activity.
     */
    private JsonObject exchange(JsonObject skin) {
        int cost = cost(skin);
        JsonObject result = status(coins() < cost ? 2
                : user().get("userActive").getAsInt() < skin.get("skinActive").getAsInt() ? 17 : 0);
        if (result.get("status").getAsInt() == 0) {
            user().addProperty("gold", coins() - cost);
            user().getAsJsonArray("exchanged").add(skin.get("id"));
        }
        result.add("skin", skin.get("skin"));
        return result;
    }
}
