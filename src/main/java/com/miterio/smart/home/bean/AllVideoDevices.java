package com.miterio.smart.home.bean;

import java.util.List;

/**
 * The house's security devices (getSurveillanceBy).
 */
public class AllVideoDevices {

    private List<LockBean> lock;

    public List<LockBean> getLock() {
        return lock;
    }

    public void setLock(List<LockBean> lock) {
        this.lock = lock;
    }

    /**
     * A door lock: a device with the name of the room it guards.
     */
    public static class LockBean extends AllDeviceBean {
        private String divideName;

        public String getDivideName() {
            return divideName;
        }

        public void setDivideName(String divideName) {
            this.divideName = divideName;
        }
    }
}
