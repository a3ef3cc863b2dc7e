/*
 * Binds each profile menu row from a FrameworkMenuWrapEntity. The wrapper supplies an optional
 * note label and its colour, and its FrameworkMenuEntity supplies the title, icon URL and target
 * URI. The expired-authentication mark depends on ProfileFragment.authStatus and reAuthStatus as
 * they stand at bind time. A tap is dispatched through ViewClickDispatcher with code 8, this
 * adapter and the menu entity.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.entities.FrameworkMenuWrapEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.glide.ImageLoader;
import app.callback2.ViewClickDispatcher;

public final class ProfileMenuAdapter extends BaseAdapter {
    public final ProfileFragment fragment;

    public ProfileMenuAdapter(ProfileFragment profileFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = profileFragment;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object frameworkMenuWrapEntity, int i6) {
        FrameworkMenuWrapEntity frameworkMenuWrapEntity2 = (FrameworkMenuWrapEntity) frameworkMenuWrapEntity;
        // An empty or null note name hides the label with GONE, so it takes no space in the row.
        baseViewHolder.setViewVisibility(R.id.tv_status, !TextUtils.isEmpty(frameworkMenuWrapEntity2.getNoteName()) ? View.VISIBLE : View.GONE);
        baseViewHolder.setTextString(R.id.tv_status, frameworkMenuWrapEntity2.getNoteName());
        // The colour is applied only for a positive resource id; zero leaves the label's current
        // text colour unchanged.
        if (frameworkMenuWrapEntity2.getNoteResId() > 0) {
            baseViewHolder.setTextColorResource(this.fragment.getContext(), R.id.tv_status, frameworkMenuWrapEntity2.getNoteResId());
        }
        FrameworkMenuEntity menuEntity = frameworkMenuWrapEntity2.getMenuEntity();
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_menu);
        ProfileFragment profileFragment = this.fragment;
        // The personal authentication entry is marked when the authentication has expired
        boolean expired = "yiquantong://view/user_center/user_personal".equals(menuEntity.getUri()) && profileFragment.authStatus == 1 && profileFragment.reAuthStatus == 5;
        // The mark text is always set, and only visibility decides whether it shows. It needs
        // authStatus 1 and reAuthStatus 5, both set by ProfileUserInfoSubscriber before the menu
        // loads.
        baseViewHolder.setTextString(R.id.tv_mark, "(认证已过期)");
        // For example, a row with the user_personal URI, authStatus 1 and reAuthStatus 5 shows the
        // mark, while any other URI or status pair gives GONE.
        baseViewHolder.setViewVisibility(R.id.tv_mark, expired ? View.VISIBLE : View.GONE);
        textView.setText(menuEntity.getTitle());
        // The icon load is tied to the fragment's activity taken from
        // ProfileFragment.getActivityOf.
        ImageLoader.loadImageFromActivity(ProfileFragment.getActivityOf(profileFragment), (ImageView) baseViewHolder.getView(R.id.iv_logo), menuEntity.getIcon_url());
        // The dispatcher receives the inner menu entity, not the wrapper.
        baseViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(8, this, menuEntity));
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_profile_menu;
    }
}
