/*
 * Serves as one callback object for many screens: the kind code, the target and the payload given
 * to the constructor decide which screen is updated and how. Permission grants start map setup on
 * a smart-visit screen, picked timestamps are formatted into a text view, picked list indexes copy
 * a protocol entity's name and id into a form field, and startBillNegotiate opens the bill
 * negotiation screen. Each method switches on kind and casts target and payload to the types that
 * branch expects, so a caller must pair each kind with matching objects.
 */
package app.listeners;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.financial.common.enums.BillType;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.TAFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialHistoryFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSTimeView;
import com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceListFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.EndVisitDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitEntryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;

import permission.PermissionCallback2;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimestampCallback;

import app.util.DateUtils2;

import app.callback.DialogCallbackRouter;
import android.util.Pair;
import app.result.ResultCallback;
import paging.TextChangeListener;
import questionnaire.model.Option;
import workspace.financial.adapters.ClickCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

// Shared callback whose behaviour is picked by the type code given to the constructor.
public final class MultiTypeListener implements ResultCallback, TimestampCallback, ClickCallback, OnIndexSelectedListener, PermissionCallback2 {
    /**
     * Every callback reads kind; the values with their own branch are 19 in onGranted, 1 and 13 in
     * onTimestamp, 3 to 12 and 15 to 17 in onIndexSelected and 0 in startBillNegotiate, and any
     * other value takes each method's default branch.
     */
    public final int kind;
    /**
     * target and payload are untyped, so a mismatch with kind only shows up as a
     * ClassCastException when the callback fires.
     */
    public final Object target;
    public final Object payload;

    @Override
    public final void onGranted() {
        switch (this.kind) {
            case 19:
                // The router's target must be a Pair whose second element is the
                // SmartVisitEntryFragment that receives the bundle.
                DialogCallbackRouter router = (DialogCallbackRouter)this.target;
                Bundle entryBundle = (Bundle)this.payload;
                ((SmartVisitEntryFragment)((Pair)router.target).second).initMap(entryBundle);
                break;
            default:
                // Any kind other than 19 takes this path, with a MultiTypeCallback target whose
                // Pair's second element is a SmartVisitUploadFragment.
                MultiTypeCallback callback = (MultiTypeCallback)this.target;
                Bundle uploadBundle = (Bundle)this.payload;
                ((SmartVisitUploadFragment)((Pair)callback.target).second).initMapAndLocation(uploadBundle);
        }

    }

    /**
     * A denied permission is ignored for every kind, so no map setup runs.
     */
    @Override
    public final void onDenied() {
    }

