/*
 * Binds each history item into the authorized-delegation row layout. The counterparty, validity
 * range, status and type text come from the item's bean. Each row gets a click dispatcher built
 * from code 16, this adapter and that bean. The owning history fragment is kept in a field that
 * the shown methods do not read.
 */
package com.draletia.yiquantong.business.profile.other;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.beans.AuthorizedDelegationBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

/**
 * 授权委托 业务
 * */
public final class AuthorizedDelegationHistoryAdapter extends BaseAdapter{
    public final AuthorizedDelegationHistoryFragment fragment;
    public AuthorizedDelegationHistoryAdapter(AuthorizedDelegationHistoryFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment=fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_authorized_delegation;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object t, int pos) {
        // Items are cast without a check, so the adapter's data must hold only
        // AuthorizedDelegationBean objects or binding throws ClassCastException.
        AuthorizedDelegationBean bean = (AuthorizedDelegationBean) t;
        holder.setTextString(R.id.tv_title, String.format("受托方：%1$s", bean.getSiteCompany()));
        // Example: sign time A and expire time B render as 有效期：A - B; a null value prints as the
        // text null, since that is how String.format renders null for %s.
        holder.setTextString(R.id.tv_valid_date, String.format("有效期：%1$s - %2$s", bean.getSignTime(), bean.getExpireTime()));
        holder.setTextString(R.id.label_status, String.format("状态：%1$s", bean.getStatusName()));
        holder.setTextString(R.id.label_type, bean.getTypeName());
        // A new dispatcher is attached on every bind, replacing whatever listener a recycled
        // holder still carried.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(16,this,bean));
    }
}
