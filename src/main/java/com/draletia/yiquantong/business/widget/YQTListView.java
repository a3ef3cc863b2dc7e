/*
 * A labelled form row whose value is shown in a text view rather than typed in, with taps on the
 * whole row going to a DispatchClickListener bound to this view. The constructor reads the value,
 * label, hint, line settings and required flag from XML. It caps the value at 100 characters and
 * paints the row white.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;

import app.listeners2.DispatchClickListener;

public class YQTListView extends LinearLayoutCompat {

    public final TextView valueView;

    public YQTListView(Context context) {
        this(context, null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the enabled state to the value text as well, so it draws in its disabled style
        // along with the row.
        valueView.setEnabled(enabled);
    }

    public YQTListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQTListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_list, this);
        TextView labelView = findViewById(R.id.tv_label);
        valueView = findViewById(R.id.et_input);
        LinearLayoutCompat inputView = findViewById(R.id.input_view);
        View requiredView = findViewById(R.id.tv_required);
        setOnClickListener(new DispatchClickListener(this, 22));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YQTListView);
        String value = typedArray.getString(R.styleable.YQTListView_value);
        // An empty value attribute leaves the layout's own text in place rather than clearing it.
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        requiredView.setVisibility(typedArray.getBoolean(R.styleable.YQTListView_required, false) ? VISIBLE : GONE);
        String label = typedArray.getString(R.styleable.YQTListView_label);
        labelView.setText(String.format("%1$s：", TextUtils.isEmpty(label) ? "标签" : label));
        String hint = typedArray.getString(R.styleable.YQTListView_hint);
        valueView.setHint(TextUtils.isEmpty(hint) ? "内容提示" : hint);
        valueView.setMaxLines(typedArray.getInteger(R.styleable.YQTListView_maxLines, 50));
        // A fixed 100-character cap; unlike the input field, no maxLength attribute is read here.
        valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        valueView.setSingleLine(typedArray.getBoolean(R.styleable.YQTListView_singleLine, false));
        typedArray.recycle();
        // Reads only resources, so it can follow recycle; it overrides any background the layout
        // gave the row.
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    public String getText() {
        // Trimmed, so a value made only of spaces returns an empty string.
        return valueView.getText().toString().trim();
    }

    public void setText(String s) {
        valueView.setText(s);
    }
}
