/*
 * Shows a read-only date row whose value can instead be marked as unlimited through a checkbox.
 * The chosen value lives in the inner TextView's tag, which getTag exposes. That tag holds the
 * date text, the year-2999 string the code treats as unlimited, or an empty string. setText parses
 * incoming text to choose between the date and unlimited states and records the selected time in
 * milliseconds. onCheckedChanged updates the tag when the box is toggled.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;

import app.callback2.FormTextWatcher;

import java.util.Calendar;

import app.listeners2.DispatchClickListener;

import callback.Constants;

import app.util.DateUtils2;

/**
 * 带开关的ListView
 *
 */

public class FormListToggleView extends LinearLayoutCompat implements CompoundButton.OnCheckedChangeListener {

    public final AppCompatTextView inputView;
    public final TextView errorView;
    public final AppCompatCheckBox checkBox;

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**当前选择的时间（毫秒）*/
    public long currentSelectTimeMill=System.currentTimeMillis();
    public Constants getContentUpdate() {
        return null;
    }

    public void setContentUpdate(Constants contentUpdate) {
    }

    public FormListToggleView(Context context) {
        this(context, null);
    }

    public FormListToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormListToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_form_list_toggle, this);

        TextView labelView = findViewById(R.id.tv_label);
        inputView = findViewById(R.id.et_input);
        View requiredView = findViewById(R.id.tv_required);
        errorView = findViewById(R.id.tv_error);
        checkBox = findViewById(R.id.checkbox_license);

        setOnClickListener(new DispatchClickListener(this, 13));


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormListToggleView);

        String value = typedArray.getString(R.styleable.FormListView_value);
        if (!TextUtils.isEmpty(value)) {
            inputView.setText(value);
        }

        boolean required = typedArray.getBoolean(R.styleable.FormListView_required, false);
        requiredView.setVisibility(required ? VISIBLE : GONE);
        String label = typedArray.getString(R.styleable.FormListView_label);
        labelView.setText(TextUtils.isEmpty(label) ? "标签" : label);
        String hint = typedArray.getString(R.styleable.FormListView_hint);
        inputView.setHint(TextUtils.isEmpty(hint) ? "内容提示" : hint);
        inputView.setMaxLines(typedArray.getInteger(R.styleable.FormListView_maxLines, 50));
        // Unlike the hint and line limits, the length cap is fixed at 100 characters.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        inputView.setSingleLine(typedArray.getBoolean(R.styleable.FormListView_singleLine, false));

        typedArray.recycle();
        //设置选择框监听
        checkBox.setOnCheckedChangeListener(this);
        inputView.addTextChangedListener(new FormTextWatcher(this, 21));
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        inputView.setEnabled(enabled);

        int clearButtonImage;
        // Enabled rows show the select drawable at the end of the text. Passing 0 removes all
        // compound drawables when disabled.
        if (enabled) {
            clearButtonImage = R.mipmap.ic_select;
        } else {
            clearButtonImage = 0;
        }

        inputView.setCompoundDrawablesWithIntrinsicBounds(0,0,clearButtonImage, 0);
    }

    public void setErrorMsg(String text) {
        errorView.setText(text);
        errorView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public String getText() {
        return inputView.getText().toString().trim();
    }
    //设置文本
    public void setText(String text){
        // Detached so the setChecked calls below do not run onCheckedChanged and overwrite the tag
        // set here. It is reattached after both branches, including the catch.
        checkBox.setOnCheckedChangeListener(null);
        if(TextUtils.isEmpty(text)){
            //如果text为空，则不是无限期
            inputView.setTag(text);
            inputView.setText(text);
            checkBox.setChecked(false);
            currentSelectTimeMill=System.currentTimeMillis();
        }else{
            try {
                //如果不为空，判断年份是否是2999（2999-12-31表示无限期）
                Calendar d= Calendar.getInstance();
                // Example: a string whose parsed year is 2999 checks the box, stores the sentinel
                // in the tag and clears the shown text. Any other parsed date is shown, stored in
                // the tag and becomes currentSelectTimeMill.
                long l=DateUtils2.parseDate(text);
               d.setTimeInMillis(l);
                if(d.get(Calendar.YEAR)==2999){
                    checkBox.setChecked(true);
                    inputView.setTag("2999-12-31");
                    inputView.setText("");
                    currentSelectTimeMill=System.currentTimeMillis();
                }else {
                    inputView.setTag(text);
                    inputView.setText(text);
                    checkBox.setChecked(false);
                    currentSelectTimeMill=DateUtils2.parseDate(text);
                }
            } catch (Exception e) {
                inputView.setText(text);
                inputView.setTag(text);
                checkBox.setChecked(false);
            }
        }
        checkBox.setOnCheckedChangeListener(this);
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking stores the unlimited sentinel and clears the visible date. Unchecking only
        // empties the tag and leaves the cleared text as it is, so the row holds no value until
        // text is set again.
        if(isChecked){
            inputView.setTag("2999-12-31");
            inputView.setText("");
        }else {

            inputView.setTag("");
        }

    }

    @Override
    public Object getTag() {
        return inputView.getTag();
    }

    public long getCurrentSelectTimeMill() {
        return currentSelectTimeMill;
    }

    public void setCurrentSelectTimeMill(long currentSelectTimeMill) {
        this.currentSelectTimeMill = currentSelectTimeMill;
    }
}
