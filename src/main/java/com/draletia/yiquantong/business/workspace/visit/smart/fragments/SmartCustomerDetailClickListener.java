/*
 * One click handler for the customer detail screen, switched by an action code. Code 0 opens the
 * edit screen for the current visitId, 1 closes the screen, 2 and 3 switch between the info and
 * analysis tabs, and any other value previews the license image.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;
import app.util.PictureSelectorHelper;

public final class SmartCustomerDetailClickListener implements View.OnClickListener {

    public final int action;
    public final SmartCustomerDetailFragment fragment;

    public SmartCustomerDetailClickListener(SmartCustomerDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                UrlRouter.startFragmentOnParent(fragment, AddSmartCustomerFragment.newInstance(fragment.visitId));
                break;
            case 1:
                fragment.pop();
                break;
            case 2:
                // The two tab cases set checked states and content visibility as mirror images, so
                // exactly one tab is checked and one content area is shown.
                fragment.binding.tvDataAnalysis.setChecked(false);
                fragment.binding.tvDataInfo.setChecked(true);
                fragment.binding.contentAnalysis.setVisibility(View.GONE);
                fragment.binding.contentInfo.setVisibility(View.VISIBLE);
                break;
            case 3:
                fragment.binding.tvDataAnalysis.setChecked(true);
                fragment.binding.tvDataInfo.setChecked(false);
                fragment.binding.contentAnalysis.setVisibility(View.VISIBLE);
                fragment.binding.contentInfo.setVisibility(View.GONE);
                break;
            default:
                // The image URL comes from the view tag, which SmartVisitCallback sets only after
                // loading a license image; an empty or unset tag does nothing.
                if (!TextUtils.isEmpty((String) fragment.binding.ivLicense.getTag())) {
                    PictureSelectorHelper.previewImage(fragment, (String) fragment.binding.ivLicense.getTag());
                }
                break;
        }
    }
}
