/*
 * Bundles one FrameworkInfoEntity with two lists of FrameworkMenuEntity trees, menuList and
 * selfMenu, as a single response holder with no logic.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class FrameworkWrapEntity {

    private FrameworkInfoEntity   frameInfo;
    /**
     * Both lists hold the same node type, so one tree-walking routine can serve either; each list
     * stays null until it is set.
     */
    private List<FrameworkMenuEntity> menuList;
    private List<FrameworkMenuEntity> selfMenu;


    public FrameworkInfoEntity getFrameInfo() {
        return frameInfo;
    }

    public void setFrameInfo(FrameworkInfoEntity frameInfo) {
        this.frameInfo = frameInfo;
    }

    public List<FrameworkMenuEntity> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<FrameworkMenuEntity> menuList) {
        this.menuList = menuList;
    }

    public List<FrameworkMenuEntity> getSelfMenu() {
        return selfMenu;
    }

    public void setSelfMenu(List<FrameworkMenuEntity> selfMenu) {
        this.selfMenu = selfMenu;
    }
}
