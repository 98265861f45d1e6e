/*
 * Lets the user build a scene and keep it on the server. The action list on screen is the shared
 * cached list from AppCacheDataUtils.getSceneActions(): the add button sets
 * RsApplication.flagAddScene and opens the pad main screen for RsApplication.floorBean, and
 * onResume redraws the list on return. Test sends each cached action to the gateway. Save posts
 * the name, cover, type and the actions as JSON, then keeps the returned id so that a later save
 * or delete targets the same scene. Each successful request reloads the scene list before its own
 * callback runs.
 */
package com.miterio.smart.home.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.base.BaseActivity;
import com.miterio.smart.home.activity.pad.PadDeviceMainActivity;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.bean.type.SceneType;
import com.miterio.smart.home.databinding.ItemSceneAddBinding;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;
import com.miterio.smart.home.utils.AppCacheDataUtils;
import com.miterio.smart.home.utils.AppCallback;
import com.miterio.smart.home.utils.AppDataUtils;
import com.miterio.smart.home.utils.FastJsonTools;
import com.miterio.smart.home.utils.miterio.AppCache;
import com.miterio.smart.home.utils.miterio.CommandSender;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a scene: name, cover and type, the actions recorded on the pad main screen (add), test,
 * save and delete. Leaving ends the scene mode and drops the recorded actions.
 */
