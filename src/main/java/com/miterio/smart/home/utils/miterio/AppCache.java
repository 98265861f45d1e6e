package com.miterio.smart.home.utils.miterio;

/**
 * Holds the one gateway connection of the app.
 */
public class AppCache {

    private static final GatewayService service = new GatewayService();

    public static GatewayService getService() {
        return service;
    }
}
