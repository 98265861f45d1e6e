/*
 * Drives the pad main screen in Robolectric. panel() opens a floor, taps a room if one is given,
 * then taps a device tab. Each test presses controls and waits until the expected frame shows up
 * in gateway.received(). Device reports are pushed in with gateway.report, and server state is
 * read back from api.db with JSONPath. Every opened activity is kept in a list so that its panel
 * fragment can be removed afterwards.
 */
package com.miterio.smart.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONPath;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.pad.PadDeviceMainActivity;
import com.miterio.smart.home.activity.time.TimeSettingActivity;
import com.miterio.smart.home.utils.AppCacheDataUtils;
import com.miterio.smart.home.utils.miterio.AppCache;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each device panel from its tab on the pad main screen sends its orders to the
 * gateway and shows the device's reports; the timer from the air panel's time link.
 */
public class DevicePanelsTest extends StandInTest {

    /**
     * Filled by panel(), so that closePanels can reach every activity a test opened.
     */
    private final List<PadDeviceMainActivity> opened = new ArrayList<>();

    /** The activities outlive the test: their panels go, and with them their gateway subscriptions. */
    @After
    public void closePanels() {
        for (PadDeviceMainActivity activity : opened) {
            // commitNow removes the fragment at once, before the next test starts, rather than on
            // a later looper pass.
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(activity.getSupportFragmentManager().findFragmentById(R.id.layout)).commitNow();
        }
    }

    /** The pad main screen of the floor, the room tapped (if given), then the tab. */
    private PadDeviceMainActivity panel(String floor, String room, int tabs, String tab) {
        PadDeviceMainActivity activity = PadDeviceMainTest.openFloor(floor);
        opened.add(activity);
        if (room != null) {
            // A room row can be tapped only once the eight device types have loaded.
            waitFor(() -> count(activity.findViewById(R.id.devices_type_list)) == 8);
            tapRow(activity.findViewById(R.id.rv_list), room);
        }
        PadDeviceMainTest.tapTab(activity, tabs, tab);
        return activity;
    }

