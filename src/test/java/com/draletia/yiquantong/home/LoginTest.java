/*
 * Drives the login fragment as a guest would, by setting its fields and clicking its button, then
 * checks the UserSession singleton and which fragments remain. Each test starts from a freshly
 * opened login screen: password sign-in, two rejected passwords, and sign-in with a texted code.
 */
package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draletia.yiquantong.business.dialogs.LoadingFragment;
import com.draletia.yiquantong.business.fragments.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;

/**
 * The login screen as a guest reaches it: the message icon of the home tab opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends HomeTestBase {

    @Test
    public void passwordLoginSignsInAndClosesTheScreen() throws Exception {
        LoginFragment login = openLogin();
        // With both fields empty the login button starts disabled; it enables once account and
        // password hold text.
        assertFalse(login.binding.btnLogin.isEnabled());
        login.binding.inputAccount.setText("13800000001");
        login.binding.inputPwd.editText.setText("123456");
        assertTrue(login.binding.btnLogin.isEnabled());
        // The account typed last keeps the focus, which the screen's close takes away.
        login.binding.inputAccount.editText.requestFocus();

        // Sign-in completes asynchronously, so the test waits for the login fragment to go rather
        // than checking right after the click.
        login.binding.btnLogin.performClick();
        await(() -> find(LoginFragment.class) == null);

        // No loading dialog is left over the home screen.
        assertNull(find(LoadingFragment.class));
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("张三", UserSession.getInstance().getUser().getNickname());
    }

    @Test
    public void shortOrWrongPasswordKeepsTheGuestOut() throws Exception {
        LoginFragment login = openLogin();
        login.binding.inputAccount.setText("13800000001");
        login.binding.inputPwd.editText.setText("12345");
        // Five digits still enable the button, because enabling only checks for text; the
        // six-character minimum is checked on click and answered with a toast.
        assertTrue(login.binding.btnLogin.isEnabled());
        login.binding.btnLogin.performClick();
        settle(300);
        assertEquals("密码不能少于6位", lastToast());

        // Six zeros pass the length rule, so this attempt is refused with the wrong-credentials
        // toast instead, and the guest stays signed out on the same screen.
        login.binding.inputPwd.editText.setText("000000");
        assertTrue(login.binding.btnLogin.isEnabled());
        login.binding.btnLogin.performClick();
        await(() -> "账号或密码错误".equals(lastToast()));
        assertEquals("账号或密码错误", lastToast());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertNotNull(find(LoginFragment.class));
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() throws Exception {
        LoginFragment login = openLogin();
        // Switching mode shows the code form, child 1 of the view switcher.
        login.binding.tvLoginMode.performClick();
        assertEquals(1, login.binding.viewSwitcher.getDisplayedChild());
        login.binding.phoneCode.setText("13800000002");
        login.binding.phoneCode.countDown.performClick();
        // The countdown click asks for a code for this number; smsCode returns the code sent to
        // it, so the typed code matches.
        login.binding.inputCode.setText(smsCode("13800000002"));
        assertTrue(login.binding.btnLogin.isEnabled());
        login.binding.btnLogin.performClick();
        await(() -> find(LoginFragment.class) == null);

        assertNull(find(LoginFragment.class));
        assertEquals("13800000002", UserSession.getInstance().getUser().getPhone());
        // 我的's header: the user's name and certification state (1, 已认证).
        assertEquals("李四", UserSession.getInstance().getUser().getNickname());
        assertEquals(1, UserSession.getInstance().getUser().getAuthenticateStatus());
    }
}
