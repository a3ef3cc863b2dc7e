/*
 * Handles clicks on SupplementaryAgreementFragment views, with actionType choosing the action. 0
 * opens the contract file and 1 loads the attachment. 2 opens ContractDetailFragment for the
 * master agreement, and any other value opens ChooseBindTargetFragment for the fragment's
 * documents. Cases 2 and up read ids that SupplementaryHttpSubscriber writes into the fragment
 * when contract detail arrives, and they do nothing while those ids are not positive.
 */
package contract.ui;

import android.view.View;

import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;

public final class SupplementaryClickListener implements View.OnClickListener {

    public final int actionType;
    public final SupplementaryAgreementFragment fragment;

    public SupplementaryClickListener(SupplementaryAgreementFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: {
                SupplementaryAgreementFragment.openContractFile(fragment);
                break;
            }
            case 1: {
                SupplementaryAgreementFragment.loadAttachment(fragment);
                break;
            }
            case 2: {
                if (fragment.attachmentId > 0) {
                    UrlRouter.startFragmentOnParent(fragment, ContractDetailFragment.newInstance(fragment.attachmentId, fragment.title));
                }
                break;
            }
            default: {
                if (fragment.docsId > 0) {
                    // getCachedString is given the route string as its key, and its result is
                    // passed on as the list URL.
                    String url = BaseApplication.instance.getCachedString("yiquantong://view/bidding_competitive/biddoc/list");
                    UrlRouter.startFragmentOnParent(fragment, ChooseBindTargetFragment.newInstance(fragment.docsId, fragment.bId, url));
                }
                break;
            }
        }
    }
}
