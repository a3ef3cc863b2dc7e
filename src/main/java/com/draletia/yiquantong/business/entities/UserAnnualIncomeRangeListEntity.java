/*
 * One page of records: an outer list of ListBean rows, each holding three strings named in
 * snake_case.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

/**
 * 年收入区间记录的一页。
 */
public class UserAnnualIncomeRangeListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条年收入区间设置记录。
     */
    public static class ListBean {

        private String income_range;
        private String set_at;
        /**
         * Kept as a string like the other two fields, so no numeric parsing happens here.
         */
        private String years;

        public String getIncome_range() {
            return income_range;
        }

        public String getSet_at() {
            return set_at;
        }

        public String getYears() {
            return years;
        }
    }
}
