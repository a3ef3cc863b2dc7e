/*
 * Holds one record that Gson fills from JSON, using the key in each @SerializedName or the field
 * name where none is given, and carries it between Android components as a Parcelable. The outer
 * bean nests one DemanderInfoBean and typed lists of WaitBillBean and WaitContractBean, and each
 * nested bean is itself Parcelable so the outer writeToParcel can write them inline. Every class
 * pairs a Parcel constructor with writeToParcel, and because a Parcel is a flat stream without
 * field tags, the two must handle the same values in the same order with the same types. Getters
 * and setters only store and return the held references, with no checks.
 */
package com.draletia.yiquantong.business.profile.cancellation.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.util.List;

/**
 * 用户注销信息
 */
public class SpecialUserLogoutInfoBean implements Parcelable {

    /**
     * 需求方信息
     */
    @SerializedName("demander_info")
    private DemanderInfoBean demanderInfo;

    /**
     * 待开票据
     */
    @SerializedName("wait_bill_list")
    private List<WaitBillBean> waitBillList;

    /**
     * 待签合同
     */
    @SerializedName("wait_contract_list")
    private List<WaitContractBean> waitContractList;

    /**
     * 协议标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 协议甲方
     */
    @SerializedName("party_a")
    private String partyA;

    /**
     * 协议乙方
     */
    @SerializedName("party_b")
    private String partyB;

    /**
     * 协议内容
     */
    @SerializedName("content")
    private String content;

    /**
     * 承诺
     */
    @SerializedName("commitment")
    private String commitment;

    /**
     * 延迟操作
     */
    @SerializedName("show_delay")
    private int showDelay;

    /**
     * Int read from key is_delay; in the parcel it is written with writeInt straight after
     * showDelay, so these two ints must keep that relative order in both the constructor and
     * writeToParcel.
     */
    @SerializedName("is_delay")
    private int isDelay;

    /**
     * 注销原因
     */
    @SerializedName("logout_application")
    private String logoutApplication;

    /**
     * 同意延期原因
     */
    @SerializedName("delay_reason")
    private String delayReason;

    /**
     * String paired with the is_delay flag under its own key; in the parcel it follows delayReason
     * and precedes serviceOpDate.
     */
    @SerializedName("is_delay_name")
    private String isDelayName;

    /**
     * 服务方操作时间
     */
    @SerializedName("service_op_at")
    private String serviceOpDate;

    /**
     * 创建时间
     */
    @SerializedName("created_date")
    private String createdDate;

    /**
     * 服务方手机型号
     */
    @SerializedName("service_phone_model")
    private String servicePhoneModel;

    /**
     * 服务方印章
     */
    @SerializedName("service_seal_url")
    private String serviceSealUrl;

    /**
     * 服务方代表企业名称，企业用户
     */
    @SerializedName("service_enterprise_name")
    private String serviceEnterpriseName;

    /**
     * 服务方代表用户名字，个人用户
     */
    @SerializedName("service_personal_name")
    private String servicePersonalName;

    /**
     * 经办人身份证号
     */
    @SerializedName("service_id_card_no")
    private String service_id_card_no;

    /**
     * 联系方式
     */
    @SerializedName("service_phone")
    private String servicePhone;

    /**
     * Kept as the raw string from demander_op_at; nothing in this class parses or converts it.
     */
    @SerializedName("demander_op_at")
    private String demanderOpDate;

    /**
     * 需求方信息，企业用户名字
     */
    @SerializedName("demander_op_user_name")
    private String demanderOpUserName;

    /**
     * 需求方信息，个人用户名字
     */
    @SerializedName("demander_op_personal_name")
    private String demanderOpPersonalName;

    /**
     * 需求方IP
     */
    @SerializedName("demander_op_ip")
    private String demanderOpIp;

    /**
     * 需求方IP地址
     */
    @SerializedName("demander_op_ip_address")
    private String demanderOpIpAddress;

    /**
     * 需求方企业名称
     */
    @SerializedName("demander_enterprise_name")
    private String demanderEnterpriseName;

    /**
     * 需求方印章
     */
    @SerializedName("demander_seal_url")
    private String demanderSealUrl;

    /**
     * Int from check_status; in the parcel it follows demanderSealUrl and comes before the five
     * check strings.
     */
    @SerializedName("check_status")
    private int checkStatus;

    /**
     * Parceled as a string directly after checkStatus.
     */
    @SerializedName("check_user_name")
    private String checkUserName;

