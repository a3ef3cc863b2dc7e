package com.draletia.yiquantong.business.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.yiquantong.R;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * Dialog that slides in at the bottom of the screen, full width. Subclasses supply the content
 * through createContentView (or createView, or a layout id) and may fix the window height.
 */
public abstract class BaseBottomDialogFragment extends RxDialogFragment {

    /**
     * Window height in pixels; 0 or less lets the window wrap its content.
     */
    public int getDialogHeight() {
        return 0;
    }

    public int getMaxHeight() {
        return getDialogHeight();
    }

    /**
     * Layout inflated by the default createView; 0 means the subclass builds its view itself.
     */
    public int getLayoutResId() {
        return 0;
    }

    public View createContentView() {
        return createView();
    }

    public View createView() {
        int layoutResId = getLayoutResId();
        return layoutResId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutResId, null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.BottomFragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = getMaxHeight();
            params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.AnimFromBottom;
            window.setAttributes(params);
        }
    }
}
