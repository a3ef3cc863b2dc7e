/*
 * Serves as the text watcher for four unrelated inputs, with mode deciding how source and target
 * are cast. Mode 0 restores the full bank list of BankChooseDialog when its keyword box is
 * emptied. Mode 1 drives a CountDownView from a phone number field. Mode 2 reruns a
 * WeiChatFileScanFragment search on each edit. Any other mode checks a questionnaire option
 * whenever its answer field holds text. A mode paired with objects of other types fails with a
 * ClassCastException.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.draletia.yiquantong.business.dialogs.BankChooseDialog;
import com.draletia.yiquantong.business.widget.CountDownView;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSTextFieldView;
import com.draletia.yiquantong.databinding.DialogSingleChooseBinding;

import paging.TextChangeListener;
import questionnaire.model.Option;

public final class MultiTextWatcher extends TextChangeListener {
    public final int mode;
    public final Object source;
    public final Object target;

    public /* synthetic */ MultiTextWatcher(int mode, Object source, Object target) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int mode = this.mode;
        Object source = this.source;
        Object target = this.target;
        boolean status;
        switch (mode) {
            default:
                QSTextFieldView fieldView = (QSTextFieldView) source;
                Option option = (Option) target;
                String text = fieldView.answerInput.getText().toString().trim();
                // The trim makes whitespace count as empty, so an answer of "  " leaves the option
                // unchecked.
                status = text.length() <= 0 ? false : true;
                option.setCheck(status);
                break;
            case 2:
                WeiChatFileScanFragment fragment = (WeiChatFileScanFragment) source;
                EditText searchInput = (EditText) target;
                fragment.searchKeyword = searchInput.getText().toString().trim();
                // Each edit asks for page 0 with the trimmed keyword.
                fragment.requestData(0);
                break;
            case 1:
                CountDownView countDownView = (CountDownView) source;
                // While a countdown runs, the button's state is left untouched, so typing cannot
                // enable or show it before the countdown ends.
                if (!countDownView.isCounting) {
                    EditText phoneInput = (EditText) target;
                    // Enabling needs only non-empty text, while visibility below needs exactly 11
                    // characters. For example, 10 digits give an enabled but hidden button.
                    countDownView.setEnabled(!TextUtils.isEmpty(phoneInput.getText()));
                    // 输入满 11 位时才显示
                    if (phoneInput.getText().length() != 11) status = false;
                    else status = true;
                    countDownView.setVisibility(status ? View.VISIBLE : View.GONE);
                }
                break;
            case 0:
                DialogSingleChooseBinding binding = (DialogSingleChooseBinding) target;
                // Non-empty edits change nothing here.
                if (TextUtils.isEmpty(binding.etKeyword.getText())) {
                    BankChooseDialog dialog = (BankChooseDialog) source;
                    dialog.adapter.setList(dialog.list);
                    // Resetting keyword to "" means any non-empty keyword entered next counts as
                    // changed under BankSearchKeyListener's equals check.
                    dialog.keyword = "";
                }
                break;
        }
    }
}
