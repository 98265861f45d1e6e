/*
 * Lists the current group's lights and lets a tap switch one. A horizontal strip below shows the
 * scene actions recorded for those lights. Which lights are on is kept only in onMacIds, which
 * onDeviceReport fills as reports arrive. convert reads that set to pick the switch icon, so a
 * light shows closed until its first "开" report. A tap sends the opposite of the known state
 * through sendOrder and rebuilds the strip. The scene layout is shown only while
 * RsApplication.flagAddScene is set.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;
import com.miterio.smart.home.utils.customScene.AddSceneHttpUtils;
import com.miterio.smart.home.utils.evenbus.EventBusKeyDefine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The room's lights, each switched by a tap; in scene mode the actions recorded for them. */
public class LamplightFragment extends DeviceBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.instruct_recyclerView)
    RecyclerView instructRecyclerView;
    @BindView(R.id.scene_layout)
    RoundLinearLayout sceneLayout;

    /**
     * MAC ids of the lights last reported "开". Being a set, a repeated report changes nothing and
     * causes no redraw.
     */
    private final Set<String> onMacIds = new HashSet<>();
    private final TextAdapter instructAdapter = new TextAdapter();
    /**
     * The row icon depends on onMacIds, which is not part of the item, so the adapter must be told
     * through notifyItemChanged whenever that set changes, as onDeviceReport does.
     */
    private final BaseQuickAdapter<AllDeviceBean, BaseViewHolder> lampAdapter = new BaseQuickAdapter<AllDeviceBean, BaseViewHolder>(R.layout.item_text) {
        @Override
        protected void convert(BaseViewHolder helper, AllDeviceBean item) {
            TextView name = helper.getView(R.id.text_tv);
            name.setText(item.getEquName());
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, onMacIds.contains(item.getMacId()) ? R.drawable.switch_open : R.drawable.switch_close, 0);
        }
    };

    public LamplightFragment() {
        super(R.layout.fragment_lamplight);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(lampAdapter);
        // The list is taken from devices() once, when the view is created; the positions used
        // later in onDeviceReport index into this same list.
        lampAdapter.setList(devices());
        lampAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                AllDeviceBean lamp = lampAdapter.getItem(position);
                // Sends the reverse of the known state: a light in onMacIds gets "关" and any other
                // light gets "开". The icon is not changed here; it only follows the device's
                // report.
                sendOrder(lamp, onMacIds.contains(lamp.getMacId()) ? "关" : "开");
                // The strip is rebuilt after each order so it matches the actions
                // AddSceneHttpUtils holds at that moment.
                showInstruct();
            }
        });
        instructRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        instructRecyclerView.setAdapter(instructAdapter);
        sceneLayout.setVisibility(RsApplication.flagAddScene ? View.VISIBLE : View.GONE);
        showInstruct();
    }

    /**
     * Adds one row for each light that has a recorded scene action, made of its English name and
     * order value joined by a space. Lights without an action add no row, so an empty strip means
     * nothing is recorded.
     */
    private void showInstruct() {
        List<String> rows = new ArrayList<>();
        for (AllDeviceBean lamp : lampAdapter.getData()) {
            SceneListBean.SceneActionsBean action = AddSceneHttpUtils.getAddSceneDevices(lamp);
            if (action != null) {
                rows.add(action.getEquNameEn() + " " + action.getOrderDictValue());
            }
        }
        instructAdapter.setList(rows);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceReport(EventBusKeyDefine.EventBusMsgData<Object> msg) {
        // Every light is checked against the message. report() gives a label per light, and only
        // "开" or "关" move the light in or out of onMacIds; any other label, null included, leaves
        // it as it was.
        for (int i = 0; i < lampAdapter.getData().size(); i++) {
            String macId = lampAdapter.getItem(i).getMacId();
            String label = report(lampAdapter.getItem(i), msg);
            boolean changed = false;
            if ("开".equals(label)) {
                changed = onMacIds.add(macId);
            } else if ("关".equals(label)) {
                changed = onMacIds.remove(macId);
            }
            // add and remove return true only when the set really changed, so a row is redrawn on
            // a real change and not on every repeated report.
            if (changed) {
                lampAdapter.notifyItemChanged(i);
            }
        }
    }
}
