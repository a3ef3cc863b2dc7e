/*
 * Drives the contract and bid screens from workbench entries (我的协议, 竞价公告, 竞价获得, 参与竞价). It acts on
 * bindings, dialogs and pager pages, and awaits each reload before asserting. Where a case needs a
 * particular reply, the test sets it first with BackendServer.setAnswer or setPaid, and
 * answerAgreementDetail builds the supplementary agreement reply. After a submission, the screen's
 * reload shows whether the server kept the change: the next offered button or status text is
 * checked rather than the call itself. Two helpers, assertTabLists and search, run the tab and
 * keyword checks shared by several tests.
 */
package com.draletia.yiquantong.workspacea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.home.WorkbenchTestBase;
import com.draletia.yiquantong.business.dialogs.ContractDisagreeDialog;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.widget.ProgressButton;
import com.draletia.yiquantong.business.workspace.contract.fragments.ConsultAbortContractFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractListFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.MoreServiceItemFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;
import com.draletia.yiquantong.business.workspace.document.fragments.BidSearchFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.BidWinFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindWinFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.NewestBidFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment;
import com.draletia.yiquantong.component.KVExpandView;
import com.draletia.yiquantong.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

/**
 * The user's contracts (list, detail, asking to end one, which needs a reason, a supplementary
 * agreement with its changed items) and the bid documents (newest, search, a document's bid
 * targets and their search, the user's bids).
 */
@RunWith(RobolectricTestRunner.class)
public class ContractAndBidTest extends WorkbenchTestBase {

    /**
     * An unsigned and a signed contract are listed with different term texts. The signed one opens
     * a detail showing the 协商终止合作 button. Confirming termination with an empty reason is refused
     * with a toast. Once a reason is given, the request is sent and can then be withdrawn.
     */
    @Test
    public void aSignedContractOpensAndItsEndNeedsAReason() throws Exception {
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        await(() -> shows(list.getView(), "示例配送服务协议"));
        // An unsigned contract shows how long it waits to be signed, a signed one its term.
        assertTrue(shows(list.getView(), "协议期限：7天（超期未确认视同弃标，释放标位）"));
        assertTrue(shows(list.getView(), "协议有效期：2026-11-02~2027-11-01"));
        assertTrue(tapText(list.getView(), "示例配送服务协议"));
        await(() -> find(ContractDetailFragment.class) != null && shows(find(ContractDetailFragment.class).getView(), "协商终止合作"));
        assertTrue(shows(find(ContractDetailFragment.class).getView(), "示例医药公司"));
        // Its term draws both dates, and 协商信息 stays hidden with no status marks to list.
        ContractDetailFragment signed = find(ContractDetailFragment.class);
        assertEquals("2027-11-01", signed.binding.tvEndTime.getText().toString());
        // A positive width shows that the end date is laid out on screen, not only set as text.
        assertTrue(signed.binding.tvEndTime.getWidth() > 0);
        assertFalse(signed.binding.labelNegotiate.isShown());

        assertTrue(tapText(find(ContractDetailFragment.class).getView(), "协商终止合作"));
        await(() -> find(ConsultAbortContractFragment.class) != null && find(ConsultAbortContractFragment.class).getView() != null);
        ConsultAbortContractFragment abort = find(ConsultAbortContractFragment.class);
        // With the reason field empty, positive only toasts. The dialog stays open, so the same
        // fragment is used for the second try.
        abort.binding.positive.performClick();
        await(() -> "请输入原因".equals(lastToast()));
        assertEquals("请输入原因", lastToast());
        abort.binding.contentField.setText("需求方调整了配送区域");
        abort.binding.positive.performClick();
        await(() -> find(ConsultAbortContractFragment.class) == null);
        assertEquals("提交成功", lastToast());
        // The request is kept: the reloaded contract offers to withdraw it, and withdrawn, to ask again.
        ContractDetailFragment detail = find(ContractDetailFragment.class);
        // The detail fragment stays the same. Only its content reloads, so the withdraw button is
        // awaited on the same view.
        await(() -> shows(detail.getView(), "撤销终止申请"));
        assertTrue(tapText(detail.getView(), "撤销终止申请"));
        await(() -> shows(detail.getView(), "协商终止合作"));
    }

