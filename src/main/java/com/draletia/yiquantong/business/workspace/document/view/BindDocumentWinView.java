/*
 * Card view that shows a won bind document. It inflates view_bind_document_win, checks that every
 * child the binding needs is present, wraps them in ViewBindDocumentWinBinding and then attaches
 * the root. The document button is wired to WinDocumentClickListener with action 0 and the
 * contract button with action 1. Those listeners read the public callback field when clicked, so
 * it must be set, for example by an adapter, before the buttons do anything.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewBindDocumentWinBinding;

import app.event.BindDocumentWinState;

public class BindDocumentWinView extends CardView {

    /**
     * Assigned once in the constructor, after every lookup has succeeded, so it is never null on a
     * constructed view.
     */
    public final ViewBindDocumentWinBinding binding;
    /**
     * Null until assigned from outside; while it is null, both button listeners ignore clicks.
     */
    public BindDocumentWinState callback;

    public BindDocumentWinView(@NonNull Context context) {
        // Chains to the full constructor with null attributes and a default style attribute of 0.
        this(context, null);
    }

    public BindDocumentWinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindDocumentWinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot false the inflated layout root itself is returned rather than this
        // card, and addView attaches it later. The cast to ConstraintLayout further down relies on
        // that root type.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_bind_document_win, this, false);

        //逐个查找子视图，缺失时抛出异常；
        Button btnContract = ViewBindings.findChildViewById(root, R.id.btn_contract);
        if (btnContract == null) throw missingView(root, R.id.btn_contract);
        Button btnDoc = ViewBindings.findChildViewById(root, R.id.btn_doc);
        if (btnDoc == null) throw missingView(root, R.id.btn_doc);
        // The divider must exist but is not kept in the binding.
        if (ViewBindings.findChildViewById(root, R.id.line) == null) throw missingView(root, R.id.line);
        TextView tvAbortTime = ViewBindings.findChildViewById(root, R.id.tv_abort_time);
        if (tvAbortTime == null) throw missingView(root, R.id.tv_abort_time);
        TextView tvAgreeStatus = ViewBindings.findChildViewById(root, R.id.tv_agree_status);
        if (tvAgreeStatus == null) throw missingView(root, R.id.tv_agree_status);
        TextView tvArea = ViewBindings.findChildViewById(root, R.id.tv_area);
        if (tvArea == null) throw missingView(root, R.id.tv_area);
        TextView tvBindName = ViewBindings.findChildViewById(root, R.id.tv_bind_name);
        if (tvBindName == null) throw missingView(root, R.id.tv_bind_name);
        TextView tvContractName = ViewBindings.findChildViewById(root, R.id.tv_contract_name);
        if (tvContractName == null) throw missingView(root, R.id.tv_contract_name);
        TextView tvProject = ViewBindings.findChildViewById(root, R.id.tv_project);
        if (tvProject == null) throw missingView(root, R.id.tv_project);
        TextView tvTime = ViewBindings.findChildViewById(root, R.id.tv_time);
        if (tvTime == null) throw missingView(root, R.id.tv_time);

        binding = new ViewBindDocumentWinBinding((ConstraintLayout) root, btnContract, btnDoc, tvAbortTime,
                tvAgreeStatus, tvArea, tvBindName, tvContractName, tvProject, tvTime);
        addView(root);
        // Listeners are registered only after the binding is built, because they reach the buttons
        // through it.
        binding.btnDoc.setOnClickListener(new WinDocumentClickListener(this, 0));
        binding.btnContract.setOnClickListener(new WinDocumentClickListener(this, 1));
    }

    /**
     * Returns rather than throws, so each call site reads as "throw missingView(...)". The message
     * ends with the full resource name in package:id/name form.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
