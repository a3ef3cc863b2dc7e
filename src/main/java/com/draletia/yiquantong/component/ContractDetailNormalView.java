/*
 * Horizontal label-and-value row for contract details; callers set text on the public labelView
 * and valueView directly.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;

public class ContractDetailNormalView extends LinearLayoutCompat {

    public final TextView labelView;
    public final TextView valueView;
    public ContractDetailNormalView(Context context) {
        this(context, null);
    }

    public ContractDetailNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContractDetailNormalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.recycler_item_contract_detail_type_normal, this);

        valueView = findViewById(R.id.tv_value);
        labelView = findViewById(R.id.tv_label);

        // Set after inflation, overriding any orientation given in XML attributes, so the label
        // and the value sit side by side.
        setOrientation(HORIZONTAL);
    }

}
