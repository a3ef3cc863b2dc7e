/*
 * Holds one paged wrapper of UserLogoutBean rows, which Gson fills from the JSON key list by field
 * name.
 */
package com.draletia.yiquantong.business.profile.cancellation.beans;

import com.draletia.yiquantong.business.entities.PageWrapBean;

public class UserLogoutPaginationDTO {

    private PageWrapBean<UserLogoutBean> list;

    public PageWrapBean<UserLogoutBean> getList() {
        return list;
    }

    public void setList(PageWrapBean<UserLogoutBean> list) {
        this.list = list;
    }
}
