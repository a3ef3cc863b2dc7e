/*
 * Holds a block of request parameters and a list of business agent users, each reached through
 * getters and setters. The agent entries implement SingleChooseDialog.Item, returning agent_name
 * from getItem. They also implement Parcelable, so a chosen agent can be passed between Android
 * components. The request block is neither and stays with the outer object.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import java.util.List;

public class AgentEntity {

    private RequestDataBean requestData;
    private List<BusinessAgentUserListBean> businessAgentUserList;

    public RequestDataBean getRequestData() {
        return requestData;
    }

    public void setRequestData(RequestDataBean requestData) {
        this.requestData = requestData;
    }

    public List<BusinessAgentUserListBean> getBusinessAgentUserList() {
        return businessAgentUserList;
    }

    public void setBusinessAgentUserList(List<BusinessAgentUserListBean> businessAgentUserList) {
        this.businessAgentUserList = businessAgentUserList;
    }

    /**
     * A plain holder of the request parameters os, v, app, per_page and sign, all Strings, with no
     * logic of its own.
     */
    public static class RequestDataBean {

        private String os;
        private String v;
        private String app;
        /**
         * Page size is kept as a String; parse it before any arithmetic, and expect null when it
         * is unset.
         */
        private String per_page;
        private String sign;

        public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public String getPer_page() {
            return per_page;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /**
     * There is no no-argument constructor, so code cannot write new BusinessAgentUserListBean()
     * and must build one from a Parcel.
     */
    public static class BusinessAgentUserListBean implements SingleChooseDialog.Item,Parcelable {

        private String enterprise_name;
        private int id;
        private int agent_type_id;
        private String agent_name;
        private int agent_user_id;

        /**
         * Reads the three ints first and then the two strings. That is not declaration order, but
         * it is the order writeToParcel uses; both must change together, or values land in the
         * wrong fields.
         */
        public BusinessAgentUserListBean(Parcel in) {
            id = in.readInt();
            agent_type_id = in.readInt();
            agent_user_id = in.readInt();
            enterprise_name = in.readString();
            agent_name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeInt(agent_type_id);
            parcel.writeInt(agent_user_id);
            parcel.writeString(enterprise_name);
            parcel.writeString(agent_name);
        }

        /**
         * Zero says the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR is the public static name Android looks up when recreating this bean from a
         * Parcel, including arrays of it through newArray.
         */
        public static final Creator<BusinessAgentUserListBean> CREATOR = new Creator<BusinessAgentUserListBean>() {
            @Override
            public BusinessAgentUserListBean createFromParcel(Parcel in) {
                return new BusinessAgentUserListBean(in);
            }

            @Override
            public BusinessAgentUserListBean[] newArray(int size) {
                return new BusinessAgentUserListBean[size];
            }
        };

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAgent_type_id() {
            return agent_type_id;
        }

        public void setAgent_type_id(int agent_type_id) {
            this.agent_type_id = agent_type_id;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public int getAgent_user_id() {
            return agent_user_id;
        }

        public void setAgent_user_id(int agent_user_id) {
            this.agent_user_id = agent_user_id;
        }

        /**
         * Satisfies SingleChooseDialog.Item with agent_name, so an agent without a name gives null
         * here.
         */
        @Override
        public String getItem() {
            return agent_name;
        }
    }
}
