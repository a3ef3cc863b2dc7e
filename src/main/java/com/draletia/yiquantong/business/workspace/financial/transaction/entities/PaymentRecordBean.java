/*
 * Holds one payment record: ids, gateway and pay type codes, status, the declared and real amounts
 * as text, payment and finish times, the creator's name and receipt image links. Gson maps each
 * annotated field from its JSON key. The finished flag is stored as an int and exposed only as a
 * boolean through isFinish.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 付款记录
 */
public class PaymentRecordBean {

    private int id;
    private String number;
    @SerializedName("gateway_type")
    private int gatewayType;
    @SerializedName("platform_order_no")
    private String platformOrderNo;
    @SerializedName("pay_type")
    private int payType;
    @SerializedName("pay_status")
    private int payStatus;
    /**
     * amount and realAmount are Strings in the server's formatting, so parse them before comparing
     * or adding.
     */
    private String amount;
    @SerializedName("real_amount")
    private String realAmount;
    /**
     * The key is paytime with no underscore, unlike the other snake_case keys, so the annotation
     * string must stay exactly as written.
     */
    @SerializedName("paytime")
    private String payTime;
    @SerializedName("create_user_name")
    private String createUserName;
    @SerializedName("pay_img_url")
    private String payImgUrl;
    /**
     * The JSON key is the annotation text exactly as spelled. The field can be renamed freely, but
     * the string must keep matching the key the server sends.
     */
    @SerializedName("pay_img_thumbnai_url")
    private String payImgThumbnailUrl;
    /**
     * There is no raw getter for this int; callers see it only through isFinish.
     */
    @SerializedName("is_finish")
    private int finish;
    @SerializedName("finish_time")
    private String finishTime;


    public String getAmount() {
        return amount;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getGatewayType() {
        return gatewayType;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPayImgThumbnailUrl() {
        return payImgThumbnailUrl;
    }

    public String getPayImgUrl() {
        return payImgUrl;
    }

    public int getPayStatus() {
        return payStatus;
    }

    /**
     * 支付时间
     */
    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getRealAmount() {
        return realAmount;
    }

    /**
     * 是否完成
     */
    public boolean isFinish() {
        // Only 1 counts as finished. 0, the default when the key is absent, and every other value
        // read as not finished, so 1 gives true and 2 gives false.
        return finish == 1;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setGatewayType(int gatewayType) {
        this.gatewayType = gatewayType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPayImgThumbnailUrl(String payImgThumbnailUrl) {
        this.payImgThumbnailUrl = payImgThumbnailUrl;
    }

    public void setPayImgUrl(String payImgUrl) {
        this.payImgUrl = payImgUrl;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }
}
