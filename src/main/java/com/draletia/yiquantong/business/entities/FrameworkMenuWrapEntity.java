/*
 * Wraps a FrameworkMenuEntity with a note name and an int colour resource, adding display data
 * without changing the menu entity itself.
 */
package com.draletia.yiquantong.business.entities;

public class FrameworkMenuWrapEntity {

    private FrameworkMenuEntity menuEntity;

    private String noteName;

    private int noteColorRes;

    public FrameworkMenuWrapEntity(FrameworkMenuEntity menuEntity) {
        this.menuEntity = menuEntity;
    }

    public FrameworkMenuEntity getMenuEntity() {
        return menuEntity;
    }

    public void setMenuEntity(FrameworkMenuEntity menuEntity) {
        this.menuEntity = menuEntity;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    /**
     * The accessors are named NoteResId, but they read and write noteColorRes; the value stays 0
     * until setNoteResId is called.
     */
    public int getNoteResId() {
        return noteColorRes;
    }

    public void setNoteResId(int noteColorRes) {
        this.noteColorRes = noteColorRes;
    }
}
