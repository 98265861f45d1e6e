/*
 * Shows the house's scenes in a four-column grid that is driven by event-bus messages. Each list
 * request is answered through events that this fragment forwards to SceneAdapter. A pull-down
 * refresh ends either through its own callback or when event 203 arrives. A long press opens the
 * rename window, and when it reports back the list is requested again. The add button opens
 * AddSceneActivity, and the back button finishes the host activity.
 */
package com.miterio.smart.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.scene.AddSceneActivity;
import com.miterio.smart.home.adapter.SceneAdapter;
import com.miterio.smart.home.fragment.base.BaseFragment;
import com.miterio.smart.home.utils.AppCallback;
import com.miterio.smart.home.utils.AppDataUtils;
import com.miterio.smart.home.utils.WindowEdtUtils;
import com.miterio.smart.home.utils.evenbus.EventBusKeyDefine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The house's scenes: a tap runs one, a long press renames it, pull to reload; add opens the scene
 * editor.
 */
public class SceneFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.edt_tv)
    ImageView edtTv;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_back_btn)
    ImageView titleBackBtn;

    /**
     * A new adapter is built each time the view is created, and onEventMainThread hands every
     * event to it.
     */
    private SceneAdapter sceneAdapter;

    public static SceneFragment newInstance(int type) {
        SceneFragment fragment = new SceneFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scene, container, false);
        ButterKnife.bind(this, view);
        // Registration comes before the first requestSceneList so the events its answer posts
        // reach this fragment; BaseFragment unregisters in onDestroyView.
        registerEventBus();
        titleNameTv.setText(R.string.scene_title);
        sceneAdapter = new SceneAdapter();
        sceneAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The window is anchored at the pressed cell. Its callback re-requests the list so
                // the grid shows the new name.
                WindowEdtUtils.upSceneEdtWindow(getActivity(), sceneAdapter.getItem(position), view, new AppCallback() {
                    @Override
                    public void result(@NonNull Object object) {
                        AppDataUtils.requestSceneList();
                    }
                });
                // Returning true marks the long press as handled.
                return true;
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView.setAdapter(sceneAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refusal ends the pull too; a load ends it on event 203.
                AppDataUtils.requestSceneList(new AppCallback() {
                    @Override
                    public void result(@NonNull Object object) {
                        mRefreshLayout.finishRefresh();
                    }
                });
            }
        });
        // The first load passes no callback, so its result arrives only through the event
        // subscriber below.
        AppDataUtils.requestSceneList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusKeyDefine.EventBusMsgData<Object> event) {
        // Only type 203 ends the pull-down; all other types leave it running.
        if (event.getType() == 203) {
            mRefreshLayout.finishRefresh();
        }
        // Every event, including 203, is passed on, and the adapter decides what each type means.
        sceneAdapter.onSceneEvent(event.getType());
    }

    @OnClick(R.id.add_btn)
    public void onViewClicked(View view) {
        AddSceneActivity.startMyActivity();
    }

    @OnClick(R.id.title_back_btn)
    public void onViewClicked() {
        getActivity().finish();
    }
}
