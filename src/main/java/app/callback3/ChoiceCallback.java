/*
 * Routes callbacks from picker, permission, loading and menu interfaces to one of many screen
 * fragments, chosen by an integer kind fixed at construction. Every interface method casts target
 * to the class its kind expects, so a mismatched pair fails with ClassCastException. Timestamp
 * picks store a time, update a date label and then reload. Index picks open follow-up fragments.
 * Time-range changes only trigger a refresh. onGranted, retry and onItemChecked ignore the kind,
 * and each assumes one fixed target class.
 */
package app.callback3;

import android.os.Bundle;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.business.workspace.client.AddClientFragment;
import com.draletia.yiquantong.business.workspace.client.ClientListFragment;
import com.draletia.yiquantong.business.workspace.client.ClientSearchFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionHistoryFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ConsultAbortContractFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkHistoryFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialHistoryFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.NewestFinancialFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceHistoryFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordHistoryFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.business.workspace.document.view.DocumentViewMarkerOne;
import com.draletia.yiquantong.constant.UrlRouter;
import app.util.DateUtils2;
import app.util.ToastUtils;
import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback2.TimestampCallback;
import permission.PermissionCallback2;
import contract.status.LoadingListener;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ChoiceCallback implements AreaPickListener, PermissionCallback2, TimeRangeListener, PositionCallback, TimestampCallback, LoadingListener, DocumentViewMarkerOne, OnIndexSelectedListener {
    /**
     * Kind code chosen by whoever builds the callback; each switch below maps it to a target
     * class, and codes a switch does not list fall to its default branch.
     */
    public final int type;
    /**
     * The screen or view this callback acts on, held as Object so one class can serve many
     * screens; it is cast again in every method.
     */
    public final Object target;

    /**
     * Arguments come as target first and kind second, the reverse of the field order.
     */
    public ChoiceCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * A denied permission leaves the image view untouched.
     */
    @Override
    public final void onDenied() {
    }

    /**
     * Ignores the kind: any callback used for permissions must wrap a SingleImageNewView, which
     * then opens its image picker.
     */
    @Override
    public final void onGranted() {
        ((SingleImageNewView) this.target).pickImage();
    }

    /**
     * Receives a picked time in epoch milliseconds. Kind 6 sets a contract end date. Kinds 13, 16
     * and 18 and the default each drive a different FinancialAsyncFragment through the same check,
     * label, clear and reload steps.
     */
    @Override
    public final void onTimestamp(long time) {
        switch (this.type) {
            case 6:
                ConsultAbortContractFragment consultAbortContractFragment = (ConsultAbortContractFragment) this.target;
                consultAbortContractFragment.createTime = time;
                // The contract date is shown to the day as yyyy-MM-dd, while the financial kinds
                // below show only year and month.
                String formatDate = DateUtils2.formatWithPattern("yyyy-MM-dd", new Date(time));
                consultAbortContractFragment.binding.tvEndTime.setText(formatDate);
                // The prompt is requested only after the new time and label are in place; true is
                // passed through to the fragment unchanged.
                consultAbortContractFragment.loadTerminationPrompt(true);
                return;
            case 13: {
                com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment fragment = (com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment) this.target;
                // Rejects any time less than 36000 ms before the current clock, future times
                // included: with now at 100000 and time at 70000, 70000 + 36000 = 106000 exceeds
                // now, so an error toast shows and nothing changes.
                if (System.currentTimeMillis() < 36000L + time) {
                    ToastUtils.showErrorResDelayed(R.string.choose_data_invalid);
                } else {
                    // The time is stored first because the month label is formatted from it
                    // and the load runs after it.
                    fragment.timeMillis = time;
                    // The month label is a four-digit year, a dot and a two-digit month, formatted
                    // in the default locale.
                    fragment.binding.timeField.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date(fragment.timeMillis)));
                    // Contracts picked before the change are dropped and sync is disabled before
                    // the new month's documents are requested.
                    fragment.selectedContracts.clear();
                    fragment.binding.syncButton.setEnabled(false);
                    fragment.loadWinDocs();
                }
                return;
            }
            case 16: {
                // Kind 16 repeats the kind 13 steps on the service-package fragment, whose time
                // and binding fields have different names.
                com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment fragment = (com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment) this.target;
                if (System.currentTimeMillis() < 36000L + time) {
                    ToastUtils.showErrorResDelayed(R.string.choose_data_invalid);
                } else {
                    fragment.currentTimeMillis = time;
                    fragment.viewBinding.timeField.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date(fragment.currentTimeMillis)));
                    fragment.selectedContracts.clear();
                    fragment.viewBinding.syncButton.setEnabled(false);
                    fragment.requestMonthData();
                }
                return;
            }
            case 18: {
                // Kind 18 does the same for the task-package fragment.
                com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment fragment = (com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment) this.target;
                if (System.currentTimeMillis() < 36000L + time) {
                    ToastUtils.showErrorResDelayed(R.string.choose_data_invalid);
                } else {
                    fragment.selectedMonthMillis = time;
                    fragment.binding.timeField.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date(fragment.selectedMonthMillis)));
                    fragment.selectedContracts.clear();
                    fragment.binding.syncButton.setEnabled(false);
                    fragment.requestMonthData();
                }
                return;
            }
            default: {
                // Every kind other than 6, 13, 16 and 18 lands here, so the target must then be
                // the transaction-package fragment.
                com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment fragment = (com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment) this.target;
                if (System.currentTimeMillis() < 36000L + time) {
                    ToastUtils.showErrorResDelayed(R.string.choose_data_invalid);
                } else {
                    fragment.dateMillis = time;
                    fragment.binding.timeField.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date(fragment.dateMillis)));
                    fragment.selectedContracts.clear();
                    fragment.binding.syncButton.setEnabled(false);
                    fragment.loadMonthData();
                }
                return;
            }
        }
    }

    /**
     * Both index interfaces share one switch, so a position pick and an index pick behave the same
     * for every kind.
     */
    @Override
    public final void onPositionSelected(int position) {
        onIndexSelected(position);
    }

    @Override
    public final void onIndexSelected(int i) {
        // i is the index of the chosen entry; kinds 12, 14, 17 and 19 act only on index 0 and
        // ignore the rest.
        switch (this.type) {
            case 3: {
                ClientListFragment fragment = (ClientListFragment) this.target;
                // Index 0 opens client search with empty arguments and index 1 opens the
                // add-client screen; any other index does nothing.
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    ClientSearchFragment searchFragment = new ClientSearchFragment();
                    searchFragment.setArguments(bundle);
                    UrlRouter.startFragment(fragment, searchFragment);
                } else if (i == 1) {
                    AddClientFragment addFragment = new AddClientFragment();
                    Bundle bundle = new Bundle();
                    // The bundle carries the memberId key with a null value rather than leaving
                    // the key out.
                    bundle.putString("memberId", null);
                    addFragment.setArguments(bundle);
                    UrlRouter.startFragment(fragment, addFragment);
                }
                return;
            }
            case 11: {
                FinancialAsyncFragment fragment = (FinancialAsyncFragment) this.target;
                // The index is stored on the fragment and also passed to bindSettlement.
                fragment.page = i;
                fragment.bindSettlement(i);
                return;
            }
            case 12: {
                FinancialSettlementListFragment fragment = (FinancialSettlementListFragment) this.target;
                // Each settlement list opens the async fragment of its own package, with an empty
                // argument bundle.
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    FinancialAsyncFragment asyncFragment = new FinancialAsyncFragment();
                    asyncFragment.setArguments(bundle);
                    UrlRouter.startFragment(fragment, asyncFragment);
                }
                return;
            }
            case 14: {
                com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialSettlementListFragment fragment = (com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialSettlementListFragment) this.target;
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment asyncFragment = new com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment();
                    asyncFragment.setArguments(bundle);
                    UrlRouter.startFragment(fragment, asyncFragment);
                }
                return;
            }
            case 17: {
                com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment fragment = (com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment) this.target;
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment asyncFragment = new com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment();
                    asyncFragment.setArguments(bundle);
                    UrlRouter.startFragment(fragment, asyncFragment);
                }
                return;
            }
            case 19: {
                com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialSettlementListFragment fragment = (com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialSettlementListFragment) this.target;
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment asyncFragment = new com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment();
                    asyncFragment.setArguments(bundle);
                    UrlRouter.startFragment(fragment, asyncFragment);
                }
                return;
            }
            case 21: {
                // Typed as RxSupportFragment so that history can open through its start method;
                // index 0 still goes through UrlRouter, and any other index opens history.
                RxSupportFragment fragment = (com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialSettlementListFragment) this.target;
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment asyncFragment = new com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment();
                    asyncFragment.setArguments(bundle);
                    UrlRouter.startFragment(fragment, asyncFragment);
                } else {
                    fragment.start(new FinancialHistoryFragment());
                }
                return;
            }
            default: {
                // Default kind: index 0 opens the transaction async fragment and any other index
                // opens transaction history, both through UrlRouter.
                NewestFinancialFragment fragment = (NewestFinancialFragment) this.target;
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment asyncFragment = new com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment();
                    asyncFragment.setArguments(bundle);
                    UrlRouter.startFragment(fragment, asyncFragment);
                } else {
                    UrlRouter.startFragment(fragment, new FinancialHistoryFragment());
                }
                return;
            }
        }
    }

    /**
     * Runs for every kind, so the target must be a ContractDetailFragment.
     */
    @Override
    public final void retry() {
        // Kind 7: the contract detail loads its contract again.
        ((com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment) this.target).viewModel.loadContract();
    }

    /**
     * Called for every kind; the target must be a BillNegotiateApplyFragment, whose submit state
     * is refreshed.
     */
    @Override
    public final void onItemChecked() {
        ((BillNegotiateApplyFragment) this.target).refreshSubmitState();
    }

    /**
     * startTime and endTime are not passed on; each kind only asks its history fragment to refresh
     * automatically.
     */
    @Override
    public final void onTimeRangeChanged(long startTime, long endTime) {
        switch (this.type) {
            case 1:
                ((AcademicHistoryFragment) this.target).autoRefresh();
                return;
            case 2:
                ((BrandHistoryFragment) this.target).autoRefresh();
                return;
            case 4:
                ((ConclusionHistoryFragment) this.target).autoRefresh();
                return;
            case 5:
                ((ConferencePublicityHistoryFragment) this.target).autoRefresh();
                return;
            case 8:
                ((DailyWorkHistoryFragment) this.target).autoRefresh();
                return;
            case 9:
                ((TerminalDisplayHistoryFragment) this.target).autoRefresh();
                return;
            case 23:
                ((FlowHistoryFragment) this.target).autoRefresh();
                return;
            case 24:
                ((InventoryHistoryFragment) this.target).autoRefresh();
                return;
            case 25:
                ((InvoiceHistoryFragment) this.target).autoRefresh();
                return;
            case 26:
                ((ServiceRecordHistoryFragment) this.target).autoRefresh();
                return;
            case 27:
                ((LUSHistoryFragment) this.target).autoRefresh();
                return;
            case 28:
                ((MarketHistoryFragment) this.target).autoRefresh();
                return;
            // Unlisted kinds, 0 among them, refresh the meeting-package
            // ConferencePublicityHistoryFragment, a different class from the conference-package
            // one used by kind 5.
            default:
                ((com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment) this.target).autoRefresh();
                return;
        }
    }
}
