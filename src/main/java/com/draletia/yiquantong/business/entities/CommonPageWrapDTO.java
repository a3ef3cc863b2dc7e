/*
 * Wraps one PageWrapBean<T> in the field list with plain get and set accessors.
 */
package com.draletia.yiquantong.business.entities;

public class CommonPageWrapDTO<T> {
    PageWrapBean<T> list;

    public PageWrapBean<T> getList() {
        return list;
    }

    public void setList(PageWrapBean<T> list) {
        this.list = list;
    }
}
