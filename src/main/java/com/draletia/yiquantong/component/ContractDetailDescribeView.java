/*
 * Row view that inflates the contract description layout into itself and shows one text value
 * through setData.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

public class ContractDetailDescribeView extends ConstraintLayout{

    public final TextView valueView;

    public ContractDetailDescribeView(Context context) {
        this(context, null);
    }

    public ContractDetailDescribeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContractDetailDescribeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Children attach directly to this view. If the layout lacks tv_value, valueView stays
        // null and setData throws NullPointerException.
        inflate(context, R.layout.recycler_item_contract_detail_type_descripe,this);
        valueView = findViewById(R.id.tv_value);
    }

    public void setData(String value) {
        valueView.setText(value);
    }
}
