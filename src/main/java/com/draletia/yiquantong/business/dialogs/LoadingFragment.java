/*
 * Builds a loading dialog from the progress_loading layout, using the LoadingDialog theme and a
 * transparent window. newInstance gives each fragment an empty argument bundle. The dialog can be
 * cancelled by pressing back or touching outside it.
 */
package com.draletia.yiquantong.business.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.draletia.yiquantong.R;

/**
 * Describe: 提示框
 */
public class LoadingFragment extends DialogFragment {

    public static LoadingFragment newInstance() {
        // The bundle is empty but present, so getArguments() returns non-null.
        Bundle args = new Bundle();
        LoadingFragment fragment = new LoadingFragment();
        fragment.setArguments(args);//为所创建的fragment设置数据
        return fragment;
    }

    @NonNull

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Context context = getContext();
        Dialog dialog = new Dialog(context, R.style.LoadingDialog);
        //得到加载view
        @SuppressLint("InflateParams") View v = View.inflate(context, R.layout.progress_loading, (ViewGroup) dialog.findViewById(R.id.relative));
        dialog.setContentView(v);//设置布局
        Window window = dialog.getWindow();
        // Clearing the window background leaves only the layout's own drawing visible.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true); // Dialog是否可以cancel。默认为true。
        dialog.setCanceledOnTouchOutside(true); // 是否触摸dialog之外使其消失
        return dialog;
    }
}