    @Test
    public void anEndedContractBothSidesAgreedToEndReadsEnded() throws Exception {
        // Ended (6), the demand side's and the server side's termination both passed (2).
        BackendServer.current().setAnswer("/api/v1/contract/detail", "{\"name\": \"示例配送服务协议\", \"status\": 6, \"docs_name\": \"示例招标书\","
                + " \"docs_company_name\": \"示例医药公司\", \"server_name\": \"张三\", \"content\": \"<p>配送服务条款</p>\","
                + " \"demand_apply_termination_status\": 2, \"server_apply_termination_status\": 2}");
        // Only the detail reply is replaced, so the list still shows its usual rows and the tap
        // opens the ended contract.
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        // tapText is retried inside await, so the tap happens once the row has loaded and returns
        // true.
        await(() -> tapText(list.getView(), "示例配送服务协议"));
        await(() -> find(ContractDetailFragment.class) != null && shows(find(ContractDetailFragment.class).getView(), "示例医药公司"));
        assertEquals("已终止", find(ContractDetailFragment.class).binding.ivContractOutDate.getText().toString());
    }

    @Test
    public void eachTabListsItsOwnContracts() throws Exception {
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        await(() -> shows(list.getView(), "示例配送服务协议"));
        // 待签 lists those awaiting the signature (not the signed one, won in 上海市), 补充协议 the supplementary one, 已签 the signed one.
        assertTabLists(list.binding.viewPager, 1, "示例推广服务协议", "上海市");
        assertTabLists(list.binding.viewPager, 2, "示例补充协议", "示例推广服务协议");
        assertTabLists(list.binding.viewPager, 3, "示例配送服务协议", "示例补充协议");
    }

    /**
     * Moves the pager to tab and gets that page from the adapter. The page must show listed before
     * left is checked to be absent, so a page still empty from loading cannot pass the negative
     * check.
     */
    private void assertTabLists(ViewPager pager, int tab, String listed, String left) throws InterruptedException {
        pager.setCurrentItem(tab);
        // The cast requires the pager's adapter to be a FragmentPagerAdapter.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        await(() -> page.getView() != null && shows(page.getView(), listed));
        assertFalse(shows(page.getView(), left));
    }

    @Test
    public void negotiatedTermsAreKept() throws Exception {
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        await(() -> tapText(list.getView(), "示例推广服务协议"));
        await(() -> find(ContractDetailFragment.class) != null && tapText(find(ContractDetailFragment.class).getView(), "协商条款"));
        ContractDetailFragment detail = find(ContractDetailFragment.class);
        // The dialog is added to the detail's child fragment manager, so that list is polled until
        // a ContractDisagreeDialog is in it.
        await(() -> detail.getChildFragmentManager().getFragments().stream().anyMatch(ContractDisagreeDialog.class::isInstance));
        ContractDisagreeDialog dialog = (ContractDisagreeDialog) detail.getChildFragmentManager().getFragments().stream()
                .filter(ContractDisagreeDialog.class::isInstance).findFirst().get();
        dialog.binding.content.setText("结算方式需调整");
        dialog.binding.positive.performClick();
        // The reloaded contract waits on the adjustment, no longer on the signature.
        await(() -> shows(detail.getView(), "申请调整中"));
        assertFalse(shows(detail.getView(), "确认签署"));
    }

    @Test
    public void aPlatformDisagreementLeavesTheContractSigned() throws Exception {
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        await(() -> tapText(list.getView(), "示例配送服务协议"));
        await(() -> find(ContractDetailFragment.class) != null && shows(find(ContractDetailFragment.class).getView(), "协商终止合作"));
        ContractDetailFragment detail = find(ContractDetailFragment.class);
        // The dialog is opened directly with empty text, the panel's first button, and the
        // PLATFORM action. This sends the disagreement to the platform without going through a
        // screen button.
        detail.showDisagreeDialog("", detail.binding.buttonPanel.getChildAt(0), OperationAction.PLATFORM);
        await(() -> !dialogs(detail).isEmpty());
        ContractDisagreeDialog dialog = (ContractDisagreeDialog) detail.getChildFragmentManager().getFragments().stream()
                .filter(ContractDisagreeDialog.class::isInstance).findFirst().get();
        dialog.binding.content.setText("平台处理有误");
        dialog.binding.positive.performClick();
        await(() -> "提交成功".equals(lastToast()));
        // Only the platform is told: the contract is not rejected (协议待签) but stays signed.
        assertFalse(holds(() -> shows(detail.getView(), "协议待签"), 2000));
        // The termination button still shows, so the contract kept its signed state after the
        // reply.
        assertTrue(shows(detail.getView(), "协商终止合作"));
    }

