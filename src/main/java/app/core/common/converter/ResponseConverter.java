package app.core.common.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.network.exception.ApiException;

import java.lang.reflect.Type;

import app.core.base.json.GsonProvider;

/**
 * Turns a server answer into the callback's type. A wrapped answer carries code (0 for success),
 * msg and data; a code other than 0 is an error. An unwrapped answer is the data itself, unless the
 * server wrapped it all the same (as it does a refusal).
 */
public class ResponseConverter {
    public <T> T convert(String body, Type type, boolean wrapped) throws ApiException {
        JsonElement json = JsonParser.parseString(body);
        if (!wrapped && !(json.isJsonObject() && json.getAsJsonObject().has("code"))) {
            return GsonProvider.getGson().fromJson(json, type);
        }
        JsonObject answer = json.getAsJsonObject();
        int code = answer.get("code").getAsInt();
        if (code != 0) {
            throw new ApiException(code, answer.has("msg") ? answer.get("msg").getAsString() : "");
        }
        JsonElement data = answer.get("data");
        return data == null || data.isJsonNull() ? null : GsonProvider.getGson().fromJson(data, type);
    }
}
