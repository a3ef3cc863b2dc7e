/*
 * Groups the profile screen's views so other code can reach them as final fields. Whoever builds
 * it looks each view up and passes it in; the constructor only stores them and does no lookup or
 * null check. getRoot hands back the ConstraintLayout root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.CircleImageView;

/**
 * Binding for fragment_profile; the screen looks its views up itself and hands them in.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CircleImageView civLogo;
    public final RecyclerView recyclerMenu;
    public final TextView tvAuth;
    public final TextView tvCompany;
    public final TextView tvName;
    public final TextView tvReceiveAmount;
    public final TextView tvTotalAmount;
    public final TextView tvWaitAmount;
    public final LinearLayoutCompat viewFinancial;

    /**
     * Arguments are assigned by position, root first and then nine views. Several of them share
     * the type TextView, so swapping two of those still compiles and silently binds the wrong text
     * views.
     */
    public FragmentProfileBinding(ConstraintLayout rootView, CircleImageView civLogo, RecyclerView recyclerMenu, TextView tvAuth, TextView tvCompany, TextView tvName, TextView tvReceiveAmount, TextView tvTotalAmount, TextView tvWaitAmount, LinearLayoutCompat viewFinancial) {
        this.rootView = rootView;
        this.civLogo = civLogo;
        this.recyclerMenu = recyclerMenu;
        this.tvAuth = tvAuth;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
        this.tvReceiveAmount = tvReceiveAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWaitAmount = tvWaitAmount;
        this.viewFinancial = viewFinancial;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
