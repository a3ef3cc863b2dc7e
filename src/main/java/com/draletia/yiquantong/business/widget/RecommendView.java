/*
 * Referrer field that shows either a list picker or a text input, both inflated from one layout.
 * setInputMode shows one of the two and hides the other, setText writes to both, and getText reads
 * from whichever is visible, falling back to the input when the list text is empty. Taps on the
 * list go to a DispatchClickListener with this view and the code 18, and setOnClickListener only
 * stores its listener in clickListener.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import app.listeners2.DispatchClickListener;

/**
 * 推荐人：列表选择或手动输入
 */
public class RecommendView extends ConstraintLayout {

    public OnClickListener clickListener;

    public RecommendView(@NonNull Context context) {
        this(context, null);
    }

    public RecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final YQTListView listView;
    public final YQTInputView inputView;

    public RecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_recommend, this);
        listView = findViewById(R.id.list_recommend);
        inputView = findViewById(R.id.input_recommend);
        listView.setOnClickListener(new DispatchClickListener(this, 18));
    }

    public void setLayoutVisible(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }


    public void setInputMode(boolean isInputMode) {
        // true shows the input and hides the list, and false does the reverse; in both cases the
        // whole view is then made visible.
        View showView = isInputMode ? inputView : listView;
        View hideView = isInputMode ? listView : inputView;
        showView.setVisibility(VISIBLE);
        hideView.setVisibility(GONE);
        setLayoutVisible(true);
    }

    public void setText(String text) {
        // Both children get the same text, so switching modes keeps the value.
        listView.setText(text);
        inputView.setText(text);
    }

    public String getText() {
        // In input mode the input text is returned even when it is empty.
        if (listView.getVisibility() == GONE) {
            return inputView.getText();
        }
        String listText = listView.getText();
        // While the list is shown, the list text wins. The input text is returned only when the list text is null or empty.
        return TextUtils.isEmpty(listText) ? inputView.getText() : listText;
    }


    // keeps the listener for the list click instead of registering it on the view
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
    }
}
