/*
 * Holds a user's profile, balances and many integer status codes for authorisation, accounts, bank
 * cards and agreements, filled by Gson from JSON whose keys are set by the @SerializedName
 * annotations. The same object can be passed between Android components as a Parcelable:
 * writeToParcel flattens the fields into a Parcel in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Six Gson-mapped fields
 * (isShowUserAgent, isShowUserAgentInfoId, isShowUserAgentInfo, maxAge, minAge and
 * isShowFeeAgreement) are outside that order, so an instance rebuilt from a Parcel has them at 0
 * or null. Callers read the codes through plain getters or through isOpenICBC, isOpenAllInPay and
 * hasAllInPay, each of which tests for the value 1.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 登录用户基础信息
 */
public class UserBean implements Parcelable {
    /**
     * First value in the parcel stream; every later field's position depends on the order set in
     * writeToParcel, and the stream holds no field names.
     */
    private int id;
    /**
     * This field and the four after it, through minAge, are filled only from JSON; neither Parcel
     * method touches them, so a copy rebuilt from a Parcel has the ints at 0 and the String at
     * null.
     */
    @SerializedName("is_show_user_agent")
    private int isShowUserAgent;//0不展示 1展示
    @SerializedName("is_show_user_agent_id")
    private int isShowUserAgentInfoId;//0展示介绍 1不展示
    @SerializedName("is_show_user_agent_info")
    private String isShowUserAgentInfo;
    @SerializedName("max_age")
    private int maxAge;
    @SerializedName("min_age")
    private int minAge;
    private String nickname;
    private String name;
    private String username;
    private String sex;
    private String birthday;
    private String avatar;
    private String phone;
    @SerializedName("enterprise_name")
    private String enterpriseName;
    /**
     * readDouble and writeDouble carry the four double fields. amount and storeAccount are
     * Strings, so they travel through writeString unchanged and nothing here converts them.
     */
    @SerializedName("frozen_money")
    private double frozenMoney;//冻结金额
    private double balance;//用户余额
    @SerializedName("store_account")
    private String storeAccount;//当前用户钱包余额
    @SerializedName("authenticate_status")
    private int authenticateStatus;//是否认证信息
    @SerializedName("re_auth_status")
    private int reAuthStatus; //当前认证进度 0未认证，1认证成功 3审批中 4驳回 5已授权 6注销授权 7授权失败 8待授权（委托授权上级可查看认证信息） 9授权超时 10授权中断
    @SerializedName("qyt_username")
    private String qytUsername;
    @SerializedName("url_avatar")
    private String urlAvatar;
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("agent_user_id")
    private int agentUserId;
    private String token;
    private String amount;
    @SerializedName("deadline_time")
    private String deadlineTime;
    private String deadline;
    @SerializedName("pay_time")
    private String payTime;
    /**
     * Both 0 and 2 mean the icon is not shown, so only the value 1 selects display.
     */
    private int status;//是否显示签约图标 0不显示 1显示 2不展示
    private double userServiceFeeAmount;//签署再协议中产生的费用
    @SerializedName("is_modify")
    private int isModify;//线下变更合同时该值为1

