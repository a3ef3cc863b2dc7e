/*
 * Connects the view_auth_result layout to typed fields for a result line with time, operator and
 * reason labels and values. inflate builds the tree and passes its root to bind. bind fetches nine
 * ids in a fixed order and either returns a binding over the eight TextViews it keeps or throws on
 * the first id it cannot find. The root must be a ConstraintLayout.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout view_auth_result: the audit result, time, operator and reason.
 * label_auth_result must be present but is not kept.
 */
public final class ViewAuthResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelAuthOperator;
    @NonNull
    public final TextView labelAuthReason;
    @NonNull
    public final TextView labelAuthTime;
    @NonNull
    public final TextView line;
    @NonNull
    public final TextView tvAuthOperator;
    @NonNull
    public final TextView tvAuthReason;
    @NonNull
    public final TextView tvAuthResult;
    @NonNull
    public final TextView tvAuthTime;

    /**
     * Parameters come in alphabetical order of their ids, with the root first, and bind passes its
     * locals in that same order. A new field must be added consistently in both places.
     */
    public ViewAuthResultBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelAuthOperator, @NonNull TextView labelAuthReason, @NonNull TextView labelAuthTime, @NonNull TextView line, @NonNull TextView tvAuthOperator, @NonNull TextView tvAuthReason, @NonNull TextView tvAuthResult, @NonNull TextView tvAuthTime) {
        this.rootLayout = rootLayout;
        this.labelAuthOperator = labelAuthOperator;
        this.labelAuthReason = labelAuthReason;
        this.labelAuthTime = labelAuthTime;
        this.line = line;
        this.tvAuthOperator = tvAuthOperator;
        this.tvAuthReason = tvAuthReason;
        this.tvAuthResult = tvAuthResult;
        this.tvAuthTime = tvAuthTime;
    }

    @NonNull
    public static ViewAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller decides where the view goes and supplies
        // layout params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root and not the
        // parent.
        View view = inflater.inflate(R.layout.view_auth_result, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException on this call.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewAuthResultBinding bind(@NonNull View view) {
        // After any break, id holds the last id that was tried, which is the one whose view was
        // not found.
        int id;
        // A break from this labeled block skips the constructor call and goes straight to the
        // throw below it.
        missingId:
        {
            id = R.id.label_auth_operator;
            // The generic lookup is cast to TextView on assignment, so a non-TextView carrying
            // this id throws ClassCastException instead of being reported as missing.
            TextView labelAuthOperator = ViewBindings.findChildViewById(view, id);
            if (labelAuthOperator == null) {
                break missingId;
            }
            id = R.id.label_auth_reason;
            TextView labelAuthReason = ViewBindings.findChildViewById(view, id);
            if (labelAuthReason == null) {
                break missingId;
            }
            id = R.id.label_auth_result;
            // Present only as a requirement. The view is looked up and dropped, so no field refers
            // to label_auth_result.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_auth_time;
            TextView labelAuthTime = ViewBindings.findChildViewById(view, id);
            if (labelAuthTime == null) {
                break missingId;
            }
            id = R.id.line;
            // Whatever element has the id line in the layout must be a TextView for this
            // assignment to succeed.
            TextView line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.tv_auth_operator;
            TextView tvAuthOperator = ViewBindings.findChildViewById(view, id);
            if (tvAuthOperator == null) {
                break missingId;
            }
            id = R.id.tv_auth_reason;
            TextView tvAuthReason = ViewBindings.findChildViewById(view, id);
            if (tvAuthReason == null) {
                break missingId;
            }
            id = R.id.tv_auth_result;
            TextView tvAuthResult = ViewBindings.findChildViewById(view, id);
            if (tvAuthResult == null) {
                break missingId;
            }
            id = R.id.tv_auth_time;
            TextView tvAuthTime = ViewBindings.findChildViewById(view, id);
            if (tvAuthTime == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed. The root cast adds a tenth requirement,
            // that the root is a ConstraintLayout.
            return new ViewAuthResultBinding((ConstraintLayout) view, labelAuthOperator, labelAuthReason, labelAuthTime, line, tvAuthOperator, tvAuthReason, tvAuthResult, tvAuthTime);
        }
        // Example: with label_auth_operator and label_auth_reason present but label_auth_result
        // absent, id is R.id.label_auth_result, and that resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        // Returns the root passed to the constructor.
        return this.rootLayout;
    }
}
