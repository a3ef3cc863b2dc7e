/*
 * Dispatches clicks on the contract detail screen by an action code fixed at construction. Codes 0
 * and 1 open the attachment whose URL is stored as the tag of the contract-file or pricing-file
 * label. Any other code opens a bind-target chooser for the contract's document, but only when its
 * docsId is positive.
 */
package contract.ui;

import android.view.View;

import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;

import java.util.Objects;

public final class ContractDetailClickListener implements View.OnClickListener
{
    public final int action;

    public final ContractDetailFragment fragment;

    public ContractDetailClickListener(ContractDetailFragment fragment, int i)
    {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        ContractDetailFragment fragment = this.fragment;

        switch (action)
        {
            case 0:
                // The tag is the URL that ContractDetailObserver sets when it shows this label.
                fragment.openAttachment((String) fragment.binding.tvFileName.getTag());
                break;
            case 1:
                fragment.openAttachment((String) fragment.binding.tvPricingFileName.getTag());
                break;
            default:
                ContractDetailBean detail;
                detail = fragment.viewModel.contractDetail;
                // Throws NullPointerException if the contract detail has not been loaded into the
                // view model yet.
                Objects.requireNonNull(detail);
                int docsId = detail.getDocsId();
                // With a docsId of 0 or below, the click does nothing.
                if (docsId > 0)
                {
                    // The router key is a string cached on the application under this route, and
                    // it is passed to ChooseBindTargetFragment together with docsId and the
                    // contract type.
                    String mRouterKey = BaseApplication.instance.getCachedString("yiquantong://view/bidding_competitive/biddoc/list");
                    UrlRouter.startFragmentOnParent(
                            fragment,
                            ChooseBindTargetFragment.newInstance(docsId, fragment.viewModel.contractType, mRouterKey)
                    );
                }
        }
    }
}
