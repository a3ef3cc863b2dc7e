/*
 * Binds visit history records to rows of recycler_item_customer_history. Each row shows the
 * record's text fields, its audit status and its status labels. The row's delete and detail
 * buttons are wired to shared dispatchers that carry the record, plus the row position for delete,
 * and a numeric action code.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.VisitRecordBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;
import app.ts.history.TsClickDispatcher;

public final class CustomerHistoryAdapter extends BaseAdapter
{
    public final CustomerHistoryFragment fragment;

    public
    CustomerHistoryAdapter(CustomerHistoryFragment fragment,FragmentActivity context)
    {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final
    int setLayoutId()
    {
        return R.layout.recycler_item_customer_history;
    }

    @Override
    public final
    void getView(BaseViewHolder holder,Object obj,int position)
    {
        VisitRecordBean bean = (VisitRecordBean) obj;
        holder.setTextString(R.id.tv_time,bean.getBeginVisitTime());//拜访时间
        holder.setTextString(R.id.tv_customer,bean.getCorporateName());//公司名称
        holder.setTextString(R.id.tv_duration,bean.getTimeInterval());//拜访时长
        holder.setTextString(R.id.tv_visitor,bean.getVisitName());//拜访人员
        holder.setTextString(R.id.tv_protocol,bean.getContractName());//关联协议
        holder.setTextString(R.id.label_customer_type,bean.getCompanyTypeName());//客户类型
        holder.setTextString(R.id.tv_bind_name,bean.getDemander());//潜在需求客户名称

        AuthResultImageView signImageView = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        signImageView.setData(bean.getAuditStatus());

        // Status 1 hides both the not-finished and the extra-finished labels, 2 shows only
        // not-finished, and 3 shows only extra-finished. Any other status leaves the visibility of
        // both labels unchanged.
        switch (bean.getStatus())
        {
            case 1:
                holder.setViewVisibility(R.id.label_not_finish,View.GONE);
                holder.setViewVisibility(R.id.label_ex_finish,View.GONE);
                break;
            case 2:
                holder.setViewVisibility(R.id.label_not_finish,View.VISIBLE);
                holder.setViewVisibility(R.id.label_ex_finish,View.GONE);
                break;
            case 3:
                holder.setViewVisibility(R.id.label_ex_finish,View.VISIBLE);
                holder.setViewVisibility(R.id.label_not_finish,View.GONE);
                break;
        }
        // TextUtils.isEmpty also covers null, so the customer type label is hidden when the type
        // name is null or empty and shown only when it has text.
        holder.setViewVisibility(R.id.label_customer_type,TextUtils.isEmpty(bean.getCompanyTypeName()) ? View.GONE : View.VISIBLE);
        // The short-visit label follows the record's flag, and the continue button is always
        // hidden in this list.
        holder.setViewVisibility(R.id.label_short_visit,bean.isVisitShortStatus() ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.tv_continue,View.GONE);

        // Delete gets the row position as well as the record and is tagged with action 13. Detail
        // uses a different dispatcher, tagged 5, that gets only the record.
        holder.setClickListener(R.id.tv_delete,new ItemActionListener(position,this,bean,13));
        holder.setClickListener(R.id.tv_detail,new TsClickDispatcher(5,this,bean));
    }
}
