package com.miterio.smart.home.utils;

import android.app.Activity;
import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.miterio.smart.home.R;
import com.miterio.smart.home.databinding.WindowAnfangPsdBinding;

/**
 * The input window (window_anfang_psd): a title, one field, cancel and submit.
 */
public class WindowEdtUtils {

    /**
     * Shows the window; submit refuses an empty field with a word, else closes the window and hands
     * the text to the callback.
     */
    public static WindowAnfangPsdBinding showEdtWindow(Activity activity, String title, String text, AppCallback callback) {
        WindowAnfangPsdBinding binding = WindowAnfangPsdBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.titleTimeTv.setText(title);
        binding.psdEdt.setText(text);
        binding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        binding.submitBtn.setOnClickListener(v -> {
            String input = binding.psdEdt.getText().toString().trim();
            if (input.isEmpty()) {
                ToastUtils.showShort(R.string.input_empty);
                return;
            }
            dialog.dismiss();
            callback.result(input);
        });
        dialog.show();
        return binding;
    }
}
