/*
 * Binds each PlanRecordBean of the plan history list into a row of recycler_item_plan_history.
 * Each row shows the bid partner, contract, report type, creator and service date as labelled
 * strings, plus an audit status icon. Its delete and detail buttons are wired to shared click
 * handlers that receive this adapter and the record, and for delete also the row position.
 */
package app.plan.ui;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanRecordBean;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;
import app.listener.click.ClickDispatcher;

public final class PlanHistoryAdapter extends BaseAdapter {
    public final PlanHistoryFragment fragment;

    public PlanHistoryAdapter(PlanHistoryFragment planHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = planHistoryFragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_plan_history;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        PlanRecordBean planRecordBean = (PlanRecordBean) obj;
        baseViewHolder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", planRecordBean.getBidUserEnterpriseName()));
        baseViewHolder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", planRecordBean.getContractName()));
        baseViewHolder.setTextString(R.id.label_title, String.format("报告类型：%s", planRecordBean.getProgramTypeName()));
        baseViewHolder.setTextString(R.id.tv_create, String.format("创建人：%s", planRecordBean.getName()));
        // The creator label is always filled, but it is hidden when the name is null or empty, so
        // no label appears with a blank value after it.
        baseViewHolder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(planRecordBean.getName()) ? View.GONE : View.VISIBLE);
        baseViewHolder.setTextString(R.id.tv_time, String.format("服务日期：%s", planRecordBean.getProgramDate()));
        ((AuthResultImageView) baseViewHolder.getView(R.id.iv_auth_status)).setData(planRecordBean.getAuditStatus());
        // Delete gets the row position as well as the record, while detail gets only the record.
        baseViewHolder.setClickListener(R.id.tv_delete, new ItemActionListener(i, this, planRecordBean, 4));
        baseViewHolder.setClickListener(R.id.tv_detail, new ClickDispatcher(14, this, planRecordBean));
    }
}
