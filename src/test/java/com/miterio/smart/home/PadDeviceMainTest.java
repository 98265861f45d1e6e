package com.miterio.smart.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.miterio.smart.home.activity.pad.MineActivity;
import com.miterio.smart.home.activity.pad.PadDeviceMainActivity;
import com.miterio.smart.home.fragment.devices.curtain.CurtainMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The pad main screen from the launcher's floor tap: rooms, device-type tabs, the curtain
 * panel driving the gateway, the mine button, the logo and the version check.
 */
public class PadDeviceMainTest extends StandInTest {

    /** The launcher, then a tap on the floor, as the program is used. */
    protected static PadDeviceMainActivity openFloor(String floor) {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        RecyclerView floors = mine.findViewById(R.id.recyclerView);
        waitFor(() -> count(floors) >= 3);
        tapRow(floors, floor);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(PadDeviceMainActivity.class, intent).setup().get();
    }

    /** Waits for the room's tabs, then taps the one with the title. */
    protected static void tapTab(PadDeviceMainActivity activity, int tabs, String title) {
        RecyclerView types = activity.findViewById(R.id.devices_type_list);
        waitFor(() -> count(types) == tabs);
        tapRow(types, title);
    }

    /** Counts the room loads that the tab list shows: each sets the tabs once. */
    private static AtomicInteger loads(RecyclerView types) {
        AtomicInteger loads = new AtomicInteger();
        types.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads.incrementAndGet();
            }
        });
        return loads;
    }

    private static boolean playing(ImageView curtain, boolean opening) {
        if (!(curtain.getBackground() instanceof AnimationDrawable)) {
            return false;
        }
        AnimationDrawable animation = (AnimationDrawable) curtain.getBackground();
        // The opening run starts dark (closed) and the closing run light.
        return animation.isRunning() && (animation.getFrame(0).getAlpha() == 255) == opening;
    }

    @Test
    public void curtainTabDrivesTheGatewayAndItsReports() {
        PadDeviceMainActivity activity = openFloor("1F");
        waitFor(() -> "发现新版本 1.1.0".equals(toast()));
        tapTab(activity, 8, "窗帘");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CurtainMainFragment);
        waitFor(() -> activity.findViewById(R.id.open_curtain_btn) != null);
        ImageView curtain = activity.findViewById(R.id.curtain_top_image_view);

        activity.findViewById(R.id.open_curtain_btn).performClick();
        waitFor(() -> gateway.received().stream().anyMatch(f -> f.mac.equals("A0000004") && f.hex.equals("0401")));
        assertTrue(playing(curtain, true));

        gateway.report("A0000099", "0402");
        waitFor(() -> "A0000099".equals(com.miterio.smart.home.utils.miterio.AppCache.getService().getMacId()));
        assertTrue("another device's frame is ignored", playing(curtain, true));

        gateway.report("A0000004", "0402");
        waitFor(() -> playing(curtain, false));
    }

    @Test
    public void roomTapShowsItsTabsAndEmptyRoomsAndFloorsNone() {
        PadDeviceMainActivity activity = openFloor("1F");
        RecyclerView rooms = activity.findViewById(R.id.rv_list);
        RecyclerView types = activity.findViewById(R.id.devices_type_list);
        waitFor(() -> count(types) == 8);
        AtomicInteger loads = loads(types);

        tapRow(rooms, "门厅");
        waitFor(() -> count(types) == 2);
        // A room loaded before comes from the cache, then from the server. Held in the CPU pool until
        // the server's answer is in, the two loads run at once: the room's tabs still show once each.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadUtils.getCpuPool();
        CountDownLatch hold = new CountDownLatch(1);
        for (int i = 0; i < pool.getMaximumPoolSize(); i++) {
            pool.execute(() -> {
                try {
                    hold.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        tapRow(rooms, "客厅");
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        hold.countDown();
        waitFor(() -> loads.get() == 3);
        assertEquals(8, count(types));

        tapRow(rooms, "储物间");
        waitFor(() -> count(types) == 0);
        assertEquals(View.INVISIBLE, types.getVisibility());

        // 3F has no rooms: it loads none (the server refuses room 0, and a refusal is not cached),
        // not the rooms of the floor listed before it.
        int cached = SPUtils.getInstance("http_cache").getAll().size();
        tapRow(rooms, "3F");
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(cached, SPUtils.getInstance("http_cache").getAll().size());
        assertEquals(0, count(types));
    }

    @Test
    public void cachedFloorsShowWhenTheServerIsDown() {
        PadDeviceMainActivity first = openFloor("1F");
        waitFor(() -> count(first.findViewById(R.id.devices_type_list)) == 8);
        String server = System.getProperty("home.server");
        System.setProperty("home.server", "127.0.0.1:1");
        try {
            PadDeviceMainActivity again = Robolectric.buildActivity(PadDeviceMainActivity.class, first.getIntent()).setup().get();
            RecyclerView rooms = again.findViewById(R.id.rv_list);
            waitFor(() -> "网络连接失败".equals(toast()));
            waitFor(() -> count(again.findViewById(R.id.devices_type_list)) == 8);
            assertTrue(find(rooms, "客厅") != null);
        } finally {
            System.setProperty("home.server", server);
        }
    }

    @Test
    public void mineButtonAndLogoOpenTheMinePage() {
        PadDeviceMainActivity activity = openFloor("2F");
        activity.findViewById(R.id.mine_btn).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.miterio_btn).performLongClick();
        assertEquals(MineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, activity.findViewById(R.id.back_btn).getVisibility());
    }
}
