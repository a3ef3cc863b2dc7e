/*
 * Wraps a customer key-map entry as a questionnaire Option: the entry's id and value become the
 * option's id and label, and a mutable checked flag starts false and is read and written through
 * isCheck and setCheck.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;

import questionnaire.model.Option;

public final class CheckableKeyMapItem implements Option {
    public final CustomerDetailBean.KeyMapBean keyMap;
    public boolean checked;
    public CheckableKeyMapItem(CustomerDetailBean.KeyMapBean keyMap) {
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
        return 0;
    }

    @Override
    public boolean isCheck() {
        return checked;
    }

    @Override
    public void setCheck(boolean isChecked) {
        this.checked = isChecked;
    }
}
