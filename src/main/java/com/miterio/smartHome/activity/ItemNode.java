/*
 * Holds a room row's icon resource, title, area id and checked flag for the tree adapter, which
 * colours checked rows differently.
 */
package com.miterio.smartHome.activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A room row of the pad main screen; the checked one is the room shown.
 */
public class ItemNode extends BaseNode {

    private final int icon;
    private final String title;
    /**
     * Zero until setAreaId is called, because the constructor does not take it.
     */
    private long areaId;
    private boolean flagCheck;

    public ItemNode(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public boolean isFlagCheck() {
        return flagCheck;
    }

    public void setFlagCheck(boolean flagCheck) {
        this.flagCheck = flagCheck;
    }

    /**
     * Returning null makes the row a leaf with no children under it.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
