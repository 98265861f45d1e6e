/*
 * Drives the background music panel. Most keys send their own shown text as the order. The power
 * key sends the reverse of the last reported state, and the source key steps through SOURCES.
 * showReport keeps the power key and the source label in step with reports; since on starts false,
 * the first power tap sends "开".
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miterio.smart.home.R;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;

import java.util.Arrays;
import java.util.List;

/** The background music: on/off, pause, mute, volume, previous and next, and its source. */
public class MusicFragment extends DeviceBaseFragment {

    /**
     * Sources in cycling order; the source key moves one step along this list and wraps around.
     */
    private static final List<String> SOURCES = Arrays.asList("本地", "蓝牙");

    @BindView(R.id.music_open_tv)
    TextView musicOpenTv;
    @BindView(R.id.music_sound_sub_tv)
    TextView musicSoundSubTv;
    @BindView(R.id.music_sound_mute_tv)
    TextView musicSoundMuteTv;
    @BindView(R.id.music_sound_add_tv)
    TextView musicSoundAddTv;
    @BindView(R.id.music_sound_top_tv)
    TextView musicSoundTopTv;
    @BindView(R.id.music_sound_pause_tv)
    TextView musicSoundPauseTv;
    @BindView(R.id.music_sound_nex_tv)
    TextView musicSoundNexTv;
    @BindView(R.id.music_type_tv)
    TextView musicTypeTv;
    @BindView(R.id.music_bg_imageView)
    ImageView musicBgImageView;

    private boolean on;

    public MusicFragment() {
        super(R.layout.fragment_music);
    }

    @OnClick({R.id.music_open_tv, R.id.music_sound_mute_tv, R.id.music_sound_pause_tv})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.music_open_tv:
                // on changes only in showReport, so repeated taps before a report all send the
                // same order.
                sendOrder(device, on ? "关" : "开");
                break;
            case R.id.music_sound_mute_tv:
            case R.id.music_sound_pause_tv:
                // The key's own label is the order, so changing that text in the layout changes
                // what is sent.
                sendOrder(device, ((TextView) view).getText().toString());
                break;
        }
    }

    @OnClick({R.id.music_sound_sub_tv, R.id.music_sound_add_tv, R.id.music_sound_top_tv, R.id.music_sound_nex_tv})
    public void onViewClicked(View view) {
        sendOrder(device, ((TextView) view).getText().toString());
    }

    /** The next source after the one shown. */
    @OnClick(R.id.music_type_tv)
    public void onViewClicked() {
        // indexOf gives -1 for a label not in SOURCES, so (-1 + 1) % 2 = 0 sends "本地". From "本地"
        // (index 0) it sends "蓝牙", and from "蓝牙" (index 1), (1 + 1) % 2 = 0 goes back to "本地".
        sendOrder(device, SOURCES.get((SOURCES.indexOf(musicTypeTv.getText().toString()) + 1) % SOURCES.size()));
    }

    @Override
    protected void showReport(String label) {
        // Only an on/off label or a known source changes the view; any other label is ignored
        // here.
        if ("开".equals(label) || "关".equals(label)) {
            on = "开".equals(label);
            musicOpenTv.setText(label);
            musicOpenTv.setSelected(on);
        } else if (SOURCES.contains(label)) {
            musicTypeTv.setText(label);
        }
    }
}
