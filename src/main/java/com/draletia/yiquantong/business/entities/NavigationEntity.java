/*
 * Pairs a name and an int resource id with a click listener; all three are set in the constructor
 * and can be replaced through setters.
 */
package com.draletia.yiquantong.business.entities;

import android.view.View;

public class NavigationEntity {

    private String name;
    private int resId;
    private View.OnClickListener onClickListener;

    /**
     * Stores all three as given, with no null checks, so a null listener comes back as null from
     * getOnClickListener.
     */
    public NavigationEntity(String name, int resId, View.OnClickListener onClickListener) {
        this.name = name;
        this.resId = resId;
        this.onClickListener = onClickListener;
    }

    public String getName() {
        return name;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getResId() {
        return resId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
