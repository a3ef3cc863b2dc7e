/*
 * Binds one annual-income entry per row, formatting the income range, the set time and a year
 * count into three labels of a shared record layout.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeListEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * 年收入范围记录列表适配器。
 * 用于展示年收入范围的历史记录条目，绑定 ListBean 数据。
 */
public final class AnnualIncomeRangeAdapter extends BaseAdapter {

    public AnnualIncomeRangeAdapter(Context context) {
        super(context);
    }

    /**
     * 绑定列表项数据。
     */
    @Override
    public final void getView(BaseViewHolder holder, Object obj, int pos) {
        // Items must be ListBean instances; any other type makes this cast throw.
        UserAnnualIncomeRangeListEntity.ListBean bean = (UserAnnualIncomeRangeListEntity.ListBean) obj;
        // Each getter result is inserted into a fixed template. A value of "100" in the third
        // template gives the text "100年".
        holder.setTextString(R.id.tv_pay_way, String.format("年收入：%1$s", bean.getIncome_range()));  // 设置年收入文本
        holder.setTextString(R.id.tv_pay_time, String.format("设置时间：%1$s", bean.getSet_at()));  // 设置时间文本
        holder.setTextString(R.id.tv_pay_amount, String.format("%1$s年", bean.getYears()));  // 设置年限文本
    }

    @Override
    public final int setLayoutId() {
        // The row layout and its view ids are shared with the pay-service record list, which is
        // why the ids carry pay names.
        return R.layout.recycler_item_pay_service_scope_record;
    }
}
