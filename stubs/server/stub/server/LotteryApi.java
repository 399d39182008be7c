package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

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
            JsonArray tasks = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                tasks.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("tasks", tasks);
            return data;
        });
        server.on("/luck/rule", call -> server.state.getAsJsonObject("lottery").get("rule"));
        server.on("/luck/icon/", call -> {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(call.path.hashCode() | 0xFF000000));
            g.fillOval(0, 0, 48, 48);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new StubServer.Raw(out.toByteArray(), "image/png");
        });
    }
}
