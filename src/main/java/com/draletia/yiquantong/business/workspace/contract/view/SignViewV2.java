/*
 * Wraps the contract signing layout in a custom view: construction inflates the layout, confirms
 * every required child view exists, builds a ViewSignV2Binding from the found views, and adds the
 * inflated root as this view's only child. A missing child makes the constructor throw, so a
 * constructed instance always has a non-null binding. Callers reach the child views through the
 * public binding field.
 */
package com.draletia.yiquantong.business.workspace.contract.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewSignV2Binding;

public class SignViewV2 extends ConstraintLayout {
    /**
     * 已完成签名
     */
    public boolean lookMode = false;
    /**
     * Assigned only on the success path of the three-argument constructor; every other path
     * throws, so it is never left unset on a constructed instance.
     */
    public final ViewSignV2Binding binding;

    /**
     * Passes null attributes, which the two-argument constructor forwards with default style 0.
     */
    public SignViewV2(Context context) {
        this(context, null);
    }

    /**
     * Used when the view is inflated from XML; chains to the full constructor with defStyleAttr 0.
     */
    public SignViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //绑定父布局和对应的布局文件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_sign_v2, this, false);

        //绑定布局内的控件，缺少任一控件时抛出异常
        int id;
        missing:
        {
            id = R.id.iv_sign_a;
            ImageView ivSignA = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivSignA == null) {
                break missing;
            }
            id = R.id.iv_sign_b;
            ImageView ivSignB = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivSignB == null) {
                break missing;
            }
            id = R.id.label_sign_a_date;
            // These label views must exist in the layout, but they are only checked and are not
            // passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.label_sign_a_legal;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.label_sign_a_name;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.label_sign_a_phone;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.label_sign_b_date;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.label_sign_b_id_card;
            TextView labelSignBIdCard = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelSignBIdCard == null) {
                break missing;
            }
            id = R.id.label_sign_b_legal;
            TextView labelSignBLegal = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelSignBLegal == null) {
                break missing;
            }
            id = R.id.label_sign_b_name;
            TextView labelSignBName = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelSignBName == null) {
                break missing;
            }
            id = R.id.label_sign_b_phone;
            TextView labelSignBPhone = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelSignBPhone == null) {
                break missing;
            }
            // Casting the inflated root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            ConstraintLayout rootView = (ConstraintLayout) view;
            // The two space views are also checked only for existence and are not stored.
            id = R.id.space;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.space_line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.tv_sign_a_date;
            TextView tvSignADate = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignADate == null) {
                break missing;
            }
            id = R.id.tv_sign_a_legal;
            TextView tvSignALegal = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignALegal == null) {
                break missing;
            }
            id = R.id.tv_sign_a_name;
            TextView tvSignAName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignAName == null) {
                break missing;
            }
            id = R.id.tv_sign_a_phone;
            TextView tvSignAPhone = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignAPhone == null) {
                break missing;
            }
            id = R.id.tv_sign_b_date;
            TextView tvSignBDate = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignBDate == null) {
                break missing;
            }
            id = R.id.tv_sign_b_id_card;
            TextView tvSignBIdCard = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignBIdCard == null) {
                break missing;
            }
            id = R.id.tv_sign_b_legal;
            TextView tvSignBLegal = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignBLegal == null) {
                break missing;
            }
            id = R.id.tv_sign_b_name;
            TextView tvSignBName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignBName == null) {
                break missing;
            }
            id = R.id.tv_sign_b_phone;
            TextView tvSignBPhone = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSignBPhone == null) {
                break missing;
            }
            // The arguments are positional, so their order must match the binding constructor's
            // parameter order, or views of the same type land in the wrong fields without any
            // error.
            binding = new ViewSignV2Binding(rootView, ivSignA, ivSignB,
                    labelSignBIdCard, labelSignBLegal, labelSignBName, labelSignBPhone, tvSignADate,
                    tvSignALegal, tvSignAName, tvSignAPhone, tvSignBDate, tvSignBIdCard,
                    tvSignBLegal, tvSignBName, tvSignBPhone);
            // Adds the inflated root as the only child, so the signing layout sits nested inside
            // this ConstraintLayout.
            addView(rootView);
            return;
        }
        // getResourceName returns the form package:type/entry, so if tv_sign_b_phone is missing
        // the message ends in ":id/tv_sign_b_phone".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
