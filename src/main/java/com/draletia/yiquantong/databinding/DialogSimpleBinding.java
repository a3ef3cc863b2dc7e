/*
 * Binds the dialog_simple layout, a ConstraintLayout holding a message text and two buttons, to
 * final fields. inflate leads to bind, and bind fills the constructor only when every child is
 * found.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout dialog_simple: a message with cancel and confirm buttons.
 */
public final class DialogSimpleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final TextView tvContent;

    /**
     * The constructor is public, so a caller can also build an instance from views it found
     * itself. Doing so skips the lookups in bind.
     */
    public DialogSimpleBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnCancel, @NonNull Button btnSure, @NonNull TextView tvContent) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no container, so the root's layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; attaching, when asked
        // for, happens on the next line. parent must then be non-null.
        View view = inflater.inflate(R.layout.dialog_simple, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogSimpleBinding bind(@NonNull View view) {
        // id holds the id being looked up, so after a break it names the missing view.
        int id;
        missingId:
        {
            id = R.id.btn_cancel;
            // Children are found among the descendants of view, and each result is cast to the
            // declared widget type.
            Button btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }
            // This line needs all three children found and a ConstraintLayout root; any other root
            // type throws a ClassCastException.
            return new DialogSimpleBinding((ConstraintLayout) view, btnCancel, btnSure, tvContent);
        }
        // The lookups run in a fixed sequence, so with both tv_content and btn_sure absent,
        // btn_sure is the one reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
