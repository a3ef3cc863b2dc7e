/*
 * Robolectric tests that drive the profile's pay-password, login-password and phone screens
 * through their bound views, for a signed-in user whose phone is 13800000001 and login password
 * 123456. openPayPasswordCenter seeds a six-digit pay password as already set, then opens Settings
 * and the pay-password center, and the pay-password tests start from there. Each test types into
 * fields, clicks, and checks the toast, the fragment that opens next, or which fragments have
 * closed, using await wherever a screen loads or closes later. The phone and login-password tests
 * then clear the session and sign in again, which shows that the change reached the backend.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoFragment;
import com.draletia.yiquantong.business.profile.other.fragments.SettingFragment;
import com.draletia.yiquantong.business.profile.other.fragments.UnBindPayPhoneFragment;
import com.draletia.yiquantong.business.profile.security.fragment.BindPayPhoneFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ChangePwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ChangePayPwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PasswordFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPasswordCenterFragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;

/** Pay password and phone screens, for a user whose pay password is already set. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends ProfileTestBase {

    /**
     * Seeding setPayPassword with pay_password 111111 and is_set_pay_pwd 1 puts the center in its
     * already-set state, which is why its setting row reads 修改支付密码 and why 111111 is the old
     * password in later tests. Waiting for the forget link keeps callers from clicking before the
     * center has laid out its rows.
     */
    private PayPasswordCenterFragment openPayPasswordCenter() throws Exception {
        seed("/api/v1/setPayPassword", "pay_password=111111&is_set_pay_pwd=1");
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        PayPasswordCenterFragment center = open(setting, "支付密码", PayPasswordCenterFragment.class);
        await(() -> center.mBinding.tvPayPwdForget.isShown());
        return center;
    }

    @Test
    public void aForgottenPayPasswordIsSetAgainWithTheSmsCode() throws Exception {
        // The forget link starts the two-step recovery, and step 1 fills in the account's phone,
        // so only the SMS code is typed.
        openPayPasswordCenter().mBinding.tvPayPwdForget.performClick();
        TakePayPwdStep1Fragment step1 = opened(TakePayPwdStep1Fragment.class);
        assertEquals("13800000001", step1.mBinding.layoutPhone.getText());
        // The countdown tap comes before smsCode, because the typed code must be the one requested
        // for this number.
        step1.mBinding.layoutPhone.countDown.performClick();
        step1.mBinding.layoutVerifyCode.setText(smsCode("13800000001"));
        assertTrue(step1.mBinding.btnComplete.isEnabled());
        // 下一步 comes after the phone and the code.
        assertTrue(step1.mBinding.btnComplete.getTop() > step1.mBinding.layoutVerifyCode.getTop());
        assertTrue(tapText(step1.getView(), "下一步"));

        TakePayPwdStep2Fragment step2 = opened(TakePayPwdStep2Fragment.class);
        // The button is already enabled with five digits, so the length check happens on click:
        // 12345 gets the toast_pay_pwd_length toast, not a disabled button.
        step2.mBinding.layoutPwd.setText("12345");
        step2.mBinding.layoutPwdConfirm.setText("12345");
        assertTrue(step2.mBinding.btnComplete.isEnabled());
        step2.mBinding.btnComplete.performClick();
        toast(activity.getString(R.string.toast_pay_pwd_length));
        // Both values have six digits and differ only in the last one, so they pass the length
        // check and fail the match check with tip_pwd_incorrect.
        step2.mBinding.layoutPwd.setText("123456");
        step2.mBinding.layoutPwdConfirm.setText("123457");
        assertTrue(step2.mBinding.btnComplete.isEnabled());
        step2.mBinding.btnComplete.performClick();
        toast(activity.getString(R.string.tip_pwd_incorrect));
        // With both fields at 123456 the reset goes through and both recovery steps close, which
        // leaves Settings visible underneath.
        step2.mBinding.layoutPwdConfirm.setText("123456");
        assertTrue(step2.mBinding.btnComplete.isEnabled());
        step2.mBinding.btnComplete.performClick();
        await(() -> find(TakePayPwdStep2Fragment.class) == null && find(TakePayPwdStep1Fragment.class) == null);
        assertTrue(find(SettingFragment.class).isVisible());
    }

    @Test
    public void aSetPayPasswordIsChangedToSixDigitsTwiceAlike() throws Exception {
        PayPasswordCenterFragment center = openPayPasswordCenter();
        // The row offers a change rather than a first setting because the helper seeded a pay
        // password as set.
        assertEquals("修改支付密码", center.mBinding.tvPayPwdSetting.getText().toString());
        center.mBinding.tvPayPwdSetting.performClick();
        ChangePayPwdFragment change = opened(ChangePayPwdFragment.class);
        // 111111 is the seeded current pay password. The new value goes through the same length
        // and match checks as in recovery, but the length toast here uses the tip_pay_pwd_length
        // resource.
        change.mBinding.etOldPwd.setText("111111");
        change.mBinding.etPwd.setText("12345");
        change.mBinding.etPwdConfirm.setText("12345");
        assertTrue(change.mBinding.btnComplete.isEnabled());
        change.mBinding.btnComplete.performClick();
        toast(activity.getString(R.string.tip_pay_pwd_length));
        change.mBinding.etPwd.setText("222222");
        change.mBinding.etPwdConfirm.setText("222223");
        assertTrue(change.mBinding.btnComplete.isEnabled());
        change.mBinding.btnComplete.performClick();
        toast(activity.getString(R.string.tip_pwd_incorrect));
        change.mBinding.etPwdConfirm.setText("222222");
        assertTrue(change.mBinding.btnComplete.isEnabled());
        change.mBinding.btnComplete.performClick();
        // A changed pay password leads back to the settings.
        await(() -> find(ChangePayPwdFragment.class) == null);
        assertTrue(find(SettingFragment.class).isVisible());
    }

    @Test
    public void aPayPasswordIsChangedOnlyWithTheOneLastSet() throws Exception {
        PayPasswordCenterFragment center = openPayPasswordCenter();
        // Recovered after its SMS code, as the forgotten password's second step sends it.
        seed("/api/v1/updatePayPassword", "new_pay_password=222222&new_pay_password_confirmation=222222");
        center.mBinding.tvPayPwdSetting.performClick();
        ChangePayPwdFragment change = opened(ChangePayPwdFragment.class);
        change.mBinding.etOldPwd.setText("111111");
        change.mBinding.etPwd.setText("333333");
        change.mBinding.etPwdConfirm.setText("333333");
        // 111111 was the pay password before the seeded update, so this attempt is refused with
        // 原支付密码错误.
        change.mBinding.btnComplete.performClick();
        toast("原支付密码错误");
        // Only the old-password field changes. The new pair 333333 is kept, so 222222 alone
        // decides whether the change is accepted and the screen closes.
        change.mBinding.etOldPwd.setText("222222");
        change.mBinding.btnComplete.performClick();
        await(() -> find(ChangePayPwdFragment.class) == null);
    }

    @Test
    public void aNewPhoneIsShownWhenThePersonalInformationOpensAgain() throws Exception {
        ProfileFragment profile = openProfile();
        // Tapping the avatar, civLogo, is the route into PersonInfoFragment.
        profile.binding.civLogo.performClick();
        PersonInfoFragment first = opened(PersonInfoFragment.class);
        // The phone row holds its label, then the number that a tap on it changes.
        assertSame(first.binding.viewPhone, first.binding.tvPhone.getParent());
        assertEquals("手机号", ((TextView) first.binding.viewPhone.getChildAt(0)).getText().toString());
        first.binding.viewPhone.performClick();
        ModifyPhoneFragment modify = opened(ModifyPhoneFragment.class);
        // The new number is typed before the countdown, so the code is requested for 13800000009
        // rather than for the current phone.
        modify.mBinding.phoneCode.setText("13800000009");
        modify.mBinding.phoneCode.countDown.performClick();
        modify.mBinding.inputCode.setText(smsCode("13800000009"));
        assertTrue(modify.mBinding.btnSubmit.isEnabled());
        modify.mBinding.btnSubmit.performClick();
        await(() -> find(ModifyPhoneFragment.class) == null);
        // The first PersonInfoFragment is popped and awaited gone, so the one opened next is a new
        // instance that loads the phone again.
        find(PersonInfoFragment.class).pop();
        await(() -> find(PersonInfoFragment.class) == null);

        profile.binding.civLogo.performClick();
        PersonInfoFragment info = opened(PersonInfoFragment.class);
        // tvPhone starts empty and is filled later, so the test waits for it to have content
        // before comparing the value.
        await(() -> info.binding.tvPhone.length() > 0);
        assertEquals("13800000009", info.binding.tvPhone.getText().toString());
        // The user's area, as the area change names it.
        assertEquals("北京市", info.binding.tvSite.getText().toString());

        // Signed out, the old phone no longer signs in; the new one does.
        UserSession.getInstance().clearUser();
        LoginFragment login = openLogin();
        login.binding.inputAccount.setText("13800000001");
        // 123456 is the account's login password, so the failure on the old number comes from the
        // phone change and not from the password.
        login.binding.inputPwd.editText.setText("123456");
        login.binding.btnLogin.performClick();
        toast("账号或密码错误");
        // Only the account field changes. The password field keeps 123456.
        login.binding.inputAccount.setText("13800000009");
        login.binding.btnLogin.performClick();
        await(() -> find(LoginFragment.class) == null);
    }

    @Test
    public void aNewPhoneMovesTheWithdrawalPhoneToo() throws Exception {
        // The withdrawal phone is seeded to equal the current phone, so the phone change leaves a
        // bound withdrawal phone that has to move.
        seed("/api/v1/getWithDrawPhone", "bind_phone=13800000001");
        openProfile().binding.civLogo.performClick();
        PersonInfoFragment info = opened(PersonInfoFragment.class);
        info.binding.viewPhone.performClick();
        ModifyPhoneFragment modify = opened(ModifyPhoneFragment.class);
        // The flag is set on the session user before the submit. With it, the test expects the
        // submit to raise a dialog whose 去修改 button leads on to unbinding the withdrawal phone.
        UserSession.getInstance().getUser().setAllInPayFlag(1);
        modify.mBinding.phoneCode.setText("13800000009");
        modify.mBinding.phoneCode.countDown.performClick();
        modify.mBinding.inputCode.setText(smsCode("13800000009"));
        assertTrue(modify.mBinding.btnSubmit.isEnabled());
        modify.mBinding.btnSubmit.performClick();
        await(() -> tapInDialog(modify, "去修改"));
        // The session user already carries the new phone at this point, while the withdrawal phone
        // is still the old one.
        assertEquals("13800000009", UserSession.getInstance().getUser().getPhone());

        // The old withdrawal phone is unbound with a code sent to it.
        UnBindPayPhoneFragment unbind = opened(UnBindPayPhoneFragment.class);
        // The unbind screen fills in the bound number later, and the countdown waits for it so
        // that the code is sent to the loaded phone.
        await(() -> "13800000001".equals(unbind.binding.phoneCode.getText()));
        unbind.binding.phoneCode.countDown.performClick();
        unbind.binding.inputCode.setText(smsCode("13800000001"));
        assertTrue(unbind.binding.btnApply.isEnabled());
        unbind.binding.btnApply.performClick();
        BindPayPhoneFragment bind = opened(BindPayPhoneFragment.class);
        // 13800000008 differs from both the login phone and the old withdrawal phone. It is bound
        // with its own code and confirmed by 绑定成功.
        bind.mBinding.phoneCode.setText("13800000008");
        bind.mBinding.phoneCode.countDown.performClick();
        bind.mBinding.inputCode.setText(smsCode("13800000008"));
        assertTrue(bind.mBinding.btnApply.isEnabled());
        bind.mBinding.btnApply.performClick();
        toast("绑定成功");
    }

    @Test
    public void aChangedLoginPasswordSignsInAndNeedsTheOldOne() throws Exception {
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        // The nested open calls go from Settings to 登录密码 and then to 修改登录密码.
        ChangePwdFragment change = open(open(setting, "登录密码", PasswordFragment.class), "修改登录密码", ChangePwdFragment.class);
        // 000000 is not the current login password and gets 原密码错误. The retry with 123456 succeeds,
        // and 654321 becomes the password used at sign-in.
        change.mBinding.layoutOldPwd.setText("000000");
        change.mBinding.layoutPwd.setText("654321");
        change.mBinding.layoutPwdConfirm.setText("654321");
        change.mBinding.btnComplete.performClick();
        toast("原密码错误");
        change.mBinding.layoutOldPwd.setText("123456");
        change.mBinding.btnComplete.performClick();
        toast("修改成功");

        // Signed out, the new password signs in and the old one no longer does.
        UserSession.getInstance().clearUser();
        LoginFragment login = openLogin();
        login.binding.inputAccount.setText("13800000001");
        login.binding.inputPwd.editText.setText("123456");
        login.binding.btnLogin.performClick();
        toast("账号或密码错误");
        login.binding.inputPwd.editText.setText("654321");
        login.binding.btnLogin.performClick();
        await(() -> find(LoginFragment.class) == null);
    }
}
