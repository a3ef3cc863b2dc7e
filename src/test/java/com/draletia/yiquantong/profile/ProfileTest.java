/*
 * Drives the profile tab's screens in Robolectric as a signed-in user would, each test starting
 * from openProfile, which signs in and taps the 我的 tab. Screens are reached by tapping a row's
 * text through open, or by clicking binding views directly, and are then looked up by class with
 * find, because a tap adds the fragment only later. Conditions that wait for a screen check its
 * binding as well, since the fragment can be found before its views are bound. Rejected input is
 * checked through the latest toast text, and saved input through UserSession or through what the
 * next screen loads from the backend server. Some tests change a server answer or the session user
 * before opening a screen, so that step has to come first.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AboutUsFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ComprehensiveFeeListFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.NicknameFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameAuthFragmentStep1;
import com.draletia.yiquantong.business.profile.other.fragments.SettingFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffDetailFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffEditFragmentMultiFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffListFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffManageFragment;
import com.draletia.yiquantong.business.profile.other.fragments.UserNameFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ChangePwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PasswordFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPasswordCenterFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPwdSettingFragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeListFragment;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.business.widget.SingleImageView;
import com.draletia.yiquantong.component.TextField;
import com.google.gson.Gson;

import com.draletia.yiquantong.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import app.util.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

/** The profile tab's screens, reached as a signed-in user reaches them from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ProfileTestBase {

    @Test
    public void nicknameIsRequiredThenSavedToTheAccount() throws Exception {
        // Tapping the profile picture opens personal info; the condition also checks binding so
        // that the next line never dereferences a fragment whose views are not yet bound.
        openProfile().binding.civLogo.performClick();
        await(() -> find(PersonInfoFragment.class) != null && find(PersonInfoFragment.class).binding != null);
        find(PersonInfoFragment.class).binding.viewNickname.performClick();
        await(() -> find(NicknameFragment.class) != null && find(NicknameFragment.class).binding != null);
        NicknameFragment nickname = find(NicknameFragment.class);

        // A single space is expected to be refused with the same 请输入昵称 toast as an empty field.
        nickname.binding.nicknameInput.setText(" ");
        // The toolbar's right-hand action, which saves the form, is called directly; the clicked
        // view it receives is passed as null.
        nickname.onToolbarRightClick(null);
        toast("请输入昵称");

        nickname.binding.nicknameInput.setText("李四");
        nickname.onToolbarRightClick(null);
        // The session's nickname changes only after the save has gone through, so it is awaited
        // before the assertion.
        await(() -> "李四".equals(UserSession.getInstance().getUser().getNickname()));
        assertEquals("李四", UserSession.getInstance().getUser().getNickname());
    }

    @Test
    public void aForgottenLoginPasswordIsRecoveredForTheSignedInPhone() throws Exception {
        // 忘记密码 lies two screens deep, under 设置 and then 登录密码, and each open waits for its screen's
        // view before the next tap.
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        TakePwdFragment take = open(open(setting, "登录密码", PasswordFragment.class), "忘记密码", TakePwdFragment.class);
        await(() -> take.mBinding != null);
        // The recovery form arrives filled with the signed-in session's phone number, read from
        // its phoneCode field.
        assertEquals(UserSession.getInstance().getPhone(), take.mBinding.phoneCode.getText());
    }

    @Test
    public void passwordChangeChecksLengthAndConfirmation() throws Exception {
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        PasswordFragment password = open(setting, "登录密码", PasswordFragment.class);
        open(password, "修改登录密码", ChangePwdFragment.class);
        await(() -> find(ChangePwdFragment.class) != null && find(ChangePwdFragment.class).mBinding != null);
        ChangePwdFragment change = find(ChangePwdFragment.class);

        // The button is enabled once the three fields are filled.
        change.mBinding.layoutOldPwd.setText("123456");
        // A three-character new password with a matching confirmation still enables the button, so
        // the length rule is applied only on click and is reported as tip_pwd_length.
        change.mBinding.layoutPwd.setText("123");
        change.mBinding.layoutPwdConfirm.setText("123");
        assertTrue(change.mBinding.btnComplete.isEnabled());
        change.mBinding.btnComplete.performClick();
        toast(activity.getString(com.draletia.yiquantong.R.string.tip_pwd_length));

        // Seven characters pass the length rule, but 1234567 against 7654321 fails confirmation;
        // each of the two attempts breaks exactly one rule, so each toast points to that rule.
        change.mBinding.layoutPwd.setText("1234567");
        change.mBinding.layoutPwdConfirm.setText("7654321");
        assertTrue(change.mBinding.btnComplete.isEnabled());
        change.mBinding.btnComplete.performClick();
        toast(activity.getString(com.draletia.yiquantong.R.string.tip_pwd_incorrect));
    }

    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        AboutUsFragment about = open(setting, "关于我们", AboutUsFragment.class);
        assertTrue(about.binding.tvVersion.getText().toString().startsWith("版本号"));
        // Once the server's time has come, the copyright runs to its year.
        await(() -> ("Copyright © 2019-" + java.time.Year.now() + "\n示例科技有限公司版权所有").equals(about.binding.versionInfo.getText().toString()));
    }

    @Test
    public void contactServiceAsksThenDialsTheServiceLine() throws Exception {
        ProfileFragment profile = openProfile();
        // tapText is false while the row is not on screen and scroll always returns false, so the
        // await keeps polling, and each failed try scrolls every list in the screen 200 px further
        // down.
        await(() -> tapText(profile.getView(), "联系客服") || scroll(profile.getView()));
        await(() -> dialogShows(profile, profile.getString(R.string.txt_call_desc)));
        assertTrue(tapInDialog(profile, "确定"));
        // The started intent is read from Robolectric's shadow of the activity rather than
        // dialled; its data is "tel:" followed by the phone_service_call string.
        assertEquals("tel:" + profile.getString(R.string.phone_service_call), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void serviceFeeAsksForAnInviteCode() throws Exception {
        // Submitting with no invite code entered stops at the 请输入邀请码 toast.
        ChoosePayFeeFragment choose = open(openProfile(), "服务费管理", ChoosePayFeeFragment.class);
        choose.binding.btnSubmit.performClick();
        toast("请输入邀请码");
    }

    @Test
    public void staffNeedAnESignatureAccountAndAddedStaffIsListed() throws Exception {
        ProfileFragment profile = openProfile();
        // The session user's flag is changed before 员工管理 is tapped: with 0 the tap shows only the
        // refusal toast, and with 1 the same row opens StaffManageFragment, so the flag is read at
        // the moment of the tap.
        UserSession.getInstance().getUser().setIsGetAnXinAccount(0);
        await(() -> tapText(profile.getView(), "员工管理") || scroll(profile.getView()));
        toast("您当前未完成用户认证或未领取电子签章");

        UserSession.getInstance().getUser().setIsGetAnXinAccount(1);
        StaffManageFragment manage = open(profile, "员工管理", StaffManageFragment.class);
        // The toolbar's right-hand action opens the form for adding a staff member.
        manage.onToolbarRightClick(null);
        await(() -> find(StaffEditFragmentMultiFragment.class) != null && find(StaffEditFragmentMultiFragment.class).binding != null);
        StaffEditFragmentMultiFragment edit = find(StaffEditFragmentMultiFragment.class);
        // With no fields filled, the submit button starts disabled.
        assertTrue(!edit.binding.btnSubmit.isEnabled());

        edit.binding.formName.setText("王五");
        edit.binding.formPhone.setText("13800000002");
        edit.binding.formIdCard.setText("110101199001011234");
        // Name, phone and an 18-digit ID number enable the button, but the pictures are checked
        // only when it is clicked, which gives 请上传图片.
        assertTrue(edit.binding.btnSubmit.isEnabled());
        // The identity card's pictures and the avatar are required.
        edit.binding.btnSubmit.performClick();
        toast("请上传图片");
        // The form ends with 提交, and the avatar's field is tall enough to show its required mark.
        ViewGroup rows = (ViewGroup) edit.binding.btnSubmit.getParent();
        // The button's index equals its parent's last index only if no row follows it.
        assertEquals(rows.getChildCount() - 1, rows.indexOfChild(edit.binding.btnSubmit));
        Rect mark = new Rect();
        // The empty rect starts at requiredView's origin and is moved into uploadAvatar's
        // coordinates, so mark.top is the mark's offset inside the field; being less than the
        // field's height means the mark starts within it.
        edit.binding.uploadAvatar.offsetDescendantRectToMyCoords(edit.binding.uploadAvatar.requiredView, mark);
        assertTrue(mark.top < edit.binding.uploadAvatar.getHeight());
        // Each picture as its upload leaves it: the key of the picture that the server holds.
        UploadingImageEntity avatar = new UploadingImageEntity();
        // One relative path serves as the key for all three ID pictures and for the avatar.
        avatar.setImagePath("proc/example/picture.png");
        for (SingleImageNewView picture : new SingleImageNewView[]{edit.binding.imgIdPositive, edit.binding.imgIdNegative, edit.binding.imgIdHand}) {
            // Each picture gets the key and a full address under /yiquantong-prod-new/ on the
            // local backend server's port.
            picture.setImage("proc/example/picture.png", "http://127.0.0.1:" + port + "/yiquantong-prod-new/proc/example/picture.png");
            // The JSON from Gson carries the entity's imagePath, which is the key that each ID
            // picture keeps.
            picture.setJsonStr(new Gson().toJson(avatar));
        }
        // The avatar goes in as a LocalMedia built from the same entity, inside an ArrayList
        // rather than the List.of list itself.
        edit.binding.uploadAvatar.setImages(new ArrayList<>(List.of(PictureSelectorHelper.toLocalMedia(avatar))));
        assertTrue(edit.binding.btnSubmit.isEnabled());
        edit.binding.btnSubmit.performClick();
        // A successful submit pops the form, and the list then shows the new staff name.
        await(() -> find(StaffEditFragmentMultiFragment.class) == null);
        await(() -> showsExactly(find(StaffListFragment.class).getView(), "王五"));
        assertTrue(showsExactly(find(StaffListFragment.class).getView(), "王五"));
        // Its detail loads the three ID pictures from their addresses.
        assertTrue(tapText(find(StaffListFragment.class).getView(), "查看详情"));
        StaffDetailFragment detail = opened(StaffDetailFragment.class);
        // Only imgIdHand, the last of the three pictures, is awaited before all three are checked;
        // each assertion's message is the picture's path, so a failure shows it.
        await(() -> detail.binding != null && detail.binding.imgIdHand.getImgAbsolutePath() != null);
        for (SingleImageView picture : new SingleImageView[]{detail.binding.imgIdPositive, detail.binding.imgIdNegative, detail.binding.imgIdHand}) {
            assertTrue(picture.getImgAbsolutePath(), isHeldPicture(picture.getImgAbsolutePath()));
        }
    }
    @Test
    public void realNameFormChecksTheNameThenTheIdNumber() throws Exception {
        // A user not yet certified: the server holds no certification for them.
        BackendServer.current().setAnswer("/api/v1/user/user_personal/info", "{}");
        // The empty answer is set before the screen opens, so its first load finds no
        // certification and shows the form (layoutAuth) instead of a result.
        RealNameAuthFragmentStep1 auth = open(openProfile(), "实名认证", RealNameAuthFragmentStep1.class);
        await(() -> auth.binding != null && auth.binding.layoutAuth.isShown());
        // With nothing filled in, the name is reported missing.
        auth.binding.btnComplete.performClick();
        toast("请输入姓名");

        auth.binding.inputName.setText("张三");
        // A ten-digit ID number, with the name present, is refused as badly formatted.
        auth.binding.inputId.setText("1101011990");
        auth.binding.btnComplete.performClick();
        toast("身份证格式不正确");
    }

    @Test
    public void withdrawTakesAnAmountWithinTheBalance() throws Exception {
        // The total is awaited until it is non-empty, because the balance is filled in after the
        // screen opens.
        openProfile().binding.viewFinancial.performClick();
        await(() -> find(BalanceFragment.class) != null && find(BalanceFragment.class).binding.tvTotalAmount.length() > 0);
        BalanceFragment balance = find(BalanceFragment.class);
        // The balance shows with the ¥ sign and two decimals.
        assertEquals("¥100.50", balance.binding.tvTotalAmount.getText().toString());

        balance.binding.tvFunctionWithdraw.performClick();
        // privateAccount is awaited because the screen fills it after it opens, and the checks
        // below need the form ready.
        await(() -> find(WithDrawFragment.class) != null && find(WithDrawFragment.class).privateAccount != null);
        WithDrawFragment withdraw = find(WithDrawFragment.class);
        // Withdrawing with no amount stops at 请输入提现金额.
        withdraw.binding.btnWithdraw.performClick();
        toast("请输入提现金额");

        // Typing 500, above the ¥100.50 balance, leaves the field empty, so an amount over the
        // balance never reaches the submit button.
        withdraw.binding.etAmount.setText("500");
        assertEquals("", withdraw.binding.etAmount.getText().toString());
        withdraw.binding.etAmount.setText("50");
        // 50 is within the balance: the withdraw screen pops and then 提交成功 shows.
        withdraw.binding.btnWithdraw.performClick();
        await(() -> find(WithDrawFragment.class) == null);
        toast("提交成功");
    }

    @Test
    public void paymentAndSignatureRecordsOpenFromTheProfile() throws Exception {
        ProfileFragment profile = openProfile();
        // Each record screen is popped and awaited gone before the next row is tapped on the same
        // profile, so find sees only the screen that was just opened.
        open(profile, "电子签章", ElectronicSignatureRecordFragment.class).pop();
        await(() -> find(ElectronicSignatureRecordFragment.class) == null);
        open(profile, "在线支付", OnlinePayRecordFragment.class).pop();
        await(() -> find(OnlinePayRecordFragment.class) == null);
        assertTrue(open(profile, "代理服务费", ComprehensiveFeeListFragment.class).isAdded());
    }
    @Test
    public void payPasswordMustBeEnteredTwiceAlike() throws Exception {
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        PayPasswordCenterFragment center = open(setting, "支付密码", PayPasswordCenterFragment.class);
        // The pay-password center's setting entry opens the screen where the pay password is
        // entered.
        center.mBinding.tvPayPwdSetting.performClick();
        await(() -> find(PayPwdSettingFragment.class) != null && find(PayPwdSettingFragment.class).mBinding != null);
        PayPwdSettingFragment pay = find(PayPwdSettingFragment.class);
        // Nothing typed, nothing to send: 提交 shows once the first entry is made.
        assertFalse(pay.mBinding.btnSubmit.isShown());

        // The code view takes the password twice, first the entry and then its confirmation;
        // 123456 followed by 654321 is refused with the mismatch toast.
        pay.mBinding.numberCodeView.setText("123456");
        pay.mBinding.numberCodeView.setText("654321");
        toast("两次输入的密码不一样,请重新输入");

        // Two equal entries enable submit, and saving pops the screen with 设置成功.
        pay.mBinding.numberCodeView.setText("123456");
        pay.mBinding.numberCodeView.setText("123456");
        assertTrue(pay.mBinding.btnSubmit.isEnabled());
        pay.mBinding.btnSubmit.performClick();
        await(() -> find(PayPwdSettingFragment.class) == null);
        toast("设置成功");
    }

    @Test
    public void aSetPayPasswordIsOfferedForChangeWhenThePayPasswordOpensAgain() throws Exception {
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        // The first half sets a pay password the same way as payPasswordMustBeEnteredTwiceAlike.
        open(setting, "支付密码", PayPasswordCenterFragment.class).mBinding.tvPayPwdSetting.performClick();
        await(() -> find(PayPwdSettingFragment.class) != null && find(PayPwdSettingFragment.class).mBinding != null);
        PayPwdSettingFragment pay = find(PayPwdSettingFragment.class);
        pay.mBinding.numberCodeView.setText("123456");
        pay.mBinding.numberCodeView.setText("123456");
        pay.mBinding.btnSubmit.performClick();
        await(() -> find(PayPwdSettingFragment.class) == null);
        // The center is popped and awaited gone, so the next open builds a new one that loads the
        // password state again.
        find(PayPasswordCenterFragment.class).pop();
        await(() -> find(PayPasswordCenterFragment.class) == null);

        PayPasswordCenterFragment center = open(setting, "支付密码", PayPasswordCenterFragment.class);
        // The reopened center is given up to 3000 ms to show its 忘记 entry, which appears once a
        // password is set.
        assertTrue(holds(() -> center.mBinding.tvPayPwdForget.isShown(), 3000));
        assertEquals("修改支付密码", center.mBinding.tvPayPwdSetting.getText().toString());
    }

    @Test
    public void theAgentChosenInPersonalInfoComesBackWithTheUser() throws Exception {
        PersonInfoFragment info = openPersonInfo();
        info.binding.viewAgent.performClick();
        // The agent dialog's list may still be loading, so the tap into its recycler_list is
        // retried until the row is there.
        await(() -> tapInDialogList(info, "示例代理商"));
        toast("修改成功");
        // Personal info is closed and opened again from the profile picture, so tvAgent shows what
        // the fresh screen loads rather than what the dialog set.
        info.pop();
        await(() -> find(PersonInfoFragment.class) == null);
        find(ProfileFragment.class).binding.civLogo.performClick();
        await(() -> find(PersonInfoFragment.class) != null && find(PersonInfoFragment.class).binding != null
                && "示例代理商".equals(find(PersonInfoFragment.class).binding.tvAgent.getText().toString()));
    }

    @Test
    public void userNameFormIsLabelled() throws Exception {
        // The account row opens the user-name form.
        openPersonInfo().binding.viewAccount.performClick();
        UserNameFragment form = opened(UserNameFragment.class);
        assertTrue(showsExactly(form.getView(), "原用户名"));
        assertEquals("请输入新用户名", form.binding.etInput.getHint().toString());
    }

    @Test
    public void personIntroduceIsLabelledAndItsFormHinted() throws Exception {
        PersonIntroduceFragment intro = open(openProfile(), "个人简介", PersonIntroduceFragment.class);
        assertTrue(showsExactly(intro.getView(), "兴趣爱好"));
        // Tapping 提交 on the introduction screen opens its edit form.
        assertTrue(tapText(intro.getView(), "提交"));
        PersonIntroduceEditFragment form = opened(PersonIntroduceEditFragment.class);
        // The field's hint is read from the TextField found by R.id.view_content inside
        // formWorkSkill.
        assertEquals("请输入个人优势", ((TextField) form.binding.formWorkSkill.findViewById(R.id.view_content)).editText.getHint().toString());
    }

    @Test
    public void personalInfoReachesTheAddressBookAndAreaChanges() throws Exception {
        PersonInfoFragment info = openPersonInfo();
        // The user's year fee, expired and unpaid, with the day it ran to, and the user's area.
        await(() -> "过期待缴".equals(info.binding.tvPayStatus.getText().toString()));
        // The deadline and the area are shown as the backend server returns them for the signed-in
        // user.
        assertEquals("2024-03-01", info.binding.tvDeadline.getText().toString());
        assertEquals("北京市", info.binding.tvSite.getText().toString());
        // The address book is opened and popped before the area row is tapped, so that
        // find(AreaChangeListFragment.class) cannot find a screen stacked on top of the address
        // book.
        info.binding.viewAddress.performClick();
        await(() -> find(AddressRecordFragment.class) != null && find(AddressRecordFragment.class).getView() != null);
        find(AddressRecordFragment.class).pop();
        await(() -> find(AddressRecordFragment.class) == null);
        info.binding.viewArea.performClick();
        await(() -> find(AreaChangeListFragment.class) != null && find(AreaChangeListFragment.class).getView() != null);
        assertTrue(find(AreaChangeListFragment.class).isAdded());
    }
}
