package stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * The download host (download.example): /nobleplayer/<file> answers a file of the size its state
 * gives under "downloads", each byte taken from the file's name.
 */
public class DownloadApi {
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
    }
}
