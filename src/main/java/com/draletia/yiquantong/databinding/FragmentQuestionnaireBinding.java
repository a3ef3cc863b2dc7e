/*
 * Inflates or wraps the questionnaire layout and exposes its NestedScrollView root plus five
 * required children as final fields. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates without attaching, adds the view to the parent only on
 * request, and then hands it to bind. bind finds each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormListView;

/**
 * Binding of layout fragment_questionnaire: the target, date and protocol of a questionnaire, its
 * questions and the submit button.
 */
public final class FragmentQuestionnaireBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final FormListView formCooperation;
    @NonNull
    public final FormListView formData;
    @NonNull
    public final FormListView formProtocol;
    @NonNull
    public final RecyclerView recyclerList;

    public FragmentQuestionnaireBinding(@NonNull NestedScrollView rootLayout, @NonNull Button btnSubmit, @NonNull FormListView formCooperation, @NonNull FormListView formData, @NonNull FormListView formProtocol, @NonNull RecyclerView recyclerList) {
        this.rootLayout = rootLayout;
        this.btnSubmit = btnSubmit;
        this.formCooperation = formCooperation;
        this.formData = formData;
        this.formProtocol = formProtocol;
        this.recyclerList = recyclerList;
    }

    @NonNull
    public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent LayoutInflater has no container to derive layout params from, so the
        // root's layout_ attributes take effect only once it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while the attach
        // step stays under this method's control.
        View view = inflater.inflate(R.layout.fragment_questionnaire, parent, false);
        // attachToParent true needs a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentQuestionnaireBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and id still
        // holds the id that failed.
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.form_cooperation;
            FormListView formCooperation = ViewBindings.findChildViewById(view, id);
            if (formCooperation == null) {
                break missingId;
            }
            id = R.id.form_data;
            FormListView formData = ViewBindings.findChildViewById(view, id);
            if (formData == null) {
                break missingId;
            }
            id = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(view, id);
            if (formProtocol == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            // The root itself is cast, so a root of another type throws ClassCastException even
            // when all five children are present.
            return new FragmentQuestionnaireBinding((NestedScrollView) view, btnSubmit, formCooperation, formData, formProtocol, recyclerList);
        }
        // For example, if btn_submit and form_cooperation are found but form_data is not, id is
        // R.id.form_data and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final NestedScrollView getRoot() {
        return this.rootLayout;
    }
}
