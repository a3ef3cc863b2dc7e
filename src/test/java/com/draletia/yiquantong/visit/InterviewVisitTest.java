package com.draletia.yiquantong.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.HomeActivity;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.home.WorkbenchTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.photo.ActionDispatcher;

/**
 * Interview visits (客户走访): a visit is begun, arrived at and ended from where the device stands,
 * a visit ended this soon asks for its reason first, and the visit list then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewVisitTest extends WorkbenchTestBase {

    @Test
    public void aVisitBegunArrivedAndEndedSoonIsSentWithTheReason() throws Exception {
        CustomerListFragmentV2 list = openFromWorkbench("客户走访", CustomerListFragmentV2.class);
        CustomerVisitFragmentV2 visit = begin(list);
        assertTrue(visit.binding.locationArrive.locationBinding.btnVisit.isEnabled());
        settle(1100);
        assertTrue(tapText(visit.getView(), "到达拜访"));
        BooleanSupplier reached = () -> shows(visit.binding.locationArrive, "文三路90号") && !visit.binding.locationArrive.getTime().isEmpty();
        awaitFix(reached);
        assertTrue(reached.getAsBoolean() && visit.binding.locationEnd.locationBinding.btnVisit.isEnabled());
        settle(1100);
        assertTrue(tapText(visit.getView(), "结束拜访"));
        BooleanSupplier asked = () -> visit.getChildFragmentManager().findFragmentByTag(VisitShortTimeReasonDialogFragment.class.getCanonicalName()) != null;
        await(asked);
        assertTrue(asked.getAsBoolean());
        VisitShortTimeReasonDialogFragment dialog = (VisitShortTimeReasonDialogFragment)
                visit.getChildFragmentManager().findFragmentByTag(VisitShortTimeReasonDialogFragment.class.getCanonicalName());
        assertEquals("结束走访", dialog.binding.btnSubmit.getText().toString());
        // The device goes on reporting while the dialog is up: the visit waits for its reason.
        for (int i = 0; i < 12; i++) {
            deviceReports(30.2741, 120.1551);
            settle(500);
        }
        assertTrue(dialog.isAdded() && find(CustomerVisitFragmentV2.class) != null);
        assertTrue(tapInDialog(visit, "只需补送资料"));
        dialog.binding.btnSubmit.performClick();
        settle(1100);
        awaitFix(() -> find(CustomerVisitFragmentV2.class) == null);
        assertNull(find(CustomerVisitFragmentV2.class));
        assertEquals("提交成功", lastToast());
        // Visited today, the customer is not offered another visit.
        await(() -> shows(list.getView(), "西湖药房"));
        assertTrue(tapText(list.getView(), "走访"));
        settle(300);
        assertEquals("当前客户今日已走访，如需修订走访信息请于走访记录中编辑修订。",
                ((AlertDialogFragment) list.getChildFragmentManager().getFragments().get(0)).getArguments().getString("content"));
        assertNull(find(CustomerVisitFragmentV2.class));

        // The toolbar menu answers as its dialog does: item 2 is the visit list.
        new ActionDispatcher(list, 14).onPositionSelected(2);
        BooleanSupplier history = () -> find(CustomerHistoryFragmentV2.class) != null && find(CustomerHistoryFragmentV2.class).getView() != null
                && shows(find(CustomerHistoryFragmentV2.class).getView(), "东方药房");
        await(history);
        assertTrue(history.getAsBoolean());
        RecyclerView rows = find(CustomerHistoryFragmentV2.class).getView().findViewById(R.id.recycler_list);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The newest row is this visit, ended, naming the customer whose id was sent.
        assertTrue(shows(rows.getChildAt(0), "西湖药房") && shows(rows.getChildAt(0), "批发商"));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.label_not_finish).getVisibility());
        // Its length runs from its start to its end, seconds apart.
        assertTrue(shows(rows.getChildAt(0), "1分钟"));
        rows.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        await(() -> find(CustomerVisitDetailFragment.class) != null && find(CustomerVisitDetailFragment.class).visitRecord.getEnd_visit_time() != null);
        assertEquals("只需补送资料", find(CustomerVisitDetailFragment.class).visitRecord.getShortVisitReason());
    }

    @Test
    public void aBegunVisitIsReopenedWhenTheAppStartsAgain() throws Exception {
        begin(openFromWorkbench("客户走访", CustomerListFragmentV2.class));
        // The app is closed and started again: 首页 reopens the visit, begun where it was.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        // 首页 first asks for the supplementary agreement still to sign; it is put off.
        await(() -> find(HomeFragment.class) != null && find(HomeFragment.class).dialog != null && find(HomeFragment.class).dialog.getDialog() != null);
        assertTrue(tapText(find(HomeFragment.class).dialog.getDialog().getWindow().getDecorView(), "暂不处理"));
        BooleanSupplier reopened = () -> find(CustomerVisitFragmentV2.class) != null && find(CustomerVisitFragmentV2.class).getView() != null
                && find(CustomerVisitFragmentV2.class).continueFlag && shows(find(CustomerVisitFragmentV2.class).binding.locationStart, "文三路90号");
        await(reopened);
        assertTrue(reopened.getAsBoolean());
    }

    /**
     * Opens the list's first customer's visit and begins it where the device stands; each row is
     * tapped by its button's text as a phone user does, once the app enables it, and a begun row
     * shows where and when, with the server's time.
     */
    private CustomerVisitFragmentV2 begin(CustomerListFragmentV2 list) throws Exception {
        VisitFlowTest.placeDevice();
        BooleanSupplier listed = () -> shows(list.getView(), "西湖药房") && shows(list.getView(), "东方药房");
        await(listed);
        assertTrue(listed.getAsBoolean());
        assertTrue(tapText(list.getView(), "走访"));
        BooleanSupplier opened = () -> find(CustomerVisitFragmentV2.class) != null && find(CustomerVisitFragmentV2.class).getView() != null
                && "示例需求方".equals(find(CustomerVisitFragmentV2.class).binding.formTenderer.getText());
        await(opened);
        assertTrue(opened.getAsBoolean());
        CustomerVisitFragmentV2 visit = find(CustomerVisitFragmentV2.class);
        deviceReports(30.2741, 120.1551);
        settle(1100);
        assertTrue(tapText(visit.getView(), "开始拜访"));
        BooleanSupplier begun = () -> shows(visit.binding.locationStart, "文三路90号") && !visit.binding.locationStart.getTime().isEmpty();
        awaitFix(begun);
        assertTrue(begun.getAsBoolean());
        return visit;
    }

    @Test
    public void aListedVisitsDetailShowsItsCompanyContractAndAddresses() throws Exception {
        CustomerListFragmentV2 list = openFromWorkbench("客户走访", CustomerListFragmentV2.class);
        // The toolbar menu answers as its dialog does: item 2 is the visit list.
        new ActionDispatcher(list, 14).onPositionSelected(2);
        await(() -> find(CustomerHistoryFragmentV2.class) != null && find(CustomerHistoryFragmentV2.class).getView() != null
                && shows(find(CustomerHistoryFragmentV2.class).getView(), "东方药房"));
        // The older visit, 东方药房, is the second row.
        RecyclerView rows = find(CustomerHistoryFragmentV2.class).getView().findViewById(R.id.recycler_list);
        assertTrue(shows(rows.getChildAt(1), "东方药房"));
        rows.getChildAt(1).findViewById(R.id.tv_detail).performClick();
        await(() -> find(CustomerVisitDetailFragment.class) != null
                && "示例服务合同".equals(find(CustomerVisitDetailFragment.class).binding.formProtocol.getText()));
        CustomerVisitDetailFragment detail = find(CustomerVisitDetailFragment.class);
        assertTrue(shows(detail.binding.customerVisit, "东方药房") && shows(detail.binding.customerVisit, "赵一")
                && shows(detail.binding.customerVisit, "文二路1号"));
        assertEquals("示例服务合同", detail.binding.formProtocol.getText());
        assertEquals("示例需求方", detail.binding.formTenderer.getText());
        assertTrue(shows(detail.binding.locationStart, "文二路1号"));
        assertTrue(shows(detail.binding.locationEnd, "文二路1号") && shows(detail.binding.locationEnd, "2026-12-01 09:40:00"));
    }

    @Test
    public void aCustomerNotVisitedTodayIsOpenForAVisit() throws Exception {
        CustomerListFragmentV2 list = openFromWorkbench("客户走访", CustomerListFragmentV2.class);
        await(() -> shows(list.getView(), "西湖药房") && shows(list.getView(), "东方药房"));
        // The second row, 东方药房, was last visited on 2026-12-01.
        RecyclerView rows = list.getView().findViewById(R.id.recycler_list);
        rows.getChildAt(1).findViewById(R.id.btn_visit).performClick();
        await(() -> find(CustomerVisitFragmentV2.class) != null);
        assertTrue(list.getChildFragmentManager().getFragments().stream().noneMatch(AlertDialogFragment.class::isInstance));
    }
}
