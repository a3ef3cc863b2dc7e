/*
 * Forwards a click to one of two views in the product-displays fragment's binding, chosen by an
 * index fixed at construction. This lets other views reuse the submit button's or the effect
 * field's own click handling.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

public final class ProductDisplaysClickListener implements View.OnClickListener {

    public final CustomerVisitProductDisplaysFragment displaysFragment;
    public final int itemIndex;

    public ProductDisplaysClickListener(CustomerVisitProductDisplaysFragment productDisplaysFragment, int i) {
        this.itemIndex = i;
        this.displaysFragment = productDisplaysFragment;
    }

    @Override
    public final void onClick(View v) {
        final int i = this.itemIndex;
        CustomerVisitProductDisplaysFragment productDisplaysFragment = this.displaysFragment;
        switch (i) {
            case 0:
                // callOnClick runs the view's own attached click listener directly, as if the user
                // had tapped it; index 0 targets the submit button.
                productDisplaysFragment.binding.submitButton.callOnClick();
                return;
            default:
                productDisplaysFragment.binding.effectField.callOnClick();
                return;
        }
    }
}
