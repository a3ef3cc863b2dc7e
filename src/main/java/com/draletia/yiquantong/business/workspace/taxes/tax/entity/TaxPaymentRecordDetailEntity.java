/*
 * Models the detail of one tax-payment record as Gson binds it from JSON, in five sections: a
 * summary that reuses TaxPaymentRecordEntity, a block of dates and individual levies, a list of
 * per-invoice rate rows, a list of typed image URLs and a plain list of picture strings. Gson
 * writes the fields directly by reflection and nothing here computes anything. Every amount and
 * time stays the string the server sent, and any key missing from the response leaves its field
 * null.
 */
package com.draletia.yiquantong.business.workspace.taxes.tax.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxPaymentRecordDetailEntity {

    /**
     * Bound to the key tax_pic_lists; each entry is a bare string, unlike the entries of topFour,
     * which also carry a file type.
     */
    @SerializedName("tax_pic_lists")
    private List<String> taxPicLists;
    /**
     * The JSON key is all lower case, so this annotation is what lets the camel-case field receive
     * it; without it the field would stay null.
     */
    @SerializedName("topfour")
    private List<ImageUrlBean> topFour;
    /**
     * topOne, topTwo and topThree have no annotation, so under Gson's default naming each reads a
     * key spelled exactly like the field; renaming one silently stops it being filled.
     */
    private TaxPaymentRecordEntity topOne;
    private List<TaxRateItem> topThree;
    private TaxPaymentRecordOtherEntity topTwo;

    public List<String> getTaxPicLists() {
        return taxPicLists;
    }

    public List<ImageUrlBean> getTopFour() {
        return topFour;
    }

    public TaxPaymentRecordEntity getTopOne() {
        return topOne;
    }

    public List<TaxRateItem> getTopThree() {
        return topThree;
    }

    public TaxPaymentRecordOtherEntity getTopTwo() {
        return topTwo;
    }

    public void setTaxPicLists(List<String> taxPicLists) {
        this.taxPicLists = taxPicLists;
    }

    public void setTopFour(List<ImageUrlBean> topFour) {
        this.topFour = topFour;
    }

    public void setTopOne(TaxPaymentRecordEntity topOne) {
        this.topOne = topOne;
    }

    public void setTopThree(List<TaxRateItem> topThree) {
        this.topThree = topThree;
    }

    public void setTopTwo(TaxPaymentRecordOtherEntity topTwo) {
        this.topTwo = topTwo;
    }

    /**
     * Static nested, so Gson can build it without an enclosing instance; fileType is a primitive
     * int, so a response without file_type leaves it at 0 rather than null.
     */
    public static class ImageUrlBean {
        @SerializedName("file_type")
        private int fileType;
        /**
         * 图片地址
         */
        @SerializedName("invoice_url")
        private String invoiceUrl;

        public int getFileType() {
            return fileType;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }
    }

    /**
     * The second detail block: application and finish times, then business income tax, city
     * building duty, education surcharge and local education surtax, all kept as text; only id
     * binds a key spelled like its field.
     */
    public static class TaxPaymentRecordOtherEntity {
        @SerializedName("apply_time")
        private String applyTime;
        @SerializedName("business_income_tax")
        private String businessIncomeTax;
        @SerializedName("city_building_duty")
        private String cityBuildingDuty;
        @SerializedName("edu_surcharge")
        private String eduSurcharge;
        @SerializedName("finish_tax_time")
        private String finishTaxTime;
        /**
         * 记录Id
         */
        private String id;
        @SerializedName("local_edu_surtax")
        private String localEduSurtax;

        public String getApplyTime() {
            return applyTime;
        }

        public String getBusinessIncomeTax() {
            return businessIncomeTax;
        }

        public String getCityBuildingDuty() {
            return cityBuildingDuty;
        }

        public String getEduSurcharge() {
            return eduSurcharge;
        }

        public String getFinishTaxTime() {
            return finishTaxTime;
        }

        public String getId() {
            return id;
        }

        public String getLocalEduSurtax() {
            return localEduSurtax;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setBusinessIncomeTax(String businessIncomeTax) {
            this.businessIncomeTax = businessIncomeTax;
        }

        public void setCityBuildingDuty(String cityBuildingDuty) {
            this.cityBuildingDuty = cityBuildingDuty;
        }

        public void setEduSurcharge(String eduSurcharge) {
            this.eduSurcharge = eduSurcharge;
        }

        public void setFinishTaxTime(String finishTaxTime) {
            this.finishTaxTime = finishTaxTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocalEduSurtax(String localEduSurtax) {
            this.localEduSurtax = localEduSurtax;
        }
    }

    /**
     * One row of topThree; id, rate and tax bind keys of the same name, while invoice_money and
     * invoice_opentime need annotations because their JSON spelling differs from the fields. Rate
     * and tax are strings, so any arithmetic must parse them first.
     */
    public static class TaxRateItem {
        /**
         * 记录Id
         */
        private String id;
        /**
         * 开票金额
         */
        @SerializedName("invoice_money")
        private String invoiceMoney;
        /**
         * 开票时间
         */
        @SerializedName("invoice_opentime")
        private String invoiceOpenTime;
        /**
         * 税率
         */
        private String rate;
        /**
         * 缴税
         */
        private String tax;

        public String getId() {
            return id;
        }

        public String getInvoiceMoney() {
            return invoiceMoney;
        }

        public String getInvoiceOpenTime() {
            return invoiceOpenTime;
        }

        public String getRate() {
            return rate;
        }

        public String getTax() {
            return tax;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceMoney(String invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public void setInvoiceOpenTime(String invoiceOpenTime) {
            this.invoiceOpenTime = invoiceOpenTime;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }
    }
}
