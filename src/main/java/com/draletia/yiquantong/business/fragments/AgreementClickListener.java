/*
 * Click handler for an AgreementFragment whose behaviour depends on type. Type 0 only dismisses
 * the fragment, and any other type dismisses it and then calls the fragment's callback.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;

public final class AgreementClickListener implements View.OnClickListener {
    public final int type;
    public final AgreementFragment fragment;

    public AgreementClickListener(AgreementFragment agreementFragment, int i) {
        this.type = i;
        this.fragment = agreementFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                Dismissible callback = this.fragment.callback;
                // The callback is optional; with none set, the click only closes the fragment.
                if (callback != null) {
                    callback.dismiss();
                }
                return;
        }
    }
}
