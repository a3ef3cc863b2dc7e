/*
 * Holds one service-agreement response as plain JSON-bound objects. The outer class groups
 * agreement, validation, fee, payment, invoice, site and renewal data, and each static nested bean
 * maps one JSON object. Gson fills the fields by reflection, using @SerializedName keys where they
 * are given and otherwise the field name itself under Gson's default naming. An absent key leaves
 * an object field null and an int field 0, so a reader must null-check each level before going
 * into a nested bean. Payment methods appear both at the top level and inside each fee option,
 * with the same PaymentMethodEntity type.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import app.callback3.KeyedItem;

public class ServiceProtocolEntity {
    /**
     * 其它信息
     */
    private OtherInfoEntity otherInfo;
    /**
     * 收款信息
     */
    private PayeeInfoEntity payeeInfo;
    /**
     * 支付方式
     */
    private List<PaymentMethodEntity> paymentMethodList;
    /**
     * 待审核 线下
     */
    private LastUserServiceFeeOfflineInfoEntity pendingInfo;
    /**
     * 是否续签
     */
    private ReNewInfoBean reNewInfo;
    /**
     * 站点信息
     */
    private SiteInfoBean siteInfo;
    /**
     * 用户协议信息
     */
    private UserServiceAgreementInfoBean userServiceAgreementInfo;
    /**
     * 用户协议验证信息
     */
    private UserServiceAgreementValidInfoBean userServiceAgreementValidInfo;
    /**
     * 用户服务费
     */
    private UserServiceFeeArrBean userServiceFeeArr;
    /**
     * 用户服务费发票信息
     */
    private UserServiceFeeInvoiceInfoBean userServiceFeeInvoiceInfo;

    /**
     * The getters and setters here hand back and store references as they are, with no copying and
     * no null defaulting.
     */
    public OtherInfoEntity getOtherInfo() {
        return otherInfo;
    }

    public PayeeInfoEntity getPayeeInfo() {
        return payeeInfo;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * entity. It is null when the key was absent, which is not the same as an empty list.
     */
    public List<PaymentMethodEntity> getPaymentMethodList() {
        return paymentMethodList;
    }

    /**
     * The pendingInfo key must carry an object shaped like LastUserServiceFeeOfflineInfoEntity for
     * Gson to bind it.
     */
    public LastUserServiceFeeOfflineInfoEntity getPendingInfo() {
        return pendingInfo;
    }

    public ReNewInfoBean getReNewInfo() {
        return reNewInfo;
    }

    public SiteInfoBean getSiteInfo() {
        return siteInfo;
    }

    public UserServiceAgreementInfoBean getUserServiceAgreementInfo() {
        return userServiceAgreementInfo;
    }

    public UserServiceAgreementValidInfoBean getUserServiceAgreementValidInfo() {
        return userServiceAgreementValidInfo;
    }

    /**
     * Returns the wrapper that holds the two fee options. Each option is read through
     * getUserServiceFeeOneInfo or getUserServiceFeeTwoInfo, and either of them may be null.
     */
    public UserServiceFeeArrBean getUserServiceFeeArr() {
        return userServiceFeeArr;
    }

    public UserServiceFeeInvoiceInfoBean getUserServiceFeeInvoiceInfo() {
        return userServiceFeeInvoiceInfo;
    }

    public void setOtherInfo(OtherInfoEntity otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPayeeInfo(PayeeInfoEntity payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getPaymentMethodList.
     */
    public void setPaymentMethodList(List<PaymentMethodEntity> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public void setPendingInfo(LastUserServiceFeeOfflineInfoEntity pendingInfo) {
        this.pendingInfo = pendingInfo;
    }

    public void setReNewInfo(ReNewInfoBean reNewInfo) {
        this.reNewInfo = reNewInfo;
    }

    public void setSiteInfo(SiteInfoBean siteInfo) {
        this.siteInfo = siteInfo;
    }

    public void setUserServiceAgreementInfo(UserServiceAgreementInfoBean userServiceAgreementInfo) {
        this.userServiceAgreementInfo = userServiceAgreementInfo;
    }

    public void setUserServiceAgreementValidInfo(UserServiceAgreementValidInfoBean userServiceAgreementValidInfo) {
        this.userServiceAgreementValidInfo = userServiceAgreementValidInfo;
    }

    public void setUserServiceFeeArr(UserServiceFeeArrBean userServiceFeeArr) {
        this.userServiceFeeArr = userServiceFeeArr;
    }

    public void setUserServiceFeeInvoiceInfo(UserServiceFeeInvoiceInfoBean userServiceFeeInvoiceInfo) {
        this.userServiceFeeInvoiceInfo = userServiceFeeInvoiceInfo;
    }


    public static class UserServiceAgreementValidInfoBean {

        @SerializedName("agreement_title")
        private       String agreementTitle;
        @SerializedName("personal_name")
        private       String personalName;
        @SerializedName("id_card_no")
        private       String idCardNo;
        @SerializedName("id_card_no_input_tip")
        private       String idCardNoInputTip;
        @SerializedName("enterprise_name")
        private       String enterpriseName;

        public String getAgreementTitle() {
            return agreementTitle;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getIdCardNoInputTip() {
            return idCardNoInputTip;
        }

        public String getPersonalName() {
            return personalName;
        }

        public void setAgreementTitle(String agreementTitle) {
            this.agreementTitle = agreementTitle;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setIdCardNoInputTip(String idCardNoInputTip) {
            this.idCardNoInputTip = idCardNoInputTip;
        }

        public void setPersonalName(String personalName) {
            this.personalName = personalName;
        }
    }

    /**
     * Unlike the validation bean, these fields use snake_case names with no annotation. Each field
     * name is therefore the JSON key, and the accessors keep the underscores; for example,
     * getId_card_no reads id_card_no.
     */
    public static class UserServiceAgreementInfoBean {

        private int                     id;
        private String                  personal_name;
        private String                  new_desc;
        /**
         * package_type, renew_status and valid are ints, so an absent key reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int                     package_type;
        private String                  id_card_no;
        /**
         * start_time is kept as the raw string; no date parsing happens here.
         */
        private String                  start_time;
        private String                  mobile;
        private int                     renew_status;
        private int                     valid;
        /**
         * Declared as a single SpecialRuleJsonArrBean, so Gson binds it only when the JSON value
         * at special_rule_json_arr is an object. An array at that key makes Gson throw while
         * parsing.
         */
        private SpecialRuleJsonArrBean special_rule_json_arr;

        public int getId() {
            return id;
        }

        public String getId_card_no() {
            return id_card_no;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNew_desc() {
            return new_desc;
        }

        public int getPackage_type() {
            return package_type;
        }

        public String getPersonal_name() {
            return personal_name;
        }

        public int getRenew_status() {
            return renew_status;
        }

        public SpecialRuleJsonArrBean getSpecial_rule_json_arr() {
            return special_rule_json_arr;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getValid() {
            return valid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setId_card_no(String id_card_no) {
            this.id_card_no = id_card_no;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNew_desc(String new_desc) {
            this.new_desc = new_desc;
        }

        public void setPackage_type(int package_type) {
            this.package_type = package_type;
        }

        public void setPersonal_name(String personal_name) {
            this.personal_name = personal_name;
        }

        public void setRenew_status(int renew_status) {
            this.renew_status = renew_status;
        }

        public void setSpecial_rule_json_arr(SpecialRuleJsonArrBean special_rule_json_arr) {
            this.special_rule_json_arr = special_rule_json_arr;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        /**
         * Wraps one ruleInfo object. The chain special_rule_json_arr, then ruleInfo, then
         * app_range_str needs a null check at each step, because either nested level may be
         * missing.
         */
        public static class SpecialRuleJsonArrBean {

            private RuleInfoBean ruleInfo;

            public RuleInfoBean getRuleInfo() {
                return ruleInfo;
            }

            public void setRuleInfo(RuleInfoBean ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            /**
             * The outer key ruleInfo is camelCase while app_range_str is snake_case; both field
             * names are used verbatim as JSON keys.
             */
            public static class RuleInfoBean {

                private String app_range_str;

                public String getApp_range_str() {
                    return app_range_str;
                }

                public void setApp_range_str(String app_range_str) {
                    this.app_range_str = app_range_str;
                }
            }
        }
    }

    /**
     * Holds two fee options under the keys userServiceFeeOneInfo and userServiceFeeTwoInfo. Both
     * use the UserServiceFeeOneInfoBean type, so the two options always have the same fields.
     */
    public static class UserServiceFeeArrBean {
        private UserServiceFeeOneInfoBean userServiceFeeOneInfo;
        private UserServiceFeeOneInfoBean userServiceFeeTwoInfo;

        public UserServiceFeeOneInfoBean getUserServiceFeeOneInfo() {
            return userServiceFeeOneInfo;
        }

        public UserServiceFeeOneInfoBean getUserServiceFeeTwoInfo() {
            return userServiceFeeTwoInfo;
        }

        public void setUserServiceFeeOneInfo(UserServiceFeeOneInfoBean userServiceFeeOneInfo) {
            this.userServiceFeeOneInfo = userServiceFeeOneInfo;
        }

        public void setUserServiceFeeTwoInfo(UserServiceFeeOneInfoBean userServiceFeeTwoInfo) {
            this.userServiceFeeTwoInfo = userServiceFeeTwoInfo;
        }

        /**
         * One fee option: a package type, summary and description text, an amount, and its own
         * list of payment methods.
         */
        public static class UserServiceFeeOneInfoBean {

            private int                      package_type;
            private String                   summary;
            private String                   desc;
            /**
             * BigDecimal keeps the amount exactly as written in the JSON. For example, 0.10 stays
             * 0.10 with scale 2 rather than becoming a double near 0.1. Compare amounts with
             * compareTo, because equals also checks scale, so 0.10 and 0.1 are not equal under
             * equals.
             */
            private BigDecimal               amount;
            /**
             * The JSON key stays payment_method_list even though the accessors are named
             * getPaymentMethodList and setPaymentMethodList. Binding depends on this field name,
             * not on the accessor names.
             */
            private List<PaymentMethodEntity> payment_method_list;

            public BigDecimal getAmount() {
                return amount;
            }

            public String getDesc() {
                return desc;
            }

            public int getPackage_type() {
                return package_type;
            }

            /**
             * Returns the list reference itself, or null when this option has no
             * payment_method_list key.
             */
            public List<PaymentMethodEntity> getPaymentMethodList() {
                return payment_method_list;
            }

            public String getSummary() {
                return summary;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPackage_type(int package_type) {
                this.package_type = package_type;
            }

            public void setPaymentMethodList(List<PaymentMethodEntity> paymentMethodList) {
                this.payment_method_list = paymentMethodList;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

        }

    }

    /**
     * Describes five invoice kinds: fee, seal, tax, plaque and tax service. Each kind has three
     * values: an is_img_* int flag, a *_link string and a url_*_path string. The isImg* methods
     * turn the flags into booleans, and some path fields can be read through two getters.
     */
    public static class UserServiceFeeInvoiceInfoBean {
        /**
         * The flags are raw ints from the JSON; the isImg* helpers treat only the exact value 1 as
         * true.
         */
        private int is_img_fee_invoice;
        private int is_img_seal_invoice;
        private int is_img_tax_invoice;
        private int is_img_plaque_invoice;
        private int is_img_tax_service_invoice;

        private String fee_invoice_link;
        private String seal_invoice_link;
        private String tax_invoice_link;
        private String plaque_invoice_link;
        private String tax_service_invoice_link;

        private String url_fee_invoice_path;
        private String url_seal_invoice_path;
        private String url_tax_invoice_path;
        private String url_plaque_invoice_path;
        private String url_tax_service_invoice_path;

        public String getFee_invoice_link() {
            return fee_invoice_link;
        }

        /**
         * Reads url_fee_invoice_path, the same field that getUrl_fee_invoice_path returns.
         * getSeal_invoice_path and getTax_invoice_path pair with their getUrl_ counterparts in the
         * same way.
         */
        public String getFee_invoice_path() {
            return url_fee_invoice_path;
        }

        public int getIs_img_fee_invoice() {
            return is_img_fee_invoice;
        }

        public int getIs_img_plaque_invoice() {
            return is_img_plaque_invoice;
        }

        public int getIs_img_seal_invoice() {
            return is_img_seal_invoice;
        }

        public int getIs_img_tax_invoice() {
            return is_img_tax_invoice;
        }

        public int getIs_img_tax_service_invoice() {
            return is_img_tax_service_invoice;
        }

        public String getPlaque_invoice_link() {
            return plaque_invoice_link;
        }

        public String getSeal_invoice_link() {
            return seal_invoice_link;
        }

        public String getSeal_invoice_path() {
            return url_seal_invoice_path;
        }

        public String getTax_invoice_link() {
            return tax_invoice_link;
        }

        public String getTax_invoice_path() {
            return url_tax_invoice_path;
        }

        public String getTax_service_invoice_link() {
            return tax_service_invoice_link;
        }

        /**
         * Written with a capital T, this is the only getter for url_tax_service_invoice_path.
         */
        public String getUrl_Tax_service_invoice_path() {
            return url_tax_service_invoice_path;
        }

        public String getUrl_fee_invoice_path() {
            return url_fee_invoice_path;
        }

        public String getUrl_plaque_invoice_path() {
            return url_plaque_invoice_path;
        }

        public String getUrl_seal_invoice_path() {
            return url_seal_invoice_path;
        }

        public String getUrl_tax_invoice_path() {
            return url_tax_invoice_path;
        }

        /**
         * True only when the flag equals 1. A value of 1 gives true, while 0 (also the value when
         * the key is absent), 2 or -1 all give false.
         */
        public boolean isImgFeeInvoice() {
            return is_img_fee_invoice == 1;
        }

        public boolean isImgPlaqueInvoice() {
            return is_img_plaque_invoice == 1;
        }

        public boolean isImgSealInvoice() {
            return is_img_seal_invoice == 1;
        }

        /**
         * Reads is_img_tax_service_invoice, the tax service flag, even though the method name
         * leaves out "Tax".
         */
        public boolean isImgServiceInvoice() {
            return is_img_tax_service_invoice == 1;
        }

        public boolean isImgTaxInvoice() {
            return is_img_tax_invoice == 1;
        }

        public void setFee_invoice_link(String fee_invoice_link) {
            this.fee_invoice_link = fee_invoice_link;
        }

        public void setIs_img_fee_invoice(int is_img_fee_invoice) {
            this.is_img_fee_invoice = is_img_fee_invoice;
        }

        public void setIs_img_plaque_invoice(int is_img_plaque_invoice) {
            this.is_img_plaque_invoice = is_img_plaque_invoice;
        }

        public void setIs_img_seal_invoice(int is_img_seal_invoice) {
            this.is_img_seal_invoice = is_img_seal_invoice;
        }

        public void setIs_img_tax_invoice(int is_img_tax_invoice) {
            this.is_img_tax_invoice = is_img_tax_invoice;
        }

        public void setIs_img_tax_service_invoice(int is_img_tax_service_invoice) {
            this.is_img_tax_service_invoice = is_img_tax_service_invoice;
        }

        public void setPlaque_invoice_link(String plaque_invoice_link) {
            this.plaque_invoice_link = plaque_invoice_link;
        }

        public void setSeal_invoice_link(String seal_invoice_link) {
            this.seal_invoice_link = seal_invoice_link;
        }

        public void setTax_invoice_link(String tax_invoice_link) {
            this.tax_invoice_link = tax_invoice_link;
        }

        public void setTax_service_invoice_link(String tax_service_invoice_link) {
            this.tax_service_invoice_link = tax_service_invoice_link;
        }

        public void setUrl_fee_invoice_path(String url_fee_invoice_path) {
            this.url_fee_invoice_path = url_fee_invoice_path;
        }

        public void setUrl_plaque_invoice_path(String url_plaque_invoice_path) {
            this.url_plaque_invoice_path = url_plaque_invoice_path;
        }

        public void setUrl_seal_invoice_path(String url_seal_invoice_path) {
            this.url_seal_invoice_path = url_seal_invoice_path;
        }

        public void setUrl_tax_invoice_path(String url_tax_invoice_path) {
            this.url_tax_invoice_path = url_tax_invoice_path;
        }

        public void setUrl_tax_service_invoice_path(String url_tax_service_invoice_path) {
            this.url_tax_service_invoice_path = url_tax_service_invoice_path;
        }
    }

    /**
     * Four site strings bound by their snake_case field names; each is null when its key is
     * absent.
     */
    public static class SiteInfoBean {
        private String contact_person;
        private String img;
        private String phone;
        private String site_name;

        public String getContact_person() {
            return contact_person;
        }

        public String getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setContact_person(String contact_person) {
            this.contact_person = contact_person;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }
    }

    /**
     * Holds a single int, is_renew, which is 0 when absent. The bean itself is null when the
     * reNewInfo key is missing, so a caller needs both checks before reading the value.
     */
    public static class ReNewInfoBean {
        private int is_renew;

        public int getIs_renew() {
            return is_renew;
        }

        public void setIs_renew(int is_renew) {
            this.is_renew = is_renew;
        }
    }

    /**
     * Serves both as a Gson target and as a KeyedItem. getId and getKey return the bound id and
     * key, while getItem returns name, the same value getName returns.
     */
    public static class PaymentMethodEntity implements KeyedItem {

        private String name;
        private String key;
        /**
         * id is 0 when the key is absent, and getId reports that 0 as is.
         */
        private int    id;

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getItem() {
            return name;
        }

        @Override
        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
