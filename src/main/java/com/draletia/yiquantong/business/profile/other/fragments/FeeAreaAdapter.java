/*
 * Binds annual service-fee range rules to list rows for the fee payment fragment. The selected
 * rule is drawn with accent text, an outlined background and a check mark, and each row gets a tap
 * dispatcher built with code 29, this adapter and the rule.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FeeAreaEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class FeeAreaAdapter extends BaseAdapter {
    public final XZYearServiceFeePayFragment fragment;

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_fee_area;
    }

    public FeeAreaAdapter(XZYearServiceFeePayFragment xZYearServiceFeePayFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = xZYearServiceFeePayFragment;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean userSpecialServiceFeeConfigRulesBean = (FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean) obj;
        baseViewHolder.setTextString(R.id.id_year_amount, userSpecialServiceFeeConfigRulesBean.getApp_range_str());
        // Every selection-dependent property is set for both states on each bind, because recycled
        // rows would otherwise keep the selected look of an earlier item. Selected rows get
        // color_4477ff text, the stroked background and a visible check; others get black text,
        // the plain background and a gone check.
        baseViewHolder.setTextColorResource(XZYearServiceFeePayFragment.getHostActivity(this.fragment), R.id.id_year_amount, userSpecialServiceFeeConfigRulesBean.isSelected() ? R.color.color_4477ff : R.color.black);
        baseViewHolder.itemView.setBackgroundResource(userSpecialServiceFeeConfigRulesBean.isSelected() ? R.drawable.shape_white_solid_corner_stroke_4477ff_12px : R.drawable.shape_white_solid_corner_12px);
        baseViewHolder.setViewVisibility(R.id.id_choose_year, userSpecialServiceFeeConfigRulesBean.isSelected() ? View.VISIBLE : View.GONE);
        baseViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(29, this, userSpecialServiceFeeConfigRulesBean));
    }
}
