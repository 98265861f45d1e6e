package com.miterio.smart.home.http;

/**
 * A listener that first gets the last good data of the same request, if there is one.
 */
public interface CacheResultListener extends HttpResultListener {

    void cacheData(String result);
}
