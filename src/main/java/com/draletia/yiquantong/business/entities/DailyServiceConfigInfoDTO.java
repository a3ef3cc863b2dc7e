/*
 * Wraps a list of per-type settings, each with two day counts, a delay switch stored as an int and
 * a type name, all bound from snake_case JSON keys.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyServiceConfigInfoDTO {
    private List<DailyServiceConfigInfo> list;

    public List<DailyServiceConfigInfo> getList() {
        return list;
    }

    public void setList(List<DailyServiceConfigInfo> list) {
        this.list = list;
    }

    public static class DailyServiceConfigInfo {
        @SerializedName("delay_aft_day")
        private int delayAftDay;
        @SerializedName("delay_pre_day")
        private int delayPreDay;
        @SerializedName("is_delay")
        private int isDelay;
        /**
         * The JSON key is type_ename even though the field and its accessors say typeName.
         */
        @SerializedName("type_ename")
        private String typeName;

        public int getDelayAftDay() {
            return delayAftDay;
        }

        public int getDelayPreDay() {
            return delayPreDay;
        }

        public int getIsDelay() {
            return isDelay;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * Treats only 1 as on; 0, 2 or a missing key all give false, while getIsDelay keeps the
         * raw value.
         */
        public boolean isDelay() {
            return isDelay == 1;
        }

        public void setDelayAftDay(int delayAftDay) {
            this.delayAftDay = delayAftDay;
        }

        public void setDelayPreDay(int delayPreDay) {
            this.delayPreDay = delayPreDay;
        }

        public void setIsDelay(int isDelay) {
            this.isDelay = isDelay;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
