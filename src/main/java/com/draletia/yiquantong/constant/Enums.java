/*
 * Maps each visit type to its numeric code and back; an unknown code falls back to NORMAL.
 */
package com.draletia.yiquantong.constant;

public final class Enums {

    /**
     * 拜访类型
     */
    public enum VisitType {
        NORMAL(1), INTERVIEW(2),QUICK_INTERVIEW(3);

        int status;

        VisitType(int status) {
            this.status = status;
        }

        public VisitType typeOf(int type) {
            for (VisitType e : VisitType.values()) {
                if (e.status == type)
                    return e;
            }
            // Any code not listed, such as 0 or 4, gives NORMAL.
            return NORMAL;
        }

        /**
         * Gives the code as text: INTERVIEW gives "2".
         */
        public static String valueOf(VisitType visitType) {
            return String.valueOf(visitType.status);
        }

    }
}
