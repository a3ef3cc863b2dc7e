/*
 * Binds one service-fee package per row on the yearly fee page. Selection lives in the fragment's
 * payTypeIndex. The row at that index shows its choose marker, a blue amount and a blue-bordered
 * background, and every other row shows a black amount and a plain background. Each row's click
 * goes to a ClickDispatcher carrying this adapter, the position and the package.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class YearFeePayAdapter extends BaseAdapter {
    public final YearServiceFeePayFragment fragment;

    public YearFeePayAdapter(YearServiceFeePayFragment yearServiceFeePayFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = yearServiceFeePayFragment;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int position) {
        ServiceProtocolEntity.UserServiceFeeArrBean.UserServiceFeeOneInfoBean userServiceFeeOneInfoBean = (ServiceProtocolEntity.UserServiceFeeArrBean.UserServiceFeeOneInfoBean) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_amount);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_describe);
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.tv_choose);
        // Read on every bind, so the rows only change after the adapter rebinds following a change
        // to payTypeIndex.
        int selectedIndex = this.fragment.payTypeIndex;
        boolean highlighted = true;
        // Example: payTypeIndex 1 highlights only the second row. An index that matches no row
        // leaves every row plain.
        boolean selected = selectedIndex == position;
        textView3.setVisibility(selected ? View.VISIBLE : View.GONE);
        // The amount is unboxed with doubleValue, so a package with a null amount throws here.
        textView.setText(YearServiceFeePayFragment.buildAmountSpan(userServiceFeeOneInfoBean.getAmount().doubleValue()));
        textView2.setText(userServiceFeeOneInfoBean.getSummary());
        YearServiceFeePayFragment yearServiceFeePayFragment = this.fragment;
        if (!selected) {
            highlighted = false;
        }
        // highlighted equals selected at this point, so the colour and background follow the same
        // rule as the marker.
        textView.setTextColor(yearServiceFeePayFragment.getResources().getColor(highlighted ? R.color.color_4477ff : R.color.black));
        baseViewHolder.itemView.setBackgroundResource(highlighted ? R.drawable.shape_white_solid_corner_stroke_4477ff_12px : R.drawable.shape_white_solid_corner_12px);
        // A new listener is set on each bind, so a recycled row dispatches its current position
        // and package.
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, userServiceFeeOneInfoBean, 12));
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_year_fee_normal;
    }
}
