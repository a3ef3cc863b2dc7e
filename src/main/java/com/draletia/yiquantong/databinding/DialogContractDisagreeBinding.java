/*
 * Binds the dialog_contract_disagree layout to typed fields. inflate builds the view tree and
 * calls bind. bind finds content, negative, positive and title in that order, and returns a
 * binding only when all four exist; otherwise it throws, naming the first id not found.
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
import com.draletia.yiquantong.component.TextField;

/**
 * Binding of layout dialog_contract_disagree: a title, the reason field and two buttons.
 */
public final class DialogContractDisagreeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextField content;
    @NonNull
    public final Button negative;
    @NonNull
    public final Button positive;
    @NonNull
    public final TextView title;

    /**
     * Public constructor with no checks. Callers who use it skip the guarantees that bind gives.
     */
    public DialogContractDisagreeBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextField content, @NonNull Button negative, @NonNull Button positive, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }

    @NonNull
    public static DialogContractDisagreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the root's layout_ attributes are ignored until a container adopts
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContractDisagreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate plus a manual addView. If attachToParent is true with a null parent,
        // addView throws NullPointerException.
        View view = inflater.inflate(R.layout.dialog_contract_disagree, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogContractDisagreeBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.content;
            // The reason input is a TextField, not a framework widget. An element with id content
            // of another class fails with ClassCastException.
            TextField content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.negative;
            Button negative = ViewBindings.findChildViewById(view, id);
            if (negative == null) {
                break missingId;
            }
            id = R.id.positive;
            Button positive = ViewBindings.findChildViewById(view, id);
            if (positive == null) {
                break missingId;
            }
            id = R.id.title;
            // Example: a layout that lacks title but has the other three leaves id at R.id.title,
            // so the exception names title.
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all four lookups succeed.
            return new DialogContractDisagreeBinding((ConstraintLayout) view, content, negative, positive, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
