/*
 * Renders service-fee payment records as a RecyclerView timeline with three card types: payment
 * details, arrival with the receiving merchant, and invoice status with a nested list of invoice
 * images. It reads the same BalanceFinanceDetailBean records as BalanceAdapter but numbers types 1
 * to 3 on its own, so type 3 here inflates the invoice layout that BalanceAdapter uses for type 6.
 * The view type from getItemViewType drives both the layout choice and the binding switch.
 */
package com.draletia.yiquantong.business.profile.balance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceFinanceDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import ui.image.BalanceCashImageAdapter;
import ui.image.UrlImageItem;

public class BalanceCashAdapter extends BaseAdapter<BalanceFinanceDetailBean.InnerBean> {
    /**
     * Stored as given. The activity passed to super is the context used for inflation.
     */
    public final Fragment fragment;

    public BalanceCashAdapter(FragmentActivity context, Fragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Layouts come from onCreateViewHolder per type, so no single layout id is given.
     */
    @Override
    public final int setLayoutId() {
        return 0;
    }

    /**
     * A null entry yields 0, which onCreateViewHolder routes to BaseAdapter's default holder.
     */
    @Override
    public final int getItemViewType(int position) {
        BalanceFinanceDetailBean.InnerBean item = getList().get(position);
        if (item != null) {
            return item.getType();
        }
        return 0;
    }

    /**
     * Type 3 inflates recycler_item_withdraw_5, so that layout must carry the ids bound in
     * getView's case 3, including recycler_invoice.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                View view1 = layoutInflater.inflate(R.layout.recycler_item_balance_1, parent, false);
                return new BaseViewHolder(view1);
            case 2:
                View view2 = layoutInflater.inflate(R.layout.recycler_item_balance_2, parent, false);
                return new BaseViewHolder(view2);
            case 3:
                View view6 = layoutInflater.inflate(R.layout.recycler_item_withdraw_5, parent, false);
                return new BaseViewHolder(view6);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * The title goes to tv_time for every type. A type outside 1 to 3 binds nothing further, and a
     * null field prints as null through %s.
     */
    @Override
    public final void getView(final BaseViewHolder holder, BalanceFinanceDetailBean.InnerBean item, int position) {
        BalanceFinanceDetailBean.InnerBean.ContentBean innerBean = item.getContent();
        holder.setTextString(R.id.tv_time, item.getTitle());
        switch (item.getType()) {
            case 1:
                holder.setTextString(R.id.tv_order_id, String.format("交易单号：%s", innerBean.getNumber()));
                holder.setTextString(R.id.tv_cycle_time, String.format("账单周期：%s", innerBean.getSettlementCycle()));
                holder.setTextString(R.id.tv_service_amount, String.format("支付服务费：%s元", innerBean.getAmount()));
                holder.setTextString(R.id.tv_handler_amount, String.format("支付手续费：%s元", innerBean.getFee()));
                holder.setTextString(R.id.tv_operate_name, String.format("操作人：%s", innerBean.getCreateUserName()));
                holder.setTextString(R.id.tv_operate_time, String.format("付款时间：%s", innerBean.getPayTime()));
                break;
            case 2:
                // Arrival cards show only the finish time and the receiving enterprise alongside
                // the title.
                holder.setTextString(R.id.tv_pay_time, String.format("到账时间：%s", innerBean.getFinishTime()));
                holder.setTextString(R.id.tv_destination_address, String.format("收款商户：%s",innerBean.getReceiveUserEnterprise()));
                break;
            case 3:
                holder.setTextString(R.id.tv_ticket_status, String.format("发票状态：%s", innerBean.getFeeInvoiceFlagName()));
                holder.setTextString(R.id.tv_operate_name, String.format("操作账号：%s", innerBean.getCreateUserName()));
                holder.setTextString(R.id.tv_operate_time, String.format("操作时间：%s", innerBean.getCreatedAt()));
                final RecyclerView recyclerView= holder.getView(R.id.recycler_invoice);
                List<String> images = innerBean.getInvoiceArr();
                // Both branches set visibility so a recycled holder never keeps the previous
                // record's state. A null or empty list hides the nested list.
                if (images == null || images.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                }
                else{
                    recyclerView.setVisibility(View.VISIBLE);
                    List<UrlImageItem> imageItems = new ArrayList<>();
                    for (String str : images){
                        // The second argument is 1 here, against 0 in BalanceAdapter and 2 in
                        // WithdrawAdapter.
                        imageItems.add(new UrlImageItem(str, 1));
                    }
                    // A new adapter and layout manager replace any left on the recycled holder at
                    // each bind. This adapter is passed as the owner.
                    BaseAdapter imageQuoteAdapter = new BalanceCashImageAdapter(BalanceCashAdapter.this, context, imageItems);
                    imageQuoteAdapter.setAnimationsLocked(true);
                    recyclerView.setAdapter(imageQuoteAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                }
                break;
        }
    }
}
