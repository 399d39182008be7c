package stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * The main screen's servers: the download host (download.example), where /nobleplayer/<file>
 * answers a file of the size its state gives under "downloads", each byte taken from the file's
 * name; and the newcomer welfare of the task server (xtasks.example), which a new user receives once.
 */
public class MainApi {
    public void register(StubServer server) {
        server.on("/nobleplayer/", call -> {
            String name = call.path.substring(call.path.lastIndexOf('/') + 1);
            JsonObject downloads = server.state.getAsJsonObject("downloads");
            if (!downloads.has(name)) {
                throw new StubServer.Failure(404, "no file " + name);
            }
            byte[] seed = name.getBytes(StandardCharsets.UTF_8);
            byte[] bytes = new byte[downloads.getAsJsonObject(name).get("size").getAsInt()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = seed[i % seed.length];
            }
            return new StubServer.Raw(bytes, "application/vnd.android.package-archive");
        });
        server.on("/xtasks/newcomer/welfare", call -> welfare(server));
        server.on("/xtasks/newcomer/receive", call -> {
            JsonObject user = server.user();
            if (!user.get("isNew").getAsBoolean()) {
                throw new StubServer.Failure(1, "新人福利已领取");
            }
            user.addProperty("isNew", false);
            user.addProperty("gold", user.get("gold").getAsInt() + server.state.getAsJsonObject("newcomer").get("reward").getAsInt());
            return welfare(server);
        });
    }

    private static JsonObject welfare(StubServer server) {
        JsonObject welfare = server.state.getAsJsonObject("newcomer").deepCopy();
        welfare.add("isNew", server.user().get("isNew"));
        return welfare;
    }
}
