package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.dialogs.CityPickerDialog;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;

import java.util.Calendar;

import app.callback2.AlertDialogBuilder;
import app.session.UserSession;
import app.util.DateUtils2;
import app.util.ToastUtils;

/**
 * 年费服务费缴纳页面各控件的点击事件统一监听器。
 * 通过 type 参数区分不同控件的点击行为。
 *
 * <p>编号说明：</p>
 * <ul>
 *   <li>0 — 提交按钮：执行身份证校验、年龄区间校验，校验通过后调用 submit()</li>
 *   <li>1 — 日期选择：创建 DateChooseDialog 并显示</li>
 *   <li>2 — 直接调用 requestPayOrder(-1, null, true)</li>
 *   <li>3 — 调用 submitBankInfo(fragment)</li>
 *   <li>其他 — 地址选择：创建 CityPickerDialog 并显示</li>
 * </ul>
 */
public final class YearServiceFeePayClickListener implements View.OnClickListener {

    public final int type;

    public final YearServiceFeePayFragment fragment;

    public YearServiceFeePayClickListener(YearServiceFeePayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * 点击事件回调，根据 type 参数分发不同的点击处理逻辑。
     *
     * @param v 被点击的 View
     */
    @Override
    public final void onClick(View v) {
        String birthDay;
        // birthMount and birthDay are parsed only when birthYear is non-null. On that path both
        // have been assigned.
        String birthMount = null;
        YearServiceFeePayFragment fragment = this.fragment; // 引用外部支付 Fragment
        switch (type) {
            case 0: { // type=0：提交按钮（身份证校验 + 年龄区间校验）
                String idCard = fragment.binding.formIdCard.getText(); // 读取用户输入的身份证号
                // fragment.birthYear receives the four-digit birth year as text. Here a two-digit
                // year yy becomes 19yy.
                if (idCard.length() == 15) { // 15位身份证：第7-8位为出生年，第9-10位为月，第11-12位为日
                    fragment.birthYear = "19" + idCard.substring(6, 8); // 提取出生年（补"19"前缀）
                    birthMount = idCard.substring(8, 10); // 提取出生月
                    birthDay = idCard.substring(10, 12); // 提取出生日
                } else if (idCard.length() > 15) { // 18位身份证：第7-10位为出生年，第11-12位为月，第13-14位为日
                    fragment.birthYear = idCard.substring(6, 10); // 提取出生年
                    birthMount = idCard.substring(10, 12); // 提取出生月
                    birthDay = idCard.substring(12, 14); // 提取出生日
                } else {
                    fragment.birthYear = null; // 无效身份证，置 null
                    birthDay = null; // 出生日置 null
                }
                if (fragment.birthYear != null && !TextUtils.isDigitsOnly(fragment.birthYear + birthMount + birthDay)) {
                    fragment.birthYear = null; // 出生日期含非数字，视为格式不合法
                }
                if (fragment.birthYear == null) { // 身份证格式校验：birthYear 为 null 表示格式不合法
                    ToastUtils.showDelayedMessage("身份证格式不正确"); // Toast 提示身份证格式错误
                } else {
                    int year = Calendar.getInstance().get(Calendar.YEAR); // 当前年份
                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1; // 当前月份从 0 开始，需 +1
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH); // 当前日期
                    // Worked example: born in month 5, day 20, and checked in month 3 gives the
                    // year difference minus one. On month 5 day 20 or later there is no decrement.
                    int age = year - Integer.parseInt(fragment.birthYear); // 用当前年份减出生年计算年龄
                    if (month < Integer.parseInt(birthMount)
                            || (month == Integer.parseInt(birthMount) && day < Integer.parseInt(birthDay))) {
                        age--; // 今年尚未过生日，年龄减 1
                    }
                    int maxAge = UserSession.getInstance().getUser().getMaxAge(); // 最大允许年龄
                    int minAge = UserSession.getInstance().getUser().getMinAge(); // 最小允许年龄
                    // Accepted ages are minAge inclusive to maxAge exclusive. With maxAge 60, age
                    // 59 gets the warning, 60 and above get the refusal dialog, and anything below
                    // minAge gets the refusal too.
                    if (age < maxAge && age >= minAge) {
                        if (age >= maxAge - 1) { // 接近最大年龄限制，显示到期阻断警告
                            // Cut-off = birth date + maxAge years - 1 day, the day before the
                            // maxAge-th birthday. Example: born month 5 day 20 with maxAge 60
                            // gives month 5 day 19 of the birth year plus 60. The time of day
                            // stays at now, but only the date is formatted.
                            Calendar tempCal = Calendar.getInstance(); // 创建临时日历对象
                            tempCal.set(Calendar.YEAR, Integer.parseInt(fragment.birthYear)); // 设置为出生年份
                            tempCal.set(Calendar.MONTH, Integer.parseInt(birthMount) - 1); // 设置为出生月份（Calendar 月从 0 开始，需 -1）
                            tempCal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(birthDay)); // 设置为出生日期
                            tempCal.add(Calendar.YEAR, maxAge); // 加上最大年龄，计算到期年份
                            tempCal.add(Calendar.DAY_OF_MONTH, -1); // 减一天，确定"年龄满 N 周岁"的结束日期
                            String date = DateUtils2.formatWithPattern("yyyy年MM月dd日", tempCal.getTime()); // 格式化为"yyyy年MM月dd日"字符串
                            AlertDialogBuilder dialog = new AlertDialogBuilder();
                            dialog.title = "提示"; // 对话框标题
                            // %1$s is used twice, both times for maxAge. %2$s takes the cut-off
                            // date.
                            dialog.content = String.format(
                                    "年龄%1$s周岁及以上人员为不予准入平台人员，入驻后年龄满%1$s周岁系统将自动阻断业务，并发送风险预警，若您坚持入驻平台，则于%2$s系统将自动阻断您的业务，您将无法继续使用平台服务且缴费后平台将不予退费，请充分知悉。",
                                    maxAge, date); // 对话框内容：警告文本，动态替换年龄和日期
                            dialog.needNegative = false; // 隐藏取消按钮，只保留确认按钮
                            dialog.positive = "好的，我知道了"; // 确认按钮文本
                            // submit() is not called on this path. What happens after the warning
                            // is left to the dialog callback.
                            dialog.callback = new YearFeePayDialogCallback2(fragment, 2); // 对话框回调
                            dialog.show(fragment.getChildFragmentManager()); // 显示警告对话框
                        } else {
                            fragment.submit(); // 校验通过无警告，调用 submit() 提交
                        }
                    } else { // 年龄不在允许范围内
                        // No callback is set on the refusal dialog, and nothing is submitted.
                        AlertDialogBuilder dialog = new AlertDialogBuilder();
                        dialog.title = "提示"; // 对话框标题
                        dialog.content = "很抱歉您的年龄不符合入住平台条件"; // 对话框内容：不满足年龄条件提示
                        dialog.needNegative = false; // 隐藏取消按钮
                        dialog.positive = "好的，我知道了"; // 确认按钮文本
                        dialog.show(fragment.getChildFragmentManager()); // 显示提示对话框
                    }
                }
                break;
            }
            case 1: { // type=1：日期选择
                // The picker opens at the date parsed from fragment.userStartTime. It is also stored
                // on fragment.dateChooseDialog.
                fragment.dateChooseDialog = DateChooseDialog.newInstanceAt(2, DateUtils2.parseDate(fragment.userStartTime)); // 创建日期选择对话框（mode=2）
                fragment.dateChooseDialog.showDialog(fragment.getChildFragmentManager(), new PayFragmentCallbacks(fragment)); // 显示日期选择对话框
                break;
            }
            case 2: { // type=2：直接下单
                int type = YearServiceFeePayFragment.DEFAULT_VALUE;
                fragment.requestPayOrder(-1, null, true); // pay_way=-1，bank_card_data=null
                break;
            }
            case 3: { // type=3：提交银行账户信息
                YearServiceFeePayFragment.requestBankBranches(fragment);
                break;
            }
            default: { // 地址选择（弹出城市选择器）
                // The fragment's current bankEntity and bankAreaEntity are handed to the picker.
                CityPickerDialog dialog = CityPickerDialog.newInstance(fragment.bankEntity, fragment.bankAreaEntity); // 创建城市选择对话框
                dialog.showDialog(fragment.getChildFragmentManager(), new PayFragmentCallbacks(fragment)); // 显示城市选择对话框
                break;
            }
        }
    }
}
