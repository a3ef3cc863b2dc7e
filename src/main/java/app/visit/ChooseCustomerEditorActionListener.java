/*
 * Handles the editor action of the choose-customer search field. A search action calls the header
 * view's onTextChanged and returns its result as the handled flag. Any other action returns false,
 * so default handling proceeds.
 */
package app.visit;

import android.view.KeyEvent;
import android.widget.TextView;

import com.draletia.yiquantong.business.workspace.visit.common.view.ChooseCustomerHeaderView;

public final class ChooseCustomerEditorActionListener implements TextView.OnEditorActionListener {
    public final ChooseCustomerHeaderView headerView;

    public ChooseCustomerEditorActionListener(ChooseCustomerHeaderView chooseCustomerHeaderView) {
        this.headerView = chooseCustomerHeaderView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ChooseCustomerHeaderView chooseCustomerHeaderView = this.headerView;
        boolean handled = false;
        // 3: EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            return chooseCustomerHeaderView.onTextChanged();
        }
        return handled;
    }
}
