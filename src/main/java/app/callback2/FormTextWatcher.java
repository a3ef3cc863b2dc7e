/*
 * Re-checks a form after each edit of one of its text fields; the kind given at construction picks
 * the screen and the rule. Most kinds enable a submit, pay or apply button only while the fields
 * they read are all non-empty, and several hand that check to a method of their screen. A few
 * change the text itself. The withdrawal amount and the fee amount are cleared when they are too
 * large or cannot be parsed. Kind 11 also trims its amount while it is being typed, keeping the
 * text and cursor in SharedState's static fields, which every instance shares. Kind 23 masks a
 * number code and passes the finished code on.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OfflinePayment;
import com.draletia.yiquantong.business.profile.other.fragments.ReimburseApplyFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffEditFragmentMultiFragment;
import com.draletia.yiquantong.business.profile.other.fragments.UnBindPayPhoneFragment;
import com.draletia.yiquantong.business.profile.other.fragments.UserNameFragment;
import com.draletia.yiquantong.business.profile.other.fragments.XZYearServiceFeePayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeePayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeRatePayFragment;
import com.draletia.yiquantong.business.profile.security.fragment.BindPayPhoneFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ChangePayPwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ChangePwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPwdSettingFragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep2Fragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeFragment;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.widget.NumberCodeView;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.client.AddClientFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;
import com.draletia.yiquantong.databinding.FragmentAreaChangeBinding;
import com.draletia.yiquantong.databinding.FragmentBindPayPhoneBinding;
import com.draletia.yiquantong.databinding.FragmentChangePayPwdBinding;
import com.draletia.yiquantong.databinding.FragmentChangePwdBinding;
import com.draletia.yiquantong.databinding.FragmentEstablishAccountBinding;
import com.draletia.yiquantong.databinding.FragmentModifyPhoneBinding;
import com.draletia.yiquantong.databinding.FragmentOfflinePayBinding;
import com.draletia.yiquantong.databinding.FragmentReimburseApplyBinding;
import com.draletia.yiquantong.databinding.FragmentTakePayPwdStep1Binding;
import com.draletia.yiquantong.databinding.FragmentTakePayPwdStep2Binding;
import com.draletia.yiquantong.databinding.FragmentTakePwdBinding;
import com.draletia.yiquantong.databinding.FragmentUnbindPayPhoneBinding;
import com.draletia.yiquantong.databinding.FragmentUsernameBinding;
import com.draletia.yiquantong.databinding.FragmentXzYearServiceFeePayBinding;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeePayBinding;

import app.network.SharedState;
import app.callback3.NumberCodeListener;
import paging.TextChangeListener;

import java.util.ArrayList;

/**
 * Each instance serves one form. Any type outside 0 to 28 runs the default branch, so its target
 * must then be a DailyWorkUploadFragment.
 */
public final class FormTextWatcher extends TextChangeListener {
    /**
     * Picks the branch in both callbacks; only type 11 has its own branch in onTextChanged.
     */
    public final int type;
    /**
     * The screen or view that the chosen branch casts to. A type paired with a target of another
     * class throws ClassCastException at the first edit.
     */
    public final Object target;

