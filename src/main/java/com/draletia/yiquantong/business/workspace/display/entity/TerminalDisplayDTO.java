/*
 * Wraps a single TerminalDisplayDetailBean read from the "info" key, which is null when that key
 * is missing.
 */
package com.draletia.yiquantong.business.workspace.display.entity;

public class TerminalDisplayDTO {

    private TerminalDisplayDetailBean info;

    public TerminalDisplayDetailBean getInfo() {
        return info;
    }

    public void setInfo(TerminalDisplayDetailBean info) {
        this.info = info;
    }

}
