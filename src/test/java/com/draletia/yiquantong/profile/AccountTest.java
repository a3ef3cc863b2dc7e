/*
 * Robolectric tests drive the profile screens through their fragments, from the personal
 * information page to the address book, area change, user name, the personal and company
 * introductions and staff management. Each test opens a screen through ProfileTestBase helpers,
 * clicks views and dialog entries, and uses await for asynchronous loads before it asserts. Tests
 * that shape the stub backend's answers, through seed or BackendServer.current(), do so before the
 * screen is opened. Later steps reuse fragments and views found earlier, so the order of clicks,
 * pops and waits matters.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.profile.other.fragments.AddressDetailFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressRecordFragment;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyIntroduceEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyIntroduceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffCooperationDetailFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffCooperationEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffDetailFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffListFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffManageFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffSubAccountFragment;
import com.draletia.yiquantong.business.profile.other.fragments.UserNameFragment;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeFragment;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeListFragment;
import com.draletia.yiquantong.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;

import java.util.ArrayList;
import java.util.List;

/** The personal information screens: address book and area change. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ProfileTestBase {

    @Test
    public void anAddressPickedWithItsDetailIsAddedToTheAddressBook() throws Exception {
        // The seeded record is expected on screen as 常住地址 followed by province, city, region and
        // street joined with no separator: 上海市 + 上海市 + 黄浦区 + 南京东路1号.
        seed("/api/v1/user_usual_address_records/add", "province_name=上海市&city_name=上海市&region_name=黄浦区&address=南京东路1号");
        openPersonInfo().binding.viewAddress.performClick();
        AddressRecordFragment records = opened(AddressRecordFragment.class);
        await(() -> shows(records.getView(), "常住地址：上海市上海市黄浦区南京东路1号"));
        assertEquals("变更地址", records.addButton.getText().toString());

        records.addButton.performClick();
        AddressEditFragment edit = opened(AddressEditFragment.class);
        // An empty form can't be saved.
        assertFalse(edit.binding.btnSave.isEnabled());
        edit.binding.formDetail.setText("长安街1号");
        // Both the area and its detail are needed.
        assertFalse(edit.binding.btnSave.isEnabled());
        // The area picker is a cascade of province, city and district, so each tap is awaited
        // until the dialog list holding that entry appears.
        edit.binding.formAddress.performClick();
        await(() -> tapInDialogList(edit, "北京市"));
        await(() -> tapInDialogList(edit, "北京市"));
        await(() -> tapInDialogList(edit, "东城区"));
        // The OK button confirms the three picks, and save is awaited rather than asserted because
        // it becomes enabled only after that confirmation is handled.
        assertTrue(tapInDialog(edit, activity.getString(R.string.app_ok)));
        await(() -> edit.binding.btnSave.isEnabled());
        edit.binding.btnSave.performClick();

        // Both conditions are awaited so that the edit form has closed and the record list has
        // reloaded with the new address, with the area parts before the detail.
        await(() -> find(AddressEditFragment.class) == null && shows(records.getView(), "常住地址：北京市北京市东城区长安街1号"));
        assertTrue(tapText(records.getView(), "常住地址：北京市北京市东城区长安街1号"));
        AddressDetailFragment detail = opened(AddressDetailFragment.class);
        await(() -> shows(detail.getView(), "长安街1号"));
        assertTrue(shows(detail.getView(), "长安街1号"));
        // The address saved last is the user's own, which the personal information shows when opened again.
        detail.popTo(HomeMainFragment.class, false);
        // Once PersonInfoFragment is gone, the profile avatar opens a fresh instance, so the
        // address it shows is read again on opening.
        await(() -> find(PersonInfoFragment.class) == null);
        find(ProfileFragment.class).binding.civLogo.performClick();
        PersonInfoFragment info = opened(PersonInfoFragment.class);
        // The address fills in after loading, so a non-empty field is awaited before its text is
        // compared.
        await(() -> info.binding.tvAddress.length() > 0);
        assertEquals("北京市北京市东城区长安街1号", info.binding.tvAddress.getText().toString());
    }

    @Test
    public void anAreaChangeIsAppliedForAndListed() throws Exception {
        // The sent body carries site id 3, and the new row below is expected to name 上海市 as its
        // new area.
        seed("/api/v1/site/change/add", "change_site_id=3&reason=搬家");
        openPersonInfo().binding.viewArea.performClick();
        AreaChangeListFragment list = opened(AreaChangeListFragment.class);
        // Before anything is submitted, the list already holds one pending (待审核) request, so after
        // the submit two rows are expected.
        await(() -> shows(list.getView(), "待审核"));
        list.onToolbarRightClick(null);
        AreaChangeFragment change = opened(AreaChangeFragment.class);
        // The current area loads into tvOldArea, and waiting for it keeps the input below from
        // racing the form's own data.
        await(() -> "北京市".equals(change.binding.tvOldArea.getText().toString()));
        change.binding.formReason.setText("工作调动");
        // A reason alone leaves submit disabled, and picking the target area is what enables it.
        assertFalse(change.binding.btnSubmit.isEnabled());
        change.binding.formTargetArea.performClick();
        await(() -> tapInDialog(change, "上海市"));
        assertEquals("上海市", change.binding.formTargetArea.getText());
        assertTrue(change.binding.btnSubmit.isEnabled());
        // 提交 comes after the reason, which follows the area asked first.
        assertTrue(change.binding.btnSubmit.getTop() > change.binding.formReason.getTop()
                && change.binding.formReason.getTop() > change.binding.formTargetArea.getTop());
        change.binding.btnSubmit.performClick();

        // The form gives way to a new list, above the first one.
        await(() -> find(AreaChangeFragment.class) == null);
        // newest picks the latest AreaChangeListFragment, because submitting pushes a fresh list
        // over the first one.
        RecyclerView rows = newest(AreaChangeListFragment.class).getView().findViewById(R.id.recycler_list);
        // The two rows are the pending request seen before and the new one, which is child 0.
        await(() -> rows.getChildCount() == 2);
        assertEquals(2, rows.getChildCount());
        // The new request names its areas, the new one by the site id sent.
        assertEquals("北京市", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_old_area)).getText().toString());
        assertEquals("上海市", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_new_area)).getText().toString());
        // The application time must be filled in, because a missing value would render as the
        // literal text null.
        assertFalse(shows(rows.getChildAt(0), "申请时间：null"));
        // It names the applicant, the user who sent it.
        assertEquals("个体户：张三", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_user)).getText().toString());
    }

    @Test
    public void anAreaWithUnfinishedBusinessCannotBeChanged() throws Exception {
        // With can_change 0 and a no_finish_msg, the form shows that message in a dialog, and
        // tapping 关闭 closes the form back to the list, which is still visible.
        BackendServer.current().setAnswer("/api/v1/site/change", "{\"can_change\":0,\"old\":\"北京市\",\"no_finish_msg\":\"您还有未完结的业务\",\"list\":[]}");
        openPersonInfo().binding.viewArea.performClick();
        opened(AreaChangeListFragment.class).onToolbarRightClick(null);
        AreaChangeFragment change = opened(AreaChangeFragment.class);
        await(() -> dialogShows(change, "您还有未完结的业务"));
        assertTrue(tapInDialog(change, "关闭"));
        await(() -> find(AreaChangeFragment.class) == null);
        assertTrue(find(AreaChangeListFragment.class).isVisible());
    }

    @Test
    public void aNewUserNameNeedsSixToTwentyCharactersAndSignsOut() throws Exception {
        openPersonInfo().binding.viewAccount.performClick();
        UserNameFragment name = opened(UserNameFragment.class);
        // "li 5 " is five characters counting its two spaces, yet submit stays enabled, so the
        // 6-to-20 rule is enforced on submit through the toast, not by disabling the button.
        name.binding.etInput.setText("li 5 ");
        assertTrue(name.binding.btnSubmit.isEnabled());
        name.binding.btnSubmit.performClick();
        toast("字母或数字组合大于6位小于20位");
        // lisi2024 is eight letters and digits, inside the allowed range.
        name.binding.etInput.setText("lisi2024");
        assertTrue(name.binding.btnSubmit.isEnabled());
        name.binding.btnSubmit.performClick();
        // A successful rename signs the user out, so the session is awaited until it is no longer
        // logged in.
        await(() -> !UserSession.getInstance().isLoggedIn());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // Signed in again, 个人信息 shows the new name.
        PersonInfoFragment info = openPersonInfo();
        await(() -> "lisi2024".equals(info.binding.tvAccount.getText().toString()));
        assertEquals("lisi2024", info.binding.tvAccount.getText().toString());
    }

    @Test
    public void theIntroductionShowsWhatWasSaved() throws Exception {
        ProfileFragment profile = openProfile();
        PersonIntroduceFragment intro = open(profile, "个人简介", PersonIntroduceFragment.class);
        // Empty introduction fields show 暂无, and that is the description's text before anything
        // has been saved.
        await(() -> "暂无".equals(intro.binding.tvPersonDesc.getText().toString()));
        intro.binding.btnSubmit.performClick();
        PersonIntroduceEditFragment edit = opened(PersonIntroduceEditFragment.class);
        edit.binding.formPersonDesc.setText("十年医药推广经验");
        edit.binding.btnSubmit.performClick();
        toast("提交成功");
        await(() -> find(PersonIntroduceEditFragment.class) == null);

        // The introduction is popped and opened again so that the saved text is read back on a
        // fresh open, not kept from the edit.
        intro.pop();
        await(() -> find(PersonIntroduceFragment.class) == null);
        PersonIntroduceFragment again = open(profile, "个人简介", PersonIntroduceFragment.class);
        await(() -> "十年医药推广经验".equals(again.binding.tvPersonDesc.getText().toString()));
        // Only the description was edited, so work experience still reads 暂无.
        assertEquals("暂无", again.binding.tvWorkExperience.getText().toString());
        assertEquals("十年医药推广经验", again.binding.tvPersonDesc.getText().toString());
    }

    @Test
    public void theCompanyIntroductionShowsWhatWasSaved() throws Exception {
        CompanyIntroduceFragment intro = open(openProfile(), "公司简介", CompanyIntroduceFragment.class);
        intro.binding.b.performClick();
        CompanyIntroduceEditFragment edit = opened(CompanyIntroduceEditFragment.class);
        edit.binding.etCompanyDesc.setText("区域医药连锁");
        // 规模 and 标签 are picked from the server's dictionaries and sent as their ids.
        edit.binding.flScale.performClick();
        await(() -> tapInDialogList(edit, "20-99人"));
        edit.binding.flLabel.performClick();
        await(() -> tapInDialogList(edit, "医药配送"));
        edit.binding.btnSubmit.performClick();
        toast("更新成功");
        // The same introduction instance updates in place after the edit closes, without being
        // reopened.
        await(() -> "区域医药连锁".equals(intro.binding.e.getText().toString()));
        assertEquals("区域医药连锁", intro.binding.e.getText().toString());
        assertEquals("20-99人", intro.binding.i.getText().toString());
        assertEquals("医药配送", intro.binding.j.getText().toString());
    }

    @Test
    public void staffAreListedWithTheirDetailAndSubAccounts() throws Exception {
        open(openProfile(), "员工管理", StaffManageFragment.class);
        // The first tab's list fills asynchronously, so its rows are awaited before the checks.
        await(() -> find(StaffListFragment.class) != null && shows(find(StaffListFragment.class).getView(), "钱七"));
        StaffListFragment list = find(StaffListFragment.class);
        assertTrue(shows(list.getView(), "赵六"));
        // Each tab lists the staff of its cooperation state: 孙八 cooperates, the others not yet.
        assertFalse(shows(list.getView(), "孙八"));
        // The tabs are the child fragments of StaffManageFragment, and the cast assumes each is a
        // StaffListFragment; the type "1" tab is awaited until it shows the cooperating member and
        // not the others.
        await(() -> find(StaffManageFragment.class).getChildFragmentManager().getFragments().stream().anyMatch(tab ->
                "1".equals(((StaffListFragment) tab).type) && shows(tab.getView(), "孙八") && !shows(tab.getView(), "赵六")));

        // Each row opens its own member's detail.
        RecyclerView rows = list.getView().findViewById(R.id.recycler_list);
        // The names are in row order, and row 0's member is the one whose sub-account and proof
        // are opened below.
        String[] names = {"钱七", "赵六"};
        for (int row = 0; row < names.length; row++) {
            String name = names[row];
            assertTrue(tapText(rows.getChildAt(row), "查看详情"));
            StaffDetailFragment detail = opened(StaffDetailFragment.class);
            await(() -> shows(detail.getView(), name));
            assertTrue(shows(detail.getView(), name));
            // The member's card first, its pictures, then 提交.
            assertTrue(detail.binding.staffCard.getTop() < detail.binding.imgIdPositive.getTop()
                    && detail.binding.imgIdHand.getTop() < detail.binding.btnSubmit.getTop());
            // Popping and waiting before the next row keeps each opened() lookup on that row's own
            // detail.
            detail.pop();
            await(() -> find(StaffDetailFragment.class) == null);
        }
        assertTrue(tapText(rows.getChildAt(0), "查看子账号"));
        StaffSubAccountFragment account = opened(StaffSubAccountFragment.class);
        // It shows the member and his account, switched on as the server holds it.
        await(() -> "zhangsan_qianqi".equals(account.binding.tvAccount.getText().toString()));
        assertTrue(shows(account.binding.staffCard, "钱七") && shows(account.binding.staffCard, "13800000004")
                && shows(account.binding.staffCard, "110101199202021234") && account.binding.ctvCheck.isChecked());
        // Switching the sub-account on or off is asked first.
        assertTrue(tapText(account.getView(), "启用"));
        await(() -> dialogShows(account, "该子账号吗？"));
        assertTrue(dialogShows(account, "该子账号吗？"));
        // The account's status is not his proof's: with none, 协作证明 still opens the form.
        assertTrue(tapInDialog(account, "确定"));
        // The pause lets the confirmation dialog close and its request finish before the next tap.
        settle(1000);
        // A reset asks with the password that it will send, drawn anew each time and never a fixed one.
        List<String> passwords = new ArrayList<>();
        for (int reset = 0; reset < 2; reset++) {
            assertTrue(tapText(account.getView(), "重置密码"));
            await(() -> dialogShows(account, "重置后的密码为："));
            List<View> shown = dialogs(account);
            // The last dialog in the list is the newest, and the password is the text after the
            // full-width colon in its content.
            String question = ((TextView) shown.get(shown.size() - 1).findViewById(R.id.content)).getText().toString();
            passwords.add(question.substring(question.indexOf('：') + 1));
            assertTrue(tapInDialog(account, "确定"));
            settle(1000);
        }
        // Each password is eight characters long, and two resets in a row give different values,
        // so the password is not a fixed one.
        assertEquals(8, passwords.get(0).length());
        assertNotEquals(passwords.get(0), passwords.get(1));
        account.pop();
        await(() -> find(StaffSubAccountFragment.class) == null);
        assertTrue(tapText(rows.getChildAt(0), "协作证明"));
        opened(StaffCooperationEditFragment.class);
        // With no proof on file yet, the edit form opens and no detail fragment exists.
        assertNull(find(StaffCooperationDetailFragment.class));
    }

    @Test
    public void aProofOfTheChosenTypeMovesTheStaffMemberAndItsDetailNamesHim() throws Exception {
        open(openProfile(), "员工管理", StaffManageFragment.class);
        await(() -> find(StaffListFragment.class) != null && shows(find(StaffListFragment.class).getView(), "钱七"));
        RecyclerView rows = find(StaffListFragment.class).getView().findViewById(R.id.recycler_list);
        assertTrue(tapText(rows.getChildAt(0), "协作证明"));
        StaffCooperationEditFragment form = opened(StaffCooperationEditFragment.class);
        // 协作类型 offers the server's types; the one chosen is the proof's type.
        await(() -> form.binding.formType.choices != null);
        form.binding.formType.performClick();
        // The options are tapped inside the dialog window's decor view, so the Dialog itself must
        // exist before the tap.
        await(() -> find(SingleChooseDialog.class) != null && find(SingleChooseDialog.class).getDialog() != null);
        assertTrue(tapText(find(SingleChooseDialog.class).getDialog().getWindow().getDecorView(), "业务外包"));
        assertTrue(tapText(form.getView(), "协作中"));
        // The agreement box is checked so that the form is complete when it is submitted.
        form.binding.ctvAgree.setChecked(true);
        form.binding.btnSubmit.performClick();

        // 钱七 leaves 未协作 for 协作中, where his proof reads its type and names him.
        await(() -> find(StaffCooperationEditFragment.class) == null && !shows(rows, "钱七"));
        // get() expects a type "1" tab to exist, which the earlier tab check in this class relies
        // on too.
        Fragment cooperating = find(StaffManageFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(tab -> "1".equals(((StaffListFragment) tab).type)).findFirst().get();
        await(() -> shows(cooperating.getView(), "钱七"));
        RecyclerView cooperatingRows = cooperating.getView().findViewById(R.id.recycler_list);
        // The member's position in the cooperating tab isn't fixed, so every row is scanned for
        // the name and only its 协作证明 is tapped.
        for (int row = 0; row < cooperatingRows.getChildCount(); row++) {
            if (shows(cooperatingRows.getChildAt(row), "钱七")) {
                assertTrue(tapText(cooperatingRows.getChildAt(row), "协作证明"));
            }
        }
        StaffCooperationDetailFragment detail = opened(StaffCooperationDetailFragment.class);
        await(() -> "业务外包".equals(detail.binding.tvCooperationType.getText().toString()));
        assertEquals("协作中", detail.binding.tvCooperation.getText().toString());
        assertTrue(shows(detail.binding.tvStatement, "本人【钱七 - 110101199202021234】"));
        assertEquals("钱七", detail.binding.tvStatementPerson.getText().toString());
        assertEquals("13800000004", detail.binding.tvStatementPhone.getText().toString());
        // The statement date is expected to be today in ISO form, as LocalDate.toString gives it,
        // for example 2024-03-05.
        assertEquals(java.time.LocalDate.now().toString(), detail.binding.tvStatementDate.getText().toString());
    }
}
