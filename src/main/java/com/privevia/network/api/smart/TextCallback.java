/*
 * Receives a response as a string, or an error message on failure.
 */
package com.privevia.network.api.smart;

public interface TextCallback {
    void onResult(String result);

    void onError(String error);
}
