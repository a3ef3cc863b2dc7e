/*
 * Renders the stages of a withdrawal as a RecyclerView timeline from WithdrawDetailDTO records.
 * Each record's type selects both the card layout and the fields shown. Types are 1 for the
 * request, 2 and 3 for review, 4 and 5 for the withdrawal status, and 6 for invoice status with
 * nested images. getItemViewType, onCreateViewHolder and getView all key on these numbers, so
 * adding a type means touching all three. The cases and layouts match BalanceAdapter's, but
 * content comes from WithdrawDetailDTO.InnerBean.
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
import com.draletia.yiquantong.business.profile.balance.beans.WithdrawDetailDTO;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import ui.image.UrlImageItem;
import ui.image.WithdrawImageAdapter;

/**
 * 提现明细适配器
 */

public class WithdrawAdapter extends BaseAdapter<WithdrawDetailDTO> {
    /**
     * Stored as given. The activity passed to super supplies the context used for inflation.
     */
    public final Fragment fragment;

    public WithdrawAdapter(FragmentActivity context, Fragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Returns 0 because every view type inflates its own layout in onCreateViewHolder.
     */
    @Override
    public final int setLayoutId() {
        return 0;
    }

    /**
     * The record's type becomes the view type. A null entry maps to 0, falling through to
     * BaseAdapter's holder.
     */
    @Override
    public final int getItemViewType(int position) {
        WithdrawDetailDTO item = getList().get(position);
        if (item != null) {
            return item.getType();
        }
        return 0;
    }

    /**
     * For example, type 4 and type 5 both inflate recycler_item_withdraw_4, while type 6 uses
     * recycler_item_withdraw_5. Parent is passed with attachToRoot false so layout params apply
     * without attaching.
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
     * Every type gets its title in tv_time first. Then only the ids of that type's layout are
     * filled. Unknown types bind nothing more.
     */
    @Override
    public final void getView(final BaseViewHolder holder, WithdrawDetailDTO item, int position) {
        WithdrawDetailDTO.InnerBean innerBean = item.getContent();
        holder.setTextString(R.id.tv_time, item.getTitle());
        switch (item.getType()) {
            case 1:
                holder.setTextString(R.id.tv_order_id, String.format("交易单号：%s", innerBean.getNumber()));
                holder.setTextString(R.id.tv_balance_amount, String.format("帐号余额：%s元", innerBean.getBalance()));
                holder.setTextString(R.id.tv_withdraw_amount, String.format("本次提现：%s元", innerBean.getMoney()));
                holder.setTextString(R.id.tv_handler_amount, String.format("手续费：%s元", innerBean.getFee()));
                // The expected arrival amount is shown as returned and is not computed from
                // balance, amount or fee here.
                holder.setTextString(R.id.tv_receive_amount, String.format("预计到帐：%s元", innerBean.getRealAmount()));
                holder.setTextString(R.id.tv_operate_name, String.format("操作人：%s", innerBean.getOperationName()));
                holder.setTextString(R.id.tv_operate_time, String.format("提现时间：%s", innerBean.getDrawingTime()));
                break;
            // Separate layouts for types 2 and 3 are filled identically, so both need
            // tv_check_status, tv_check_name and tv_check_time.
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
                // Positional %1$s and %2$s give the account number followed by the signed name in
                // parentheses.
                holder.setTextString(R.id.tv_destination_address, String.format("到账账户：%1$s(%2$s)",
                        innerBean.getBankAccountNumber(), innerBean.getSignedName()));
                holder.setTextString(R.id.tv_receive_time, String.format("到账时间：%s", innerBean.getFinishTime()));
                break;
            case 6:
                holder.setTextString(R.id.tv_ticket_status, String.format("发票状态：%s", innerBean.getFeeInvoiceFlagName()));
                holder.setTextString(R.id.tv_operate_name, String.format("操作账号：%s", innerBean.getCreateUserName()));
                holder.setTextString(R.id.tv_operate_time, String.format("操作时间：%s", innerBean.getCreatedAt()));
                final RecyclerView recyclerView = holder.getView(R.id.recycler_invoice);
                List<String> images = innerBean.getInvoiceArr();
                // Visibility is reset on each bind because holders are reused across records. Null
                // and empty lists both hide the nested list.
                if (images == null || images.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                }
                else{
                    recyclerView.setVisibility(View.VISIBLE);
                    List<UrlImageItem> imageItems = new ArrayList<>();
                    for (String str : images){
                        // The second UrlImageItem argument is 2 in this adapter, unlike the 0 and
                        // 1 used by the sibling adapters.
                        imageItems.add(new UrlImageItem(str, 2));
                    }
                    // Each bind builds a new image adapter and layout manager, overwriting what a
                    // recycled holder had. This adapter is supplied as the owner.
                    BaseAdapter imageQuoteAdapter = new WithdrawImageAdapter(WithdrawAdapter.this, context, imageItems);
                    imageQuoteAdapter.setAnimationsLocked(true);
                    recyclerView.setAdapter(imageQuoteAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                }
                break;
        }
    }
}
