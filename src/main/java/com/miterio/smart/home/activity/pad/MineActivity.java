/*
 * Opens MineFragment as a full screen: the static starter launches it from whichever activity is
 * in front, and onCreate puts a new MineFragment into the context_layout container of
 * activity_mine.
 */
package com.miterio.smart.home.activity.pad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.base.BaseActivity;
import com.miterio.smart.home.fragment.MineFragment;

public class MineActivity extends BaseActivity {


    public static void startMyActivity() {
        Activity topActivity = ActivityUtils.getTopActivity();
        Intent intent = new Intent(topActivity, MineActivity.class);
        topActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        // replace runs on every create, so after a recreation the restored fragment is swapped for
        // a new MineFragment instance with default state.
        getSupportFragmentManager().beginTransaction().replace(R.id.context_layout, MineFragment.newInstance()).commit();
    }
}
