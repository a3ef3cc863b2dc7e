/*
 * Holds the user's authentication state as parsed from one JSON reply: four top-level parts, each
 * a nested class, with snake_case keys mapped onto camelCase fields through SerializedName and
 * unannotated fields read under their own names. Each part keeps stored file paths in a
 * CertifyFileArrBean and the same keys as addresses in a UrlCertifyFileArrBean subclass, so both
 * parse the same JSON shape. Nested class names repeat across parts, so a reference from outside
 * must name the enclosing class, as in UserCommerceBean.CertifyFileArrBean. Fields have getters
 * only, and a missing key leaves null, 0 or false.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户认证信息：个人实名、营业执照、对公账户，以及各项被驳回的原因。
 */
public class UserAuthenticateInfoEntity {

    /**
     * Any of the four parts is null when its key is absent, so callers check each before reading
     * it.
     */
    @SerializedName("user_personal")
    private UserPersonalBean userPersonal;
    /**
     * Business license part, read from user_commerce into the outer UserCommerceBean class.
     */
    @SerializedName("user_commerce")
    private UserCommerceBean userCommerce;
    /**
     * Account part; the field and getter spell it BankCard while the key says bankcard.
     */
    @SerializedName("user_public_bankcard")
    private UserPublicBankCardBean userPublicBankCard;
    @SerializedName("user_authenticate_fail_reasons")
    private UserAuthenticateFailReasons userAuthenticateFailReasons;

    public UserPersonalBean getUserPersonal() {
        return userPersonal;
    }

    public UserCommerceBean getUserCommerce() {
        return userCommerce;
    }

    public UserPublicBankCardBean getUserPublicBankCard() {
        return userPublicBankCard;
    }

    public UserAuthenticateFailReasons getUserAuthenticateFailReasons() {
        return userAuthenticateFailReasons;
    }

    /**
     * 个人实名认证。
     */
    public static class UserPersonalBean {

        /**
         * id is an int while the area ids below are strings, so the two kinds are not
         * interchangeable.
         */
        private int id;
        private String name;
        @SerializedName("id_card_no")
        private String idCardNo;
        @SerializedName("id_card_validity_period")
        private String idCardValidityPeriod;
        /**
         * Each area is held as an id and name pair, both strings, for province, city and region.
         */
        @SerializedName("province_id")
        private String provinceId;
        @SerializedName("province_name")
        private String provinceName;
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("region_id")
        private String regionId;
        @SerializedName("region_name")
        private String regionName;
        /**
         * Address is free text, separate from the three area fields above.
         */
        private String address;
        /**
         * Resolves to UserPersonalBean.CertifyFileArrBean, the nested class below, not to the
         * commerce or bank card class of the same name.
         */
        @SerializedName("certify_file_arr")
        private CertifyFileArrBean certifyFileArrBean;
        /**
         * Same keys as certify_file_arr, parsed into the subclass, so the getters are shared with
         * the path version.
         */
        @SerializedName("url_certify_file_arr")
        private UrlCertifyFileArrBean urlCertifyFileArrBean;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getIdCardValidityPeriod() {
            return idCardValidityPeriod;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }

        public CertifyFileArrBean getCertifyFileArrBean() {
            return certifyFileArrBean;
        }

        public UrlCertifyFileArrBean getUrlCertifyFileArrBean() {
            return urlCertifyFileArrBean;
        }

        /**
         * 身份证正反面和手持身份证照片的存储路径。
         */
        public static class CertifyFileArrBean {
            /**
             * Each image has a main value and a thumbnail value under a _thumbnail key, read
             * independently; one can be present without the other.
             */
            private String positive;
            @SerializedName("positive_thumbnail")
            private String positiveThumbnail;
            /**
             * negative and positive carry no SerializedName, so they are read under their own
             * names.
             */
            private String negative;
            @SerializedName("negative_thumbnail")
            private String negativeThumbnail;
            /**
             * hand_id_card_positive and its thumbnail also appear in the commerce part's file
             * class, but the two classes are unrelated types.
             */
            @SerializedName("hand_id_card_positive")
            private String handIdCardPositive;
            @SerializedName("hand_id_card_positive_thumbnail")
            private String handIdCardPositiveThumbnail;

            public String getPositive() {
                return positive;
            }

            public String getPositiveThumbnail() {
                return positiveThumbnail;
            }

            public String getNegative() {
                return negative;
            }

            public String getNegativeThumbnail() {
                return negativeThumbnail;
            }

            public String getHandIdCardPositive() {
                return handIdCardPositive;
            }

            public String getHandIdCardPositiveThumbnail() {
                return handIdCardPositiveThumbnail;
            }
        }

