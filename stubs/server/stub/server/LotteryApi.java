package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;



/**
 * The lottery server (luck-score.example/luck/): a page of the lottery tasks, the lottery rules,
 * and the task icons (a solid circle in a colour of the icon's name). State: "lottery".
 */
public class LotteryApi {
    public void register(StubServer server) {
        server.on("/luck/task/list", call -> {
            JsonObject lottery = server.state.getAsJsonObject("lottery");
            JsonArray all = lottery.getAsJsonArray("tasks");
            int size = lottery.get("pageSize").getAsInt();
            int page = call.intParam("page", 1);
            JsonArray tasks = StubServer.page(all, page, size);
            JsonObject data = new JsonObject();
            data.add("tasks", tasks);
            return data;
        });
        server.on("/luck/rule", call -> server.state.getAsJsonObject("lottery").get("rule"));
        server.on("/luck/icon/", call -> StubServer.image(call.path, true));
    }
}
