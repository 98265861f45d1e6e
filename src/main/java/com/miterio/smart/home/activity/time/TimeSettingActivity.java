/*
 * Edits one device's open and close timers. On create, the timer is fetched with the equipmentId
 * extra and shown. Each row opens a time or weekday picker that writes its result straight into
 * that row's text view. Save reads the views and check boxes back into the shared params map and
 * posts them, so whatever is shown is exactly what is saved. Clear blanks the views through show()
 * and then saves through the same path.
 */
package com.miterio.smart.home.activity.time;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.base.BaseActivity;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A device's timer (extra "equipmentId"): when it opens and closes, on which days, each enabled or
 * not; kept on the server.
 */
public class TimeSettingActivity extends BaseActivity {

    /**
     * Seven weekday labels, Monday first. Their index order is both the order in the dialog and
     * the order written back to the text.
     */
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @BindView(R.id.tv_timingTime)
    TextView tvTimingTime;
    @BindView(R.id.rl_timingTime)
    RelativeLayout rlTimingTime;
    @BindView(R.id.tv_timingRepeat)
    TextView tvTimingRepeat;
    @BindView(R.id.rl_timingRepeat)
    RelativeLayout rlTimingRepeat;
    @BindView(R.id.close_title_time)
    TextView closeTitleTime;
    @BindView(R.id.close_timingTime)
    TextView closeTimingTime;
    @BindView(R.id.close_layout)
    RelativeLayout closeLayout;
    @BindView(R.id.close_timingRepeat_tv)
    TextView closeTimingRepeatTv;
    @BindView(R.id.close_timingRepeat_layout)
    RelativeLayout closeTimingRepeatLayout;
    @BindView(R.id.time_open_box)
    CheckBox timeOpenBox;
    @BindView(R.id.time_close_box)
    CheckBox timeCloseBox;

    /**
     * Holds the equipmentId from onCreate. Each save puts the six timer fields into this same map,
     * so every save also carries the id, and the values are overwritten on each save.
     */
    private final Map<String, Object> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_setting);
        ButterKnife.bind(this);
        // A missing extra gives 0.
        params.put("equipmentId", getIntent().getLongExtra("equipmentId", 0));
        OkHttpRequest.requestPost("http://api.vendor.example:12201/app/equipment/getTiming", params, new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                // A null reply leaves the views as laid out.
                if (result != null) {
                    show(JSON.parseObject(result));
                }
            }
        });
    }

    /**
     * Missing keys show as empty text (getString gives null) and as unchecked boxes (getIntValue
     * gives 0). Clear relies on this by passing an empty object.
     */
    private void show(JSONObject timing) {
        tvTimingTime.setText(timing.getString("openTime"));
        tvTimingRepeat.setText(timing.getString("openRepeat"));
        closeTimingTime.setText(timing.getString("closeTime"));
        closeTimingRepeatTv.setText(timing.getString("closeRepeat"));
        // Only the value 1 counts as enabled; any other value unchecks the box.
        timeOpenBox.setChecked(timing.getIntValue("openEnable") == 1);
        timeCloseBox.setChecked(timing.getIntValue("closeEnable") == 1);
    }

    @OnClick({R.id.rl_timingTime, R.id.rl_timingRepeat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_timingTime:
                // true asks for a time and false asks for weekdays; each picker writes into the
                // text view it is given.
                pick(true, tvTimingTime);
                break;
            case R.id.rl_timingRepeat:
                pick(false, tvTimingRepeat);
                break;
        }
    }

    @OnClick({R.id.close_layout, R.id.close_timingRepeat_layout})
    public void onViewClickedClose(View view) {
        switch (view.getId()) {
            case R.id.close_layout:
                pick(true, closeTimingTime);
                break;
            case R.id.close_timingRepeat_layout:
                pick(false, closeTimingRepeatTv);
                break;
        }
    }

    /**
     * Asks for a time (from the one shown, else 08:00), or for the days of the week, and shows it in
     * the text view.
     */
    private void pick(boolean time, TextView textView) {
        if (time) {
            String shown = textView.getText().toString();
            int hour = 8;
            int minute = 0;
            // Starts the picker from the shown time when it looks like H:MM or HH:MM. For example,
            // "7:30" starts it at 7 and 30, while empty text starts it at 08:00.
            if (shown.matches("\\d{1,2}:\\d{2}")) {
                hour = Integer.parseInt(shown.substring(0, shown.indexOf(':')));
                minute = Integer.parseInt(shown.substring(shown.indexOf(':') + 1));
            }
            new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                    // Formats a zero-padded 24-hour time, for example hour 7 and minute 5 become
                    // "07:05", which matches the pattern above the next time the picker opens.
                    textView.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minuteOfHour));
                }
            }, hour, minute, true).show();
            return;
        }
        boolean[] checked = new boolean[DAYS.length];
        for (int i = 0; i < DAYS.length; i++) {
            // A day starts ticked when its label occurs anywhere in the shown text.
            checked[i] = textView.getText().toString().contains(DAYS[i]);
        }
        new AlertDialog.Builder(this).setTitle(R.string.repeat)
                .setMultiChoiceItems(DAYS, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // The dialog updates the array in place. Only the submit button writes it
                        // back, so dismissing the dialog leaves the text unchanged.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuilder days = new StringBuilder();
                        for (int i = 0; i < DAYS.length; i++) {
                            if (checked[i]) {
                                days.append(DAYS[i]).append(' ');
                            }
                        }
                        // The days are joined with spaces and the trailing space is trimmed. For
                        // example, Monday and Wednesday become "周一 周三", and no ticked days give
                        // empty text.
                        textView.setText(days.toString().trim());
                    }
                }).show();
    }

    /** Saves the timer on the server; clear empties it first. */
    @OnClick({R.id.clearLogout, R.id.btnLogout})
    public void onViewClicked2(View view) {
        // Clear first blanks every view, so the save below sends empty times and repeats with both
        // timers disabled.
        if (view.getId() == R.id.clearLogout) {
            show(new JSONObject());
        }
        // The values are read from the views, not from the server reply, so edits made in the
        // pickers are included.
        params.put("openTime", tvTimingTime.getText());
        params.put("openRepeat", tvTimingRepeat.getText());
        params.put("openEnable", timeOpenBox.isChecked() ? 1 : 0);
        params.put("closeTime", closeTimingTime.getText());
        params.put("closeRepeat", closeTimingRepeatTv.getText());
        params.put("closeEnable", timeCloseBox.isChecked() ? 1 : 0);
        OkHttpRequest.requestPost("http://api.vendor.example:12201/app/equipment/saveTiming", params, new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort(R.string.saved);
            }
        });
    }
}
