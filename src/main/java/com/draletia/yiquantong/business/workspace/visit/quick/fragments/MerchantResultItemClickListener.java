/*
 * Forwards clicks to the detail or visit handler of MerchantChooseResultFragment$1, which is the
 * owner given at construction, using kind to choose between them.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class MerchantResultItemClickListener implements View.OnClickListener {
    public final MerchantChooseResultFragment$1 owner;
    public final int kind;

    public MerchantResultItemClickListener(MerchantChooseResultFragment$1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to detail, and every other value falls through to visit.
        switch (kind) {
            case 0:
                MerchantChooseResultFragment$1.onDetailClick(owner, v);
                return;
        }
        MerchantChooseResultFragment$1.onVisitClick(owner, v);
    }
}
