/*
 * Binds rate table rows, including the total row that TaxPaymentRecordDetailSubscriber appends,
 * into four text columns. Each column's width comes from the fragment's columnWidths list, so
 * every row lines up with the widths worked out for the table.
 */
package taxes.paymentrecord.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordDetailEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class TaxRateItemAdapter extends BaseAdapter<TaxPaymentRecordDetailEntity.TaxRateItem> {
    /**
     * fragment
     */
    public final TaxPaymentRecordDetailFragment fragment;

    public TaxRateItemAdapter(TaxPaymentRecordDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_tax;
    }

    @Override
    public void getView(BaseViewHolder holder, TaxPaymentRecordDetailEntity.TaxRateItem item, int position) {
        View textView = holder.getView(R.id.tv_name1);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // The columns use entries 1 to 4 of columnWidths, so that list needs at least five entries
        // when any row is bound; each entry is cast to int pixels.
        layoutParams.width = (int) fragment.columnWidths.get(1);
        // Setting the params back on the view makes it request a new layout with the new width;
        // changing the width on the returned object alone does not.
        textView.setLayoutParams(layoutParams);
        View textView2 = holder.getView(R.id.tv_name2);
        ViewGroup.LayoutParams layoutParams2 = textView2.getLayoutParams();
        layoutParams2.width = (int) fragment.columnWidths.get(2);
        textView2.setLayoutParams(layoutParams2);

        View textView3 = holder.getView(R.id.tv_name3);
        ViewGroup.LayoutParams layoutParams3 = textView3.getLayoutParams();
        layoutParams3.width = (int) fragment.columnWidths.get(3);
        textView3.setLayoutParams(layoutParams3);

        View textView4 = holder.getView(R.id.tv_name4);
        ViewGroup.LayoutParams layoutParams4 = textView4.getLayoutParams();
        layoutParams4.width = (int) fragment.columnWidths.get(4);
        textView4.setLayoutParams(layoutParams4);

        holder.setTextString(R.id.tv_name1, item.getInvoiceOpenTime());
        // Money and tax are shown exactly as the item holds them, with no formatting.
        holder.setTextString(R.id.tv_name2, item.getInvoiceMoney());
        // A null or empty rate shows a dash. Otherwise a percent sign is appended, so a rate of 6
        // shows as 6%.
        if (TextUtils.isEmpty(item.getRate()))
            holder.setTextString(R.id.tv_name3, "-");
        else
            holder.setTextString(R.id.tv_name3, String.format("%1$s%%", item.getRate()));
        holder.setTextString(R.id.tv_name4, item.getTax());
    }
}
