/*
 * Keeps the attached context in mContext for subclasses and ties event-bus registration to the
 * view. Subclasses call registerEventBus from onCreateView, and onDestroyView unregisters.
 */
package com.miterio.smart.home.fragment.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment with its context and event-bus registration while its view lives.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void registerEventBus() {
        // Because of the isRegistered check, a second call does nothing, since EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
