/*
 * Groups four reminder records, each bound from a snake_case JSON key into the same nested
 * CustomersRemindBean type. Each bean carries an int flag and an InnerData holding a String id, an
 * int visit id and a String member id. The only logic is isContinueFlag, which turns the raw flag
 * into a boolean. Everything else returns what was stored, and any record missing from the JSON is
 * null.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class CustomersRemindWrapEntity {

    @SerializedName("last_not_arrive_end_visit")
    private CustomersRemindBean lastNotArriveEndVisit;
    @SerializedName("last_not_end_intellectual_visit")
    private CustomersRemindBean lastNotEndIntellectualVisit;
    @SerializedName("last_not_end_visit")
    private CustomersRemindBean lastNotEndVisit;
    @SerializedName("last_not_fast_arrive_end_visit")
    private CustomersRemindBean lastNotFastArriveEndVisit;

    public CustomersRemindBean getLastNotArriveEndVisit() {
        return lastNotArriveEndVisit;
    }

    public CustomersRemindBean getLastNotEndIntellectualVisit() {
        return lastNotEndIntellectualVisit;
    }

    public CustomersRemindBean getLastNotEndVisit() {
        return lastNotEndVisit;
    }

    public CustomersRemindBean getLastNotFastArriveEndVisit() {
        return lastNotFastArriveEndVisit;
    }

    public void setLastNotArriveEndVisit(CustomersRemindBean lastNotArriveEndVisit) {
        this.lastNotArriveEndVisit = lastNotArriveEndVisit;
    }

    public void setLastNotEndIntellectualVisit(CustomersRemindBean lastNotEndIntellectualVisit) {
        this.lastNotEndIntellectualVisit = lastNotEndIntellectualVisit;
    }

    public void setLastNotEndVisit(CustomersRemindBean lastNotEndVisit) {
        this.lastNotEndVisit = lastNotEndVisit;
    }

    public void setLastNotFastArriveEndVisit(CustomersRemindBean lastNotFastArriveEndVisit) {
        this.lastNotFastArriveEndVisit = lastNotFastArriveEndVisit;
    }

    public static class CustomersRemindBean {
        @SerializedName("continue_flag")
        private int continueFlag;
        /**
         * Null when the record's JSON has no data object, so check it before reading ids.
         */
        private InnerData data;

        public int getContinueFlag() {
            return continueFlag;
        }

        public InnerData getData() {
            return data;
        }

        /**
         * True only for the value 2. The default 0 from an absent key, 1, and every other value
         * give false: continue_flag 2 yields true, 1 yields false. getContinueFlag still exposes
         * the raw int.
         */
        public boolean isContinueFlag() {
            return continueFlag == 2;
        }

        public void setContinueFlag(int continueFlag) {
            this.continueFlag = continueFlag;
        }

        public void setData(InnerData data) {
            this.data = data;
        }

        public static class InnerData {
            /**
             * id and memberId are Strings while intellectualVisitId is an int, so an absent visit
             * id reads as 0 rather than null.
             */
            private String id;
            @SerializedName("intellectual_visit_id")
            private int intellectualVisitId;
            @SerializedName("member_id")
            private String memberId;

            public String getId() {
                return id;
            }

            public int getIntellectualVisitId() {
                return intellectualVisitId;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntellectualVisitId(int intellectualVisitId) {
                this.intellectualVisitId = intellectualVisitId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }
        }
    }
}
