/*
 * Handles the withdraw page's buttons by action code: 0 copies the stored balance into the amount
 * field, and any other value submits. Submitting first checks the selected account. An account
 * with audit status 2 and contract status 0 requests a phone code, and a contracted one with bind
 * flag 1 opens the code dialog; either one ends the click. Otherwise the typed amount must be
 * non-empty and numeric, and it is then withdrawn directly or after a fee notice.
 */
package balance;

import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;

import app.event.BindDocumentWinState;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int action;
    public final WithDrawFragment fragment;
    public WithdrawClickListener(WithDrawFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                // The stored balance replaces whatever was typed, as its String.valueOf text.
                fragment.binding.etAmount.setText(String.valueOf(fragment.balance));
                break;
            default:
                // Any tag other than 对公账户, including no selection, goes to the private branch.
                if ("对公账户".equals(fragment.binding.formType.getCheckedTextTag())) {
                    // A missing public account skips the status checks and falls through to the
                    // amount checks.
                    if (fragment.publicAccount != null && fragment.publicAccount.getAuditStatus() == 2) {
                        if (fragment.publicAccount.getContractStatus() == 0) {
                            // Contract status 0 starts the phone-code request with the card's
                            // account number, so the card info must be present here.
                            fragment.requestPhoneCode(fragment.publicAccount.getBankCardInfo().getBankAccountNumber());
                            return;
                        } else {
                            // Any bind flag other than 1 continues to the amount checks.
                            if (fragment.publicAccount.getIsBindPhone() == 1) {
                                fragment.showPhoneCodeDialog(fragment.publicAccount.getBankCardInfo().getBankAccountNumber());
                                return;
                            }
                        }
                    }
                } else {
                    // The private branch reads privateAccount without a null test, so the private
                    // section must have been loaded before this button is tapped.
                    if (fragment.privateAccount.getAuditStatus() == 2) {
                        if (fragment.privateAccount.getContractStatus() == 0) {
                            fragment.requestPhoneCode(fragment.privateAccount.getBankCardInfo().getBankAccountNumber());
                            return;
                        } else {
                            if (fragment.privateAccount.getIsBindPhone() == 1) {
                                fragment.showPhoneCodeDialog(fragment.privateAccount.getBankCardInfo().getBankAccountNumber());
                                return;
                            }
                        }
                    }
                }

                // Surrounding spaces are trimmed first, so "  100 " is taken as "100".
                String moneyStr = fragment.binding.etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showDelayedMessage("请输入提现金额");
                } else {
                    try {
                        // The parse only validates; the trimmed text is what is passed on, so
                        // "1e3" passes and is sent as the text "1e3".
                        Double.parseDouble(moneyStr);
                    } catch (NumberFormatException e) {
                        ToastUtils.showDelayedMessage("提现金额格式不正确，请重新填入");
                        return;
                    }
                    // withdrawFee is the fee from the fee request. With no fee the withdrawal
                    // goes straight out; otherwise a notice such as "提现手续费为2元/笔" must be
                    // acknowledged first.
                    if (TextUtils.isEmpty(fragment.withdrawFee)) {
                        fragment.withdraw(moneyStr);
                    } else {
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        builder.content = "提现手续费为" + fragment.withdrawFee + "元/笔";
                        builder.positive = "知道了";
                        // Acknowledging the notice runs BindDocumentWinState with the amount text
                        // and code 7; the dialog has no negative button.
                        builder.callback = new BindDocumentWinState(fragment, moneyStr, 7);
                        builder.needNegative = false;
                        // The dialog is kept on the fragment and shown through its child fragment
                        // manager.
                        fragment.alertDialog = builder.show(fragment.getChildFragmentManager());
                    }
                }
                break;
        }
    }
}
