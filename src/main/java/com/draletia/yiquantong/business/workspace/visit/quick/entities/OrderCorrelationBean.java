/*
 * Holds one order correlation entry as strings (platform, number, description and entry time) with
 * plain getters and setters.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

public class OrderCorrelationBean {

    private String describe;
    /**
     * num is a String, so an order number keeps leading zeros and any characters as given, and
     * reads null until set.
     */
    private String num;
    private String order_correlation_time;
    private String platform;


    public String getDescribe() {
        return describe;
    }

    public String getNum() {
        return num;
    }

    public String getOrder_correlation_time() {
        return order_correlation_time;
    }

    public String getPlatform() {
        return platform;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrder_correlation_time(String order_correlation_time) {
        this.order_correlation_time = order_correlation_time;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
