package com.miterio.smart.home.http;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Answer of a request: the envelope's data (as JSON text) or its message, on the main thread.
 */
public interface HttpResultListener {

    void onSuccess(String result);

    /** By default the message is told in a toast. */
    default void onFailure(String result) {
        ToastUtils.showShort(result);
    }
}
