package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The prompt the home tab shows a signed-in user about the platform's yearly fee: its text follows
 * the user's fee status, and it shows at most once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePromptsTest extends HomeTestBase {

    private AlertDialogFragment prompt() throws InterruptedException {
        await(() -> find(HomeFragment.class) != null && find(HomeFragment.class).dialog != null);
        return find(HomeFragment.class).dialog;
    }

    @Test
    public void unpaidFeeIsPromptedOnceADay() throws Exception {
        signIn();
        AlertDialogFragment first = prompt();
        assertEquals("年服务费", first.getArguments().getString("title"));
        assertEquals("您的平台服务费已到期，\n为避免影响您的使用，请及时续费", first.getArguments().getString("content"));
        first.dismiss();

        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "工作台"));
        settle(500);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "首页"));
        settle(1500);
        assertSame(first, find(HomeFragment.class).dialog);
    }

    @Test
    public void feePaidInAnotherRegionIsToBeMoved() throws Exception {
        LoginFragment login = openLogin();
        login.binding.inputAccount.setText("13800000002");
        login.binding.inputPwd.editText.setText("654321");
        assertTrue(login.binding.btnLogin.isEnabled());
        login.binding.btnLogin.performClick();
        await(() -> find(LoginFragment.class) == null);
        assertEquals("区域变更成功，您之前已缴交年服务费300.0元，需要转移至当前落户区域，请尽快前往操作",
                prompt().getArguments().getString("content"));
    }
}
