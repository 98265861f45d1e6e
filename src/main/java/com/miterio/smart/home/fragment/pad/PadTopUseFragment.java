/*
 * Fills the top strip of the pad main screen with scenes: a horizontal SceneAdapter list followed
 * by a "more" item that opens SceneActivity. Creating the view binds the views, registers with
 * EventBus, sets up the adapter and asks AppDataUtils for the scene list. Each event then posted
 * on the bus is handed to the adapter by its type, which is how a loaded list reaches the strip.
 */
package com.miterio.smart.home.fragment.pad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.pad.SceneActivity;
import com.miterio.smart.home.adapter.SceneAdapter;
import com.miterio.smart.home.fragment.base.BaseFragment;
import com.miterio.smart.home.utils.AppDataUtils;
import com.miterio.smart.home.utils.evenbus.EventBusKeyDefine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The scene strip at the top of the pad main screen.
 */
public class PadTopUseFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SceneAdapter sceneAdapter;

    public static PadTopUseFragment newInstance(int type) {
        PadTopUseFragment fragment = new PadTopUseFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pad_top_use, container, false);
        ButterKnife.bind(this, view);
        // Registered before the scene list is requested below, so the event that follows the load
        // is not missed.
        registerEventBus();
        sceneAdapter = new SceneAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(sceneAdapter);
        // The "more" item reuses the scene item layout, with the list as its parent, so it sizes
        // like a scene; only its name text differs.
        View more = inflater.inflate(R.layout.item_scene, mRecyclerView, false);
        ((TextView) more.findViewById(R.id.scene_name_tv)).setText(R.string.scene_more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneActivity.startMyActivity();
            }
        });
        // Index -1 adds it at the end of the footers with horizontal orientation, so it sits after
        // the last scene.
        sceneAdapter.addFooterView(more, -1, LinearLayout.HORIZONTAL);
        AppDataUtils.requestSceneList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusKeyDefine.EventBusMsgData<Object> event) {
        // Only the type is passed on; the adapter decides which types it acts on, such as the 203
        // posted after a scene list load.
        sceneAdapter.onSceneEvent(event.getType());
    }
}
