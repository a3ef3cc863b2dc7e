/*
 * Holds one page of a trade list behind the PagedData interface. The current page number, the page
 * size and the rows of this page are exposed through the interface getters, while total, last_page
 * and total_amount are extra fields with their own getters. Each row is a DataEntity with order
 * identifiers, times, an amount and names, and the page has no logic beyond storing what it is
 * given.
 */
package com.draletia.yiquantong.business.entities;

import java.math.BigDecimal;
import java.util.List;

import paging.PagedData;

public class TradeListEntity implements PagedData{

    private int current_page;
    /**
     * total_amount is a BigDecimal, so decimal sums stay exact, unlike the rows' pay_amount
     * Strings, which must be parsed first.
     */
    private BigDecimal total_amount;
    /**
     * total and last_page are stored as given, not derived: 45 rows at a per_page of 20 span 3
     * pages, but last_page holds only the value that was set.
     */
    private int total;
    private int last_page;
    private int per_page;
    private List<DataEntity> data;


    /**
     * The PagedData getters getCurrentPage and getPerPage read the snake_case fields current_page
     * and per_page, while the setters keep the snake_case names.
     */
    @Override
    public int getCurrentPage() {
        return current_page;
    }

    /**
     * Returns the stored list itself, so callers that change it change this page; it is null until
     * setData runs.
     */
    @Override
    public List<DataEntity> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    @Override
    public int getPerPage() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public BigDecimal getTotal_amount() {
        return total_amount;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_amount(BigDecimal total_amount) {
        this.total_amount = total_amount;
    }


    /**
     * This is an inner (non-static) class, so creating a row with new needs a TradeListEntity
     * instance.
     */
    public class DataEntity{
        private int id;
        private String order_sn;
        private String order_time;
        private String pay_amount;
        private String success_time;
        private String delivery_time;
        private String member_name;
        private String supplier_name;

        public String getDelivery_time() {
            return delivery_time;
        }

        public int getId() {
            return id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public void setSuccess_time(String success_time) {
            this.success_time = success_time;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }
    }


}
