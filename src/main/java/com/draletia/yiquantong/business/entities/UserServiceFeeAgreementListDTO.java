/*
 * Holds the parsed form of a JSON reply whose pop_agreement_all_list key carries a list of
 * agreement entries, with Gson filling each field through its SerializedName key and the getters
 * and setters exposing them. Each list entry pairs two AgreementInfoBean objects, one under
 * agreement_info and one under agreement_record_info. Each AgreementInfoBean may carry a
 * MemoArrBean, which groups a refund object, two account objects that each hold a name, phone and
 * seal path, and a bank config object. The nested classes also implement Android's Parcelable so
 * instances can travel inside an Intent or Bundle. For the classes whose writeToParcel writes
 * fields, the Parcel constructor must read the same fields in the same order, because a Parcel
 * carries values but no field names.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The outer wrapper is only a Gson target and does not implement Parcelable; only its nested bean
 * classes do, so this object itself cannot be put into a Parcel.
 */
public class UserServiceFeeAgreementListDTO {

    /**
     * Null when the key is absent from the JSON or its value is null, and an empty list when the
     * JSON array is empty, so callers have to handle both cases before iterating.
     */
    @com.google.gson.annotations.SerializedName("pop_agreement_all_list")
    private List<PopAgreementAllListBean> beanList;

