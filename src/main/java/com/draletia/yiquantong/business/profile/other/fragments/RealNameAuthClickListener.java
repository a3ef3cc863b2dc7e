/*
 * Checks and submits the personal real-name form on RealNameAuthFragmentStep1, with one listener
 * per control and the int mode chosen at construction deciding what a tap does. Mode 0 checks
 * name, ID number, age, ID validity date, three photo uploads and the address in that order, and
 * toasts only the first problem. It writes the birth date and age from the ID number into fields
 * of the fragment, then calls submit or first shows an age notice. Mode 1 returns from the result
 * view to the form, mode 2 opens the validity date dialog, and any other mode opens the address
 * picker.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;
import com.draletia.yiquantong.core.exception.UploadFailException;

import java.util.Calendar;

import app.callback2.AlertDialogBuilder;
import app.util.DateUtils2;
import app.util.ToastUtils;

/**
 * Holds only the fragment and the mode; the birth fields, age, dateDialog, addressDialog and
 * errorMessages it touches all belong to the fragment.
 */
public final class RealNameAuthClickListener implements View.OnClickListener {

    public final int mode;
    public final RealNameAuthFragmentStep1 step;

    public RealNameAuthClickListener(RealNameAuthFragmentStep1 step, int mode) {
        this.mode = mode;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final RealNameAuthFragmentStep1 fragment = this.step;

        switch (mode) {
            case 0:
                // Name and ID are tested without trimming here, so a value of only spaces passes
                // these two checks.
                boolean nameEmpty = TextUtils.isEmpty(fragment.binding.inputName.getText());

                int maxAge = fragment.maxAge;

                boolean canNext = false;
                if (nameEmpty) {
                    ToastUtils.showDelayedMessage(fragment.getString(R.string.hint_input_name));
                } else if (TextUtils.isEmpty(fragment.binding.inputId.getText())) {
                    ToastUtils.showDelayedMessage(fragment.getString(R.string.hint_input_id_number));
                } else {
                    // Fifteen characters is read as the older layout with a two-digit year;
                    // anything longer is read as the four-digit layout.
                    String idCardNo = fragment.binding.inputId.getText();

                    // Birth year, month and day taken from the ID card number
                    if (idCardNo.length() == 15) {
                        // A 15-digit number has a two-digit year at index 6-7, which gets "19"
                        // prefixed. Longer numbers have a four-digit year at 6-9, then the month
                        // and day. birthYear, birthMonth and birthDay hold these year, month
                        // and day strings.
                        fragment.birthYear = "19" + idCardNo.substring(6, 8);
                        fragment.birthMonth = idCardNo.substring(8, 10);
                        fragment.birthDay = idCardNo.substring(10, 12);
                    } else if (idCardNo.length() > 15) {
                        fragment.birthYear = idCardNo.substring(6, 10);
                        fragment.birthMonth = idCardNo.substring(10, 12);
                        fragment.birthDay = idCardNo.substring(12, 14);
                    } else {
                        // All three birth fields are cleared when the number is too short, and the
                        // null year is what the next check reports as a bad format.
                        fragment.birthYear = null;
                        fragment.birthMonth = null;
                        fragment.birthDay = null;
                    }

                    // Refuses extracted parts that contain a non-digit, such as a letter in the
                    // year positions, so parseInt below gets digit strings.
                    if (fragment.birthYear != null && !TextUtils.isDigitsOnly(
                            fragment.birthYear + fragment.birthMonth + fragment.birthDay)) {
                        fragment.birthYear = null;
                    }

                    if (fragment.birthYear == null) {
                        ToastUtils.showDelayedMessage("身份证格式不正确");
                    } else {
                        int year = Calendar.getInstance().get(Calendar.YEAR);
                        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                        int date = Calendar.getInstance().get(Calendar.DATE);
                        // Same age rule as the year difference minus one while the birthday is
                        // still ahead: a difference of 30 with today in month 3 and a birthday in
                        // month 5 gives 29.
                        fragment.age = year - Integer.parseInt(fragment.birthYear);
                        if (month - Integer.parseInt(fragment.birthMonth) < 0) {
                            fragment.age--;
                        } else if (month == Integer.parseInt(fragment.birthMonth)
                                && date - Integer.parseInt(fragment.birthDay) < 0) {
                            fragment.age--;
                        }

                        // maxAge itself is refused and minAge is accepted; a refused age gets a
                        // dialog with one button and nothing is submitted.
                        if (fragment.age >= maxAge || fragment.age < fragment.minAge) {
                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = "很抱歉您的年龄不符合入住平台条件";
                            builder.needNegative = false;
                            builder.positive = "好的，我知道了";
                            builder.show(fragment.getChildFragmentManager());
                        } else if (TextUtils.isEmpty((CharSequence) fragment.binding.formValidTime.getTag())) {
                            ToastUtils.showDelayedMessage("请选择身份证有效期");
                        } else {
                            // Photos are checked head side, then handheld, then emblem side. Each
                            // check runs only if the one before passed, so a tap toasts one
                            // missing photo at most.
                            boolean frontUploaded = false;
                            try {
                                fragment.binding.uploadFront.validateUpload();
                                frontUploaded = true;
                            } catch (UploadFailException e) {
                                ToastUtils.showDelayedMessage("请上传身份证头像面");
                            }

                            boolean handheldUploaded = false;
                            if (frontUploaded) {
                                try {
                                    fragment.binding.uploadUser.validateUpload();
                                    handheldUploaded = true;
                                } catch (UploadFailException e) {
                                    ToastUtils.showDelayedMessage("请上传手持身份证照");
                                }
                            }

                            boolean nationalUploaded = false;
                            if (handheldUploaded) {
                                try {
                                    fragment.binding.uploadBehind.validateUpload();
                                    nationalUploaded = true;
                                } catch (UploadFailException e) {
                                    ToastUtils.showDelayedMessage("请上传身份证国徽面");
                                }
                            }

                            // The address checks come after the uploads here, so a missing address
                            // is reported only once all three photos are in.
                            if (nationalUploaded) {
                                if (TextUtils.isEmpty(fragment.binding.formAddress.getText())) {
                                    ToastUtils.showDelayedMessage("请选择省市区");
                                } else if (TextUtils.isEmpty(fragment.binding.formDetail.getText())) {
                                    ToastUtils.showDelayedMessage("请输入身份证所在地址");
                                } else {
                                    canNext = true;
                                }
                            }
                        }
                    }
                }

                if (canNext) {
                    // With maxAge 60, only age 59 brings up the notice; younger ages submit at
                    // once.
                    if (fragment.age >= maxAge - 1) {
                        Calendar calendar = Calendar.getInstance();
                        // The date in the notice is the birth date plus maxAge years minus one
                        // day, the last day before turning maxAge; a birthday on the 1st of a
                        // month gives the last day of the month before, maxAge years on.
                        calendar.set(Calendar.YEAR, Integer.parseInt(fragment.birthYear));
                        calendar.set(Calendar.MONTH, Integer.parseInt(fragment.birthMonth) - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(fragment.birthDay));
                        calendar.add(Calendar.YEAR, maxAge);
                        calendar.add(Calendar.DATE, -1);
                        String dateString = DateUtils2.formatWithPattern("yyyy年MM月dd日", calendar.getTime());

                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        builder.content = String.format("年龄%1$s周岁及以上人员为不予准入平台人员，入驻后年龄满%1$s周岁系统将自动阻断业务，并发送风险预警，若您坚持入驻平台，则于%2$s系统将自动阻断您的业务，您将无法继续使用平台服务，请充分知悉。",
                                maxAge, dateString);
                        builder.needNegative = false;
                        builder.positive = "好的，我知道了";
                        // On this path onClick does not call submit itself; the dialog's response
                        // goes to RealNameOcrCallback.
                        builder.callback = new RealNameOcrCallback(fragment);
                        builder.show(fragment.getChildFragmentManager());
                    } else {
                        fragment.submit();
                    }
                }
                break;
            case 1:
                // Brings the form back and hides the result view, then clears the stored error
                // messages before showResultState redraws, so old errors are not shown again.
                fragment.binding.layoutAuth.setVisibility(View.VISIBLE);
                fragment.binding.layoutResult.setVisibility(View.GONE);
                fragment.errorMessages.clear();
                fragment.showResultState();
                break;
            case 2:
                // Opens at the validity field's current selection and reports back through
                // RealNameAuthFragmentCallback.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(2, fragment.binding.formValidTime.currentSelectTimeMill);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(), new RealNameAuthFragmentCallback(fragment));
                break;
            default:
                // The picker is created on the first tap only and kept on the fragment, so later
                // taps reuse the same dialog.
                if (fragment.addressDialog == null) {
                    Bundle bundle = new Bundle();
                    AddressPickerDialog dialog = new AddressPickerDialog();
                    dialog.setArguments(bundle);
                    fragment.addressDialog = dialog;
                }
                fragment.addressDialog.showWithCallback(fragment.getChildFragmentManager(), new RealNameAuthFragmentCallback(fragment));
                break;
        }
    }
}
