/*
 * Shows one staff member's avatar, name with a sex icon, phone, ID number and sub-account line.
 * The cipher attribute decides whether the ID number can be masked, and when it is set a toggle
 * icon flips cipherVisible and calls refreshIdCard to redraw the number. The raw number is kept as
 * the tag of tvIdCard, so bindData has to run before refreshIdCard has any number to show.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import app.glide.ImageLoader;

public class StaffCard extends ConstraintLayout {

    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvMobile;
    public final TextView tvIdCard;
    public final TextView tvChildAccount;
    public final ImageView ivSeeState;

    /**
     * Fixed at construction from the cipher attribute; when false the number is shown in full and
     * the toggle icon stays hidden.
     */
    public final boolean cipher;
    public boolean cipherVisible = false;

    public StaffCard(Context context) {
        this(context, null);
    }

    public StaffCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaffCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.compt_staff_card, this);

        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        tvIdCard = findViewById(R.id.tv_id_card);
        ivSeeState = findViewById(R.id.iv_see_state);
        tvChildAccount = findViewById(R.id.tv_child_account);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StaffCard);
        cipher = ta.getBoolean(R.styleable.StaffCard_cipher, false);
        boolean childAccount = ta.getBoolean(R.styleable.StaffCard_childAccount, false);
        tvChildAccount.setVisibility(childAccount ? VISIBLE : GONE);
        ivSeeState.setVisibility(cipher ? VISIBLE : GONE);

        ivSeeState.setOnClickListener(v -> {
            cipherVisible = !cipherVisible;
            refreshIdCard();
        });
        ta.recycle();
    }

    public final void bindData(String faceImg, String userName, String userRealId, String userPhone, String userId, boolean userSex) {
        // The tag keeps the unmasked number so later toggles can redraw it without bindData being
        // called again.
        tvIdCard.setTag(userRealId);
        refreshIdCard();

        ImageLoader.loadImageFromContext(getContext(), faceImg, ivAvatar);

        tvName.setText(userName);
        if (userSex) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_sex_man, 0);
        } else {
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_sex_women, 0);
        }
        tvMobile.setText(userPhone);

        // userId is placed after a fixed prefix, so an id of 1024 shows as 子账号：1024.
        String text = String.format("子账号：%1$s", userId);
        tvChildAccount.setText(text);
    }

    public final void refreshIdCard() {
        String idCard = (String) tvIdCard.getTag();
        // Either masking is off for this card or the user has toggled the number to visible.
        if (cipherVisible || !cipher) {
            ivSeeState.setImageResource(R.mipmap.ic_see);
            tvIdCard.setText(idCard);
        } else {
            ivSeeState.setImageResource(R.mipmap.ic_see_cancel);
            // Only 18-character values are masked: the first six and last four characters stay and
            // the middle eight become asterisks, so 123456789012345678 shows as
            // 123456********5678, while any other length, null or empty value is shown unchanged.
            if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {
                idCard = idCard.substring(0, 6) + "********" + idCard.substring(14);
            }
            tvIdCard.setText(idCard);
        }
    }
}
