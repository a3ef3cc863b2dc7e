/*
 * An unchecked exception that carries an error code, a message, a PlaceholderCompat option and a
 * CommonEntity.MessageOption. HttpSubscriber and HttpTargetSubscriber read these fields in
 * onError, then either pass the code and message to onFail or hand option, type and message to
 * HttpSubscriber.globalException to be shown.
 */
package com.draletia.yiquantong.core.exception;

import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.PlaceholderCompat;

public class GlobalException extends RuntimeException {
    private int errCode;
    private String msg;
    private PlaceholderCompat option;
    private CommonEntity.MessageOption type;

    public GlobalException(int errCode, PlaceholderCompat option, CommonEntity.MessageOption type, String msg) {
        // The message goes to the superclass as well, so getMessage returns it; a later setMsg
        // changes only getMsg, not getMessage.
        super(msg);
        this.errCode = errCode;
        this.msg = msg;
        this.option = option;
        this.type = type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public PlaceholderCompat getOption() {
        return option;
    }

    public CommonEntity.MessageOption getType() {
        return type;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOption(PlaceholderCompat option) {
        this.option = option;
    }

    public void setType(CommonEntity.MessageOption type) {
        this.type = type;
    }
}
