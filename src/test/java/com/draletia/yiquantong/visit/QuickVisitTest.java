/*
 * Drives the quick-visit screens under Robolectric, each test calling placeDevice first so the
 * location client reads its place from the data file and both location permissions are granted,
 * then opening the 快捷走访 entry from the workbench. Waiting and tapping go through the inherited
 * await, find, shows and tapText helpers, which poll the live fragments until a condition holds.
 * One test follows a visit through its begin, arrive and end rows, accepts the short-visit reason
 * dialog and checks the history list. Another opens the newest history row's detail, and the third
 * searches places by keyword and opens a visit from the chosen result.
 */
package com.draletia.yiquantong.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.fragments.CustomerHistoryFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.quick.fragments.CustomerVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.quick.fragments.MerchantChooseFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.fragments.MerchantChooseResultFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.fragments.MerchantSearchFragment;
import com.draletia.yiquantong.home.WorkbenchTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.SpUtils;

import java.util.function.BooleanSupplier;

/**
 * Quick visits (快捷走访): the nearest place is visited, begun, arrived at and ended, and places
 * are searched by name, with the device placed by the location stand-in's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickVisitTest extends WorkbenchTestBase {

    /**
     * The three LocationView rows are looked up once and reused, so each later assertion reads the
     * same views that the taps change.
     */
    @Test
    public void theNearestPlaceIsVisitedToItsEndAndListed() throws Exception {
        placeDevice();
        MerchantChooseFragment choose = openFromWorkbench("快捷走访", MerchantChooseFragment.class);
        // Waiting for the banner to name a place shows that the chooser has worked out the nearest
        // place from the placed device before it is tapped.
        await(() -> shows(choose.getView(), "去走访 【西湖药房】"));
        choose.getView().findViewById(R.id.tv_nearby_visit_object).performClick();
        await(() -> find(CustomerVisitFragmentV2.class) != null && find(CustomerVisitFragmentV2.class).getView() != null);
        View visit = find(CustomerVisitFragmentV2.class).getView();

        LocationView start = visit.findViewById(R.id.location_start);
        LocationView arrive = visit.findViewById(R.id.location_arrive);
        LocationView end = visit.findViewById(R.id.location_end);
        // A visit is ended only once it has begun; a new one shows no short-visit notes.
        assertFalse(end.locationBinding.btnVisit.isEnabled());
        // isShown is false when a view or any of its ancestors is hidden, so this passes only when
        // neither short-duration note can be seen.
        assertFalse(visit.findViewById(R.id.view_short_time_duration).isShown() || visit.findViewById(R.id.view_last_short_time_duration).isShown());
        // Each row is tapped by its button's text as a phone user does, once the app enables it;
        // a begun or reached row shows where and when, with the server's time.
        assertTrue(tapText(visit, "开始拜访"));
        // The begin row fills in asynchronously; once its address appears, the next check also
        // requires a time and the start button hidden, which is how a begun row reads.
        await(() -> shows(start, "文三路90号"));
        assertTrue(shows(start, "文三路90号") && !start.getTime().isEmpty() && !start.locationBinding.btnVisit.isShown());
        assertTrue(arrive.locationBinding.btnVisit.isEnabled());
        assertTrue(tapText(visit, "到达拜访"));
        // The end row becomes enabled only after the arrive answer lands, so this wait comes
        // before the arrive row's address and time are checked.
        await(() -> end.isEnabled());
        assertTrue(shows(arrive, "文三路90号") && !arrive.getTime().isEmpty());
        settle(1100);
        assertTrue(tapText(visit, "结束拜访"));
        // The reason dialog is a child of the visit fragment and is tagged with its own class's
        // canonical name, so the fragment is captured to look it up there.
        CustomerVisitFragmentV2 fragment = find(CustomerVisitFragmentV2.class);
        await(() -> fragment.getChildFragmentManager().findFragmentByTag(VisitShortTimeReasonDialogFragment.class.getCanonicalName()) != null);
        VisitShortTimeReasonDialogFragment dialog = (VisitShortTimeReasonDialogFragment)
                fragment.getChildFragmentManager().findFragmentByTag(VisitShortTimeReasonDialogFragment.class.getCanonicalName());
        // The dialog opens with a reason already selected, which is why submitting without
        // choosing one is accepted.
        assertEquals("客户临时有事", dialog.binding.tvSelectedReason.getText().toString());
        dialog.binding.btnSubmit.performClick();
        // The visit screen closes only after the submit succeeds, and the success toast is checked
        // after that.
        await(() -> find(CustomerVisitFragmentV2.class) == null);
        assertEquals("提交成功", lastToast());

        // The right toolbar button's handler is called directly on a freshly opened chooser with a
        // null view, which leads to the history list.
        openFromWorkbench("快捷走访", MerchantChooseFragment.class).onToolbarRightClick(null);
        await(() -> find(CustomerHistoryFragmentV2.class) != null && find(CustomerHistoryFragmentV2.class).getView() != null
                && shows(find(CustomerHistoryFragmentV2.class).getView(), "东方药房"));
        RecyclerView rows = find(CustomerHistoryFragmentV2.class).getView().findViewById(R.id.recycler_list);
        // The count of three includes the visit just ended, and the newest row is the first child.
        assertEquals(3, rows.getAdapter().getItemCount());
        // The newest row's length runs from the visit's start to its end, seconds apart.
        assertTrue(shows(rows.getChildAt(0), "1分钟"));
    }

    /**
     * The history is reached here without making a visit, so only rows the server already holds
     * are listed.
     */
    @Test
    public void aListedVisitsDetailShowsWhereItBeganInTheStartRow() throws Exception {
        placeDevice();
        openFromWorkbench("快捷走访", MerchantChooseFragment.class).onToolbarRightClick(null);
        BooleanSupplier listed = () -> find(CustomerHistoryFragmentV2.class) != null && find(CustomerHistoryFragmentV2.class).getView() != null
                && shows(find(CustomerHistoryFragmentV2.class).getView(), "西湖药房");
        await(listed);
        assertTrue(listed.getAsBoolean());
        // The newest row, 西湖药房, was begun at 文三路90号 and not yet reached.
        RecyclerView rows = find(CustomerHistoryFragmentV2.class).getView().findViewById(R.id.recycler_list);
        // The detail is opened from the first row's tv_detail view rather than by text, so it is
        // tied to the newest row.
        rows.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        BooleanSupplier shown = () -> find(CustomerVisitDetailFragment.class) != null && find(CustomerVisitDetailFragment.class).getView() != null
                && shows(find(CustomerVisitDetailFragment.class).getView(), "文三路90号");
        await(shown);
        assertTrue(shown.getAsBoolean());
        View detail = find(CustomerVisitDetailFragment.class).getView();
        LocationView start = detail.findViewById(R.id.location_start);
        // The start time is compared with the server's exact string, so the detail shows the
        // stored time without reformatting it.
        assertTrue(shows(start, "文三路90号") && "2026-12-02 10:00:00".equals(start.getTime()));
        // The arrive row still shows its button because the listed visit was begun and not
        // reached.
        assertTrue(((LocationView) detail.findViewById(R.id.location_arrive)).locationBinding.btnVisit.isShown());
    }

    @Test
    public void placesAreSearchedByNameAndOneIsChosen() throws Exception {
        placeDevice();
        MerchantChooseFragment choose = openFromWorkbench("快捷走访", MerchantChooseFragment.class);
        await(() -> shows(choose.getView(), "去走访 【西湖药房】"));
        choose.getView().findViewById(R.id.tv_search).performClick();
        await(() -> find(MerchantSearchFragment.class) != null && find(MerchantSearchFragment.class).getView() != null
                && find(MerchantSearchFragment.class).getView().findViewById(R.id.et_keyword).isShown());
        View search = find(MerchantSearchFragment.class).getView();
        // Clearing the place history leaves the bid search's own history as it was.
        SpUtils.put("bid_search_history", "[\"配送\"]");
        search.findViewById(R.id.btn_delete).performClick();
        assertEquals("[\"配送\"]", SpUtils.getString("bid_search_history", ""));
        EditText keyword = search.findViewById(R.id.et_keyword);
        keyword.setText("东方");
        // The search is fired by dispatching an Enter key-down to the keyword field, as the
        // keyboard's action key would.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shows(search.findViewById(R.id.recyclerView), "东方药房"));
        // The result list holds only matches, so the other nearby place must not appear.
        assertFalse(shows(search.findViewById(R.id.recyclerView), "西湖药房"));
        assertTrue(tapText(search.findViewById(R.id.recyclerView), "东方药房"));
        await(() -> find(MerchantChooseResultFragment.class) != null && find(MerchantChooseResultFragment.class).getView() != null);
        // The chosen place is visited from its 走访: the server knows it as a customer.
        assertTrue(tapText(find(MerchantChooseResultFragment.class).getView(), "走访"));
        await(() -> find(CustomerVisitFragmentV2.class) != null);
    }

    /** The device stands at 文三路90号, with the shops around it, as the location stand-in's example places it. */
    private static void placeDevice() {
        System.setProperty(AMapLocationClient.DATA_PROPERTY, "stubs/amap-location/example-data.json");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }
}
