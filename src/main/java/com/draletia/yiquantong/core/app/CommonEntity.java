package com.draletia.yiquantong.core.app;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every API response comes in: code 200 is success, msg is the server's message,
 * data the payload, and msg_option says how the app shows msg (option carries what goes with it).
 */
public class CommonEntity<T> {
    /**
     * How a response message is shown: not at all, as a toast, by opening a page, or in a dialog
     * (with or without opening a page on confirm).
     */
    public enum MessageOption {
        MSG_NO_SHOW_BOX, MSG_BOX, MSG_URL_BOX, MSG_CONFIRM_BOX, MSG_CONFIRM_URL_BOX
    }

    private int code;
    private String msg;
    private T data;
    private PlaceholderCompat option;
    @SerializedName("msg_option")
    private MessageOption msgOption;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public PlaceholderCompat getOption() {
        return option;
    }

    public MessageOption getMsgOption() {
        return msgOption;
    }
}
