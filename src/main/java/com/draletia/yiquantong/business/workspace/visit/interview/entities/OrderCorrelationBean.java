/*
 * Holds one related order as plain strings: platform, order number, description and a creation
 * time, each with a plain getter and setter and no checks.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.entities;

public class OrderCorrelationBean {
    //    平台
    private String platform;
    //    订单号
    private String num;
    //    描述
    private String describe;
    //    创建时间
    private String order_correlation_time;

    public String getDescribe() {
        return describe;
    }

    /**
     * The order number is kept as text, so leading zeros or letters survive exactly as given.
     */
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