        /**
         * 同样的各项文件，值为可访问的地址。
         */
        public static class UrlCertifyFileArrBean extends CertifyFileArrBean {
        }
    }

    /**
     * 营业执照认证。
     */
    public static class UserCommerceBean {

        private int id;
        /**
         * status is a number and status_name its display text; both come from the reply, and
         * nothing here keeps them in step.
         */
        private int status;
        @SerializedName("status_name")
        private String statusName;
        /**
         * Read from is_locked; false when absent.
         */
        @SerializedName("is_locked")
        private boolean locked;
        private String enterprise;
        @SerializedName("it_no")
        private String itNo;
        @SerializedName("legal_person")
        private String legalPerson;
        /**
         * Same key id_card_no as in the personal part, but held separately here.
         */
        @SerializedName("id_card_no")
        private String idCardNo;
        /**
         * Three phone fields are read separately, bind_mobile, contact_number and mobile; nothing
         * here relates them.
         */
        @SerializedName("bind_mobile")
        private String bindMobile;
        @SerializedName("contact_number")
        private String contactNumber;
        private String mobile;
        private String address;
        /**
         * Validity periods and the establish date are strings, so no date parsing happens while
         * reading.
         */
        @SerializedName("license_validity_period")
        private String licenseValidityPeriod;
        @SerializedName("id_card_validity_period")
        private String idCardValidityPeriod;
        @SerializedName("establish_date")
        private String establishDate;
        /**
         * Resolves to UserCommerceBean.CertifyFileArrBean, the license file class below.
         */
        @SerializedName("certify_file_arr")
        private CertifyFileArrBean certifyFileArrBean;
        @SerializedName("url_certify_file_arr")
        private UrlCertifyFileArrBean urlCertifyFileArrBean;

