/*
 * Handles clicks on the client detail screen, with one listener per control. The action code fixed
 * at construction decides what a click does: open the add-client form for this customer, close the
 * screen, switch between the two tabs, or preview the licence image.
 */
package app.client.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.workspace.client.AddClientFragment;
import com.draletia.yiquantong.business.workspace.client.ClientDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.util.PictureSelectorHelper;

public final class ClientDetailClickListener implements View.OnClickListener {
    /**
     * Action 0 opens the edit form, 1 pops the screen, 2 and 3 switch tabs, and any other value
     * previews the image.
     */
    public final int action;
    public final ClientDetailFragment fragment;

    public ClientDetailClickListener(ClientDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                String customerId = fragment.customerId;
                AddClientFragment addClientFragment = new AddClientFragment();
                Bundle args = new Bundle();
                // The detail screen's customerId travels to the add-client form under the key
                // memberId.
                args.putString("memberId", customerId);
                addClientFragment.setArguments(args);
                UrlRouter.startFragmentOnParent(fragment, addClientFragment);
                break;
            case 1:
                fragment.pop();
                break;
            case 2:
                // Case 2 activates the second tab and case 3 the first. Each case sets both check
                // states and both content visibilities, so exactly one tab shows.
                fragment.binding.firstTab.setChecked(false);
                fragment.binding.secondTab.setChecked(true);
                fragment.binding.firstContent.setVisibility(View.GONE);
                fragment.binding.secondContent.setVisibility(View.VISIBLE);
                break;
            case 3:
                fragment.binding.firstTab.setChecked(true);
                fragment.binding.secondTab.setChecked(false);
                fragment.binding.firstContent.setVisibility(View.VISIBLE);
                fragment.binding.secondContent.setVisibility(View.GONE);
                break;
            default:
                // The image path is stored as the licence view's tag. An empty or null tag makes
                // the click do nothing.
                if (!TextUtils.isEmpty((String) fragment.binding.licenseImage.getTag())) {
                    PictureSelectorHelper.previewImage(fragment, (String) fragment.binding.licenseImage.getTag());
                }
                break;
        }
    }
}
