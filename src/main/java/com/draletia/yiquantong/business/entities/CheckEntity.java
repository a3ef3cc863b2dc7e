/*
 * Holds a two-field result: an int canDel, which is 0 unless set, and a message string that Gson
 * fills from the JSON key msg.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class CheckEntity {

    private int canDel;

    @SerializedName("msg")
    private String msgX;

    public int getCanDel() {
        return canDel;
    }

    public void setCanDel(int canDel) {
        this.canDel = canDel;
    }

    public String getMsgX() {
        return msgX;
    }

    public void setMsgX(String msgX) {
        this.msgX = msgX;
    }
}
