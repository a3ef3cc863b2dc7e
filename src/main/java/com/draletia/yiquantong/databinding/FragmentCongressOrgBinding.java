/*
 * Gives typed access to the twelve child views of an entry form laid out in a NestedScrollView.
 * Either inflate overload creates the layout and hands its root to bind. bind finds each child by
 * id in a fixed order and passes them to the constructor; it can also be called on a root inflated
 * elsewhere. The binding keeps no state beyond these final references, and a missing child stops
 * the whole lookup with an exception that names it.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Binding of layout fragment_congress_org: the form that uploads a professional meeting organised
 * for a customer.
 */
public final class FragmentCongressOrgBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns this same object.
     */
    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final Button btnSubmit;
    /**
     * Here the address is a FormInputView and the meeting effect a FormTextFieldView. Other
     * bindings in this package give the same ids different types, so code shared between them
     * cannot assume one type per id.
     */
    @NonNull
    public final FormInputView formAddress;
    @NonNull
    public final FormListView formContact;
    @NonNull
    public final FormListView formCooperation;
    @NonNull
    public final FormListView formData;
    @NonNull
    public final FormTextFieldView formMeetingEffect;
    @NonNull
    public final FormListView formTime;
    @NonNull
    public final FormListView formType;
    @NonNull
    public final LocationView locationView;
    @NonNull
    public final MultiUploadImageView uploadNotifyLetter;
    @NonNull
    public final MultiUploadImageView uploadPics;
    @NonNull
    public final MultiUploadImageView uploadSign;

    /**
     * Only assigns. Four parameters share the FormListView type and three share
     * MultiUploadImageView, so arguments passed out of order still compile but point fields at the
     * wrong views.
     */
    public FragmentCongressOrgBinding(@NonNull NestedScrollView rootLayout, @NonNull Button btnSubmit, @NonNull FormInputView formAddress, @NonNull FormListView formContact, @NonNull FormListView formCooperation, @NonNull FormListView formData, @NonNull FormTextFieldView formMeetingEffect, @NonNull FormListView formTime, @NonNull FormListView formType, @NonNull LocationView locationView, @NonNull MultiUploadImageView uploadNotifyLetter, @NonNull MultiUploadImageView uploadPics, @NonNull MultiUploadImageView uploadSign) {
        this.rootLayout = rootLayout;
        this.btnSubmit = btnSubmit;
        this.formAddress = formAddress;
        this.formContact = formContact;
        this.formCooperation = formCooperation;
        this.formData = formData;
        this.formMeetingEffect = formMeetingEffect;
        this.formTime = formTime;
        this.formType = formType;
        this.locationView = locationView;
        this.uploadNotifyLetter = uploadNotifyLetter;
        this.uploadPics = uploadPics;
        this.uploadSign = uploadSign;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root are not turned into layout
     * params until it is added to a container.
     */
    @NonNull
    public static FragmentCongressOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentCongressOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params for the root
        // suited to parent, and the manual addView below keeps them.
        View view = inflater.inflate(R.layout.fragment_congress_org, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the attach, so if a child is missing the exception is thrown with the
        // view already added to parent.
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentCongressOrgBinding bind(@NonNull View view) {
        // Holds the id currently being looked up, so the throw after the block reports the lookup
        // that failed.
        int id;
        missingId:
        {
            id = R.id.btn_submit;
            // A null result means no descendant of view has this id. For example, with both
            // form_data and upload_sign absent, only form_data is named; upload_sign surfaces on
            // the next run once form_data exists.
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.form_address;
            FormInputView formAddress = ViewBindings.findChildViewById(view, id);
            if (formAddress == null) {
                break missingId;
            }
            id = R.id.form_contact;
            FormListView formContact = ViewBindings.findChildViewById(view, id);
            if (formContact == null) {
                break missingId;
            }
            id = R.id.form_cooperation;
            FormListView formCooperation = ViewBindings.findChildViewById(view, id);
            if (formCooperation == null) {
                break missingId;
            }
            id = R.id.form_data;
            FormListView formData = ViewBindings.findChildViewById(view, id);
            if (formData == null) {
                break missingId;
            }
            id = R.id.form_meeting_effect;
            FormTextFieldView formMeetingEffect = ViewBindings.findChildViewById(view, id);
            if (formMeetingEffect == null) {
                break missingId;
            }
            id = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(view, id);
            if (formTime == null) {
                break missingId;
            }
            id = R.id.form_type;
            FormListView formType = ViewBindings.findChildViewById(view, id);
            if (formType == null) {
                break missingId;
            }
            id = R.id.location_view;
            LocationView locationView = ViewBindings.findChildViewById(view, id);
            if (locationView == null) {
                break missingId;
            }
            id = R.id.upload_notify_letter;
            MultiUploadImageView uploadNotifyLetter = ViewBindings.findChildViewById(view, id);
            if (uploadNotifyLetter == null) {
                break missingId;
            }
            id = R.id.upload_pics;
            MultiUploadImageView uploadPics = ViewBindings.findChildViewById(view, id);
            if (uploadPics == null) {
                break missingId;
            }
            id = R.id.upload_sign;
            MultiUploadImageView uploadSign = ViewBindings.findChildViewById(view, id);
            if (uploadSign == null) {
                break missingId;
            }
            // The root is cast only here, after all twelve children were found, so a wrong root
            // type shows up as a ClassCastException at this line.
            return new FragmentCongressOrgBinding((NestedScrollView) view, btnSubmit, formAddress, formContact, formCooperation, formData, formMeetingEffect, formTime, formType, locationView, uploadNotifyLetter, uploadPics, uploadSign);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same NestedScrollView the binding was built from.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final NestedScrollView getRoot() {
        return this.rootLayout;
    }
}
