/*
 * Shows and drives a single curtain or roller shutter device: three buttons send open, pause or
 * close commands, and a frame animation mirrors the curtain's motion. A click builds a frame from
 * the command text and the device MAC and sends it through the app's service. It then posts the
 * command bytes as a type-100 event. The event handler matches those bytes against the device's
 * open, close and pause commands and then starts, times out or freezes the animation. While a
 * scene is being built, clicks also record the command as a scene action.
 */
package com.miterio.smart.home.fragment.devices.curtain;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.flyco.roundview.RoundTextView;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.bean.DevicesCurtainBean;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;
import com.miterio.smart.home.utils.AppCacheDataUtils;
import com.miterio.smart.home.utils.CurtainAnimation;
import com.miterio.smart.home.utils.customScene.AddSceneHttpUtils;
import com.miterio.smart.home.utils.evenbus.AppEvenBus;
import com.miterio.smart.home.utils.evenbus.EventBusKeyDefine;
import com.miterio.smart.home.utils.miterio.AppCache;
import com.miterio.smart.home.utils.miterio.CommandSender;
import com.miterio.smart.home.utils.miterio.StringUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurtainTopFragment extends DeviceBaseFragment {

    @BindView(R.id.open_curtain_btn)
    Button openCurtainBtn;
    @BindView(R.id.pause_curtain_btn)
    Button pauseCurtainBtn;
    @BindView(R.id.close_curtain_btn)
    Button closeCurtainBtn;
    @BindView(R.id.curtain_top_image_view)
    ImageView curtainTopImageView;
    @BindView(R.id.instruct_layout)
    LinearLayout instructLayout;
    @BindView(R.id.instruct_tv)
    TextView instructTv;
    @BindView(R.id.curtain_name_tv)
    TextView curtainNameTv;
    @BindView(R.id.index_layout)
    LinearLayout indexLayout;

    private AnimationDrawable animationOpen;// 开帧动画
    private AnimationDrawable animationClose;//关帧动画
    /**
     * Travel time read from the curtain bean. It is used as seconds and multiplied by 1000 for the
     * handler delay.
     */
    private int time;

   private AllDeviceBean deviceBean;
    /**
     * Bundles the device with its page position and the page count so the fragment can draw its
     * position dots.
     */
    public static CurtainTopFragment newInstance(AllDeviceBean allDeviceBean, int currentIndex, int size) {

        CurtainTopFragment curtainTopFragment = new CurtainTopFragment();
        Bundle args = new Bundle();
        args.putSerializable("deviceBean", allDeviceBean);
        args.putInt("currentIndex", currentIndex);
        args.putInt("allSize", size);
        curtainTopFragment.setArguments(args);
        return curtainTopFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Colors dot currentIndex blue and the others gray; for example, currentIndex 1 with size 3
     * gives gray, blue, gray. With one page or none, the dot row is left untouched. Children are
     * read by position, so the layout must hold at least size RoundTextView dots. Any exception,
     * such as a missing child, is swallowed and ends the loop.
     */
    private void showIndexView(int currentIndex, int size) {
        if (size <= 1) {
            return;
        }
        try {
            indexLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                indexLayout.getChildAt(i).setVisibility(View.VISIBLE);
                RoundTextView dot = (RoundTextView) indexLayout.getChildAt(i);
                if (currentIndex == i) {
                    dot.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                } else {
                    dot.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.grgray));
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Reused across clicks. Each click overwrites only its order value before the bean is passed
     * to the scene helper.
     */
    private SceneListBean.SceneActionsBean addSceneBean = new SceneListBean.SceneActionsBean();


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LogUtils.e("窗帘销毁啦");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_curtain_top, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        deviceBean = (AllDeviceBean) getArguments().getSerializable("deviceBean");
        if (ObjectUtils.isNotEmpty(deviceBean)) {
            // Assumes the device carries a curtain bean; a null curtain bean here throws.
            time = deviceBean.getCurtainBean().getDurtion();
            // Builds the open and close frame animations from the device type and travel time.
            CurtainAnimation curtainAnimation = new CurtainAnimation(mContext,
                    deviceBean.getEquDictType(), time);
            animationOpen = curtainAnimation.getAnimationDrawableOpen();
            animationClose = curtainAnimation.getAnimationDrawableClose();
            // Roller shutters get their own button icons.
            if (deviceBean.getEquDictType().equals("rs_device_roller_shutter")) {
                Drawable drawableClose = ContextCompat.getDrawable(mContext, R.drawable.selector_top_curtain_close);
                // setCompoundDrawables draws nothing without bounds, so each icon is first given
                // its minimum size.
                drawableClose.setBounds(0, 0, drawableClose.getMinimumWidth(), drawableClose.getMinimumHeight());
                closeCurtainBtn.setCompoundDrawables(null, drawableClose, null, null);
                Drawable drawableOpen = ContextCompat.getDrawable(mContext, R.drawable.selector_top_curtain_open);
                drawableOpen.setBounds(0, 0, drawableOpen.getMinimumWidth(), drawableOpen.getMinimumHeight());
                openCurtainBtn.setCompoundDrawables(null, drawableOpen, null, null);
            }
            deviceMacId=deviceBean.getMacId();
            // Starts with the close animation as the image, before any command has arrived.
            curtainTopImageView.setBackground(animationClose);
            curtainNameTv.setText(deviceBean.getEquName());

            int size = getArguments().getInt("allSize");
            int currentIndex = getArguments().getInt("currentIndex");
            showIndexView(currentIndex, size);
        }
        // In scene-adding mode, waits 500 ms and then shows any action already chosen for this
        // device in the instruction bar. Nothing is shown when the helper returns null.
        if (RsApplication.flagAddScene) {
            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SceneListBean.SceneActionsBean sceneActionsBean = AddSceneHttpUtils.getAddSceneDevices(deviceBean);
                    if (sceneActionsBean != null) {
                        instructTv.setText(sceneActionsBean.getEquNameEn() + " " + sceneActionsBean.getOrderDictValue());
                        instructLayout.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);
        }

        return view;
    }


    /**
     * Runs on the main thread, so it can touch views and mHandler directly. Only type-100 events
     * are handled, the same type onViewClicked posts with its command bytes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusKeyDefine.EventBusMsgData<Object> event) {
        if (event.getType() == 100) {
            // Events that arrive before the device or its curtain bean is set are ignored.
            if (deviceBean == null || deviceBean.getCurtainBean() == null) {
                return;
            }
            if (flagMacId()) return;   //判断mac
            // Compares as hex text, so the event bytes must encode exactly the stored command
            // string, such as the bytes StringUtil.hex2Bytes made from it.
            String currentOrder = StringUtil.byte2Hexstr((byte[]) event.data);
            if (currentOrder.equals(deviceBean.getCurtainBean().getOpen())) {
                // Cancels any pending timeout first so an older run cannot stop this new one
                // early. Stopping before starting is needed because starting a running
                // AnimationDrawable does not restart it.
                mHandler.removeCallbacks(animRunnable);
                animationOpen.stop();
                curtainTopImageView.setBackground(animationOpen);
                animationOpen.start();
                // For example, a travel time of 8 ends the animation after 8000 ms.
                mHandler.postDelayed(animRunnable, time * 1000);
            } else if (currentOrder.equals(deviceBean.getCurtainBean().getClose())) {
                mHandler.removeCallbacks(animRunnable);
                animationClose.stop();
                curtainTopImageView.setBackground(animationClose);
                animationClose.start();
                mHandler.postDelayed(animRunnable, time * 1000);
            } else if (currentOrder.equals(deviceBean.getCurtainBean().getPause())) {
                // Pause freezes on a middle frame. The index is half the close animation's frame
                // count, so 20 frames give frame 10.
                if (animationOpen != null)
                    animationOpen.stop();
                if (animationClose != null)
                    animationClose.stop();
                curtainTopImageView.setBackground(animationOpen.getFrame(animationClose.getNumberOfFrames() / 2));
            }
        }
    }

    /**
     * Timeout for a run: stops whichever animation is still playing and leaves its last frame
     * showing, so the image matches a fully moved curtain.
     */
    private Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            if (animationOpen != null && animationOpen.isRunning()) {
                animationOpen.stop();
                curtainTopImageView.setBackground(animationOpen.getFrame(animationClose.getNumberOfFrames() - 1));
            }
            if (animationClose != null && animationClose.isRunning()) {
                animationClose.stop();
                curtainTopImageView.setBackground(animationClose.getFrame(animationClose.getNumberOfFrames() - 1));
            }
            // Drops any other copy of this runnable still queued.
            mHandler.removeCallbacks(this);
        }
    };

    @OnClick({R.id.open_curtain_btn, R.id.pause_curtain_btn, R.id.close_curtain_btn})
    public void onViewClicked(View view) {
        if (animationOpen != null) {
            animationOpen.stop();
        }

        if (animationClose != null) {
            animationClose.stop();
        }

        DevicesCurtainBean devicesCurtainBean = deviceBean.getCurtainBean();
        // Open is the fallback command if the view id matches no case.
        String cmd = devicesCurtainBean.getOpen();
        switch (view.getId()) {
            case R.id.open_curtain_btn:
                addSceneBean.setOrderDictValue("开");
                cmd = devicesCurtainBean.getOpen();
                instructTv.setText(deviceBean.getEquName() + ":开");
                break;
            case R.id.pause_curtain_btn:
                addSceneBean.setOrderDictValue("暂停");
                cmd = devicesCurtainBean.getPause();
                instructTv.setText(deviceBean.getEquName() + ":暂停");

                break;
            case R.id.close_curtain_btn:
                cmd = devicesCurtainBean.getClose();
                instructTv.setText(deviceBean.getEquName() + ":关");
                addSceneBean.setOrderDictValue("关");
                break;
        }
        // Records the sent command on the device's curtain bean as its current state.
        devicesCurtainBean.setCurrent(cmd);
        // Combines the command text and the device MAC into one frame for sending.
        byte[] frame = CommandSender.frameOf(cmd, deviceBean.getMacId());

        AppCache.getService().sendMsg(frame);
        // Posts the command bytes on the bus so this page and any other subscriber update their
        // views.
        AppEvenBus.getInstance().sendDataEventBus(100, StringUtil.hex2Bytes(cmd));

        // While a scene is being built, the click also replaces the device's cached action with
        // this command and shows the instruction bar.
        if (RsApplication.flagAddScene) {
            AppCacheDataUtils.removeData(deviceBean);
            AddSceneHttpUtils.addSceneDevices(deviceBean, addSceneBean, cmd);
            instructLayout.setVisibility(View.VISIBLE);
            instructTv.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.instruct_tv)
    public void onViewClicked() {
        AppCacheDataUtils.removeData(deviceBean);
        instructTv.setVisibility(View.GONE);
    }
}
