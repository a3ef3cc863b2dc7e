/*
 * Holds one attribute and value row of ActionBean.content, such as a store ID label with the value
 * 17. Both sides stay strings, even for numbers.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

public class OperatorActionContentBean {
    /**
     * attr : 商家店铺ID
     * info : 17
     */

    private String attr;
    private String info;

    public String getAttr() {
        return attr;
    }

    public String getInfo() {
        return info;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
