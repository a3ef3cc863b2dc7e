/*
 * Renders mutually exclusive options as CheckedTextViews in a horizontal or vertical container.
 * The options come either from a comma-separated XML attribute or from KeyedItem data through
 * populateOptions. Each option's tag packs its id and key as "id##key"; getCheckedTextTag and
 * getCheckedTextKey split these apart, while getCheckedText returns the label. After each
 * non-empty build the first option starts checked. setCheckItem checks options by label, and after
 * checking an option in code the view calls onItemChecked on the AreaPickListener if one is set.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;

import java.util.ArrayList;
import java.util.List;

import app.cancellation.ClickHandler;

import app.callback3.AreaPickListener;
import app.callback3.KeyedItem;

/**
 * 多选一view
 */

public class FormSingleChooseView extends LinearLayoutCompat {

    public final TextView labelView;
    public final LinearLayoutCompat container;
    /**
     * Holds the same views as container in the same order, so index INITIAL_VALUE is the first
     * option shown. populateOptions clears both together.
     */
    public final ArrayList<CheckedTextView> options = new ArrayList<>();
    public static final int INITIAL_VALUE = 0;
    public AreaPickListener getCallback() {
        return callback;
    }

    public void setCallback(AreaPickListener callback) {
        this.callback = callback;
    }

    public AreaPickListener callback;


    public FormSingleChooseView(Context context) {
        this(context, null);
    }

