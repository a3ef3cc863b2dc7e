/*
 * Binds the contract rows of the force-cancellation application from
 * UserLogoutApplicationInfoBean.ContractInfoBean items. Each item's number, name, status name and
 * time are copied as text into the row layout that setLayoutId returns. The base adapter inflates
 * rows from that layout and calls getView per position, and items of another type fail the cast.
 */
package app.cancellation;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutApplicationInfoBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ForceCancelContractAdapter extends BaseAdapter{
    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_force_cancel_apply_contract;
    }

    public ForceCancelContractAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {
        UserLogoutApplicationInfoBean.ContractInfoBean contractInfoBean = (UserLogoutApplicationInfoBean.ContractInfoBean) data;

        holder.setTextString(R.id.tv_contract_number, contractInfoBean.getContractNumber());
        holder.setTextString(R.id.tv_contract, contractInfoBean.getContractName());
        holder.setTextString(R.id.tv_status, contractInfoBean.getContractStatusName());
        holder.setTextString(R.id.tv_time, contractInfoBean.getContractTime());
    }
}
