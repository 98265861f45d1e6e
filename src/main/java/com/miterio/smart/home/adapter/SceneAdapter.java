/*
 * Lists the house's scenes for a RecyclerView. Each cell shows the scene name and a switch image
 * chosen by sceneState. A tap hands the scene and its position to AppDataUtils.sceneItemOnclick,
 * which reports the position back so only that cell is redrawn. onSceneEvent is called from
 * outside with an event code: 203 refills the list from the scene cache and 204 redraws every
 * cell.
 */
package com.miterio.smart.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.smart.home.R;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.utils.AppCacheDataUtils;
import com.miterio.smart.home.utils.AppCallback;
import com.miterio.smart.home.utils.AppDataUtils;

/**
 * Scene cells (name and state); a tap runs the scene.
 */
public class SceneAdapter extends BaseQuickAdapter<SceneListBean, BaseViewHolder> {

    public SceneAdapter() {
        super(R.layout.item_scene);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position travels with the scene, so the callback knows which cell to
                // refresh.
                AppDataUtils.sceneItemOnclick(getItem(position), position, new AppCallback() {
                    @Override
                    public void result(@NonNull Object object) {
                        // The callback's object is the position as an Integer; it is unboxed to
                        // redraw one cell.
                        notifyItemChanged((int) object);
                    }
                });
            }
        });
    }

    /** Event 203 (the scene list was loaded) shows the cached scenes; 204 (states changed) redraws. */
    public void onSceneEvent(int type) {
        if (type == 203) {
            // setList swaps in the cached scene list.
            setList(AppCacheDataUtils.getAllSceneList());
        } else if (type == 204) {
            // Only the states changed, so the rows are redrawn without replacing the data.
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SceneListBean item) {
        holder.setText(R.id.scene_name_tv, item.getName());
        // State 1 shows the open switch; any other value shows the closed one.
        holder.setImageResource(R.id.scene_state_imageView, item.getSceneState() == 1 ? R.drawable.switch_open : R.drawable.switch_close);
    }
}
