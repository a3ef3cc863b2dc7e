/*
 * One page of staff: an outer list, each entry a ListBean whose snake_case fields are exposed
 * through getters of the same spelling.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

/**
 * 员工列表的一页。
 */
public class StaffListEntity {

    /**
     * No initializer, so it is null unless parsing fills it; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一名员工。sex 为 1 表示男。
     */
    public static class ListBean {

        private String employee_id;
        private String user_id;
        private String img;
        private String name;
        private String idcard_no;
        private String phone;
        private String child_account;
        /**
         * An int with no initializer, so an unset value reads as 0.
         */
        private int sex;

        public String getEmployee_id() {
            return employee_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getIdcard_no() {
            return idcard_no;
        }

        public String getPhone() {
            return phone;
        }

        public String getChild_account() {
            return child_account;
        }

        public int getSex() {
            return sex;
        }
    }
}
