/*
 * Carries one page of bank entries and satisfies PagedData by reporting its data list, current
 * page and page size from the snake_case fields. total is extra and outside that set of overrides.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

import paging.PagedData;

public class BankEntity implements PagedData {
    private int current_page;
    private int per_page;
    private int total;

    private List<BankEntityRealBean> data;

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public List<BankEntityRealBean> getData() {
        return data;
    }

    public void setData(List<BankEntityRealBean> data) {
        this.data = data;
    }

    /**
     * Returns current_page; there is no getCurrent_page getter.
     */
    @Override
    public int getCurrentPage() {
        return current_page;
    }

    @Override
    public int getPerPage() {
        return per_page;
    }
}