public class AddSceneActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.right_name_tv)
    TextView rightNameTv;
    @BindView(R.id.scene_name_edt)
    EditText sceneNameEdt;
    @BindView(R.id.add_scene_imageView)
    ImageView sceneImageView;
    @BindView(R.id.add_scene_btn)
    RoundTextView addSceneBtn;
    @BindView(R.id.scene_type_btn)
    TextView sceneTypeBtn;
    @BindView(R.id.scene_type_layout)
    RelativeLayout sceneTypeLayout;
    @BindView(R.id.test_scene_btn)
    RoundTextView testSceneBtn;
    @BindView(R.id.result_scene_btn)
    RoundTextView resultSceneBtn;
    @BindView(R.id.delete_btn)
    RoundTextView deleteBtn;

    /**
     * The adapter is given the cached list itself (setNewInstance), not a copy, so actions added
     * to the cache elsewhere appear here once the adapter is notified.
     */
    private final ActionAdapter actionAdapter = new ActionAdapter();
    /**
     * Stays 0 until a save succeeds. While it is 0, a save sends no sceneId and delete only closes
     * the screen.
     */
    private long sceneId;
    /**
     * Starts empty and holds the picked content Uri as text. Save sends it as it is, so a scene
     * saved without a pick carries an empty cover.
     */
    private String coverImageUrl = "";
    /**
     * The picker has to be registered while the activity is being constructed, before it starts,
     * which is why it is a field initialiser. A cancelled pick delivers a null Uri and leaves the
     * previous cover in place.
     */
    private final ActivityResultLauncher<String> coverPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            if (uri != null) {
                coverImageUrl = uri.toString();
                sceneImageView.setImageURI(uri);
            }
        }
    });

    /**
     * Launches from whichever activity is on top, so callers need no context of their own. There
     * must be a top activity.
     */
    public static void startMyActivity() {
        Activity topActivity = ActivityUtils.getTopActivity();
        topActivity.startActivity(new Intent(topActivity, AddSceneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scene);
        ButterKnife.bind(this);
        // New scenes are shown as the user's own kind, and save always sends this same kind.
        sceneTypeBtn.setText(SceneType.自定义.name());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        actionAdapter.setNewInstance(AppCacheDataUtils.getSceneActions());
        mRecyclerView.setAdapter(actionAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Actions may have been added to the shared list while the pad main screen was in front,
        // so the whole list is redrawn.
        actionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is reset and the cache emptied on every exit, so the next scene starts with no
        // recorded actions. Clearing the list also empties this adapter's data, because both hold
        // the same list.
        RsApplication.flagAddScene = false;
        AppCacheDataUtils.getSceneActions().clear();
    }

    @OnClick(R.id.right_name_tv)
    void onViewClicked() {
        finish();
    }

    @OnClick(R.id.add_scene_btn)
    void onViewClicked1() {
        // Set before the pad main screen opens, so that screen records actions instead of only
        // running them.
        RsApplication.flagAddScene = true;
        PadDeviceMainActivity.startMyActivity(RsApplication.floorBean);
    }

    @OnClick(R.id.add_scene_imageView)
    void onViewClicked2() {
        coverPicker.launch("image/*");
    }

    @OnClick(R.id.test_scene_btn)
    void onViewClicked3() {
        // Sends the commands in list order, each framed with CommandSender.frameOf(cmd, macId).
        // Nothing is saved by testing.
        for (SceneListBean.SceneActionsBean action : AppCacheDataUtils.getSceneActions()) {
            AppCache.getService().sendMsg(CommandSender.frameOf(action.getCmd(), action.getMacId()));
        }
    }

    @OnClick(R.id.result_scene_btn)
    void onViewClicked4() {
        String name = sceneNameEdt.getText().toString().trim();
        // A name that is empty after trimming (for example "   ") shows a toast and sends no
        // request.
        if (name.isEmpty()) {
            ToastUtils.showShort(R.string.scene_name_empty);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", RsApplication.houseBean.getId());
        // Only a scene that was already saved sends its id, so the first save carries no sceneId.
        if (sceneId != 0) {
            params.put("sceneId", sceneId);
        }
        params.put("name", name);
        params.put("coverImageUrl", coverImageUrl);
        params.put("sceneType", SceneType.自定义.name());
        // All actions travel as one JSON string in a single form field.
        params.put("sceneActions", JSON.toJSONString(AppCacheDataUtils.getSceneActions()));
        requestScene("saveScene", params, new AppCallback() {
            @Override
            public void result(@NonNull Object result) {
                // The reply is parsed as a scene and its id is kept, so the next save and delete
                // use that id.
                sceneId = FastJsonTools.getBean(result.toString(), SceneListBean.class).getId();
                ToastUtils.showShort(R.string.saved);
            }
        });
    }

    @OnClick(R.id.delete_btn)
    void onViewClicked5() {
        // A scene that was never saved has nothing to delete on the server, so the screen just
        // closes.
        if (sceneId == 0) {
            finish();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("sceneId", sceneId);
        requestScene("deleteScene", params, new AppCallback() {
            @Override
            public void result(@NonNull Object result) {
                finish();
            }
        });
    }

    /**
     * Sends the scene request; once done, reloads the scene list and goes on.
     */
    private void requestScene(String path, Map<String, Object> params, AppCallback done) {
        // The path is appended to the scene endpoint, for example "saveScene" or "deleteScene".
        // Only the success callback is handled.
        OkHttpRequest.requestPost("http://api.vendor.example:12201/app/scene/" + path, params, new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                // Starts the scene-list reload before the caller's callback, so other screens get
                // fresh scenes even when the callback finishes this activity.
                AppDataUtils.requestSceneList();
                // String.valueOf turns a null body into the text "null".
                done.result(String.valueOf(result));
            }
        });
    }

    private static class ActionAdapter extends BaseQuickAdapter<SceneListBean.SceneActionsBean, BaseViewHolder> {

        ActionAdapter() {
            super(R.layout.item_scene_add);
        }

        @Override
        protected void convert(BaseViewHolder holder, SceneListBean.SceneActionsBean item) {
            // The item view is bound again on every convert, and its three labels are refilled
            // from the action.
            ItemSceneAddBinding binding = ItemSceneAddBinding.bind(holder.itemView);
            binding.lightNameTv.setText(item.getEquNameEn());
            // The area label shows the device's macId.
            binding.areaNameTv.setText(item.getMacId());
            binding.lightStateTv.setText(item.getOrderDictValue());
        }
    }
}
