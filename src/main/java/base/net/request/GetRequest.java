/*
 * Makes the request a plain GET; everything else comes from BaseRequest.execute.
 */
package base.net.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.get();
    }
}
