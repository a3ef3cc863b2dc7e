/*
 * Covers the login screen's side paths, using helpers inherited from WorkbenchTestBase such as
 * openLogin, await, smsCode, lastToast and shows. The password-reset test walks the form through
 * its checks in order: the button stays disabled until every field is filled, then submit checks
 * the phone format and that the two passwords match, and a successful reset lets the new password
 * sign in. The other tests check the reset form's row order and labels, the server address stored
 * after an environment choice, and the agreement checkbox with its clickable links.
 */
package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.draletia.yiquantong.business.fragments.H5Fragment;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment;
import com.draletia.yiquantong.databinding.FragmentTakePwdBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import app.util.SpUtils;

/**
 * The login screen's other ways out: the forgotten password form and the environment choice.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginExtrasTest extends WorkbenchTestBase {

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndThenSignsIn() throws Exception {
        LoginFragment login = openLogin();
        login.binding.tvTakePwd.performClick();
        await(() -> find(TakePwdFragment.class) != null && find(TakePwdFragment.class).mBinding != null);
        TakePwdFragment take = find(TakePwdFragment.class);
        // An empty form can't be sent.
        assertFalse(take.mBinding.btnComplete.isEnabled());
        // A ten-digit phone number fills the field and enables the button, but submit rejects it
        // with the 手机号码格式不正确 toast.
        take.mBinding.phoneCode.setText("1380000000");
        take.mBinding.inputPwd.editText.setText("654321");
        take.mBinding.inputPwdConfirm.editText.setText("654321");
        // The code is still empty, so the form can't be sent.
        assertFalse(take.mBinding.btnComplete.isEnabled());
        take.mBinding.inputCode.setText("000000");
        assertTrue(take.mBinding.btnComplete.isEnabled());
        take.mBinding.btnComplete.performClick();
        await(() -> "手机号码格式不正确".equals(lastToast()));
        assertEquals("手机号码格式不正确", lastToast());

        take.mBinding.phoneCode.setText("13800000001");
        // countDown asks the backend for a code; smsCode waits until one has been issued for this
        // phone and returns it.
        take.mBinding.phoneCode.countDown.performClick();
        take.mBinding.inputCode.setText(smsCode("13800000001"));
        // The confirmation now differs in its last digit, so submit shows the mismatch toast
        // instead of resetting.
        take.mBinding.inputPwdConfirm.editText.setText("654320");
        assertTrue(take.mBinding.btnComplete.isEnabled());
        take.mBinding.btnComplete.performClick();
        settle(200);
        assertEquals("两次输入的密码不一致", lastToast());

        take.mBinding.inputPwdConfirm.editText.setText("654321");
        assertTrue(take.mBinding.btnComplete.isEnabled());
        take.mBinding.btnComplete.performClick();
        await(() -> find(TakePwdFragment.class) == null);
        // Back on the login screen, the new password 654321 must sign in.
        login.binding.inputAccount.setText("13800000001");
        login.binding.inputPwd.editText.setText("654321");
        assertTrue(login.binding.btnLogin.isEnabled());
        login.binding.btnLogin.performClick();
        await(() -> UserSession.getInstance().isLoggedIn());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void forgottenPasswordFormIsLabelledInTheOrderItIsFilled() throws Exception {
        openLogin().binding.tvTakePwd.performClick();
        await(() -> find(TakePwdFragment.class) != null && find(TakePwdFragment.class).mBinding != null);
        FragmentTakePwdBinding form = find(TakePwdFragment.class).mBinding;
        // The rows are the siblings of the code field, and each view in the list must sit at a
        // higher child index than the one before it.
        ViewGroup rows = (ViewGroup) form.inputCode.getParent();
        View[] order = {form.phoneCode, form.inputCode, form.inputPwd, form.inputPwdConfirm, form.btnComplete};
        for (int i = 1; i < order.length; i++) {
            assertTrue(rows.indexOfChild(order[i - 1]) < rows.indexOfChild(order[i]));
        }
        assertTrue(shows(form.getRoot(), "手机号："));
        assertTrue(shows(form.inputCode, "验证码："));
        assertTrue(shows(form.inputPwd, "新密码："));
        assertTrue(shows(form.inputPwdConfirm, "确认密码："));
        // No 标签 placeholder text may show anywhere in the form.
        assertFalse(shows(form.getRoot(), "标签"));
    }

    @Test
    public void environmentChoiceStoresTheServerForTheNextStart() throws Exception {
        LoginFragment login = openLogin();
        login.binding.btnChangeEnv.performClick();
        // tapInDialog is retried until the 线上 choice can be tapped, because the dialog appears
        // only after the click has been handled.
        await(() -> tapInDialog(login, "线上"));
        // The choice is stored under base_url, the same preference key HomeTestBase sets to the
        // local server's address before each start.
        assertEquals("https://prod.example", SpUtils.getString("base_url", ""));
    }

    @Test
    public void unreadAgreementsMustBeTickedAndOpenAsPages() throws Exception {
        LoginFragment login = openLogin();
        // tvLoginMode switches to the phone-code login, where the agreement checkbox is awaited to
        // show.
        login.binding.tvLoginMode.performClick();
        login.binding.phoneCode.setText("13800000009");
        await(() -> login.binding.checkboxText.isShown());
        Spanned text = (Spanned) login.binding.checkboxText.getText();
        assertEquals("我已阅读并同意《用户协议》、《隐私政策》", text.toString());
        login.binding.inputCode.setText("123456");
        // With the phone and code filled but the box unticked, login stays disabled; ticking the
        // box enables it.
        assertFalse(login.binding.btnLogin.isEnabled());
        login.binding.checkbox.performClick();
        assertTrue(login.binding.btnLogin.isEnabled());
        assertEquals("3,5", login.binding.checkbox.getTag());

        // The first ClickableSpan must cover exactly 《用户协议》; clicking it opens H5Fragment, and
        // Robolectric's WebView shadow shows the HTML body it loaded.
        ClickableSpan first = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(first), text.getSpanEnd(first)).toString());
        first.onClick(login.binding.checkboxText);
        await(() -> find(H5Fragment.class) != null && find(H5Fragment.class).getView() != null);
        assertTrue(shadowOf((WebView) find(H5Fragment.class).getContent()).getLastLoadDataWithBaseURL().data.contains("<p>用户协议正文</p>"));
    }
}
