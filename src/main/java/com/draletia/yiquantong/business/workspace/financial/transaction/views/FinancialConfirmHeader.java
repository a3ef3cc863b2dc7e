/*
 * Builds a confirmation header. The constructor inflates a layout, verifies that each required
 * child exists, and adds the inflated root as this view's only child. It keeps no references to
 * the children. The two action TextViews are wired during construction to
 * ConfirmHeaderClickListener instances, each given this header and a code: 0 for the confirm
 * button and 1 for the async button. A ConfirmHeaderListener can be stored on the header through a
 * public field with a getter and setter.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.BillConfirmBean;

import workspace.financial.adapters.ConfirmHeaderClickListener;
import workspace.financial.adapters.ConfirmHeaderListener;

public class FinancialConfirmHeader extends ConstraintLayout{
    public FinancialConfirmHeader(@NonNull Context context) {
        this(context,null);
    }

    public FinancialConfirmHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinancialConfirmHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is false, so nothing is attached until all the lookups below have passed.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.header_financial_confirm, this, false);
        // 逐个查找布局中必需的子视图，缺失时抛出异常
        int id;
        // A failed lookup breaks out of the block with id still naming the missing resource. The
        // throw after the block turns it into a message, for example ending with the full resource
        // name of iv_state.
        missingId:
        {
            // Only btnAsync and btnConfirm are kept in locals, since they receive listeners below;
            // the other lookups only confirm that the views exist.
            id = R.id.btn_async;
            TextView btnAsync = ViewBindings.findChildViewById(root, id);
            if (btnAsync == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(root, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.card_view;
            if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.iv_state;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_basic_service_fee;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_commission_service_fee;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_cooperation;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_facilitate_transaction_volume;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line_2;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line_vertical;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_basic_service_fee;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_commission_service_fee;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_cooperation;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_date;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_facilitate_transaction_volume;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_order_amount;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_order_info;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout. Unlike the billing
            // header, this one sets no layout params of its own here, so its size comes from
            // whatever params its parent supplies.
            addView((ConstraintLayout) root);

            // Listeners are attached after the root is added and only here, since no other method
            // in this class touches the buttons.
            btnConfirm.setOnClickListener(new ConfirmHeaderClickListener(this, 0));
            btnAsync.setOnClickListener(new ConfirmHeaderClickListener(this, 1));
            // Skips the throw when every required view was found.
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    /**
     * Public, so it can be assigned directly as well as through the getter and setter; it is null
     * until set.
     */
    public ConfirmHeaderListener simpleClickListener;


    public ConfirmHeaderListener getSimpleClickListener() {
        return simpleClickListener;
    }

    public void setSimpleClickListener(ConfirmHeaderListener simpleClickListener) {
        this.simpleClickListener = simpleClickListener;
    }

    public void setData(BillConfirmBean data) {

    }
}
