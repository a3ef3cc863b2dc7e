/*
 * Shows invoice rows as a five-column table. Before it sets the text, each bind sizes the five
 * text views to the widths in the fragment's columnWidths, so every row lines up on the same
 * column sizes.
 */
package app.vat.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatInvoiceBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VatInvoiceAdapter extends BaseAdapter<VatInvoiceBean> {
    public final VatPaymentRecordDetailFragment fragment;

    public VatInvoiceAdapter(VatPaymentRecordDetailFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_vat;
    }

    @Override
    public void getView(BaseViewHolder holder, VatInvoiceBean item, int position) {
        // Widths come from entries 1 to 5, matched to tv_name1 to tv_name5. Those entries must be
        // filled before the first row binds. For example, if entry 3 holds 240, tv_name3 is laid
        // out 240 pixels wide whatever its text is.
        View view = holder.getView(R.id.tv_name1);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = fragment.columnWidths.get(1);
        // Calling setLayoutParams again makes the view request a new layout with the changed
        // width.
        view.setLayoutParams(layoutParams);

        view = holder.getView(R.id.tv_name2);
        layoutParams = view.getLayoutParams();
        layoutParams.width = fragment.columnWidths.get(2);
        view.setLayoutParams(layoutParams);

        view = holder.getView(R.id.tv_name3);
        layoutParams = view.getLayoutParams();
        layoutParams.width = fragment.columnWidths.get(3);
        view.setLayoutParams(layoutParams);

        view = holder.getView(R.id.tv_name4);
        layoutParams = view.getLayoutParams();
        layoutParams.width = fragment.columnWidths.get(4);
        view.setLayoutParams(layoutParams);

        view = holder.getView(R.id.tv_name5);
        layoutParams = view.getLayoutParams();
        layoutParams.width = fragment.columnWidths.get(5);
        view.setLayoutParams(layoutParams);


        // In order, the columns hold the invoice code, total price, open time, finance time and
        // invoice money.
        holder.setTextString(R.id.tv_name1, item.getInvoiceCode());
        holder.setTextString(R.id.tv_name2, item.getInvoicePriceTotal());
        holder.setTextString(R.id.tv_name3, item.getInvoiceOpenTime());
        holder.setTextString(R.id.tv_name4, item.getFinanceTime());
        holder.setTextString(R.id.tv_name5, item.getInvoiceMoney());
    }
}
