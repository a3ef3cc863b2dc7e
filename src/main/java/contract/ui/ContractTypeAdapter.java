/*
 * Binds ContractBean items to agreement rows for ContractTypeFragment. On each bind, only the
 * first row gets a 10dp top margin, and the row is filled through BidAgreementView.setData when it
 * is that view. A ClickDispatcher with selector 10 is then set, carrying the item.
 */
package contract.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractTypeFragment;
import com.draletia.yiquantong.business.workspace.contract.view.BidAgreementView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.util.DensityUtils;

public final class ContractTypeAdapter extends BaseAdapter<ContractBean>
{

    public final ContractTypeFragment fragment;

    public ContractTypeAdapter(ContractTypeFragment fragment, FragmentActivity context)
    {
        super(context);

        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId()
    {
        return R.layout.recycler_item_agreement;
    }

    @Override
    public final void getView(BaseViewHolder holder, ContractBean item, int position)
    {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Other positions reset the margin to 0 because rows are recycled; without the reset,
            // a reused first row would keep its gap. Position 0 gets dp2px(10), which is converted
            // with the host activity's density.
            marginLayoutParams.topMargin = (position == 0)
                    ? (DensityUtils.dp2px(ContractTypeFragment.getHostActivity(fragment), 10f))
                    : 0;
        }

        View itemView = holder.itemView;
        // A row of any other view type is left unfilled but still gets the click listener.
        if (itemView instanceof BidAgreementView)
        {
            BidAgreementView bidAgreementView = (BidAgreementView) itemView;
            bidAgreementView.setData(item);
        }

        holder.itemView.setOnClickListener(new ClickDispatcher(10, this, item));
    }
}
