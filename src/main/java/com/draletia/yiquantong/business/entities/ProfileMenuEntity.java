/*
 * Describes one profile menu entry: a label, a resource id kept as a String, an optional mark, and
 * an action that is either a scheme URL or a click listener. Each constructor sets one kind of
 * action and leaves the other null, so code that shows the menu must check which one is present.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Bundle;
import android.view.View;

public class ProfileMenuEntity {

    private String menu;
    private String resId;
    private String mark;
    private String schemeUrl;
    private Bundle extra;

    /**
     * Leaves mark and onClickListener null.
     */
    public ProfileMenuEntity(String menu, String resId, String schemeUrl) {
        this.menu = menu;
        this.resId = resId;
        this.schemeUrl = schemeUrl;
    }

    /**
     * mark comes before resId here. All three are Strings, so swapped arguments still compile.
     */
    public ProfileMenuEntity(String menu, String mark, String resId, String schemeUrl) {
        this.menu = menu;
        this.mark = mark;
        this.resId = resId;
        this.schemeUrl = schemeUrl;
    }

    /**
     * Leaves mark and schemeUrl null; a setter can add either one later.
     */
    public ProfileMenuEntity(String menu, String resId, View.OnClickListener onClickListener) {
        this.menu = menu;
        this.resId = resId;
        this.onClickListener = onClickListener;
    }

    public ProfileMenuEntity(String menu, String mark, String resId, View.OnClickListener onClickListener) {
        this.menu = menu;
        this.mark = mark;
        this.resId = resId;
        this.onClickListener = onClickListener;
    }

    /**
     * Declared after the constructors that assign it; field order has no effect on them.
     */
    private View.OnClickListener onClickListener;

    public String getMark() {
        return mark;
    }

    public String getMenu() {
        return menu;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public String getResId() {
        return resId;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }
}
