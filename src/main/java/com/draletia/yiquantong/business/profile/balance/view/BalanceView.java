/*
 * Displays one balance record in a card. The constructor inflates the view_balance layout and
 * checks that each required child view exists. It then wraps the found views in a
 * ViewBalanceBinding and adds the card as this layout's child. Both setData overloads copy a
 * bean's fields into the binding's text views, add 元 to the three amount fields, and choose a
 * status icon from the bean's withdraw status. The binding is public and final, so callers can
 * reach the views directly. It is only set on the constructor's success path, which otherwise
 * throws.
 */
package com.draletia.yiquantong.business.profile.balance.view;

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
import com.draletia.yiquantong.business.profile.balance.beans.BalanceFinanceDetailBean;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceRecordBean;
import com.draletia.yiquantong.databinding.ViewBalanceBinding;

public class BalanceView extends ConstraintLayout {

    /**
     * Assigned once in the constructor; a failed lookup throws before this assignment, so any
     * BalanceView that finishes construction has a non-null binding.
     */
    public final ViewBalanceBinding binding;

    /**
     * Code-only constructor; it passes null attributes down so all setup lives in the
     * three-argument constructor.
     */
    public BalanceView(@NonNull Context context) {
        this(context, null);
    }

    public BalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Used when inflating from XML; style 0 leads into the same shared setup.
        this(context, attrs, 0);
    }

    public BalanceView(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the card is not added yet; it is added only after
        // every lookup below succeeds.
        View root = inflater.inflate(R.layout.view_balance, this, false);

        // Every view in the layout must be present; otherwise report the first missing id
        int id;
        // Each failed lookup breaks out of this labelled block with id holding the missing
        // resource, which falls through to the throw; finishing the block returns instead. For
        // example, if tv_fee is absent, id is R.id.tv_fee at the break and the message names that
        // resource.
        missingId:
        {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(root, id);
            if (ivImage == null) {
                break missingId;
            }
            // The label_ views are only checked for presence; the binding keeps the root, the
            // image and the eight tv_ views, not these labels.
            id = R.id.label_apply_date;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_check_date;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_fee;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_handling_fee;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_id;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_receive_amount;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_receive_date;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_type;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_apply_date;
            TextView tvApplyDate = ViewBindings.findChildViewById(root, id);
            if (tvApplyDate == null) {
                break missingId;
            }
            id = R.id.tv_check_date;
            TextView tvCheckDate = ViewBindings.findChildViewById(root, id);
            if (tvCheckDate == null) {
                break missingId;
            }
            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(root, id);
            if (tvFee == null) {
                break missingId;
            }
            id = R.id.tv_handling_fee;
            TextView tvHandlingFee = ViewBindings.findChildViewById(root, id);
            if (tvHandlingFee == null) {
                break missingId;
            }
            id = R.id.tv_receive_amount;
            TextView tvReceiveAmount = ViewBindings.findChildViewById(root, id);
            if (tvReceiveAmount == null) {
                break missingId;
            }
            id = R.id.tv_receive_date;
            TextView tvReceiveDate = ViewBindings.findChildViewById(root, id);
            if (tvReceiveDate == null) {
                break missingId;
            }
            id = R.id.tv_receive_id;
            TextView tvReceiveId = ViewBindings.findChildViewById(root, id);
            if (tvReceiveId == null) {
                break missingId;
            }
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(root, id);
            if (tvType == null) {
                break missingId;
            }
            // The cast relies on the layout's root element being a CardView; any other root type
            // throws ClassCastException here.
            CardView cardView = (CardView) root;
            binding = new ViewBalanceBinding(cardView, ivImage, tvApplyDate, tvCheckDate, tvFee,
                    tvHandlingFee, tvReceiveAmount, tvReceiveDate, tvReceiveId, tvType);

            // 添加视图
            addView(cardView);
            // Returning here skips the throw below, so the exception only follows a break.
            return;
        }
        // getResourceName turns the integer id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Fills the card from a finance-detail bean; a null bean returns at once and leaves the
     * previous contents on screen.
     */
    public void setData(BalanceFinanceDetailBean bean) {
        if (bean == null) {
            return;
        }
        binding.tvType.setText(bean.getServerTypeName());
        binding.tvReceiveId.setText(bean.getBankAccountNumber());
        // Each amount goes through %s, so its string form is shown followed by 元; a money value of
        // 100 renders as 100元.
        binding.tvFee.setText(String.format("%1$s元", bean.getMoney()));
        binding.tvHandlingFee.setText(String.format("%1$s元", bean.getServiceCharge()));
        binding.tvReceiveAmount.setText(String.format("%1$s元", bean.getRealAmount()));

        binding.tvApplyDate.setText(bean.getDrawingTime());
        binding.tvCheckDate.setText(bean.getCheckTime());
        binding.tvReceiveDate.setText(bean.getFinishTime());


        // Visibility is reset first because the default branch hides the icon; without this, a
        // view once given an unknown status would keep its icon hidden after later getting status
        // 1 or 2.
        binding.ivImage.setVisibility(VISIBLE);
        switch (bean.getWithdrawStatus()) {
            case 1: // 1：审核中
                binding.ivImage.setImageResource(R.mipmap.ic_withdraw_check);
                break;
            case 2: // 2：已提现
                binding.ivImage.setImageResource(R.mipmap.ic_withdrawed);
                break;
            // Any status other than 1 or 2, including 0 or negatives, hides the icon rather than
            // leaving a stale image visible.
            default:
                binding.ivImage.setVisibility(GONE);
                break;
        }
    }

    /**
     * Applies the same field mapping as the finance-detail overload to a record bean with getters
     * of the same names; a change to one body needs the same change in the other.
     */
    public void setData(BalanceRecordBean bean) {
        if (bean == null) {
            return;
        }
        binding.tvType.setText(bean.getServerTypeName());
        binding.tvReceiveId.setText(bean.getBankAccountNumber());
        binding.tvFee.setText(String.format("%1$s元", bean.getMoney()));
        binding.tvHandlingFee.setText(String.format("%1$s元", bean.getServiceCharge()));
        binding.tvReceiveAmount.setText(String.format("%1$s元", bean.getRealAmount()));

        binding.tvApplyDate.setText(bean.getDrawingTime());
        binding.tvCheckDate.setText(bean.getCheckTime());
        binding.tvReceiveDate.setText(bean.getFinishTime());


        binding.ivImage.setVisibility(VISIBLE);
        switch (bean.getWithdrawStatus()) {
            case 1: // 1：审核中
                binding.ivImage.setImageResource(R.mipmap.ic_withdraw_check);
                break;
            case 2: // 2：已提现
                binding.ivImage.setImageResource(R.mipmap.ic_withdrawed);
                break;
            default:
                binding.ivImage.setVisibility(GONE);
                break;
        }
    }
}
