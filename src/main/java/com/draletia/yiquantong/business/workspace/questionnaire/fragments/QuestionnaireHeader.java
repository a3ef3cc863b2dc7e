/*
 * Compound header view that inflates the questionnaire header layout and gives the form access to
 * its location view and its multi-image upload view. The constructor binds both child views, adds
 * the layout root to itself and passes the stored callback to the location view; setCallback
 * stores a new callback and forwards it.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.questionnaire.QuestionnaireImageCallback;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.databinding.QuestionnaireHeaderBinding;

public class QuestionnaireHeader extends LinearLayoutCompat {

    /**
     * Assigned in the constructor, which throws otherwise, so the getters read it without a check.
     */
    public final QuestionnaireHeaderBinding binding;
    /**
     * Still null while the constructor runs, so the location view gets a real callback only
     * through setCallback.
     */
    public QuestionnaireImageCallback callback;

    public QuestionnaireHeader(@NonNull Context context) {
        this(context, null);
    }

    public QuestionnaireHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionnaireHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and added below by addView; the layout root must be a
        // LinearLayoutCompat or the cast throws.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.questionnaire_header, this, false);
        // Binds the required child views; a missing one is reported by its resource name.
        int id = R.id.location_view;
        LocationView locationView = (LocationView) ViewBindings.findChildViewById(view, id);
        if (locationView != null) {
            id = R.id.upload_img;
            MultiUploadImageView uploadImg = (MultiUploadImageView) ViewBindings.findChildViewById(view, id);
            if (uploadImg != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                binding = new QuestionnaireHeaderBinding(root, locationView, uploadImg);
                addView(root);
                locationView.setCallback(callback);
                return;
            }
        }
        // id is the lookup that failed, either location_view or upload_img.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setCallback(QuestionnaireImageCallback callback) {
        this.callback = callback;
        if (binding == null ||
                binding.locationView == null) {
            return;
        }
        binding.locationView.setCallback(callback);
    }

    public QuestionnaireImageCallback getCallback() {
        return callback;
    }

    public MultiUploadImageView getImageView() {
        return binding.uploadImg;
    }

    public LocationView getLocationView() {
        return binding.locationView;
    }
}
