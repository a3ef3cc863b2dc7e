/*
 * Renders balance withdrawal records as a RecyclerView timeline, choosing a card layout from each
 * record's type. getItemViewType reads the type from the list, onCreateViewHolder maps it to a
 * layout, and getView fills that layout's ids from the record's content bean, so the type cases in
 * the two switches must stay in step. Types 4 and 5 share one layout and one binding. Types 2 and
 * 3 share a binding. Type 6 also lists invoice images in a nested RecyclerView. Any other type
 * gets BaseAdapter's default holder, and getView sets only its title.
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

import ui.image.BalanceImageAdapter;
import ui.image.UrlImageItem;

/**
 * 提现明细适配器
 */

public class BalanceAdapter extends BaseAdapter<BalanceFinanceDetailBean.InnerBean> {
    /**
     * Kept as given at construction. The activity goes to BaseAdapter instead, and its context
     * field is what the inflater below uses.
     */
    public final Fragment fragment;

    public BalanceAdapter(FragmentActivity context, Fragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * There is no single item layout, because each view type inflates its own in
     * onCreateViewHolder, so this returns 0.
     */
    @Override
    public final int setLayoutId() {
        return 0;
    }

    /**
     * The record's own type is the view type. A null entry gives 0, which onCreateViewHolder
     * passes to the BaseAdapter default.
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
     * For example, a type 5 record inflates recycler_item_withdraw_4, the same as type 4, and type
     * 6 inflates recycler_item_withdraw_5. Inflating with attachToRoot false leaves attaching to
     * the RecyclerView.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                View view1 = layoutInflater.inflate(R.layout.recycler_item_withdraw_1, parent, false);
                return new BaseViewHolder(view1);
            case 2:
                View view2 = layoutInflater.inflate(R.layout.recycler_item_withdraw_2, parent, false);
                return new BaseViewHolder(view2);
            case 3:
                View view3 = layoutInflater.inflate(R.layout.recycler_item_withdraw_3, parent, false);
                return new BaseViewHolder(view3);
            case 4:
            case 5:
                View view4 = layoutInflater.inflate(R.layout.recycler_item_withdraw_4, parent, false);
                return new BaseViewHolder(view4);
            case 6:
                View view6 = layoutInflater.inflate(R.layout.recycler_item_withdraw_5, parent, false);
                return new BaseViewHolder(view6);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * The title goes to tv_time for every type, then the type selects which content fields are
     * formatted into labelled strings. Since each uses %s, a null field shows as the text null
     * rather than failing.
     */
    @Override
    public final void getView(final BaseViewHolder holder, BalanceFinanceDetailBean.InnerBean item, int position) {
        BalanceFinanceDetailBean.InnerBean.ContentBean innerBean = item.getContent();
        holder.setTextString(R.id.tv_time, item.getTitle());
        switch (item.getType()) {
            case 1:
                holder.setTextString(R.id.tv_order_id, String.format("交易单号：%s", innerBean.getNumber()));
                holder.setTextString(R.id.tv_balance_amount, String.format("帐号余额：%s元", innerBean.getBalance()));
                holder.setTextString(R.id.tv_withdraw_amount, String.format("本次提现：%s元", innerBean.getMoney()));
                holder.setTextString(R.id.tv_handler_amount, String.format("手续费：%s元", innerBean.getFee()));
                holder.setTextString(R.id.tv_receive_amount, String.format("预计到帐：%s元", innerBean.getRealAmount()));
                holder.setTextString(R.id.tv_operate_name, String.format("操作人：%s", innerBean.getOperationName()));
                holder.setTextString(R.id.tv_operate_time, String.format("提现时间：%s", innerBean.getDrawingTime()));
                break;
            // Types 2 and 3 inflate different layouts but fill the same three review ids, so both
            // layouts must define them.
            case 2:
            case 3:
                holder.setTextString(R.id.tv_check_status, String.format("审核状态：%s", innerBean.getCheckStatusName()));
                holder.setTextString(R.id.tv_check_name, String.format("审核人员：%s", innerBean.getOperationName()));
                holder.setTextString(R.id.tv_check_time, String.format("审核时间：%s", innerBean.getCheckTime()));
                break;
            case 4:
            case 5:
                holder.setTextString(R.id.tv_withdraw_status, String.format("提现状态：%s", innerBean.getStatusName()));
                holder.setTextString(R.id.tv_receive_amount, String.format("到账金额：%s元", innerBean.getRealAmount()));
                // %1$s and %2$s put the bank account number first and the signed name in
                // parentheses after it.
                holder.setTextString(R.id.tv_destination_address, String.format("到账账户：%1$s(%2$s)",
                        innerBean.getBankAccountNumber(), innerBean.getSignedName()));
                holder.setTextString(R.id.tv_receive_time, String.format("到账时间：%s", innerBean.getFinishTime()));
                break;
            case 6:
                holder.setTextString(R.id.tv_ticket_status, String.format("发票状态：%s", innerBean.getFeeInvoiceFlagName()));
                holder.setTextString(R.id.tv_operate_name, String.format("操作账号：%s", innerBean.getCreateUserName()));
                holder.setTextString(R.id.tv_operate_time, String.format("操作时间：%s", innerBean.getCreatedAt()));
                final RecyclerView recyclerView= holder.getView(R.id.recycler_invoice);
                List<String> images = innerBean.getInvoiceArr();
                // Visibility is set in both branches because a recycled holder may come from a
                // record with the opposite case. A null or empty list hides the nested list.
                if (images == null || images.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                }
                else{
                    recyclerView.setVisibility(View.VISIBLE);
                    // Each URL becomes a UrlImageItem with 0 as its second argument, where the two
                    // sibling adapters pass 1 and 2.
                    List<UrlImageItem> imageItems = new ArrayList<>();
                    for (String str : images){
                        imageItems.add(new UrlImageItem(str, 0));
                    }
                    // A fresh image adapter and layout manager are attached on every bind,
                    // replacing whatever the recycled holder carried. This adapter is handed in as
                    // the owner.
                    BaseAdapter imageQuoteAdapter = new BalanceImageAdapter(BalanceAdapter.this, context, imageItems);
                    imageQuoteAdapter.setAnimationsLocked(true);
                    recyclerView.setAdapter(imageQuoteAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                }
                break;
        }
    }
}
