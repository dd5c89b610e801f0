/*
 * Wraps request failures in one checked type, built either from an IOException, whose message and
 * cause it keeps, or from a plain message.
 */
package com.privevia.network.http;

import java.io.IOException;

public class HttpException extends Exception {
    /**
     * ex must be non-null, since its message is read.
     */
    public HttpException(IOException ex) {
        super(ex.getMessage(), ex);
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Exception ex) {
        super(message, ex);
    }
}
