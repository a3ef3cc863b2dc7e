/*
 * Serves as the key listener for three search boxes, with mode deciding how target is cast. Mode 0
 * filters a SingleChooseDialog, either locally by substring or, when paging is on, by asking its
 * extraListener for page 1. Mode 1 hands a new keyword to an AbsSearchFragment. Any other mode
 * lets a ChooseCustomerHeaderView handle enter. Returning false leaves the key to the view's
 * normal handling.
 */
package app.callback2;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.workspace.visit.common.view.ChooseCustomerHeaderView;

import java.util.ArrayList;

public final /* synthetic */ class SearchKeyListener implements View.OnKeyListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    public /* synthetic */ SearchKeyListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int mode = this.mode;
        Object target = this.target;
        boolean status;
        switch (mode) {
            default:
                ChooseCustomerHeaderView headerView = (ChooseCustomerHeaderView) target;
                int value = ChooseCustomerHeaderView.DEFAULT_VALUE;
                // Only enter (66) is handled in this mode, and the result of onTextChanged decides
                // whether the key is consumed.
                if (keyCode == 66) status = headerView.onTextChanged();
                else {
                    headerView.getClass();
                    status = false;
                }
                break;
            case 1:
                AbsSearchFragment fragment = (AbsSearchFragment) target;
                int visible = AbsSearchFragment.VISIBLE;
                fragment.getClass();
                // 84 and 66 are the search and enter key codes, as in the other modes.
                if (keyCode == 84 || keyCode == 66) {
                    Editable text = fragment.binding.etKeyword.getText();
                    if (text != null) {
                        String query = text.toString().trim();
                        // An unchanged query still consumes the key but does not search again. For
                        // example, " abc " after "abc" trims to the same keyword.
                        if (!fragment.keyword.equals(query)) {
                            fragment.keyword = query;
                            fragment.performSearch(query);
                        }
                        status = true;
                    }
                    else status = false;
                }
                else status = false;
                break;
            case 0:
                SingleChooseDialog dialog = (SingleChooseDialog) target;
                int requestCode = SingleChooseDialog.DEFAULT_REQUEST_CODE;
                dialog.getClass();
                if (keyCode == 84 || keyCode == 66) {
                    String input = dialog.binding.etKeyword.getText().toString().trim();
                    if (!dialog.keyword.equals(input)) {
                        dialog.keyword = input;
                        // filteredItems and cache are cleared before either branch, so paged
                        // results start empty until page 1 arrives.
                        dialog.filteredItems.clear();
                        dialog.cache.clear();
                        if (dialog.enableLoad && dialog.extraListener != null) {
                            // Paged mode requests page 1 and sets layoutMode, the next page to
                            // load, to 2. true marks a new search.
                            dialog.layoutMode = 2;
                            dialog.extraListener.onChoose(1, dialog.keyword, true);
                        } else {
                            ArrayList<SingleChooseDialog.Item> items = dialog.items;
                            for (SingleChooseDialog.Item item : items) {
                                // Local filtering is a case-sensitive substring test on the item
                                // text. An empty keyword matches every item and so restores the
                                // full list.
                                if (item.getItem().contains(dialog.keyword)) {
                                    dialog.filteredItems.add(item);
                                    // cache records each match against its index in the full items
                                    // list. For example, items A, BA and C with keyword "A" give
                                    // filteredItems A and BA, and cache {A:0, BA:1}.
                                    dialog.cache.put(item, items.indexOf(item));
                                }
                            }
                            dialog.adapter.setList(dialog.filteredItems);
                        }
                    }
                    status = true;
                } else status = false;
        }
        return status;
    }
}
