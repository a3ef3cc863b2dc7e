/*
 * Binds the dialog_yb_city_picker layout and keeps its ConstraintLayout root plus five children: a
 * close image, the address list and three tab texts. Two further ids are required by bind but not
 * stored. inflate leads to bind, and bind checks all seven ids in a fixed sequence before calling
 * the constructor. The constructor is public, so it can also be filled directly with views found
 * elsewhere.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout dialog_yb_city_picker: the province, city and area tabs over the list of
 * places. tv_szdq and view_line2 must be present but are not kept.
 */
public final class DialogYbCityPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerviewAddress;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvProvince;

    /**
     * No null checks happen here, so views passed in directly are trusted to exist; only bind
     * verifies them.
     */
    public DialogYbCityPickerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerviewAddress, @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvProvince) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.recyclerviewAddress = recyclerviewAddress;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvProvince = tvProvince;
    }

    @NonNull
    public static DialogYbCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root's layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYbCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself comes back for bind; a parent, if given,
        // only supplies LayoutParams.
        View view = inflater.inflate(R.layout.dialog_yb_city_picker, parent, false);
        if (attachToParent) {
            // This needs a non-null parent; with attachToParent true and parent null, addView
            // throws a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogYbCityPickerBinding bind(@NonNull View view) {
        // id is set before each lookup so that the exception below can name the first view
        // missing.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.recyclerview_address;
            RecyclerView recyclerviewAddress = ViewBindings.findChildViewById(view, id);
            if (recyclerviewAddress == null) {
                break missingId;
            }
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(view, id);
            if (tvArea == null) {
                break missingId;
            }
            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(view, id);
            if (tvCity == null) {
                break missingId;
            }
            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(view, id);
            if (tvProvince == null) {
                break missingId;
            }
            // The lookup result is only tested for null and then dropped, so any view type under
            // this id passes.
            id = R.id.tv_szdq;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // This is the last check, so a missing tv_province or any earlier view is reported
            // before a missing view_line2.
            id = R.id.view_line2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // This needs all seven lookups to pass and a ConstraintLayout root; another root type
            // throws a ClassCastException.
            return new DialogYbCityPickerBinding((ConstraintLayout) view, ivClose, recyclerviewAddress, tvArea, tvCity, tvProvince);
        }
        // Example: if iv_close is absent, the first lookup breaks out at once and the message
        // names id/iv_close, whatever else is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
