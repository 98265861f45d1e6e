package com.miterio.smart.home.bean;

import java.io.Serializable;

/**
 * A curtain's commands (hex strings as the gateway takes them), its travel time in seconds and the
 * command last sent.
 */
public class DevicesCurtainBean implements Serializable {

    private int durtion;
    private String open;
    private String close;
    private String pause;
    private String current;

    public int getDurtion() {
        return durtion;
    }

    public void setDurtion(int durtion) {
        this.durtion = durtion;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }
}