    private static <T extends View> T view(android.app.Activity activity, int id) {
        // Panels load asynchronously, so a view is looked up only after waiting for it to exist.
        waitFor(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted before the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sent(String mac, String hex) {
        // Waits for a matching frame instead of checking once, since frames are written from a
        // background thread.
        waitFor(() -> gateway.received().stream().anyMatch(f -> f.mac.equals(mac) && f.hex.equals(hex)));
    }

    @Test
    public void lampsSwitchAndRecordTheSceneAction() {
        // With scene adding on, the lamp taps also record a scene action.
        RsApplication.flagAddScene = true;
        PadDeviceMainActivity activity = panel("1F", null, 8, "灯光");
        RecyclerView lamps = view(activity, R.id.recyclerView);
        waitFor(() -> count(lamps) == 2);
        tapRow(lamps, "吊灯");
        sent("A0000001", "0101");
        tapRow(lamps, "吊灯");
        sent("A0000001", "0100");
        // After an on tap and an off tap, the first recorded action holds the off value, and the
        // instruct list below shows a single row for the lamp.
        assertEquals("关", AppCacheDataUtils.getSceneActions().get(0).getOrderDictValue());
        RecyclerView instruct = activity.findViewById(R.id.instruct_recyclerView);
        waitFor(() -> count(instruct) == 1);
    }

    @Test
    public void airSetsTemperatureAndModeAndShowsReadings() {
        PadDeviceMainActivity activity = panel("1F", null, 8, "空调");
        click(view(activity, R.id.ivTempAdd));
        // The last command byte, 0x1B, is 27: the new set temperature that tvSetTemp then shows.
        sent("A0000003", "031B");
        waitFor(() -> "27".equals(text(activity, R.id.tvSetTemp)));
        tapRow(activity.findViewById(R.id.air_recyclerView), "制热");
        sent("A0000003", "0322");
        waitFor(() -> "制热".equals(text(activity, R.id.iv_mode_tv)));
        // In the report 03421E the last byte, 0x1E, is 30, which is shown as the humidity
        // percentage.
        gateway.report("A0000003", "03421E");
        waitFor(() -> "湿度30%".equals(text(activity, R.id.tvHum)));
    }

    @Test
    public void timerFromTheAirPanelIsKeptByTheServer() {
        PadDeviceMainActivity activity = panel("1F", null, 8, "空调");
        click(view(activity, R.id.time_setting_tv));
        // The time link starts the timer page with an intent. That intent is built into a real
        // activity here and reused below to reopen the page.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        TimeSettingActivity timer = Robolectric.buildActivity(TimeSettingActivity.class, intent).setup().get();
        click(timer.findViewById(R.id.rl_timingTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(timer.findViewById(R.id.close_timingRepeat_layout));
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // Items 0 and 2 are picked, and they later read back as the first and third days.
        shadowOf(days).clickOnItem(0);
        shadowOf(days).clickOnItem(2);
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(timer.findViewById(R.id.time_open_box));
        click(timer.findViewById(R.id.btnLogout));
        String path = "$.houses[0].floors[0].rooms[0].devices[2].timing.openTime";
        // The save has reached the server once the device's openTime in api.db reads 07:30.
        waitFor(() -> "07:30".equals(JSONPath.eval(api.db, path)));
        waitFor(() -> "已保存".equals(toast()));

        // A second page built from the same intent must load the saved time, days and checkbox
        // from the server, and preset the picker to 7:30.
        TimeSettingActivity again = Robolectric.buildActivity(TimeSettingActivity.class, intent).setup().get();
        waitFor(() -> "07:30".equals(text(again, R.id.tv_timingTime)));
        assertEquals("周一 周三", text(again, R.id.close_timingRepeat_tv));
        assertTrue(((CheckBox) again.findViewById(R.id.time_open_box)).isChecked());
        click(again.findViewById(R.id.rl_timingTime));
        ShadowTimePickerDialog shown = shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog());
        assertEquals(7, shown.getHourOfDay());
        assertEquals(30, shown.getMinute());
        click(again.findViewById(R.id.clearLogout));
        // Clearing empties openTime on the server.
        waitFor(() -> "".equals(JSONPath.eval(api.db, path)));
    }

    @Test
    public void heatingSwitchTemperatureAndUnit() {
        PadDeviceMainActivity activity = panel("1F", null, 8, "地暖");
        click(view(activity, R.id.ivSwitch_btn));
        sent("A000000A", "0A01");
        click(activity.findViewById(R.id.ivTempSub));
        // 0x13 is 19, the lowered set temperature.
        sent("A000000A", "0A13");
        click(activity.findViewById(R.id.cf_setting_tv));
        sent("A000000A", "0A21");
        waitFor(() -> "℉".equals(text(activity, R.id.cf_setting_tv)));
        // Switching the unit changes only the unit key's label; the set temperature still reads in
        // Celsius.
        assertEquals("19℃", text(activity, R.id.tvSetTemp));
    }

    @Test
    public void doorUnlocksOnlyWithTheSecurityPasswordAndListsItsRecords() {
        PadDeviceMainActivity activity = panel("1F", "门厅", 2, "门锁");
        click(view(activity, R.id.ivLock));
        Dialog window = ShadowDialog.getLatestDialog();
        // Submitting an empty field is refused by the input window's toast before any password
        // check.
        window.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入内容", toast());
        ((TextView) window.findViewById(R.id.psd_edt)).setText("000000");
        // This submit carries a wrong password and gets the error toast.
        window.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "密码错误".equals(toast()));

        click(activity.findViewById(R.id.ivLock));
        window = ShadowDialog.getLatestDialog();
        ((TextView) window.findViewById(R.id.psd_edt)).setText("123456");
        window.findViewById(R.id.submit_btn).performClick();
        sent("A000000B", "0B30");
        waitFor(() -> "已开锁".equals(text(activity, R.id.tvLockState)));
        // A report from the lock itself switches the shown state back to locked.
        gateway.report("A000000B", "0B31");
        waitFor(() -> "已关锁".equals(text(activity, R.id.tvLockState)));

        click(activity.findViewById(R.id.door_history_tv));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The history link opens a list dialog, and its first item is checked as text.
        assertEquals("2026-01-05 08:12 密码开锁", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getItems()[0].toString());
    }

    @Test
    public void tvKeysAndASetTopBoxWithoutTheOrder() {
        PadDeviceMainActivity activity = panel("1F", null, 8, "电视");
        // The five direction keys each show a picture of their own.
        Set<Integer> art = new HashSet<>();
        for (int id : new int[]{R.id.tv_top_btn, R.id.tv_left_btn, R.id.tv_ok_btn, R.id.tv_right_btn, R.id.tv_below_btn}) {
            // Each key's drawable resource id goes into a set, so five distinct ids mean five
            // different pictures.
            art.add(shadowOf(((ImageButton) view(activity, id)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(5, art.size());
        click(view(activity, R.id.tv_mute_btn));
        sent("A0000006", "0602");
        click(activity.findViewById(R.id.tv_ok_btn));
        sent("A0000006", "060B");

        Fragment tv = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        PadDeviceMainTest.tapTab(activity, 8, "机顶盒");
        // Waits until the tab switch has replaced the TV panel before pressing keys on the new
        // one.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout) != tv);
        click(view(activity, R.id.tv_mute_btn));
        // The set-top box has no mute order, so the press shows a toast instead of sending a
        // frame.
        assertEquals("该设备没有此指令", toast());
        click(activity.findViewById(R.id.tv_menu_btn));
        sent("A0000007", "0706");
    }

    @Test
    public void musicKeysAndSource() {
        PadDeviceMainActivity activity = panel("1F", null, 8, "音乐");
        click(view(activity, R.id.music_open_tv));
        sent("A0000008", "0801");
        click(activity.findViewById(R.id.music_type_tv));
        sent("A0000008", "0812");
        // Pressing the source key sends 0812, and the key then shows the new source.
        waitFor(() -> "蓝牙".equals(text(activity, R.id.music_type_tv)));
        click(activity.findViewById(R.id.music_sound_nex_tv));
        sent("A0000008", "0807");
    }

    @Test
    public void freshAirSpeedsAndItsReport() {
        PadDeviceMainActivity activity = panel("1F", null, 8, "新风");
        click(view(activity, R.id.wind_two_btn));
        sent("A0000009", "0912");
        gateway.report("A0000009", "0913");
        // The report 0913 checks the third speed, even though the panel last sent the second.
        waitFor(() -> ((RadioButton) activity.findViewById(R.id.wind_three_btn)).isChecked());
    }

    @Test
    public void unreachableGatewayIsTold() {
        String address = System.getProperty("home.gateway");
        // Nothing listens on port 1 of the local host, so connecting fails and the service is left
        // without a socket.
        System.setProperty("home.gateway", "127.0.0.1:1");
        AppCache.getService().connect();
        try {
            PadDeviceMainActivity activity = panel("1F", null, 8, "新风");
            click(view(activity, R.id.new_trend_open_tv));
            // The send finds no socket, fails to reopen one, and shows the not-connected toast.
            waitFor(() -> "网关未连接".equals(toast()));
        } finally {
            // Restoring the address and reconnecting gives later tests a working gateway again.
            System.setProperty("home.gateway", address);
            AppCache.getService().connect();
        }
    }
}
