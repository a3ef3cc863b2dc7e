/*
 * Drives the signed-in home tab through its once-a-day prompts, using HomeTestBase to sign in, tap
 * the bottom tabs and run the main looper. After sign-in the first prompt is the yearly fee
 * dialog, and its content depends on the account. Switching to 工作台 and back to 首页 makes the home
 * tab check again, and since the fee was already shown that day, the next dialog is the
 * supplementary agreement. Each test reads the prompt from HomeFragment's dialog field, so a new
 * prompt shows up as a change of that reference.
 */
package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;

/**
 * The prompts the home tab shows a signed-in user: the platform's yearly fee, whose text follows
 * the user's fee status, then a supplementary agreement to sign; each at most once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePromptsTest extends HomeTestBase {

    /**
     * The supplementary agreement prompt's content, compared against to tell that prompt apart
     * from the fee prompt.
     */
    private static final String SUPPLEMENT = "您有一份补充协议待签订，是否立即签订？";

    /**
     * Waits until HomeFragment exists and holds a dialog, then returns it; right after sign-in
     * that dialog is the fee prompt.
     */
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

        // Leaving for 工作台 and coming back to 首页 makes the home tab run its prompt checks again;
        // the 500 ms settle lets the switch and its requests finish before the return tap.
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "工作台"));
        settle(500);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "首页"));
        // Not again today: 首页 asks next for the supplementary agreement that awaits signature.
        await(() -> find(HomeFragment.class).dialog != first);
        assertEquals(SUPPLEMENT, find(HomeFragment.class).dialog.getArguments().getString("content"));
    }

    @Test
    public void aSignedSupplementaryAgreementIsNoLongerAskedFor() throws Exception {
        signIn();
        AlertDialogFragment fee = prompt();
        fee.dismiss();
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "工作台"));
        settle(500);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "首页"));
        await(() -> find(HomeFragment.class).dialog != fee);
        AlertDialogFragment asked = find(HomeFragment.class).dialog;
        // The tap goes through the dialog window's decor view, because the dialog's buttons are
        // not in the activity's view tree; 去签订 opens the agreement screen.
        assertTrue(tapText(asked.getDialog().getWindow().getDecorView(), "去签订"));
        await(() -> find(SupplementaryAgreementFragment.class) != null && find(SupplementaryAgreementFragment.class).binding.btnSubmit.isShown());
        SupplementaryAgreementFragment agreement = find(SupplementaryAgreementFragment.class);
        agreement.binding.btnSubmit.performClick();
        // The submit button hiding is taken as the backend having accepted the signature.
        await(() -> !agreement.binding.btnSubmit.isShown());
        // A day later, back on 首页, it is asked for no more.
        SpUtils.getPrefs().edit().remove("lastShowTimeSupplement").commit();
        agreement.pop();
        await(() -> find(SupplementaryAgreementFragment.class) == null);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "工作台"));
        settle(500);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "首页"));
        settle(1500);
        // The dialog is still the one from before: in 1.5 s no new prompt replaced it, although
        // the supplement's stored last-shown time was cleared, so only the signed state can have
        // held it back.
        assertSame(asked, find(HomeFragment.class).dialog);
    }

    @Test
    public void feePaidInAnotherRegionIsToBeMovedAndAnotherUsersAgreementIsNotAsked() throws Exception {
        // Signs in by hand with a second account instead of signIn(), because its fee status
        // differs: its fee prompt tells the user to move a fee paid in the earlier region.
        LoginFragment login = openLogin();
        login.binding.inputAccount.setText("13800000002");
        login.binding.inputPwd.editText.setText("654321");
        assertTrue(login.binding.btnLogin.isEnabled());
        login.binding.btnLogin.performClick();
        await(() -> find(LoginFragment.class) == null);
        AlertDialogFragment fee = prompt();
        assertEquals("区域变更成功，您之前已缴交年服务费300.0元，需要转移至当前落户区域，请尽快前往操作",
                fee.getArguments().getString("content"));
        fee.dismiss();
        // 张三's supplementary agreement is not his: back on 首页 the check finds none and goes on to the renewal's.
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "工作台"));
        settle(500);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "首页"));
        // The renewal prompt's last-shown time being written shows the home tab got past the
        // supplement check to the renewal one.
        await(() -> !SpUtils.getString("lastShowNeedReNew", "").isEmpty());
        // Either no new dialog replaced the fee prompt, or the new one is not the supplementary
        // agreement; either way, the other user's agreement was not offered.
        assertTrue(find(HomeFragment.class).dialog == fee || !SUPPLEMENT.equals(find(HomeFragment.class).dialog.getArguments().getString("content")));
    }
}
