/*
 * Binds company-auth record beans to list rows, giving each row the bean's data and a tap
 * dispatcher built with code 23, this adapter and the bean.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CompanyAuthRecordBean;
import com.draletia.yiquantong.business.widget.CompanyAuthRecordComponentView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class CompanyAuthRecordAdapter extends BaseAdapter {
    public final CompanyAuthRecordFragment fragment;

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_company_auth_record;
    }

    public CompanyAuthRecordAdapter(CompanyAuthRecordFragment companyAuthRecordFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = companyAuthRecordFragment;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        CompanyAuthRecordBean companyAuthRecordBean = (CompanyAuthRecordBean) obj;
        View view = baseViewHolder.itemView;
        // Binding happens only when the row's root view is a CompanyAuthRecordComponentView. Any
        // other root is left with neither data nor a click listener, so the row layout's root must
        // be that view for rows to show anything.
        if (view instanceof CompanyAuthRecordComponentView) {
            ((CompanyAuthRecordComponentView) view).setData(companyAuthRecordBean);
            baseViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(23, this, companyAuthRecordBean));
        }
    }
}