        /**
         * id, status and locked default to 0, 0 and false when their keys are absent.
         */
        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public boolean isLocked() {
            return locked;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public String getItNo() {
            return itNo;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getLicenseValidityPeriod() {
            return licenseValidityPeriod;
        }

        public String getIdCardValidityPeriod() {
            return idCardValidityPeriod;
        }

        public String getEstablishDate() {
            return establishDate;
        }

        public CertifyFileArrBean getCertifyFileArrBean() {
            return certifyFileArrBean;
        }

        public UrlCertifyFileArrBean getUrlCertifyFileArrBean() {
            return urlCertifyFileArrBean;
        }

        /**
         * 法人身份证、营业执照和手持照片的存储路径。
         */
        public static class CertifyFileArrBean {
            /**
             * Five images, each with a path key and a _thumbnail key, ten fields in all.
             */
            @SerializedName("legal_person_id_card_front")
            private String legalPersonIdCardFront;
            @SerializedName("legal_person_id_card_front_thumbnail")
            private String legalPersonIdCardFrontThumbnail;
            @SerializedName("legal_person_id_card_back")
            private String legalPersonIdCardBack;
            @SerializedName("legal_person_id_card_back_thumbnail")
            private String legalPersonIdCardBackThumbnail;
            @SerializedName("business_licence")
            private String businessLicence;
            @SerializedName("business_licence_thumbnail")
            private String businessLicenceThumbnail;
            @SerializedName("hand_business_licence_positive")
            private String handBusinessLicencePositive;
            @SerializedName("hand_business_licence_positive_thumbnail")
            private String handBusinessLicencePositiveThumbnail;
            @SerializedName("hand_id_card_positive")
            private String handIdCardPositive;
            @SerializedName("hand_id_card_positive_thumbnail")
            private String handIdCardPositiveThumbnail;

            public String getLegalPersonIdCardFront() {
                return legalPersonIdCardFront;
            }

            public String getLegalPersonIdCardFrontThumbnail() {
                return legalPersonIdCardFrontThumbnail;
            }

            public String getLegalPersonIdCardBack() {
                return legalPersonIdCardBack;
            }

            public String getLegalPersonIdCardBackThumbnail() {
                return legalPersonIdCardBackThumbnail;
            }

            public String getBusinessLicence() {
                return businessLicence;
            }

            public String getBusinessLicenceThumbnail() {
                return businessLicenceThumbnail;
            }

            public String getHandBusinessLicencePositive() {
                return handBusinessLicencePositive;
            }

            public String getHandBusinessLicencePositiveThumbnail() {
                return handBusinessLicencePositiveThumbnail;
            }

            public String getHandIdCardPositive() {
                return handIdCardPositive;
            }

            public String getHandIdCardPositiveThumbnail() {
                return handIdCardPositiveThumbnail;
            }
        }

        /**
         * 同样的各项文件，值为可访问的地址。
         */
        public static class UrlCertifyFileArrBean extends CertifyFileArrBean {
        }
    }

    /**
     * 对公（或对私）收款账户。type 为 1 对私，2 对公。
     */
    public static class UserPublicBankCardBean {

        private int id;
        /**
         * An int read under type; a missing key reads as 0, which is neither of the two documented
         * values.
         */
        private int type;
        /**
         * The key status is held in statusX, so code reads it through getStatusX, not a getStatus
         * method.
         */
        @SerializedName("status")
        private int statusX;
        @SerializedName("status_name")
        private String statusName;
        /**
         * site_name, account_name, bank_name and signed_name are four separate strings; nothing
         * here derives one from another.
         */
        @SerializedName("site_name")
        private String siteName;
        @SerializedName("account_name")
        private String accountName;
        /**
         * Bank province and city are plain names here, unlike the id and name pairs of the
         * personal part.
         */
        @SerializedName("bank_province")
        private String bankProvince;
        @SerializedName("bank_city")
        private String bankCity;
        @SerializedName("bank_name")
        private String bankName;
        /**
         * The account number is a string, so leading zeros and long numbers survive parsing.
         */
        @SerializedName("bank_account_number")
        private String bankAccountNumber;
        /**
         * bind_mobile also appears in the commerce part; the two values are held apart.
         */
        @SerializedName("bind_mobile")
        private String bindMobile;
        @SerializedName("signed_name")
        private String signedName;
        /**
         * Read from open_cnt as an int; 0 when absent.
         */
        @SerializedName("open_cnt")
        private int openCnt;
        /**
         * Read from is_open_online; false when absent.
         */
        @SerializedName("is_open_online")
        private boolean openOnline;
        /**
         * Resolves to UserPublicBankCardBean.CertifyFileArrBean, which has only the opening permit
         * and its thumbnail.
         */
        @SerializedName("certify_file_arr")
        private CertifyFileArrBean certifyFileArrBean;
        @SerializedName("url_certify_file_arr")
        private UrlCertifyFileArrBean urlCertifyFileArrBean;

        /**
         * id and type both read 0 when absent, the same as an unset value.
         */
        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatusX() {
            return statusX;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getBankProvince() {
            return bankProvince;
        }

        public String getBankCity() {
            return bankCity;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public String getSignedName() {
            return signedName;
        }

        public int getOpenCnt() {
            return openCnt;
        }

        public boolean isOpenOnline() {
            return openOnline;
        }

        public CertifyFileArrBean getCertifyFileArrBean() {
            return certifyFileArrBean;
        }

        public UrlCertifyFileArrBean getUrlCertifyFileArrBean() {
            return urlCertifyFileArrBean;
        }

        /**
         * 开户许可证的存储路径。
         */
        public static class CertifyFileArrBean {
            /**
             * One image as a path key and a _thumbnail key.
             */
            @SerializedName("opening_permit")
            private String openingPermit;
            @SerializedName("opening_permit_thumbnail")
            private String openingPermitThumbnail;

            public String getOpeningPermit() {
                return openingPermit;
            }

            public String getOpeningPermitThumbnail() {
                return openingPermitThumbnail;
            }
        }

        /**
         * 同样的各项文件，值为可访问的地址。
         */
        public static class UrlCertifyFileArrBean extends CertifyFileArrBean {
        }
    }

    /**
     * 各项认证被驳回的字段和原因。
     */
    public static class UserAuthenticateFailReasons {

        /**
         * Unannotated, so read under user_bankcard and user_commerce as written; each list is null
         * when its key is absent.
         */
        private List<UserBankcardBean> user_bankcard;
        /**
         * The element type is the nested UserCommerceBean below, not the outer business license
         * class; the inner name wins inside this class.
         */
        private List<UserCommerceBean> user_commerce;

        public List<UserBankcardBean> getUser_bankcard() {
            return user_bankcard;
        }

        public List<UserCommerceBean> getUser_commerce() {
            return user_commerce;
        }

        /**
         * Holds one rejected field of the bank card part: field_name names the field and reason
         * gives the text.
         */
        public static class UserBankcardBean {

            private String field_name;
            private String reason;

            public String getField_name() {
                return field_name;
            }

            public String getReason() {
                return reason;
            }
        }

        /**
         * Same shape as UserBankcardBean but a separate type; code outside must write
         * UserAuthenticateFailReasons.UserCommerceBean to reach it.
         */
        public static class UserCommerceBean {

            private String field_name;
            private String reason;

            public String getField_name() {
                return field_name;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
