/*
 * Wraps the single terminal-display detail record that the response carries under its "info" key,
 * which Gson matches by field name.
 */
package com.draletia.yiquantong.business.workspace.inventory.entity;

/**
 * 类描述：终端陈列
 */
public class TerminalDisplayDTO {

    private TerminalDisplayDetailBean info;

    public TerminalDisplayDetailBean getInfo() {
        return info;
    }

    public void setInfo(TerminalDisplayDetailBean info) {
        this.info = info;
    }
}