    /**
     * Returns the held list itself rather than a copy, so adding or removing entries through the
     * result changes this wrapper's content.
     */
    public List<PopAgreementAllListBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<PopAgreementAllListBean> beanList) {
        this.beanList = beanList;
    }

    // 弹框协议全部信息
    public static class PopAgreementAllListBean implements Parcelable {

        /**
         * Both entries share the AgreementInfoBean type, so the same getters serve the agreement
         * and its record; either one stays null when its key is missing from the JSON.
         */
        @com.google.gson.annotations.SerializedName("agreement_info")
        private AgreementInfoBean agreementInfo;
        @com.google.gson.annotations.SerializedName("agreement_record_info")
        private AgreementInfoBean agreementRecordInfo;

        public AgreementInfoBean getAgreementInfo() {
            return agreementInfo;
        }

        public void setAgreementInfo(AgreementInfoBean agreementInfo) {
            this.agreementInfo = agreementInfo;
        }

        public AgreementInfoBean getAgreementRecordInfo() {
            return agreementRecordInfo;
        }

        public void setAgreementRecordInfo(AgreementInfoBean agreementRecordInfo) {
            this.agreementRecordInfo = agreementRecordInfo;
        }


        /**
         * Reads nothing from the Parcel, matching writeToParcel below, which writes nothing, so
         * both sides consume the same zero bytes and both references stay at their default null
         * here.
         */
        public PopAgreementAllListBean(Parcel in) {
        }

        /**
         * Android looks up this static CREATOR field by reflection when unparceling;
         * createFromParcel hands the Parcel to the constructor above, and newArray returns a typed
         * array of the requested size with every slot null.
         */
        public static final Creator<PopAgreementAllListBean> CREATOR = new Creator<PopAgreementAllListBean>() {
            @Override
            public PopAgreementAllListBean createFromParcel(Parcel in) {
                return new PopAgreementAllListBean(in);
            }

            @Override
            public PopAgreementAllListBean[] newArray(int size) {
                return new PopAgreementAllListBean[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {

        }
    }

    /**
     * Holds one agreement's details: ids and status codes as ints, and names, times, paths and the
     * two parties' details as strings, plus an optional nested MemoArrBean. Unlike the list entry
     * class, it writes each of its fields to a Parcel and reads each one back.
     */
    public static class AgreementInfoBean implements Parcelable {

        /**
         * This field has no SerializedName, so Gson matches it to the JSON key id by field name
         * unless the Gson instance sets a naming policy; mobile, amount, desc, reason and status
         * follow the same rule.
         */
        private int id;
        @com.google.gson.annotations.SerializedName("site_id")
        private int siteId;
        @com.google.gson.annotations.SerializedName("user_id")
        private int userId;
        @com.google.gson.annotations.SerializedName("user_service_agreement_id")
        private int userServiceAgreementId;
        @com.google.gson.annotations.SerializedName("agreement_id")
        private int agreementId;

        /**
         * An int field keeps 0 when its key is missing, because Gson only assigns the keys it
         * finds, so a 0 here cannot be told apart from an absent value.
         */
        @com.google.gson.annotations.SerializedName("package_type")
        private int packageType;
        /**
         * A String field stays null when its key is missing or its JSON value is null, and that
         * null is later written to and read back from the Parcel unchanged.
         */
        @com.google.gson.annotations.SerializedName("package_type_name")
        private String packageTypeName;
        /**
         * Stored as text, so Gson turns a JSON number here into its string form, and any
         * arithmetic on it needs parsing by the caller; amount on the line below works the same
         * way.
         */
        @com.google.gson.annotations.SerializedName("percent_num")
        private String percentNum;
        @com.google.gson.annotations.SerializedName("personal_name")
        private String personalName;
        @com.google.gson.annotations.SerializedName("id_card_no")
        private String idCardNo;
        private String mobile;
        private String amount;

        @com.google.gson.annotations.SerializedName("start_time")
        private String startTime;
        @com.google.gson.annotations.SerializedName("end_time")
        private String endTime;
        private String desc;
        @com.google.gson.annotations.SerializedName("enterprise_desc")
        private String enterpriseDesc;

        /**
         * The status code is kept as an int next to its display text in renewStatusName; this code
         * does not check that the two agree.
         */
        @com.google.gson.annotations.SerializedName("renew_status")
        private int renewStatus;
        @com.google.gson.annotations.SerializedName("renew_status_name")
        private String renewStatusName;
        @com.google.gson.annotations.SerializedName("pdf_path")
        private String pdfPath;
        @com.google.gson.annotations.SerializedName("url_pdf_path")
        private String urlPdfPath;
        @com.google.gson.annotations.SerializedName("enterprise_name")
        private String enterpriseName;
        @com.google.gson.annotations.SerializedName("is_pdf")
        private int isPdf;
        @com.google.gson.annotations.SerializedName("sign_date")
        private String signDate;
        @com.google.gson.annotations.SerializedName("agreement_title")
        private String agreementTitle;
        @com.google.gson.annotations.SerializedName("agreement_valid_period")
        private String agreementValidPeriod;

        @com.google.gson.annotations.SerializedName("party_a_name")
        private String partyAName;
        @com.google.gson.annotations.SerializedName("party_a_personal_name")
        private String partyAPersonalName;
        @com.google.gson.annotations.SerializedName("party_a_phone")
        private String partyAPhone;
        @com.google.gson.annotations.SerializedName("party_a_seal_url")
        private String partyASealUrl;

        @com.google.gson.annotations.SerializedName("party_b_name")
        private String partyBName;
        @com.google.gson.annotations.SerializedName("party_b_personal_name")
        private String partyBPersonalName;
        @com.google.gson.annotations.SerializedName("party_b_id_card_no")
        private String partyBIdCardNo;
        @com.google.gson.annotations.SerializedName("party_b_phone")
        private String partyBPhone;
        @com.google.gson.annotations.SerializedName("party_b_seal_url")
        private String partyBSealUrl;

        private String reason;
        private String status;
        @com.google.gson.annotations.SerializedName("expiry_at")
        private String expiryAt;
        @com.google.gson.annotations.SerializedName("sign_at")
        private String signAt;
        @com.google.gson.annotations.SerializedName("agreement_status")
        private int agreementStatus;
        @com.google.gson.annotations.SerializedName("created_at")
        private String createdAt;
        @com.google.gson.annotations.SerializedName("updated_at")
        private String updatedAt;
        @com.google.gson.annotations.SerializedName("agreement_status_name")
        private String agreementStatusName;
        @com.google.gson.annotations.SerializedName("new_desc")
        private String newDesc;
        /**
         * The nested object under memo_arr; Gson builds it together with its four sub-objects from
         * the same reply, and it stays null when memo_arr is missing.
         */
        @com.google.gson.annotations.SerializedName("memo_arr")
        private MemoArrBean memoArrBean;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: six ints first, then
         * strings with the renewStatus, isPdf and agreementStatus ints placed between them, and
         * the memo object last. Because the Parcel holds no names, adding, removing or reordering
         * a field on only one side shifts every later read onto the wrong value or the wrong type.
         */
        public AgreementInfoBean(Parcel in) {
            id = in.readInt();
            siteId = in.readInt();
            userId = in.readInt();
            userServiceAgreementId = in.readInt();
            agreementId = in.readInt();
            packageType = in.readInt();
            // readString returns null wherever writeString wrote a null, so null text fields keep
            // their null across the trip.
            packageTypeName = in.readString();
            percentNum = in.readString();
            personalName = in.readString();
            idCardNo = in.readString();
            mobile = in.readString();
            amount = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            desc = in.readString();
            enterpriseDesc = in.readString();
            renewStatus = in.readInt();
            renewStatusName = in.readString();
            pdfPath = in.readString();
            urlPdfPath = in.readString();
            enterpriseName = in.readString();
            isPdf = in.readInt();
            signDate = in.readString();
            agreementTitle = in.readString();
            agreementValidPeriod = in.readString();
            partyAName = in.readString();
            partyAPersonalName = in.readString();
            partyAPhone = in.readString();
            partyASealUrl = in.readString();
            partyBName = in.readString();
            partyBPersonalName = in.readString();
            partyBIdCardNo = in.readString();
            partyBPhone = in.readString();
            partyBSealUrl = in.readString();
            reason = in.readString();
            status = in.readString();
            expiryAt = in.readString();
            signAt = in.readString();
            agreementStatus = in.readInt();
            createdAt = in.readString();
            updatedAt = in.readString();
            agreementStatusName = in.readString();
            newDesc = in.readString();
            // The class loader lets readParcelable resolve the class name that writeParcelable
            // stored; when a null was written, this returns null and memoArrBean stays unset.
            memoArrBean = in.readParcelable(MemoArrBean.class.getClassLoader());
        }

        /**
         * Android finds this CREATOR by reflection, including when readParcelable or a typed list
         * read rebuilds this class; createFromParcel hands the Parcel to the constructor above.
         */
        public static final Creator<AgreementInfoBean> CREATOR = new Creator<AgreementInfoBean>() {
            @Override
            public AgreementInfoBean createFromParcel(Parcel in) {
                return new AgreementInfoBean(in);
            }

            @Override
            public AgreementInfoBean[] newArray(int size) {
                return new AgreementInfoBean[size];
            }
        };

        /**
         * Returns 0 because none of the written fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract the Parcel constructor depends on. A new field has
         * to be written and read at the same position on both sides; otherwise it is lost, or it
         * shifts every value read after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(siteId);
            dest.writeInt(userId);
            dest.writeInt(userServiceAgreementId);
            dest.writeInt(agreementId);
            dest.writeInt(packageType);
            dest.writeString(packageTypeName);
            dest.writeString(percentNum);
            dest.writeString(personalName);
            dest.writeString(idCardNo);
            dest.writeString(mobile);
            dest.writeString(amount);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(desc);
            dest.writeString(enterpriseDesc);
            dest.writeInt(renewStatus);
            dest.writeString(renewStatusName);
            dest.writeString(pdfPath);
            dest.writeString(urlPdfPath);
            dest.writeString(enterpriseName);
            dest.writeInt(isPdf);
            dest.writeString(signDate);
            dest.writeString(agreementTitle);
            dest.writeString(agreementValidPeriod);
            dest.writeString(partyAName);
            dest.writeString(partyAPersonalName);
            dest.writeString(partyAPhone);
            dest.writeString(partyASealUrl);
            dest.writeString(partyBName);
            dest.writeString(partyBPersonalName);
            dest.writeString(partyBIdCardNo);
            dest.writeString(partyBPhone);
            dest.writeString(partyBSealUrl);
            dest.writeString(reason);
            dest.writeString(status);
            dest.writeString(expiryAt);
            dest.writeString(signAt);
            dest.writeInt(agreementStatus);
            dest.writeString(createdAt);
            dest.writeString(updatedAt);
            dest.writeString(agreementStatusName);
            dest.writeString(newDesc);
            // writeParcelable stores the class name ahead of the object's own data, or a null
            // marker when memoArrBean is null, and passes flags on to the nested writeToParcel.
            dest.writeParcelable(memoArrBean, flags);
        }

        /**
         * The getters and setters from here on read or replace a single field with no checks or
         * conversion; a setter has no effect on data already written to a Parcel.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserServiceAgreementId() {
            return userServiceAgreementId;
        }

        public void setUserServiceAgreementId(int userServiceAgreementId) {
            this.userServiceAgreementId = userServiceAgreementId;
        }

        public int getAgreementId() {
            return agreementId;
        }

        public void setAgreementId(int agreementId) {
            this.agreementId = agreementId;
        }

        public int getPackageType() {
            return packageType;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public String getPackageTypeName() {
            return packageTypeName;
        }

        public void setPackageTypeName(String packageTypeName) {
            this.packageTypeName = packageTypeName;
        }

        public String getPercentNum() {
            return percentNum;
        }

        public void setPercentNum(String percentNum) {
            this.percentNum = percentNum;
        }

        public String getPersonalName() {
            return personalName;
        }

        public void setPersonalName(String personalName) {
            this.personalName = personalName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getEnterpriseDesc() {
            return enterpriseDesc;
        }

        public void setEnterpriseDesc(String enterpriseDesc) {
            this.enterpriseDesc = enterpriseDesc;
        }

        public int getRenewStatus() {
            return renewStatus;
        }

        public void setRenewStatus(int renewStatus) {
            this.renewStatus = renewStatus;
        }

        public String getRenewStatusName() {
            return renewStatusName;
        }

        public void setRenewStatusName(String renewStatusName) {
            this.renewStatusName = renewStatusName;
        }

        public String getPdfPath() {
            return pdfPath;
        }

        public void setPdfPath(String pdfPath) {
            this.pdfPath = pdfPath;
        }

        public String getUrlPdfPath() {
            return urlPdfPath;
        }

        public void setUrlPdfPath(String urlPdfPath) {
            this.urlPdfPath = urlPdfPath;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public int getIsPdf() {
            return isPdf;
        }

        public void setIsPdf(int isPdf) {
            this.isPdf = isPdf;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getAgreementTitle() {
            return agreementTitle;
        }

        public void setAgreementTitle(String agreementTitle) {
            this.agreementTitle = agreementTitle;
        }

        public String getAgreementValidPeriod() {
            return agreementValidPeriod;
        }

        public void setAgreementValidPeriod(String agreementValidPeriod) {
            this.agreementValidPeriod = agreementValidPeriod;
        }

        public String getPartyAName() {
            return partyAName;
        }

        public void setPartyAName(String partyAName) {
            this.partyAName = partyAName;
        }

        public String getPartyAPersonalName() {
            return partyAPersonalName;
        }

        public void setPartyAPersonalName(String partyAPersonalName) {
            this.partyAPersonalName = partyAPersonalName;
        }

        public String getPartyAPhone() {
            return partyAPhone;
        }

        public void setPartyAPhone(String partyAPhone) {
            this.partyAPhone = partyAPhone;
        }

        public String getPartyASealUrl() {
            return partyASealUrl;
        }

        public void setPartyASealUrl(String partyASealUrl) {
            this.partyASealUrl = partyASealUrl;
        }

        public String getPartyBName() {
            return partyBName;
        }

        public void setPartyBName(String partyBName) {
            this.partyBName = partyBName;
        }

        public String getPartyBPersonalName() {
            return partyBPersonalName;
        }

        public void setPartyBPersonalName(String partyBPersonalName) {
            this.partyBPersonalName = partyBPersonalName;
        }

        public String getPartyBIdCardNo() {
            return partyBIdCardNo;
        }

        public void setPartyBIdCardNo(String partyBIdCardNo) {
            this.partyBIdCardNo = partyBIdCardNo;
        }

        public String getPartyBPhone() {
            return partyBPhone;
        }

        public void setPartyBPhone(String partyBPhone) {
            this.partyBPhone = partyBPhone;
        }

        public String getPartyBSealUrl() {
            return partyBSealUrl;
        }

        public void setPartyBSealUrl(String partyBSealUrl) {
            this.partyBSealUrl = partyBSealUrl;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExpiryAt() {
            return expiryAt;
        }

        public void setExpiryAt(String expiryAt) {
            this.expiryAt = expiryAt;
        }

        public String getSignAt() {
            return signAt;
        }

        public void setSignAt(String signAt) {
            this.signAt = signAt;
        }

        public int getAgreementStatus() {
            return agreementStatus;
        }

        public void setAgreementStatus(int agreementStatus) {
            this.agreementStatus = agreementStatus;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getAgreementStatusName() {
            return agreementStatusName;
        }

        public void setAgreementStatusName(String agreementStatusName) {
            this.agreementStatusName = agreementStatusName;
        }

        public String getNewDesc() {
            return newDesc;
        }

        public void setNewDesc(String newDesc) {
            this.newDesc = newDesc;
        }

        /**
         * Returns the nested object itself, so changes made through it alter this agreement's memo
         * data directly.
         */
        public MemoArrBean getMemoArrBean() {
            return memoArrBean;
        }

        public void setMemoArrBean(MemoArrBean memoArrBean) {
            this.memoArrBean = memoArrBean;
        }
    }

    /**
     * Groups the sub-objects under memo_arr; three of its four member types carry their own string
     * fields, while BalanceRefundInfoBean declares none. Any of the four references is null when
     * its key is absent.
     */
    public static class MemoArrBean implements Parcelable {

        @com.google.gson.annotations.SerializedName("balance_refund_info")
        private BalanceRefundInfoBean balanceRefundInfoBean;
        @com.google.gson.annotations.SerializedName("site_anxin_account_info")
        private SiteAnXinAccountInfoBean siteAnXinAccountInfoBean;
        @com.google.gson.annotations.SerializedName("enterprise_anxin_account_info")
        private EnterpriseAnXinAccountInfoBean enterpriseAnXinAccountInfoBean;
        @com.google.gson.annotations.SerializedName("site_service_fee_pay_config_info")
        private SiteServiceFeePayConfigInfoBean serviceFeePayConfigInfoBean;

        /**
         * Reads nothing, matching writeToParcel below, which writes nothing, so all four
         * references keep their default null when an instance is built from a Parcel.
         */
        public MemoArrBean(Parcel in) {
        }

        /**
         * Reached through readParcelable in AgreementInfoBean, which resolves this class by the
         * name that writeParcelable stored.
         */
        public static final Creator<MemoArrBean> CREATOR = new Creator<MemoArrBean>() {
            @Override
            public MemoArrBean createFromParcel(Parcel in) {
                return new MemoArrBean(in);
            }

            @Override
            public MemoArrBean[] newArray(int size) {
                return new MemoArrBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {

        }

        /**
         * The getters and setters below hand out and replace the nested objects themselves, with
         * no checks or copying.
         */
        public BalanceRefundInfoBean getBalanceRefundInfoBean() {
            return balanceRefundInfoBean;
        }

        public void setBalanceRefundInfoBean(BalanceRefundInfoBean balanceRefundInfoBean) {
            this.balanceRefundInfoBean = balanceRefundInfoBean;
        }

        public SiteAnXinAccountInfoBean getSiteAnXinAccountInfoBean() {
            return siteAnXinAccountInfoBean;
        }

        public void setSiteAnXinAccountInfoBean(SiteAnXinAccountInfoBean siteAnXinAccountInfoBean) {
            this.siteAnXinAccountInfoBean = siteAnXinAccountInfoBean;
        }

        public EnterpriseAnXinAccountInfoBean getEnterpriseAnXinAccountInfoBean() {
            return enterpriseAnXinAccountInfoBean;
        }

        public void setEnterpriseAnXinAccountInfoBean(EnterpriseAnXinAccountInfoBean enterpriseAnXinAccountInfoBean) {
            this.enterpriseAnXinAccountInfoBean = enterpriseAnXinAccountInfoBean;
        }

        public SiteServiceFeePayConfigInfoBean getServiceFeePayConfigInfoBean() {
            return serviceFeePayConfigInfoBean;
        }

        public void setServiceFeePayConfigInfoBean(SiteServiceFeePayConfigInfoBean serviceFeePayConfigInfoBean) {
            this.serviceFeePayConfigInfoBean = serviceFeePayConfigInfoBean;
        }
    }

    /**
     * Declares no fields, so a balance_refund_info object in the JSON yields an empty instance,
     * and its Parcel methods have nothing to read or write.
     */
    public static class BalanceRefundInfoBean implements Parcelable {
        public BalanceRefundInfoBean(Parcel in) {
        }

        public static final Creator<BalanceRefundInfoBean> CREATOR = new Creator<BalanceRefundInfoBean>() {
            @Override
            public BalanceRefundInfoBean createFromParcel(Parcel in) {
                return new BalanceRefundInfoBean(in);
            }

            @Override
            public BalanceRefundInfoBean[] newArray(int size) {
                return new BalanceRefundInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {

        }
    }

    /**
     * Account details under the site_anxin_account_info key. EnterpriseAnXinAccountInfoBean has
     * the same three keys and layout, but the two are separate types and a value of one cannot be
     * assigned to a field of the other.
     */
    public static class SiteAnXinAccountInfoBean implements Parcelable {

        @com.google.gson.annotations.SerializedName("enterprise_name")
        private String enterpriseName;
        @com.google.gson.annotations.SerializedName("mobile_phone")
        private String mobilePhone;
        @com.google.gson.annotations.SerializedName("seal_path")
        private String sealPath;

        /**
         * Reads the three strings in the order writeToParcel writes them, name, phone and then
         * seal path; a null that was written comes back as null.
         */
        public SiteAnXinAccountInfoBean(Parcel in) {
            enterpriseName = in.readString();
            mobilePhone = in.readString();
            sealPath = in.readString();
        }

        public static final Creator<SiteAnXinAccountInfoBean> CREATOR = new Creator<SiteAnXinAccountInfoBean>() {
            @Override
            public SiteAnXinAccountInfoBean createFromParcel(Parcel in) {
                return new SiteAnXinAccountInfoBean(in);
            }

            @Override
            public SiteAnXinAccountInfoBean[] newArray(int size) {
                return new SiteAnXinAccountInfoBean[size];
            }
        };

        /**
         * Any change to this order needs the same change in the Parcel constructor above, or the
         * name, phone and seal path values will be swapped on reading.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(enterpriseName);
            dest.writeString(mobilePhone);
            dest.writeString(sealPath);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The getters and setters below read or replace one field each, with no checks.
         */
        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getSealPath() {
            return sealPath;
        }

        public void setSealPath(String sealPath) {
            this.sealPath = sealPath;
        }

    }

    /**
     * Account details under the enterprise_anxin_account_info key inside memo_arr, with the same
     * JSON keys as the site account class.
     */
    public static class EnterpriseAnXinAccountInfoBean implements Parcelable {

        @com.google.gson.annotations.SerializedName("enterprise_name")
        private String enterpriseName;
        @com.google.gson.annotations.SerializedName("mobile_phone")
        private String mobilePhone;
        @com.google.gson.annotations.SerializedName("seal_path")
        private String sealPath;

        /**
         * Reads name, phone and seal path in the same order that writeToParcel writes them.
         */
        public EnterpriseAnXinAccountInfoBean(Parcel in) {
            enterpriseName = in.readString();
            mobilePhone = in.readString();
            sealPath = in.readString();
        }

        public static final Creator<EnterpriseAnXinAccountInfoBean> CREATOR = new Creator<EnterpriseAnXinAccountInfoBean>() {
            @Override
            public EnterpriseAnXinAccountInfoBean createFromParcel(Parcel in) {
                return new EnterpriseAnXinAccountInfoBean(in);
            }

            @Override
            public EnterpriseAnXinAccountInfoBean[] newArray(int size) {
                return new EnterpriseAnXinAccountInfoBean[size];
            }
        };

        /**
         * Must stay in step with the Parcel constructor above, which reads these three strings
         * back positionally.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(enterpriseName);
            dest.writeString(mobilePhone);
            dest.writeString(sealPath);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getSealPath() {
            return sealPath;
        }

        public void setSealPath(String sealPath) {
            this.sealPath = sealPath;
        }

    }

    /**
     * Bank details under the site_service_fee_pay_config_info key. All three values are strings,
     * so a bank_no sent as a JSON string keeps leading zeros that numeric parsing would drop.
     */
    public static class SiteServiceFeePayConfigInfoBean implements Parcelable {

        @com.google.gson.annotations.SerializedName("bank_name")
        private String bankName;
        @com.google.gson.annotations.SerializedName("branch_name")
        private String branchName;
        @com.google.gson.annotations.SerializedName("bank_no")
        private String bankNo;

        /**
         * Reads bank name, branch name and bank number in the order writeToParcel writes them;
         * reordering either side swaps the values.
         */
        public SiteServiceFeePayConfigInfoBean(Parcel in) {
            bankName = in.readString();
            branchName = in.readString();
            bankNo = in.readString();
        }

        public static final Creator<SiteServiceFeePayConfigInfoBean> CREATOR = new Creator<SiteServiceFeePayConfigInfoBean>() {
            @Override
            public SiteServiceFeePayConfigInfoBean createFromParcel(Parcel in) {
                return new SiteServiceFeePayConfigInfoBean(in);
            }

            @Override
            public SiteServiceFeePayConfigInfoBean[] newArray(int size) {
                return new SiteServiceFeePayConfigInfoBean[size];
            }
        };

        /**
         * Write order bank name, branch name, bank number; the Parcel constructor above depends on
         * this sequence.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(bankName);
            dest.writeString(branchName);
            dest.writeString(bankNo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The getters and setters below read or replace one field each, with no checks.
         */
        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

    }
}
