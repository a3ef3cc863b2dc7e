/*
 * Pairs a LinearLayoutCompat root with a nested title-bar binding, both supplied ready-made
 * through the constructor; no lookup or inflation happens here.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityProtocolGuideBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;

    /**
     * A separate binding whose own root is an AppBarLayout, so it is a different view from
     * rootLayout.
     */
    public final CommonTitleBinding commonTitle;
    public ActivityProtocolGuideBinding(LinearLayoutCompat linearLayoutCompat, CommonTitleBinding commonTitleBinding) {
        this.rootLayout = linearLayoutCompat;
        this.commonTitle = commonTitleBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
