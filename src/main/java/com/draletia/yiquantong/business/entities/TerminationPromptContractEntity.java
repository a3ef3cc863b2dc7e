/*
 * Holds a message text and a list of month strings behind plain getters and setters; both stay
 * null until they are set.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class TerminationPromptContractEntity {

    private String msg;
    private List<String> months;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getMonths() {
        return months;
    }

    public void setMonths(List<String> months) {
        this.months = months;
    }
}