    @SerializedName("check_personal_name")
    private String checkPersonalName;

    @SerializedName("check_ip")
    private String check_ip;

    @SerializedName("check_ip_address")
    private String checkIpAddress;

    /**
     * Raw string from check_date and the last value of the check group in the parcel, written just
     * before id.
     */
    @SerializedName("check_date")
    private String checkDate;


    /**
     * 签章情况
     */
    @SerializedName("consult_status")
    private int consult_status;

    /**
     * 签章情况
     */
    @SerializedName("consult_status_name")
    private String consultStatusName;

    /**
     * String from consult_commitment; in the parcel it sits between consultStatusName and
     * consult_status, which is not their declaration order.
     */
    @SerializedName("consult_commitment")
    private String consultCommitment;

    private int id;

    /**
     * 拒绝签章原因
     */
    @SerializedName("consult_fail_reason")
    private String consultFailReason;

    /**
     * 延期凭证文件
     */
    @SerializedName("delay_voucher")
    private List<UploadingImageEntity> delayVoucher;

    /**
     * 凭证附件列表
     */
    @SerializedName("voucher_arr")
    private List<UploadingImageEntity> voucherArr;

    /**
     * Rebuilds the bean by reading values in exactly the sequence writeToParcel writes them.
     * Inserting, dropping or swapping one read shifts every later value. For example, reading
     * consult_status before consultCommitment would interpret string data as an int. Any field not
     * read here keeps its Java default of null or 0.
     */
    public SpecialUserLogoutInfoBean(Parcel in) {
        // Supplying the nested class's loader lets readParcelable resolve the class name that
        // writeParcelable stored; a demanderInfo written as null comes back as null.
        demanderInfo = in.readParcelable(DemanderInfoBean.class.getClassLoader());
        // createTypedArrayList builds each element through WaitBillBean.CREATOR and returns null
        // when writeTypedList was given a null list, so getWaitBillList can yield null as well as
        // an empty list.
        waitBillList = in.createTypedArrayList(WaitBillBean.CREATOR);
        // Same as the previous list, using WaitContractBean.CREATOR; it must stay after the bill
        // list because that is the order in which writeToParcel writes them.
        waitContractList = in.createTypedArrayList(WaitContractBean.CREATOR);
        title = in.readString();
        partyA = in.readString();
        partyB = in.readString();
        content = in.readString();
        commitment = in.readString();
        showDelay = in.readInt();
        isDelay = in.readInt();
        logoutApplication = in.readString();
        delayReason = in.readString();
        isDelayName = in.readString();
        serviceOpDate = in.readString();
        createdDate = in.readString();
        servicePhoneModel = in.readString();
        serviceSealUrl = in.readString();
        serviceEnterpriseName = in.readString();
        servicePersonalName = in.readString();
        service_id_card_no = in.readString();
        servicePhone = in.readString();
        demanderOpDate = in.readString();
        demanderOpUserName = in.readString();
        demanderOpPersonalName = in.readString();
        demanderOpIp = in.readString();
        demanderOpIpAddress = in.readString();
        demanderEnterpriseName = in.readString();
        demanderSealUrl = in.readString();
        checkStatus = in.readInt();
        checkUserName = in.readString();
        checkPersonalName = in.readString();
        check_ip = in.readString();
        checkIpAddress = in.readString();
        checkDate = in.readString();
        // id is read between checkDate and consultStatusName because writeToParcel writes it at
        // that position, even though the field is declared later.
        id = in.readInt();
        consultStatusName = in.readString();
        consultCommitment = in.readString();
        // consult_status is read after the two consult strings to match the writeInt at the same
        // position in writeToParcel.
        consult_status = in.readInt();
        consultFailReason = in.readString();
    }

    /**
     * The Parcelable contract requires a public static CREATOR; the framework looks it up by that
     * name to rebuild instances and arrays.
     */
    public static final Creator<SpecialUserLogoutInfoBean> CREATOR = new Creator<SpecialUserLogoutInfoBean>() {
        @Override
        public SpecialUserLogoutInfoBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which expects the parcel's read position to sit
            // at the start of this bean's data.
            return new SpecialUserLogoutInfoBean(in);
        }

