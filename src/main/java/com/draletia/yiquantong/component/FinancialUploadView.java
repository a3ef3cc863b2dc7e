/*
 * Upload tile that inflates the financial upload layout into itself. It keeps no state and has no
 * methods beyond its constructors.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

public class FinancialUploadView extends ConstraintLayout {

    public FinancialUploadView(Context context) {
        this(context, null);
    }

    public FinancialUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinancialUploadView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Children attach directly to this ConstraintLayout, so the layout's views become its own
        // children.
        inflate(context, R.layout.compt_financial_upload, this);

        ImageView photoView = findViewById(R.id.iv_logo);

    }

}
