/*
 * Hosts HomeDevicesFragment in a bare FragmentActivity and checks four things through gateway
 * reports, server data in api.db and Robolectric shadows. The security grid names the lock's room
 * in its toast, the scene row loads and renames, the weather depends on location permission, and a
 * grid item opens the device-group page. host() waits until the grid shows its single item, so
 * each test starts from a loaded fragment.
 */
package com.miterio.smart.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miterio.smart.home.activity.scene.AddSceneDevicesActivity;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.fragment.HomeDevicesFragment;
import com.miterio.smart.home.utils.AppDataUtils;
import com.miterio.smart.home.utils.evenbus.AppEvenBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone app's home security grid in a plain host activity (its own host is not in
 * this program), its scenes and weather, and the device-group page that a grid item opens.
 */
public class HomeDevicesTest extends StandInTest {

    private static FragmentActivity host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeDevicesFragment.newInstance(1, "安防")).commit();
        waitFor(() -> host.findViewById(R.id.use_recyclerView) != null && count(host.findViewById(R.id.use_recyclerView)) == 1);
        return host;
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gridRefreshesAndTellsTheLockOpened() {
        FragmentActivity host = host();
        RecyclerView grid = host.findViewById(R.id.use_recyclerView);
        assertNotNull(find(grid, "门锁"));
        // A lock-opened report from the gateway is announced together with the lock's room name.
        gateway.report("A000000B", "0B30");
        waitFor(() -> "门厅：门锁已打开".equals(toast()));

        // The room is renamed directly in api.db while holding its monitor, so the grid can learn
        // of the new name only by reloading.
        synchronized (api.db) {
            for (Object floor : api.db.getJSONArray("houses").getJSONObject(0).getJSONArray("floors")) {
                for (Object room : ((JSONObject) floor).getJSONArray("rooms")) {
                    if ("门厅".equals(((JSONObject) room).getString("roomName"))) {
                        ((JSONObject) room).put("roomName", "玄关");
                    }
                }
            }
        }
        RecyclerView.Adapter<?> before = grid.getAdapter();
        ((SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoRefresh();
        // A refresh that reloads the grid installs a new adapter, so a changed adapter instance
        // marks the reload as done.
        waitFor(() -> grid.getAdapter() != before);
        gateway.report("A000000B", "0B30");
        // The same report now carries the new room name, which shows the refresh replaced the room
        // data held before.
        waitFor(() -> "玄关：门锁已打开".equals(toast()));
    }

    @Test
    public void showsTheFourSystemScenesOnceLoadedAndRenamesOneOnLongPress() {
        FragmentActivity host = host();
        // A scene run elsewhere (event 204) before any scene is shown here is no error.
        AppEvenBus.getInstance().sendDataEventBus(204, null);
        // Checks that no error was logged under the EventBus tag when the event reached a fragment
        // that has no scenes yet.
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(log -> log.type == Log.ERROR));

        RecyclerView scenes = host.findViewById(R.id.scene_recyclerView);
        // The fragment shows scenes only after the list is requested and loaded, and it keeps the
        // server's order.
        AppDataUtils.requestSceneList();
        waitFor(() -> count(scenes) == 4);
        List<String> names = new ArrayList<>();
        for (Object scene : ((BaseQuickAdapter<?, ?>) scenes.getAdapter()).getData()) {
            names.add(((SceneListBean) scene).getName());
        }
        assertEquals(Arrays.asList("回家", "离家", "睡眠", "起床"), names);

        // A long press renames the scene and does not run it.
        View cell = row(scenes, "离家");
        long down = SystemClock.uptimeMillis();
        cell.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Holding past the long-press timeout plus 100 ms turns the touch into a long press rather
        // than a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        cell.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog window = ShadowDialog.getLatestDialog();
        ((TextView) window.findViewById(R.id.psd_edt)).setText("外出");
        window.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> row(scenes, "外出") != null);
        // A sceneState of 0 on the server is the check that the scene was not run.
        assertEquals(0, SceneTest.scene("外出").getIntValue("sceneState"));
    }

    @Test
    public void weatherOnceLocationIsAllowed() {
        FragmentActivity host = host();
        ShadowActivity.PermissionsRequest ask = shadowOf(host).getLastRequestedPermission();
        // Denying the fragment's own permission request makes it show the no-permission text.
        host.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获得定位权限，无法显示天气", text(host, R.id.weather_tv));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location beijing = new Location(LocationManager.NETWORK_PROVIDER);
        beijing.setLatitude(39.95);
        beijing.setLongitude(116.3);
        // With coarse location granted and a last known network fix set, a refresh lets the
        // fragment look up the weather for that spot.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, beijing);
        ((SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> "北京 多云 18℃".equals(text(host, R.id.weather_tv)));
    }

    @Test
    public void gridItemOpensTheGroupPage() {
        FragmentActivity host = host();
        tapRow(host.findViewById(R.id.use_recyclerView), "门锁");
        Intent next = shadowOf(host).getNextStartedActivity();
        // The started intent is turned into a real page, and idling lets its panel fragment
        // attach.
        AddSceneDevicesActivity page = Robolectric.buildActivity(AddSceneDevicesActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("门锁", text(page, R.id.title_name_tv));
        // The right-hand text counts the group's devices, one here.
        assertEquals("1个设备", text(page, R.id.right_tv));
        // The panel is captured before back finishes the page, and its class is checked
        // afterwards.
        Fragment panel = page.getSupportFragmentManager().findFragmentById(R.id.layout);

        page.findViewById(R.id.title_back_btn).performClick();
        assertTrue(page.isFinishing());
        // The lock group opens the lock panel.
        assertEquals("DoorFragment", panel == null ? null : panel.getClass().getSimpleName());
    }
}
