/*
 * Constraint layout for the bind status filter popup, with four checkable status entries and an OK
 * button. Each entry toggles its own checked state through PopMenuClickListener, using index 0 for
 * fail, 1 for cancel, 2 for apply and 3 for checked. The OK button is wired to ClickDispatcher
 * with code 15 and gets both this view and the same binding instance, so it works on the states
 * those toggles leave. The binding is held only by these listeners, not by a field. The callback
 * is exposed through a getter and setter.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.databinding.PopmenuBindBinding;

public class BindPopView extends ConstraintLayout {

    /**
     * Null until setCallback is called.
     */
    public DocumentViewMarkerOne callback;

    public static final int INITIAL_STATE = 0;

    public BindPopView(@NonNull Context context) {
        this(context, null);
    }

    public BindPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindPopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //inflate布局；
        View root = View.inflate(context, R.layout.popmenu_bind, this);
        Button btnOk = ViewBindings.findChildViewById(root, R.id.btn_ok);
        if (btnOk == null) throw missingView(root, R.id.btn_ok);
        // The label only has to exist; it is not passed to the binding.
        if (ViewBindings.findChildViewById(root, R.id.label_bind_status) == null) throw missingView(root, R.id.label_bind_status);
        CheckedTextView tvStatusApply = ViewBindings.findChildViewById(root, R.id.tv_status_apply);
        if (tvStatusApply == null) throw missingView(root, R.id.tv_status_apply);
        CheckedTextView tvStatusCancel = ViewBindings.findChildViewById(root, R.id.tv_status_cancel);
        if (tvStatusCancel == null) throw missingView(root, R.id.tv_status_cancel);
        CheckedTextView tvStatusChecked = ViewBindings.findChildViewById(root, R.id.tv_status_checked);
        if (tvStatusChecked == null) throw missingView(root, R.id.tv_status_checked);
        CheckedTextView tvStatusFail = ViewBindings.findChildViewById(root, R.id.tv_status_fail);
        if (tvStatusFail == null) throw missingView(root, R.id.tv_status_fail);
        PopmenuBindBinding binding = new PopmenuBindBinding((ConstraintLayout) root, btnOk, tvStatusApply,
                tvStatusCancel, tvStatusChecked, tvStatusFail);

        //分别绑定单击事件；
        binding.tvStatusFail.setOnClickListener(new PopMenuClickListener(binding,0));
        binding.tvStatusCancel.setOnClickListener(new PopMenuClickListener(binding,1));
        binding.tvStatusApply.setOnClickListener(new PopMenuClickListener(binding,2));
        binding.tvStatusChecked.setOnClickListener(new PopMenuClickListener(binding,3));

        //绑定监听器；
        binding.btnOk.setOnClickListener(new ClickDispatcher(15,this,binding));

    }

    /**
     * Builds, but does not throw, an exception that names the missing view's full resource name.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public DocumentViewMarkerOne getCallback() {
        return callback;
    }

    public void setCallback(DocumentViewMarkerOne callback) {
        this.callback = callback;
    }

}
