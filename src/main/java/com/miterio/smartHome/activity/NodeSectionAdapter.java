/*
 * Shows a two-level list in which each RootNode draws as a floor row and every other node as a
 * room row. getItemType picks the type, and the provider with that view type inflates its layout
 * and fills it. Room rows take blue text when checked and white text otherwise.
 */
package com.miterio.smartHome.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.smart.home.R;

import java.util.List;

/**
 * The floors and rooms tree of the pad main screen: a floor row, then its room rows.
 */
public class NodeSectionAdapter extends BaseNodeAdapter {

    public NodeSectionAdapter() {
        addNodeProvider(new RootNodeProvider());
        addNodeProvider(new ItemNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Types 0 and 1 must match the providers' getItemViewType. Any node that is not a RootNode
        // goes to the room provider, which casts it to ItemNode, so the list may hold only these
        // two kinds.
        return data.get(position) instanceof RootNode ? 0 : 1;
    }

    private static class RootNodeProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_node_root;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            helper.setText(R.id.floor_name_tv, ((RootNode) item).getTitle());
        }
    }

    private static class ItemNodeProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_node_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            ItemNode node = (ItemNode) item;
            ((ImageView) helper.getView(R.id.room_imageView)).setImageResource(node.getIcon());
            TextView name = helper.getView(R.id.room_name_tv);
            name.setText(node.getTitle());
            // The colour is set on every bind, in both cases, because a recycled holder keeps the
            // colour of its last row.
            name.setTextColor(ContextCompat.getColor(getContext(),
                    node.isFlagCheck() ? R.color.blue : R.color.white));
        }
    }
}
