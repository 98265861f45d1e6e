/*
 * Wraps a type code and a payload in EventBusMsgData and posts it on the default EventBus, through
 * one shared instance.
 */
package com.miterio.smart.home.utils.evenbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts typed messages on greenrobot's default bus.
 */
public class AppEvenBus {

    private static final AppEvenBus instance = new AppEvenBus();

    public static AppEvenBus getInstance() {
        return instance;
    }

    public void sendDataEventBus(int type, Object data) {
        EventBus.getDefault().post(new EventBusKeyDefine.EventBusMsgData<>(type, data));
    }
}
