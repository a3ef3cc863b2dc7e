/*
 * Holds fax pricing settings for a site, bound from JSON by Gson. @SerializedName maps the
 * camelCase fields to snake_case keys.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SiteConfigBean {
    /**
     * faxIsShow is kept as a raw int flag and is 0 when the key is absent.
     */
    @SerializedName("fax_is_show")
    private int faxIsShow;
    /**
     * 传真费
     */
    @SerializedName("fax_price")
    private BigDecimal faxPrice;
    /**
     * 百分比抽取的数值
     */
    @SerializedName("fax_percent")
    private BigDecimal faxPercent;

    /**
     * The initial value of 1 survives a missing key, because Gson builds the object with the
     * class's no-arg constructor and only overwrites fields whose keys appear. An explicit 0 in
     * the JSON still replaces it.
     */
    @SerializedName("percent_fee_voucher")
    private int percentFeeVoucher = 1;

    public void setFaxIsShow(int faxIsShow) {
        this.faxIsShow = faxIsShow;
    }


    public void setFaxPercent(BigDecimal faxPercent) {
        this.faxPercent = faxPercent;
    }

    /**
     * Returns null when fax_price is absent, so any arithmetic on the result must check for null
     * first; getFaxPercent behaves the same way.
     */
    public BigDecimal getFaxPrice() {
        return faxPrice;
    }

    public void setFaxPrice(BigDecimal faxPrice) {
        this.faxPrice = faxPrice;
    }

    public int getFaxIsShow() {
        return faxIsShow;
    }


    public BigDecimal getFaxPercent() {
        return faxPercent;
    }

    public int getPercentFeeVoucher() {
        return percentFeeVoucher;
    }

    public void setPercentFeeVoucher(int percentFeeVoucher) {
        this.percentFeeVoucher = percentFeeVoucher;
    }
}