    /**
     * 线下变更时用于初始化基础信息
     */
    private String uuid;
    @SerializedName("parent_user_id")
    private int parentUserId;
    @SerializedName("site_id")
    private int siteId;
    /**
     * The JSON key is camel case with a lower-case x, unlike the snake-case keys around it. Its
     * paired name field uses the key isGetAnxinAccount_name.
     */
    @SerializedName("isGetAnxinAccount")
    private int isGetAnXinAccount;//安心签是否获取到账号 0未获取
    @SerializedName("isGetAnxinAccount_name")
    private String isGetAnXinAccountName;
    @SerializedName("allinpay_audit_status_name")
    private String allinpayAuditStatusName;
    /**
     * Not the same code as allInPayFlag below: here 1 is approved and 0 is failure. hasAllInPay
     * reads only allInPayFlag.
     */
    @SerializedName("allinpay_audit_status")
    private int allInPayAuditStatus;//通联支付账号获取状态 3审核失败 2审核中 1审核通过，获取账号页面，0获取失败
    //最后一条签订转管状态 ,标识当前转管列表的状态
    private int lastRecordStatus;
    @SerializedName("site_province_name")
    private String siteProvinceName;
    @SerializedName("audit_state_name")
    private String auditStateName;
    /**
     * Status numbering differs between fields. Here 0 is failure and 1 is under review, while
     * reServiceStatus uses 0 for under review and 1 for failure, so a code can't be read without
     * knowing its field.
     */
    @SerializedName("audit_state")
    private int auditState;//认证状态 0审核失败 1审核中，2审核成功
    @SerializedName("demanders_status")
    private int demandersStatus;//委托上级状态 -1在优选商无数据 0没有委托 1委托成功
    @SerializedName("re_demanders_status")
    private int reDemandersStatus;//商户上传资料的状态 5审核成功 3审核失败  0 未填写/可以编辑
    @SerializedName("re_demanders_status_name")
    private String reDemandersStatusName;
    @SerializedName("servicer_status")
    private int serviceStatus;
    @SerializedName("re_servicer_status")
    private int reServiceStatus;//入驻状态：0-审核中，1-审核失败，2-审核成功
    @SerializedName("re_servicer_status_name")
    private String reServiceStatusName;
    @SerializedName("can_change")
    private int canChange;//变更状态 1可变更 0不可变更
    @SerializedName("change_err_msg")
    private String changeErrMsg;//不可变更的文案
    @SerializedName("virtual_balance")
    private double virtualBalance;//虚拟钱包余额
    @SerializedName("is_select_fee")
    private int isSelectFee;//是否有选择中介合同 1选择中介合同 2选择退佣合同 0都没选

    /**
     * Read as a boolean by isOpenICBC(), which counts only 1 as open.
     */
    @SerializedName("is_open_icbc")
    private int isOpenICBC;

    @SerializedName("is_open_allinpay")
    private int isOpenAllInPay;
    @SerializedName("allinpay_flag")
    private int allInPayFlag;//allinpay_flag 1审核通过  2审核中 0审核失败或者没获取
    private int userBankcardStatus;//'0 未上传或查询失败1 上传成功2 换卡',  显示自然人换卡按钮
    @SerializedName("bank_card_status_name")
    private String bankCardStatusName;
    @SerializedName("bank_card_status")
    private int bankCardStatus;//- 1和2显示查看切换银行卡，其余显示上传银行卡信息
    @SerializedName("user_usual_address")
    private String userUsualAddress;
    @SerializedName("labor_number")
    private String laborNumber;
    /**
     * Parcelled with writeParcelable, so ReNewInfoBean must itself implement Parcelable. A null
     * value is written as a null marker and read back as null.
     */
    @SerializedName("reNewInfo")
    private ReNewInfoBean reNewInfo;

