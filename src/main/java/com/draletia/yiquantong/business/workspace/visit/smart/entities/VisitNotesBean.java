/*
 * Carries one visit-notes entry, read by Gson from JSON: the shop photo, the voice note's path,
 * URL and duration, the written notes with their time, and the ids that tie the entry to a visit,
 * a customer list and a contract. Every method only reads or writes one field. Absent keys leave
 * ints at 0 and Strings at null.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：智能拜访记录_走访日志
 */
public class VisitNotesBean {

    /**
     * id : 1
     * intellectual_visit_customer_lists_id : 0
     * intellectual_visit_id : 1
     * shop_photograph : ["/uploads/20190919/a7826ffc223c6192b678e96a9090bd8a.jpg"]
     * shop_photograph_time : 6667861
     * notes_voice_path : /uploads/20190919/82fa1cded75e2a50f7474edc691b105d.png
     * notes_voice_url : www.baidu.com
     * notes_voice_duration : 25
     * visit_notes : 395346
     * visit_notes_time : 1568861042
     * contract_id : 4
     */

    @SerializedName("id")
    private int id;
    @SerializedName("intellectual_visit_customer_lists_id")
    private String intellectualVisitCustomerListsId;
    /**
     * An int here, while RecordBean, VisitCustomerBean and VisitInfoBean hold
     * intellectual_visit_id as a String, so comparing them needs a conversion.
     */
    @SerializedName("intellectual_visit_id")
    private int intellectualVisitId;
    @SerializedName("shop_photograph")
    private String shopPhotograph;
    /**
     * An int, unlike the long used for shop_photograph_time in RecordBean.
     */
    @SerializedName("shop_photograph_time")
    private int shopPhotographTime;
    /**
     * The voice note's path and URL are kept as two separate Strings; nothing here builds one from
     * the other.
     */
    @SerializedName("notes_voice_path")
    private String notesVoicePath;
    @SerializedName("notes_voice_url")
    private String notesVoiceUrl;
    /**
     * Duration as an int, 25 in the sample; this class does not set its unit.
     */
    @SerializedName("notes_voice_duration")
    private int notesVoiceDuration;
    @SerializedName("visit_notes")
    private String visitNotes;
    /**
     * A String, although the sample value is a JSON number. Gson stores such a number as its text,
     * so it needs parsing before any comparison with the long times in RecordBean.
     */
    @SerializedName("visit_notes_time")
    private String visitNotesTime;
    /**
     * contract_id as a String, as in RecordBean and VisitCustomerBean, but unlike the int in
     * DetailsBean.
     */
    @SerializedName("contract_id")
    private String contractId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntellectualVisitCustomerListsId() {
        return intellectualVisitCustomerListsId;
    }

    public void setIntellectualVisitCustomerListsId(String intellectualVisitCustomerListsId) {
        this.intellectualVisitCustomerListsId = intellectualVisitCustomerListsId;
    }

    public int getIntellectualVisitId() {
        return intellectualVisitId;
    }

    public void setIntellectualVisitId(int intellectualVisitId) {
        this.intellectualVisitId = intellectualVisitId;
    }

    public String getShopPhotograph() {
        return shopPhotograph;
    }

    public void setShopPhotograph(String shopPhotograph) {
        this.shopPhotograph = shopPhotograph;
    }

    public int getShopPhotographTime() {
        return shopPhotographTime;
    }

    public void setShopPhotographTime(int shopPhotographTime) {
        this.shopPhotographTime = shopPhotographTime;
    }

    public String getNotesVoicePath() {
        return notesVoicePath;
    }

    public void setNotesVoicePath(String notesVoicePath) {
        this.notesVoicePath = notesVoicePath;
    }

    public String getNotesVoiceUrl() {
        return notesVoiceUrl;
    }

    public void setNotesVoiceUrl(String notesVoiceUrl) {
        this.notesVoiceUrl = notesVoiceUrl;
    }

    public int getNotesVoiceDuration() {
        return notesVoiceDuration;
    }

    public void setNotesVoiceDuration(int notesVoiceDuration) {
        this.notesVoiceDuration = notesVoiceDuration;
    }

    public String getVisitNotes() {
        return visitNotes;
    }

    public void setVisitNotes(String visitNotes) {
        this.visitNotes = visitNotes;
    }

    public String getVisitNotesTime() {
        return visitNotesTime;
    }

    public void setVisitNotesTime(String visitNotesTime) {
        this.visitNotesTime = visitNotesTime;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
