package com.miterio.smart.home.fragment.base;

import android.os.Handler;
import android.os.Looper;

import com.miterio.smart.home.activity.base.BaseActivity;
import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.utils.miterio.AppCache;

import java.util.List;

/**
 * A device panel: the device's mac, a main-thread handler, and the check that a gateway frame is
 * this device's.
 */
public class DeviceBaseFragment extends BaseFragment {

    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected String deviceMacId;

    /**
     * True when the last frame sent or received is another device's, so the caller ignores it.
     */
    public boolean flagMacId() {
        return deviceMacId == null || !deviceMacId.equals(AppCache.getService().getMacId());
    }

    public void cancelDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).cancelDialog();
        }
    }

    /**
     * Shows the given devices; panels that list devices override it.
     */
    public void upData(List<AllDeviceBean> list) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
    }
}
