/*
 * Robolectric tests for the profile's electronic-signature records, the custody-account branch
 * booking, the letter of authorisation and the agreements reached from About us. Each test starts
 * from openProfile, opens a screen by tapping its label, then drives views and checks which
 * fragment opens or what text shows. Only the first test seeds the signature-record endpoint. The
 * others wait for whatever text the unseeded answers produce, such as 北京市 and 中国工商银行.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.SignatureFragment;
import com.draletia.yiquantong.business.fragments.H5Fragment;
import com.draletia.yiquantong.business.profile.other.AuthorizedDelegationFragment;
import com.draletia.yiquantong.business.profile.other.TaxAgentAgreementInfoFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AboutUsFragment;
import com.draletia.yiquantong.business.profile.other.fragments.SettingFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Electronic signatures, the bank account booking and the letter of authorisation. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest extends ProfileTestBase {

    @Test
    public void signatureRecordsListTheAccountsAndOneOpensUnclaimedWithoutItsCertificate() throws Exception {
        // The seeded answer has have_anxin_flag 2 and two accounts, anxin_id 7 for 乙公司 and 8 for
        // 丙公司. The list is awaited on the later entry, and then the earlier one is checked.
        seed("/api/v1/getUserAnxinAccountRecord", "{\"have_anxin_flag\":2,\"enterprise\":\"甲公司\",\"anxin_lists\":["
                + "{\"anxin_id\":7,\"enterprise\":\"乙公司\"},{\"anxin_id\":8,\"enterprise\":\"丙公司\"}]}");
        ElectronicSignatureRecordFragment records = open(openProfile(), "电子签章", ElectronicSignatureRecordFragment.class);
        await(() -> shows(records.getView(), "丙公司"));
        assertTrue(shows(records.getView(), "乙公司"));
        // A claimed signature (flag 2) is offered to be claimed again.
        assertTrue(shows(records.getView(), "重新领取"));

        // Tapping 乙公司's entry opens its signature page, and the test waits until its unclaimed
        // layout appears.
        assertTrue(tapText(records.getView(), "乙公司"));
        ElectronicSignatureFragment signature = opened(ElectronicSignatureFragment.class);
        await(() -> signature.binding.layoutUnclaimed.isShown());
        assertTrue(signature.binding.layoutUnclaimed.isShown());
    }

    @Test
    public void claimingASignatureSendsAnUncertifiedUserToCompanyCertification() throws Exception {
        ElectronicSignatureRecordFragment records = open(openProfile(), "电子签章", ElectronicSignatureRecordFragment.class);
        // The user's signature account, at the user's site, has no seal claimed yet.
        await(() -> shows(records.getView(), "未领取") && shows(records.getView(), "北京市"));
        // The tap is retried inside await because the 领取签章 entry only appears once the record list
        // has loaded.
        await(() -> tapText(records.getView(), "领取签章"));
        ElectronicSignatureFragment signature = opened(ElectronicSignatureFragment.class);
        // Without company certification the page shows its unauthorized layout, and 去认证 there
        // opens CompanyAuthRecordFragment.
        await(() -> signature.binding.layoutUnauthorized.isShown());
        assertTrue(tapText(signature.getView(), "去认证"));
        assertTrue(opened(CompanyAuthRecordFragment.class).isAdded());
    }

    @Test
    public void anAccountIsBookedAtABranchOfThePickedArea() throws Exception {
        // The form loads with 中国工商银行 as its bank. Clicking the branch field before an area is
        // picked only shows toast_bank_area.
        EstablishAccountFragment form = open(openProfile(), "托管账号", EstablishAccountFragment.class);
        await(() -> "中国工商银行".equals(form.binding.bankView.getText()));
        form.binding.bankBranchView.performClick();
        toast(activity.getString(R.string.toast_bank_area));

        // The area is picked in two dialog levels, 北京市 and then 北京城区, and the area view shows the
        // two joined with no space.
        form.binding.areaView.performClick();
        await(() -> tapInDialog(form, "北京市"));
        await(() -> tapInDialog(form, "北京城区"));
        await(() -> "北京市北京城区".equals(form.binding.areaView.getText()));
        // Once the area is set, the branch dialog offers 工行北京海淀支行. Picking it fills the field and
        // enables submit.
        form.binding.bankBranchView.performClick();
        await(() -> tapInDialog(form, "工行北京海淀支行"));
        await(() -> "工行北京海淀支行".equals(form.binding.bankBranchView.getText()));
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        toast("提交成功！请尽快到您预约的网点办理对应的业务。");
        // The result screen writes the region with a space, 北京市 北京城区, whereas the form's area view
        // joined the two without one.
        EstablishAccountResultFragment result = opened(EstablishAccountResultFragment.class);
        // The booked branch comes back as the account's: its area, bank and branch.
        await(() -> "北京市 北京城区".equals(result.binding.tvRegion.getText().toString()));
        assertEquals("工行北京海淀支行", result.binding.tvSubBank.getText().toString());
    }

    @Test
    public void theLetterOfAuthorisationIsAgreedBySigning() throws Exception {
        // Agreeing to the letter opens SignatureFragment so that it can be signed.
        AuthorizedDelegationFragment letter = open(openProfile(), "授权委托书", AuthorizedDelegationFragment.class);
        assertTrue(tapText(letter.getView(), "同意"));
        assertTrue(opened(SignatureFragment.class).isAdded());
    }

    @Test
    public void theAgreementsOpenFromAboutUs() throws Exception {
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        AboutUsFragment about = open(setting, "关于我们", AboutUsFragment.class);
        // The protocol link opens an H5Fragment. It is popped and awaited gone so that the next
        // click lands on About us again.
        about.binding.tvProtocol.performClick();
        opened(H5Fragment.class).pop();
        await(() -> find(H5Fragment.class) == null);
        about.binding.tvTaxAgentAgreementPrivacy.performClick();
        assertTrue(opened(TaxAgentAgreementInfoFragment.class).isAdded());
    }
}
