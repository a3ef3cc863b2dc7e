/*
 * Describes one row of a step or progress list: its name, time, finished flag and a type constant
 * that decides which optional payload applies. Each overloaded constructor fills one payload:
 * action buttons, a custom Android View, or a list of pictures with extra text. The payloads the
 * type does not use stay null. Nothing checks that stepType matches the payload supplied, so the
 * caller picks the right pair.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import android.view.View;

import java.util.List;

public class StepBean {
    /**
     * The values are 0 normal, 1 action, 2 custom and 3 media, declared out of numeric order. A
     * step built without a type keeps 0, the normal type.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_CUSTOM = 2;
    public static final int TYPE_ACTION = 1;
    public static final int TYPE_MEDIA = 3;
    private String name;
    private String time;
    private int stepType;

    private boolean isFinish;
    /**
     * Holds a live Android View and, through it, that view's Context. The bean should therefore
     * not be kept longer than the screen that built the view.
     */
    private View customerView;
    /**
     * Set only by the media constructor or setExtra. Every other constructor leaves it null.
     */
    private String extra;
    private List<OperationActionBean> actionEntities;
    private List<InvoicePicBean> picUrl;
    /**
     * No constructor sets it, so it stays false until setTransparentCustomViewBG is called. It
     * only matters for steps that carry a customerView.
     */
    private boolean transparentCustomViewBG;

    public StepBean() {
    }

    /**
     * Leaves stepType at 0, which is TYPE_NORMAL, and leaves time null.
     */
    public StepBean(String name, boolean isFinish) {
        this.name = name;
        this.isFinish = isFinish;
    }

    public StepBean(int stepType, String name, boolean isFinish, String time) {
        this.stepType = stepType;
        this.name = name;
        this.isFinish = isFinish;
        this.time = time;
    }

    /**
     * 带点击按钮的item
     */
    public StepBean(int stepType, String name, boolean isFinish, String time, List<OperationActionBean>
            actionEntities) {
        this.stepType = stepType;
        this.name = name;
        this.isFinish = isFinish;
        this.time = time;
        this.actionEntities = actionEntities;
    }

    /**
     * 带自定义view
     */
    public StepBean(int stepType, String name, boolean isFinish, String time, View customerView) {
        this.stepType = stepType;
        this.name = name;
        this.isFinish = isFinish;
        this.time = time;
        this.customerView = customerView;
    }

    /**
     * 带多媒体的item
     */
    public StepBean(int stepType, String name, boolean isFinish, String time, List<InvoicePicBean> picUrl, String
            extra) {
        this.stepType = stepType;
        this.name = name;
        this.isFinish = isFinish;
        this.time = time;
        this.picUrl = picUrl;
        this.extra = extra;
    }

    public List<OperationActionBean> getActionEntities() {
        return actionEntities;
    }

    public View getCustomerView() {
        return customerView;
    }

    public String getExtra() {
        return extra;
    }

    public String getName() {
        return name;
    }

    public List<InvoicePicBean> getPicUrl() {
        return picUrl;
    }

    public int getStepType() {
        return stepType;
    }

    public String getTime() {
        return time;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isTransparentCustomViewBG() {
        return transparentCustomViewBG;
    }

    public void setActionEntities(List<OperationActionBean> actionEntities) {
        this.actionEntities = actionEntities;
    }

    public void setCustomerView(View customerView) {
        this.customerView = customerView;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Writes the isFinish field that isFinish() reads. The parameter name differs from the field
     * name, so the assignment needs no this. prefix.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(List<InvoicePicBean> picUrl) {
        this.picUrl = picUrl;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTransparentCustomViewBG(boolean transparentCustomViewBG) {
        this.transparentCustomViewBG = transparentCustomViewBG;
    }
}
