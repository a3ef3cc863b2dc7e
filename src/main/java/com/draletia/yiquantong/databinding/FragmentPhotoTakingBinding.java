/*
 * Inflates layout fragment_photo_taking and wraps the resulting tree. inflate turns the resource
 * into views, optionally adds the root to a parent, then passes it to bind, which finds each
 * required child by id and builds the binding. bind can also be called on a tree inflated
 * elsewhere, provided its root is a ConstraintLayout holding every required id.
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
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Binding of layout fragment_photo_taking: the photo upload form in a scroll view, with the submit
 * button below it. scroll_view must be present but is not kept.
 */
public final class FragmentPhotoTakingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final FormListView formProtocol;
    @NonNull
    public final FormListView formTarget;
    @NonNull
    public final FormListView formTime;
    @NonNull
    public final FormTextFieldView inputNote;
    @NonNull
    public final FormListView listTicket;
    @NonNull
    public final MultiUploadImageView uploadImg;

    public FragmentPhotoTakingBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnComplete, @NonNull FormListView formProtocol, @NonNull FormListView formTarget, @NonNull FormListView formTime, @NonNull FormTextFieldView inputNote, @NonNull FormListView listTicket, @NonNull MultiUploadImageView uploadImg) {
        this.rootLayout = rootLayout;
        this.btnComplete = btnComplete;
        this.formProtocol = formProtocol;
        this.formTarget = formTarget;
        this.formTime = formTime;
        this.inputNote = inputNote;
        this.listTicket = listTicket;
        this.uploadImg = uploadImg;
    }

    /**
     * Same as the three-argument form with no parent and no attach. With no parent, the root's
     * layout_ attributes from the XML have nothing to resolve against.
     */
    @NonNull
    public static FragmentPhotoTakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoTakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // params. Attaching is done by the explicit addView below.
        View view = inflater.inflate(R.layout.fragment_photo_taking, parent, false);
        // parent is dereferenced on this branch, so passing true needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentPhotoTakingBinding bind(@NonNull View view) {
        int id;
        // A missing view breaks out of this labelled block to the throw below, with id still
        // holding the id just searched. Success returns from inside and never reaches it.
        missingId:
        {
            id = R.id.btn_complete;
            // If a view with this id exists but is not a Button, the assignment throws
            // ClassCastException instead of the missing-view error.
            Button btnComplete = ViewBindings.findChildViewById(view, id);
            if (btnComplete == null) {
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
            id = R.id.list_ticket;
            FormListView listTicket = ViewBindings.findChildViewById(view, id);
            if (listTicket == null) {
                break missingId;
            }
            // This check falls between list_ticket and upload_img, so a layout lacking both
            // scroll_view and upload_img is reported as missing scroll_view.
            id = R.id.scroll_view;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(view, id);
            if (uploadImg == null) {
                break missingId;
            }
            // The cast requires the tree's root itself to be a ConstraintLayout; any other root
            // fails here after every child was found.
            return new FragmentPhotoTakingBinding((ConstraintLayout) view, btnComplete, formProtocol, formTarget, formTime, inputNote, listTicket, uploadImg);
        }
        // getResourceName gives the full resource name rather than the number, so the message ends
        // like id/form_time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
