/*
 * Binds the city-picker dialog layout: a ConstraintLayout root with a close icon, an address
 * RecyclerView and city and province text views. inflate builds the view from
 * R.layout.dialog_city_picker, optionally adds it to a parent, then hands it to bind, which looks
 * up six child IDs in order and constructs the binding only if all are found.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

public final class DialogCityPickerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView ivClose;
    public final RecyclerView recyclerviewAddress;

    public final TextView tvCity;
    public final TextView tvProvince;
    public DialogCityPickerBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView,
                                   TextView textView2) {
        this.rootLayout = constraintLayout;
        this.ivClose = imageView;
        this.recyclerviewAddress = recyclerView;
        this.tvCity = textView;
        this.tvProvince = textView2;
    }

    /**
     * attachToParent true needs a non-null parent, since addView is then called on it.
     */
    public static DialogCityPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps bind working on the
        // inflated root itself; with attach true, inflate would return the parent instead.
        View view = inflater.inflate(R.layout.dialog_city_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogCityPickerBinding bind(View view) {
        // id tracks the lookup in progress so the exception below names the first missing view.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            id = R.id.recyclerview_address;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview_address);
            if (recyclerView != null) {
                id = R.id.tv_city;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_city);
                if (textView != null) {
                    id = R.id.tv_province;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_province);
                    if (textView2 != null) {
                        // tv_szdq and view_line2 must be present for bind to succeed, though
                        // neither is stored in a field.
                        id = R.id.tv_szdq;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_szdq);
                        if (textView3 != null) {
                            id = R.id.view_line2;
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_line2);
                            if (findChildViewById != null) {
                                // The root cast comes only after all six lookups succeed; a root
                                // that is not a ConstraintLayout then fails with
                                // ClassCastException.
                                return new DialogCityPickerBinding((ConstraintLayout) view, imageView, recyclerView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
