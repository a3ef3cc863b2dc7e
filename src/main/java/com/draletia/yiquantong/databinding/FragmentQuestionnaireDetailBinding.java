/*
 * Inflates or wraps the questionnaire detail layout and exposes its NestedScrollView root and
 * eight required children as final fields. The one-argument inflate calls the three-argument one
 * with no parent. That form inflates without attaching, adds the root to the parent if asked, and
 * passes it to bind. bind looks the children up one at a time and stops at the first miss, so
 * either every field is filled or the call throws.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;

/**
 * Binding of layout fragment_questionnaire_detail: one questionnaire record with its answers, its
 * creator, creation time and audit result.
 */
public final class FragmentQuestionnaireDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final FormListView formCooperation;
    /**
     * formCreate and formCreateTime are FormInputView while the other form fields are
     * FormListView, so callers reach them through a different widget API.
     */
    @NonNull
    public final FormInputView formCreate;
    @NonNull
    public final FormInputView formCreateTime;
    @NonNull
    public final FormListView formData;
    @NonNull
    public final FormListView formProtocol;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final AuthResultView tvAuthResult;

    public FragmentQuestionnaireDetailBinding(@NonNull NestedScrollView rootLayout, @NonNull Button btnSubmit, @NonNull FormListView formCooperation, @NonNull FormInputView formCreate, @NonNull FormInputView formCreateTime, @NonNull FormListView formData, @NonNull FormListView formProtocol, @NonNull RecyclerView recyclerList, @NonNull AuthResultView tvAuthResult) {
        this.rootLayout = rootLayout;
        this.btnSubmit = btnSubmit;
        this.formCooperation = formCooperation;
        this.formCreate = formCreate;
        this.formCreateTime = formCreateTime;
        this.formData = formData;
        this.formProtocol = formProtocol;
        this.recyclerList = recyclerList;
        this.tvAuthResult = tvAuthResult;
    }

    @NonNull
    public static FragmentQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means LayoutInflater ignores the root's layout_ attributes until the view is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root;
        // attaching is done separately below.
        View view = inflater.inflate(R.layout.fragment_questionnaire_detail, parent, false);
        // attachToParent true with a null parent makes parent.addView throw a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentQuestionnaireDetailBinding bind(@NonNull View view) {
        int id;
        // id is updated before every lookup, so on any break it names the view that was missing.
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.form_cooperation;
            FormListView formCooperation = ViewBindings.findChildViewById(view, id);
            if (formCooperation == null) {
                break missingId;
            }
            id = R.id.form_create;
            FormInputView formCreate = ViewBindings.findChildViewById(view, id);
            if (formCreate == null) {
                break missingId;
            }
            id = R.id.form_create_time;
            FormInputView formCreateTime = ViewBindings.findChildViewById(view, id);
            if (formCreateTime == null) {
                break missingId;
            }
            id = R.id.form_data;
            FormListView formData = ViewBindings.findChildViewById(view, id);
            if (formData == null) {
                break missingId;
            }
            id = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(view, id);
            if (formProtocol == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            // tv_auth_result is the last lookup, so a layout missing it still runs all seven
            // earlier lookups before failing here.
            id = R.id.tv_auth_result;
            AuthResultView tvAuthResult = ViewBindings.findChildViewById(view, id);
            if (tvAuthResult == null) {
                break missingId;
            }
            // The passed view is cast to NestedScrollView and becomes rootLayout; any other root
            // type throws ClassCastException here.
            return new FragmentQuestionnaireDetailBinding((NestedScrollView) view, btnSubmit, formCooperation, formCreate, formCreateTime, formData, formProtocol, recyclerList, tvAuthResult);
        }
        // The message carries the full resource name from getResourceName; for example, a missing
        // form_create_time yields that id's name rather than its number, and lookups after it are
        // never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final NestedScrollView getRoot() {
        return this.rootLayout;
    }
}
