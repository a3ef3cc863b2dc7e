/*
 * Shows the yearly service fee payment form. It preselects a fee rule, shows that rule's amount,
 * prefills the holder's name and ID card number, and sends a payment request. onCreateView checks
 * that the layout holds every expected view and builds `binding`. onViewCreated then calls initUI,
 * so `binding` is always set before initUI uses it. initUI reads the "jsonStr" argument into a
 * FeeAreaEntity, marks one rule as selected and hands the rules to a two-column grid adapter. The
 * selected rule's amount and id are kept in `payAmount` and `selectedRuleId`, which
 * refreshPayAmount displays and submitPayment sends with the current form text.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FeeAreaEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.IDInputView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentXzYearServiceFeePayBinding;

import java.math.BigDecimal;
import java.util.List;

import app.callback2.FormTextWatcher;
import io.reactivex.Observable;
import app.util.PhoneUtils;

public class XZYearServiceFeePayFragment extends BaseCompatFragment {
    public static final int DEFAULT_INDEX;
    public FragmentXzYearServiceFeePayBinding binding;
    public FeeAreaAdapter adapter;
    /**
     * Amount of the preselected rule, set only in initUI. It stays null when no rule is selected,
     * and refreshPayAmount is then never called.
     */
    public BigDecimal payAmount;
    public String birthYear;
    /**
     * Set to true whenever income range info is present, even if no rule's config id matches it.
     */
    public boolean annualIncomeMatched;
    /**
     * Id of the preselected rule, sent by submitPayment. It stays 0 when the rule list is empty or
     * no rule matches the income range.
     */
    public int selectedRuleId;

    static {
        DEFAULT_INDEX = 0;
    }


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_xz_year_service_fee_pay;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated layout. Its root is cast to NestedScrollView below,
        // so the layout root must be that type.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Look up every view of the layout; the first one missing is reported
        int id;
        // Each failed lookup breaks out of the block with `id` holding the id that was not found,
        // and execution falls through to the throw. When every view is found, the block returns
        // before the throw is reached.
        missingId:
        {
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(view, id);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.card_content;
            CardView cardContent = ViewBindings.findChildViewById(view, id);
            if (cardContent == null) {
                break missingId;
            }
            id = R.id.form_id_card;
            IDInputView formIdCard = ViewBindings.findChildViewById(view, id);
            if (formIdCard == null) {
                break missingId;
            }
            id = R.id.form_id_valid_date;
            FormListView formIdValidDate = ViewBindings.findChildViewById(view, id);
            if (formIdValidDate == null) {
                break missingId;
            }
            id = R.id.form_name;
            FormInputView formName = ViewBindings.findChildViewById(view, id);
            if (formName == null) {
                break missingId;
            }
            id = R.id.form_pay_type;
            FormSingleChooseView formPayType = ViewBindings.findChildViewById(view, id);
            if (formPayType == null) {
                break missingId;
            }
            id = R.id.label_fee_area;
            TextView labelFeeArea = ViewBindings.findChildViewById(view, id);
            if (labelFeeArea == null) {
                break missingId;
            }
            id = R.id.label_payment_fee;
            TextView labelPaymentFee = ViewBindings.findChildViewById(view, id);
            if (labelPaymentFee == null) {
                break missingId;
            }
            id = R.id.label_person_info;
            TextView labelPersonInfo = ViewBindings.findChildViewById(view, id);
            if (labelPersonInfo == null) {
                break missingId;
            }
            id = R.id.label_tip1;
            TextView labelTip1 = ViewBindings.findChildViewById(view, id);
            if (labelTip1 == null) {
                break missingId;
            }
            id = R.id.label_tip2;
            TextView labelTip2 = ViewBindings.findChildViewById(view, id);
            if (labelTip2 == null) {
                break missingId;
            }
            id = R.id.label_tip3;
            TextView labelTip3 = ViewBindings.findChildViewById(view, id);
            if (labelTip3 == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(view, id);
            if (tip == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(view, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(view, id);
            if (tvDescribe == null) {
                break missingId;
            }
            // Only some of the views found above are stored in the binding. The rest are checked
            // for presence and then dropped.
            binding = new FragmentXzYearServiceFeePayBinding((NestedScrollView) view, btnPay, formIdCard,
                    formIdValidDate, formName, formPayType, labelTip3, recyclerList, tvAmount);
            return view;
        }
        // getResourceName gives the full "package:type/name" form, so the exception message names
        // the exact view that is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so `binding` is already built when initUI reads it.
        initUI(savedInstanceState);
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // The same watcher instance is attached to both the name field and the ID card field.
        FormTextWatcher watcher = new FormTextWatcher(this, 9);
        binding.formName.addTextWatcher(watcher);
        binding.formIdCard.addTextWatcher(watcher);
        adapter = new FeeAreaAdapter(this, _mActivity);
        binding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        // The x20 dimension is cast to int pixels and used as the spacing between grid items.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        binding.recyclerList.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments must carry the entity as a JSON string under "jsonStr". Without
            // arguments, no rule, prefill or payment options are set, but the click listeners
            // below are still attached.
            FeeAreaEntity entity = Helpers.parseJson(bundle.getString("jsonStr"), FeeAreaEntity.class);
            List<FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean> specialServiceRules = entity.getUserSpecialServiceFeeConfigRules();
            FeeAreaEntity.UserAnnualIncomeRangeInfoBean incomeRangeInfo = entity.getUserAnnualIncomeRangeInfo();
            // Rules are handled only when the list is non-empty. Otherwise the adapter gets no
            // list and `payAmount` stays null.
            if (specialServiceRules != null && specialServiceRules.size() > 0) {
                // With income info, the first rule whose approved_tax_rate_config_id equals the
                // user's is selected. For example, if the rules have config ids 3, 5 and 7 and the
                // user's is 5, the second rule is marked, its amount is shown and its id is
                // stored. If no rule matches, nothing is selected.
                if (incomeRangeInfo != null) {
                    annualIncomeMatched = true;
                    for (FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean rulesBean : specialServiceRules) {
                        if (rulesBean.getApproved_tax_rate_config_id() == incomeRangeInfo.getApproved_tax_rate_config_id()) {
                            rulesBean.setSelected(true);
                            payAmount = rulesBean.getPay_amount();
                            refreshPayAmount();
                            selectedRuleId = rulesBean.getId();
                            break;
                        }
                    }
                } else {
                    // Without income info, the first rule becomes the default selection.
                    FeeAreaEntity.UserSpecialServiceFeeConfigRulesBean item = specialServiceRules.get(0);
                    item.setSelected(true);
                    payAmount = item.getPay_amount();
                    refreshPayAmount();
                    selectedRuleId = item.getId();
                }
                binding.btnPay.setVisibility(specialServiceRules.isEmpty() ? View.GONE : View.VISIBLE);
                // The list is set after the selected flag is changed, so the adapter receives the
                // rule already marked.
                adapter.setList(specialServiceRules);
            }
            FeeAreaEntity.UserServiceAgreementInfoBean agreementInfo = entity.getUserServiceAgreementInfo();
            if (agreementInfo != null) {
                // Prefills the form from the stored agreement, so the user can correct it before
                // submitting.
                binding.formName.setText(agreementInfo.getPersonal_name());
                binding.formIdCard.setText(agreementInfo.getId_card_no());
            }
            FeeAreaEntity.UserSpecialServiceFeeConfigInfoBean configInfo = entity.getUserSpecialServiceFeeConfigInfo();
            if (configInfo != null) {
                // The payment method options come from the config info. When that info is absent,
                // the chooser is left unpopulated.
                binding.formPayType.populateOptions(configInfo.getPayment_method_list(), false);
            }
        }
        // One listener class serves both the pay button and the third tip label. The second
        // argument, 0 or 1, is what tells them apart.
        binding.btnPay.setOnClickListener(new AgeCheckClickListener(this, 0));
        binding.labelTip3.setOnClickListener(new AgeCheckClickListener(this, 1));
        binding.formIdValidDate.setOnClickListener(new PlaceholderClickListener(0));
    }


    /**
     * Opens the dialer with the fixed service hotline, using the fragment's host activity as
     * context.
     */
    public static void callServiceHotline(XZYearServiceFeePayFragment fragment) {
        PhoneUtils.dial(fragment._mActivity, "400-000-0000");
    }

    /**
     * Static accessor for the fragment's host activity.
     */
    public static FragmentActivity getHostActivity(XZYearServiceFeePayFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Builds "￥" followed by the amount. The span covers only the symbol, because it is applied
     * before the amount is appended and SPAN_EXCLUSIVE_EXCLUSIVE does not grow over text added at
     * its end. For example, 1200.00 renders as "￥1200.00" with the symbol at 0.8 size.
     */
    public final void refreshPayAmount() {
        SpannableStringBuilder builder = new SpannableStringBuilder("￥");
        builder.setSpan(new RelativeSizeSpan(0.8f), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(String.valueOf(payAmount));
        binding.tvAmount.setText(builder);
    }

    public final void submitPayment() {
        // Sends whatever is in the name and ID fields at the time of the tap, together with
        // `selectedRuleId`.
        Observable observable = RequestHelper.editSpecialUserServiceAgreementInfo(binding.formName.getText(), binding.formIdCard.getText(), selectedRuleId);
        // The request runs behind a loading indicator and is bound to the fragment lifecycle.
        // YearServiceProtocolCallback handles the response.
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new YearServiceProtocolCallback(this, _mActivity));
    }

    @Override
    public final boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }
}
