/*
 * A card that shows one bank-account record, either a UserBankInfoBean or a
 * UserPublicBankCardBean. Both setData overloads run the same steps. They set the status text,
 * colour it by status code when the record has a positive id, write six labelled text lines, and
 * switch between private and public layout by account type. setCheckStatus shows or hides the
 * status row on its own. The constructor must succeed in building the binding before any of these
 * can be called.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.databinding.ViewAccountPublicRecordComponentBinding;

public class AccountPublicRecordComponentView extends ConstraintLayout {
    /**
     * Assigned only when every lookup in the constructor succeeds, so on a constructed instance it
     * is never null.
     */
    public final ViewAccountPublicRecordComponentBinding binding;

    public AccountPublicRecordComponentView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * true shows both the status label and its value; false sets them to GONE, so they take no
     * space in the layout.
     */
    public void setCheckStatus(boolean flag) {
        if (flag) {
            binding.labelStatus.setVisibility(VISIBLE);
            binding.tvAuthStatus.setVisibility(VISIBLE);
        } else {
            binding.labelStatus.setVisibility(GONE);
            binding.tvAuthStatus.setVisibility(GONE);
        }
    }

    public AccountPublicRecordComponentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountPublicRecordComponentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, so a missing child throws before a partial layout is added
        // to this view.
        View v = LayoutInflater.from(context).inflate(R.layout.view_account_public_record_component, this, false);
        // Each lookup updates id first, so the NullPointerException at the end reports the
        // resource name of the first child that was not found.
        int id = R.id.label_status;
        TextView labelStatus = ViewBindings.findChildViewById(v, id);
        if (labelStatus != null) {
            id = R.id.label_type;
            TextView labelType = ViewBindings.findChildViewById(v, id);
            if (labelType != null) {
                id = R.id.tv_auth_status;
                TextView tvAuthStatus = ViewBindings.findChildViewById(v, id);
                if (tvAuthStatus != null) {
                    id = R.id.tv_bank;
                    TextView tvBank = ViewBindings.findChildViewById(v, id);
                    if (tvBank != null) {
                        id = R.id.tv_bank_branch;
                        TextView tvBankBranch = ViewBindings.findChildViewById(v, id);
                        if (tvBankBranch != null) {
                            id = R.id.tv_company;
                            TextView tvCompany = ViewBindings.findChildViewById(v, id);
                            if (tvCompany != null) {
                                id = R.id.tv_company_name;
                                TextView tvCompanyName = ViewBindings.findChildViewById(v, id);
                                if (tvCompanyName != null) {
                                    id = R.id.tv_phone;
                                    TextView tvPhone = ViewBindings.findChildViewById(v, id);
                                    if (tvPhone != null) {
                                        id = R.id.tv_site;
                                        TextView tvSite = ViewBindings.findChildViewById(v, id);
                                        if (tvSite != null) {
                                            id = R.id.tv_type;
                                            TextView tvType = ViewBindings.findChildViewById(v, id);
                                            if (tvType != null) {
                                                ConstraintLayout root = (ConstraintLayout) v;
                                                binding = new ViewAccountPublicRecordComponentBinding(root,
                                                        labelStatus, tvAuthStatus, tvBank, tvBankBranch, tvCompany,
                                                        tvCompanyName, tvPhone, tvSite, tvType);
                                                // Reached only after all lookups pass, and the view
                                                // is added exactly once.
                                                addView(root);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    /**
     * A null bean returns without touching any view.
     */
    public void setData(@Nullable UserBankInfoBean bankInfo) {
        if (bankInfo == null) {
            return;
        }
        // The status text is written on every non-null call, but its colour is changed only in the
        // positive-id branch below.
        binding.tvAuthStatus.setText(bankInfo.getStatusName());
        // For an id of zero or less, the status keeps whatever colour it already had from the
        // layout or an earlier call.
        if (bankInfo.getId() > 0) {
            // Codes 0 and 99 share color_f0972f, 1 is bg_16BD60, 2 is color_ff4444 and 3 is
            // color_ccced5. Any other code, for example 4, leaves the previous colour in place.
            switch (bankInfo.getStatus()) {
                case 0:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_f0972f));
                    break;
                case 1:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.bg_16BD60));
                    break;
                case 2:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_ff4444));
                    break;
                case 3:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_ccced5));
                    break;
                case 99:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_f0972f));
                    break;
            }
        }
        // Each line is a fixed Chinese label followed by the getter's value through %s. A null
        // object value is printed as the text "null".
        binding.tvCompanyName.setText(String.format("银行账户：%s", bankInfo.getBankAccountNumber()));
        binding.tvBank.setText(String.format("所属银行：%s", bankInfo.getAccountName()));
        binding.tvBankBranch.setText(String.format("开户支行：%s", bankInfo.getBankName()));
        binding.tvSite.setText(String.format("归属站点：%s", bankInfo.getSiteName()));
        binding.tvCompany.setText(String.format("工商主体：%s", bankInfo.getSignedName()));
        binding.tvPhone.setText(String.format("预留手机：%s", bankInfo.getBindMobile()));
        // Type 1 shows the phone line and hides the company line, and type 2 does the reverse. Any
        // other type leaves tvType's text and both visibilities as they were before this call.
        if(bankInfo.getType() == 1){
            binding.tvType.setText("对私账户");
            binding.tvCompany.setVisibility(GONE);
            binding.tvPhone.setVisibility(VISIBLE);
        } else if(bankInfo.getType() == 2){
            binding.tvType.setText("对公账户");
            binding.tvPhone.setVisibility(GONE);
            binding.tvCompany.setVisibility(VISIBLE);
        }
    }

    /**
     * Mirrors the UserBankInfoBean overload step for step, except that the status code comes from
     * getStatusX instead of getStatus.
     */
    public void setData(@Nullable UserAuthenticateInfoEntity.UserPublicBankCardBean bankCardBean) {
        if (bankCardBean == null) {
            return;
        }
        binding.tvAuthStatus.setText(bankCardBean.getStatusName());
        if (bankCardBean.getId() > 0) {
            // Uses the same code-to-colour table as the other overload, and unlisted codes keep
            // the current colour.
            switch (bankCardBean.getStatusX()) {
                case 0:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_f0972f));
                    break;
                case 1:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.bg_16BD60));
                    break;
                case 2:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_ff4444));
                    break;
                case 3:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_ccced5));
                    break;
                case 99:
                    binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_f0972f));
                    break;
            }
        }
        binding.tvCompanyName.setText(String.format("银行账户：%s", bankCardBean.getBankAccountNumber()));
        binding.tvBank.setText(String.format("所属银行：%s", bankCardBean.getAccountName()));
        binding.tvBankBranch.setText(String.format("开户支行：%s", bankCardBean.getBankName()));
        binding.tvSite.setText(String.format("归属站点：%s", bankCardBean.getSiteName()));
        binding.tvCompany.setText(String.format("工商主体：%s", bankCardBean.getSignedName()));
        binding.tvPhone.setText(String.format("预留手机：%s", bankCardBean.getBindMobile()));
        if(bankCardBean.getType() == 1){
            binding.tvType.setText("对私账户");
            binding.tvCompany.setVisibility(GONE);
            binding.tvPhone.setVisibility(VISIBLE);
        } else if(bankCardBean.getType() == 2){
            binding.tvType.setText("对公账户");
            binding.tvPhone.setVisibility(GONE);
            binding.tvCompany.setVisibility(VISIBLE);
        }
    }
}
