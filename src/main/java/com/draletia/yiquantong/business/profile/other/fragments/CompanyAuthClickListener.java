/*
 * Checks and submits the company certification form on CompanyAuthFragmentStep1, with one listener
 * per control and the int mode chosen at construction deciding what a tap does. Modes 0 to 2 open
 * a DateChooseDialog at a stored time, and mode 3 opens the region picker with the stored
 * province, city and area; each replies through CompanyLicenseOcrCallback. Any other mode checks
 * the whole form in a fixed order and toasts only the first problem. It also writes the birth date
 * and age taken from the ID number into fields of the fragment, then calls submit or first shows
 * an age notice dialog.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.YBCityPickerDialog;
import com.draletia.yiquantong.business.entities.YBCityEntity;
import com.draletia.yiquantong.core.exception.UploadFailException;

import java.util.Calendar;

import app.callback2.AlertDialogBuilder;
import app.util.DateUtils2;
import app.util.ToastUtils;

/**
 * Holds only the target fragment and the mode; every value it reads or sets, including dateDialog,
 * the birth fields and age, is a field of that fragment.
 */
public final class CompanyAuthClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1 and 2 open date dialogs, 3 opens the region picker, and
     * any other value runs the check-and-submit path.
     */
    public final int mode;

    public final CompanyAuthFragmentStep1 step;

    public CompanyAuthClickListener(CompanyAuthFragmentStep1 step, int mode) {
        this.mode = mode;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {


        final int mode = this.mode;
        final CompanyAuthFragmentStep1 fragment = this.step;

        switch (mode) {
            case 0:
                // The dialog is kept in fragment.dateDialog and opens at the ID validity field's
                // current selection; its result goes to a CompanyLicenseOcrCallback built with 4.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(2, fragment.binding.formIdValidDate.currentSelectTimeMill);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(), new CompanyLicenseOcrCallback(fragment, 4));
                break;
            case 1:
                // Same pattern for the licence validity field, answered with callback mode 2.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(2, fragment.binding.formLicenseValidDate.currentSelectTimeMill);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(), new CompanyLicenseOcrCallback(fragment, 2));
                break;
            case 2:
                // Opens at fragment.startTime instead of a form field's selection, and is answered
                // with callback mode 1.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(2, fragment.startTime);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(), new CompanyLicenseOcrCallback(fragment, 1));
                break;
            case 3:
                YBCityEntity.CityBean province = fragment.province;
                YBCityEntity.CityBean city = fragment.city;
                YBCityEntity.CityBean area = fragment.area;
                // The current province, city and area go into the picker's arguments under these
                // three keys, whatever the fragment holds at the time of the tap.
                Bundle bundle = new Bundle();
                bundle.putParcelable("province", province);
                bundle.putParcelable("city", city);
                bundle.putParcelable("area", area);
                YBCityPickerDialog dialog = new YBCityPickerDialog();
                dialog.setArguments(bundle);
                dialog.show(fragment.getChildFragmentManager(), new CompanyLicenseOcrCallback(fragment, 3));
                break;
            default:
                // Text is trimmed, so a field of only spaces counts as empty. The checks form one
                // else-if chain, so each tap toasts at most one missing item.
                boolean companyNameEmpty = TextUtils.isEmpty(fragment.binding.inputCompany.getText()
                                                                              .trim());

                // Read once and used both for the rejection test and for the notice shown after
                // all checks pass.
                int maxAge = fragment.maxAge;

                // Set to true only at the end of the chain, once every field, age and upload check
                // has passed; nothing is submitted or shown after the checks unless it is true.
                boolean canNext = false;
                if (companyNameEmpty) {
                    ToastUtils.showDelayedMessage("请输入企业全称");
                } else if (TextUtils.isEmpty(fragment.binding.inputSocialCreditCode.getText()
                                                                            .trim())) {
                    ToastUtils.showDelayedMessage(fragment.getString(R.string.txt_hint_merchant_code));
                } else if (TextUtils.isEmpty(fragment.binding.inputCorporation.getText()
                                                                              .trim())) {
                    ToastUtils.showDelayedMessage("请输入经营者姓名");
                } else {
                    // The ID number is trimmed before its length is tested, so spaces around it do
                    // not change which layout is assumed.
                    String idCardNo = fragment.binding.inputCorporationId.getText().trim();

                    if (TextUtils.isEmpty(idCardNo)) {
                        ToastUtils.showDelayedMessage("请输入经营者身份证号");
                    } else {

                        // Birth year, month and day taken from the ID card number
                        if (idCardNo.length() == 15) {
                            // A 15-digit number has a two-digit year at 6-7, which gets "19"
                            // prefixed. Longer numbers carry the year at 6-9, then the month and
                            // day. birthYear, birthMonth and birthDay hold these
                            // year, month and day strings.
                            fragment.birthYear = "19" + idCardNo.substring(6, 8);
                            fragment.birthMonth = idCardNo.substring(8, 10);
                            fragment.birthDay = idCardNo.substring(10, 12);
                        } else if (idCardNo.length() > 15) {
                            fragment.birthYear = idCardNo.substring(6, 10);
                            fragment.birthMonth = idCardNo.substring(10, 12);
                            fragment.birthDay = idCardNo.substring(12, 14);
                        } else {
                            fragment.birthYear = null;
                        }

                        // Refuses numbers whose extracted year, month or day contain a non-digit,
                        // such as a letter in the year positions, so the parseInt calls below get
                        // digit strings.
                        if (fragment.birthYear != null && !TextUtils.isDigitsOnly(
                                fragment.birthYear + fragment.birthMonth + fragment.birthDay)) {
                            fragment.birthYear = null;
                        }

                        if (fragment.birthYear == null) {
                            ToastUtils.showDelayedMessage("身份证格式不正确");
                        } else {
                            // Today's month is made 1-based to match the month digits read from
                            // the ID.
                            int year = Calendar.getInstance().get(Calendar.YEAR);
                            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                            int date = Calendar.getInstance().get(Calendar.DATE);
                            // Age starts as the year difference and drops by one if this year's
                            // birthday is still ahead. With a difference of 40, today in month 8
                            // day 10 and a birthday in month 8 day 20, the month test falls
                            // through, the day test finds 10 before 20, and age becomes 39.
                            fragment.age = year - Integer.parseInt(fragment.birthYear);
                            if (month - Integer.parseInt(fragment.birthMonth) < 0) {
                                fragment.age--;
                            } else if (month == Integer.parseInt(fragment.birthMonth)
                                    && date - Integer.parseInt(fragment.birthDay) < 0) {
                                fragment.age--;
                            }

                            // maxAge itself is refused and minAge is accepted. A refused age gets
                            // a dialog with one button, and nothing is submitted.
                            if (fragment.age >= maxAge || fragment.age < fragment.minAge) {
                                AlertDialogBuilder builder = new AlertDialogBuilder();
                                builder.title = "提示";
                                builder.content = "很抱歉您的年龄不符合入住平台条件";
                                builder.needNegative = false;
                                builder.positive = "好的，我知道了";
                                builder.show(fragment.getChildFragmentManager());
                            } else if (TextUtils.isEmpty(fragment.binding.inputContact.getText()
                                                                                               .trim())) {
                                ToastUtils.showDelayedMessage("请输入个体户注册电话号码");
                            } else if (TextUtils.isEmpty(fragment.binding.inputContact2.getText()
                                                                                           .trim())) {
                                ToastUtils.showDelayedMessage("请输入经营者手机号");
                            } else if (TextUtils.isEmpty(fragment.binding.formAddressArea.getText()
                                                                                    .trim())) {
                                ToastUtils.showDelayedMessage("请选择所属区域");
                            } else if (TextUtils.isEmpty((CharSequence) fragment.binding.formIdValidDate.getTag())) {
                                ToastUtils.showDelayedMessage("请选择业主身份证有效期");
                            } else if (TextUtils.isEmpty(fragment.binding.formLicenseRegisterDate.getText())) {
                                ToastUtils.showDelayedMessage("请选择工商注册日期");
                            } else if (TextUtils.isEmpty((CharSequence) fragment.binding.formLicenseValidDate.getTag())) {
                                ToastUtils.showDelayedMessage("请选择营业执照有效期");
                            } else {
                                // Uploads are checked in this order: licence, handheld licence,
                                // emblem side, head side, handheld ID. validateUpload throws when
                                // an upload is missing, and each later check is skipped once one
                                // fails.
                                boolean licenseUploaded = false;
                                try {
                                    fragment.binding.uploadLicense.validateUpload();
                                    licenseUploaded = true;
                                } catch (UploadFailException e) {
                                    ToastUtils.showDelayedMessage("请上传营业执照");
                                }

                                boolean handheldLicenseUploaded = false;
                                if (licenseUploaded) {
                                    try {
                                        fragment.binding.uploadLicenseHand.validateUpload();
                                        handheldLicenseUploaded = true;
                                    } catch (UploadFailException e) {
                                        ToastUtils.showDelayedMessage("请上传手持营业执照");
                                    }
                                }

                                boolean idFrontUploaded = false;
                                if (handheldLicenseUploaded) {
                                    try {
                                        fragment.binding.uploadFront.validateUpload();
                                        idFrontUploaded = true;
                                    } catch (UploadFailException e) {
                                        ToastUtils.showDelayedMessage("请上传经营者身份证国徽面");
                                    }
                                }

                                boolean idHeadUploaded = false;
                                if (idFrontUploaded) {
                                    try {
                                        fragment.binding.uploadBehind.validateUpload();
                                        idHeadUploaded = true;
                                    } catch (UploadFailException e) {
                                        ToastUtils.showDelayedMessage("请上传经营者身份证头像面");
                                    }
                                }

                                boolean idHandheldUploaded = false;
                                if (idHeadUploaded) {
                                    try {
                                        fragment.binding.uploadHandCard.validateUpload();
                                        idHandheldUploaded = true;
                                    } catch (UploadFailException e) {
                                        ToastUtils.showDelayedMessage("请上传经营者手持身份证");
                                    }
                                }

                                if (idHandheldUploaded) {
                                    canNext = true;
                                }
                            }
                        }
                    }
                }

                // Only the last allowed year of age brings up the notice. With maxAge 60, an age
                // of 59 shows it and 58 submits at once, because 60 and above were already
                // refused.
                if (canNext) {
                    if (fragment.age >= maxAge - 1) {
                        Calendar calendar = Calendar.getInstance();
                        // Builds the birth date (month made 0-based), adds maxAge years and takes
                        // off a day, giving the last day before turning maxAge. For a birthday on
                        // the 15th of the third month and maxAge 60, the result is the 14th of
                        // that month, sixty years after birth.
                        calendar.set(Calendar.YEAR, Integer.parseInt(fragment.birthYear));
                        calendar.set(Calendar.MONTH, Integer.parseInt(fragment.birthMonth) - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(fragment.birthDay));
                        calendar.add(Calendar.YEAR, maxAge);
                        calendar.add(Calendar.DATE, -1);
                        String dateString = DateUtils2.formatWithPattern("yyyy年MM月dd日", calendar.getTime());

                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        // %1$s takes maxAge in both places and %2$s the formatted last day.
                        builder.content = String.format("年龄%1$s周岁及以上人员为不予准入平台人员，入驻后年龄满%1$s周岁系统将自动阻断业务，并发送风险预警，若您坚持入驻平台，则于%2$s系统将自动阻断您的业务，您将无法继续使用平台服务，请充分知悉。",
                                maxAge, dateString);
                        builder.needNegative = false;
                        builder.positive = "好的，我知道了";
                        // On this path onClick does not call submit itself; the dialog's response
                        // goes to CompanyAuthOcrCallback.
                        builder.callback = new CompanyAuthOcrCallback(fragment);
                        builder.show(fragment.getChildFragmentManager());
                    } else {
                        fragment.submit();
                    }
                }
        }
    }
}
