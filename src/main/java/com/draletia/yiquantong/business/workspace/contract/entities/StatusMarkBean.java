package com.draletia.yiquantong.business.workspace.contract.entities;

/**
 * A status mark of a contract ("status_mark_array_new"): a name and its value.
 */
public class StatusMarkBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
