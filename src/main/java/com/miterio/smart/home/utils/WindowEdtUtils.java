/*
 * Builds the one-field input window as a Dialog and, for renaming a scene, chains it to a server
 * post. showEdtWindow makes cancel just dismiss, and makes submit trim the text, reject a blank
 * one, dismiss and then call back. upSceneEdtWindow passes its own callback, which posts the new
 * name and forwards it to the caller's callback only when the request succeeds.
 */
package com.miterio.smart.home.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.miterio.smart.home.R;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.databinding.WindowAnfangPsdBinding;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The input window (window_anfang_psd): a title, one field, cancel and submit.
 */
public class WindowEdtUtils {

    /**
     * Shows the window; submit refuses an empty field with a word, else closes the window and hands
     * the text to the callback.
     */
    public static WindowAnfangPsdBinding showEdtWindow(Activity activity, String title, String text, AppCallback callback) {
        // The binding is returned to the caller, so the fields can still be read or changed after
        // the dialog is shown.
        WindowAnfangPsdBinding binding = WindowAnfangPsdBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.titleTimeTv.setText(title);
        binding.psdEdt.setText(text);
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes a field of only spaces count as empty, so "  " is refused
                // just like "".
                String input = binding.psdEdt.getText().toString().trim();
                if (input.isEmpty()) {
                    ToastUtils.showShort(R.string.input_empty);
                    return;
                }
                // The window closes before the callback runs, so it is gone even if the callback
                // throws.
                dialog.dismiss();
                callback.result(input);
            }
        });
        dialog.show();
        return binding;
    }

    /**
     * The rename window of a scene: the new name goes to the server, then to the callback.
     */
    public static void upSceneEdtWindow(Activity activity, SceneListBean sceneBean, View anchor, AppCallback callback) {
        showEdtWindow(activity, activity.getString(R.string.scene_rename), sceneBean.getName(), new AppCallback() {
            @Override
            public void result(@NonNull Object name) {
                // The posted body holds the scene's id and the trimmed name. The name reaches the
                // caller's callback only from onSuccess, so after a failed request the caller
                // keeps the old name.
                Map<String, Object> params = new HashMap<>();
                params.put("sceneId", sceneBean.getId());
                params.put("name", name);
                String url = "http://api.vendor.example:12201/app/scene/updateSceneName";
                OkHttpRequest.requestPost(url, params, new HttpResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        callback.result(name);
                    }
                });
            }
        });
    }
}
