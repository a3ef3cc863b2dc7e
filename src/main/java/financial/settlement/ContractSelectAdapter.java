/*
 * Renders each contract offered by FinancialAsyncFragment as a styled single-line row, with a
 * checkbox icon showing whether the fragment has that contract selected. Rows use the platform
 * simple_list_item_1 TextView and are styled in code. Taps go through ClickDispatcher back to this
 * adapter, together with the row's position and contract.
 */
package financial.settlement;

import android.content.Context;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ActWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class ContractSelectAdapter extends BaseAdapter {

    public final FinancialAsyncFragment fragment;

    public ContractSelectAdapter(FinancialAsyncFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        ActWinDocDTO.ContractInfoBean contractInfoBean =
                (ActWinDocDTO.ContractInfoBean)item;
        TextView itemView = (TextView)holder.itemView;
        itemView.setText(contractInfoBean.getName());
        itemView.setGravity( 8388627 );
        itemView.setTextSize( 12.0F);
        FinancialAsyncFragment fragment = this.fragment;
        // getDimension returns pixels as a float, and the casts truncate them. x30 is used for the
        // sides and the icon gap, and x20 for top and bottom.
        int iX30 = (int)fragment.getResources().getDimension( R.dimen.x30);
        int iX20 = (int)fragment.getResources().getDimension( R.dimen.x20);
        itemView.setPadding(iX30, iX20, iX30, iX20);
        itemView.setTextColor(fragment.getResources().getColor( R.color.black));
        itemView.setCompoundDrawablePadding(iX30);
        itemView.getPaint().setFakeBoldText(true);
        // Selection is checked against the values of the fragment's selectedContracts map. Both
        // branches set an icon, so a recycled row never keeps the previous contract's check state.
        if (fragment.selectedContracts.containsValue( contractInfoBean)) {
            itemView.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_checkbox_true, 0, 0, 0);
        } else {
            itemView.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_checkbox_false, 0, 0, 0);
        }
        itemView.setOnClickListener(new ClickDispatcher(this, position, contractInfoBean, 21));
    }
}
