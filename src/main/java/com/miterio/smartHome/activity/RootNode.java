/*
 * Holds a floor row's title, floor id and the list of its room nodes, which the expandable node
 * base uses as its children.
 */
package com.miterio.smartHome.activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A floor row of the pad main screen, with its rooms as children.
 */
public class RootNode extends BaseExpandNode {

    /**
     * The list passed in is kept as is, so later changes to it change the floor's children.
     */
    private final List<BaseNode> childNode;
    private final String title;
    private long floorId;

    public RootNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public long getFloorId() {
        return floorId;
    }

    public void setFloorId(long floorId) {
        this.floorId = floorId;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
