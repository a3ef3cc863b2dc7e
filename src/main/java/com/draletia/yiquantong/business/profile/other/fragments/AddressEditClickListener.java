/*
 * Routes clicks on the address edit form by a fixed index given at construction. Index 0 opens the
 * address picker, 1 opens the date picker, and any other value submits the form. Both pickers
 * report back through a new AddressEditCallback bound to the same fragment. That callback stores
 * the picked values on the fragment, which is what this listener reads when reopening a picker.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;

/**
 * 地址编辑点击监听器。
 * 根据 index 分发不同的点击事件：
 * <ul>
 *   <li>index=0：显示地址选择器对话框</li>
 *   <li>index=1：显示日期选择器对话框</li>
 *   <li>其他：调用 Fragment.submitAddress() 提交地址信息</li>
 * </ul>
 */
public final class AddressEditClickListener implements View.OnClickListener {

    public final int index;

    public final AddressEditFragment fragment;

    public AddressEditClickListener(AddressEditFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * 按钮点击事件回调。
     * <ul>
     *   <li>index=0：若地址选择器尚未创建则新建，然后显示地址选择器对话框</li>
     *   <li>index=1：以 createTime 创建类型2的日期选择器对话框并显示</li>
     *   <li>其他：调用 Fragment.submitAddress() 提交地址信息</li>
     * </ul>
     *
     * @param v 被点击的 View
     */
    @Override
    public final void onClick(View v) {
        AddressEditFragment fragment = this.fragment; // 引用外部编辑地址 Fragment

        switch (index) {
            case 0: // 显示地址选择器
                // The picker is built once per fragment and cached in pickerDialog, so later taps
                // reuse the same dialog instance instead of creating another.
                if (fragment.pickerDialog == null) { // 对话框未初始化时
                    int minYear = AddressPickerDialog.DEFAULT_CODE;
                    Bundle bundle = new Bundle(); // 创建参数 Bundle
                    AddressPickerDialog newInstance = new AddressPickerDialog(); // 创建地址选择器新实例
                    newInstance.setArguments(bundle); // 绑定参数到地址选择器
                    fragment.pickerDialog = newInstance; // 缓存实例以便复用
                }
                // A fresh callback is attached on every show, but each one writes into the same
                // fragment fields.
                fragment.pickerDialog.showWithCallback(fragment.getChildFragmentManager(),
                        new AddressEditCallback(fragment)); // 显示地址选择器对话框
                break;
            case 1: // 显示日期选择器
                // Opens at fragment.createTime. AddressEditCallback.onTimestamp overwrites that
                // field, so after a pick the dialog reopens on the chosen date.
                DateChooseDialog.newInstanceAt(2, fragment.createTime)
                        .showDialog(fragment.getChildFragmentManager(),
                                new AddressEditCallback(fragment)); // 显示日期选择器对话框
                break;
            default:
                // Reached for every index except 0 and 1, so a listener built with an unexpected
                // index submits rather than doing nothing.
                AddressEditFragment.submitAddress(fragment); // 提交地址信息
                break;
        }
    }
}
