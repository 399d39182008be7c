package stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * The rule engine (monetization.example, config.example): /rule/v1/calculate/<name> answers the
 * config stored under that name in "rules"; configs in "rawRules" are answered unwrapped.
 */
public class RuleApi {
    public void register(StubServer server) {
        server.on("/rule/v1/calculate/", call -> {
            String name = call.path.substring(call.path.lastIndexOf('/') + 1);
            JsonObject raw = server.state.getAsJsonObject("rawRules");
            if (raw.has(name)) {
                return new StubServer.Raw(raw.get(name).toString().getBytes(StandardCharsets.UTF_8), "application/json");
            }
            JsonObject rules = server.state.getAsJsonObject("rules");
            if (!rules.has(name)) {
                throw new StubServer.Failure(404, "no rule " + name);
            }
            return rules.get(name);
        });
    }
}
