/*
 * Fills one financial-result row per FinanceServiceResultItemBean, showing its area name and its
 * current sales price with a yuan suffix. The base adapter takes the layout id from setLayoutId
 * and calls getView for each position.
 */
package app.finance;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FinanceServiceResultItemBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class FinanceResultAdapter extends BaseAdapter {

    public FinanceResultAdapter(Context context) {
        super(context);
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_service_financial_result_info;
    }

    @Override
    public void getView(BaseViewHolder helper, Object data, int position) {
        FinanceServiceResultItemBean area = (FinanceServiceResultItemBean) data;
        helper.setTextString(R.id.tv_area, area.getAreaName());
        // The price is printed through %1$s and followed by the yuan sign, so 12.5 shows as 12.5元.
        helper.setTextString(R.id.tv_per_fee, String.format("%1$s元", area.getCurrentSalesPrice()));
    }

}
