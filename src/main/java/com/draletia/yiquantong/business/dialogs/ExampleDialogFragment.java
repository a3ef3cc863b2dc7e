/*
 * Shows a centred dialog with a description, an image banner and a confirm button, using values
 * taken from the arguments. onCreate copies the describe string and banner list into fields.
 * onCreateDialog, which runs after onCreate, fills the binding from those fields and sizes the
 * window to 90% of screen width. onCreateView only replaces the window background with the rounded
 * white shape.
 */
package com.draletia.yiquantong.business.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogFragmentExampleBinding;

import app.callbacks2.ViewClickListener;
import app.callback2.ImageBannerListener;

import java.util.ArrayList;

public class ExampleDialogFragment extends RxDialogFragment {
    public ArrayList banners;
    public String description;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            description = args.getString("describe");
            // onCreateDialog calls banners.size(), so callers must pass a banner list under this
            // key.
            banners = args.getParcelableArrayList("banner");
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomFragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去掉Dialog的标题，需要在setContentView()之前
        @SuppressLint("InflateParams") DialogFragmentExampleBinding binding = DialogFragmentExampleBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // A null description leaves the text empty.
        binding.tvDescribe.setText(description);
        // The banner gets the item count up front and a listener built with this fragment, which
        // holds the banner list.
        binding.banner.populate(banners.size(), new ImageBannerListener(this));
        binding.btnSure.setOnClickListener(new ViewClickListener(this, 5));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        //是否可以取消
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
        int width = dm.widthPixels;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // On a screen 720 px wide, (int)(720 * 0.9) = 648 px. The height wraps the content.
            lp.width = (int) (width * 0.9);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists here, because DialogFragment creates it before the view.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
