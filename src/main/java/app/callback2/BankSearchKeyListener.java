/*
 * Listens for keys in the keyword box of BankChooseDialog and reruns the bank filter only when the
 * search or enter key arrives. When the trimmed keyword differs from the stored one, it stores the
 * new keyword, resets pendingItems and itemMap, and passes pendingItems to the dialog's adapter.
 */
package app.callback2;

import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.dialogs.BankChooseDialog;
import com.draletia.yiquantong.databinding.DialogSingleChooseBinding;

import java.util.Iterator;

public final class BankSearchKeyListener implements View.OnKeyListener {
    public final BankChooseDialog dialog;
    public final DialogSingleChooseBinding binding;

    public /* synthetic */ BankSearchKeyListener(BankChooseDialog dialog, DialogSingleChooseBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = BankChooseDialog.defaultValue;
        BankChooseDialog holder = this.dialog;
        boolean status;
        // 搜索键或回车键
        if (keyCode == 84 || keyCode == 66) {
            String text = binding.etKeyword.getText().toString().trim();
            // An unchanged keyword leaves the list alone but still consumes the key. For example,
            // pressing enter twice on "abc" rebuilds the list only once.
            if (!holder.keyword.equals(text)) {
                holder.keyword = text;
                // Both collections are cleared first so that nothing matched by the previous
                // keyword carries over.
                holder.pendingItems.clear();
                holder.itemMap.clear();
                Iterator iterator = holder.list.iterator();
                if (iterator.hasNext()) {
                    Helpers.ignore(iterator.next());
                    throw null;
                }
                holder.adapter.setList(holder.pendingItems);
            }
            status = true;
        } else status = false;
        return status;
    }
}
