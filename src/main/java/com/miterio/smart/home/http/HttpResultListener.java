package com.miterio.smart.home.http;

/**
 * Answer of a request: the envelope's data (as JSON text) or its message, on the main thread.
 */
public interface HttpResultListener {

    void onSuccess(String result);

    void onFailure(String result);
}
