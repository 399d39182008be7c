package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;



/**
 * The mine tab's servers: the user (login.../login/), the wallet, activity value, tasks and sign-in
 * (xtasks.../xtasks/), and the task icons and head images (a plain square whose colour follows the
 * name). Tasks have a status: 0 to do, 1 done, 2 reward to claim.
 */
public class MineApi {
    public void register(StubServer server) {
        server.on("/login/userInfo", call -> user(server));
        server.on("/login/bindWechat", call -> {
            if (!user(server).get("wechat").getAsString().isEmpty()) {
                throw new StubServer.Failure(1, "已绑定微信");
            }
            user(server).addProperty("wechat", "wx_" + user(server).get("id").getAsString());
            for (JsonObject task : tasks(server)) {
                if (task.get("action").getAsInt() == 7 && status(task) == 0) {
                    task.addProperty("status", 2);
                }
            }
            return user(server);
        });
        server.on("/xtasks/score/query", call -> {
            JsonObject query = new JsonObject();
            query.add("currentScore", user(server).get("gold"));
            return query;
        });
        server.on("/xtasks/user/active", call -> user(server).get("userActive"));
        server.on("/xtasks/task/list", call -> {
            JsonElement list = server.state.getAsJsonObject("mineTasks").get(call.param("type"));
            if (list == null) {
                throw new StubServer.Failure(404, "没有这类任务");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("type", call.param("type"));
            answer.add("tasks", list.deepCopy());
            for (JsonElement task : answer.getAsJsonArray("tasks")) {
                JsonObject t = task.getAsJsonObject();
                t.addProperty("button", new String[]{"去完成", "已完成", "领取"}[status(t)]);
                t.addProperty("award", score(t) > 0 ? "+" + score(t) + "金币" : "");
            }
            return answer;
        });
        server.on("/xtasks/task/update", call -> {
            JsonObject task = task(server, call.intParam("id", 0));
            int done = task.has("done_num") ? task.get("done_num").getAsInt() + 1 : 1;
            task.addProperty("done_num", done);
            if (status(task) == 0 && done >= (task.has("total_num") ? task.get("total_num").getAsInt() : 1)) {
                task.addProperty("status", 2);
            }
            return task;
        });
        server.on("/xtasks/score/add", call -> {
            JsonObject task = task(server, call.intParam("id", 0));
            if (status(task) == 2) {
                task.addProperty("status", 1);
            } else if (status(task) == 0 && task.get("action").getAsInt() == 1) {
                // a watched video counts once; the last one finishes the task
                int done = task.get("done_num").getAsInt() + 1;
                task.addProperty("done_num", done);
                task.addProperty("status", done >= task.get("total_num").getAsInt() ? 1 : 0);
            } else {
                throw new StubServer.Failure(1, status(task) == 1 ? "奖励已领取" : "任务未完成");
            }
            return addGold(server, score(task));
        });
        server.on("/xtasks/sign/list", call -> server.state.get("signIn"));
        server.on("/xtasks/sign/in", call -> {
            JsonObject sign = server.state.getAsJsonObject("signIn");
            int signed = sign.get("signed").getAsInt();
            if (sign.get("signedToday").getAsBoolean() || signed >= sign.getAsJsonArray("days").size()) {
                throw new StubServer.Failure(1, "今天已签到");
            }
            sign.addProperty("signed", signed + 1);
            sign.addProperty("signedToday", true);
            addGold(server, sign.getAsJsonArray("days").get(signed).getAsInt());
            return sign;
        });
        server.on("/mine/img/", call -> StubServer.image(call.path, false));
    }

    private static JsonObject user(StubServer server) {
        return server.user();
    }

    private static Iterable<JsonObject> tasks(StubServer server) {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        server.state.getAsJsonObject("mineTasks").entrySet()
                .forEach(list -> list.getValue().getAsJsonArray().forEach(task -> all.add(task.getAsJsonObject())));
        return all;
    }

    private static JsonObject task(StubServer server, int id) throws StubServer.Failure {
        for (JsonObject task : tasks(server)) {
            if (task.get("id").getAsInt() == id) {
                return task;
            }
        }
        throw new StubServer.Failure(404, "任务不存在");
    }

    private static int status(JsonObject task) {
        return task.get("status").getAsInt();
    }

    private static int score(JsonObject task) {
        return task.has("score") ? task.get("score").getAsInt() : 0;
    }

    private static JsonObject addGold(StubServer server, int score) {
        user(server).addProperty("gold", user(server).get("gold").getAsInt() + score);
        JsonObject added = new JsonObject();
        added.addProperty("add_score", score);
        added.add("currentScore", user(server).get("gold"));
        return added;
    }
}
