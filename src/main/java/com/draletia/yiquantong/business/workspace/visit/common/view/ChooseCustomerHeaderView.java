/*
 * Builds the search header for choosing a customer: a ClearEditText keyword box, a search button
 * and a key_result label. The key, editor-action and click listeners each receive this view.
 * onTextChanged writes the trimmed keyword into the ChooseCustomerFragment reached through
 * callback and refreshes its list, and it shows key_result only for a non-empty keyword.
 */
package com.draletia.yiquantong.business.workspace.visit.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.ClearEditText;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;
import com.draletia.yiquantong.databinding.ViewChooseCustomerHeaderBinding;

import app.callback2.SearchKeyListener;

import app.dispatch.SwitchClickListener;

import app.photo.ActionDispatcher;

import app.visit.ChooseCustomerEditorActionListener;
import app.visit.HeaderCallback;

import java.util.Objects;

public class ChooseCustomerHeaderView extends ConstraintLayout {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * onTextChanged casts this to an ActionDispatcher whose target is a ChooseCustomerFragment, so
     * it must be one; when null, the fragment update is skipped.
     */
    public HeaderCallback callback;
    public final ViewChooseCustomerHeaderBinding customerHeaderBinding;

    public ChooseCustomerHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderCallback getCallback() {
        return this.callback;
    }

    public void setCallback(HeaderCallback headerCallback) {
        this.callback = headerCallback;
    }

    /**
     * The keyword is trimmed, so "  abc " becomes "abc": the fragment's keyword is set,
     * autoRefresh runs, key_result becomes visible and false is returned. All-blank input sets an
     * empty keyword, still refreshes, hides key_result and returns true.
     */
    public final Boolean onTextChanged() {
        ViewChooseCustomerHeaderBinding viewChooseCustomerHeaderBinding = this.customerHeaderBinding;
        // requireNonNull throws if the edit text reports null text.
        String strTrim = Objects.requireNonNull(viewChooseCustomerHeaderBinding.etKeyword.getText()).toString().trim();
        if (this.callback != null) {
            ChooseCustomerFragment chooseCustomerFragment = (ChooseCustomerFragment) ((ActionDispatcher) this.callback).target;
            chooseCustomerFragment.keyword = strTrim;
            chooseCustomerFragment.autoRefresh();
        }
        if (TextUtils.isEmpty(strTrim)) {
            viewChooseCustomerHeaderBinding.keyResult.setVisibility(View.GONE);
        }else{
            viewChooseCustomerHeaderBinding.keyResult.setVisibility(View.VISIBLE);
        }
        return Boolean.valueOf(strTrim.isEmpty());
    }

    public ChooseCustomerHeaderView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChooseCustomerHeaderView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // With a non-null parent, inflate attaches the layout to this view and returns this view,
        // so the binding's root is the header itself.
        View viewInflate = View.inflate(context, R.layout.view_choose_customer_header, this);
        // i5 always holds the id being looked up, so the exception below names the first missing
        // child.
        int i5 = R.id.btn_search;
        Button button = (Button) ViewBindings.findChildViewById(viewInflate, i5);
        if (button != null) {
            i5 = R.id.et_keyword;
            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(viewInflate, i5);
            if (clearEditText != null) {
                i5 = R.id.key_result;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i5);
                if (textView != null) {
                    this.customerHeaderBinding = new ViewChooseCustomerHeaderBinding((ConstraintLayout) viewInflate, button, clearEditText, textView);
                    clearEditText.setOnKeyListener(new SearchKeyListener(this, 2));
                    clearEditText.setOnEditorActionListener(new ChooseCustomerEditorActionListener(this));
                    button.setOnClickListener(new SwitchClickListener(this, 29));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i5)));
    }
}
