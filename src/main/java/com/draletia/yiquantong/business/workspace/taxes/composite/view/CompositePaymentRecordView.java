/*
 * Inflates the payment-record list item layout, verifies that every labelled child exists, builds
 * a view binding over the six value views and adds the layout to itself. setData fills in the
 * period and total, then routes each of four tax components through setAmountOrPending. That
 * method shows either a red pending label or a grey yuan amount, depending on the bean's wait
 * flag.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordBean;
import com.draletia.yiquantong.databinding.ViewCompositePaymentRecordBinding;

/**
 * description: 综合缴费 缴费记录 item
 */
public class CompositePaymentRecordView extends ConstraintLayout {

    /**
     * Assigned only when all checks pass; the constructor throws otherwise, so setData can rely on
     * it.
     */
    public final ViewCompositePaymentRecordBinding binding;

    public CompositePaymentRecordView(Context context) {
        this(context, null);
    }

    public CompositePaymentRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel here, so every instance is built from the same layout and check
     * sequence.
     */
    public CompositePaymentRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_composite_payment_record, this, false);
        // every required child must exist, otherwise the first missing id is reported
        int id = R.id.label_education_surtax;
        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.label_local_education_surtax;
            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.label_personal_value_added_tax;
                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.label_urban_construction_surtax;
                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.line;
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.tv_amount;
                            TextView tvAmount = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvAmount != null) {
                                id = R.id.tv_duration;
                                TextView tvDuration = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvDuration != null) {
                                    id = R.id.tv_education_surtax;
                                    TextView tvEducationSurtax = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvEducationSurtax != null) {
                                        id = R.id.tv_local_education_surtax;
                                        TextView tvLocalEducationSurtax =
                                                (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvLocalEducationSurtax != null) {
                                            id = R.id.tv_personal_value_added_tax;
                                            TextView tvPersonalValueAddedTax =
                                                    (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvPersonalValueAddedTax != null) {
                                                id = R.id.tv_urban_construction_surtax;
                                                TextView tvUrbanConstructionSurtax =
                                                        (TextView) ViewBindings.findChildViewById(root, id);
                                                if (tvUrbanConstructionSurtax != null) {
                                                    // The cast assumes the layout root is a
                                                    // ConstraintLayout; a different root type would fail
                                                    // here with a ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    binding = new ViewCompositePaymentRecordBinding(rootLayout,
                                                            tvAmount, tvDuration, tvEducationSurtax,
                                                            tvLocalEducationSurtax, tvPersonalValueAddedTax,
                                                            tvUrbanConstructionSurtax);
                                                    // Needed because inflate was called with
                                                    // attachToRoot false; without it the item would show
                                                    // nothing.
                                                    addView(rootLayout);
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
        }
        // Reached from any failed check; id still holds the resource that was missing, which
        // getResourceName turns into its full name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public void setData(CompositePaymentRecordBean bean) {

        // A null bean is ignored and the current text stays as it was.
        if (bean == null) return;

        binding.tvDuration.setText(bean.getTaxAt());
        // The total uses the yuan-valued getter and is shown as ￥ followed by that string
        // unchanged, so 12.50 becomes ￥12.50.
        binding.tvAmount.setText(String.format("￥%1$s", bean.getTotalRecordTaxPaidAmountYuan()));

        // The business-income-tax flag and amount are written to tvPersonalValueAddedTax. The next
        // three calls pair city-building duty, education surcharge and local education surtax with
        // their views in the same way.
        setAmountOrPending(
                bean.isWaitBusinessIncomeTax(),
                bean.getBusinessIncomeTaxTotalYuan(),
                binding.tvPersonalValueAddedTax
        );
        setAmountOrPending(
                bean.isWaitCityBuildingDuty(),
                bean.getCityBuildingDutyTotalYuan(),
                binding.tvUrbanConstructionSurtax
        );
        setAmountOrPending(
                bean.isWaitEduSurcharge(),
                bean.getEduSurchargeTotalYuan(),
                binding.tvEducationSurtax
        );
        setAmountOrPending(
                bean.isWaitLocalEduSurtax(),
                bean.getLocalEduSurtaxTotalYuan(),
                binding.tvLocalEducationSurtax
        );

    }

    /**
     * Used by setData once for each tax component. Color and text are both set on every call, so a
     * view that switches from pending back to an amount also loses the red color.
     */
    public final void setAmountOrPending(boolean shouldBePending,
                                         String value,
                                         TextView targetView) {
        // When pending, value is ignored and the fixed 待完税 text replaces any amount.
        if (shouldBePending) {
            targetView.setTextColor(getResources().getColor(R.color.color_ff4444));
            targetView.setText("待完税");
        } else {
            targetView.setTextColor(getResources().getColor(R.color.color_686B72));
            targetView.setText(String.format("￥%1$s", value));
        }
    }

}
