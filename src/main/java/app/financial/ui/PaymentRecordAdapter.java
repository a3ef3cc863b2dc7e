/*
 * Binds PaymentRecordBean rows for FinancialPaymentRecordFragment's list. Each row shows the pay
 * time, pay kind and real amount. It then switches between two groups of views by pay type.
 * Offline payments show the creator and a proof image. Every other type shows the arrival state
 * and finish time instead.
 */
package app.financial.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.PaymentRecordBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialPaymentRecordFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.glide.ImageLoader;

public final class PaymentRecordAdapter extends BaseAdapter {

    public final FinancialPaymentRecordFragment fragment;

    public PaymentRecordAdapter(FinancialPaymentRecordFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_payment_record;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        PaymentRecordBean itemData = (PaymentRecordBean) item;
        holder.setTextString(R.id.tv_time, itemData.getPayTime());
        // 1是线下支付
        boolean isOffLine = itemData.getPayType() == 1;
        // Pay type 1 reads as offline. Every other value reads as online.
        holder.setTextString(R.id.tv_demand, isOffLine ? "线下支付" : "线上支付");
        // The real amount is shown with the yuan suffix.
        holder.setTextString(R.id.tv_wait_bill, String.format("%1$s元", itemData.getRealAmount()));
        holder.setTextString(R.id.tv_billed, itemData.getCreateUserName());


        // Each label switches together with its value, and the offline and online groups are exact
        // opposites, so one group is visible per row. Every setter runs on each bind because
        // recycled holders keep their last visibility.
        holder.setViewVisibility(R.id.label_billed, isOffLine ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.tv_billed, isOffLine ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.label_image, isOffLine ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.image, isOffLine ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.label_payment_state, isOffLine ? View.GONE : View.VISIBLE);
        holder.setViewVisibility(R.id.tv_payment_state, isOffLine ? View.GONE : View.VISIBLE);
        holder.setViewVisibility(R.id.label_wait_pay, isOffLine ? View.GONE : View.VISIBLE);
        holder.setViewVisibility(R.id.tv_wait_pay, isOffLine ? View.GONE : View.VISIBLE);

        // The payment image is requested for every row, including online ones where the image view
        // is hidden.
        ImageLoader.loadImageFromActivity(FinancialPaymentRecordFragment.activityOf(fragment), (ImageView) holder.getView(R.id.image), itemData.getPayImgUrl());

        // Finished payments read as having reached the balance account; unfinished ones read as
        // not arrived.
        holder.setTextString(R.id.tv_payment_state, itemData.isFinish() ? "已到账余额账户" : "未到账");
        holder.setTextString(R.id.tv_wait_pay, itemData.getFinishTime());
    }
}
