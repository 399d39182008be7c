package com.obvadex.network.request;

/**
 * Stand-in for the network library's request with a body: the url and the JSON body it sends.
 */
public abstract class BaseBodyRequest {
    public final String url;
    public String body;

    protected BaseBodyRequest(String url) {
        this.url = url;
    }

    public BaseBodyRequest setBody(String body) {
        this.body = body;
        return this;
    }
}
