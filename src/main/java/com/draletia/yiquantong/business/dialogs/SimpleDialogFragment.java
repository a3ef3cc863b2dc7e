/*
 * Shows a centered confirm dialog whose message and two button labels come from the fragment
 * arguments under "content", "positive" and "negative". onCreateDialog inflates the layout, checks
 * its three required children, builds the binding and wires both buttons to
 * SimpleDialogClickListener. It then sizes the window to three quarters of the display width.
 * onCreateView, which runs after the dialog exists, gives its window a rounded white background.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogSimpleBinding;

import app.callback2.SimpleDialogClickListener;

/** @noinspection deprecation*/
public class SimpleDialogFragment extends RxDialogFragment {
    /**
     * Set in onCreateDialog and null until then.
     */
    public DialogSimpleBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.BottomFragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_simple, null);

        // Each required child is looked up and checked before the binding is built, so a layout
        // without it fails at once with the view's resource name in the message.
        Button btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel == null) {
            throw missingViewException(view, R.id.btn_cancel);
        }
        Button btnSure = ViewBindings.findChildViewById(view, R.id.btn_sure);
        if (btnSure == null) {
            throw missingViewException(view, R.id.btn_sure);
        }
        TextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
        if (tvContent == null) {
            throw missingViewException(view, R.id.tv_content);
        }
        binding = new DialogSimpleBinding((ConstraintLayout) view, btnCancel, btnSure, tvContent);

        // The sure button passes code 0 and the cancel button code 1, which is how the shared
        // listener type tells them apart.
        binding.btnSure.setOnClickListener(new SimpleDialogClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new SimpleDialogClickListener(this, 1));

        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Activity activity = getActivity();
        WindowManager wm = null;
        if (activity != null) {
            wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        }
        // Without an activity or a window manager the metrics keep their zero defaults, so the
        // width computed below becomes 0.
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }

        int displayWidth = dm.widthPixels;

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;

            // For example, a display 1080 pixels wide gives a dialog 810 pixels wide; the cast
            // drops any fraction.
            lp.width = (int) (displayWidth * 0.75); // 宽度

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(lp);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            String content = bundle.getString("content");
            String positive = bundle.getString("positive");
            String negative = bundle.getString("negative");
            // An empty or absent message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(content)) {
                binding.tvContent.setText(content);
            }

            // An empty or absent label hides its button entirely, so passing only "positive"
            // yields a single-button dialog.
            if (TextUtils.isEmpty(negative)) {
                binding.btnCancel.setVisibility(View.GONE);
            }else {
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnCancel.setText(negative);
            }
            if (TextUtils.isEmpty(positive)) {
                binding.btnSure.setVisibility(View.GONE);
            }else {
                binding.btnSure.setVisibility(View.VISIBLE);
                binding.btnSure.setText(positive);
            }
        }

        return dialog;
    }

    /** Builds the exception thrown when the layout lacks a required child view. */
    private static NullPointerException missingViewException(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment is shown as a dialog, getDialog() is already set here because
        // DialogFragment creates the dialog before it creates the view.
        Window window = getDialog().getWindow();
        if (window != null){
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
