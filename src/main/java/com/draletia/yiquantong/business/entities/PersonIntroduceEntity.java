/*
 * Holds a user's self-introduction: free-text resume, hobbies, work experience and ability, plus
 * certification file data in three forms. Fields are named exactly as their snake_case keys.
 * Getters hand back the stored lists themselves, so a caller that changes a list also changes this
 * object.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class PersonIntroduceEntity {

    /**
     * id and user_id are separate keys, and both default to 0 when absent.
     */
    private int id;
    private int user_id;
    private String individual_resume;
    private String hobbies;
    private String work_experience;
    private String ability;
    /**
     * certify_file, certify_file_arr and url_certify_file_arr are filled independently; nothing
     * here builds the lists from the single String.
     */
    private String certify_file;
    private List<String> certify_file_arr;
    private List<String> url_certify_file_arr;

    public String getAbility() {
        return ability;
    }

    public String getCertify_file() {
        return certify_file;
    }

    /**
     * Returns the held list, which is null if its key was missing, so check for null before
     * iterating.
     */
    public List<String> getCertify_file_arr() {
        return certify_file_arr;
    }

    public String getHobbies() {
        return hobbies;
    }

    public int getId() {
        return id;
    }

    public String getIndividual_resume() {
        return individual_resume;
    }

    public List<String> getUrl_certify_file_arr() {
        return url_certify_file_arr;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getWork_experience() {
        return work_experience;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setCertify_file(String certify_file) {
        this.certify_file = certify_file;
    }

    public void setCertify_file_arr(List<String> certify_file_arr) {
        this.certify_file_arr = certify_file_arr;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndividual_resume(String individual_resume) {
        this.individual_resume = individual_resume;
    }

    public void setUrl_certify_file_arr(List<String> url_certify_file_arr) {
        this.url_certify_file_arr = url_certify_file_arr;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWork_experience(String work_experience) {
        this.work_experience = work_experience;
    }
}
