/*
 * Shows a centred confirmation dialog for electronic signing, with a phone-code field and positive
 * and negative buttons. onCreateDialog reads optional phone, positive and negative strings from
 * the arguments, fills a view binding, wires the field and both buttons to listeners, and sizes
 * the window to 90% of screen width. onCreateView runs later on the dialog already built and only
 * sets the rounded white window background.
 */
package com.draletia.yiquantong.business.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogElectronicSignatureBinding;

import app.callbacks2.ViewClickListener;
import app.callback2.ElectronicSignatureStartListener;
import app.callback2.ViewClickDispatcher;

/**
 * 电子签章确认弹窗
 */
public class ElectronicSignatureDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title feature is dropped right after the dialog is built, because
        // requestWindowFeature must come before setContentView.
        Dialog dialog = new Dialog(getContext(), R.style.BottomFragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") DialogElectronicSignatureBinding binding = DialogElectronicSignatureBinding.inflate(LayoutInflater.from(getContext()), null, false);
        Bundle args = getArguments();
        if (args != null) {
            String phone = args.getString("phone");
            String positiveString = args.getString("positive");
            String negativeString = args.getString("negative");
            // A non-empty phone is shown and the field is disabled so it can't be edited. With a
            // null or empty phone the field stays editable with its layout text.
            if (!TextUtils.isEmpty(phone)) {
                binding.phoneCode.setText(phone);
                binding.phoneCode.setEnabled(false);
            }
            // Button labels are replaced only when non-empty, so missing or empty arguments keep
            // the layout's texts.
            if (!TextUtils.isEmpty(positiveString)) {
                binding.positive.setText(positiveString);
            }
            if (!TextUtils.isEmpty(negativeString)) {
                binding.negative.setText(negativeString);
            }
        }
        // The code field's callback and the positive listener get the binding as well as the
        // fragment. The negative listener gets only the fragment.
        binding.phoneCode.setCallback(new ElectronicSignatureStartListener(this, binding));
        binding.negative.setOnClickListener(new ViewClickListener(this, 4));
        binding.positive.setOnClickListener(new ViewClickDispatcher(3, this, binding));
        dialog.setContentView(binding.getRoot());
        // Dialog是否可以cancel
        dialog.setCancelable(true);
        // 是否可以通过点击Dialog外取消
        dialog.setCanceledOnTouchOutside(true);

        // 获取屏幕宽高
        WindowManager windowManager = null;
        Activity activity = getActivity();
        if (activity != null) {
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        }
        DisplayMetrics dm = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        }
        // Example: a screen 1080 px wide gives lp.width = (int)(1080 * 0.9) = 972. With no
        // activity attached, dm keeps its default width of 0, so the width becomes 0.
        int width = dm.widthPixels;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = (int) (width * 0.9);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is set by now because DialogFragment creates the dialog before it creates
        // the view.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