    @Test
    public void aDisagreeDialogWithoutTextsIsCancelled() throws Exception {
        // The dialog is created bare and shown on the activity's fragment manager, so its negative
        // button is tested without any contract screen.
        ContractDisagreeDialog dialog = new ContractDisagreeDialog();
        dialog.showDialog(activity.getSupportFragmentManager(), null);
        await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        dialog.binding.negative.performClick();
        await(() -> !dialog.isAdded());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aContractToSignDrawsBothItsButtonsSideBySide() throws Exception {
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        await(() -> tapText(list.getView(), "示例推广服务协议"));
        await(() -> find(ContractDetailFragment.class) != null && shows(find(ContractDetailFragment.class).binding.buttonPanel, "协商条款"));
        ViewGroup panel = find(ContractDetailFragment.class).binding.buttonPanel;
        // 确认签署 and 协商条款 share the row, and no spinner turns before a tap.
        ProgressButton second = (ProgressButton) panel.getChildAt(1);
        // A left edge above zero and a right edge inside the panel mean the second button sits
        // beside the first within the row, not below it.
        assertTrue(second.getLeft() > 0 && second.getRight() <= panel.getWidth());
        assertFalse(second.progressBar.isShown());
        // 协商条款 draws the secondary look that the code gives its row (white), not the theme's button colour.
        Bitmap drawn = Bitmap.createBitmap(second.getWidth(), second.getHeight(), Bitmap.Config.ARGB_8888);
        second.draw(new Canvas(drawn));
        // The pixel is sampled at one eighth of the width and half the height, clear of the
        // centred label but inside the button. For a 400×120 button that is (50, 60).
        assertEquals(Color.WHITE, drawn.getPixel(second.getWidth() / 8, second.getHeight() / 2));
        assertTrue(tapText(panel, "协商条款"));
        await(() -> !dialogs(find(ContractDetailFragment.class)).isEmpty());
    }

    @Test
    public void aSupplementaryAgreementShowsItsChangedItemsAndIsSigned() throws Exception {
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        await(() -> shows(list.getView(), "示例补充协议"));
        // An unsigned supplementary agreement ends, rather than releasing its bid, when not signed in time.
        assertTrue(shows(list.getView(), "协议期限：5天（超期未确认将终止）"));
        assertTrue(tapText(list.getView(), "示例补充协议"));
        await(() -> find(SupplementaryAgreementFragment.class) != null
                && shows(find(SupplementaryAgreementFragment.class).getView(), "(新增1项，减少1项)"));
        SupplementaryAgreementFragment agreement = find(SupplementaryAgreementFragment.class);
        assertTrue(shows(agreement.getView(), "示例配送服务协议"));
        // Each value is named above it: the parties, the original agreement, the bid document and the changes.
        StringBuilder labels = new StringBuilder();
        // The ids are read in the same order as the expected string, one label each.
        for (int id : new int[]{R.id.label_part_a, R.id.label_part_b, R.id.label_contract, R.id.label_biding, R.id.label_update_statement}) {
            labels.append(((TextView) agreement.getView().findViewById(id)).getText()).append(' ');
        }
        // Each label is followed by a space, so the expected string ends with one too.
        assertEquals("甲方 乙方 原协议 招标书 变更说明 ", labels.toString());

        assertTrue(tapText(agreement.getView(), "(新增1项，减少1项)"));
        await(() -> find(MoreServiceItemFragment.class) != null && shows(find(MoreServiceItemFragment.class).getView(), "板蓝根颗粒"));
        assertTrue(shows(find(MoreServiceItemFragment.class).getView(), "维生素C片"));
        // Popping the item list returns to the agreement, whose submit button is used next.
        find(MoreServiceItemFragment.class).pop();
        await(() -> find(MoreServiceItemFragment.class) == null);

        agreement.binding.btnSubmit.performClick();
        await(() -> "提交成功".equals(lastToast()));
        assertEquals("提交成功", lastToast());
        // The signature is kept: the reloaded agreement no longer offers it, and the list reads its term from the day signed.
        await(() -> !agreement.binding.btnSubmit.isShown());
        agreement.pop();
        // The term starts on the signing day, which is the day the test runs, so the expected text
        // is built from LocalDate.now().
        await(() -> shows(list.getView(), "协议有效期：" + LocalDate.now() + "~2027-11-01"));
    }

    @Test
    public void feeChangesEndingInTheirFormerValueAreShown() throws Exception {
        // Setting type 1 with a service_fee_arr block gives a fee change from 固定比例10% to 固定比例12%.
        // Both the new and the former value are expected on the screen.
        answerAgreementDetail(1, "\"to_configure\": {\"service_fee_arr\": {\"main_service_fee\": \"10%\", \"current\": \"固定比例10%\","
                + " \"free_difference\": \"2%\", \"adjustment\": \"上调2%\", \"base_service_fee\": \"12%\", \"after\": \"固定比例12%\"}}");
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        await(() -> tapText(list.getView(), "示例补充协议"));
        await(() -> find(SupplementaryAgreementFragment.class) != null
                && shows(find(SupplementaryAgreementFragment.class).getView(), "固定比例12%"));
        assertTrue(shows(find(SupplementaryAgreementFragment.class).getView(), "固定比例10%"));
    }

    @Test
    public void anAgreementWithoutFeesShowsTheFirstFiveOfItsChangedServices() throws Exception {
        StringBuilder services = new StringBuilder();
        // Builds six entries, 服务项目1 to 服务项目6, each marked 新增 and separated by ", ". For i = 2 this
        // appends `, {"items": "服务项目2", "inDeName": "新增"}`.
        for (int i = 1; i <= 6; i++) {
            services.append(i > 1 ? ", " : "").append("{\"items\": \"服务项目").append(i).append("\", \"inDeName\": \"新增\"}");
        }
        answerAgreementDetail(0, "\"service_arr\": [" + services + "]");
        ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
        await(() -> tapText(list.getView(), "示例补充协议"));
        await(() -> find(SupplementaryAgreementFragment.class) != null
                && shows(find(SupplementaryAgreementFragment.class).getView(), "服务项目5"));
        // With six changed services, the sixth is absent once the fifth shows.
        assertFalse(shows(find(SupplementaryAgreementFragment.class).getView(), "服务项目6"));
    }

    @Test
    public void zeroAndActivityFeeChangesAreShownWithoutACommissionFee() throws Exception {
        // Each row holds a setting type, the to_configure key and a label. For example, row 1
        // gives type 1 with current 零服务费5% and after 零服务费6%.
        String[][] fees = {{"1", "zero_settlement_method_arr", "零服务费"}, {"4", "activity_costs_arr", "活动服务费"}};
        for (String[] fee : fees) {
            answerAgreementDetail(Integer.parseInt(fee[0]), "\"to_configure\": {\"" + fee[1] + "\": {\"current\": \"" + fee[2] + "5%\","
                    + " \"adjustment\": \"上调1%\", \"after\": \"" + fee[2] + "6%\"}}");
            ContractListFragment list = openFromWorkbench("我的协议", ContractListFragment.class);
            await(() -> tapText(list.getView(), "示例补充协议"));
            // Awaiting the submit button confirms the agreement detail has loaded before its fee
            // text is looked for.
            await(() -> find(SupplementaryAgreementFragment.class) != null && find(SupplementaryAgreementFragment.class).binding.btnSubmit.isShown());
            SupplementaryAgreementFragment agreement = find(SupplementaryAgreementFragment.class);
            await(() -> shows(agreement.getView(), fee[2] + "6%"));
            // Both screens are popped and the list's closing is awaited, so the next round opens a
            // fresh list that reads the new reply.
            agreement.pop();
            list.pop();
            await(() -> find(ContractListFragment.class) == null);
        }
    }

    /** The stand-in answers the example's supplementary agreement, awaiting signature, with the setting type and the further fields given. */
    private static void answerAgreementDetail(int settingType, String fields) {
        // Status 1 is the state the list shows as awaiting signature. fields is spliced after the
        // closing brace of contract_info, so it must be one or more complete JSON members such as
        // "service_arr": [...].
        BackendServer.current().setAnswer("/api/v1/contract/supplementaryDetail", "{\"contract_info\": {\"name\": \"示例补充协议\", \"status\": 1,"
                + " \"service_setting_type\": " + settingType + ", \"docs_company_name\": \"示例医药公司\", \"server_name\": \"张三\","
                + " \"content\": \"<p>补充条款</p>\"}, " + fields + "}");
    }

    @Test
    public void newestBidDocumentsAreSearchedAndOpenTheirTargets() throws Exception {
        NewestBidFragment list = openFromWorkbench("竞价公告", NewestBidFragment.class);
        await(() -> shows(list.getView(), "示例配送招标书"));
        assertTrue(shows(list.getView(), "示例医药公司"));
        // The toolbar's right button opens the bid search. A null view is passed because the
        // handler is called directly.
        list.onToolbarRightClick(null);
        assertTrue(search(BidSearchFragment.class, "配送", "示例配送招标书"));
        // Only the result list is checked, so the unmatched document must be missing from the
        // results, not from the whole screen.
        assertFalse(shows(find(BidSearchFragment.class).binding.recyclerList, "示例招标书"));
        find(BidSearchFragment.class).pop();
        await(() -> find(BidSearchFragment.class) == null);

        assertTrue(tapText(list.getView(), "示例招标书"));
        await(() -> find(ChooseBindTargetFragment.class) != null && shows(find(ChooseBindTargetFragment.class).getView(), "上海市"));
        ChooseBindTargetFragment targets = find(ChooseBindTargetFragment.class);
        // Applying for a target needs the platform's yearly fee paid: first it is not, then it is.
        targets.getView().findViewById(R.id.tv_apply).performClick();
        await(() -> targets.dialog != null && targets.dialog.getDialog() != null);
        assertTrue(shows(targets.dialog.getDialog().getWindow().getDecorView(), "请及时续费"));
        // The fee dialog is dismissed before the paid status is set, so the next tap starts from a
        // closed dialog.
        targets.dialog.dismiss();
        BackendServer.current().setPaid("/api/v1/getUserInfo", "status");
        targets.getView().findViewById(R.id.tv_apply).performClick();
        // Then the user's authentication is checked and the application confirmed.
        await(() -> tapInDialog(targets, "确定"));
        await(() -> "提交成功".equals(lastToast()));
        assertEquals("提交成功", lastToast());
        targets.onToolbarRightClick(null);
        // The target search opens from the target screen's toolbar and is run with the shared
        // search helper.
        assertTrue(search(SearchBindTargetFragment.class, "北京", "北京市"));
        assertFalse(shows(find(SearchBindTargetFragment.class).binding.recyclerList, "上海市"));
    }

    @Test
    public void eachBidDocumentOpensItsOwnTargets() throws Exception {
        NewestBidFragment list = openFromWorkbench("竞价公告", NewestBidFragment.class);
        await(() -> tapText(list.getView(), "示例配送招标书"));
        // 终端配送 is awaited and 学术推广 must be absent, so this document lists only its own targets.
        await(() -> find(ChooseBindTargetFragment.class) != null && shows(find(ChooseBindTargetFragment.class).getView(), "终端配送"));
        assertFalse(shows(find(ChooseBindTargetFragment.class).getView(), "学术推广"));
    }

    @Test
    public void aTargetFoundBySearchIsAppliedForAndTheSearchShowsItAnew() throws Exception {
        NewestBidFragment list = openFromWorkbench("竞价公告", NewestBidFragment.class);
        await(() -> shows(list.getView(), "示例招标书"));
        assertTrue(tapText(list.getView(), "示例招标书"));
        await(() -> find(ChooseBindTargetFragment.class) != null && shows(find(ChooseBindTargetFragment.class).getView(), "上海市"));
        BackendServer.current().setPaid("/api/v1/getUserInfo", "status");
        find(ChooseBindTargetFragment.class).onToolbarRightClick(null);
        // Applied 1, won 0 of the 2 needed.
        assertTrue(search(SearchBindTargetFragment.class, "北京", "1家/0家"));
        SearchBindTargetFragment search = find(SearchBindTargetFragment.class);
        // The server counts the application once it is made.
        BackendServer.current().setAnswer("/api/v1/bidDocs/detailV105", "{\"id\": 9, \"name\": \"示例招标书\", \"areaInfo\": {\"current_page\": 1,"
                + " \"last_page\": 1, \"per_page\": 10, \"total\": 1, \"data\": [{\"id\": 91, \"docs_area_name\": \"北京市\","
                + " \"amounts\": \"5000\", \"need_nums\": 2, \"apply_nums\": 2, \"win_nums\": 0, \"is_apply\": 1}]}}");
        // The search result list holds the single 北京市 target, so its first apply button is the one
        // tapped.
        search.binding.recyclerList.findViewById(R.id.tv_apply).performClick();
        await(() -> tapInDialog(search, "确定"));
        await(() -> shows(search.binding.recyclerList, "2家/0家"));
        assertTrue(shows(search.binding.recyclerList, "2家/0家"));
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void aTargetsLongAreaListIsExpanded() throws Exception {
        // One target carries six comma-separated areas in docs_area_name. The areas view shows
        // five of them until it is expanded.
        BackendServer.current().setAnswer("/api/v1/bidDocs/detailV105", "{\"id\": 9, \"name\": \"示例招标书\", \"areaInfo\": {\"current_page\": 1,"
                + " \"last_page\": 1, \"per_page\": 10, \"total\": 1, \"data\": [{\"id\": 91, \"amounts\": \"5000\", \"need_nums\": 2,"
                + " \"docs_area_name\": \"北京市,上海市,广州市,深圳市,杭州市,南京市\"}]}}");
        NewestBidFragment list = openFromWorkbench("竞价公告", NewestBidFragment.class);
        await(() -> shows(list.getView(), "示例招标书"));
        assertTrue(tapText(list.getView(), "示例招标书"));
        await(() -> find(ChooseBindTargetFragment.class) != null && shows(find(ChooseBindTargetFragment.class).getView(), "杭州市"));
        // Five areas show until 展开 shows the sixth.
        ChooseBindTargetFragment targets = find(ChooseBindTargetFragment.class);
        // The label stands above its values.
        KVExpandView areas = targets.getView().findViewById(R.id.kv_areas);
        // The key's bottom sits at or above the values' top, so the label is stacked above the
        // list rather than beside it.
        assertTrue(areas.binding.tvKey.getBottom() <= areas.binding.recyclerList.getTop());
        assertFalse(shows(targets.getView(), "南京市"));
        assertTrue(tapText(targets.getView(), "展开"));
        await(() -> shows(targets.getView(), "南京市"));
    }

    @Test
    public void theUsersBidsAreListed() throws Exception {
        MineBindWinFragment wins = openFromWorkbench("竞价获得", MineBindWinFragment.class);
        await(() -> shows(wins.getView(), "示例配送招标书"));
        assertTrue(shows(wins.getView(), "应标中"));
        // A won bid's signed contract opens from it.
        assertTrue(tapText(wins.getView(), "查看协议"));
        await(() -> find(ContractDetailFragment.class) != null && shows(find(ContractDetailFragment.class).getView(), "示例配送服务协议"));
        assertTrue(shows(find(ContractDetailFragment.class).getView(), "示例配送服务协议"));
        find(ContractDetailFragment.class).pop();
        await(() -> find(ContractDetailFragment.class) == null);
        // 筛选's 已通过 lists the won bid alone.
        wins.onToolbarRightClick(null);
        // The filter options are in the popup's content view, not in the fragment's view, so the
        // taps look there.
        assertTrue(tapText(wins.popupController.contentView, "已通过"));
        assertTrue(tapText(wins.popupController.contentView, "确定"));
        // Both parts are awaited together: the unwon document must be gone and the won one still
        // listed. This makes sure the filtered reload has finished.
        await(() -> !shows(wins.getView(), "示例招标书") && shows(wins.getView(), "示例配送招标书"));
        wins.pop();
        await(() -> find(MineBindWinFragment.class) == null);

        // The second screen reuses assertTabLists, with its pager's tabs 1 and 2 checked the same
        // way as the contract tabs.
        BidWinFragment bids = openFromWorkbench("参与竞价", BidWinFragment.class);
        await(() -> shows(bids.getView(), "示例招标书"));
        assertTrue(shows(bids.getView(), "已中标"));
        // Each tab lists its own bids: 已中标 the won one, 应标中 the one still bidding.
        assertTabLists(bids.binding.viewPager, 1, "示例配送招标书", "示例招标书");
        assertTabLists(bids.binding.viewPager, 2, "示例招标书", "示例配送招标书");
    }

    /** Types the keyword into the open search screen and presses enter; whether it then shows the text. */
    private boolean search(Class<? extends AbsSearchFragment<?>> screen, String keyword, String text) throws InterruptedException {
        await(() -> find(screen) != null && find(screen).getView() != null);
        AbsSearchFragment<?> search = find(screen);
        search.binding.etKeyword.setText(keyword);
        // Only the key-down of enter is dispatched, and the search screen runs its query on that
        // event.
        search.binding.etKeyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shows(search.binding.recyclerList, text));
        // This repeats the awaited condition, so the returned value reflects the results at the
        // moment await returned.
        return shows(search.binding.recyclerList, text);
    }
}
