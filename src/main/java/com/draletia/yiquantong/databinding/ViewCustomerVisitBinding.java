/*
 * Creates or wraps the visit card layout and gives typed access to its root, one button and six
 * text views. Both inflate overloads build the view tree and send it through bind, so they apply
 * the same id checks as a direct bind call. bind checks eight ids, keeps seven of those views and
 * throws on the first one it cannot find.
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
 * Binding of layout view_customer_visit: the visited customer's card with the end-visit button.
 * constraints must be present but is not kept.
 */
public final class ViewCustomerVisitBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the incoming view to ConstraintLayout to fill it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button btnEnd;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyType;
    @NonNull
    public final TextView tvDataSource;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUser;

    /**
     * Stores the eight references unchecked; only the bind route guarantees that none is null.
     */
    public ViewCustomerVisitBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnEnd, @NonNull TextView tvAddress, @NonNull TextView tvCompany, @NonNull TextView tvCompanyType, @NonNull TextView tvDataSource, @NonNull TextView tvPhone, @NonNull TextView tvUser) {
        this.rootLayout = rootLayout;
        this.btnEnd = btnEnd;
        this.tvAddress = tvAddress;
        this.tvCompany = tvCompany;
        this.tvCompanyType = tvCompanyType;
        this.tvDataSource = tvDataSource;
        this.tvPhone = tvPhone;
        this.tvUser = tvUser;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build
     * LayoutParams from; the caller sets them when adding the view.
     */
    @NonNull
    public static ViewCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false so that inflate returns the layout's own root, which
        // bind needs. The parent is used only to give that root matching LayoutParams.
        View view = inflater.inflate(R.layout.view_customer_visit, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // before the children are checked.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewCustomerVisitBinding bind(@NonNull View view) {
        // Holds the last id tried; after a break it is the id of the lookup that returned null.
        int id;
        missingId:
        {
            id = R.id.btn_end;
            Button btnEnd = ViewBindings.findChildViewById(view, id);
            if (btnEnd == null) {
                break missingId;
            }
            // Only this id's presence is tested; since the result is discarded, its view type is
            // not checked here.
            id = R.id.constraints;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(view, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(view, id);
            if (tvCompany == null) {
                break missingId;
            }
            id = R.id.tv_company_type;
            TextView tvCompanyType = ViewBindings.findChildViewById(view, id);
            if (tvCompanyType == null) {
                break missingId;
            }
            id = R.id.tv_data_source;
            TextView tvDataSource = ViewBindings.findChildViewById(view, id);
            if (tvDataSource == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(view, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_user;
            TextView tvUser = ViewBindings.findChildViewById(view, id);
            if (tvUser == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ViewCustomerVisitBinding((ConstraintLayout) view, btnEnd, tvAddress, tvCompany, tvCompanyType, tvDataSource, tvPhone, tvUser);
        }
        // getResourceName maps the id to package:type/entry, so an absent tv_user yields a message
        // ending in id/tv_user.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        // Returns the same root that inflate created or bind received.
        return this.rootLayout;
    }
}
