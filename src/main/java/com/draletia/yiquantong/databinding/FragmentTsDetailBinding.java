/*
 * Inflates or binds a detail layout and keeps typed references to its required children. Both
 * inflate overloads end in bind, which looks up each id in a fixed order and stops at the first
 * that is absent, naming it in a NullPointerException. Two of the ids are checked only for
 * presence and never stored. On success the root, cast to ConstraintLayout, and the found views go
 * to the constructor, and getRoot returns that root.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Binding of layout fragment_ts_detail: one TS service record with its creator, creation time and
 * audit result. constraints and scroll_view must be present but are not kept.
 */
public final class FragmentTsDetailBinding implements ViewBinding {
    /**
     * The root passed to bind, stored under this name instead of rootView; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final FormInputView formCreate;
    @NonNull
    public final FormInputView formCreateTime;
    @NonNull
    public final FormListView formProtocol;
    @NonNull
    public final FormListView formTarget;
    @NonNull
    public final FormListView formTime;
    @NonNull
    public final FormTextFieldView inputNote;
    @NonNull
    public final LocationView locationView;
    @NonNull
    public final AuthResultView tvAuthResult;
    @NonNull
    public final MultiUploadImageView uploadImg;

    /**
     * Only stores what it is given; bind is what guarantees each argument was actually found.
     */
    public FragmentTsDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnComplete, @NonNull FormInputView formCreate, @NonNull FormInputView formCreateTime, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormTextFieldView inputNote, @NonNull LocationView locationView, @NonNull AuthResultView tvAuthResult, @NonNull MultiUploadImageView uploadImg) {
        this.rootLayout = rootLayout;
        this.btnComplete = btnComplete;
        this.formCreate = formCreate;
        this.formCreateTime = formCreateTime;
        this.formProtocol = formProtocol;
        this.formTarget = formTarget;
        this.formTime = formTime;
        this.inputNote = inputNote;
        this.locationView = locationView;
        this.tvAuthResult = tvAuthResult;
        this.uploadImg = uploadImg;
    }

    /**
     * Shorthand that inflates with no parent and no attaching, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentTsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the view is added to it below.
     */
    @NonNull
    public static FragmentTsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here so the inflater only uses parent for layout params. Attaching, if
        // asked for, is done by the next step, and bind runs on the finished tree either way.
        View view = inflater.inflate(R.layout.fragment_ts_detail, parent, false);
        // Attaching appends the view as the parent's last child.
        if (attachToParent) {
            parent.addView(view);
        }
        // The same checks apply to inflated and to externally supplied views.
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTsDetailBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so the throw after the block names the one that
        // failed.
        int id;
        missingId:
        {
            id = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(view, id);
            if (btnComplete == null) {
                break missingId;
            }
            // Checked second, so when both btn_complete and constraints are missing, the message
            // names btn_complete.
            id = R.id.constraints;
            if (ViewBindings.findChildViewById(view, id) == null) {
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
            id = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(view, id);
            if (formProtocol == null) {
                break missingId;
            }
            id = R.id.form_target;
            FormListView formTarget = ViewBindings.findChildViewById(view, id);
            if (formTarget == null) {
                break missingId;
            }
            id = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(view, id);
            if (formTime == null) {
                break missingId;
            }
            id = R.id.input_note;
            FormTextFieldView inputNote = ViewBindings.findChildViewById(view, id);
            if (inputNote == null) {
                break missingId;
            }
            id = R.id.location_view;
            LocationView locationView = ViewBindings.findChildViewById(view, id);
            if (locationView == null) {
                break missingId;
            }
            // If only scroll_view is absent, every view before it is found, id has just been set
            // to scroll_view, and the message names it.
            id = R.id.scroll_view;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_auth_result;
            AuthResultView tvAuthResult = ViewBindings.findChildViewById(view, id);
            if (tvAuthResult == null) {
                break missingId;
            }
            id = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(view, id);
            if (uploadImg == null) {
                break missingId;
            }
            // Reached only after all twelve ids were found; the cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentTsDetailBinding((ConstraintLayout) view, btnComplete, formCreate, formCreateTime, formProtocol, formTarget, formTime, inputNote, locationView, tvAuthResult, uploadImg);
        }
        // getResourceName gives the package:type/entry form of the failing id; it throws
        // Resources.NotFoundException instead if the id has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns rootLayout typed as ConstraintLayout, a narrowing of the View that ViewBinding
     * declares.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
