package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's servers (every https://*.example host), which cannot be had here: one small
 * HTTP server whose answers are computed from its state. The state is the JSON files of
 * stubs/server/data merged (e.g. each file may add rules); each Api registers the paths it answers. An answer is wrapped as
 * {"code": 0, "msg": "ok", "data": ...}; a Failure gives its code and message instead, a Raw answer
 * goes out as it is.
 */
public class StubServer {
    public static final Gson GSON = new Gson();
    private static StubServer shared;
    public JsonObject state;
    private final HttpServer server;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();

    public interface Handler {
        Object answer(Call call) throws Failure;
    }

    /**
     * What a client sent: its path, and its parameters from the query and a JSON body.
     */
    public static class Call {
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final JsonObject body;

        Call(String path, String rawQuery, String body) {
            this.path = path;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            JsonElement json = body.isEmpty() ? null : JsonParser.parseString(body);
            this.body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            return body.has(name) ? body.get(name).getAsString() : null;
        }

        public int intParam(String name, int defaultValue) {
            String value = param(name);
            return value == null ? defaultValue : Integer.parseInt(value);
        }
    }

    public static class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Raw {
        public final byte[] bytes;
        public final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    public StubServer(int port) throws IOException {
        reset();
        new RuleApi().register(this);
        new MainApi().register(this);
        new AdsApi().register(this);
        new LotteryApi().register(this);
        new CdkApi().register(this);
        new MallApi().register(this);
        new MineApi().register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /**
     * The server of this JVM, started on a free port; *.example requests go to it from then on.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer(0);
            System.setProperty("stub.server", shared.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Loads the state again from stubs/server/data.
     */
    public synchronized void reset() throws IOException {
        JsonObject merged = new JsonObject();
        File[] files = new File("stubs/server/data").listFiles((dir, name) -> name.endsWith(".json"));
        Arrays.sort(files);
        for (File file : files) {
            JsonObject part = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
            // members of an object that several files hold are merged
            part.entrySet().forEach(e -> {
                JsonElement held = merged.get(e.getKey());
                if (held != null && held.isJsonObject() && e.getValue().isJsonObject()) {
                    e.getValue().getAsJsonObject().entrySet().forEach(m -> held.getAsJsonObject().add(m.getKey(), m.getValue()));
                } else {
                    merged.add(e.getKey(), e.getValue());
                }
            });
        }
        state = merged;
    }

    /**
     * The one user, whom every part reads and changes.
     */
    public JsonObject user() {
        return state.getAsJsonObject("user");
    }

    /**
     * Paths ending in "/" answer every path below them.
     */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object answer;
        synchronized (this) {
            answer = answer(new Call(path, exchange.getRequestURI().getRawQuery(), body));
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (answer instanceof Raw) {
            bytes = ((Raw) answer).bytes;
            type = ((Raw) answer).contentType;
        } else {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(Call call) {
        JsonObject wrapped = new JsonObject();
        try {
            for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
                String path = entry.getKey();
                if (path.equals(call.path) || (path.endsWith("/") && call.path.startsWith(path))) {
                    Object data = entry.getValue().answer(call);
                    if (data instanceof Raw) {
                        return data;
                    }
                    wrapped.addProperty("code", 0);
                    wrapped.addProperty("msg", "ok");
                    wrapped.add("data", GSON.toJsonTree(data));
                    return wrapped;
                }
            }
            throw new Failure(404, "no such api: " + call.path);
        } catch (Failure failure) {
            wrapped.addProperty("code", failure.code);
            wrapped.addProperty("msg", failure.getMessage());
            return wrapped;
        }
    }

    /**
     * The items of page (from 1) when size items make a page.
     */
    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        return items;
    }

    /**
     * A PNG of one solid shape (a circle when round) in a colour taken from the seed.
     */
    public static Raw image(String seed, boolean round) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((seed.hashCode() & 0xff) / 255f, 0.6f, 0.9f)));
        if (round) {
            g.fillOval(0, 0, 48, 48);
        } else {
            g.fillRect(0, 0, 48, 48);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Raw(png.toByteArray(), "image/png");
    }

    /**
     * Runs the server on its own: java ... stub.server.StubServer [port]
     */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
