/*
 * Sends the body string as a JSON POST with UTF-8; a null body becomes an empty body with the same
 * content type.
 */
package base.net.request;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.post(RequestBody.create(body == null ? "" : body, MediaType.get("application/json; charset=utf-8")));
    }
}
