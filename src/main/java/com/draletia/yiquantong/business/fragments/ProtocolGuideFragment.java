/*
 * Builds a centred dialog explaining how personal data is used, ending with a tappable
 * privacy-policy link and two buttons. onCreateDialog inflates the layout and wires both buttons
 * to one listener class told apart by 0 and 1. It attaches the clickable span and sizes the window
 * to three quarters of the screen width. onCreateView runs afterwards and gives the dialog window
 * a rounded white background.
 */
package com.draletia.yiquantong.business.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.draletia.yiquantong.R;

import app.bridge.ActionDispatcher;

public class ProtocolGuideFragment extends RxDialogFragment {

    public static final int DEFAULT_CODE = 0;


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomFragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_protocol_guide, null, false);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        contentView.findViewById(R.id.btn_sure).setOnClickListener(new ProtocolGuideClickListener(this, 0));
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new ProtocolGuideClickListener(this, 1));
        SpannableStringBuilder contentSpan = new SpannableStringBuilder("本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读");
        contentSpan.append("隐私政策");
        // The span covers the last four characters, which are exactly the four appended above;
        // changing that text means changing the 4 as well.
        contentSpan.setSpan(new PrivacyPolicyClickableSpan(this), contentSpan.length() - 4, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the link area from flashing a colour when tapped.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(contentSpan);
        dialog.setContentView(contentView);
        // The back key can dismiss the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        Context context = getActivity();
        WindowManager windowManager = null;
        if (context != null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        // If there is no activity or window manager, dm keeps its defaults, so width becomes 0.
        DisplayMetrics dm = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        }
        //得到屏幕的宽度
        int width = dm.widthPixels;
        //调整dialog背景大小
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // For example, a 1080 px wide screen gives (int) (1080 * 0.75) = 810 px.
            params.width = (int) (width * 0.75);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates its dialog before onCreateView, so getDialog() already returns
        // the dialog built above.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.shape_white_solid_corner_5dp);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    public ActionDispatcher callback;


}
