package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import events.ProfileUpdateEvent;
import app.util.ToastUtils;

/**
 * 公司简介编辑相关请求的统一订阅者，通过 type 区分不同的业务。
 *
 * <p>type=0 — 更新公司简介：成功时按钮恢复、Toast 提示"更新成功"、发送 ProfileUpdateEvent、关闭页面；
 * 失败时按钮恢复、Toast 展示错误信息。</p>
 *
 * <p>type=1 — 获取企业规模选项：成功时将数据添加到 scaleList，创建 SingleChooseDialog 展示选项。</p>
 *
 * <p>其他 — 获取经营类型选项：成功时将数据添加到 typeList，创建 SingleChooseDialog 展示选项。</p>
 */
public final class CompanyIntroduceEditSubscriber extends HttpSubscriber {

    public final int type;

    public final CompanyIntroduceEditFragment fragment;

    public CompanyIntroduceEditSubscriber(CompanyIntroduceEditFragment fragment,
                                          FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Only the update request (type 0) re-enables the submit button. The option-list requests leave the
     * button untouched.
     */
    @Override
    public final void onFail(int code, String message) {
        switch (type) {
            case 0: { // type=0：更新公司简介失败
                ToastUtils.showDelayedMessage(message); // Toast 展示错误信息
                fragment.binding.btnSubmit.setEnabled(true); // 恢复提交按钮可点击状态
                break;
            }
            case 1: { // type=1：获取企业规模选项失败
                ToastUtils.showDelayedMessage(message); // Toast 展示错误信息
                break;
            }
            default: { // 获取经营类型选项失败
                ToastUtils.showDelayedMessage(message); // Toast 展示错误信息
                break;
            }
        }
    }

    /**
     * 选项列表获取成功：将列表添加到对应缓存中，然后创建 SingleChooseDialog 展示选项。
     *
     * @param list 接口返回的选项列表
     */
    @SuppressWarnings("unchecked")
    public final void onSuccess(List list) {
        // Switches on the same type as onSuccess(Object). A direct call with type 0 falls into
        // default and is treated as the business-type list. Items are appended, not replaced, so
        // each successful fetch adds to the cached list.
        switch (type) {
            case 1: { // type=1：获取企业规模选项成功
                fragment.scaleList.addAll(list); // 添加到 Fragment 的企业规模列表
                // The new dialog replaces whatever was stored in fragment.chooseDialog.
                fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.scaleList, fragment.scaleIndex, false,
                        false, false); // 创建单选对话框，使用当前已缓存的选中索引进行回显
                // The listener id does not follow the subscriber type. Subscriber type 1
                // (scaleList) uses listener id 0, and the default branch (typeList) uses id 1.
                fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(), new CompanyIntroduceOptionListener(fragment, 0)); // 显示单选对话框
                break;
            }
            default: { // 获取经营类型选项成功
                fragment.typeList.addAll(list); // 添加到 Fragment 的经营类型列表
                fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.typeList, fragment.typeIndex, false,
                        false, false); // 创建单选对话框，使用当前已缓存的选中索引进行回显
                fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(), new CompanyIntroduceOptionListener(fragment, 1)); // 显示单选对话框
                break;
            }
        }
    }

    /**
     * 请求成功回调。
     *
     * <p>type=0：更新公司简介成功，提示"更新成功"并关闭页面。</p>
     * <p>其他：交给 {@link #onSuccess(List)} 处理选项列表。</p>
     *
     * @param data 接口返回的数据对象
     */
    @Override
    public final void onSuccess(Object data) {
        // Type 1 and every value other than 0 cast data to List. A non-List response throws
        // ClassCastException.
        switch (type) {
            case 0: { // type=0：更新公司简介成功
                CompanyIntroduceEditFragment fragment = this.fragment; // 引用外部编辑公司简介 Fragment
                // The button is re-enabled after both success and failure of the update.
                fragment.binding.btnSubmit.setEnabled(true); // 恢复提交按钮可点击状态
                ToastUtils.showDelayedTip("更新成功"); // Toast 提示更新成功
                // The event is posted before pop(), so it goes out even though the page then
                // closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileUpdateEvent()); // 发送 ProfileUpdateEvent
                fragment.pop(); // 返回上一页
                break;
            }
            case 1: { // type=1：获取企业规模选项成功
                onSuccess((List) data);
                break;
            }
            default: { // 获取经营类型选项成功
                onSuccess((List) data);
                break;
            }
        }
    }
}
