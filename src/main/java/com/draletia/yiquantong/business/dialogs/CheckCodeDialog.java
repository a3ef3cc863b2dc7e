/*
 * Shows a centred verification-code dialog with no title bar. It displays the bound phone number
 * taken from the arguments and passes the views to the click handlers. onCreate reads the phone
 * number first. onCreateDialog then inflates the layout, checks that each required child exists,
 * wraps the children in the generated binding, wires both buttons and sizes the window.
 * onCreateView runs after the dialog exists; it only replaces the window background and then
 * defers to the superclass. The confirm handler receives the binding, which gives it access to the
 * code field.
 */
package com.draletia.yiquantong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogCheckCodeBinding;

import app.callback2.ViewClickDispatcher;
import app.callbacks2.ViewClickListener;

public class CheckCodeDialog extends RxDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Read from the "bind_phone" argument in onCreate and shown in tvPhone. It stays null when no
     * arguments were supplied, and the phone label then gets no text.
     */
    public String bindPhone;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        bundle.getInt("uid");
        bindPhone = bundle.getString("bind_phone");
    }

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.BottomFragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent, so the root's own layout params are not applied. The window
        // attributes set further down decide the size instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_check_code, null);

        // Each required child is looked up here. A missing one fails at once with a
        // NullPointerException that names its resource, instead of failing later on first use.
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel == null) {
            String missingId = view.getResources().getResourceName(R.id.btn_cancel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Button btnSure = (Button) ViewBindings.findChildViewById(view, R.id.btn_sure);
        if (btnSure == null) {
            String missingId = view.getResources().getResourceName(R.id.btn_sure);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        EditText etCode = (EditText) ViewBindings.findChildViewById(view, R.id.et_code);
        if (etCode == null) {
            String missingId = view.getResources().getResourceName(R.id.et_code);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView labelWithdraw = (TextView) ViewBindings.findChildViewById(view, R.id.label_withdraw);
        if (labelWithdraw == null) {
            String missingId = view.getResources().getResourceName(R.id.label_withdraw);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone);
        if (tvPhone == null) {
            String missingId = view.getResources().getResourceName(R.id.tv_phone);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout root must itself be a ConstraintLayout, or this cast throws a
        // ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        DialogCheckCodeBinding binding = new DialogCheckCodeBinding(rootLayout, btnCancel, btnSure, etCode, tvPhone);

        tvPhone.setText(bindPhone);

        // Cancel gets only the fragment, while confirm also gets the binding so it can read views
        // such as etCode. The integers tell apart cases inside each listener class.
        btnCancel.setOnClickListener(new ViewClickListener(this, 2));
        btnSure.setOnClickListener(new ViewClickDispatcher(1, this, binding));

        dialog.setContentView(rootLayout);

        // The back key cancels the dialog, but a touch outside it does not, so a stray tap does
        // not discard the typed code.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();

        // Screen width comes from the activity's default display. Without an activity, or without
        // a window manager, the metrics keep their default of zero and the window width becomes 0.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = null;

        Activity activity = getActivity();
        if (null != activity) {
            manager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        }
        if (null != manager) {
            manager.getDefaultDisplay().getMetrics(dm);
        }
        int width = dm.widthPixels;
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // The window takes three quarters of the screen width, and its height follows the
            // content. Example: 1080 px gives (int)(1080 * 0.75) = 810 px.
            params.width = (int) (width * 0.75);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is already set here because DialogFragment builds the dialog in
        // onCreateDialog before onCreateView. This line installs the rounded white window
        // background.
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