    @SerializedName("business_identity")
    private int businessIdentity;
    @SerializedName("tax_agency_agreement_status")
    private int taxAgencyAgreementStatus;//0未签署 1已授权 2已签署 3签署中  代开合同
    /**
     * The JSON key tax_agency_agreement_info differs from the field name. This field and
     * agencyBillWarnAgreementInfo share the type TaxAgentAgreementInfoBean but are stored and
     * parcelled separately.
     */
    @SerializedName("tax_agency_agreement_info")
    private TaxAgentAgreementInfoBean agentAgreementInfoBean;//代开合同详情信息
    @SerializedName("agency_bill_warn_agreement_status")
    private int agencyBillWarnAgreementStatus;//0未签署 1已授权 2已签署 3签署中  预警告知函
    @SerializedName("agency_bill_warn_agreement_info")
    private TaxAgentAgreementInfoBean agencyBillWarnAgreementInfo;//预警告知函详情信息

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel writes. If an int were
     * written after id but not read here, nickname would be read from that int's bytes and every
     * later field would shift. It is the only constructor, so Gson has no no-argument one to call
     * and allocates instances without running a constructor; fields absent from the JSON stay 0 or
     * null.
     */
    public UserBean(Parcel in) {
        id = in.readInt();
        nickname = in.readString();
        name = in.readString();
        username = in.readString();
        sex = in.readString();
        birthday = in.readString();
        avatar = in.readString();
        phone = in.readString();
        enterpriseName = in.readString();
        // readDouble must pair with the matching writeDouble. Any other read type at this point
        // would throw off every field after it.
        frozenMoney = in.readDouble();
        balance = in.readDouble();
        storeAccount = in.readString();
        authenticateStatus = in.readInt();
        reAuthStatus = in.readInt();
        qytUsername = in.readString();
        urlAvatar = in.readString();
        agentName = in.readString();
        agentUserId = in.readInt();
        token = in.readString();
        amount = in.readString();
        deadlineTime = in.readString();
        deadline = in.readString();
        payTime = in.readString();
        status = in.readInt();

        userServiceFeeAmount = in.readDouble();
        isModify = in.readInt();
        uuid = in.readString();
        parentUserId = in.readInt();
        siteId = in.readInt();
        isGetAnXinAccount = in.readInt();
        isGetAnXinAccountName = in.readString();
        allinpayAuditStatusName = in.readString();
        allInPayAuditStatus = in.readInt();
        lastRecordStatus = in.readInt();
        siteProvinceName = in.readString();
        auditStateName = in.readString();
        auditState = in.readInt();
        demandersStatus = in.readInt();
        reDemandersStatus = in.readInt();
        reDemandersStatusName = in.readString();
        serviceStatus = in.readInt();
        reServiceStatus = in.readInt();
        reServiceStatusName = in.readString();
        canChange = in.readInt();
        changeErrMsg = in.readString();
        virtualBalance = in.readDouble();
        isSelectFee = in.readInt();
        isOpenICBC = in.readInt();
        isOpenAllInPay = in.readInt();
        allInPayFlag = in.readInt();
        userBankcardStatus = in.readInt();
        bankCardStatusName = in.readString();
        bankCardStatus = in.readInt();
        userUsualAddress = in.readString();
        laborNumber = in.readString();
        // The nested class's own loader is passed so the Parcel can find ReNewInfoBean while
        // unmarshalling, instead of relying on a default loader that may not see app classes.
        reNewInfo = in.readParcelable(ReNewInfoBean.class.getClassLoader());
        businessIdentity = in.readInt();
        taxAgencyAgreementStatus = in.readInt();
        // Both agreement objects use the same loader. Between them sits the
        // agencyBillWarnAgreementStatus int, which must stay in the same position on the write
        // side.
        agentAgreementInfoBean = in.readParcelable(TaxAgentAgreementInfoBean.class.getClassLoader());
        agencyBillWarnAgreementStatus = in.readInt();
        agencyBillWarnAgreementInfo = in.readParcelable(TaxAgentAgreementInfoBean.class.getClassLoader());
    }

