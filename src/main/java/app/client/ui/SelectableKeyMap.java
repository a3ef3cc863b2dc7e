/*
 * Adapts a customer-detail key-map entry to the Option interface so it can sit in a selectable
 * list. The id and text come from the wrapped entry, while the checked flag lives here, starts
 * false and is the only state that changes.
 */
package app.client.ui;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;

import questionnaire.model.Option;

public final class SelectableKeyMap implements Option {
    public final CustomerDetailBean.KeyMapBean keyMap;
    public boolean checked;

    public SelectableKeyMap(CustomerDetailBean.KeyMapBean keyMap) {
        this.keyMap = keyMap;
        this.checked = false;
    }

    @Override
    public int getId() {
        return keyMap.getId();
    }

    @Override
    public String getItem() {
        return keyMap.getValue();
    }

    @Override
    public int getOptionTypeTime() {
        // Every instance returns the constant 0.
        return 0;
    }

    @Override
    public boolean isCheck() {
        return checked;
    }

    @Override
    public void setCheck(boolean check) {
        this.checked = check;
    }
}
