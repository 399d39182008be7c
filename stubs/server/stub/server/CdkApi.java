package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The CDK tab's server (commercial-products.example/v10mogul/cdk/...), from the "cdk" state and the
 * server's one user: the items page by page with the user's diamonds and the new-user reward (given
 * once), the exchange (activity and diamonds checked, diamonds taken, a CDKey made), the user's
 * quota, and the diamonds of a watched video.
 */
public class CdkApi {
    public void register(StubServer server) {
        server.on("/v10mogul/cdk/page", call -> {
            JsonObject cdk = server.state.getAsJsonObject("cdk");
            JsonObject user = server.user();
            boolean newUser = user.get("cdkNewUser").getAsBoolean();
            if (newUser) {
                add(user, "userDiamond", cdk.get("newUserReward").getAsInt());
                user.addProperty("cdkNewUser", false);
            }
            int count = call.intParam("count", 10);
            int page = call.intParam("page", 1);
            JsonArray skins = cdk.getAsJsonArray("skins");
            JsonArray list = StubServer.page(skins, page, count);
            JsonObject info = new JsonObject();
            info.add("currentDiamond", user.get("userDiamond"));
            JsonObject answer = new JsonObject();
            answer.add("userDiamondInfo", info);
            answer.add("skinList", list);
            answer.addProperty("newUser", newUser);
            answer.add("reward", cdk.get("newUserReward"));
            answer.add("minDiamond", cdk.get("minDiamond"));
            answer.add("playVideoReward", cdk.get("playVideoReward"));
            return answer;
        });
        server.on("/v10mogul/cdk/exchange", call -> {
            JsonObject cdk = server.state.getAsJsonObject("cdk");
            JsonObject user = server.user();
            JsonObject skin = null;
            for (JsonElement each : cdk.getAsJsonArray("skins")) {
                if (each.getAsJsonObject().get("id").getAsInt() == call.intParam("skinId", -1)) {
                    skin = each.getAsJsonObject();
                }
            }
            if (skin == null) {
                throw new StubServer.Failure(404, "没有这个商品");
            }
            if (user.get("userActive").getAsInt() < skin.get("skinActive").getAsInt()) {
                throw new StubServer.Failure(17, "活跃度不足");
            }
            int wantage = skin.get("diamond").getAsInt() - user.get("userDiamond").getAsInt();
            JsonObject answer = new JsonObject();
            answer.addProperty("status", wantage <= 0);
            answer.addProperty("wantage", Math.max(wantage, 0));
            if (wantage <= 0) {
                add(user, "userDiamond", -skin.get("diamond").getAsInt());
                add(cdk, "exchanged", 1);
                answer.addProperty("cdKey", "CDK" + skin.get("id") + "-" + cdk.get("exchanged"));
            }
            return answer;
        });
        server.on("/v10mogul/cdk/quota", call -> quota(server));
        server.on("/v10mogul/cdk/receiveDiamonds", call -> {
            JsonObject cdk = server.state.getAsJsonObject("cdk");
            add(server.user(), "userDiamond", cdk.get("playVideoReward").getAsInt());
            return quota(server);
        });
    }

    static JsonObject quota(StubServer server) {
        JsonObject user = server.user();
        JsonObject quota = new JsonObject();
        quota.add("userActive", user.get("userActive"));
        quota.add("userDiamond", user.get("userDiamond"));
        return quota;
    }

    private static void add(JsonObject object, String name, int amount) {
        object.addProperty(name, object.get(name).getAsInt() + amount);
    }
}
