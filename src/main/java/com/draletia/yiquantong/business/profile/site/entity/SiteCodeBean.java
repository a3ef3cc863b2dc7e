/*
 * Describes one selectable site by its invite code, province, enterprise, site id and agent type.
 * It can appear as an entry in SingleChooseDialog and be passed between Android components as a
 * Parcelable. Gson fills it from JSON, and the Parcel constructor and writeToParcel copy the same
 * five fields in the same order. The nested AgentType enum turns the raw agent type code into a
 * display mode and falls back to HIDE for unknown codes.
 */
package com.draletia.yiquantong.business.profile.site.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

public class SiteCodeBean implements SingleChooseDialog.Item, Parcelable {

    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("province_name")
    private String provinceName;
    private String enterprise;
    @SerializedName("site_id")
    private int siteId;
    @SerializedName("agent_type")
    private final int agentType;

    /**
     * Reads fields in exactly the order writeToParcel writes them, three strings and then two
     * ints; changing one side without the other shifts every later value.
     */
    public SiteCodeBean(Parcel in) {
        inviteCode = in.readString();
        provinceName = in.readString();
        enterprise = in.readString();
        siteId = in.readInt();
        agentType = in.readInt();
    }

    public static final Creator<SiteCodeBean> CREATOR = new Creator<SiteCodeBean>() {
        @Override
        public SiteCodeBean createFromParcel(Parcel in) {
            return new SiteCodeBean(in);
        }

        @Override
        public SiteCodeBean[] newArray(int size) {
            return new SiteCodeBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inviteCode);
        dest.writeString(provinceName);
        dest.writeString(enterprise);
        dest.writeInt(siteId);
        dest.writeInt(agentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAgentType() {
        return agentType;
    }

    /**
     * Unlike getAgentType, which returns the raw code, this resolves the code to an AgentType
     * constant.
     */
    public AgentType getAgentTypeType() {
        return AgentType.valuesOf(agentType);
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Supplies the province name as this entry's text for SingleChooseDialog.
     */
    @Override
    public String getItem() {
        return provinceName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public enum AgentType {
        /**
         * 1：邀请码框 不可编辑
         * 2：邀请码框 可编辑
         * 3：邀请码不显示
         */
        SELECT(1),
        INPUT(2),
        HIDE(3);
        int type;

        AgentType(int type) {
            this.type = type;
        }

        /**
         * Searches the three constants in turn; a code with no match, such as 0 or 4, returns HIDE
         * rather than null.
         */
        public static AgentType valuesOf(int type) {
            for (AgentType agentType : AgentType.values()) {
                if (agentType.type == type) {
                    return agentType;
                }
            }
            return HIDE;
        }
    }
}
