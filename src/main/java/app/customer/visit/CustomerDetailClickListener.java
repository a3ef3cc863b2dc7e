/*
 * One click handler for the customer detail screen, with its behaviour chosen by an action code
 * fixed at construction. Code 0 opens the edit form for the shown customer, 1 closes the screen,
 * and 2 and 3 switch between the two tabs. Any other code previews the licence image. It reads and
 * writes the fragment's binding directly, so the binding must exist when a click arrives.
 */
package app.customer.visit;

import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.util.PictureSelectorHelper;

public final class CustomerDetailClickListener implements View.OnClickListener {
    public final int action;
    public final CustomerDetailFragment fragment;

    public CustomerDetailClickListener(CustomerDetailFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        CustomerDetailFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Opens the edit form on the parent container, keyed by the fragment's customerId.
                UrlRouter.startFragmentOnParent(fragment, AddCustomerFragment.newInstanceWithMemberId(fragment.customerId));
                break;
            case 1:
                fragment.pop();
                break;
            case 2:
                // Each tab switch sets both check states and both content visibilities, so the two
                // tabs stay exclusive whatever state they were in before.
                fragment.fragmentCustomerDetailBinding.firstTab.setChecked(false);
                fragment.fragmentCustomerDetailBinding.secondTab.setChecked(true);
                fragment.fragmentCustomerDetailBinding.firstContent.setVisibility(View.GONE);
                fragment.fragmentCustomerDetailBinding.secondContent.setVisibility(View.VISIBLE);
                break;
            case 3:
                fragment.fragmentCustomerDetailBinding.firstTab.setChecked(true);
                fragment.fragmentCustomerDetailBinding.secondTab.setChecked(false);
                fragment.fragmentCustomerDetailBinding.firstContent.setVisibility(View.VISIBLE);
                fragment.fragmentCustomerDetailBinding.secondContent.setVisibility(View.GONE);
                break;
            default:
                // The image path is read from the view's tag; a null or empty tag makes the click
                // do nothing.
                if (!TextUtils.isEmpty((String) fragment.fragmentCustomerDetailBinding.licenseImage.getTag())) {
                    PictureSelectorHelper.previewImage(fragment, (String) fragment.fragmentCustomerDetailBinding.licenseImage.getTag());
                    break;
                }
        }
    }
}
