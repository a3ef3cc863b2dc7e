/*
 * A header card for a public bank-account record. The constructor inflates a layout, checks that
 * each required child exists and wraps them in a binding, then routes submit-button clicks to a
 * DispatchClickListener tagged 7. setData stores the bean, passes it to the nested
 * AccountPublicRecordComponentView and fills the status text. It also wires the detail button to a
 * ClickDispatcher tagged 2 that carries the bean, and picks the submit label from the bean's id.
 * The callback field is only stored and returned here.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.databinding.ViewAccountPublicRecordHeaderBinding;

import app.callback3.PublicRecordListener;
import app.listeners2.DispatchClickListener;

public class AccountPublicHeaderView extends ConstraintLayout {
    public final ViewAccountPublicRecordHeaderBinding binding;
    @Nullable
    public UserBankInfoBean bankInfo;
    public PublicRecordListener callback;

    public AccountPublicHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public AccountPublicHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountPublicHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so every child can be checked before anything is
        // attached; the root is added only at the end of the successful lookups.
        View v = LayoutInflater.from(context).inflate(R.layout.view_account_public_record_header, this, false);
        // id is reassigned before each lookup so that, if a lookup returns null, the exception
        // below names exactly that missing view's resource.
        int id = R.id.btn_detail;
        Button btnDetail = ViewBindings.findChildViewById(v, id);
        if (btnDetail != null) {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(v, id);
            if (btnSubmit != null) {
                id = R.id.component_view;
                AccountPublicRecordComponentView componentView = ViewBindings.findChildViewById(v, id);
                if (componentView != null) {
                    id = R.id.label_status;
                    TextView labelStatus = ViewBindings.findChildViewById(v, id);
                    if (labelStatus != null) {
                        id = R.id.tv_status;
                        TextView tvStatus = ViewBindings.findChildViewById(v, id);
                        if (tvStatus != null) {
                            ConstraintLayout root = (ConstraintLayout) v;
                            binding = new ViewAccountPublicRecordHeaderBinding(root, btnDetail, btnSubmit,
                                    componentView, tvStatus);
                            addView(root);
                            // Bound once here, not in setData, so repeated setData calls do not
                            // replace this listener.
                            btnSubmit.setOnClickListener(new DispatchClickListener(this, 7));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    public PublicRecordListener getCallback() {
        return callback;
    }

    public void setCallback(PublicRecordListener callback) {
        this.callback = callback;
    }

    /**
     * A null bean returns at once, leaving the stored bean and every view as they were.
     */
    public void setData(@Nullable UserBankInfoBean bankInfo) {
        if (bankInfo == null) {
            return;
        }
        this.bankInfo = bankInfo;

        // Each non-null call hides the detail button and shows submit, whatever state an earlier
        // call left.
        binding.btnDetail.setVisibility(GONE);
        binding.btnSubmit.setVisibility(VISIBLE);
        binding.componentView.setData(bankInfo);
        binding.tvStatus.setText(bankInfo.getAllInPayMemberAuditStatusName());
        binding.btnDetail.setOnClickListener(new ClickDispatcher(2, this, bankInfo));
        // A positive id gives "查看详情"; zero or a negative id gives "立即上传". For example, id 0 shows
        // "立即上传" and id 12 shows "查看详情".
        if (bankInfo.getId() > 0) {
            binding.btnSubmit.setText("查看详情");
        } else {
            binding.btnSubmit.setText("立即上传");
        }
    }
}
