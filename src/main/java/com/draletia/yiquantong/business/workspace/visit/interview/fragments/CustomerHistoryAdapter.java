/*
 * Binds each past visit record to one history list row: text fields, audit status icon, status
 * labels and two row actions. Delete and detail clicks are handed off as action objects tagged 9
 * and 2 that carry this adapter and the record, so the handling sits outside the row binding.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.CustomerVisitEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;
import app.ts.history.TsClickDispatcher;

public final class CustomerHistoryAdapter extends BaseAdapter<CustomerVisitEntity> {

    public final CustomerHistoryFragmentV2 fragment;

    public CustomerHistoryAdapter(CustomerHistoryFragmentV2 fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_interview_customer_history;
    }

    @Override
    public void getView(@NonNull BaseViewHolder holder, CustomerVisitEntity t, int position) {
        holder.setTextString(R.id.tv_time, t.getBeginVisitTime());
        holder.setTextString(R.id.tv_customer, t.getCorporateName());
        holder.setTextString(R.id.tv_duration, t.getTimeInterval());
        holder.setTextString(R.id.tv_visitor, t.getVisitName());
        holder.setTextString(R.id.tv_protocol, t.getContractName());
        holder.setTextString(R.id.label_customer_type, t.getCompanyTypeName());
        holder.setTextString(R.id.tv_bind_name, t.getDemander());

        // The layout's iv_auth_status view must be an AuthResultImageView, or this cast throws
        // ClassCastException.
        AuthResultImageView auditView = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        auditView.setData(t.getAuditStatus());

        // Statuses 1 to 3 each set both labels so a reused row shows only the right one; any other
        // status leaves both labels as they already are.
        switch (t.getStatus()) {
            case 1:// 正常结束
                holder.setViewVisibility(R.id.label_not_finish, View.GONE);
                holder.setViewVisibility(R.id.label_ex_finish, View.GONE);
                break;
            case 2:// 走访未结束
                holder.setViewVisibility(R.id.label_not_finish, View.VISIBLE);
                holder.setViewVisibility(R.id.label_ex_finish, View.GONE);
                break;
            case 3: // 异常结束
                holder.setViewVisibility(R.id.label_ex_finish, View.VISIBLE);
                holder.setViewVisibility(R.id.label_not_finish, View.GONE);
                break;
            default:
                break;
        }
        // A null or empty company type hides its label rather than showing a blank one.
        holder.setViewVisibility(R.id.label_customer_type, (TextUtils.isEmpty(t.getCompanyTypeName())) ? View.GONE : View.VISIBLE);
        holder.setViewVisibility(R.id.label_short_visit, (t.isVisitShortStatus()) ? View.VISIBLE : View.GONE);
        // The continue button is hidden on every row, so history rows offer only delete and
        // detail.
        holder.setViewVisibility(R.id.tv_continue, View.GONE);
        // Delete carries the row position along with code 9, while detail at code 2 carries only
        // the record.
        holder.setClickListener(R.id.tv_delete, new ItemActionListener(position, this, t, 9));
        holder.setClickListener(R.id.tv_detail, new TsClickDispatcher(2, this, t));
    }
}
