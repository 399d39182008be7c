package com.obvadex.network.exception;

/**
 * Stand-in for the network library's request failure: the server's error code (or the HTTP status,
 * or -1 when no answer came) and its message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
