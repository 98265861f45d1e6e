package com.miterio.smart.home.utils.evenbus;

/**
 * The message that travels on the event bus. Types: 100 a gateway frame or the echo of a sent
 * command (byte[]), 120 the home scene section's "more", 203 the scene list was loaded, 204 scene
 * states changed.
 */
public class EventBusKeyDefine {

    public static class EventBusMsgData<T> {
        public int type;
        public T data;

        public EventBusMsgData(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }
    }
}
