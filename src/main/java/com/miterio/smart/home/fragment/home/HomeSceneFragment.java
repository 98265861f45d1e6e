/*
 * Shows up to four system scenes as a two-column grid on the home page, driven by event-bus
 * messages. The list starts empty and is filled only when event 203 arrives: the scene cache is
 * read and the adapter is rebuilt. Event 204 and hiding the fragment just redraw the current
 * beans. A tap hands the scene to AppDataUtils.sceneItemOnclick and then redraws the row it
 * reports back. A long press opens a rename window that writes the new name into the bean.
 */
package com.miterio.smart.home.fragment.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.smart.home.R;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.bean.type.SceneType;
import com.miterio.smart.home.databinding.FragmentHomeInSceneBinding;
import com.miterio.smart.home.fragment.base.BaseFragment;
import com.miterio.smart.home.utils.AppCacheDataUtils;
import com.miterio.smart.home.utils.AppCallback;
import com.miterio.smart.home.utils.AppDataUtils;
import com.miterio.smart.home.utils.ImageLoaderManager;
import com.miterio.smart.home.utils.WindowEdtUtils;
import com.miterio.smart.home.utils.evenbus.AppEvenBus;
import com.miterio.smart.home.utils.evenbus.EventBusKeyDefine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSceneFragment extends BaseFragment  {

    /**
     * Set in onCreateView, so every later method relies on the view having been created first.
     */
    private FragmentHomeInSceneBinding binding;

    /**
     * Created empty in initData and refilled in place by event 203; the click handlers index into
     * it with adapter positions, so it must stay in step with the list given to the adapter.
     */
    private List<SceneListBean> sceneListBeanList;
    private SceneListBean sceneBean;
    private SceneQuickAdapter sceneQuickAdapter;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static HomeSceneFragment newInstance() {
        Bundle args = new Bundle();
        HomeSceneFragment fragment = new HomeSceneFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes this instance so onEventMainThread receives events 203 and 204 on the main
        // thread.
        registerEventBus();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeInSceneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * The list must be non-null before event 203 runs, because that case calls clear() on it.
     */
    private void initData() {
        sceneListBeanList = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.sceneRecyclerView.setLayoutManager(gridLayoutManager);

        binding.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts event type 120 with payload 2 for another subscriber to handle; this
                // fragment does not handle 120 itself.
                AppEvenBus.getInstance().sendDataEventBus(120, 2);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Redraws only when the fragment becomes hidden. The null check covers the case where no
        // non-empty 203 event has ever built an adapter.
        if (hidden){
            if (sceneQuickAdapter != null){
                sceneQuickAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each call builds a new adapter and new listeners. An empty list only hides the section and
     * leaves any earlier adapter attached.
     */
    private void showSceneView() {
        if (ObjectUtils.isNotEmpty(sceneListBeanList)) {
            binding.sceneLayout.setVisibility(View.VISIBLE);
            sceneQuickAdapter = new SceneQuickAdapter();
            sceneQuickAdapter.setList(sceneListBeanList);
            binding.sceneRecyclerView.setAdapter(sceneQuickAdapter);

            sceneQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Kept in a field, unlike the long-press path, which uses a local bean.
                    sceneBean = sceneListBeanList.get(i);
                    AppDataUtils.sceneItemOnclick(sceneBean, i, new AppCallback() {
                        @Override
                        public void result(@NonNull Object object) {
                            // The callback's object is cast to int, so the reported value must be
                            // an Integer position or this cast throws.
                            int position = (int) object;
                            sceneQuickAdapter.notifyItemChanged(position);
                        }
                    });
                }
            });

            sceneQuickAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    SceneListBean sceneBean = sceneListBeanList.get(i);
                    WindowEdtUtils.upSceneEdtWindow(getActivity(), sceneBean, binding.sceneLayout, new AppCallback() {
                        @Override
                        public void result(@NonNull Object object) {
                            // The bean is renamed in place and only its row is redrawn; nothing
                            // here writes the name back to the cache.
                            String title = object.toString();
                            sceneBean.setName(title);
                            sceneQuickAdapter.notifyItemChanged(i);
                        }
                    });
                    // Returning true consumes the long press so it is not also handled as a tap.
                    return true;
                }
            });
        } else {
            binding.sceneLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@NonNull EventBusKeyDefine.EventBusMsgData<Object> eventBusKey) {
        switch (eventBusKey.getType()) {
            case 203:
                // Show at most four system scenes on the home page
                sceneListBeanList.clear();
                for (SceneListBean bean : AppCacheDataUtils.getAllSceneList()) {
                    // The size is checked before each add, so the list stops at four. For example,
                    // six system scenes in the cache give the first four in cache order. Scenes
                    // whose type is not SceneType.系统 are skipped and not counted.
                    if (sceneListBeanList.size() >= 4) {
                        break;
                    }

                    if (bean.getSceneType() == SceneType.系统) {
                        sceneListBeanList.add(bean);
                    }
                }
                // Also called when no system scene matched, which hides the section.
                showSceneView();
                break;
            case 204:
                // Redraws from the beans already held without reading the cache again; a null
                // adapter means no scene list has been shown yet.
                if (sceneQuickAdapter != null) {
                    sceneQuickAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * An inner class, so it can call the fragment's getContext() while binding rows.
     */
    private class SceneQuickAdapter extends BaseQuickAdapter<SceneListBean, BaseViewHolder> {

        public SceneQuickAdapter() {
            super(R.layout.item_home_scene_layout);
        }

        @SuppressLint("WrongConstant")
        @Override
        protected void convert(@NonNull BaseViewHolder holder, @NonNull SceneListBean item) {
            // Applied on every bind, because recycled holders reach this method again.
            ClickUtils.applyPressedViewAlpha(holder.getView(R.id.layout));
            TextView areaTv = holder.getView(R.id.area_tv);
            areaTv.setText(item.getRoomNum());
            TextView useNameTv = holder.getView(R.id.use_name_tv);
            useNameTv.setText(item.getName());
            ImageView homeSceneImageView = holder.getView(R.id.home_scene_imageView);

            // With a cover URL, the image is loaded with rounded corners (radius 10) and the
            // default image is passed as well. With no URL, any recycled bitmap is cleared and the
            // default is set as the background.
            if (!TextUtils.isEmpty(item.getCoverImageUrl())) {
                ImageLoaderManager.loadRoundImage(Utils.getApp(), item.getCoverImageUrl(), homeSceneImageView, 10, R.mipmap.home_scene_def);
            } else {
                homeSceneImageView.setImageBitmap(null);
                homeSceneImageView.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.mipmap.home_scene_def));
            }
            ImageView stateImageView = holder.getView(R.id.state_imageView);
            // Only state 1 shows the open switch; any other value shows the closed one.
            if (item.getSceneState() == 1) {
                stateImageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_open));
            } else {
                stateImageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_close));
            }
        }
    }
}