        @Override
        public SpecialUserLogoutInfoBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new SpecialUserLogoutInfoBean[size];
        }
    };

    public String getDemanderOpPersonalName() {
        return demanderOpPersonalName;
    }

    public void setDemanderOpPersonalName(String demanderOpPersonalName) {
        this.demanderOpPersonalName = demanderOpPersonalName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Returns 0 when neither the JSON nor a setter supplied an id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The accessor names follow the underscore field name rather than camel case, so callers must
     * use this exact spelling.
     */
    public String getService_id_card_no() {
        return service_id_card_no;
    }

    public void setService_id_card_no(String service_id_card_no) {
        this.service_id_card_no = service_id_card_no;
    }

    public void setDemanderInfo(DemanderInfoBean demanderInfo) {
        this.demanderInfo = demanderInfo;
    }

    public void setWaitBillList(List<WaitBillBean> waitBillList) {
        this.waitBillList = waitBillList;
    }

    public void setWaitContractList(List<WaitContractBean> waitContractList) {
        this.waitContractList = waitContractList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPartyA(String partyA) {
        this.partyA = partyA;
    }

    public void setPartyB(String partyB) {
        this.partyB = partyB;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    public void setShowDelay(int showDelay) {
        this.showDelay = showDelay;
    }

    public void setIsDelay(int isDelay) {
        this.isDelay = isDelay;
    }

    public void setLogoutApplication(String logoutApplication) {
        this.logoutApplication = logoutApplication;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public void setIsDelayName(String isDelayName) {
        this.isDelayName = isDelayName;
    }

    public void setServiceOpDate(String serviceOpDate) {
        this.serviceOpDate = serviceOpDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setServicePhoneModel(String servicePhoneModel) {
        this.servicePhoneModel = servicePhoneModel;
    }

    public void setServiceSealUrl(String serviceSealUrl) {
        this.serviceSealUrl = serviceSealUrl;
    }

    public void setServiceEnterpriseName(String serviceEnterpriseName) {
        this.serviceEnterpriseName = serviceEnterpriseName;
    }

    public void setServicePersonalName(String servicePersonalName) {
        this.servicePersonalName = servicePersonalName;
    }

    public void setDemanderOpDate(String demanderOpDate) {
        this.demanderOpDate = demanderOpDate;
    }

    public void setDemanderOpUserName(String demanderOpUserName) {
        this.demanderOpUserName = demanderOpUserName;
    }

    public void setDemanderOpIp(String demanderOpIp) {
        this.demanderOpIp = demanderOpIp;
    }

    public void setDemanderOpIpAddress(String demanderOpIpAddress) {
        this.demanderOpIpAddress = demanderOpIpAddress;
    }

    public void setDemanderEnterpriseName(String demanderEnterpriseName) {
        this.demanderEnterpriseName = demanderEnterpriseName;
    }

    public void setDemanderSealUrl(String demanderSealUrl) {
        this.demanderSealUrl = demanderSealUrl;
    }

    public DemanderInfoBean getDemanderInfo() {
        return demanderInfo;
    }

    /**
     * Returns the held list itself, which may be null when the JSON lacks wait_bill_list or after
     * a null list was unparceled; changes made through it affect this bean.
     */
    public List<WaitBillBean> getWaitBillList() {
        return waitBillList;
    }

    /**
     * Same sharing and null cases as the bill list, for wait_contract_list.
     */
    public List<WaitContractBean> getWaitContractList() {
        return waitContractList;
    }

    public String getTitle() {
        return title;
    }

    public String getPartyA() {
        return partyA;
    }

    public String getPartyB() {
        return partyB;
    }

    public String getContent() {
        return content;
    }

    public String getCommitment() {
        return commitment;
    }

    public int getShowDelay() {
        return showDelay;
    }

    /**
     * Returns the raw int from is_delay; this class attaches no meaning to particular values.
     */
    public int getIsDelay() {
        return isDelay;
    }

    public String getLogoutApplication() {
        return logoutApplication;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public String getIsDelayName() {
        return isDelayName;
    }

    public String getServiceOpDate() {
        return serviceOpDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getServicePhoneModel() {
        return servicePhoneModel;
    }

    public String getServiceSealUrl() {
        return serviceSealUrl;
    }

    public String getServiceEnterpriseName() {
        return serviceEnterpriseName;
    }

    public String getServicePersonalName() {
        return servicePersonalName;
    }

    public String getDemanderOpDate() {
        return demanderOpDate;
    }

    public String getDemanderOpUserName() {
        return demanderOpUserName;
    }

    public String getDemanderOpIp() {
        return demanderOpIp;
    }

    public String getDemanderOpIpAddress() {
        return demanderOpIpAddress;
    }

    public String getDemanderEnterpriseName() {
        return demanderEnterpriseName;
    }

    public String getDemanderSealUrl() {
        return demanderSealUrl;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckPersonalName() {
        return checkPersonalName;
    }

    public void setCheckPersonalName(String checkPersonalName) {
        this.checkPersonalName = checkPersonalName;
    }

    public String getCheck_ip() {
        return check_ip;
    }

    public void setCheck_ip(String check_ip) {
        this.check_ip = check_ip;
    }

    public String getCheckIpAddress() {
        return checkIpAddress;
    }

    public void setCheckIpAddress(String checkIpAddress) {
        this.checkIpAddress = checkIpAddress;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * Returns the int from consult_status; its text counterpart is held separately in
     * consultStatusName, and the two are not kept in sync here.
     */
    public int getConsult_status() {
        return consult_status;
    }

    public void setConsult_status(int consult_status) {
        this.consult_status = consult_status;
    }

    public String getConsultStatusName() {
        return consultStatusName;
    }

    public void setConsultStatusName(String consultStatusName) {
        this.consultStatusName = consultStatusName;
    }

    public String getConsultCommitment() {
        return consultCommitment;
    }

    public void setConsultCommitment(String consultCommitment) {
        this.consultCommitment = consultCommitment;
    }

    public String getConsultFailReason() {
        return consultFailReason;
    }

    public void setConsultFailReason(String consultFailReason) {
        this.consultFailReason = consultFailReason;
    }

    public List<UploadingImageEntity> getDelayVoucher() {
        return delayVoucher;
    }

    public void setDelayVoucher(List<UploadingImageEntity> delayVoucher) {
        this.delayVoucher = delayVoucher;
    }

    public List<UploadingImageEntity> getVoucherArr() {
        return voucherArr;
    }

    public void setVoucherArr(List<UploadingImageEntity> voucherArr) {
        this.voucherArr = voucherArr;
    }

    /**
     * 需求方信息
     */
    public static class DemanderInfoBean implements Parcelable {

        //需求方信息之企业用户名
        private String enterprise;

        //需求方信息之UID
        @SerializedName("user_id")
        private String userId;

        /**
         * Reads enterprise then userId, the same order in which DemanderInfoBean.writeToParcel
         * writes them.
         */
        public DemanderInfoBean(Parcel in) {
            enterprise = in.readString();
            userId = in.readString();
        }

        /**
         * Used by the outer constructor's readParcelable once it has resolved this class.
         */
        public static final Creator<DemanderInfoBean> CREATOR = new Creator<DemanderInfoBean>() {
            @Override
            public DemanderInfoBean createFromParcel(Parcel in) {
                return new DemanderInfoBean(in);
            }

            @Override
            public DemanderInfoBean[] newArray(int size) {
                return new DemanderInfoBean[size];
            }
        };

        public String getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(String enterprise) {
            this.enterprise = enterprise;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns 0 because the bean holds no file descriptors, which is the only content flag
         * Parcelable defines.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two strings; a null field is written as a null string and read back as null, so
         * userId may be null after a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(enterprise);
            dest.writeString(userId);
        }
    }

    /**
     * Holds one element of wait_bill_list. Amounts are kept as the strings the JSON supplies, so
     * no arithmetic or rounding happens here. Its parcel layout is one int, eight strings, then
     * two ints.
     */
    public static class WaitBillBean implements Parcelable {
        /**
         * Int from bill_demand_user_id and the first value in this bean's parcel layout.
         */
        @SerializedName("bill_demand_user_id")
        private int billDemandUserId;

        /**
         * 账期
         */
        @SerializedName("bill_cycle")
        private String billCycle;

        /**
         * 发票类型
         */
        @SerializedName("bill_type_name")
        private String billTypeName;

        /**
         * 账单金额
         */
        @SerializedName("bill_amount")
        private String billAmount;

        /**
         * 账单状态
         */
        @SerializedName("bill_status_name")
        private String billStatusName;

        /**
         * 已开票的金额
         */
        @SerializedName("bill_invoiced_amount")
        private String billInvoicedAmount;

        /**
         * 未开票的金额
         */
        @SerializedName("bill_uninvoiced_amount")
        private String billUnInvoicedAmount;

        /**
         * 已结算的金额
         */
        @SerializedName("bill_settled_amount")
        private String billSettledAmount;

        /**
         * 未结算的金额
         */
        @SerializedName("bill_unsettled_amount")
        private String billUnsettledAmount;

        /**
         * Int flag from bill_is_show_delay; in the parcel it is written before billNeedDelay.
         */
        @SerializedName("bill_is_show_delay")
        private int billIsShowDelay;

        /**
         * Int flag from bill_need_delay and the last value in the parcel.
         */
        @SerializedName("bill_need_delay")
        private int billNeedDelay;

        /**
         * Reads one int, the eight strings and then the two ints, matching writeToParcel below.
         * Each int must meet a writeInt and each string a writeString at the same position.
         */
        public WaitBillBean(Parcel in) {
            billDemandUserId = in.readInt();
            billCycle = in.readString();
            billTypeName = in.readString();
            billAmount = in.readString();
            billStatusName = in.readString();
            billInvoicedAmount = in.readString();
            billUnInvoicedAmount = in.readString();
            billSettledAmount = in.readString();
            billUnsettledAmount = in.readString();
            billIsShowDelay = in.readInt();
            billNeedDelay = in.readInt();
        }

        /**
         * Passed to createTypedArrayList in the outer constructor to rebuild each list element.
         */
        public static final Creator<WaitBillBean> CREATOR = new Creator<WaitBillBean>() {
            @Override
            public WaitBillBean createFromParcel(Parcel in) {
                return new WaitBillBean(in);
            }

            @Override
            public WaitBillBean[] newArray(int size) {
                return new WaitBillBean[size];
            }
        };

        /**
         * Lets code build an entry and fill it through setters; until then its fields stay null or
         * 0. Gson also uses a no-argument constructor when one is present.
         */
        public WaitBillBean() {

        }

        public void setBillCycle(String billCycle) {
            this.billCycle = billCycle;
        }

        public void setBillTypeName(String billTypeName) {
            this.billTypeName = billTypeName;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public void setBillStatusName(String billStatusName) {
            this.billStatusName = billStatusName;
        }

        public void setBillInvoicedAmount(String billInvoicedAmount) {
            this.billInvoicedAmount = billInvoicedAmount;
        }

        public void setBillUnInvoicedAmount(String billUnInvoicedAmount) {
            this.billUnInvoicedAmount = billUnInvoicedAmount;
        }

        public void setBillSettledAmount(String billSettledAmount) {
            this.billSettledAmount = billSettledAmount;
        }

        public void setBillUnsettledAmount(String billUnsettledAmount) {
            this.billUnsettledAmount = billUnsettledAmount;
        }

        public String getBillCycle() {
            return billCycle;
        }

        public String getBillTypeName() {
            return billTypeName;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getBillStatusName() {
            return billStatusName;
        }

        public String getBillInvoicedAmount() {
            return billInvoicedAmount;
        }

        public String getBillUnInvoicedAmount() {
            return billUnInvoicedAmount;
        }

        public String getBillSettledAmount() {
            return billSettledAmount;
        }

        public String getBillUnsettledAmount() {
            return billUnsettledAmount;
        }

        public int getBillDemandUserId() {
            return billDemandUserId;
        }

        public void setBillDemandUserId(int billDemandUserId) {
            this.billDemandUserId = billDemandUserId;
        }

        public int getBillIsShowDelay() {
            return billIsShowDelay;
        }

        public void setBillIsShowDelay(int billIsShowDelay) {
            this.billIsShowDelay = billIsShowDelay;
        }

        public int getBillNeedDelay() {
            return billNeedDelay;
        }

        public void setBillNeedDelay(int billNeedDelay) {
            this.billNeedDelay = billNeedDelay;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same eleven values, in the same order, that the Parcel constructor reads.
         * writeTypedList in the outer bean calls this once per list element.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(billDemandUserId);
            dest.writeString(billCycle);
            dest.writeString(billTypeName);
            dest.writeString(billAmount);
            dest.writeString(billStatusName);
            dest.writeString(billInvoicedAmount);
            dest.writeString(billUnInvoicedAmount);
            dest.writeString(billSettledAmount);
            dest.writeString(billUnsettledAmount);
            dest.writeInt(billIsShowDelay);
            dest.writeInt(billNeedDelay);
        }
    }

    /**
     * Holds one element of wait_contract_list. The signing date and term are raw strings, and
     * contractId is its only int.
     */
    public static class WaitContractBean implements Parcelable {

        /**
         * 合同id
         */
        @SerializedName("contract_id")
        private int contractId;

        /**
         * 合同名称
         */
        @SerializedName("contract_name")
        private String contractName;

        /**
         * 合同状态
         */
        @SerializedName("contract_status_name")
        private String contractStatusName;

        /**
         * 合同编号
         */
        @SerializedName("contract_number")
        private String contractNumber;

        /**
         * 签约日期
         */
        @SerializedName("contract_signing_date")
        private String contractSigningDate;

        /**
         * 合同期限
         */
        @SerializedName("contract_time")
        private String contractTime;

        /**
         * Reads contractId first as an int, then five strings, mirroring writeToParcel below.
         */
        public WaitContractBean(Parcel in) {
            contractId = in.readInt();
            contractName = in.readString();
            contractStatusName = in.readString();
            contractNumber = in.readString();
            contractSigningDate = in.readString();
            contractTime = in.readString();
        }

        /**
         * Passed to createTypedArrayList in the outer constructor to rebuild each contract entry.
         */
        public static final Creator<WaitContractBean> CREATOR = new Creator<WaitContractBean>() {
            @Override
            public WaitContractBean createFromParcel(Parcel in) {
                return new WaitContractBean(in);
            }

            @Override
            public WaitContractBean[] newArray(int size) {
                return new WaitContractBean[size];
            }
        };

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractStatusName() {
            return contractStatusName;
        }

        public void setContractStatusName(String contractStatusName) {
            this.contractStatusName = contractStatusName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getContractSigningDate() {
            return contractSigningDate;
        }

        public void setContractSigningDate(String contractSigningDate) {
            this.contractSigningDate = contractSigningDate;
        }

        public String getContractTime() {
            return contractTime;
        }

        public void setContractTime(String contractTime) {
            this.contractTime = contractTime;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here defines the layout read by the Parcel constructor, so a new field must be
         * added at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(contractId);
            dest.writeString(contractName);
            dest.writeString(contractStatusName);
            dest.writeString(contractNumber);
            dest.writeString(contractSigningDate);
            dest.writeString(contractTime);
        }
    }

    /**
     * Returns 0 because none of the written values is a file descriptor; the nested beans also
     * return 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes demanderInfo, the two lists and then the scalar fields, and this sequence is the
     * layout the Parcel constructor reads back. writeParcelable stores the class name before the
     * data. writeTypedList stores only a count plus each element's own output, which is why the
     * reader must name the element CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags on gives the nested bean the same write flags; a null demanderInfo is
        // allowed and is read back as null.
        dest.writeParcelable(demanderInfo, flags);
        // A null list is written as a marker that createTypedArrayList turns back into null, while
        // an empty list comes back empty.
        dest.writeTypedList(waitBillList);
        dest.writeTypedList(waitContractList);
        dest.writeString(title);
        dest.writeString(partyA);
        dest.writeString(partyB);
        dest.writeString(content);
        dest.writeString(commitment);
        dest.writeInt(showDelay);
        dest.writeInt(isDelay);
        dest.writeString(logoutApplication);
        dest.writeString(delayReason);
        dest.writeString(isDelayName);
        dest.writeString(serviceOpDate);
        dest.writeString(createdDate);
        dest.writeString(servicePhoneModel);
        dest.writeString(serviceSealUrl);
        dest.writeString(serviceEnterpriseName);
        dest.writeString(servicePersonalName);
        dest.writeString(service_id_card_no);
        dest.writeString(servicePhone);
        dest.writeString(demanderOpDate);
        dest.writeString(demanderOpUserName);
        dest.writeString(demanderOpPersonalName);
        dest.writeString(demanderOpIp);
        dest.writeString(demanderOpIpAddress);
        dest.writeString(demanderEnterpriseName);
        dest.writeString(demanderSealUrl);
        dest.writeInt(checkStatus);
        dest.writeString(checkUserName);
        dest.writeString(checkPersonalName);
        dest.writeString(check_ip);
        dest.writeString(checkIpAddress);
        dest.writeString(checkDate);
        // id is written here, between checkDate and consultStatusName, and the constructor reads
        // it at the same point.
        dest.writeInt(id);
        dest.writeString(consultStatusName);
        dest.writeString(consultCommitment);
        // consult_status follows consultCommitment; it must stay a writeInt so the matching
        // readInt in the constructor stays aligned.
        dest.writeInt(consult_status);
        dest.writeString(consultFailReason);
    }
}
