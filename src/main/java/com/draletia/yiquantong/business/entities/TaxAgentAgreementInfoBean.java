/*
 * Carries one agreement's data: an id, type, key, name, description, a PDF link, two record ids
 * and a nested MemoBean with the signing details of two parties. Gson can fill it from JSON, where
 * @SerializedName maps snake_case keys such as pdf_url and memo_arr onto the camelCase fields;
 * convertBean instead builds one from an AgreementEntity. Both the outer class and MemoBean are
 * Parcelable, and each Parcel constructor must read fields in the order its writeToParcel writes
 * them. The outer parcel embeds the memo with writeParcelable and readParcelable.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TaxAgentAgreementInfoBean implements Parcelable {
    private String id;
    /**
     * convertBean never sets type, so a converted bean keeps 0 here; from JSON it is filled from
     * the "type" key.
     */
    private int type;

    private String key;
    private String name;
    private String desc;

    @SerializedName("pdf_url")
    private String pdfUrl;

    /**
     * convertBean never sets agreementRecordId either, so it stays null on converted beans.
     */
    @SerializedName("agreement_record_id")
    private String agreementRecordId;

    @SerializedName("user_agreement_check_records_id")
    private String userAgreementCheckRecordsId;// 用户签约记录id

    @SerializedName("memo_arr")
    private MemoBean memoBean;

    /**
     * The read order mirrors writeToParcel: id, type, key, name, pdfUrl, desc (pdfUrl comes before
     * desc here, unlike the field declarations), then both record ids and the memo. MemoBean's
     * class loader is passed so that readParcelable can locate MemoBean.CREATOR, and a memo
     * written as null reads back as null.
     */
    public TaxAgentAgreementInfoBean(Parcel in) {
        id = in.readString();
        type = in.readInt();
        key = in.readString();
        name = in.readString();
        pdfUrl = in.readString();
        desc = in.readString();
        agreementRecordId = in.readString();
        userAgreementCheckRecordsId = in.readString();
        memoBean = in.readParcelable(MemoBean.class.getClassLoader());
    }

    /**
     * Copies fields one by one from the given entity, which must not be null. The id is turned
     * into text with String.valueOf, so a numeric id 42 becomes "42". type and agreementRecordId
     * are not copied and keep 0 and null. The MemoBean returned by getMemoArr is stored as is, so
     * both objects refer to the same memo.
     */
    public static TaxAgentAgreementInfoBean convertBean(AgreementEntity agreementEntity) {
        TaxAgentAgreementInfoBean agreementBean = new TaxAgentAgreementInfoBean();
        agreementBean.setId(String.valueOf(agreementEntity.getId()));
        agreementBean.setKey(agreementEntity.getKey());
        agreementBean.setName(agreementEntity.getName());
        agreementBean.setDesc(agreementEntity.getDesc());
        agreementBean.setPdfUrl(agreementEntity.getPdfUrl());
        agreementBean.setUserAgreementCheckRecordsId(agreementEntity.getUserAgreementCheckRecordsId());
        agreementBean.setMemoBean(agreementEntity.getMemoArr());
        return agreementBean;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(pdfUrl);
        dest.writeString(desc);
        dest.writeString(agreementRecordId);
        dest.writeString(userAgreementCheckRecordsId);
        // flags are passed on so the nested memo is written under the same write flags; a null
        // memoBean is written as a null marker.
        dest.writeParcelable(memoBean, flags);
    }

    /**
     * Android looks up this public static final CREATOR by name when it reads the object from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<TaxAgentAgreementInfoBean> CREATOR = new Creator<TaxAgentAgreementInfoBean>() {
        @Override
        public TaxAgentAgreementInfoBean createFromParcel(Parcel in) {
            return new TaxAgentAgreementInfoBean(in);
        }

        @Override
        public TaxAgentAgreementInfoBean[] newArray(int size) {
            return new TaxAgentAgreementInfoBean[size];
        }
    };

    public String getAgreementRecordId() {
        return agreementRecordId;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public MemoBean getMemoBean() {
        return memoBean;
    }

    public String getName() {
        return name;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getType() {
        return type;
    }

    public String getUserAgreementCheckRecordsId() {
        return userAgreementCheckRecordsId;
    }

    public void setAgreementRecordId(String agreementRecordId) {
        this.agreementRecordId = agreementRecordId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMemoBean(MemoBean memoBean) {
        this.memoBean = memoBean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserAgreementCheckRecordsId(String userAgreementCheckRecordsId) {
        this.userAgreementCheckRecordsId = userAgreementCheckRecordsId;
    }

    /**
     * Signing details for party A and party B. Every field is a String, including the dates and
     * the seal image address, so no format is checked here.
     */
    public static class MemoBean implements Parcelable{

        private String partyACompanyName;//甲方企业名称
        private String partyAPersonalName;//姓名
        private String partyAMobile;//手机号
        private String partyACompanySealUrl;//公章
        private String partyASignDate;//签署日期

        private String partyBPersonalName;//乙方姓名
        private String partyBMobile;//手机号
        private String partyBIdCardNo;//身份证号码
        private String partyBSignDate;//签署日期

        /**
         * Writes the nine strings with party A first and party B second; MemoBean(Parcel) must
         * read them back in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.partyACompanyName);
            dest.writeString(this.partyAPersonalName);
            dest.writeString(this.partyAMobile);
            dest.writeString(this.partyACompanySealUrl);
            dest.writeString(this.partyASignDate);
            dest.writeString(this.partyBPersonalName);
            dest.writeString(this.partyBMobile);
            dest.writeString(this.partyBIdCardNo);
            dest.writeString(this.partyBSignDate);
        }

        public MemoBean(Parcel in) {
            this.partyACompanyName = in.readString();
            this.partyAPersonalName = in.readString();
            this.partyAMobile = in.readString();
            this.partyACompanySealUrl = in.readString();
            this.partyASignDate = in.readString();
            this.partyBPersonalName = in.readString();
            this.partyBMobile = in.readString();
            this.partyBIdCardNo = in.readString();
            this.partyBSignDate = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MemoBean> CREATOR = new Creator<MemoBean>() {
            @Override
            public MemoBean createFromParcel(Parcel source) {
                return new MemoBean(source);
            }

            @Override
            public MemoBean[] newArray(int size) {
                return new MemoBean[size];
            }
        };

        /**
         * Lets a MemoBean be created empty and then filled through the setters.
         */
        public MemoBean() {
        }

        public String getPartyACompanyName() {
            return partyACompanyName;
        }

        public String getPartyACompanySealUrl() {
            return partyACompanySealUrl;
        }

        public String getPartyAMobile() {
            return partyAMobile;
        }

        public String getPartyAPersonalName() {
            return partyAPersonalName;
        }

        public String getPartyASignDate() {
            return partyASignDate;
        }

        public String getPartyBIdCardNo() {
            return partyBIdCardNo;
        }

        public String getPartyBMobile() {
            return partyBMobile;
        }

        public String getPartyBPersonalName() {
            return partyBPersonalName;
        }

        public String getPartyBSignDate() {
            return partyBSignDate;
        }

        public void setPartyACompanyName(String partyACompanyName) {
            this.partyACompanyName = partyACompanyName;
        }

        public void setPartyACompanySealUrl(String partyACompanySealUrl) {
            this.partyACompanySealUrl = partyACompanySealUrl;
        }

        public void setPartyAMobile(String partyAMobile) {
            this.partyAMobile = partyAMobile;
        }

        public void setPartyAPersonalName(String partyAPersonalName) {
            this.partyAPersonalName = partyAPersonalName;
        }

        public void setPartyASignDate(String partyASignDate) {
            this.partyASignDate = partyASignDate;
        }

        public void setPartyBIdCardNo(String partyBIdCardNo) {
            this.partyBIdCardNo = partyBIdCardNo;
        }

        public void setPartyBMobile(String partyBMobile) {
            this.partyBMobile = partyBMobile;
        }

        public void setPartyBPersonalName(String partyBPersonalName) {
            this.partyBPersonalName = partyBPersonalName;
        }

        public void setPartyBSignDate(String partyBSignDate) {
            this.partyBSignDate = partyBSignDate;
        }
    }




    /**
     * convertBean builds its result through this no-argument constructor; Gson can also use it
     * before it fills the fields from JSON.
     */
    public TaxAgentAgreementInfoBean() {
    }





}