    /**
     * Any new field has to be added here and in the Parcel constructor at the same relative
     * position. flags is forwarded unchanged to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nickname);
        dest.writeString(name);
        dest.writeString(username);
        dest.writeString(sex);
        dest.writeString(birthday);
        dest.writeString(avatar);
        dest.writeString(phone);
        dest.writeString(enterpriseName);
        dest.writeDouble(frozenMoney);
        dest.writeDouble(balance);
        dest.writeString(storeAccount);
        dest.writeInt(authenticateStatus);
        dest.writeInt(reAuthStatus);
        dest.writeString(qytUsername);
        dest.writeString(urlAvatar);
        dest.writeString(agentName);
        dest.writeInt(agentUserId);
        dest.writeString(token);
        dest.writeString(amount);
        dest.writeString(deadlineTime);
        dest.writeString(deadline);
        dest.writeString(payTime);
        dest.writeInt(status);
        dest.writeDouble(userServiceFeeAmount);
        dest.writeInt(isModify);
        dest.writeString(uuid);
        dest.writeInt(parentUserId);
        dest.writeInt(siteId);
        dest.writeInt(isGetAnXinAccount);
        dest.writeString(isGetAnXinAccountName);
        dest.writeString(allinpayAuditStatusName);
        dest.writeInt(allInPayAuditStatus);
        dest.writeInt(lastRecordStatus);
        dest.writeString(siteProvinceName);
        dest.writeString(auditStateName);
        dest.writeInt(auditState);
        dest.writeInt(demandersStatus);
        dest.writeInt(reDemandersStatus);
        dest.writeString(reDemandersStatusName);
        dest.writeInt(serviceStatus);
        dest.writeInt(reServiceStatus);
        dest.writeString(reServiceStatusName);
        dest.writeInt(canChange);
        dest.writeString(changeErrMsg);
        dest.writeDouble(virtualBalance);
        dest.writeInt(isSelectFee);
        dest.writeInt(isOpenICBC);
        dest.writeInt(isOpenAllInPay);
        dest.writeInt(allInPayFlag);
        dest.writeInt(userBankcardStatus);
        dest.writeString(bankCardStatusName);
        dest.writeInt(bankCardStatus);
        dest.writeString(userUsualAddress);
        dest.writeString(laborNumber);
        // writeParcelable records the nested object's class name before its data, so a null
        // reference round-trips as null rather than failing.
        dest.writeParcelable(reNewInfo, flags);
        dest.writeInt(businessIdentity);
        dest.writeInt(taxAgencyAgreementStatus);
        dest.writeParcelable(agentAgreementInfoBean, flags);
        dest.writeInt(agencyBillWarnAgreementStatus);
        dest.writeParcelable(agencyBillWarnAgreementInfo, flags);
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors. The nested beans'
     * own describeContents values are not combined into it.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the exact name CREATOR when it reads a UserBean out of
     * a Parcel. Renaming it or making it non-static breaks unmarshalling.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel parcel) {
            return new UserBean(parcel);
        }

        @Override
        public UserBean[] newArray(int i) {
            return new UserBean[i];
        }
    };

    public int getDemandersStatus() {
        return demandersStatus;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getAllinpayAuditStatusName() {
        return allinpayAuditStatusName;
    }

    public int getId() {
        return id;
    }

    public String getAuditStateName() {
        return auditStateName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public double getFrozenMoney() {
        return frozenMoney;
    }

    public double getBalance() {
        return balance;
    }

    public String getStoreAccount() {
        return storeAccount;
    }
    public int getAuthenticateStatus() {
        return authenticateStatus;
    }

    //当前认证进度 0未认证，1认证成功 3审批中 4驳回 5已授权 6注销授权 7授权失败 8待授权（委托授权上级可查看认证信息） 9授权超时 10授权中断
    public int getReAuthStatus() {
        return reAuthStatus;
    }

    public String getQytUsername() {
        return qytUsername;
    }

    public String getUrlAvatar() {
        return urlAvatar;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getAgentUserId() {
        return agentUserId;
    }

    public String getToken() {
        return token;
    }

    public String getAmount() {
        return amount;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getPayTime() {
        return payTime;
    }

    //显示前往签约按钮
    public int getStatus() {
        return status;
    }

    /**
     * 中介用户综合服务费
     */
    public double getUserServiceFeeAmount() {
        return userServiceFeeAmount;
    }

    public int getIsModify() {
        return isModify;
    }

    public String getUuid() {
        return uuid;
    }

    public int getParentUserId() {
        return parentUserId;
    }

    public int getSiteId() {
        return siteId;
    }

    /**
     * 安心签是否获取到账号 0未获取
     */
    public int getIsGetAnXinAccount() {
        return isGetAnXinAccount;
    }

    public String getIsGetAnXinAccountName() {
        return isGetAnXinAccountName;
    }

    public int getAllInPayAuditStatus() {
        return allInPayAuditStatus;
    }

    public int getLastRecordStatus() {
        return lastRecordStatus;
    }

    public String getSiteProvinceName() {
        return siteProvinceName;
    }

    /**
     * 中介互联网平台的入驻状态
     */
    public int getServiceStatus() {
        return serviceStatus;
    }

    public int getReServiceStatus() {
        return reServiceStatus;
    }

    public String getReServiceStatusName() {
        return reServiceStatusName;
    }

    public int getReDemandersStatus() {
        return reDemandersStatus;
    }

    public String getReDemandersStatusName() {
        return reDemandersStatusName;
    }

    //1表示可变更 0不可变更
    public int getCanChange() {
        return canChange;
    }

    public String getChangeErrMsg() {
        return changeErrMsg;
    }

    public double getVirtualBalance() {
        return virtualBalance;
    }

    public int getIsSelectFee() {
        return isSelectFee;
    }

