/*
 * A panel that shows an audit result. The constructor inflates and checks the layout, then hides
 * it. setResult shows it again, fills the text fields, and uses authStatus to choose the result
 * colour and which detail rows are visible. Status 0 hides the whole panel.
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
import com.draletia.yiquantong.databinding.ViewAuthResultBinding;

/**
 * Describe :认证详情
 */
public class AuthResultView extends ConstraintLayout {

    /**
     * Assigned only after every required child is found, so setResult can use it without a null
     * check.
     */
    public final ViewAuthResultBinding binding;

    public AuthResultView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The root is made visible first, so an earlier status-0 call is undone. operateName goes to
     * the result field, auditTime to the time field and auditReason to the operator field.
     * operateContent is written only in the status-3 branch.
     */
    public final void setResult(String operateName, String operateContent, int authStatus, String auditReason, String auditTime) {
        binding.getRoot().setVisibility(VISIBLE);
        binding.tvAuthResult.setText(operateName);
        binding.tvAuthTime.setText(auditTime);
        binding.tvAuthOperator.setText(auditReason);
        switch (authStatus) {
            // Status 3 colours the result color_ff4444, shows every detail row and the line, and
            // fills the reason row.
            case 3:
                binding.tvAuthResult.setTextColor(getResources().getColor(R.color.color_ff4444));
                binding.labelAuthReason.setVisibility(VISIBLE);
                binding.tvAuthReason.setVisibility(VISIBLE);
                binding.labelAuthOperator.setVisibility(VISIBLE);
                binding.tvAuthOperator.setVisibility(VISIBLE);
                binding.labelAuthTime.setVisibility(VISIBLE);
                binding.tvAuthTime.setVisibility(VISIBLE);
                binding.line.setVisibility(VISIBLE);
                binding.tvAuthReason.setText(operateContent);
                break;
            // Status 1 colours the result bg_16BD60 and hides only the reason row. The operator,
            // time and line stay visible.
            case 1:
                binding.tvAuthResult.setTextColor(getResources().getColor(R.color.bg_16BD60));
                binding.labelAuthReason.setVisibility(GONE);
                binding.tvAuthReason.setVisibility(GONE);
                binding.labelAuthOperator.setVisibility(VISIBLE);
                binding.tvAuthOperator.setVisibility(VISIBLE);
                binding.labelAuthTime.setVisibility(VISIBLE);
                binding.tvAuthTime.setVisibility(VISIBLE);
                binding.line.setVisibility(VISIBLE);
                break;
            // Status 2 colours the result color_f0972f and hides every detail row and the line, so
            // only the result remains visible.
            case 2:
                binding.tvAuthResult.setTextColor(getResources().getColor(R.color.color_f0972f));
                binding.labelAuthReason.setVisibility(GONE);
                binding.tvAuthReason.setVisibility(GONE);
                binding.labelAuthOperator.setVisibility(GONE);
                binding.tvAuthOperator.setVisibility(GONE);
                binding.labelAuthTime.setVisibility(GONE);
                binding.tvAuthTime.setVisibility(GONE);
                binding.line.setVisibility(GONE);
                break;
            // Status 0 hides the whole root. Its text fields were already written above and show
            // again on the next visible call. An unlisted status leaves colours and row visibility
            // as the last call set them.
            case 0:
                binding.getRoot().setVisibility(GONE);
                break;
        }
    }

    public AuthResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, so the children are checked before the panel is added.
        View v = LayoutInflater.from(context).inflate(R.layout.view_auth_result, this, false);
        // id tracks the current lookup so that the exception below names the first missing child.
        int id = R.id.label_auth_operator;
        TextView labelAuthOperator = ViewBindings.findChildViewById(v, id);
        if (labelAuthOperator != null) {
            id = R.id.label_auth_reason;
            TextView labelAuthReason = ViewBindings.findChildViewById(v, id);
            if (labelAuthReason != null) {
                id = R.id.label_auth_result;
                TextView labelAuthResult = ViewBindings.findChildViewById(v, id);
                if (labelAuthResult != null) {
                    id = R.id.label_auth_time;
                    TextView labelAuthTime = ViewBindings.findChildViewById(v, id);
                    if (labelAuthTime != null) {
                        id = R.id.line;
                        TextView line = ViewBindings.findChildViewById(v, id);
                        if (line != null) {
                            id = R.id.tv_auth_operator;
                            TextView tvAuthOperator = ViewBindings.findChildViewById(v, id);
                            if (tvAuthOperator != null) {
                                id = R.id.tv_auth_reason;
                                TextView tvAuthReason = ViewBindings.findChildViewById(v, id);
                                if (tvAuthReason != null) {
                                    id = R.id.tv_auth_result;
                                    TextView tvAuthResult = ViewBindings.findChildViewById(v, id);
                                    if (tvAuthResult != null) {
                                        id = R.id.tv_auth_time;
                                        TextView tvAuthTime = ViewBindings.findChildViewById(v, id);
                                        if (tvAuthTime != null) {
                                            binding = new ViewAuthResultBinding((ConstraintLayout) v,
                                                    labelAuthOperator, labelAuthReason, labelAuthTime, line,
                                                    tvAuthOperator, tvAuthReason, tvAuthResult, tvAuthTime);
                                            addView(v);
                                            // Starts hidden, so nothing shows until setResult is
                                            // called with a status other than 0.
                                            binding.getRoot().setVisibility(GONE);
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
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
