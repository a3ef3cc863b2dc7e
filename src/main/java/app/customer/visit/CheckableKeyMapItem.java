/*
 * Wraps a customer detail key-map entry as a checkable Option, taking its text and id from the
 * entry and keeping the check state locally; CustomerDetailSubscriber builds these as
 * business-status choices.
 */
package app.customer.visit;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;

import questionnaire.model.Option;

public final class CheckableKeyMapItem implements Option {

    public final CustomerDetailBean.KeyMapBean keyMap;
    public boolean checked;

    public CheckableKeyMapItem(CustomerDetailBean.KeyMapBean keyMap) {
        this.keyMap = keyMap;
        // Every item starts unchecked; callers set the real state after construction.
        this.checked = false;
    }

    @Override
    public String getItem() {
        return keyMap.getValue();
    }

    @Override
    public int getId() {
        return keyMap.getId();
    }

    @Override
    public int getOptionTypeTime() {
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
