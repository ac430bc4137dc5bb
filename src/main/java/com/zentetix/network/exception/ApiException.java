/*
 * Carries a numeric code next to the message and cause, so callers can tell a timeout or a lost
 * connection from a server error.
 */
package com.zentetix.network.exception;

/**
 * A failed request: the server's error code, or TIMEOUT / NETWORK_ERROR when no answer came.
 */
public class ApiException extends Exception {
    /** The request timed out. */
    public static final int TIMEOUT = 1001;
    /** No connection could be made (no network, unknown host, refused). */
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * Fixed at construction; the cause given there stays reachable through getCause.
     */
    public int getCode() {
        return code;
    }
}
