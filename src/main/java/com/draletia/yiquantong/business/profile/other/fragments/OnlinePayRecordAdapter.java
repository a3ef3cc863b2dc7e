/*
 * Binds UserBankInfoBean rows for OnlinePayRecordFragment. It shows the account through
 * AccountPublicRecordComponentView and picks the status colour and the action button from the
 * bean's audit state. Detail buttons open the fragment's apply page through
 * BankInfoDetailClickListener, and the open button uses ClickHandler.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.widget.AccountPublicRecordComponentView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.cancellation.ClickHandler;

public final class OnlinePayRecordAdapter extends BaseAdapter {

    public final OnlinePayRecordFragment fragment;

    public OnlinePayRecordAdapter(OnlinePayRecordFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }


    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_online_pay_record;
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {
        UserBankInfoBean item = (UserBankInfoBean) data;
        AccountPublicRecordComponentView componentView = (AccountPublicRecordComponentView) holder.getView(R.id.component_view);
        componentView.setData(item);
        // The check state is cleared on every bind, so a reused row never shows one left over from
        // a previous item.
        componentView.setCheckStatus(false);
        holder.setTextString(R.id.tv_status, item.getAllInPayMemberAuditStatusName());

        UserBankInfoBean.AllInPayAuditState allInPayAuditState = item.getAllInPayMemberAuditStatus();
        // branches on the declaration order of the audit state
        switch (allInPayAuditState.ordinal()){
            // States 3 and 4 share red status text and a visible detail button. The 0 and 8 passed
            // to setViewVisibility are View.VISIBLE and View.GONE.
            case 4:
            case 3:
                holder.setViewVisibility(R.id.button, 0);
                holder.setTextColorResource(OnlinePayRecordFragment.getOwnerActivity(fragment), R.id.tv_status, R.color.color_ff4444);
                holder.setClickListener(R.id.button, new BankInfoDetailClickListener(this, item, 1));
                holder.setTextString(R.id.button, "查看详情");
                break;
            case 0:
                // In state 0 the open button is hidden for a locked bean and shown otherwise.
                holder.setViewVisibility(R.id.button, item.isLocked() ? View.GONE : View.VISIBLE);
                holder.setTextColorResource(OnlinePayRecordFragment.getHostActivity(fragment), R.id.tv_status, R.color.color_f0972f);

                holder.setTextString(R.id.button, "立即开通");
                holder.setClickListener(R.id.button, new ClickHandler(this, 1, item, holder));
                break;
            case 1:
                holder.setViewVisibility(R.id.button, 0);
                holder.setTextColorResource(OnlinePayRecordFragment.getAttachedActivity(fragment), R.id.tv_status, R.color.color_f0972f);

                holder.setTextString(R.id.button, "查看详情");
                holder.setClickListener(R.id.button, new BankInfoDetailClickListener(this, item, 0));
                break;
            case 2:
                // State 2 shows green status text with no button and sets no click listener.
                holder.setViewVisibility(R.id.button, 8);
                holder.setTextColorResource(OnlinePayRecordFragment.getContextActivity(fragment), R.id.tv_status, R.color.bg_16BD60);
                break;
        }
    }
}
