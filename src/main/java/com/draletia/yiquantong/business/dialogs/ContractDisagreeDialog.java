/*
 * Shows a centred confirm dialog with a title, a text field and positive and negative buttons. The
 * texts can be overridden through the arguments, and the callback is supplied by showDialog.
 * onCreateDialog inflates the layout, checks that each required child exists, builds the binding
 * and applies any non-empty argument texts. It then wires both buttons and sizes the window to
 * most of the screen width. onCreateView only sets a rounded white window background before
 * deferring to the superclass. The binding is kept in a field, so code holding this fragment can
 * reach the views after creation.
 */
package com.draletia.yiquantong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.TextField;
import com.draletia.yiquantong.databinding.DialogContractDisagreeBinding;

import app.callback2.ContractDisagreeClickListener;

import dialog.DisagreeDialogCallback;

public class ContractDisagreeDialog extends DialogFragment {
    public DialogContractDisagreeBinding binding;

    /**
     * Set only by showDialog and not stored in the arguments, so it is null when the fragment is
     * shown any other way or re-created by the system.
     */
    public DisagreeDialogCallback callback;

    public final void showDialog(FragmentManager manager, DisagreeDialogCallback callback) {
        this.callback = callback;
        show(manager, "ContractDisagreeDialog");
    }

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.BottomFragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contract_disagree, null);

        // A missing child throws a NullPointerException naming its resource before any view is
        // used.
        TextField contentField = (TextField) ViewBindings.findChildViewById(view, R.id.content);
        if (contentField == null) {
            String missingId = view.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Button negativeButton = (Button) ViewBindings.findChildViewById(view, R.id.negative);
        if (negativeButton == null) {
            String missingId = view.getResources().getResourceName(R.id.negative);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Button positiveButton = (Button) ViewBindings.findChildViewById(view, R.id.positive);
        if (positiveButton == null) {
            String missingId = view.getResources().getResourceName(R.id.positive);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (titleView == null) {
            String missingId = view.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new DialogContractDisagreeBinding((ConstraintLayout) view, contentField, negativeButton,
                positiveButton, titleView);

        // Arguments are optional. Each text is applied only when it is non-empty, so a null or
        // empty value keeps the layout's own text.
        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String positive = bundle.getString("positive");
            String negative = bundle.getString("negative");

            if (!TextUtils.isEmpty(title)) {
                binding.title.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                // The content argument becomes the field's hint, not its text, so the field starts
                // with no text.
                binding.content.setHint(content);
            }
            if (!TextUtils.isEmpty(positive)) {
                binding.positive.setText(positive);
            }
            if (!TextUtils.isEmpty(negative)) {
                binding.negative.setText(negative);
            }
        }
        // Both buttons share one listener class that receives this fragment, and the integer tells
        // them apart.
        binding.negative.setOnClickListener(new ContractDisagreeClickListener(this,0));
        binding.positive.setOnClickListener(new ContractDisagreeClickListener(this,1));

        dialog.setContentView(binding.rootLayout);
        dialog.setCancelable(true);
        // Unlike the check-code dialog, a touch outside the window also cancels this one.
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();

        // Without an activity, dm keeps its default width of zero and the window width becomes 0.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = null;
        int mWidth;

        Activity activity = getActivity();
        if (null != activity) {
            manager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        }

        if (null != manager) {
            manager.getDefaultDisplay().getMetrics(dm);
        }

        mWidth = dm.widthPixels;

        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // The window takes 90% of the screen width. Example: 1080 px gives (int)(1080 * 0.9) =
            // 972 px.
            params.width = (int) (mWidth * 0.9);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists here because onCreateDialog runs before onCreateView, so
        // getDialog() returns it.
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
