/*
 * Ties the activity_camera layout to typed fields so callers reach the camera screen's views
 * without repeated lookups. Either inflate overload creates the layout and passes it to bind,
 * which finds each child by id and hands them to the private constructor. bind can also be called
 * directly on a view inflated elsewhere. Each field is final and set once.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout activity_camera: the camera preview with its frame, and the back, shutter and
 * light buttons.
 */
public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View borderView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView light;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final ImageView take;

    /**
     * Private, so instances come only from bind, which has already checked that every view it
     * passes is non-null.
     */
    private ActivityCameraBinding(@NonNull ConstraintLayout rootLayout, @NonNull View borderView, @NonNull ImageView ivBack, @NonNull ImageView light, @NonNull SurfaceView surfaceView, @NonNull ImageView take) {
        this.rootLayout = rootLayout;
        this.borderView = borderView;
        this.ivBack = ivBack;
        this.light = light;
        this.surfaceView = surfaceView;
        this.take = take;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the view is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below. The
        // parent is still passed so the inflater can build layout params for it. When
        // attachToParent is true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityCameraBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.border_view;
            View borderView = ViewBindings.findChildViewById(view, id);
            if (borderView == null) {
                break missingId;
            }
            id = R.id.iv_back;
            // Example: if border_view is found but iv_back is missing, id is left at R.id.iv_back,
            // so the exception names iv_back rather than border_view.
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.light;
            ImageView light = ViewBindings.findChildViewById(view, id);
            if (light == null) {
                break missingId;
            }
            id = R.id.surface_view;
            SurfaceView surfaceView = ViewBindings.findChildViewById(view, id);
            if (surfaceView == null) {
                break missingId;
            }
            id = R.id.take;
            ImageView take = ViewBindings.findChildViewById(view, id);
            if (take == null) {
                break missingId;
            }
            // The root itself is cast, so a layout whose top element is not a ConstraintLayout
            // fails here with ClassCastException instead of the missing-view message.
            return new ActivityCameraBinding((ConstraintLayout) view, borderView, ivBack, light, surfaceView, take);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
