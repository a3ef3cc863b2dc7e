/*
 * inflate creates the view from R.layout.dialog_fragment_example and passes it to bind, so both
 * entry points apply the same required-view check and fill the same fields; getRoot then returns
 * the LinearLayout that bind cast from the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.view.Banner;

/**
 * Binding for the example dialog: a description, a banner and a confirm button in a LinearLayout.
 */
public final class DialogFragmentExampleBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Banner banner;
    public final Button btnSure;
    public final TextView tvDescribe;

    public DialogFragmentExampleBinding(LinearLayout rootLayout, Banner banner, Button btnSure, TextView tvDescribe) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.btnSure = btnSure;
        this.tvDescribe = tvDescribe;
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static DialogFragmentExampleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the returned view the layout root, which
        // bind casts to LinearLayout.
        View view = inflater.inflate(R.layout.dialog_fragment_example, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up banner, btn_sure and tv_describe in that order; the first one missing is named in
     * the exception.
     */
    public static DialogFragmentExampleBinding bind(View view) {
        int id = R.id.banner;
        // findChildViewById is generic, so the type comes from the variable with no explicit cast;
        // a view of another type fails with ClassCastException at this assignment.
        Banner banner = ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure != null) {
                id = R.id.tv_describe;
                TextView tvDescribe = ViewBindings.findChildViewById(view, id);
                if (tvDescribe != null) {
                    // The LinearLayout cast is reached only after all three lookups succeed, so a
                    // wrong root type shows as ClassCastException, not the missing-view error.
                    return new DialogFragmentExampleBinding((LinearLayout) view, banner, btnSure, tvDescribe);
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
