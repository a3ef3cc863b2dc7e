/*
 * Search header that inflates the visit search layout, checks that every required child exists,
 * wraps them in a ViewVisitSearchBinding and adds the layout to itself. The search button and the
 * two flag toggles each get a VisitSearchClickListener built with this view and a distinct code.
 * The view also holds a public callback and an enabled flag.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewVisitSearchBinding;

import visitsearch.VisitSearchClickListener;
import visitsearch.VisitSearchCallback;

public class VisitSearchHeaderVew extends ConstraintLayout {

    public final ViewVisitSearchBinding binding;

    public VisitSearchCallback callback;

    public boolean enabled = true;

    public VisitSearchHeaderVew(@NonNull Context context) {
        this(context, null);
    }

    public VisitSearchHeaderVew(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitSearchHeaderVew(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        // Inflated with attachToRoot false, so nothing joins this view until every lookup below
        // succeeds; the parent argument only supplies layout params.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_visit_search, this, false);
        // each required child view must exist, otherwise its id is reported
        int id = R.id.btn_search;
        // id always holds the last id looked up, so when a check fails the error names the first
        // view not found.
        Button btnSearch = ViewBindings.findChildViewById(view, id);
        if (btnSearch != null) {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(view, id);
            if (etSearch != null) {
                id = R.id.tv_has_flag;
                CheckedTextView tvHasFlag = ViewBindings.findChildViewById(view, id);
                if (tvHasFlag != null) {
                    id = R.id.tv_not_flag;
                    CheckedTextView tvNotFlag = ViewBindings.findChildViewById(view, id);
                    if (tvNotFlag != null) {
                        id = R.id.view_search;
                        // The view_search container is only tested for presence and is not kept in
                        // the binding.
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = new ViewVisitSearchBinding(layout, btnSearch, etSearch, tvHasFlag, tvNotFlag);
                            // The codes are 0 for the search button, 1 for tvHasFlag and 2 for
                            // tvNotFlag.
                            binding.btnSearch.setOnClickListener(new VisitSearchClickListener(this, 0));
                            binding.tvHasFlag.setOnClickListener(new VisitSearchClickListener(this, 1));
                            binding.tvNotFlag.setOnClickListener(new VisitSearchClickListener(this, 2));
                            addView(layout);
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, for example
        // com.draletia.yiquantong:id/et_search. Construction then fails outright instead of
        // leaving binding unset.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public VisitSearchCallback getCallback() {
        return callback;
    }

    public void setCallback(VisitSearchCallback callback) {
        this.callback = callback;
    }

}
