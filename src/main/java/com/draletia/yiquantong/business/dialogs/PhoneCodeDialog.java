/*
 * Shows a centred dialog whose code field is preset with the phone number from the current
 * UserSession, and reads a bank account number from the arguments. showDialog stores the
 * CodeConfirmListener callback and then shows the fragment. onCreateDialog fills the binding,
 * wires the code field and the confirm and cancel buttons to listeners that hold this fragment,
 * and sizes the window to 75% of screen width.
 */
package com.draletia.yiquantong.business.dialogs;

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
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogPhoneCodeBinding;

import app.callback2.CodeConfirmListener;
import app.callback2.PhoneCodeClickListener;
import app.session.UserSession;

/**
 * 手机验证码弹窗
 */
public class PhoneCodeDialog extends RxDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until showDialog sets it. Showing the fragment through plain show() leaves it unset.
     */
    public CodeConfirmListener callback;
    public String bankAccountNumber;
    /**
     * Holds the session phone number read when the dialog was built.
     */
    public String phoneCode;
    public DialogPhoneCodeBinding binding;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Read here rather than in onCreate, so it is read again each time the dialog is
            // rebuilt. It stays null without arguments.
            bankAccountNumber = args.getString("bankAccountNumber");
        }
        Dialog dialog = new Dialog(getContext(), R.style.BottomFragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去掉Dialog的标题，需要在setContentView()之前
        binding = DialogPhoneCodeBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // The phone comes from the session, not the arguments, and the field stays enabled.
        String phone = UserSession.getInstance().getPhone();

        phoneCode = phone;
        binding.phoneCode.setText(phone);
        binding.phoneCode.setCallback(new androidx.constraintlayout.core.state.a_2(this, 6));
        // Both buttons use one listener class, built with 0 for confirm and 1 for cancel.
        binding.btnSure.setOnClickListener(new PhoneCodeClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new PhoneCodeClickListener(this, 1));
        dialog.setContentView(binding.getRoot());
        // Pressing back cancels the dialog, while the next call stops a touch outside from
        // dismissing it.
        dialog.setCancelable(true);
        //是否可以取消
        dialog.setCanceledOnTouchOutside(false);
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
            // A screen 1080 px wide gives (int)(1080 * 0.75) = 810 px. The height wraps the
            // content.
            lp.width = (int) (width * 0.75);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        return dialog;
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void showDialog(FragmentManager fragmentManager, CodeConfirmListener callback) {
        this.callback = callback;
        // The callback is stored before show(), so it is set before any listener can run.
        super.show(fragmentManager, "");
    }
}
