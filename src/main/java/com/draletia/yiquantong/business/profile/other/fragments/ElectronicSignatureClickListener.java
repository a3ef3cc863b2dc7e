/*
 * Routes clicks on the electronic signature screen. Type 0 opens CompanyAuthRecordFragment on the
 * parent, built from a cached string. Any other type asks the fragment to request its auth status
 * again.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;

public final class ElectronicSignatureClickListener implements View.OnClickListener {

    // Selects which view this listener handles
    public final int type;

    public final ElectronicSignatureFragment fragment;

    public ElectronicSignatureClickListener(ElectronicSignatureFragment electronicSignatureFragment, int type) {
        this.type = type;
        this.fragment = electronicSignatureFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ElectronicSignatureFragment electronicSignatureFragment = this.fragment;
        switch (type) {
            case 0:
                int defaultFlag = ElectronicSignatureFragment.DEFAULT_FLAG;
                // The new page's argument comes from BaseApplication's string cache under this
                // route key, not from the fragment's own state.
                UrlRouter.startFragmentOnParent(electronicSignatureFragment, CompanyAuthRecordFragment.newInstance(BaseApplication.instance.getCachedString("yiquantong://view/user_center/user_commerce")));
                return;
            default:
                ElectronicSignatureFragment.requestAuthStatus(electronicSignatureFragment);
                return;
        }
    }
}
