/*
 * Carries one history row's delete request from a confirm dialog to the history screen it belongs
 * to. Whoever creates it fixes the fragment, the record id, the row position and an int kind.
 * positive switches on kind, casts the fragment to that screen's class and passes id and position
 * to that class's static delete method. negative leaves everything as it was.
 */
package app.delete;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionHistoryFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkHistoryFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceHistoryFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordHistoryFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanHistoryFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHistoryFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitHistoryFragment;

import app.callback2.ConfirmCallback;

/**
 * Confirm callback of the history lists' delete dialogs. On confirm it sends the delete request of
 * the record id through the history screen that kind names; the row position goes with it, so the
 * screen's callback removes that row once the server agrees.
 */
public final class DeleteConfirmListener implements ConfirmCallback {
    /**
     * Must be an instance of the class that kind selects in positive; otherwise the cast throws
     * ClassCastException when the user confirms, not when this listener is built.
     */
    public final Fragment fragment;
    /**
     * Server id of the record, passed on unchanged.
     */
    public final int id;
    /**
     * Fixed at construction, so if the list shifts before the user confirms, it still names the
     * row's old position.
     */
    public final int position;
    /**
     * Picks the target screen in positive; 19 has no case of its own.
     */
    public final int kind;

    /**
     * Nothing is checked here, so a fragment that does not match its kind only shows up as a
     * failure in positive.
     */
    public DeleteConfirmListener(Fragment fragment, int id, int position, int kind) {
        this.fragment = fragment;
        this.id = id;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void positive() {
        // Each case returns right after its call, so exactly one delete method runs per confirm.
        switch (kind) {
            case 1:
                AcademicHistoryFragment.deleteRecord((AcademicHistoryFragment) fragment, id, position);
                return;
            case 2:
                BrandHistoryFragment.deleteItem((BrandHistoryFragment) fragment, id, position);
                return;
            case 3:
                ConclusionHistoryFragment.deleteRecord((ConclusionHistoryFragment) fragment, id, position);
                return;
            case 4:
                // Fully qualified because the conference and meeting packages each have a
                // ConferencePublicityHistoryFragment; kind 4 targets the conference one.
                com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment.deleteRecord(
                        (com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment) fragment, id, position);
                return;
            case 5:
                DailyWorkHistoryFragment.deleteData((DailyWorkHistoryFragment) fragment, id, position);
                return;
            case 6:
                TerminalDisplayHistoryFragment.deleteRecord((TerminalDisplayHistoryFragment) fragment, id, position);
                return;
            case 7:
                FlowHistoryFragment.deleteFlow((FlowHistoryFragment) fragment, id, position);
                return;
            case 8:
                InventoryHistoryFragment.deleteRecord((InventoryHistoryFragment) fragment, id, position);
                return;
            case 9:
                InvoiceHistoryFragment.deleteRecord((InvoiceHistoryFragment) fragment, id, position);
                return;
            case 10:
                ServiceRecordHistoryFragment.deleteRecord((ServiceRecordHistoryFragment) fragment, id, position);
                return;
            case 11:
                LUSHistoryFragment.deleteRecord((LUSHistoryFragment) fragment, id, position);
                return;
            case 12:
                MarketHistoryFragment.deleteItem((MarketHistoryFragment) fragment, id, position);
                return;
            case 13:
                // Kind 13 targets the meeting package's class, a different type from kind 4's
                // despite the same simple name.
                com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment.deleteRecord(
                        (com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment) fragment, id, position);
                return;
            case 14:
                PhotoHistoryFragment.deleteRecord((PhotoHistoryFragment) fragment, id, position);
                return;
            case 15:
                PlanHistoryFragment.deleteRecord((PlanHistoryFragment) fragment, id, position);
                return;
            case 16:
                QuestionnaireHistoryFragment.deleteRecord((QuestionnaireHistoryFragment) fragment, id, position);
                return;
            case 17:
                TSHistoryFragment.deleteRecord((TSHistoryFragment) fragment, id, position);
                return;
            case 18:
                // Kind 18 needs the V2 screen, a different class from the one the default case
                // casts to.
                CustomerHistoryFragmentV2.deleteRecord((CustomerHistoryFragmentV2) fragment, id, position);
                return;
            // The switch goes from 18 straight to 20, so 19 falls to default along with any other
            // unlisted value.
            case 20:
                SmartVisitHistoryFragment.deleteVisit((SmartVisitHistoryFragment) fragment, id, position);
                return;
            default:
                // For example, kind 0 or 19 lands here, so fragment must then be a
                // CustomerHistoryFragment, or the cast fails.
                CustomerHistoryFragment.deleteRecord((CustomerHistoryFragment) fragment, id, position);
                return;
        }
    }

    /**
     * Cancel sends no request and leaves the row in place.
     */
    @Override
    public final void negative() {
    }
}