    public String getIsShowUserAgentInfo() {
        return isShowUserAgentInfo;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getIsShowUserAgent() {
        return isShowUserAgent;
    }

    public int getIsShowUserAgentInfoId() {
        return isShowUserAgentInfoId;
    }

    /**
     * True only for exactly 1. Any other code, including the default 0 when the key was absent
     * from the JSON, gives false.
     */
    public boolean isOpenICBC() {
        return isOpenICBC == 1;
    }

    /**
     * Raw code, for callers that need to tell apart values other than 1.
     */
    public int getIsOpenICBC() {
        return isOpenICBC;
    }

    /**
     * 通联支付开户状态
     *
     * @return 1审核通过可跳转，2审核中，0重新申请开户
     */
    public int getAllInPayFlag() {
        return allInPayFlag;
    }

    public int getIsOpenAllInPay() {
        return isOpenAllInPay;
    }

    /**
     * Same rule as isOpenICBC: only 1 gives true.
     */
    public boolean isOpenAllInPay() {
        return isOpenAllInPay == 1;
    }

    /**
     * Tests allInPayFlag, not isOpenAllInPay or allInPayAuditStatus. Going by that field's codes,
     * 1 (approved) gives true, while 2 (under review) and 0 both give false.
     */
    public boolean hasAllInPay() {
        return allInPayFlag == 1;
    }

    public int getUserBankcardStatus() {
        return userBankcardStatus;
    }

    public String getBankCardStatusName() {
        return bankCardStatusName;
    }

    public int getBankCardStatus() {
        return bankCardStatus;
    }

    public String getUserUsualAddress() {
        return userUsualAddress;
    }

    public String getLaborNumber() {
        return laborNumber;
    }

    /**
     * 再协议信息
     */
    public ReNewInfoBean getReNewInfo() {
        return reNewInfo;
    }

    /**
     * 纳税身份 1 普通纳税人 0小规模纳税人
     */
    public int getBusinessIdentity() {
        return businessIdentity;
    }

    /**
     * 代开合同 0未签署 1已授权 2已签署 3签署中
     */
    public int getTaxAgencyAgreementStatus() {
        return taxAgencyAgreementStatus;
    }

    /**
     * 代开合同
     */
    public TaxAgentAgreementInfoBean getAgentAgreementInfoBean() {
        return agentAgreementInfoBean;
    }

    /**
     * 预警告知函 0未签署 1已授权 2已签署 3签署中
     */
    public int getAgencyBillWarnAgreementStatus() {
        return agencyBillWarnAgreementStatus;
    }

    /**
     * 预警告知函
     */
    public TaxAgentAgreementInfoBean getAgencyBillWarnAgreementInfo() {
        return agencyBillWarnAgreementInfo;
    }

    /**
     * Setters assign without checking, so any int is accepted, including codes outside the
     * documented ranges. A copy already written to a Parcel keeps its old values.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setFrozenMoney(double frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setStoreAccount(String storeAccount) {
        this.storeAccount = storeAccount;
    }

    public void setAuthenticateStatus(int authenticateStatus) {
        this.authenticateStatus = authenticateStatus;
    }

    public void setReAuthStatus(int reAuthStatus) {
        this.reAuthStatus = reAuthStatus;
    }

    public void setQytUsername(String qytUsername) {
        this.qytUsername = qytUsername;
    }

    public void setUrlAvatar(String urlAvatar) {
        this.urlAvatar = urlAvatar;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentUserId(int agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserServiceFeeAmount(double userServiceFeeAmount) {
        this.userServiceFeeAmount = userServiceFeeAmount;
    }

    public void setIsModify(int isModify) {
        this.isModify = isModify;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setParentUserId(int parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setIsGetAnXinAccount(int isGetAnXinAccount) {
        this.isGetAnXinAccount = isGetAnXinAccount;
    }

    public void setIsGetAnXinAccountName(String isGetAnXinAccountName) {
        this.isGetAnXinAccountName = isGetAnXinAccountName;
    }

    public void setAllinpayAuditStatusName(String allinpayAuditStatusName) {
        this.allinpayAuditStatusName = allinpayAuditStatusName;
    }

    public void setAllInPayAuditStatus(int allInPayAuditStatus) {
        this.allInPayAuditStatus = allInPayAuditStatus;
    }

    public void setLastRecordStatus(int lastRecordStatus) {
        this.lastRecordStatus = lastRecordStatus;
    }

    public void setSiteProvinceName(String siteProvinceName) {
        this.siteProvinceName = siteProvinceName;
    }

    public void setAuditStateName(String auditStateName) {
        this.auditStateName = auditStateName;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setDemandersStatus(int demandersStatus) {
        this.demandersStatus = demandersStatus;
    }

    public void setReDemandersStatus(int reDemandersStatus) {
        this.reDemandersStatus = reDemandersStatus;
    }

    public void setReDemandersStatusName(String reDemandersStatusName) {
        this.reDemandersStatusName = reDemandersStatusName;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setReServiceStatus(int reServiceStatus) {
        this.reServiceStatus = reServiceStatus;
    }

    public void setReServiceStatusName(String reServiceStatusName) {
        this.reServiceStatusName = reServiceStatusName;
    }

    public void setCanChange(int canChange) {
        this.canChange = canChange;
    }

    public void setChangeErrMsg(String changeErrMsg) {
        this.changeErrMsg = changeErrMsg;
    }

    public void setVirtualBalance(double virtualBalance) {
        this.virtualBalance = virtualBalance;
    }

    public void setIsSelectFee(int isSelectFee) {
        this.isSelectFee = isSelectFee;
    }

    /**
     * Its field is declared further down, after these accessors; Java allows methods to use an
     * instance field declared later in the class body.
     */
    public void setIsShowFeeAgreement(int isShowFeeAgreement) {
        this.isShowFeeAgreement = isShowFeeAgreement;
    }

    public int getIsShowFeeAgreement() {
        return isShowFeeAgreement;
    }

    /**
     * Mapped from JSON like the others but absent from both Parcel methods, so a parcelled copy
     * reads it back as 0.
     */
    @SerializedName("is_show_fee_agreement")
    private int isShowFeeAgreement;//0未选择中介合同 1已经选择中介合同

    public void setIsShowUserAgent(int isShowUserAgent) {
        this.isShowUserAgent = isShowUserAgent;
    }

    public void setIsShowUserAgentInfoId(int isShowUserAgentInfoId) {
        this.isShowUserAgentInfoId = isShowUserAgentInfoId;
    }

    public void setIsShowUserAgentInfo(String isShowUserAgentInfo) {
        this.isShowUserAgentInfo = isShowUserAgentInfo;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setIsOpenICBC(int isOpenICBC) {
        this.isOpenICBC = isOpenICBC;
    }

    public void setIsOpenAllInPay(int isOpenAllInPay) {
        this.isOpenAllInPay = isOpenAllInPay;
    }

    public void setAllInPayFlag(int allInPayFlag) {
        this.allInPayFlag = allInPayFlag;
    }

    public void setUserBankcardStatus(int userBankcardStatus) {
        this.userBankcardStatus = userBankcardStatus;
    }

    public void setBankCardStatusName(String bankCardStatusName) {
        this.bankCardStatusName = bankCardStatusName;
    }

    public void setBankCardStatus(int bankCardStatus) {
        this.bankCardStatus = bankCardStatus;
    }

    public void setUserUsualAddress(String userUsualAddress) {
        this.userUsualAddress = userUsualAddress;
    }

    public void setLaborNumber(String laborNumber) {
        this.laborNumber = laborNumber;
    }

    /**
     * Stores the reference as given, so the caller and this bean share the same ReNewInfoBean
     * until it is flattened into a Parcel.
     */
    public void setReNewInfo(ReNewInfoBean reNewInfo) {
        this.reNewInfo = reNewInfo;
    }

    public void setBusinessIdentity(int businessIdentity) {
        this.businessIdentity = businessIdentity;
    }

    public void setTaxAgencyAgreementStatus(int taxAgencyAgreementStatus) {
        this.taxAgencyAgreementStatus = taxAgencyAgreementStatus;
    }

    /**
     * Stores the reference as given. Passing one object to both this setter and
     * setAgencyBillWarnAgreementInfo makes the two fields share it, though parcelling writes it
     * twice and reading creates two separate copies.
     */
    public void setAgentAgreementInfoBean(TaxAgentAgreementInfoBean agentAgreementInfoBean) {
        this.agentAgreementInfoBean = agentAgreementInfoBean;
    }

    public void setAgencyBillWarnAgreementStatus(int agencyBillWarnAgreementStatus) {
        this.agencyBillWarnAgreementStatus = agencyBillWarnAgreementStatus;
    }

    public void setAgencyBillWarnAgreementInfo(TaxAgentAgreementInfoBean agencyBillWarnAgreementInfo) {
        this.agencyBillWarnAgreementInfo = agencyBillWarnAgreementInfo;
    }
}
