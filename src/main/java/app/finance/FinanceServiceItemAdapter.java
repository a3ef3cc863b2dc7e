/*
 * Binds each FinanceServiceDetailItemBean in a section's nested list to one row showing its name,
 * finished count and subtotal. FinanceSectionAdapter creates this adapter and hands it each
 * section's children.
 */
package app.finance;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FinanceServiceDetailItemBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class FinanceServiceItemAdapter extends BaseAdapter {

    public FinanceServiceItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_service_financial_confirm_info;
    }

    @Override
    public void getView(BaseViewHolder helper, Object data, int position) {
        FinanceServiceDetailItemBean service = (FinanceServiceDetailItemBean) data;
        helper.setTextString(R.id.tv_env, service.getName());
        helper.setTextString(R.id.tv_finish_count, String.valueOf(service.getNumbers()));
        // Unlike the section and result rows, this subtotal is shown as returned, with no yuan
        // suffix added.
        helper.setTextString(R.id.tv_per_fee, service.getSubTotalAmount());
    }

}
