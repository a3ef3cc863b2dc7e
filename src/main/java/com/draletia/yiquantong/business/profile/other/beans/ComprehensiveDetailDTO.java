/*
 * Pairs the comprehensive service fee details with the payment methods offered for that fee, both
 * read by Gson. The JSON key payment_method fills paymentMethodBeans.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 综合服务费详情和可用的支付方式。
 */
public class ComprehensiveDetailDTO {

    private ComprehensiveFeeBean info;
    @SerializedName("payment_method")
    private List<PaymentMethodBean> paymentMethodBeans;

    public ComprehensiveFeeBean getInfo() {
        return info;
    }

    public List<PaymentMethodBean> getPaymentMethodBeans() {
        return paymentMethodBeans;
    }

    /**
     * 一种支付方式，key 例如 pay_online_weixin、pay_alipay、pay_offline。
     */
    public static class PaymentMethodBean {

        private int id;
        private String key;
        private String name;

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }
}
