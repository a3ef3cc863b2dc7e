/*
 * Represents one node of a province, city and district tree. The child list holds nodes of the
 * same type, so the levels nest recursively.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import java.util.List;

/**
 * 省、市、区县树的一个节点，child 为下一级，加载后才有。
 */
public class AddressTreeEntity {

    private String id;
    private String name;
    /**
     * Stays null until setChild or deserialization fills it, so callers must check for null before
     * iterating an unloaded level.
     */
    private List<AddressTreeEntity> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressTreeEntity> getChild() {
        return child;
    }

    public void setChild(List<AddressTreeEntity> child) {
        this.child = child;
    }
}