    public FormTextWatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // No branch reads the passed Editable. Each reads its target's current fields, so the
        // result is the same whichever field of the form changed.
        switch (this.type) {
            case 0:
                final SingleChooseDialog chooseDialog = (SingleChooseDialog)this.target;
                // an emptied search box restores the full list and reloads the first page
                if (TextUtils.isEmpty(chooseDialog.binding.etKeyword.getText())) {
                    chooseDialog.adapter.setList(chooseDialog.items);
                    chooseDialog.keyword = "";
                    // A local-only dialog just restores items; a reload is requested only in
                    // remote mode with a listener set.
                    if (chooseDialog.enableLoad) {
                        final OnChooseListener chooseListener = chooseDialog.extraListener;
                        if (chooseListener != null) {
                            // layoutMode is the next page to load: page 1 is asked for here, so
                            // the next load-more asks for page 2.
                            chooseDialog.layoutMode = 2;
                            // The listener is asked for page 1 with an empty keyword; the reload
                            // itself is its job.
                            chooseListener.onChoose(1, "", true);
                        }
                    }
                }
                break;
            case 1:
                final WithDrawFragment withDrawFragment = (WithDrawFragment)this.target;
                final String amountText = withDrawFragment.binding.etAmount.getText().toString();
                // An empty field is left alone; any other text must parse as a number no larger
                // than balance.
                if (!TextUtils.isEmpty(amountText)) {
                    try {
                        // Example: with balance 100.00, typing 150 clears the field, while typing
                        // 100 keeps it.
                        if (Double.parseDouble(amountText) > ((WithDrawFragment)this.target).balance.doubleValue()) {
                            ((WithDrawFragment)this.target).binding.etAmount.setText("");
                        }
                    }
                    catch (Exception ex) {
                        // Text that does not parse, such as a lone ".", is cleared too. Clearing
                        // fires this watcher again, and that call stops at the empty check.
                        withDrawFragment.binding.etAmount.setText("");
                    }
                }
                break;
            case 2:
                // The rule for this form lives in a static method of the screen, as it does for
                // types 6, 24, 25, 27 and 28 and the default.
                AddressEditFragment.updateSaveEnabled((AddressEditFragment)this.target);
                break;
            case 5:
                final ReimburseApplyFragment reimburseFragment = (ReimburseApplyFragment)this.target;
                final FragmentReimburseApplyBinding contentBinding = reimburseFragment.contentBinding;
                // Submit needs area, bank branch, amount, bank id, reimbursement type and reason.
                // TextUtils.isEmpty only tests for null or length 0, so spaces alone count as
                // filled.
                contentBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(contentBinding.formArea.getText()) && !TextUtils.isEmpty(reimburseFragment.contentBinding.formBankBranch.getText()) && !TextUtils.isEmpty(reimburseFragment.contentBinding.formAmount.getText()) && !TextUtils.isEmpty(reimburseFragment.contentBinding.formBankId.getText()) && !TextUtils.isEmpty(reimburseFragment.contentBinding.formReimburseType.getText()) && !TextUtils.isEmpty(reimburseFragment.contentBinding.formReimburseReason.getText()));
                break;
            case 6:
                StaffEditFragmentMultiFragment.updateSubmitButton((StaffEditFragmentMultiFragment)this.target);
                break;
            case 9:
                final XZYearServiceFeePayFragment xzFeeFragment = (XZYearServiceFeePayFragment)this.target;
                final FragmentXzYearServiceFeePayBinding xzFeeBinding = xzFeeFragment.binding;
                // Paying needs both the name and the id card number.
                xzFeeBinding.btnPay.setEnabled(!TextUtils.isEmpty(xzFeeBinding.formName.getText()) && !TextUtils.isEmpty(xzFeeFragment.binding.formIdCard.getText()));
                break;
            case 10:
                // Always false; it only seeds thirdFilled in the else branch.
                final boolean notFilled = false;
                final YearServiceFeePayFragment feeFragment = (YearServiceFeePayFragment)this.target;
                boolean thirdFilled;
                // Visibility 0 is VISIBLE and 8 is GONE. The validity date counts as filled only
                // when it is visible with text, or GONE.
                if (feeFragment.binding.formIdValidDate.getVisibility() == 0 && !TextUtils.isEmpty(feeFragment.binding.formIdValidDate.getText())) {
                    thirdFilled = true;
                }
                else {
                    // Example: a date field that is INVISIBLE (visibility 4) is neither VISIBLE
                    // nor GONE, so thirdFilled stays false and pay stays disabled.
                    thirdFilled = notFilled;
                    if (feeFragment.binding.formIdValidDate.getVisibility() == 8) {
                        thirdFilled = true;
                    }
                }
                boolean groupFilled = true;
                // The four bank fields are required together, but only while inputBankId is
                // visible. The other three fields' own visibility is not consulted.
                if (feeFragment.binding.inputBankId.getVisibility() == 0 && (TextUtils.isEmpty(feeFragment.binding.inputBankBranch.getText()) || TextUtils.isEmpty(feeFragment.binding.inputBankId.getText()) || TextUtils.isEmpty(feeFragment.binding.inputBankArea.getText()) || TextUtils.isEmpty(feeFragment.binding.inputBank.getText()))) {
                    groupFilled = false;
                }
                final FragmentYearServiceFeePayBinding feeBinding = feeFragment.binding;
                // Pay is enabled only when name and id card have text and both the date rule and
                // the bank group rule hold.
                feeBinding.btnPay.setEnabled(!TextUtils.isEmpty(feeBinding.formName.getText()) && !TextUtils.isEmpty(feeFragment.binding.formIdCard.getText()) && thirdFilled && groupFilled);
                break;
            case 11:
                final YearServiceFeeRatePayFragment rateFragment = (YearServiceFeeRatePayFragment)this.target;
                // The amounts are compared in hundredths, matching the division by 100 before
                // toMoney.
                final String trimmedAmount = rateFragment.binding.etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(trimmedAmount)) {
                    // With no amount typed, the tip is based on the whole dueAmount rather than
                    // a typed amount.
                    if (rateFragment.dueAmount < rateFragment.balanceAmount) {
                        // The balance covers the whole due amount, so the pay type, the voucher
                        // and the tip are all hidden and the voucher is not required.
                        rateFragment.binding.formPayType.setVisibility(View.GONE);
                        rateFragment.binding.uploadImg.setVisibility(View.GONE);
                        rateFragment.binding.uploadImg.setRequired(false);
                        rateFragment.binding.tvExtraPayTip.setVisibility(View.GONE);
                        rateFragment.binding.tvExtraPayTip.setText(String.format("*\u672c\u6b21\u670d\u52a1\u8d39\u5df2\u4f7f\u7528\u4f59\u989d\u652f\u4ed8%1$s\u5143\u3002", YearServiceFeeRatePayFragment.toMoney(rateFragment.dueAmount * 1.0 / 100.0)));
                    }
                    else {
                        // The remainder is dueAmount minus balanceAmount in hundredths. For
                        // example, 5000 - 2000 shows toMoney(30.0).
                        rateFragment.binding.tvExtraPayTip.setText(String.format("*\u672c\u6b21\u670d\u52a1\u8d39\u5df2\u4f7f\u7528\u4f59\u989d\u652f\u4ed8%1$s\u5143\uff0c\u5269\u4f59%2$s\u5143\u8bf7\u9009\u62e9\u4ee5\u4e0b\u4ed8\u6b3e\u65b9\u5f0f\u652f\u4ed8\u3002", rateFragment.balanceYuan, YearServiceFeeRatePayFragment.toMoney((rateFragment.dueAmount - rateFragment.balanceAmount) * 1.0 / 100.0)));
                        // Here the pay type shows, and the voucher is shown and required only for
                        // the offline payment, the same rule kind 22 of the state a_2 applies when
                        // the checked type changes.
                        rateFragment.binding.formPayType.setVisibility(View.VISIBLE);
                        if ("pay_offline".equals(rateFragment.binding.formPayType.getCheckedTextKey())) {
                            rateFragment.binding.uploadImg.setVisibility(View.VISIBLE);
                            rateFragment.binding.uploadImg.setRequired(true);
                        }
                        else {
                            rateFragment.binding.uploadImg.setVisibility(View.GONE);
                            rateFragment.binding.uploadImg.setRequired(false);
                        }
                    }
                }
                else {
                    // The tip is made visible first; a later branch may hide it again.
                    rateFragment.binding.tvExtraPayTip.setVisibility(View.VISIBLE);
                    try {
                        // Example: "25.5" gives 2550 hundredths.
                        final int round = Math.round(Float.parseFloat(trimmedAmount) * 100.0f);
                        // An amount above dueAmount clears the field. That fires this watcher
                        // again with empty text, which runs the empty-amount branch.
                        if (round > rateFragment.dueAmount) {
                            rateFragment.binding.etAmount.setText((CharSequence)null);
                        }
                        else if (round <= rateFragment.balanceAmount) {
                            rateFragment.binding.formPayType.setVisibility(View.GONE);
                            rateFragment.binding.uploadImg.setVisibility(View.GONE);
                            rateFragment.binding.uploadImg.setRequired(false);
                            rateFragment.binding.tvExtraPayTip.setText(String.format("*\u672c\u6b21\u670d\u52a1\u8d39\u5df2\u4f7f\u7528\u4f59\u989d\u652f\u4ed8%1$s\u5143", trimmedAmount));
                        }
                        else {
                            // Example: balanceAmount 2000 and typed "30" give round 3000, so
                            // remaining is 1000, which is shown as toMoney(10.0).
                            final float remaining = (float)(round - rateFragment.balanceAmount);
                            // The tip with the remaining amount shows only while accountLayout is
                            // VISIBLE; otherwise it is hidden.
                            if (rateFragment.binding.accountLayout.getVisibility() == 0) {
                                rateFragment.binding.tvExtraPayTip.setText(String.format("*\u672c\u6b21\u670d\u52a1\u8d39\u5df2\u4f7f\u7528\u4f59\u989d\u652f\u4ed8%1$s\u5143\uff0c\u5269\u4f59%2$s\u5143\u8bf7\u9009\u62e9\u4ee5\u4e0b\u4ed8\u6b3e\u65b9\u5f0f\u652f\u4ed8\u3002", rateFragment.balanceYuan, YearServiceFeeRatePayFragment.toMoney(remaining / 100.0f)));
                            }
                            else {
                                rateFragment.binding.tvExtraPayTip.setVisibility(View.GONE);
                            }
                            rateFragment.binding.formPayType.setVisibility(View.VISIBLE);
                            if ("pay_offline".equals(rateFragment.binding.formPayType.getCheckedTextKey())) {
                                rateFragment.binding.uploadImg.setVisibility(View.VISIBLE);
                                rateFragment.binding.uploadImg.setRequired(true);
                            }
                            else {
                                rateFragment.binding.uploadImg.setVisibility(View.GONE);
                                rateFragment.binding.uploadImg.setRequired(false);
                            }
                        }
                    }
                    catch (Exception ex2) {
                        // Text that does not parse is cleared, which runs this watcher again
                        // through the empty-amount branch.
                        rateFragment.binding.etAmount.setText((CharSequence)null);
                    }
                }
                break;
            case 12:
                final BindPayPhoneFragment bindPhoneFragment = (BindPayPhoneFragment)this.target;
                final FragmentBindPayPhoneBinding bindPhoneBinding = bindPhoneFragment.mBinding;
                // Apply needs both the code and the phone, as in type 7.
                bindPhoneBinding.btnApply.setEnabled(!TextUtils.isEmpty(bindPhoneBinding.inputCode.getText()) && !TextUtils.isEmpty(bindPhoneFragment.mBinding.phoneCode.getText()));
                break;
            case 7:
                final UnBindPayPhoneFragment unbindPhoneFragment = (UnBindPayPhoneFragment)this.target;
                final FragmentUnbindPayPhoneBinding unbindPhoneBinding = unbindPhoneFragment.binding;
                unbindPhoneBinding.btnApply.setEnabled(!TextUtils.isEmpty(unbindPhoneBinding.inputCode.getText()) && !TextUtils.isEmpty(unbindPhoneFragment.binding.phoneCode.getText()));
                break;
            case 8:
                final FragmentUsernameBinding userNameBinding = ((UserNameFragment)this.target).binding;
                // Unlike the other forms, this text is trimmed, so a name made only of spaces
                // keeps submit disabled.
                userNameBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(userNameBinding.etInput.getText().toString().trim()));
                break;
            case 3:
                final EstablishAccountFragment accountFragment = (EstablishAccountFragment)this.target;
                final FragmentEstablishAccountBinding accountBinding = accountFragment.binding;
                // Submit needs bank, area and bank branch.
                accountBinding.submitButton.setEnabled(!TextUtils.isEmpty(accountBinding.bankView.getText()) && !TextUtils.isEmpty(accountFragment.binding.areaView.getText()) && !TextUtils.isEmpty(accountFragment.binding.bankBranchView.getText()));
                break;
            case 4:
                final OfflinePayment offlinePayment = (OfflinePayment)this.target;
                final FragmentOfflinePayBinding offlinePayBinding = offlinePayment.binding;
                // The offline payment needs bank, branch, area, bank id and pay time.
                offlinePayBinding.submitButton.setEnabled(!TextUtils.isEmpty(offlinePayBinding.bankView.getText()) && !TextUtils.isEmpty(offlinePayment.binding.bankBranchView.getText()) && !TextUtils.isEmpty(offlinePayment.binding.areaView.getText()) && !TextUtils.isEmpty(offlinePayment.binding.bankIdView.getText()) && !TextUtils.isEmpty(offlinePayment.binding.payTimeView.getText()));
                break;
            case 13:
                final ChangePayPwdFragment changePayPwdFragment = (ChangePayPwdFragment)this.target;
                final FragmentChangePayPwdBinding changePayPwdBinding = changePayPwdFragment.mBinding;
                // All three password fields must have text; this branch does not compare them with
                // each other.
                changePayPwdBinding.btnComplete.setEnabled(!TextUtils.isEmpty(changePayPwdBinding.etOldPwd.getText()) && !TextUtils.isEmpty(changePayPwdFragment.mBinding.etPwd.getText()) && !TextUtils.isEmpty(changePayPwdFragment.mBinding.etPwdConfirm.getText()));
                break;
            case 14:
                final ChangePwdFragment changePwdFragment = (ChangePwdFragment)this.target;
                final FragmentChangePwdBinding changePwdBinding = changePwdFragment.mBinding;
                changePwdBinding.btnComplete.setEnabled(!TextUtils.isEmpty(changePwdBinding.layoutOldPwd.getText()) && !TextUtils.isEmpty(changePwdFragment.mBinding.layoutPwd.getText()) && !TextUtils.isEmpty(changePwdFragment.mBinding.layoutPwdConfirm.getText()));
                break;
            case 15:
                final ModifyPhoneFragment modifyPhoneFragment = (ModifyPhoneFragment)this.target;
                final FragmentModifyPhoneBinding modifyPhoneBinding = modifyPhoneFragment.mBinding;
                // Submit needs the code and the phone.
                modifyPhoneBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(modifyPhoneBinding.inputCode.getText()) && !TextUtils.isEmpty(modifyPhoneFragment.mBinding.phoneCode.getText()));
                break;
            case 16:
                final TakePayPwdStep1Fragment step1Fragment = (TakePayPwdStep1Fragment)this.target;
                final FragmentTakePayPwdStep1Binding step1Binding = step1Fragment.mBinding;
                step1Binding.btnComplete.setEnabled(!TextUtils.isEmpty(step1Binding.layoutPhone.getText()) && !TextUtils.isEmpty(step1Fragment.mBinding.layoutVerifyCode.getText()));
                break;
            case 17:
                final TakePayPwdStep2Fragment step2Fragment = (TakePayPwdStep2Fragment)this.target;
                final FragmentTakePayPwdStep2Binding step2Binding = step2Fragment.mBinding;
                step2Binding.btnComplete.setEnabled(!TextUtils.isEmpty(step2Binding.layoutPwd.getText()) && !TextUtils.isEmpty(step2Fragment.mBinding.layoutPwdConfirm.getText()));
                break;
            case 18:
                final TakePwdFragment takePwdFragment = (TakePwdFragment)this.target;
                final FragmentTakePwdBinding takePwdBinding = takePwdFragment.mBinding;
                // Four fields are needed: new password, phone, code and confirmation.
                takePwdBinding.btnComplete.setEnabled(!TextUtils.isEmpty(takePwdBinding.inputPwd.getText()) && !TextUtils.isEmpty(takePwdFragment.mBinding.phoneCode.getText()) && !TextUtils.isEmpty(takePwdFragment.mBinding.inputCode.getText()) && !TextUtils.isEmpty(takePwdFragment.mBinding.inputPwdConfirm.getText()));
                break;
            case 19:
                final AreaChangeFragment areaChangeFragment = (AreaChangeFragment)this.target;
                final FragmentAreaChangeBinding areaChangeBinding = areaChangeFragment.binding;
                // Submit needs the target area, filled by the area picker, and a reason.
                areaChangeBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(areaChangeBinding.formTargetArea.getText()) && !TextUtils.isEmpty(areaChangeFragment.binding.formReason.getText()));
                break;
            case 20:
                final FormInputView formInputView = (FormInputView)this.target;
                int visibility = 0;
                // Hidden when there is no text, or when containsChinese() is true while inputField
                // has text; shown otherwise.
                if ((formInputView.containsChinese() && formInputView.inputField.getText().length() != 0) || formInputView.getText().length() <= 0) {
                    visibility = 8;
                }
                formInputView.invalidLimitView.setVisibility(visibility);
                break;
            case 21:
                // nothing depends on this view's text
                break;
            case 22:
                final FormTextFieldView formTextFieldView = (FormTextFieldView)this.target;
                int visibility2;
                // Shown only when containsChinese() is false and there is text. This is a
                // different test from type 20's.
                if (!formTextFieldView.containsChinese() && formTextFieldView.getText().length() > 0) {
                    visibility2 = 0;
                }
                else {
                    visibility2 = 8;
                }
                formTextFieldView.invalidLimitView.setVisibility(visibility2);
                break;
            case 23:
                final NumberCodeView numberCodeView = (NumberCodeView)this.target;
                // Trimmed, so leading or trailing spaces in the input field do not fill a box.
                final String code = numberCodeView.inputEditText.getText().toString().trim();
                final char[] charArray = code.toCharArray();
                final ArrayList codeViews = numberCodeView.codeViews;
                // masks every typed digit and clears the remaining boxes
                for (int i = 0; i < codeViews.size(); ++i) {
                    final TextView textView = (TextView)codeViews.get(i);
                    if (i < charArray.length) {
                        textView.setText("\u2022");
                    }
                    else {
                        textView.setText("");
                    }
                }
                // Example: with six boxes, "12345" masks five of them and leaves the anchor
                // disabled, while "123456" enables it and reports the code. Text longer than the
                // number of boxes masks them all but never counts as complete.
                final boolean complete = code.length() == codeViews.size();
                numberCodeView.anchorView.setEnabled(complete);
                if (complete) {
                    final NumberCodeListener callback = numberCodeView.callback;
                    if (callback != null) {
                        final String numberCodeString = numberCodeView.getNumberCodeString();
                        // The callback must be an androidx.constraintlayout.core.state.a_2 whose
                        // b_3 is a PayPwdSettingFragment, or the casts throw. The code passed on
                        // comes from getNumberCodeString.
                        PayPwdSettingFragment.handlePwdInput((PayPwdSettingFragment)((androidx.constraintlayout.core.state.a_2)callback).b_3, numberCodeString);
                    }
                }
                break;
            case 24:
                AcademicUploadFragment.updateSubmitState((AcademicUploadFragment)this.target);
                break;
            case 25:
                BrandUploadFragment.refreshSubmitState((BrandUploadFragment)this.target);
                break;
            case 26:
                ((AddClientFragment)this.target).updateSubmitState();
                break;
            case 27:
                ConclusionFragment.updateSubmitEnabled((ConclusionFragment)this.target);
                break;
            case 28:
                ConferencePublicityUploadFragment.updateSubmitEnabled((ConferencePublicityUploadFragment)this.target);
                break;
            default:
                // Any type outside 0 to 28 ends up here.
                DailyWorkUploadFragment.checkSubmitEnabled((DailyWorkUploadFragment)this.target);
                break;
        }
    }

    @Override
    public final void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        switch (this.type) {
            case 11:
                // The base behaviour runs before the amount is checked.
                super.onTextChanged(sequence, start, before, count);
                // keeps the amount without a leading dot or zero, with at most two decimals and ten integer digits
                final EditText amountInput = ((YearServiceFeeRatePayFragment)this.target).binding.etAmount;
                // inputText holds the whole current text in a static field that all instances
                // share.
                if ((SharedState.inputText = amountInput.getText().toString()).length() == 1
                        && TextUtils.equals(SharedState.inputText.substring(0, 1), ".")) {
                    // Setting text runs this watcher again. The shorter text then passes every
                    // check and nothing more changes.
                    amountInput.setText("");
                }
                else if (SharedState.inputText.length() > 1 && TextUtils.equals(SharedState.inputText.substring(0, 1), "0")
                        && !TextUtils.equals(SharedState.inputText.substring(1, 2), ".")) {
                    // Example: "05" becomes "0" with the cursor at its end, while "0.5" passes
                    // because its second character is a dot.
                    amountInput.setText(SharedState.inputText.substring(0, 1));
                    amountInput.setSelection(amountInput.length());
                }
                else {
                    // split drops trailing empty parts, so "12." gives one part. It then skips the
                    // no-dot check as well, because it contains a dot.
                    final String[] parts = SharedState.inputText.split("\\.");
                    if (parts.length == 2) {
                        if (parts[1].length() > 2) {
                            SharedState.selectionEnd = amountInput.getSelectionEnd();
                            // Example: "12.345" keeps 2 + 1 + 2 characters, giving "12.34".
                            amountInput.setText(SharedState.inputText.substring(0, parts[0].length() + 1 + 2));
                            amountInput.setSelection(SharedState.selectionEnd > SharedState.inputText.length() ? SharedState.inputText.length() : SharedState.selectionEnd);
                        }
                        if (parts[0].length() > 10) {
                            SharedState.selectionEnd = amountInput.getSelectionEnd();
                            // Example: an integer part of eleven digits loses the character at
                            // index 10, so "12345678901.5" becomes "1234567890.5". The cursor is
                            // capped at 10.
                            amountInput.setText(SharedState.inputText.substring(0, 10) + SharedState.inputText.substring(11));
                            final int selectionEnd = SharedState.selectionEnd;
                            amountInput.setSelection(selectionEnd <= 10 ? selectionEnd : 10);
                        }
                    }
                    else if (amountInput.length() > 10 && !SharedState.inputText.contains(".")) {
                        SharedState.selectionEnd = amountInput.getSelectionEnd();
                        // Example: "123456789012" with no dot keeps its first ten characters.
                        amountInput.setText(SharedState.inputText.substring(0, 10));
                        final int selectionEnd = SharedState.selectionEnd;
                        amountInput.setSelection(selectionEnd <= 10 ? selectionEnd : 10);
                    }
                }
                break;
            default:
                // Every other type keeps only the base behaviour.
                super.onTextChanged(sequence, start, before, count);
                break;
        }
    }
}
