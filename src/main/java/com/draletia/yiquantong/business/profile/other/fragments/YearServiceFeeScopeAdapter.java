/*
 * Single-choice list of annual income ranges. getView styles each row from its bean's selected
 * flag. A click clears the flag on every item, sets it on the tapped one, stores that bean's id in
 * fragment.areaId and redraws the list. The selection lives in the beans, so it survives rebinding
 * and scrolling.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeInfoEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * The annual income ranges to choose from; the picked one is marked and its id kept as the
 * fragment's areaId for submitting.
 */
public final class YearServiceFeeScopeAdapter extends BaseAdapter<UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean> {
    public final YearServiceFeeScopeFragment fragment;

    public YearServiceFeeScopeAdapter(YearServiceFeeScopeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_fee_area;
    }

    @Override
    public void getView(BaseViewHolder holder, UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean bean, int position) {
        holder.setTextString(R.id.id_year_amount, bean.getApp_range_str());
        // Selected rows get the 4477ff text colour, the bordered background and the visible check
        // mark; other rows use the plain style.
        holder.setTextColorResource(context, R.id.id_year_amount, bean.isSelected() ? R.color.color_4477ff : R.color.black);
        holder.itemView.setBackgroundResource(bean.isSelected() ? R.drawable.shape_white_solid_corner_stroke_4477ff_12px : R.drawable.shape_white_solid_corner_12px);
        holder.setViewVisibility(R.id.id_choose_year, bean.isSelected() ? View.VISIBLE : View.GONE);
        // A new listener is attached on each bind and captures this row's bean rather than its
        // position.
        holder.itemView.setOnClickListener(v -> {
            for (UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean item : getList()) {
                // Beans are compared by reference, so only the tapped bean ends up selected, even
                // if another bean holds equal values.
                item.setSelected(item == bean);
            }
            fragment.areaId = bean.getId();
            // The whole list is redrawn because the previously selected row, wherever it is, must
            // lose its mark.
            notifyDataSetChanged();
        });
    }
}
