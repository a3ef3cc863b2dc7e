/*
 * Binds the dialog_task_async layout, whose root is a LinearLayoutCompat, and keeps four child
 * views as final fields. Both inflate overloads lead to bind. bind looks each child up and builds
 * the object only when all are present, otherwise it throws naming the first one missing. The
 * constructor is public, so an instance can also be assembled from views found elsewhere.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import timeselector.timeutil.datedialog.TimeView;

/**
 * Binding of layout dialog_task_async: the month toggle with its month picker, and the cancel and
 * submit buttons.
 */
public final class DialogTaskAsyncBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Typed as TextView, not Button. Any TextView subclass found under btn_cancel fits, and
     * callers get only TextView methods.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TimeView timeView;
    @NonNull
    public final CheckedTextView tvTime;

    public DialogTaskAsyncBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull TextView btnCancel, @NonNull Button btnSubmit, @NonNull TimeView timeView, @NonNull CheckedTextView tvTime) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.timeView = timeView;
        this.tvTime = tvTime;
    }

    @NonNull
    public static DialogTaskAsyncBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the root's layout_ attributes are not applied at
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskAsyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root, which bind casts to
        // LinearLayoutCompat.
        View view = inflater.inflate(R.layout.dialog_task_async, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent; a null parent here throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogTaskAsyncBinding bind(@NonNull View view) {
        // Each lookup writes its id first, so a break leaves the id of the missing child for the
        // message below.
        int id;
        missingId:
        {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.time_view;
            // TimeView is a custom widget from the timeselector library. The lookup result is cast
            // to it, so a different widget under time_view throws a ClassCastException.
            TimeView timeView = ViewBindings.findChildViewById(view, id);
            if (timeView == null) {
                break missingId;
            }
            id = R.id.tv_time;
            CheckedTextView tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }
            // This line is reached only after all four children were found. The root must be a
            // LinearLayoutCompat or the cast throws.
            return new DialogTaskAsyncBinding((LinearLayoutCompat) view, btnCancel, btnSubmit, timeView, tvTime);
        }
        // Example: if only tv_time is absent, the three earlier lookups pass and the message ends
        // with tv_time's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }
}
