package com.draletia.yiquantong.core.enums;

/**
 * Failure kinds by response code: a business error, a lost login, a forbidden account, a
 * required update, and ERROR_ENUM for any code not listed.
 */
public enum ErrorEnum {
    ERROR_BUSINESS(400),
    ERROR_LOGIN(401),
    ACCOUNT_FORBID(403),
    FORCE_UPDATE(80001),
    ERROR_ENUM(-1);

    private final int code;

    ErrorEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ErrorEnum stateOf(int code) {
        for (ErrorEnum state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return ERROR_ENUM;
    }
}
