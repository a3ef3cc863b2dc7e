/*
 * Binds the shared title bar: an AppBarLayout root with the fake_status_bar view, left and right
 * toolbar icons, a right-side text and a title text. The static bind searches the root's
 * descendants by ID and builds the binding only when every required view is present, otherwise it
 * throws naming the first ID not found. The protocol-guide and web-container bindings each hold an
 * instance of it.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.draletia.yiquantong.R;

public final class CommonTitleBinding implements ViewBinding {
    public final AppBarLayout rootLayout;
    public final View fakeStatusBar;
    public final ImageView ivToolbarLeft;
    public final ImageView ivToolbarRight;
    public final TextView tvToolbarRight;
    public final TextView tvToolbarTitle;

    public CommonTitleBinding(AppBarLayout appBarLayout, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootLayout = appBarLayout;
        this.fakeStatusBar = view;
        this.ivToolbarLeft = imageView;
        this.ivToolbarRight = imageView2;
        this.tvToolbarRight = textView;
        this.tvToolbarTitle = textView2;
    }

    public static CommonTitleBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
        // ClassCastException rather than the missing-view error.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        // id always holds the ID being looked up, so the throw below reports the first one that
        // came back null.
        int id = R.id.fake_status_bar;
        View fakeStatusBarView = ViewBindings.findChildViewById(view, id);
        if (fakeStatusBarView != null) {
            id = R.id.iv_toolbar_left;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_toolbar_right;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    // rl_toolbar must exist for binding to succeed, yet no field keeps it.
                    id = R.id.rl_toolbar;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.tv_toolbar_right;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_toolbar_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                return new CommonTitleBinding(appBarLayout, fakeStatusBarView, imageView, imageView2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_toolbar_right is absent, id still equals R.id.iv_toolbar_right and the
        // message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
