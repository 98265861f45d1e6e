/*
 * Tests scenes across three screens: the strip on the pad main screen, the scene list and the
 * add-scene screen. Each step is reached by building the next activity from the intent the
 * previous one recorded: launcher, floor 1F, the strip's "更多" row, the list's add button.
 * Assertions read the API server's in-memory database under its lock, so they check what the
 * server stored, not just what the screen shows. Curtain actions are traced both through the app's
 * cached scene actions and through the frames the gateway received.
 */
package com.miterio.smart.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.pad.PadDeviceMainActivity;
import com.miterio.smart.home.activity.pad.SceneActivity;
import com.miterio.smart.home.activity.scene.AddSceneActivity;
import com.miterio.smart.home.adapter.SceneAdapter;
import com.miterio.smart.home.utils.AppCacheDataUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The scene strip on the pad main screen, the scene list and scene editing.
 */
public class SceneTest extends StandInTest {

    /**
     * Returns the first house's live scenes array; callers hold the lock on api.db, as scene and
     * the insert below do, because the API server shares that object.
     */
    private static JSONArray scenes() {
        return api.db.getJSONArray("houses").getJSONObject(0).getJSONArray("scenes");
    }

    /**
     * Gives the first scene whose name matches exactly, or null, so the same call asserts both
     * presence and absence.
     */
    static JSONObject scene(String name) {
        synchronized (api.db) {
            return (JSONObject) scenes().stream().filter(s -> name.equals(((JSONObject) s).getString("name"))).findFirst().orElse(null);
        }
    }

    private static RecyclerView strip(PadDeviceMainActivity pad) {
        RecyclerView strip = pad.findViewById(R.id.scene_layout).findViewById(R.id.mRecyclerView);
        // More than one item means the strip holds more than a single row, taken as the scenes
        // having arrived.
        waitFor(() -> count(strip) > 1);
        return strip;
    }

    private static SceneActivity openSceneList() {
        PadDeviceMainActivity pad = PadDeviceMainTest.openFloor("1F");
        tapRow(strip(pad), "更多");
        return Robolectric.buildActivity(SceneActivity.class, shadowOf(pad).getNextStartedActivity()).setup().get();
    }

