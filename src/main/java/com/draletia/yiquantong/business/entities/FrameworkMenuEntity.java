/*
 * One node of a menu tree. Each entry carries its own title, icon URLs, URI, order and ids, and
 * child holds nested entries of the same type, so a whole menu hierarchy fits in one object graph.
 * getIcon/setIcon and getChk_icon/setChk_icon are second names for icon_url and chk_icon_url,
 * giving this class the same icon accessor names as FrameworkInfoEntity. FrameworkWrapEntity keeps
 * lists of these nodes, and FrameworkMenuWrapEntity wraps a single one with a note.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class FrameworkMenuEntity {

    private String chk_icon_url;
    private String created_at;
    private int frame_id;
    private String icon_url;
    /**
     * Unlike the int ids around it, this id is a String, so compare it with equals rather than ==.
     */
    private String id;
    private int last_update_user_id;
    private int model_id;
    private int order;
    private int parent_model_id;
    private int res_id;
    private String title;
    private String updated_at;
    private String uri;
    /**
     * A leaf may have a null or an empty child list, and the tree is as deep as the data makes it;
     * code that walks it recursively must treat both null and empty as the end of a branch.
     */
    private List<FrameworkMenuEntity> child;

    public String getChk_icon_url() {
        return chk_icon_url;
    }

    public void setChk_icon_url(String chk_icon_url) {
        this.chk_icon_url = chk_icon_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLast_update_user_id() {
        return last_update_user_id;
    }

    public void setLast_update_user_id(int last_update_user_id) {
        this.last_update_user_id = last_update_user_id;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getParent_model_id() {
        return parent_model_id;
    }

    public void setParent_model_id(int parent_model_id) {
        this.parent_model_id = parent_model_id;
    }

    public int getRes_id() {
        return res_id;
    }

    public void setRes_id(int res_id) {
        this.res_id = res_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public List<FrameworkMenuEntity> getChild() {
        return child;
    }

    public void setChild(List<FrameworkMenuEntity> child) {
        this.child = child;
    }

    /**
     * Alias of getIcon_url/setIcon_url over the same icon_url field, so setting either name
     * changes the value read through the other.
     */
    public String getIcon() {
        return icon_url;
    }

    public void setIcon(String icon_url) {
        this.icon_url = icon_url;
    }

    /**
     * Alias over chk_icon_url in the same way.
     */
    public String getChk_icon() {
        return chk_icon_url;
    }

    public void setChk_icon(String chk_icon_url) {
        this.chk_icon_url = chk_icon_url;
    }
}
