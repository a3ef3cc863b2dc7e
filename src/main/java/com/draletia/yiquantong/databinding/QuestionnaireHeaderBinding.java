/*
 * Gives typed access to a LocationView and a MultiUploadImageView under a LinearLayoutCompat root
 * of the questionnaire_header layout. inflate builds the layout, attaches it only on request and
 * passes its root to bind. bind finds the two children by id and builds the binding only if both
 * exist; otherwise it throws, naming the id it did not find.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Binding of layout questionnaire_header: the location of the questionnaire and its photos.
 */
public final class QuestionnaireHeaderBinding implements ViewBinding {
    /**
     * Named rootLayout here, unlike rootView in the other bindings; getRoot returns it.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LocationView locationView;
    @NonNull
    public final MultiUploadImageView uploadImg;

    public QuestionnaireHeaderBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull LocationView locationView, @NonNull MultiUploadImageView uploadImg) {
        this.rootLayout = rootLayout;
        this.locationView = locationView;
        this.uploadImg = uploadImg;
    }

    @NonNull
    public static QuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent so it can build layout params for it, but attach is always false
     * here, so the returned view is the layout's own root.
     */
    @NonNull
    public static QuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.questionnaire_header, parent, false);
        // When attachToParent is true, parent must not be null, or addView fails.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static QuestionnaireHeaderBinding bind(@NonNull View view) {
        // Keeps the id of the current lookup so that the exception can name it after a break.
        int id;
        missingId:
        {
            // location_view is checked before upload_img, so if both are absent the message names
            // location_view.
            id = R.id.location_view;
            LocationView locationView = ViewBindings.findChildViewById(view, id);
            if (locationView == null) {
                break missingId;
            }
            id = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(view, id);
            if (uploadImg == null) {
                break missingId;
            }
            // Casts the root to LinearLayoutCompat, so the layout's top element must be that type
            // or a subclass, or this throws ClassCastException.
            return new QuestionnaireHeaderBinding((LinearLayoutCompat) view, locationView, uploadImg);
        }
        // Builds the message from the full package:id/name resource name of the missing id.
        // Throwing here means a caller never gets a binding with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same root that was passed to the constructor.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }
}
