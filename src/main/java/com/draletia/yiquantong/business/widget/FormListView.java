/*
 * Displays a read-only labelled value row, set up from XML attributes, that is filled by picking
 * from dictionary entries. setData supplies the entries, and showChooseDialog opens a
 * single-choice dialog over them. The picked index is mapped back to an entry id, which
 * setSelectionValue turns into the shown text plus an Integer tag on this view. setEnabled,
 * setErrorMsg and the watcher methods act on the inner TextView directly.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;

import app.callback2.FormTextWatcher;

import app.listeners2.DispatchClickListener;

import paging.TextChangeListener;

public class FormListView extends LinearLayoutCompat{

    public final AppCompatTextView inputView;
    public final TextView errorView;


    public FormListView(Context context) {
        this(context, null);
    }

    public FormListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_form_list, this);

        TextView labelView = findViewById(R.id.tv_label);
        inputView = findViewById(R.id.et_input);
        View requiredView = findViewById(R.id.tv_required);
        errorView = findViewById(R.id.tv_error);
        setOnClickListener(new DispatchClickListener(this, 14));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormListView);

        // An initial value from XML is applied only when non-empty; otherwise the layout's own
        // text stays.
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
        // Fixed 100-character cap with no attribute to change it.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        inputView.setSingleLine(typedArray.getBoolean(R.styleable.FormListView_singleLine, false));

        typedArray.recycle();
    }

    /**
     * 方法用途：添加输入监听器
     *
     */
    public final void addTextWatcher(TextChangeListener textWatcher){
        inputView.addTextChangedListener(textWatcher);
    }

    /**
     * 方法用途：移除输入监听
     *
     */
    public final void removeTextWatcher(FormTextWatcher formTextWatcher){
        // Removal succeeds only for the same watcher instance that was added.
        inputView.removeTextChangedListener(formTextWatcher);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        inputView.setEnabled(enabled);

        int clearButtonImage;
        // Enabled rows show the select drawable at the end of the text; 0 clears it when disabled.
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
    public void setText(String  s) {
       inputView.setText(s);
    }

    /**
     * Entries offered by showChooseDialog; the picked one's text is shown and its id kept in the
     * tag.
     */
    public com.draletia.yiquantong.business.entities.DictionaryResult[] choices;

    public void setData(com.draletia.yiquantong.business.entities.DictionaryResult[] data) {
        this.choices = data;
    }

    public void setSelectionValue(int id) {
        // Does nothing until setData has supplied entries.
        if (choices == null) {
            return;
        }
        // Every entry is checked, so if two share an id the last one wins. An id with no match
        // leaves the text and tag unchanged. The tag is stored as a boxed Integer on this view,
        // not on inputView.
        for (com.draletia.yiquantong.business.entities.DictionaryResult choice : choices) {
            if (choice.getId() == id) {
                setText(choice.getItem());
                setTag(id);
            }
        }
    }

    public void showChooseDialog() {
        // Returns silently when there is nothing to offer, or when the context is not a
        // FragmentActivity and so cannot provide the support FragmentManager the dialog is shown
        // with.
        if (choices == null || choices.length == 0 || !(getContext() instanceof androidx.fragment.app.FragmentActivity)) {
            return;
        }
        // The list copy fixes the order that the dialog's callback indices refer to; each index is
        // resolved through this same list before the id lookup.
        java.util.ArrayList<com.draletia.yiquantong.business.entities.DictionaryResult> list = new java.util.ArrayList<>(java.util.Arrays.asList(choices));
        com.draletia.yiquantong.business.dialogs.SingleChooseDialog.newInstance(list, -1, false, false, false)
                .showWithListener(((androidx.fragment.app.FragmentActivity) getContext()).getSupportFragmentManager(),
                        index -> setSelectionValue(list.get(index).getId()));
    }
}
