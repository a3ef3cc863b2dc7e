/*
 * Binds the contract rows of the special cancellation apply screen. It copies the number, name,
 * status name, signing date and time of each SpecialUserLogoutInfoBean.WaitContractBean into the
 * contract row layout. The base adapter inflates rows from setLayoutId and calls getView for each
 * position, and items of any other type fail the cast there.
 */
package app.cancellation;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class SpecialCancelContractAdapter extends BaseAdapter{
    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_special_cancel_apply_contract;
    }

    public SpecialCancelContractAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {

        SpecialUserLogoutInfoBean.WaitContractBean waitContractBean = (SpecialUserLogoutInfoBean.WaitContractBean) data;

        holder.setTextString(R.id.tv_contract_number, waitContractBean.getContractNumber());
        holder.setTextString(R.id.tv_contract, waitContractBean.getContractName());
        holder.setTextString(R.id.tv_status, waitContractBean.getContractStatusName());
        holder.setTextString(R.id.tv_sign_date, waitContractBean.getContractSigningDate());
        holder.setTextString(R.id.tv_time, waitContractBean.getContractTime());
    }
}
