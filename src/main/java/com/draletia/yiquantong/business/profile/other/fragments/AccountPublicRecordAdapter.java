/*
 * Binds each UserBankInfoBean in the public-account record list to a row. The component view gets
 * the bean with its check mark cleared, and the status text gets the audit status name. The detail
 * button gets a dispatcher carrying the bean, and the status colour follows the audit state. The
 * fragment is held so its activity can be fetched for the colour lookups.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.widget.AccountPublicRecordComponentView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class AccountPublicRecordAdapter extends BaseAdapter {
    public final AccountPublicRecordFragment fragment;

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_account_public_record;
    }

    public AccountPublicRecordAdapter(AccountPublicRecordFragment accountPublicRecordFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = accountPublicRecordFragment;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        UserBankInfoBean userBankInfoBean = (UserBankInfoBean) obj;
        AccountPublicRecordComponentView accountPublicRecordComponentView = (AccountPublicRecordComponentView) baseViewHolder.getView(R.id.component_view);
        accountPublicRecordComponentView.setData(userBankInfoBean);
        // Rows are recycled, so the check status is reset to false on each bind rather than left
        // from an earlier item.
        accountPublicRecordComponentView.setCheckStatus(false);
        baseViewHolder.setTextString(R.id.tv_status, userBankInfoBean.getAllInPayMemberAuditStatusName());
        baseViewHolder.setClickListener(R.id.btn_detail, new ViewClickDispatcher(20, this, userBankInfoBean));
        UserBankInfoBean.AllInPayAuditState allInPayMemberAuditStatus = userBankInfoBean.getAllInPayMemberAuditStatus();
        // Switches on the enum's declared position: ordinals 0 and 1 use color_f0972f, 2 uses
        // bg_16BD60, and 3 and 4 use color_ff4444. Any higher ordinal leaves the colour as the
        // recycled row had it, and reordering the enum's constants changes which state gets which
        // colour.
        switch (allInPayMemberAuditStatus.ordinal()) {
            case 0:
            case 1:
                baseViewHolder.setTextColorResource(AccountPublicRecordFragment.activityForHeader(this.fragment), R.id.tv_status, R.color.color_f0972f);
                return;
            case 2:
                baseViewHolder.setTextColorResource(AccountPublicRecordFragment.activityForAdapter(this.fragment), R.id.tv_status, R.color.bg_16BD60);
                return;
            case 3:
            case 4:
                baseViewHolder.setTextColorResource(AccountPublicRecordFragment.activityForSubscribe(this.fragment), R.id.tv_status, R.color.color_ff4444);
                return;
            default:
                return;
        }
    }
}
