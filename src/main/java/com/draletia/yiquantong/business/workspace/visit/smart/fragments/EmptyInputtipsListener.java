/*
 * Receives AMap input-tip results and ignores them, where an Inputtips listener must be supplied.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import com.amap.api.services.help.Inputtips;

import java.util.List;

public final class EmptyInputtipsListener implements Inputtips.InputtipsListener {

    @Override
    public final void onGetInputtips(List list, int i) {
        // 不用处理事件
    }
}
