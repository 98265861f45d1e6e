/*
 * Drives the app from the launcher's mine page to the pad main screen for floor 1F and dumps each
 * screen's visible views to standard output. The single test waits for the floors, prints the mine
 * page, taps 1F, and builds the pad screen from the intent the launcher recorded. It then waits
 * until the screen has settled and prints again. print(Activity) forces a fixed layout on the
 * window and hands the root to the recursive print(View, String).
 */
package com.miterio.smart.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miterio.smart.home.activity.pad.MineActivity;
import com.miterio.smart.home.activity.pad.PadDeviceMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): the stand-ins on 127.0.0.1, the launcher, a tap on the first
 * floor; prints each screen's visible views with their ids and texts. Run it with
 * `mvn -B test -Dtest=RunApp`.
 */
public class RunApp extends StandInTest {

    @Test
    public void run() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        RecyclerView floors = mine.findViewById(R.id.recyclerView);
        waitFor(() -> count(floors) >= 3);
        print(mine);

        tapRow(floors, "1F");
        // Robolectric only records the started intent, so the pad screen is built from it by hand
        // and keeps the floor extras the launcher put in.
        Intent intent = shadowOf(mine).getNextStartedActivity();
        PadDeviceMainActivity pad = Robolectric.buildActivity(PadDeviceMainActivity.class, intent).setup().get();
        // Both conditions are needed so the dump is not taken while the room load is still in
        // progress.
        waitFor(() -> count(pad.findViewById(R.id.devices_type_list)) > 0
                && pad.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        print(pad);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // Forcing an exact 1280 by 800 measure and layout makes RecyclerViews bind their rows;
        // without it the lists have no children to print.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);
        print(root, "");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resources, get a name; framework and
        // generated ids, and NO_ID (-1), print none.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (id != null || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Indentation deepens only under a printed view, so silent containers add no
                // depth.
                print(((ViewGroup) view).getChildAt(i), id == null && text.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
