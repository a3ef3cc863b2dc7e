/*
 * Handles clicks on the annual service-fee pay screen. Type 0 derives the age from the ID card
 * number in the form and checks it against the user's allowed age range before payment, and any
 * other type calls the fragment's service-hotline helper. The parsed birth year is written to
 * XZYearServiceFeePayFragment.birthYear, so that field is null after an unreadable ID. Ages in
 * range go straight to submitPayment, except in the last year below the maximum, where a warning
 * dialog routes the next step through YearFeePayDialogCallback instead.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;
import android.view.View;

import java.util.Calendar;

import app.callback2.AlertDialogBuilder;
import app.session.UserSession;
import app.util.DateUtils2;
import app.util.ToastUtils;

public final class AgeCheckClickListener implements View.OnClickListener {
    public final int type;
    public final XZYearServiceFeePayFragment fragment;

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:

                String idCardNo = fragment.binding.formIdCard.getText();
                String birthMonth;
                String birthDay;
                // A 15-digit number carries a two-digit year at offsets 6 to 7, prefixed here with
                // 19, and any longer number carries a four-digit year at offsets 6 to 9; in both
                // forms the month and day follow right after. Shorter input yields nulls and the
                // error toast.
                if (idCardNo.length() == 15) {
                    //15位身份证
                    fragment.birthYear = "19" + idCardNo.substring(6, 8);
                    birthMonth = idCardNo.substring(8, 10);
                    birthDay = idCardNo.substring(10, 12);
                } else if (idCardNo.length() > 15) {
                    fragment.birthYear = idCardNo.substring(6, 10);
                    birthMonth = idCardNo.substring(10, 12);
                    birthDay = idCardNo.substring(12, 14);
                } else {
                    birthMonth = null;
                    fragment.birthYear = null;
                    birthDay = null;
                }
                // Only the year, month and day digits are tested, so a non-digit character past
                // offset 13, such as a final check character, does not fail the check.
                if (fragment.birthYear != null && !TextUtils.isDigitsOnly(
                        fragment.birthYear + birthMonth + birthDay)) {
                    fragment.birthYear = null;
                }
                if (fragment.birthYear == null) {
                    ToastUtils.showDelayedMessage("身份证格式不正确");
                } else {

                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, hence the +1 to compare it with the 1-based
                    // month taken from the ID.
                    int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

                    int phoneNumberInt = Integer.parseInt(fragment.birthYear);
                    int age = currentYear - phoneNumberInt;
                    // If the birthday falls later this year, the month difference is negative, or
                    // zero with a negative day difference, and one year is taken off. For example,
                    // a day difference of -2 in the birth month lowers the age by one.
                    int monthIntSub = currentMonth - Integer.parseInt(birthMonth);
                    int dayIntSub = currentDay - Integer.parseInt(birthDay);
                    // birthday not reached yet this year
                    if (monthIntSub < 0 || (monthIntSub == 0 && dayIntSub < 0)) {
                        age -= 1;
                    }

                    //允许入住的最大年龄
                    int ageMax = UserSession.getInstance().getUser().getMaxAge();
                    //允许入住的最小年龄
                    int ageMin = UserSession.getInstance().getUser().getMinAge();
                    // The maximum is exclusive and the minimum inclusive: with a maximum of 60 and
                    // a minimum of 18, ages 18 to 59 pass, and 60 or 17 are refused.
                    if (age >= ageMax || age < ageMin) {
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        builder.content = "很抱歉您的年龄不符合入住平台条件";
                        builder.needNegative = false;
                        builder.positive = "好的，我知道了";
                        builder.show(fragment.getChildFragmentManager());
                    } else {
                        // Only an age of exactly ageMax - 1 reaches here, for example 59 with a
                        // maximum of 60. The cutoff date shown is the birth date plus ageMax
                        // years, minus one day.
                        if (age >= ageMax - 1) {
                            Calendar calendarDate = Calendar.getInstance();
                            calendarDate.set(Calendar.YEAR, Integer.parseInt(fragment.birthYear));
                            calendarDate.set(Calendar.MONTH, Integer.parseInt(birthMonth) - 1);
                            calendarDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(birthDay));
                            calendarDate.add(Calendar.YEAR, ageMax);
                            calendarDate.add(Calendar.DAY_OF_MONTH, -1);
                            String date = DateUtils2.formatWithPattern("yyyy年MM月dd日", calendarDate.getTime());

                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = String.format("年龄%1$s周岁及以上人员为不予准入平台人员，入驻后年龄满%1$s周岁系统将自动阻断业务，并发送风险预警，若您坚持入驻平台，则于%2$s系统将自动阻断您的业务，您将无法继续使用平台服务且缴费后平台将不予退费，请充分知悉。", ageMax, date);
                            builder.needNegative = false;
                            builder.positive = "好的，我知道了";
                            builder.callback = new YearFeePayDialogCallback(fragment, 1);
                            builder.show(fragment.getChildFragmentManager());


                            // Returning skips submitPayment, so whatever follows the warning is
                            // left to the dialog callback.
                            return;
                        }
                        fragment.submitPayment();


                    }


                }


                break;
            default:
                XZYearServiceFeePayFragment.callServiceHotline(fragment);
                break;
        }
    }

    public AgeCheckClickListener(XZYearServiceFeePayFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
