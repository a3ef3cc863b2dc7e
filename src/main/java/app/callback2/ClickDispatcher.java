/*
 * Routes a click on a list row to the handler for that row. Each instance holds an adapter, a row
 * position, the row's data object and an action code. onClick switches on the action code, casts
 * the adapter and data to the types that branch expects, then reaches the owning dialog or
 * fragment through the adapter's fields. The branches step through cascading province, city and
 * area pickers, pick items in choice dialogs, open information and message details, move workspace
 * functions, handle fee voucher images and fee tiers, toggle contracts for syncing, and confirm
 * deletion of history records. The casts are unchecked, so the adapter and data given to a
 * constructor must match the types the chosen action expects, or the click throws
 * ClassCastException.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.VideoDetailActivity;
import com.draletia.yiquantong.business.dialogs.BankChooseDialog;
import com.draletia.yiquantong.business.dialogs.CityPickerDialog;
import com.draletia.yiquantong.business.dialogs.CommonItemSelectDialog;
import com.draletia.yiquantong.business.dialogs.EstablishAccountCityPickerDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseAdapter;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.dialogs.YBCityPickerDialog;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.FunctionEntity;
import com.draletia.yiquantong.business.entities.InformationEntity;
import com.draletia.yiquantong.business.entities.MessageEntity;
import com.draletia.yiquantong.business.entities.PayServiceDTO;
import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.business.entities.YBCityEntity;
import com.draletia.yiquantong.business.fragments.InformationDetailFragment;
import com.draletia.yiquantong.business.fragments.InformationListFragment;
import com.draletia.yiquantong.business.fragments.InformationListAdapter;
import com.draletia.yiquantong.business.fragments.MessageContentFragment;
import com.draletia.yiquantong.business.fragments.MessageFragment;
import com.draletia.yiquantong.business.fragments.MessageListAdapter;
import com.draletia.yiquantong.business.fragments.NavigationAdapter;
import com.draletia.yiquantong.business.fragments.WorkingEditFragment;
import com.draletia.yiquantong.business.fragments.WorkingFunctionGroupAdapter;
import com.draletia.yiquantong.business.interfaces.SelectNameItem;
import com.draletia.yiquantong.business.profile.other.beans.AgentFeePaymentBean;
import com.draletia.yiquantong.business.profile.other.fragments.AgentFeeImagePickCallback;
import com.draletia.yiquantong.business.profile.other.fragments.AgentFeePaymentAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.AgentFeePaymentImageAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.AgentFeePaymentListFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthFragmentStep1;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyLicenseOcrCallback;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountBankPickListener;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PayServiceRecordAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.PayServiceRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ProtocolServiceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ServiceContractRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearFeePayAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.YearFeePayDialogCallback2;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeePayFragment;
import com.draletia.yiquantong.business.widget.CompanyMenuView;
import com.draletia.yiquantong.business.widget.PopMenuView;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandBean;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionBean;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionHistoryFragment;
import com.draletia.yiquantong.business.workspace.conference.entities.MeetBean;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkBean;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkHistoryFragment;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayBean;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ActWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceWinDocDTO;
import com.draletia.yiquantong.business.workspace.flow.entity.FlowBean;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceBean;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceHistoryFragment;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogBean;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.constant.UrlRouter;

import academic.upload.listeners.AcademicHistoryAdapter;
import brand.callback.BrandHistoryAdapter;
import helper.BundleUtil;
import app.conclusion.ConclusionHistoryAdapter;
import app.conference.publicity.PublicityHistoryAdapter;
import app.dispatch.DailyWorkHistoryAdapter;
import app.terminaldisplay.callbacks.TerminalDisplayHistoryAdapter;
import financial.settlement.ContractSelectAdapter;
import app.listeners.FinancialContractAdapter;
import app.flow.FlowHistoryAdapter;
import app.delete.DeleteConfirmListener;
import callbacks.CityPickListener;
import app.invoice.ui.InvoiceHistoryAdapter;
import app.callback3.CompanyMenuAdapter;
import app.callback3.PopMenuAdapter;
import permission.PermissionHelper;
import app.servicerecord.ServiceLogHistoryAdapter;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Holds four final fields that are set once at construction and read on every click, so one
 * instance always replays the same row and action however often its view is tapped.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Values 0 to 28 each have their own case. Every other
     * value, negatives included, falls to the default branch, which handles deletion of service
     * log history records.
     */
    public final int $action;
    /**
     * Adapter that owns the clicked row. Each branch casts it to one concrete adapter type and
     * reads that adapter's dialog, fragment, host or menuView field to reach the screen it acts
     * on.
     */
    public final BaseAdapter $callback;
    /**
     * Row index in most branches, used for selection marking, list removal and image preview.
     * Branch 6 reads it as a content type, branch 11 passes it on as an agreement info id, and
     * branches 21 to 25 use it as the key of the selected-contracts map.
     */
    public final int $position;
    /**
     * Data object bound to the clicked row, cast per branch to the matching entity or bean.
     * Branches 2, 13 and 14 never read it, so any value works for those actions.
     */
    public final Object $resp;

    /**
     * Takes the position before the data object. The constructor at the end of the class takes the
     * same values with those two swapped, and both fill the same fields.
     */
    public ClickDispatcher(BaseAdapter baseAdapter, int position, Object obj, int action) {
        this.$action = action;
        this.$callback = baseAdapter;
        this.$position = position;
        this.$resp = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.$action;
        int position = this.$position;
        Object obj = this.$resp;
        BaseAdapter baseAdapter = this.$callback;
        // Each case ends in its own return, so exactly one branch runs per click and none falls
        // through into the next.
        switch (action) {
            case 0:
                BankChooseAdapter bankChooseAdapter = (BankChooseAdapter) baseAdapter;
                com.alibaba.fastjson.asm.Helpers.ignore(obj);
                // The bank dialog is dismissed before the stored selection is checked, so it
                // closes on every tap whatever the selection.
                BankChooseDialog bankChooseDialog = bankChooseAdapter.dialog;
                bankChooseDialog.dismiss();
                // Only a stored selectedPosition above 0 goes on to the next step. At 0 or below,
                // the branch returns with the dialog merely closed.
                if (bankChooseDialog.selectedPosition > 0) {
                    com.alibaba.fastjson.asm.Helpers.ignore(bankChooseDialog.list.get(bankChooseDialog.selectedPosition));
                    throw null;
                }
                return;
            case 1:
                // A two-step picker driven by the dialog's level field. Level 1 takes a province
                // and level 2 takes a city. At any other level a tap changes nothing.
                CityPickerAdapter cityPickerAdapter = (CityPickerAdapter) baseAdapter;
                BankAreaEntity bankAreaEntity = (BankAreaEntity) obj;
                CityPickerDialog cityPickerDialog = cityPickerAdapter.dialog;
                int level = cityPickerDialog.level;
                // Level 1 skips this block and runs the province code after it. Level 2 is handled
                // inside, and every other level returns at once.
                if (level != 1) {
                    if (level == 2) {
                        // The list is cached under the province name stored at level 1. If there
                        // is no entry or the list is empty, marking is skipped but the city is
                        // still stored and reported.
                        List list = (List) cityPickerDialog.cache.get(cityPickerDialog.provinceName);
                        if (list != null && list.size() > 0) {
                            int size = list.size();
                            // The loop counts up to the cached list size but indexes the adapter's
                            // list, so the adapter must hold at least that many rows. Comparing i
                            // with position marks only the tapped row; with 4 rows and position 1,
                            // row 1 is selected and rows 0, 2 and 3 are cleared.
                            for (int i = 0; i < size; i++) {
                                ((BankAreaEntity) cityPickerDialog.adapter.getList().get(i)).setSelect(i == position);
                            }
                        }
                        // Stores the city, then gives the city label its final colour and removes
                        // its compound drawables, so the underline no longer marks it as the
                        // active step.
                        cityPickerDialog.city = bankAreaEntity;
                        cityPickerDialog.binding.tvCity.setText(bankAreaEntity.getName());
                        cityPickerDialog.binding.tvCity.setTextColor(cityPickerDialog.getContext().getResources().getColor(R.color.color_686B72));
                        cityPickerDialog.binding.tvCity.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                        Drawable drawable = cityPickerDialog.getResources().getDrawable(R.drawable.line);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                        // The callback is optional. When it is set, it gets the province stored at
                        // level 1 and the city just chosen, and it is called before the dialog is
                        // dismissed.
                        BankAreaChangeListener bankAreaChangeListener = cityPickerDialog.callback;
                        if (bankAreaChangeListener != null) {
                            bankAreaChangeListener.onAreaChanged(cityPickerDialog.province, cityPickerDialog.city);
                        }
                        cityPickerDialog.dismiss();
                        return;
                    }
                    return;
                }
                // Level 1 path. The loop bound is the size of cityList, while the flags are set on
                // the adapter's rows, so the adapter list must be at least that long.
                int cityCount = cityPickerDialog.cityList.size();
                for (int i = 0; i < cityCount; i++) {
                    ((BankAreaEntity) cityPickerDialog.adapter.getList().get(i)).setSelect(i == position);
                }
                // provinceName must be set here, because the level 2 branch uses it as the key
                // into cache to find this province's cities.
                cityPickerDialog.province = bankAreaEntity;
                cityPickerDialog.provinceName = bankAreaEntity.getName();
                cityPickerDialog.adapter.getList().toString();
                // Moving to level 2 before the labels update sends the next tap on this dialog
                // through the city branch above.
                cityPickerDialog.level = 2;
                cityPickerDialog.binding.tvProvince.setText(bankAreaEntity.getName());
                cityPickerDialog.binding.tvProvince.setTextColor(cityPickerDialog.getContext().getResources().getColor(R.color.tv_444444));
                cityPickerDialog.binding.tvProvince.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                // The city label is reset to a placeholder in the highlight colour with an
                // underline. This marks the city step as active, and a city picked earlier stops
                // showing.
                cityPickerDialog.binding.tvCity.setText("请选择");
                cityPickerDialog.binding.tvCity.setTextColor(cityPickerDialog.getContext().getResources().getColor(R.color.color_4477ff));
                Drawable drawable2 = cityPickerDialog.getResources().getDrawable(R.drawable.line);
                // setCompoundDrawables draws a drawable at its current bounds, so the bounds are
                // set to its intrinsic width and minimum height first. Without them the underline
                // would have zero size.
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getMinimumHeight());
                cityPickerDialog.binding.tvCity.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, drawable2);
                // With the province stored and the level advanced, the dialog is asked to load the
                // city rows. Those rows become the list that the next tap indexes.
                cityPickerDialog.loadCityList();
                return;
            case 2:
                CommonItemSelectAdapter commonItemSelectAdapter = (CommonItemSelectAdapter) baseAdapter;
                // This branch only closes the dialog. Neither the row data nor the position is
                // used.
                commonItemSelectAdapter.dialog.dismiss();
                int commonDefaultType = CommonItemSelectDialog.DEFAULT_TYPE;
                return;
            case 3:
                // Follows the same two-step flow as branch 1 on the account-opening picker, with
                // pageNumber as the step. Instead of a generic callback, it writes the result into
                // the account fragment.
                EstablishAccountAdapter establishAccountAdapter = (EstablishAccountAdapter) baseAdapter;
                SelectNameItem selectNameItem = (SelectNameItem) obj;
                EstablishAccountCityPickerDialog establishAccountCityPickerDialog = establishAccountAdapter.dialog;
                int pageNumber = establishAccountCityPickerDialog.pageNumber;
                // Page 1 runs the province code after this block, page 2 runs the city code
                // inside, and any other page returns without change.
                if (pageNumber != 1) {
                    if (pageNumber == 2) {
                        List list2 = (List) establishAccountCityPickerDialog.cityCache.get(establishAccountCityPickerDialog.provinceName);
                        // As in branch 1, a missing or empty cached city list only skips selection
                        // marking. The loop counts the cached list and indexes the adapter list,
                        // so the adapter list must be at least as long.
                        if (list2 != null && list2.size() > 0) {
                            int pageListSize = list2.size();
                            for (int i = 0; i < pageListSize; i++) {
                                ((SelectNameItem) establishAccountCityPickerDialog.adapter.getList().get(i)).setSelect(i == position);
                            }
                        }
                        establishAccountCityPickerDialog.city = selectNameItem;
                        establishAccountCityPickerDialog.binding.tvCity.setText(selectNameItem.getName());
                        establishAccountCityPickerDialog.binding.tvCity.setTextColor(establishAccountCityPickerDialog.getContext().getResources().getColor(R.color.color_686B72));
                        establishAccountCityPickerDialog.binding.tvCity.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                        Drawable drawable3 = establishAccountCityPickerDialog.getContext().getResources().getDrawable(R.drawable.line);
                        drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getMinimumHeight());
                        // When the listener is present, its fragment gets the province in its bank
                        // field and the city in its area field, both filled from the dialog after
                        // the city was stored just above.
                        EstablishAccountBankPickListener establishAccountBankPickListener = establishAccountCityPickerDialog.callback;
                        if (establishAccountBankPickListener != null) {
                            SelectNameItem selectNameItem2 = establishAccountCityPickerDialog.province;
                            SelectNameItem selectNameItem3 = establishAccountCityPickerDialog.city;
                            EstablishAccountFragment establishAccountFragment = establishAccountBankPickListener.fragment;
                            establishAccountFragment.bank = selectNameItem2;
                            establishAccountFragment.area = selectNameItem3;
                            // The two names are joined with no separator; for example "Hebei" and
                            // "Baoding" are shown as "HebeiBaoding".
                            establishAccountFragment.binding.areaView.setText(selectNameItem2.getName() + selectNameItem3.getName());
                            // areaIndex is reset to -1 and the branch view's text and tag are
                            // emptied, so a branch chosen under the earlier area is not kept once
                            // the area changes.
                            establishAccountFragment.areaIndex = -1;
                            establishAccountFragment.binding.bankBranchView.setText("");
                            establishAccountFragment.binding.bankBranchView.setTag("");
                        }
                        // The dialog closes after the fragment update whether or not a listener
                        // was set.
                        establishAccountCityPickerDialog.dismiss();
                        return;
                    }
                    return;
                }
                // Page 1 path. It marks the tapped province among cityList.size() adapter rows, so
                // the adapter list must be at least that long.
                int cityListSize = establishAccountCityPickerDialog.cityList.size();
                for (int i = 0; i < cityListSize; i++) {
                    ((SelectNameItem) establishAccountCityPickerDialog.adapter.getList().get(i)).setSelect(i == position);
                }
                establishAccountCityPickerDialog.province = selectNameItem;
                // The city page reads this name as its cache key, so it has to be stored before
                // pageNumber moves to 2.
                establishAccountCityPickerDialog.provinceName = selectNameItem.getName();
                establishAccountCityPickerDialog.adapter.getList().toString();
                establishAccountCityPickerDialog.pageNumber = 2;
                establishAccountCityPickerDialog.binding.tvProvince.setText(selectNameItem.getName());
                establishAccountCityPickerDialog.binding.tvProvince.setTextColor(establishAccountCityPickerDialog.getContext().getResources().getColor(R.color.tv_444444));
                establishAccountCityPickerDialog.binding.tvProvince.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                // The city label goes back to the placeholder in the highlight colour, with an
                // underline whose bounds are set first, because setCompoundDrawables draws at the
                // current bounds.
                establishAccountCityPickerDialog.binding.tvCity.setText("请选择");
                establishAccountCityPickerDialog.binding.tvCity.setTextColor(establishAccountCityPickerDialog.getContext().getResources().getColor(R.color.color_4477ff));
                Drawable drawable4 = establishAccountCityPickerDialog.getContext().getResources().getDrawable(R.drawable.line);
                drawable4.setBounds(0, 0, drawable4.getIntrinsicWidth(), drawable4.getMinimumHeight());
                establishAccountCityPickerDialog.binding.tvCity.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, drawable4);
                // Loads the city rows for the province just stored. The next tap is then handled
                // on page 2.
                establishAccountCityPickerDialog.loadCities();
                return;
            case 4:
                SingleChooseAdapter singleChooseAdapter = (SingleChooseAdapter) baseAdapter;
                SingleChooseDialog.Item item = (SingleChooseDialog.Item) obj;
                SingleChooseDialog singleChooseDialog = singleChooseAdapter.dialog;
                // The dialog is dismissed first, so it closes even when no listener is called.
                singleChooseDialog.dismiss();
                // The listener runs only if one is set and the tap is a new choice. A new choice
                // means no stored selection above 0, or a stored item whose getItem differs from
                // the tapped one under equals. Tapping the item already stored at a position above
                // 0 just closes the dialog.
                if ((singleChooseDialog.selectedPosition <= 0 || !((SingleChooseDialog.Item) singleChooseDialog.items.get(singleChooseDialog.selectedPosition)).getItem().equals(item.getItem())) && singleChooseDialog.chooseListener != null) {
                    // With no keyword, or with enableLoad set, the adapter position is reported as
                    // is. Otherwise the index is looked up in cache by the tapped item, which
                    // reports the item's stored index rather than its place in the list shown.
                    if (TextUtils.isEmpty(singleChooseDialog.keyword) || singleChooseDialog.enableLoad) {
                        singleChooseDialog.chooseListener.onIndexSelected(position);
                        return;
                    } else {
                        singleChooseDialog.chooseListener.onIndexSelected((Integer) singleChooseDialog.cache.get(item));
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                // A three-step picker driven by level: 1 takes a province, 2 a city and 3 an area.
                // Any other level ignores the tap.
                YBCityPickerAdapter yBCityPickerAdapter = (YBCityPickerAdapter) baseAdapter;
                YBCityEntity.CityBean cityBean = (YBCityEntity.CityBean) obj;
                YBCityPickerDialog yBCityPickerDialog = yBCityPickerAdapter.dialog;
                int cityLevel = yBCityPickerDialog.level;
                // cache maps a province or city name to the list of its children. Each step stores
                // the list it moves to here before showing it.
                HashMap hashMap = yBCityPickerDialog.cache;
                if (cityLevel != 1) {
                    if (cityLevel != 2) {
                        // Level 3 marks the tapped area among the adapter's current rows and
                        // stores the area name. Level stays 3, so later taps before the dismiss
                        // would pick an area again.
                        if (cityLevel == 3) {
                            int regionCount = yBCityPickerDialog.adapter.getList().size();
                            for (int i = 0; i < regionCount; i++) {
                                ((YBCityEntity.CityBean) yBCityPickerDialog.adapter.getList().get(i)).setSelect(i == position);
                            }
                            yBCityPickerDialog.selectedCode = cityBean.getName();
                            yBCityPickerDialog.level = 3;
                            yBCityPickerDialog.binding.tvArea.setText(cityBean.getName());
                            // The area label gets its final colour and loses its underline, which
                            // marks the last step as done.
                            yBCityPickerDialog.binding.tvArea.setTextColor(yBCityPickerDialog.requireContext().getResources().getColor(R.color.tv_444444));
                            yBCityPickerDialog.binding.tvArea.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                            CityPickListener diskCache = yBCityPickerDialog.listener;
                            // The listener receives the province, city and area fields, and the
                            // three names are shown in the form.
                            if (diskCache != null) {
                                YBCityEntity.CityBean cityBean2 = yBCityPickerDialog.province;
                                YBCityEntity.CityBean cityBean3 = yBCityPickerDialog.city;
                                // The listener must be a CompanyLicenseOcrCallback, since it is
                                // cast to one to reach its step fragment. Any other listener type
                                // throws ClassCastException here.
                                CompanyAuthFragmentStep1 companyAuthFragmentStep1 = ((CompanyLicenseOcrCallback) diskCache).step;
                                companyAuthFragmentStep1.province = cityBean2;
                                companyAuthFragmentStep1.city = cityBean3;
                                companyAuthFragmentStep1.area = cityBean;
                                // The three names are joined with no separator; for example "A",
                                // "B" and "C" appear as "ABC".
                                companyAuthFragmentStep1.binding.formAddressArea.setText(cityBean2.getName() + cityBean3.getName() + cityBean.getName());
                            }
                            // Dismissal comes after the fragment update, and it runs even when no
                            // listener is set.
                            yBCityPickerDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    // Level 2 path. It marks the tapped city among the adapter rows that the
                    // province step showed.
                    int cityBeanCount = yBCityPickerDialog.adapter.getList().size();
                    for (int i = 0; i < cityBeanCount; i++) {
                        ((YBCityEntity.CityBean) yBCityPickerDialog.adapter.getList().get(i)).setSelect(i == position);
                    }
                    yBCityPickerDialog.city = cityBean;
                    // The city name goes into selectedName and becomes the cache key for this
                    // city's regions a few lines below.
                    yBCityPickerDialog.selectedName = cityBean.getName();
                    // Moving to level 3 before the area list is shown sends the next tap through
                    // the area branch.
                    yBCityPickerDialog.level = 3;
                    yBCityPickerDialog.binding.tvCity.setText(cityBean.getName());
                    yBCityPickerDialog.binding.tvCity.setTextColor(yBCityPickerDialog.requireContext().getResources().getColor(R.color.tv_444444));
                    yBCityPickerDialog.binding.tvCity.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    // The area tab becomes visible with a placeholder and an underline, marking
                    // the area as the active step.
                    yBCityPickerDialog.binding.tvArea.setVisibility(View.VISIBLE);
                    yBCityPickerDialog.binding.tvArea.setText("请选择");
                    yBCityPickerDialog.binding.tvArea.setTextColor(yBCityPickerDialog.getContext().getResources().getColor(R.color.tv_8989FF));
                    Drawable drawable5 = yBCityPickerDialog.getContext().getResources().getDrawable(R.drawable.line);
                    drawable5.setBounds(0, 0, drawable5.getIntrinsicWidth(), drawable5.getMinimumHeight());
                    yBCityPickerDialog.binding.tvArea.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, drawable5);
                    // The city's region list is cached under its name and then shown. The area
                    // branch then indexes these rows by the tapped position.
                    hashMap.put(yBCityPickerDialog.selectedName, cityBean.getCity_region());
                    yBCityPickerDialog.adapter.setList(cityBean.getCity_region());
                    return;
                }
                // Level 1 path. The loop bound is the size of areaList, while the flags are set on
                // the adapter rows, so the adapter list must be at least as long.
                int areaCount = yBCityPickerDialog.areaList.size();
                for (int i = 0; i < areaCount; i++) {
                    ((YBCityEntity.CityBean) yBCityPickerDialog.adapter.getList().get(i)).setSelect(i == position);
                }
                yBCityPickerDialog.province = cityBean;
                // The province name becomes the cache key for its city list, which is stored and
                // shown just below.
                yBCityPickerDialog.provinceName = cityBean.getName();
                hashMap.put(yBCityPickerDialog.provinceName, cityBean.getProvince_city());
                yBCityPickerDialog.adapter.setList(cityBean.getProvince_city());
                // Moving to level 2 sends the next tap through the city branch.
                yBCityPickerDialog.level = 2;
                yBCityPickerDialog.binding.tvProvince.setText(cityBean.getName());
                yBCityPickerDialog.binding.tvProvince.setTextColor(yBCityPickerDialog.requireContext().getResources().getColor(R.color.tv_444444));
                yBCityPickerDialog.binding.tvProvince.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                // The city tab shows its placeholder and the area tab is hidden. Choosing a
                // province again clears any city or area step shown before.
                yBCityPickerDialog.binding.tvCity.setVisibility(View.VISIBLE);
                yBCityPickerDialog.binding.tvCity.setText("请选择");
                yBCityPickerDialog.binding.tvArea.setVisibility(View.GONE);
                yBCityPickerDialog.binding.tvCity.setTextColor(yBCityPickerDialog.getContext().getResources().getColor(R.color.tv_8989FF));
                yBCityPickerDialog.binding.tvArea.setTextColor(yBCityPickerDialog.getContext().getResources().getColor(R.color.tv_8989FF));
                // One drawable is used as the underline for both labels. Its bounds are set once
                // before either call, because setCompoundDrawables draws at those bounds.
                Drawable drawable6 = yBCityPickerDialog.getContext().getResources().getDrawable(R.drawable.line);
                drawable6.setBounds(0, 0, drawable6.getIntrinsicWidth(), drawable6.getMinimumHeight());
                yBCityPickerDialog.binding.tvCity.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, drawable6);
                yBCityPickerDialog.binding.tvArea.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, drawable6);
                // The same key and list were put at the start of this path, so this put and the
                // setList after it leave the cache and the rows unchanged.
                hashMap.put(yBCityPickerDialog.provinceName, cityBean.getProvince_city());
                yBCityPickerDialog.adapter.setList(cityBean.getProvince_city());
                return;
            case 6:
                InformationListAdapter informationListHolder = (InformationListAdapter) baseAdapter;
                InformationEntity informationEntity = (InformationEntity) obj;
                informationListHolder.getClass();
                int id = informationEntity.getId();
                InformationListFragment informationListFragment = informationListHolder.fragment;
                // The visit is recorded before the content type is checked, so even a type that
                // only shows the unsupported toast is counted.
                InformationListFragment.recordVisit(informationListFragment, id);
                // the position field carries the content type here: 1 video, 2 video link, 3 article
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            // Any content type other than 1, 2 or 3, including 0 or a negative
                            // value, shows a toast and opens nothing.
                            ToastUtils.showDelayedMessage("暂不支持跳转");
                        } else {
                            // For an article, the detail fragment gets the title, no video URL,
                            // and the article content.
                            UrlRouter.startFragmentOnParent(informationListFragment,
                                    InformationDetailFragment.newInstance(informationEntity.getTitle(), null,
                                    informationEntity.getArticle_content()));
                        }
                    } else {
                        // For a video link, the detail fragment gets the title and the video URL,
                        // with no article content.
                        UrlRouter.startFragmentOnParent(informationListFragment,
                                InformationDetailFragment.newInstance(informationEntity.getTitle(), informationEntity.getVideo_url(), null));
                    }
                } else if (informationEntity.getVideo_type() == 1) {
                    Context context = InformationListFragment.getHostActivity(informationListFragment);
                    int videoDefault = VideoDetailActivity.DEFAULT_STATE;
                    Intent intent = new Intent(context, VideoDetailActivity.class);
                    // The whole entity goes into the intent under the key "entity". This compiles
                    // only if the entity type is Serializable or Parcelable.
                    intent.putExtra("entity", informationEntity);
                    context.startActivity(intent);
                } else {
                    UrlRouter.startFragmentOnParent(informationListFragment,
                            InformationDetailFragment.newInstance(informationEntity.getTitle(), informationEntity.getVideo_url(), null));
                }
                return;
            case 7:
                MessageListAdapter messageListAdapter = (MessageListAdapter) baseAdapter;
                MessageEntity.DataBean dataBean = (MessageEntity.DataBean) obj;
                messageListAdapter.getClass();
                int isRead = dataBean.getIs_read();
                MessageFragment messageFragment = messageListAdapter.fragment;
                // Any is_read value other than 1 counts as unread. The message is then marked read
                // by its row position and its id as a string; id 42 is sent as "42".
                if (isRead != 1) {
                    String messageId = String.valueOf(dataBean.getId());
                    int messageDefaultPage = MessageFragment.defaultPage;
                    messageFragment.markAsRead(position, messageId);
                }
                // TextUtils.isEmpty is true for null as well as for an empty string. Either way
                // the message opens as a plain content page instead of being routed.
                if (TextUtils.isEmpty(dataBean.getTo_message_condition())) {
                    String title = dataBean.getTitle();
                    String message_content = dataBean.getMessage_content();
                    String created_at = dataBean.getCreated_at();
                    MessageContentFragment messageContentFragment = new MessageContentFragment();
                    // The bundle carries the title and content, and the creation time is added
                    // under "createTime" before the arguments are attached to the fragment.
                    Bundle contentBundle = BundleUtil.of("title", title, "content", message_content);
                    contentBundle.putString("createTime", created_at);
                    messageContentFragment.setArguments(contentBundle);
                    UrlRouter.startFragmentOnParent(messageFragment, messageContentFragment);
                    return;
                }
                // A message with a non-empty condition goes through the URL router, with the menu
                // title and the message fragment as host.
                UrlRouter.dispatchUrl(dataBean.getTo_message_condition(), dataBean.getMenu_title(), messageFragment);
                return;
            case 8:
                NavigationAdapter navigationAdapter = (NavigationAdapter) baseAdapter;
                FunctionEntity functionEntity = (FunctionEntity) obj;
                WorkingFunctionGroupAdapter workingFunctionGroupAdapter = navigationAdapter.host;
                // The tapped function is added to the chosen list before it is removed from this
                // group, so it never disappears from both lists at once.
                workingFunctionGroupAdapter.fragment.selectedFunctions.add(functionEntity);
                WorkingEditFragment workingEditFragment = workingFunctionGroupAdapter.fragment;
                workingEditFragment.chosenFunctionAdapter.notifyDataSetChanged();
                // Removal by index requires the position to still match the row. Notifying the
                // adapter right after keeps the shown rows in step with the list.
                navigationAdapter.getList().remove(position);
                navigationAdapter.notifyDataSetChanged();
                // refreshLists runs only when this removal empties the group; for example, a group
                // with one function triggers it on its first tap.
                if (navigationAdapter.getList().isEmpty()) {
                    WorkingEditFragment.refreshLists(workingEditFragment);
                    return;
                }
                return;
            case 9:
                AgentFeePaymentAdapter agentFeePaymentAdapter = (AgentFeePaymentAdapter) baseAdapter;
                AgentFeePaymentBean agentFeePaymentBean = (AgentFeePaymentBean) obj;
                agentFeePaymentAdapter.getClass();
                String paymentId = agentFeePaymentBean.getId();
                AgentFeePaymentListFragment agentFeePaymentListFragment = agentFeePaymentAdapter.fragment;
                int agentDefaultPage = AgentFeePaymentListFragment.defaultPage;
                Context requireContext = agentFeePaymentListFragment.requireContext();
                // Both permissions must be granted for the picker to open directly. If either is
                // missing, a permission dialog is shown first.
                if (!PermissionHelper.hasPermissions(requireContext, "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "权限申请";
                    alertDialogBuilder.content = agentFeePaymentListFragment.getString(R.string.permission_desc_license);
                    // The dialog callback gets the fragment, the payment id and the row position,
                    // so it can resume the same pick once permission is handled.
                    alertDialogBuilder.callback = new AgentFeeImagePickCallback(agentFeePaymentListFragment, paymentId, position);
                    alertDialogBuilder.show(agentFeePaymentListFragment.getChildFragmentManager());
                    return;
                }
                // Notice the argument order: pickImage takes the position first and the id second,
                // while the callback above takes the id before the position.
                agentFeePaymentListFragment.pickImage(position, paymentId);
                return;
            case 10:
                AgentFeePaymentImageAdapter agentFeePaymentImageAdapter = (AgentFeePaymentImageAdapter) baseAdapter;
                AgentFeePaymentBean agentFeePaymentBean2 = (AgentFeePaymentBean) obj;
                // The fragment is reached through the image adapter's parent adapter. The preview
                // opens on the voucher list of the payment record at the tapped index.
                PictureSelectorHelper.previewItems(agentFeePaymentImageAdapter.adapter.fragment, agentFeePaymentBean2.getInvoiceVoucherArr(), position);
                return;
            case 11:
                PayServiceRecordAdapter payServiceRecordAdapter = (PayServiceRecordAdapter) baseAdapter;
                PayServiceDTO.UserServiceFeeRecordsBean userServiceFeeRecordsBean = (PayServiceDTO.UserServiceFeeRecordsBean) obj;
                payServiceRecordAdapter.getClass();
                // Opens the protocol page only for a record with isRecord 2 and isPdf 1. Here the
                // row position is sent as userServiceAgreementInfoId, with newest set to false.
                if (userServiceFeeRecordsBean.getIsRecord() == 2 && userServiceFeeRecordsBean.getIsPdf() == 1) {
                    PayServiceRecordFragment payServiceRecordFragment = payServiceRecordAdapter.fragment;
                    ProtocolServiceFragment protocolServiceFragment = new ProtocolServiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("newest", false);
                    bundle.putInt("userServiceAgreementInfoId", position);
                    protocolServiceFragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(payServiceRecordFragment, protocolServiceFragment);
                    return;
                } else if (userServiceFeeRecordsBean.getIsRecord() == 1) {
                    PayServiceRecordFragment payServiceRecordFragment2 = payServiceRecordAdapter.fragment;
                    int user_service_agreement_id = userServiceFeeRecordsBean.getUser_service_agreement_id();
                    ServiceContractRecordFragment serviceContractRecordFragment = new ServiceContractRecordFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", user_service_agreement_id);
                    bundle2.putString("title", "平台使用协议");
                    serviceContractRecordFragment.setArguments(bundle2);
                    UrlRouter.startFragmentOnParent(payServiceRecordFragment2, serviceContractRecordFragment);
                    return;
                } else {
                    return;
                }
            case 12:
                YearFeePayAdapter yearFeePayAdapter = (YearFeePayAdapter) baseAdapter;
                ServiceProtocolEntity.UserServiceFeeArrBean.UserServiceFeeOneInfoBean userServiceFeeOneInfoBean = (ServiceProtocolEntity.UserServiceFeeArrBean.UserServiceFeeOneInfoBean) obj;
                YearServiceFeePayFragment yearServiceFeePayFragment = yearFeePayAdapter.fragment;
                // The index and amount are set before the amount views update, so the views show
                // the tier just tapped. packageType is assigned after the update.
                yearServiceFeePayFragment.payTypeIndex = position;
                yearServiceFeePayFragment.serviceFeeAmount = userServiceFeeOneInfoBean.getAmount();
                yearServiceFeePayFragment.updateAmountViews();
                yearServiceFeePayFragment.packageType = userServiceFeeOneInfoBean.getPackage_type();
                // The tier's description is shown in a dialog with only a confirm button, since
                // needNegative is false. The dialog is kept in the fragment's alertDialog field.
                String desc = userServiceFeeOneInfoBean.getDesc();
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder();
                alertDialogBuilder2.title = "提示";
                alertDialogBuilder2.content = desc;
                alertDialogBuilder2.positive = "我知道了";
                alertDialogBuilder2.needNegative = false;
                alertDialogBuilder2.callback = new YearFeePayDialogCallback2(yearServiceFeePayFragment, 0);
                yearServiceFeePayFragment.alertDialog = alertDialogBuilder2.show(yearServiceFeePayFragment.getChildFragmentManager());
                // The fee list is refreshed after payTypeIndex changes, so its rows are redrawn
                // against the new index.
                yearServiceFeePayFragment.serviceFeeAdapter.notifyDataSetChanged();
                List<ServiceProtocolEntity.PaymentMethodEntity> paymentMethodList = userServiceFeeOneInfoBean.getPaymentMethodList();
                // The payment method options are replaced with the list belonging to the tier just
                // tapped.
                yearServiceFeePayFragment.binding.formPayType.populateOptions(paymentMethodList, false);
                return;
            case 13:
                CompanyMenuAdapter companyMenuAdapter = (CompanyMenuAdapter) baseAdapter;
                // This branch only reads fields and changes no state; neither the row data nor the
                // position is used. Branch 14 does the same for the pop menu.
                companyMenuAdapter.getClass();
                int companyMenuDefault = CompanyMenuView.defaultValue;
                companyMenuAdapter.menuView.getClass();
                return;
            case 14:
                PopMenuAdapter popMenuAdapter = (PopMenuAdapter) baseAdapter;
                popMenuAdapter.getClass();
                int popMenuDefault = PopMenuView.defaultValue;
                popMenuAdapter.menuView.getClass();
                return;
            case 15:
                // Branches 15 to 20, 26 to 28 and the default all show the same confirm dialog.
                // Each passes DeleteConfirmListener the host fragment, the record id, the row
                // position and a type code. The codes are 1 academic, 2 brand, 3 conclusion, 4
                // conference publicity, 5 daily work, 6 terminal display, 7 flow, 8 inventory, 9
                // invoice and 10 service log, one per history screen.
                AcademicHistoryAdapter academicHistoryAdapter = (AcademicHistoryAdapter) baseAdapter;
                AcademicBean academicBean = (AcademicBean) obj;
                academicHistoryAdapter.getClass();
                int id2 = academicBean.getId();
                int academicDefaultPage = AcademicHistoryFragment.START_PAGE;
                Fragment academicHistoryFragment = academicHistoryAdapter.fragment;
                academicHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder();
                alertDialogBuilder3.title = "提示";
                alertDialogBuilder3.content = "您确定要删除数据吗";
                alertDialogBuilder3.callback = new DeleteConfirmListener(academicHistoryFragment, id2, position, 1);
                // The dialog is shown with the host fragment's child fragment manager, which ties
                // it to that history screen.
                alertDialogBuilder3.show(academicHistoryFragment.getChildFragmentManager());
                return;
            case 16:
                BrandHistoryAdapter brandHistoryAdapter = (BrandHistoryAdapter) baseAdapter;
                BrandBean brandBean = (BrandBean) obj;
                brandHistoryAdapter.getClass();
                int id3 = brandBean.getId();
                int brandDefaultPage = BrandHistoryFragment.DEFAULT_FLAG;
                Fragment brandHistoryFragment = brandHistoryAdapter.fragment;
                brandHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder();
                alertDialogBuilder4.title = "提示";
                alertDialogBuilder4.content = "您确定要删除数据吗";
                // Type code 2 links this confirmation to the brand history screen.
                alertDialogBuilder4.callback = new DeleteConfirmListener(brandHistoryFragment, id3, position, 2);
                alertDialogBuilder4.show(brandHistoryFragment.getChildFragmentManager());
                return;
            case 17:
                ConclusionHistoryAdapter conclusionHistoryAdapter = (ConclusionHistoryAdapter) baseAdapter;
                ConclusionBean conclusionBean = (ConclusionBean) obj;
                conclusionHistoryAdapter.getClass();
                int id4 = conclusionBean.getId();
                int conclusionDefaultPage = ConclusionHistoryFragment.INITIAL_PAGE;
                Fragment conclusionHistoryFragment = conclusionHistoryAdapter.fragment;
                conclusionHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder5 = new AlertDialogBuilder();
                alertDialogBuilder5.title = "提示";
                alertDialogBuilder5.content = "您确定要删除数据吗";
                // Type code 3 links this confirmation to the conclusion history screen.
                alertDialogBuilder5.callback = new DeleteConfirmListener(conclusionHistoryFragment, id4, position, 3);
                alertDialogBuilder5.show(conclusionHistoryFragment.getChildFragmentManager());
                return;
            case 18:
                PublicityHistoryAdapter publicityHistoryAdapter = (PublicityHistoryAdapter) baseAdapter;
                MeetBean meetBean = (MeetBean) obj;
                publicityHistoryAdapter.getClass();
                int id5 = meetBean.getId();
                int meetDefaultPage = ConferencePublicityHistoryFragment.NO_VALUE;
                Fragment conferencePublicityHistoryFragment = publicityHistoryAdapter.fragment;
                conferencePublicityHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder6 = new AlertDialogBuilder();
                alertDialogBuilder6.title = "提示";
                alertDialogBuilder6.content = "您确定要删除数据吗";
                // Type code 4 links this confirmation to the conference publicity history screen.
                alertDialogBuilder6.callback = new DeleteConfirmListener(conferencePublicityHistoryFragment, id5, position, 4);
                alertDialogBuilder6.show(conferencePublicityHistoryFragment.getChildFragmentManager());
                return;
            case 19:
                DailyWorkHistoryAdapter dailyWorkHistoryAdapter = (DailyWorkHistoryAdapter) baseAdapter;
                DailyWorkBean dailyWorkBean = (DailyWorkBean) obj;
                dailyWorkHistoryAdapter.getClass();
                int id6 = dailyWorkBean.getId();
                int dailyDefaultPage = DailyWorkHistoryFragment.DEFAULT_TYPE;
                Fragment dailyWorkHistoryFragment = dailyWorkHistoryAdapter.fragment;
                dailyWorkHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder7 = new AlertDialogBuilder();
                alertDialogBuilder7.title = "提示";
                alertDialogBuilder7.content = "您确定要删除数据吗";
                // Type code 5 links this confirmation to the daily work history screen.
                alertDialogBuilder7.callback = new DeleteConfirmListener(dailyWorkHistoryFragment, id6, position, 5);
                alertDialogBuilder7.show(dailyWorkHistoryFragment.getChildFragmentManager());
                return;
            case 20:
                TerminalDisplayHistoryAdapter terminalDisplayHistoryAdapter = (TerminalDisplayHistoryAdapter) baseAdapter;
                TerminalDisplayBean terminalDisplayBean = (TerminalDisplayBean) obj;
                terminalDisplayHistoryAdapter.getClass();
                int id7 = terminalDisplayBean.getId();
                int displayDefaultPage = TerminalDisplayHistoryFragment.INITIAL_PAGE;
                Fragment terminalDisplayHistoryFragment = terminalDisplayHistoryAdapter.fragment;
                terminalDisplayHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder8 = new AlertDialogBuilder();
                alertDialogBuilder8.title = "提示";
                alertDialogBuilder8.content = "您确定要删除数据吗";
                // Type code 6 links this confirmation to the terminal display history screen.
                alertDialogBuilder8.callback = new DeleteConfirmListener(terminalDisplayHistoryFragment, id7, position, 6);
                alertDialogBuilder8.show(terminalDisplayHistoryFragment.getChildFragmentManager());
                return;
            case 21:
                // Branches 21 to 25 toggle the contract selection for five financial sync screens.
                // The row position is the key in the fragment's selectedContracts map, so tapping
                // the same row twice selects it and then clears it.
                ContractSelectAdapter contractSelectAdapter = (ContractSelectAdapter) baseAdapter;
                ActWinDocDTO.ContractInfoBean contractInfoBean = (ActWinDocDTO.ContractInfoBean) obj;
                FinancialAsyncFragment financialAsyncFragment = contractSelectAdapter.fragment;
                // The key is a boxed Integer position, so containsKey and remove match by value.
                // For example, taps on rows 0, 3 and 0 again leave only {3}.
                if (financialAsyncFragment.selectedContracts.containsKey(Integer.valueOf(position))) {
                    financialAsyncFragment.selectedContracts.remove(Integer.valueOf(position));
                } else {
                    financialAsyncFragment.selectedContracts.put(Integer.valueOf(position), contractInfoBean);
                }
                contractSelectAdapter.notifyDataSetChanged();
                // The sync button is enabled only while the map holds at least one contract. It is
                // re-evaluated after every toggle, so clearing the last selection disables it.
                financialAsyncFragment.binding.syncButton.setEnabled(!financialAsyncFragment.selectedContracts.isEmpty());
                return;
            case 22:
                app.callbacks.ContractInfoAdapter contractInfoAdapter = (app.callbacks.ContractInfoAdapter) baseAdapter;
                SynchronizeOrderBean.ContractInfoBean contractInfoBean2 = (SynchronizeOrderBean.ContractInfoBean) obj;
                com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment financialAsyncFragment2 = contractInfoAdapter.fragment;
                // Same toggle, keyed by position, for the financial sync fragment in the actual
                // package. The entries are SynchronizeOrderBean contracts.
                if (financialAsyncFragment2.selectedContracts.containsKey(Integer.valueOf(position))) {
                    financialAsyncFragment2.selectedContracts.remove(Integer.valueOf(position));
                } else {
                    financialAsyncFragment2.selectedContracts.put(Integer.valueOf(position), contractInfoBean2);
                }
                contractInfoAdapter.notifyDataSetChanged();
                financialAsyncFragment2.binding.syncButton.setEnabled(!financialAsyncFragment2.selectedContracts.isEmpty());
                return;
            case 23:
                financialservice.ui.ContractInfoAdapter contractInfoAdapter2 = (financialservice.ui.ContractInfoAdapter) baseAdapter;
                ServiceWinDocDTO.ContractInfoBean contractInfoBean3 = (ServiceWinDocDTO.ContractInfoBean) obj;
                com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment financialAsyncFragment3 = contractInfoAdapter2.fragment;
                // Same toggle for the service sync fragment. This fragment exposes its views
                // through viewBinding rather than binding.
                if (financialAsyncFragment3.selectedContracts.containsKey(Integer.valueOf(position))) {
                    financialAsyncFragment3.selectedContracts.remove(Integer.valueOf(position));
                } else {
                    financialAsyncFragment3.selectedContracts.put(Integer.valueOf(position), contractInfoBean3);
                }
                contractInfoAdapter2.notifyDataSetChanged();
                financialAsyncFragment3.viewBinding.syncButton.setEnabled(!financialAsyncFragment3.selectedContracts.isEmpty());
                return;
            case 24:
                FinancialContractAdapter financialContractAdapter = (FinancialContractAdapter) baseAdapter;
                SynchronizeOrderBean.ContractInfoBean contractInfoBean4 = (SynchronizeOrderBean.ContractInfoBean) obj;
                com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment financialAsyncFragment4 = financialContractAdapter.fragment;
                // Same toggle for the task sync fragment. After the change, the adapter is
                // refreshed and the button state is recomputed.
                if (financialAsyncFragment4.selectedContracts.containsKey(Integer.valueOf(position))) {
                    financialAsyncFragment4.selectedContracts.remove(Integer.valueOf(position));
                } else {
                    financialAsyncFragment4.selectedContracts.put(Integer.valueOf(position), contractInfoBean4);
                }
                financialContractAdapter.notifyDataSetChanged();
                financialAsyncFragment4.binding.syncButton.setEnabled(!financialAsyncFragment4.selectedContracts.isEmpty());
                return;
            case 25:
                app.financial.ui.ContractInfoAdapter contractInfoAdapter3 = (app.financial.ui.ContractInfoAdapter) baseAdapter;
                SynchronizeOrderBean.ContractInfoBean contractInfoBean5 = (SynchronizeOrderBean.ContractInfoBean) obj;
                com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment financialAsyncFragment5 = contractInfoAdapter3.fragment;
                // Same toggle for the transaction sync fragment. The button stays enabled while
                // any position remains in the map.
                if (financialAsyncFragment5.selectedContracts.containsKey(Integer.valueOf(position))) {
                    financialAsyncFragment5.selectedContracts.remove(Integer.valueOf(position));
                } else {
                    financialAsyncFragment5.selectedContracts.put(Integer.valueOf(position), contractInfoBean5);
                }
                contractInfoAdapter3.notifyDataSetChanged();
                financialAsyncFragment5.binding.syncButton.setEnabled(!financialAsyncFragment5.selectedContracts.isEmpty());
                return;
            case 26:
                FlowHistoryAdapter flowHistoryAdapter = (FlowHistoryAdapter) baseAdapter;
                FlowBean flowBean = (FlowBean) obj;
                flowHistoryAdapter.getClass();
                int id8 = flowBean.getId();
                int flowDefaultPage = FlowHistoryFragment.FIRST_PAGE;
                Fragment flowHistoryFragment = flowHistoryAdapter.historyFragment;
                flowHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder9 = new AlertDialogBuilder();
                alertDialogBuilder9.title = "提示";
                alertDialogBuilder9.content = "您确定要删除数据吗";
                // Type code 7 links this confirmation to the flow history screen, whose fragment
                // comes from the adapter's historyFragment field.
                alertDialogBuilder9.callback = new DeleteConfirmListener(flowHistoryFragment, id8, position, 7);
                alertDialogBuilder9.show(flowHistoryFragment.getChildFragmentManager());
                return;
            case 27:
                inventory.upload.InventoryHistoryAdapter historyAdapter = (inventory.upload.InventoryHistoryAdapter) baseAdapter;
                com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayBean terminalDisplayBean2 = (com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayBean) obj;
                historyAdapter.getClass();
                int id9 = terminalDisplayBean2.getId();
                int inventoryDefaultPage = InventoryHistoryFragment.DEFAULT_VALUE;
                Fragment inventoryHistoryFragment = historyAdapter.fragment;
                inventoryHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder10 = new AlertDialogBuilder();
                alertDialogBuilder10.title = "提示";
                alertDialogBuilder10.content = "您确定要删除数据吗";
                // Type code 8 links this confirmation to the inventory history screen.
                alertDialogBuilder10.callback = new DeleteConfirmListener(inventoryHistoryFragment, id9, position, 8);
                alertDialogBuilder10.show(inventoryHistoryFragment.getChildFragmentManager());
                return;
            case 28:
                InvoiceHistoryAdapter invoiceHistoryAdapter = (InvoiceHistoryAdapter) baseAdapter;
                InvoiceBean invoiceBean = (InvoiceBean) obj;
                invoiceHistoryAdapter.getClass();
                int id10 = invoiceBean.getId();
                int invoiceDefaultPage = InvoiceHistoryFragment.DEFAULT_TYPE;
                Fragment invoiceHistoryFragment = invoiceHistoryAdapter.fragment;
                invoiceHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder11 = new AlertDialogBuilder();
                alertDialogBuilder11.title = "提示";
                alertDialogBuilder11.content = "您确定要删除数据吗";
                // Type code 9 links this confirmation to the invoice history screen.
                alertDialogBuilder11.callback = new DeleteConfirmListener(invoiceHistoryFragment, id10, position, 9);
                alertDialogBuilder11.show(invoiceHistoryFragment.getChildFragmentManager());
                return;
            default:
                // Every action outside 0 to 28 lands here. The adapter must therefore be a
                // ServiceLogHistoryAdapter and the data a ServiceLogBean, or the casts throw.
                ServiceLogHistoryAdapter serviceLogHistoryAdapter = (ServiceLogHistoryAdapter) baseAdapter;
                ServiceLogBean serviceLogBean = (ServiceLogBean) obj;
                serviceLogHistoryAdapter.getClass();
                int id11 = serviceLogBean.getId();
                int logDefaultPage = ServiceRecordHistoryFragment.FIRST_PAGE;
                Fragment serviceRecordHistoryFragment = serviceLogHistoryAdapter.fragment;
                serviceRecordHistoryFragment.getClass();
                AlertDialogBuilder alertDialogBuilder12 = new AlertDialogBuilder();
                alertDialogBuilder12.title = "提示";
                alertDialogBuilder12.content = "您确定要删除数据吗";
                // Type code 10 links this confirmation to the service record history screen.
                alertDialogBuilder12.callback = new DeleteConfirmListener(serviceRecordHistoryFragment, id11, position, 10);
                alertDialogBuilder12.show(serviceRecordHistoryFragment.getChildFragmentManager());
                return;
        }
    }

    /**
     * Takes the data object before the position, the reverse of the first constructor. Fields and
     * behaviour are identical, so callers can use either order.
     */
    public ClickDispatcher(BaseAdapter baseAdapter, Object obj, int position, int action) {
        this.$action = action;
        this.$callback = baseAdapter;
        this.$resp = obj;
        this.$position = position;
    }
}