    @Test
    public void stripRunsScenesAndOpensTheSceneList() {
        PadDeviceMainActivity pad = PadDeviceMainTest.openFloor("1F");
        RecyclerView strip = strip(pad);
        SceneAdapter adapter = (SceneAdapter) strip.getAdapter();

        tapRow(strip, "回家");
        // Only the adapter's first item is watched, so this relies on 回家 being listed first; state
        // 1 on screen and on the server means the run took effect.
        waitFor(() -> adapter.getItem(0).getSceneState() == 1);
        assertEquals(1, scene("回家").getIntValue("sceneState"));

        // The server refuses to run a scene with no actions.
        tapRow(strip, "观影");
        waitFor(() -> "场景没有动作".equals(toast()));
        // The refused scene stays at state 0 on the server.
        assertEquals(0, scene("观影").getIntValue("sceneState"));

        tapRow(strip, "更多");
        assertEquals(SceneActivity.class.getName(), shadowOf(pad).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sceneListRenamesRefreshesAddsAndCloses() {
        SceneActivity activity = openSceneList();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The list loads asynchronously, so the test waits for the row before pressing it.
        waitFor(() -> row(list, "离家") != null);

        row(list, "离家").performLongClick();
        Dialog window = ShadowDialog.getLatestDialog();
        ((TextView) window.findViewById(R.id.psd_edt)).setText(" ");
        window.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入内容", toast());
        assertTrue(window.isShowing());
        ((TextView) window.findViewById(R.id.psd_edt)).setText("外出");
        window.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> row(list, "外出") != null);
        assertNotNull(scene("外出"));

        // A scene inserted straight into the server's data must appear after a pull, which shows
        // the refresh refetches from the server rather than reusing the shown list.
        int shown = count(list);
        synchronized (api.db) {
            scenes().add(new JSONObject().fluentPut("id", 99).fluentPut("name", "晚餐").fluentPut("sceneActions", new JSONArray()));
        }
        SmartRefreshLayout refresh = activity.findViewById(R.id.mRefreshLayout);
        refresh.autoRefresh();
        waitFor(() -> count(list) == shown + 1);

        // With the server down, the pull ends on the refusal.
        String server = System.getProperty("home.server");
        System.setProperty("home.server", "127.0.0.1:1");
        try {
            // Advancing the clock two seconds lets the previous pull's delayed finishing work run
            // before the next pull starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            refresh.autoRefresh();
            waitFor(() -> "网络连接失败".equals(toast()));
        } finally {
            System.setProperty("home.server", server);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the failed pull, the layout is expected back in None rather than stuck refreshing.
        assertEquals(RefreshState.None, refresh.getState());

        activity.findViewById(R.id.add_btn).performClick();
        assertEquals(AddSceneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idling lets the click guard reopen so the back button's click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.title_back_btn).performClick();
        waitFor(activity::isFinishing);
    }

    /**
     * Returns the controller rather than the activity so tests can pause, resume and destroy the
     * add screen around the pad screen.
     */
    private static ActivityController<AddSceneActivity> openAddScene() {
        SceneActivity list = openSceneList();
        list.findViewById(R.id.add_btn).performClick();
        return Robolectric.buildActivity(AddSceneActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    @Test
    public void addRecordsActionsOnThePadScreenTestsThemAndLeavingClears() {
        ActivityController<AddSceneActivity> controller = openAddScene();
        AddSceneActivity add = controller.get();
        add.findViewById(R.id.add_scene_btn).performClick();
        // Pressing the add-action button puts the app in scene-recording mode, checked through
        // this flag.
        assertTrue(RsApplication.flagAddScene);
        controller.pause();
        // The room's devices come from the server alone, so its one load opens the first tab once.
        SPUtils.getInstance("http_cache").clear();
        ActivityController<PadDeviceMainActivity> pad = Robolectric.buildActivity(PadDeviceMainActivity.class, shadowOf(add).getNextStartedActivity()).setup();
        PadDeviceMainTest.tapTab(pad.get(), 8, "窗帘");
        waitFor(() -> pad.get().findViewById(R.id.open_curtain_btn) != null);
        TextView instruct = pad.get().findViewById(R.id.instruct_tv);
        pad.get().findViewById(R.id.open_curtain_btn).performClick();
        waitFor(() -> AppCacheDataUtils.getSceneActions().size() == 1);
        // A tap on the recorded action removes it; the next one shows again.
        instruct.performClick();
        waitFor(() -> AppCacheDataUtils.getSceneActions().isEmpty());
        assertEquals(View.GONE, instruct.getVisibility());
        pad.get().findViewById(R.id.close_curtain_btn).performClick();
        waitFor(() -> AppCacheDataUtils.getSceneActions().size() == 1);
        assertEquals(View.VISIBLE, instruct.getVisibility());
        pad.pause().stop().destroy();
        controller.resume();
        // Back on the add screen, the curtain's row shows the close action that was recorded last.
        assertNotNull(find(row(add.findViewById(R.id.mRecyclerView), "布帘"), "关"));

        // Only frames after this count are searched, so a frame sent while recording cannot
        // satisfy the wait; 0402 to A0000004 is the recorded close.
        long sent = gateway.received().size();
        add.findViewById(R.id.test_scene_btn).performClick();
        waitFor(() -> gateway.received().stream().skip(sent).anyMatch(f -> f.mac.equals("A0000004") && f.hex.equals("0402")));

        controller.pause().stop().destroy();
        // Destroying the add screen ends recording mode and clears the cached actions.
        assertFalse(RsApplication.flagAddScene);
        assertTrue(AppCacheDataUtils.getSceneActions().isEmpty());
    }

    @Test
    public void saveRefusesAnEmptyNameThenDeleteRemovesTheSavedScene() {
        AddSceneActivity add = openAddScene().get();
        add.findViewById(R.id.result_scene_btn).performClick();
        // Saving with no name is refused before anything is stored.
        waitFor(() -> "请输入场景名称".equals(toast()));

        ((TextView) add.findViewById(R.id.scene_name_edt)).setText("阅读");
        add.findViewById(R.id.result_scene_btn).performClick();
        waitFor(() -> scene("阅读") != null && "已保存".equals(toast()));
        // A scene saved from this screen is stored with sceneType 自定义.
        assertEquals("自定义", scene("阅读").getString("sceneType"));

        add.findViewById(R.id.delete_btn).performClick();
        waitFor(add::isFinishing);
        // Delete both finishes the screen and removes the scene from the server.
        assertNull(scene("阅读"));
    }
}
