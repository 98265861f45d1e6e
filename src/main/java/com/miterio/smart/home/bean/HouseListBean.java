package com.miterio.smart.home.bean;

/**
 * The current house; only its id is used to ask the server for the house's floors and devices.
 */
public class HouseListBean {

    private final long id;

    public HouseListBean(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