    @Override
    public final void onTimestamp(long time) {
        // Three paths: kind 1 sets a year label, kind 13 fills a questionnaire time field, and
        // every other kind sets a month label.
        switch (this.kind) {
            case 1:
                FinancialHistoryFragment historyFragment = (FinancialHistoryFragment)this.target;
                TextView yearView = (TextView)this.payload;
                // The time is stored on the fragment first and the label is formatted from that
                // stored field, so the label matches what is stored when autoRefresh runs.
                historyFragment.dateMillis = time;
                // The pattern keeps only the year plus a literal suffix, so month and day of the
                // picked time do not appear in the label.
                yearView.setText(new SimpleDateFormat("yyyy年", Locale.getDefault()).format(new Date(historyFragment.dateMillis)));
                historyFragment.autoRefresh();
                break;
            case 13:
                // Kind 13 holds the view to update in target and the questionnaire option in
                // payload, the reverse of the other branches, where target is the fragment and
                // payload the view.
                QSTimeView timeView = (QSTimeView)this.target;
                Option option = (Option)this.payload;
                TextView valueView = timeView.valueView;
                // optionTypeTime picks the format: 1 gives a four-digit year, 2 year and month as
                // yyyy-MM, 4 a date with time, and any other value, 3 for example, a plain date.
                int optionTypeTime = option.getOptionTypeTime();
                valueView.setText(optionTypeTime != 1
                        ? optionTypeTime != 2 ? optionTypeTime != 4 ? DateUtils2.formatDate(time) : DateUtils2.formatDateTime(time) : DateUtils2.formatMillis(time, "yyyy-MM")
                        : DateUtils2.formatMillis(time, "yyyy"));
                // The change listener gets the new text just shown.
                TextChangeListener changeListener = timeView.changeListener;
                // The listener is optional; when it is null the text still updates but nothing is
                // notified.
                if (changeListener != null) {
                    // The zero start, before and count arguments are fixed and do not describe a
                    // real edit.
                    changeListener.onTextChanged(timeView.valueView.getText(), 0, 0, 0);
                }
                break;
            default:
                // Every kind other than 1 and 13 lands here and treats target as an
                // InvoiceListFragment, storing the time and showing year and month.
                InvoiceListFragment invoiceFragment = (InvoiceListFragment)this.target;
                TextView monthView = (TextView)this.payload;
                invoiceFragment.selectedMillis = time;
                // This pattern keeps year and month, so the day of the picked time is not shown.
                monthView.setText(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date(invoiceFragment.selectedMillis)));
                invoiceFragment.autoRefresh();
        }

    }

    @Override
    public final void onIndexSelected(int index) {
        switch (this.kind) {
            // Kinds 4, 5, 7, 8, 10, 11, 15, 16 and the default branch repeat this pattern on their
            // own fragment type; kinds 6, 9, 12 and 17 differ as noted on them.
            case 3: {
                FlowUploadFragment fragment = (FlowUploadFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                // A non-negative index copies the chosen entity's name and id into the protocol
                // field; a negative index leaves the field untouched, and an index past the list
                // end throws IndexOutOfBoundsException.
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int requestCode = FlowUploadFragment.DEFAULT_REQUEST_CODE;
                return;
            }
            case 4: {
                InventoryUploadFragment fragment = (InventoryUploadFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int defaultValue = InventoryUploadFragment.DEFAULT_VALUE;
                return;
            }
            case 5: {
                InvoiceUploadFragment fragment = (InvoiceUploadFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int defaultType = InvoiceUploadFragment.TYPE_DEFAULT;
                return;
            }
            case 6: {
                ServiceRecordFragment fragment = (ServiceRecordFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    // Runs only for a real selection, after both text and tag hold the new
                    // protocol.
                    fragment.updateRecord();
                    return;
                }

                int defaultZero = ServiceRecordFragment.DEFAULT_ZERO;
                return;
            }
            case 7: {
                LUSFragment fragment = (LUSFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int defaultValue = LUSFragment.DEFAULT_VALUE;
                return;
            }
            case 8: {
                MarketUploadFragment fragment = (MarketUploadFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int defaultIndex = MarketUploadFragment.DEFAULT_INDEX;
                return;
            }
            case 9: {
                CongressOrgUploadFragment fragment = (CongressOrgUploadFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formContact.setText(((ProtocolEntity)list.get(index)).getName());
                    // Kind 9 writes to formContact instead of formProtocol and, unlike the other
                    // kinds, stores the id as a String through String.valueOf.
                    fragment.binding.formContact.setTag(String.valueOf(((ProtocolEntity)list.get(index)).getId()));
                    return;
                }

                int defaultType = CongressOrgUploadFragment.DEFAULT_TYPE;
                return;
            }
            case 10: {
                PhotoTakingFragment fragment = (PhotoTakingFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int defaultType = PhotoTakingFragment.DEFAULT_TYPE;
                return;
            }
            case 11: {
                PlanUploadFragment fragment = (PlanUploadFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int defaultType = PlanUploadFragment.DEFAULT_TYPE;
                return;
            }
            case 12: {
                QuestionnaireFragment fragment = (QuestionnaireFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    // saveTarget runs only for a real selection, after both text and tag are set.
                    fragment.saveTarget();
                    return;
                }

                int defaultValue = QuestionnaireFragment.DEFAULT_VALUE;
                return;
            }
            case 15: {
                TSFragment fragment = (TSFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int defaultIndex = TSFragment.DEFAULT_INDEX;
                return;
            }
            case 16: {
                CustomerVisitFragmentV2 fragment = (CustomerVisitFragmentV2)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int defaultState = CustomerVisitFragmentV2.DEFAULT_STATE;
                return;
            }
            case 17: {
                CustomerVisitFragment fragment = (CustomerVisitFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                int defaultCode = CustomerVisitFragment.defaultCode;
                if (index >= 0) {
                    // The entity is read once and reused for name and id, where the other kinds
                    // call list.get twice.
                    ProtocolEntity entity = (ProtocolEntity)list.get(index);
                    // Only kind 17 guards against a null entry: it returns without touching the
                    // field.
                    if (entity == null) {
                        return;
                    }

                    fragment.binding.formProtocol.setText(entity.getName());
                    fragment.binding.formProtocol.setTag(entity.getId());
                }
                break;
            }
            default: {
                // Any kind without its own case, such as 0, 1, 2, 13, 14 or 18 and above, arrives
                // here with an EndVisitDialogFragment target.
                EndVisitDialogFragment fragment = (EndVisitDialogFragment)this.target;
                ArrayList list = (ArrayList)this.payload;
                if (index >= 0) {
                    fragment.binding.formProtocol.setText(((ProtocolEntity)list.get(index)).getName());
                    fragment.binding.formProtocol.setTag(((ProtocolEntity)list.get(index)).getId());
                    return;
                }

                int initMode = EndVisitDialogFragment.INIT_MODE;
            }
        }

    }

    /**
     * References are stored as given, with no check that target and payload fit kind.
     */
    public MultiTypeListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 0 treats target as a task settlement fragment and any other kind as a transaction one;
     * both pass the fragment's financeOrder and the detail bean serialized to a JSON string with
     * fastjson.
     */
    public final void startBillNegotiate() {
        switch (this.kind) {
            case 0:
                TAFinancialSettlementDetailFragment taskFragment = (TAFinancialSettlementDetailFragment)this.target;
                // For kind 0 payload must be the task detail bean; for any other kind it must be a
                // TRFinancialDetailBean.
                TAFinancialDetailBean taskBean = (TAFinancialDetailBean)this.payload;
                // The bean travels as JSON text, so BillNegotiateApplyFragment gets its field
                // values as they were at this call, not a live reference.
                taskFragment.start(BillNegotiateApplyFragment.newInstance(BillType.TAG_TASK, taskFragment.financeOrder, JSON.toJSONString(taskBean)));
                break;
            default:
                TRFinancialSettlementDetailFragment transactionFragment = (TRFinancialSettlementDetailFragment)this.target;
                TRFinancialDetailBean transactionBean = (TRFinancialDetailBean)this.payload;
                transactionFragment.start(BillNegotiateApplyFragment.newInstance(BillType.TAG_TRANSACTION, transactionFragment.financeOrder, JSON.toJSONString(transactionBean)));
        }

    }
}
