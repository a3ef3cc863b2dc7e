/*
 * Wraps one page of a list response for the paging code through PagedData. It accepts several
 * spellings of the page fields and two item keys, and its getters fold each pair into one value.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

import paging.PagedData;

public class PageWrapBean<T> implements PagedData {

    // Paging keys may arrive in snake_case or camelCase; the absent style stays 0.
    private int current_page;
    private int last_page;
    private int lastPage;
    private int per_page;
    private int perPage;
    private int total;
    private String total_pay_amount;
    List<T> data;

    private List<T> list;

    @Override
    public int getCurrentPage() {
        return current_page;
    }

    /** Items come under "list" or "data"; "list" wins when present. */
    @Override
    public List<T> getData() {
        return list == null?data:list;
    }

    /**
     * Takes the larger of the two spellings, so last_page 0 and lastPage 5 give 5.
     */
    public int getLastPage() {
        return Math.max(last_page,lastPage);
    }

    @Override
    public int getPerPage() {
        return Math.max(per_page,perPage);
    }

    public int getTotal() {
        return total;
    }

    public String getTotalPayAmount() {
        return total_pay_amount;
    }

    public void setCurrentPage(int current_page) {
        this.current_page = current_page;
    }

    /**
     * Writes only data, so getData ignores it while list is non-null.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public void setLastPage(int last_page) {
        this.last_page = last_page;
    }

    /**
     * Sets only per_page, so a larger perPage from parsing still wins in getPerPage.
     */
    public void setPerPage(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
