/*
 * Tests the launcher's mine page against the API server. launch builds the page and waits for at
 * least three floor rows. The tests then check the house header, the intent that a floor tap
 * records, the reload on pull-to-refresh, and the house-change dialog's input checks. Started
 * activities are only recorded by Robolectric, so the tests inspect the intent instead of a new
 * screen.
 */
package com.miterio.smart.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.miterio.smart.home.activity.pad.MineActivity;
import com.miterio.smart.home.activity.pad.PadDeviceMainActivity;
import com.miterio.smart.home.bean.HouseTypeBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;

/**
 * The launcher's mine page lists the house's floors, a floor opens the pad main
 * screen, and the house header changes the house.
 */
public class StartTest extends StandInTest {

    private MineActivity launch() {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        RecyclerView floors = activity.findViewById(R.id.recyclerView);
        // Three rows are waited for, since the floors arrive asynchronously after setup.
        waitFor(() -> count(floors) >= 3);
        return activity;
    }

    @Test
    public void floorTapOpensPadMainScreen() {
        MineActivity activity = launch();
        assertEquals("房屋 1", ((TextView) activity.findViewById(R.id.user_name_tv)).getText().toString());

        tapRow(activity.findViewById(R.id.recyclerView), "2F");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PadDeviceMainActivity.class.getName(), next.getComponent().getClassName());
        // The chosen floor travels as a serialized HouseTypeBean under "floorBean"; for 2F the
        // served id is 12.
        assertEquals(12, ((HouseTypeBean) next.getSerializableExtra("floorBean")).getId());
    }

    @Test
    public void pullToRefreshReloadsFloors() {
        MineActivity activity = launch();
        synchronized (api.db) {
            // A fourth floor with no rooms is added under the lock; waiting for exactly 4 rows
            // assumes the house starts with three floors.
            api.db.getJSONArray("houses").getJSONObject(0).getJSONArray("floors")
                    .add(new com.alibaba.fastjson.JSONObject().fluentPut("id", 14).fluentPut("floorNum", "4F")
                            .fluentPut("rooms", new com.alibaba.fastjson.JSONArray()));
        }
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> count(activity.findViewById(R.id.recyclerView)) == 4);
    }

    @Test
    public void houseHeaderChangesTheHouse() {
        MineActivity activity = launch();
        activity.findViewById(R.id.user_layout).performClick();
        Dialog window = ShadowDialog.getLatestDialog();
        assertNotNull(window);

        ((TextView) window.findViewById(R.id.psd_edt)).setText("");
        window.findViewById(R.id.submit_btn).performClick();
        // Empty input is refused with a toast and the dialog stays open.
        assertEquals("请输入内容", toast());
        assertTrue(window.isShowing());

        // No house 7 on the server: its refusal is told, and house 1 stays the current one.
        ((TextView) window.findViewById(R.id.psd_edt)).setText("7");
        window.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "房屋不存在".equals(toast()));
        assertEquals("房屋 1", ((TextView) activity.findViewById(R.id.user_name_tv)).getText().toString());
        // getLong defaults to 1, so this passes whether houseId still holds 1 or was never
        // written; either way house 7 did not replace it.
        assertEquals(1, SPUtils.getInstance().getLong("houseId", 1));
    }
}
