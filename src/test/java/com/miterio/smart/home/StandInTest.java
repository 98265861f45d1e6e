package com.miterio.smart.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.utils.AppCacheDataUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.ApiServer;
import standin.GatewayServer;

/**
 * Base of the app's tests: the API server and gateway stand-ins on 127.0.0.1, the app's settings
 * pointed at them, and waiting for the main thread to show an outcome.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected static ApiServer api;
    protected static GatewayServer gateway;

    @BeforeClass
    public static void startStandIns() throws IOException {
        api = new ApiServer(Paths.get("stubs/server/house.json"), 0);
        gateway = new GatewayServer(0);
        System.setProperty("home.server", api.address());
        System.setProperty("home.gateway", gateway.address());
    }

    @AfterClass
    public static void stopStandIns() throws IOException {
        api.stop();
        gateway.stop();
    }

    /** utilcode keeps its preferences, and the app its statics, from one test to the next. */
    @After
    public void clearAppState() {
        // Lets ButterKnife's click guard, posted after each bound click, open again.
        shadowOf(Looper.getMainLooper()).idle();
        SPUtils.getInstance().clear();
        SPUtils.getInstance("http_cache").clear();
        RsApplication.flagAddScene = false;
        AppCacheDataUtils.getSceneActions().clear();
        AppCacheDataUtils.getAllSceneList().clear();
    }

    /** Runs the main thread's work until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in time");
    }

    /** The text of the last toast (utilcode shows its text in the toast's own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View text = toast == null ? null : firstText(toast.getView());
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static View firstText(View view) {
        if (view instanceof TextView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = firstText(((ViewGroup) view).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and taps the row that shows the text. */
    protected static void tapRow(RecyclerView list, String text) {
        View row = row(list, text);
        if (row == null) {
            fail("no row shows " + text);
        }
        (row.hasOnClickListeners() ? row : clickable(row, find(row, text))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(View row, View hit) {
        View v = hit;
        while (v != row && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Lays the list out and gives the row that shows the text. */
    protected static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The view under root that shows the text, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView
                && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
