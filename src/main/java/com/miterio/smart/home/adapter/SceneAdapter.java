package com.miterio.smart.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.smart.home.R;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.utils.AppDataUtils;

/**
 * Scene cells (name and state); a tap runs the scene.
 */
public class SceneAdapter extends BaseQuickAdapter<SceneListBean, BaseViewHolder> {

    public SceneAdapter() {
        super(R.layout.item_scene);
        setOnItemClickListener((adapter, view, position) -> AppDataUtils.sceneItemOnclick(getItem(position), position,
                object -> notifyItemChanged((int) object)));
    }

    @Override
    protected void convert(BaseViewHolder holder, SceneListBean item) {
        holder.setText(R.id.scene_name_tv, item.getName());
        holder.setImageResource(R.id.scene_state_imageView, item.getSceneState() == 1 ? R.drawable.switch_open : R.drawable.switch_close);
    }
}
