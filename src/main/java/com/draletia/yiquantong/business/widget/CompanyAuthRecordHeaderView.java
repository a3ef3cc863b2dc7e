/*
 * Inflates the header layout, hides the record row, and gives the button and the record row each a
 * CompanyAuthClickListener that carries this view and that view's index. It keeps the callback and
 * the last shown record in public fields, where code outside this class, such as those listeners,
 * can read them. setData is the only place that shows the row.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CompanyAuthRecordBean;

import app.callback3.AuthRecordCallback;
import app.callback3.CompanyAuthClickListener;

/**
 * Head of the company certification record list: the current record and a button to certify.
 * The button (0) and the record (1) hand their clicks to the callback.
 */
public class CompanyAuthRecordHeaderView extends ConstraintLayout {

    public final Button btnSubmit;
    public final CompanyAuthRecordComponentView componentView;
    /**
     * Null until setCallback is called. It can be set at any time before a click.
     */
    public AuthRecordCallback callback;
    /**
     * The last non-null record passed to setData. It stays null until the first one arrives.
     */
    public CompanyAuthRecordBean info;

    public CompanyAuthRecordHeaderView(Context context) {
        this(context, null);
    }

    public CompanyAuthRecordHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_company_auth_record_header, this, true);
        btnSubmit = findViewById(R.id.btn_submit);
        componentView = findViewById(R.id.component_view);
        // Hidden at first, so an empty header shows only the button until a record arrives.
        componentView.setVisibility(View.GONE);
        btnSubmit.setOnClickListener(new CompanyAuthClickListener(this, 0));
        componentView.setOnClickListener(new CompanyAuthClickListener(this, 1));
    }

    public void setCallback(AuthRecordCallback callback) {
        this.callback = callback;
    }

    /**
     * A null item keeps what is shown.
     */
    public void setData(CompanyAuthRecordBean item) {
        if (item == null) {
            return;
        }
        info = item;
        componentView.setData(item);
        // The row becomes visible only after it has been filled. Nothing in this class hides it
        // again.
        componentView.setVisibility(View.VISIBLE);
    }
}
