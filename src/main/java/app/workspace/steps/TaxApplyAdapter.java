/*
 * Binds OperatorActionContentBean entries into recycler_item_hs_tax_apply rows for a
 * TaxApplyCustomView. A row's info text and style are set only when the row's root view is a
 * TextView. Colour and weight come from the row's position rather than the bean, so list order
 * alone decides how each entry looks.
 */
package app.workspace.steps;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionContentBean;
import com.draletia.yiquantong.business.workspace.financial.common.views.TaxApplyCustomView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class TaxApplyAdapter extends BaseAdapter {

    public final TaxApplyCustomView applyView;

    public TaxApplyAdapter(TaxApplyCustomView applyView, Context context) {
        super(context);
        this.applyView = applyView;
    }

    @Override
    public final int setLayoutId() { return R.layout.recycler_item_hs_tax_apply; }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        OperatorActionContentBean bean = (OperatorActionContentBean) item;
        // When the inflated root is not a TextView, the row stays unbound.
        View view = holder.itemView;
        if (view instanceof TextView) {
            ((TextView) view).setText(bean.getInfo());
            // Rows cycle through title, body and highlighted styles
            switch (position % 3) {
                // Positions are never negative, so the remainder is 0, 1 or 2 and exactly one case
                // applies. For example, position 7 gives 7 % 3 = 1, the grey unbolded style.
                case 0:
                    ((TextView) holder.itemView).setTextColor(applyView.getResources().getColor(R.color.black));
                    ((TextView) holder.itemView).getPaint().setFakeBoldText(true);
                    break;
                // Each case sets fake bold explicitly, because a recycled view may still carry the
                // bold paint of a row at position 0, 3 or 6.
                case 1:
                    ((TextView) holder.itemView).setTextColor(applyView.getResources().getColor(R.color.color_686B72));
                    ((TextView) holder.itemView).getPaint().setFakeBoldText(false);
                    break;
                // Positions 2, 5, 8 and so on get the color_ff4444 resource without bold.
                case 2:
                    ((TextView) holder.itemView).setTextColor(applyView.getResources().getColor(R.color.color_ff4444));
                    ((TextView) holder.itemView).getPaint().setFakeBoldText(false);
                    break;
            }
        }
    }
}
