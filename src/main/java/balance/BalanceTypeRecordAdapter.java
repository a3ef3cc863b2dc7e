/*
 * Binds one balance-record row per item: type title, amount with a 元 suffix, pay time and status.
 * The amount is coloured by record type, and the whole row is wired to the shared click dispatcher
 * under code 10.
 */
package balance;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceFinanceBean;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceTypeRecordFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class BalanceTypeRecordAdapter extends BaseAdapter<BalanceFinanceBean> {
    public final BalanceTypeRecordFragment fragment;

    public BalanceTypeRecordAdapter(BalanceTypeRecordFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    /**
     * The base adapter inflates this layout for every item.
     */
    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_balance_record;
    }

    @Override
    public final void getView(BaseViewHolder holder, BalanceFinanceBean bala, int position) {
        holder.setTextString(R.id.tv_bill_type, bala.getTypeTitle());
        // The amount is placed as-is before 元, so 12.5 shows as 12.5元, with no rounding or
        // grouping.
        holder.setTextString(R.id.tv_amount, String.format("%s元",bala.getAmount()));
        holder.setTextString(R.id.tv_time, bala.getPayTime());
        holder.setTextString(R.id.tv_status, bala.getPayStatusName());

        // Type 2 colours the amount color_ff4444, type 4 black, and every other type color_686B72;
        // each branch gets its Activity through a different static accessor on the fragment.
        if (bala.getType() == 2) {
            holder.setTextColorResource(BalanceTypeRecordFragment.fragmentActivity(fragment), R.id.tv_amount, R.color.color_ff4444);
        } else if (bala.getType() == 4) {
            holder.setTextColorResource(BalanceTypeRecordFragment.hostActivity(fragment), R.id.tv_amount, R.color.black);
        } else {
            holder.setTextColorResource(BalanceTypeRecordFragment.attachedActivity(fragment), R.id.tv_amount, R.color.color_686B72);
        }

        // A new dispatcher is set on each bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(10, this, bala));
    }
}
