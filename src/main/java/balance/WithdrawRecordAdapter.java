/*
 * Binds withdraw-record rows. When the inflated row is a BalanceView, the record is handed to it
 * to render. The row is wired to the shared click dispatcher under code 11.
 */
package balance;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceRecordBean;
import com.draletia.yiquantong.business.profile.balance.fragments.WithdrawRecordFragment;
import com.draletia.yiquantong.business.profile.balance.view.BalanceView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class WithdrawRecordAdapter extends BaseAdapter<BalanceRecordBean> {

    public final WithdrawRecordFragment fragment;

    public WithdrawRecordAdapter(WithdrawRecordFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_bill;
    }

    @Override
    public final void getView(BaseViewHolder holder, BalanceRecordBean bill, int position) {
        View view = holder.itemView;
        // If the layout root is any other view, nothing is rendered, but the click is still wired.
        if (view instanceof BalanceView) {
            ((BalanceView) view).setData(bill);
        }

        // Set on every bind so a recycled row reports the record it currently shows.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(11, this, bill));
    }
}
