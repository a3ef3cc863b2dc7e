/*
 * Holds a login time, a phone token and a list of users, each user with its company nested one
 * level deeper. Nothing is computed; each accessor stores or returns references as given, and
 * userList is null until set.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class MembersStoreListEntity {

    /**
     * Login time as an int, limited to the 32-bit signed range.
     */
    private int loginTime;
    private String phoneToken;
    /**
     * The getter returns this list itself, so changes callers make to it affect this object.
     */
    private List<UserListBean> userList;

    public int getLoginTime() {
        return loginTime;
    }

    public String getPhoneToken() {
        return phoneToken;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setLoginTime(int loginTime) {
        this.loginTime = loginTime;
    }

    public void setPhoneToken(String phoneToken) {
        this.phoneToken = phoneToken;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One user in the list: an id, a mobile, a username, an active flag and a company object.
     */
    public static class UserListBean {
        /**
         * active is a raw int with no constants for its values defined here.
         */
        private int active;
        /**
         * Null when not set, so callers reading company fields must check it first.
         */
        private CompanyBean company;
        private int id;
        private String mobile;
        private String username;

        public int getActive() {
            return active;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Company record nested inside UserListBean, holding its own id, a member_id and three
         * name forms: full name, initial and short name.
         */
        public static class CompanyBean {
            private int id;
            private int member_id;
            private String name;
            private String name_initial;
            private String short_name;

            public int getId() {
                return id;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getName() {
                return name;
            }

            public String getName_initial() {
                return name_initial;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setName_initial(String name_initial) {
                this.name_initial = name_initial;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }
        }
    }
}
