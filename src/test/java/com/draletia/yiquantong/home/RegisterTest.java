package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.fragments.RegisterFragment;
import com.draletia.yiquantong.business.fragments.RegisterSelectionListener;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;

/**
 * The registration form, opened from the login screen's toolbar: the checks it makes before it
 * sends anything.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends HomeTestBase {

    @Test
    public void formNeedsEveryFieldAndMatchingPasswords() throws Exception {
        RegisterFragment register = openRegister();
        register.binding.inputCode.setText("123456");
        register.binding.inputPwd.editText.setText("12345");
        register.binding.inputPwdConfirm.editText.setText("12345");
        assertFalse(register.binding.btnRegister.isEnabled());
        register.binding.inputInviteCode.setText("北京");
        assertTrue(register.binding.btnRegister.isEnabled());

        register.binding.btnRegister.performClick();
        settle(200);
        assertEquals("密码不能少于6位", lastToast());

        register.binding.inputPwd.editText.setText("1234567");
        register.binding.inputPwdConfirm.editText.setText("7654321");
        assertTrue(register.binding.btnRegister.isEnabled());
        register.binding.btnRegister.performClick();
        settle(200);
        assertEquals("两次输入的密码不一致，请重新输入", lastToast());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aNewAccountRegistersInTheRegionPickedAmongTheSites() throws Exception {
        RegisterFragment register = openRegister();
        register.binding.phoneCode.countDown.performClick();
        register.binding.inputCode.setText(smsCode("13900000009"));
        register.binding.inputPwd.editText.setText("1234567");
        register.binding.inputPwdConfirm.editText.setText("1234567");
        register.binding.inputInviteCode.performClick();
        // The picker answers as its dialog does.
        await(() -> register.siteOptions.size() == 2);
        new RegisterSelectionListener(register, 1).onIndexSelected(0);
        assertEquals("北京市", register.binding.inputInviteCode.getText());
        assertTrue(register.binding.btnRegister.isEnabled());
        register.binding.btnRegister.performClick();
        await(() -> UserSession.getInstance().isLoggedIn());
        assertEquals("13900000009", UserSession.getInstance().getUser().getPhone());
        // The server names the account by its phone, in the site picked, not yet certified.
        assertEquals("13900000009", UserSession.getInstance().getUser().getNickname());
        assertEquals("北京市", UserSession.getInstance().getUser().getSiteProvinceName());
        assertEquals(2, UserSession.getInstance().getUser().getAuthenticateStatus());
        // It owes its yearly fee: 个人信息 reads 待缴交 (the home frame builds its tabs again for the user meanwhile,
        // so 我的 and the picture are tapped until it opens).
        await(() -> {
            ProfileFragment profile = find(ProfileFragment.class);
            if (find(PersonInfoFragment.class) == null && tapText(find(HomeMainFragment.class).binding.bottomView, "我的")
                    && profile != null && profile.binding != null && profile.binding.recyclerMenu.getChildCount() > 0) {
                profile.binding.civLogo.performClick();
            }
            PersonInfoFragment info = find(PersonInfoFragment.class);
            return info != null && info.binding != null && "待缴交".equals(info.binding.tvPayStatus.getText().toString());
        });
    }

    /** Opens the form from the login screen and types a new phone number. */
    private RegisterFragment openRegister() throws InterruptedException {
        openLogin().onToolbarRightClick(null);
        await(() -> find(RegisterFragment.class) != null);
        RegisterFragment register = find(RegisterFragment.class);
        // A complete phone number is first looked up on the server, which resets the region.
        register.binding.phoneCode.setText("13900000009");
        settle(500);
        return register;
    }
}
