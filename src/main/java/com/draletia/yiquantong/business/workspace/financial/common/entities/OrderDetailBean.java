/*
 * Models the full detail of one finance order, decoded by Gson from JSON. The doc comment above
 * the fields lists each JSON key's meaning. @SerializedName maps snake_case keys onto camelCase
 * fields, and id and source are unannotated and match their keys directly. Numeric codes and ids
 * are ints that default to 0 when a key is absent. Money and time values stay as the server's
 * strings. The people bound to the authorized service come twice: as one delimited name string and
 * as a list of ServersBean records.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailBean {
    /**
     * id : 订单id
     * order_id : 零售通订单id
     * qyt_order_list_id : 商家订单id
     * finance_order : 金融订单流水号
     * order_sn : 零售通订单号
     * member_name : 被授权人姓名
     * status : 金融订单状态 1待服务 2服务中 4已确认 5已完税
     * original_order_status : 商品订单状态 0未受益待支付 1已支付 2部分支付 3部分退款 4全部退款待审核 5全部退款待支付 6全部退款已支付 7交易成功 8推送商家已回复 9已发货 10回复超时 11信息错误 12限制下单 13其他 14线下退款 15其他推送 16重新推送 17用户申请退款
     * gsp_no : GSP编码
     * supplier_name : 供应商名称
     * store_name : 订单所属商家店铺名称
     * pay_amount : 支付金额
     * pay_time : 支付时间
     * return_money : 同步返佣金额
     * server_names : 被授权人绑定得服务名称 ；分割
     * servers : 授权服务绑定数据
     * success_time : 订单完成时间
     * delivery_time : 发货时间
     * start_time : 服务开始时间
     * end_time : 服务结束时间
     * source : 赋码平台
     * goods_skus : 商家订单中商品的SKU总数
     * province_code : 被授权人省ID
     * city_code : 被授权人市ID
     * district_code : 被授权人区ID
     */

    private int id;
    /**
     * Three different ids sit side by side: id is the finance order itself, orderId the upstream
     * order and qytOrderListId the merchant order. Do not mix them up when building requests.
     */
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("qyt_order_list_id")
    private int qytOrderListId;
    @SerializedName("finance_order")
    private String financeOrder;
    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("member_name")
    private String memberName;
    /**
     * 金融订单状态 1待服务 2服务中 4已确认 5已完税
     */
    @SerializedName("status")
    private int statusX;
    /**
     * A separate status scale from statusX, covering the goods order with codes 0 to 17 as listed
     * in the doc comment. Code that reads one of them must not interpret it with the other's
     * meanings.
     */
    @SerializedName("original_order_status")
    private int originalOrderStatus;
    @SerializedName("gsp_no")
    private String gspNo;
    @SerializedName("supplier_name")
    private String supplierName;
    @SerializedName("store_name")
    private String storeName;
    /**
     * Kept as the server's strings, so parse them before any sum or comparison. An absent key
     * leaves null, not zero.
     */
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("return_money")
    private String returnMoney;
    /**
     * A single string whose names are separated by a full-width semicolon. getServers gives the
     * same people as structured records.
     */
    @SerializedName("server_names")
    private String serverNames;
    @SerializedName("success_time")
    private String successTime;
    @SerializedName("delivery_time")
    private String deliveryTime;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Unannotated, so it binds to the key source, the coding platform per the doc comment.
     */
    private String source;
    @SerializedName("goods_skus")
    private int goodsSkus;
    /**
     * Region codes for the authorized person. Each one is 0 when the key is missing.
     */
    @SerializedName("province_code")
    private int provinceCode;
    @SerializedName("city_code")
    private int cityCode;
    @SerializedName("district_code")
    private int districtCode;
    /**
     * Not described in the doc comment above. A missing key leaves demandId at 0 and the
     * timestamps null.
     */
    @SerializedName("demand_id")
    private int demandId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * 授权服务绑定数据
     */
    private List<ServersBean> servers;

    public int getCityCode() {
        return cityCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getDemandId() {
        return demandId;
    }

    public int getDistrictCode() {
        return districtCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFinanceOrder() {
        return financeOrder;
    }

    public int getGoodsSkus() {
        return goodsSkus;
    }

    public String getGspNo() {
        return gspNo;
    }

    public int getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOriginalOrderStatus() {
        return originalOrderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public int getQytOrderListId() {
        return qytOrderListId;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public String getServerNames() {
        return serverNames;
    }

    /**
     * Returns the stored list reference itself, or null when servers was absent, so changes made
     * through it alter this bean.
     */
    public List<ServersBean> getServers() {
        return servers;
    }

    public String getSource() {
        return source;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Reads the value decoded from the JSON key status.
     */
    public int getStatusX() {
        return statusX;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setGoodsSkus(int goodsSkus) {
        this.goodsSkus = goodsSkus;
    }

    public void setGspNo(String gspNo) {
        this.gspNo = gspNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOriginalOrderStatus(int originalOrderStatus) {
        this.originalOrderStatus = originalOrderStatus;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setQytOrderListId(int qytOrderListId) {
        this.qytOrderListId = qytOrderListId;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setServerNames(String serverNames) {
        this.serverNames = serverNames;
    }

    public void setServers(List<ServersBean> servers) {
        this.servers = servers;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * One person bound to the authorized service. Their names also make up the delimited
     * serverNames string.
     */
    public static class ServersBean {
        /**
         * member_id : 人员id
         * realname : 姓名
         * bind_id : 绑定id
         * platform_id : 平台id
         */

        @SerializedName("member_id")
        private int memberId;
        /**
         * The JSON key is the all-lowercase realname, so the annotation is required for the
         * camelCase field to be filled.
         */
        @SerializedName("realname")
        private String realName;
        @SerializedName("bind_id")
        private int bindId;
        @SerializedName("platform_id")
        private int platformId;

        public int getBindId() {
            return bindId;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getRealName() {
            return realName;
        }

        public void setBindId(int bindId) {
            this.bindId = bindId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