    public FormSingleChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSingleChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_form_single_choose, this);

        labelView = findViewById(R.id.tv_label);
        View  requiredView = findViewById(R.id.tv_required);
        TextView  errorView = findViewById(R.id.tv_error);
        container = findViewById(R.id.linear_layout);
        TextView  noteView = findViewById(R.id.tv_note);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormSingleChooseView);
        String label = typedArray.getString(R.styleable.FormSingleChooseView_label);
        String note = typedArray.getString(R.styleable.FormSingleChooseView_note);
        // Defaults to horizontal; any other value gives a vertical container.
        int orientation = typedArray.getInt(R.styleable.FormSingleChooseView_android_orientation, LinearLayoutCompat.HORIZONTAL);

        if (orientation == LinearLayout.HORIZONTAL) {
            container.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            container.setOrientation(LinearLayout.VERTICAL);
        }

        labelView.setText(TextUtils.isEmpty(label) ? "标签" : label);
        noteView.setVisibility(TextUtils.isEmpty(note) ? GONE : VISIBLE);
        noteView.setText(note);

        boolean required = typedArray.getBoolean(R.styleable.FormSingleChooseView_required, false);
        requiredView.setVisibility(required ? VISIBLE : GONE);
        String values = typedArray.getString(R.styleable.FormSingleChooseView_values);
        boolean isHorizontal = orientation == LinearLayout.HORIZONTAL;
        // Each comma-separated value becomes an option whose label, key and id are all that value,
        // so "a,b" gives tags "a##a" and "b##b".
        if (!TextUtils.isEmpty(values)) {
            for (String str : values.split(",")) {
                addOption(str,str,str,isHorizontal);
            }
            CheckedTextView first = options.get(INITIAL_VALUE);
            first.setChecked(true);
            if(callback!=null){
                String tag = (String) first.getTag();
                callback.onItemChecked();
            }
        }

        typedArray.recycle();
    }

    /**
     * 初始化添加选择项
     *  @param option 选择项名称 即显示
     * @param tag    选择项的key，Tag标签为id##key
     * @param dataId 数据id
     * @param isHorizontal 是否水平
     */
    public final void addOption(String option, String tag, String dataId, boolean isHorizontal) {

        CheckedTextView textView = new CheckedTextView(getContext());
        textView.setText(option);
        // Example: tag "y" and dataId "1" produce the tag "1##y". The getters split on "##", so a
        // key or id that itself contains "##" comes back cut short.
        textView.setTag(dataId.concat("##").concat(tag));
        textView.setGravity(Gravity.CENTER);

        // One dimension sets the left padding and the drawable gap. In vertical layout it also
        // sets the top and bottom padding. Horizontal options reuse this view's own top and bottom
        // padding, and the right padding comes from this view in both layouts.
        int padding = (int) getResources().getDimension(R.dimen.x40);

        textView.setPadding(padding,(isHorizontal?getPaddingTop():padding), getPaddingRight(), (isHorizontal?getPaddingBottom():padding));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(12);
        textView.getPaint().setFakeBoldText(true);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.default_radio_style, 0, 0, 0);
        textView.setCompoundDrawablePadding(padding);

        // Horizontal options get zero width and weight 1 so they share the row equally; vertical
        // ones fill the width and stack.
        LinearLayoutCompat.LayoutParams lp = new LayoutParams(isHorizontal?0:LinearLayoutCompat.LayoutParams.MATCH_PARENT ,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        lp.gravity = Gravity.CENTER;
        textView.setLayoutParams(lp);

        // Clicks are handed to ClickHandler with this view, the option and its dataId.
        textView.setOnClickListener(new ClickHandler(this,2,textView,dataId));

        options.add(textView);
        container.addView(textView);
    }

    /**
     * 方法用途：设置选中项
     *
     */
    public void setCheckItem(String item){
        for (CheckedTextView cv : options){
            // Compares the shown text with item. Every option with equal text is checked and the
            // rest are unchecked, so an unmatched item leaves nothing checked and getCheckedText
            // returns null.
            boolean chekd = cv.getText().equals(item);
            if (chekd){
                cv.setChecked(chekd);
                if(callback!=null){
                    String tag = (String) cv.getTag();
                    callback.onItemChecked();
                }
            }
            else {
                cv.setChecked(false);
            }

        }
    }

    /**
     * 初始化方式添加选择选项
     *
     * @param datas 需要添加的数据
     */
    public void setValues(List<? extends KeyedItem> datas) {
        // Passes true, so these options are laid out horizontally whatever orientation the
        // container was given.
        populateOptions(datas, true);
    }

    /**
     * 添加选择项
     *
     * @param datas        数据项
     * @param isHorizontal 是否水平
     */
    public final void populateOptions(List<? extends KeyedItem> datas, boolean isHorizontal) {
        //移除选择项以及容器里存放的选择项
        container.removeAllViews();
        // The views and the list are both cleared before the empty check, so null or empty data
        // leaves no options and every getter returns null.
        options.clear();
        if (datas == null || datas.isEmpty()) {
            return;
        }

        for (KeyedItem item : datas) {

            // The label comes from getItem, and the key and id are converted with String.valueOf
            // before being packed into the tag.
            addOption(item.getItem(),String.valueOf(item.getKey()),String.valueOf(item.getId()),isHorizontal);

        }

        //设置默认选择第一个
        if (!options.isEmpty()) {
            CheckedTextView first = options.get(INITIAL_VALUE);
            first.setChecked(true);
              if(callback!=null){
                  String tag = (String) first.getTag();
                  callback.onItemChecked();
              }
        }
    }

    /**
     * 方法用途：获取选中项文本
     *
     */
    public String getCheckedText(){
        for (CheckedTextView checkedTextView : options) {
            if (checkedTextView.isChecked()) {
                return checkedTextView.getText().toString();
            }
        }
        return null;
    }
    /**
     * 方法用途：获取选中项的key
     *
     */
    public String getCheckedTextKey(){
        String str = null;
        // Stops at the first checked option; with none checked, str stays null and the method
        // returns null.
        for (CheckedTextView checkedTextView : options) {
            if (checkedTextView.isChecked()) {
               str=checkedTextView.getTag().toString();
               break;
            }
        }
        if(!TextUtils.isEmpty(str)){ 
            // The -1 limit keeps trailing empty parts, so a tag like "5##" yields an empty key
            // instead of failing on index 1.
            return str.split("##", -1)[1];
        }
        return null;
    }

    /**
     * 方法用途：获取选中项的id
     *
     */
    public String getCheckedTextTag(){
        String str = null;
        for (CheckedTextView checkedTextView : options) {
            if (checkedTextView.isChecked()) {
                str=checkedTextView.getTag().toString();
                break;
            }
        }
        if(!TextUtils.isEmpty(str)){ 
            // Index 0 is the id part. A tag like "##k" yields an empty id.
            return str.split("##")[0];
        }
        return null;
    }

    /**
     * 设置label标题
     *
     * @param str str
     */
    public void setTvLabel(String str) {
        labelView.setText(str);
    }
}
