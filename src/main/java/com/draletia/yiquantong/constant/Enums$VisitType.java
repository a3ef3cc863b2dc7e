package com.draletia.yiquantong.constant;

/**
 * 拜访类型
 */
public enum Enums$VisitType {
    NORMAL(1), INTERVIEW(2),QUICK_INTERVIEW(3);

    int status;

    Enums$VisitType(int status) {
        this.status = status;
    }

    /**
     * Unknown codes fall back to NORMAL, e.g. 7 -> NORMAL. This is an instance method, so it needs
     * a constant to call it on.
     */
    public Enums$VisitType typeOf(int type) {
        for (Enums$VisitType e : Enums$VisitType.values()) {
            if (e.status == type)
                return e;
        }
        return NORMAL;
    }

    /**
     * Gives the numeric code as text, e.g. INTERVIEW -> "2". A null argument throws
     * NullPointerException.
     */
    public static String valueOf(Enums$VisitType visitType) {
        return String.valueOf(visitType.status);
    }

}
