/*
 * Forwards callbacks from many listener interfaces to a single target object, using the int kind
 * to choose both the branch and the type the target is cast to. A caller builds one instance per
 * (target, kind) pair and registers it wherever one of the implemented interfaces is expected, so
 * a kind paired with the wrong target fails with a ClassCastException at the first callback. Menu
 * kinds open another fragment through UrlRouter.startFragmentOnParent, and picker kinds write the
 * chosen list entry into the target's binding fields. Time-range kinds refresh a history list,
 * activity results and granted permissions restart location or loading work, and the OkHttp
 * factory hands back the target itself as the event listener.
 */
package app.photo;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.VisitOptionEntity;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHistoryFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireListFragment;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.AsyncDialogFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerSearchFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitOrderAssociationFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitProductDisplaysFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitOrderAssociationFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitProductDisplaysFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.EndVisitDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.AddSmartCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.ManageCustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitEntryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitUploadFragment;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.databinding.ComponentFileTypeBinding;

import helper.BundleUtil;

import app.callback.DialogCallbackRouter;
import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback3.AreaPickListener;
import app.callback3.TimeRangeListener;
import app.location.LocationPermissionHandler;
import app.network.LocationHelper;
import permission.PermissionCallback2;
import app.timepicker.TimeChangeListener;
import app.visit.LocationSettingsPositive;
import app.visit.LocationSettingsPositiveV2;
import app.visit.LocationViewListener;
import app.visit.VisitHost;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * The kind values are specific to each callback: onIndexSelected checks 4, 14–21 and 23,
 * onTimeRangeChanged checks 0, 1, 3 and 7, onActivityResult checks 10, and onGranted checks 2, 9
 * and 11. Any other value falls into the default branch of whichever method is called.
 * onTimeChanged, onItemChecked, onDenied and create ignore kind completely, so any instance whose
 * target fits their cast can serve them.
 */
public final class ActionDispatcher implements TimeRangeListener, PermissionCallback2, PositionCallback, TimeChangeListener, LocationViewListener, LocationPermissionHandler, OnIndexSelectedListener, AreaPickListener, ActivityResultCallback, EventListener.Factory, app.visit.HeaderCallback {
    // Selects which callback body runs for the shared target.
    public final int kind;
    /**
     * Held as Object, and cast on each call to the type the current kind expects. In the default
     * branch of onGranted it is a DialogCallbackRouter, and the fragment to act on is that
     * router's own target.
     */
    public final Object target;

    /**
     * The customer menus (kinds 14, 18, 23 and the default) hand the picked position here.
     */
    @Override
    public final void onPositionSelected(int position) {
        onIndexSelected(position);
    }

    /**
     * For kinds 4, 14, 18, 23 and the default, i is a menu position that chooses which fragment to
     * open. For kinds 15–17 and 19–21, i indexes a list held by the target and must lie inside
     * that list, because no bounds check is made before get().
     */
    @Override
    public final void onIndexSelected(int i) {
        switch (kind) {
            // Questionnaire menu: position 0 opens AddCustomerFragment for the list's
            // customerType. Any other position, for example 1 or 5, opens the questionnaire
            // history, with the list's surveyTypeId passed under the key "surveyTypeId".
            case 4:
                QuestionnaireListFragment questionnaireListFragment = (QuestionnaireListFragment) this.target;
                if (i == 0) {
                    UrlRouter.startFragmentOnParent(questionnaireListFragment, AddCustomerFragment.newInstanceWithCustomerType(questionnaireListFragment.customerType));
                    return;
                }
                Bundle surveyBundle = BundleUtil.bundleOf("surveyTypeId", questionnaireListFragment.surveyTypeId);
                QuestionnaireHistoryFragment questionnaireHistoryFragment = new QuestionnaireHistoryFragment();
                questionnaireHistoryFragment.setArguments(surveyBundle);
                UrlRouter.startFragmentOnParent(questionnaireListFragment, questionnaireHistoryFragment);
                return;
            // Interview customer menu: 0 opens an empty-argument search, 1 opens customer creation
            // with a null member id, and every other value, negatives included, opens the V2
            // history titled with the list's own title.
            case 14:
                CustomerListFragmentV2 customerListFragmentV2 = (CustomerListFragmentV2) this.target;
                int customerListV2Default = CustomerListFragmentV2.DEFAULT_VALUE;
                customerListFragmentV2.getClass();
                if (i == 0) {
                    Bundle searchBundle = new Bundle();
                    CustomerSearchFragment customerSearchFragment = new CustomerSearchFragment();
                    customerSearchFragment.setArguments(searchBundle);
                    UrlRouter.startFragmentOnParent(customerListFragmentV2, customerSearchFragment);
                    return;
                } else if (i == 1) {
                    UrlRouter.startFragmentOnParent(customerListFragmentV2, AddCustomerFragment.newInstanceWithMemberId(null));
                    return;
                } else {
                    String title = customerListFragmentV2.title;
                    CustomerHistoryFragmentV2 customerHistoryFragmentV2 = new CustomerHistoryFragmentV2();
                    Bundle historyBundle = new Bundle();
                    historyBundle.putString("title", title);
                    customerHistoryFragmentV2.setArguments(historyBundle);
                    UrlRouter.startFragmentOnParent(customerListFragmentV2, customerHistoryFragmentV2);
                    return;
                }
            case 15:
                CustomerVisitFragmentV2 customerVisitFragmentV2 = (CustomerVisitFragmentV2) this.target;
                // The index is stored before the list lookup, so an out-of-range index still
                // overwrites selectedDemandIndex before get() throws.
                customerVisitFragmentV2.selectedDemandIndex = i;
                DemandEntity demandEntity = (DemandEntity) customerVisitFragmentV2.demandList.get(i);
                customerVisitFragmentV2.binding.formTenderer.setText(demandEntity.getDemand());
                List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                // With no protocols, the text and tag are cleared. Otherwise the first protocol
                // becomes the default, with its id in the tag and its name as the text.
                if (protocolList == null || protocolList.isEmpty()) {
                    customerVisitFragmentV2.binding.formProtocol.setText("");
                    customerVisitFragmentV2.binding.formProtocol.setTag(null);
                    return;
                }
                customerVisitFragmentV2.binding.formProtocol.setTag(protocolList.get(0).getId());
                customerVisitFragmentV2.binding.formProtocol.setText(protocolList.get(0).getName());
                return;
            // Order-association picker: the index is stored first, then the chosen option's name
            // is shown in platformField. Cases 17, 19 and 20 follow the same pattern for the other
            // option fields, so each target's options list and selectedIndex must stay in step
            // with the dialog that reports i.
            case 16:
                CustomerVisitOrderAssociationFragmentV2 customerVisitOrderAssociationFragmentV2 = (CustomerVisitOrderAssociationFragmentV2) this.target;
                customerVisitOrderAssociationFragmentV2.selectedIndex = i;
                customerVisitOrderAssociationFragmentV2.binding.platformField.setText(((VisitOptionEntity.ActivityTypeBean) customerVisitOrderAssociationFragmentV2.options.get(i)).getName());
                return;
            // Product-display picker for the V2 visit: same store-then-show order as case 16,
            // writing the chosen option's name into effectField.
            case 17:
                CustomerVisitProductDisplaysFragmentV2 customerVisitProductDisplaysFragmentV2 = (CustomerVisitProductDisplaysFragmentV2) this.target;
                customerVisitProductDisplaysFragmentV2.selectedIndex = i;
                customerVisitProductDisplaysFragmentV2.binding.effectField.setText(((VisitOptionEntity.ActivityTypeBean) customerVisitProductDisplaysFragmentV2.options.get(i)).getName());
                return;
            // Normal-visit customer menu, with the same three-way split as case 14. The search
            // fragment is written with its full package name because the interview
            // CustomerSearchFragment already holds that simple name through the imports.
            case 18:
                CustomerListFragment customerListFragment = (CustomerListFragment) this.target;
                int customerListDefault = CustomerListFragment.defaultType;
                customerListFragment.getClass();
                if (i == 0) {
                    Bundle searchBundle = new Bundle();
                    com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerSearchFragment customerSearchFragment = new com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerSearchFragment();
                    customerSearchFragment.setArguments(searchBundle);
                    UrlRouter.startFragmentOnParent(customerListFragment, customerSearchFragment);
                    return;
                } else if (i == 1) {
                    UrlRouter.startFragmentOnParent(customerListFragment, AddCustomerFragment.newInstanceWithMemberId(null));
                    return;
                } else {
                    String title = customerListFragment.title;
                    CustomerHistoryFragment customerHistoryFragment = new CustomerHistoryFragment();
                    Bundle historyBundle = new Bundle();
                    historyBundle.putString("title", title);
                    customerHistoryFragment.setArguments(historyBundle);
                    UrlRouter.startFragmentOnParent(customerListFragment, customerHistoryFragment);
                    return;
                }
            // Order-association picker for the normal visit: store the index, then show the
            // option's name in platformField.
            case 19:
                CustomerVisitOrderAssociationFragment customerVisitOrderAssociationFragment = (CustomerVisitOrderAssociationFragment) this.target;
                customerVisitOrderAssociationFragment.selectedIndex = i;
                customerVisitOrderAssociationFragment.binding.platformField.setText(((VisitOptionEntity.ActivityTypeBean) customerVisitOrderAssociationFragment.options.get(i)).getName());
                return;
            // Product-display picker for the normal visit: store the index, then show the option's
            // name in effectField.
            case 20:
                CustomerVisitProductDisplaysFragment customerVisitProductDisplaysFragment = (CustomerVisitProductDisplaysFragment) this.target;
                customerVisitProductDisplaysFragment.selectedIndex = i;
                customerVisitProductDisplaysFragment.binding.effectField.setText(((VisitOptionEntity.ActivityTypeBean) customerVisitProductDisplaysFragment.options.get(i)).getName());
                return;
            // End-visit dialog: the same demand-then-protocol handling as case 15, but reading the
            // dialog's items list. With i = 0 and a demand that has protocols, formTenderer gets
            // that demand's text, and formProtocol gets the first protocol's name, with its id
            // kept as the tag.
            case 21:
                EndVisitDialogFragment endVisitDialogFragment = (EndVisitDialogFragment) this.target;
                endVisitDialogFragment.selectedIndex = i;
                DemandEntity demandEntity2 = (DemandEntity) endVisitDialogFragment.items.get(i);
                endVisitDialogFragment.binding.formTenderer.setText(demandEntity2.getDemand());
                List<ProtocolEntity> protocolList2 = demandEntity2.getProtocolList();
                if (protocolList2 == null || protocolList2.isEmpty()) {
                    endVisitDialogFragment.binding.formProtocol.setText("");
                    endVisitDialogFragment.binding.formProtocol.setTag(null);
                    return;
                }
                endVisitDialogFragment.binding.formProtocol.setTag(protocolList2.get(0).getId());
                endVisitDialogFragment.binding.formProtocol.setText(protocolList2.get(0).getName());
                return;
            // Smart-visit entry menu: 0 opens AddSmartCustomerFragment with a null argument, 1
            // opens the customer management list with the title "客户管理", and any other value opens
            // the visit history with the title "拜访".
            case 23:
                SmartVisitEntryFragment smartVisitEntryFragment = (SmartVisitEntryFragment) this.target;
                int smartEntryFlag = SmartVisitEntryFragment.DEFAULT_FLAG;
                smartVisitEntryFragment.getClass();
                if (i == 0) {
                    UrlRouter.startFragmentOnParent(smartVisitEntryFragment, AddSmartCustomerFragment.newInstance(null));
                    return;
                } else if (i == 1) {
                    int manageFlag = ManageCustomerListFragment.DEFAULT_FLAG;
                    Bundle manageBundle = BundleUtil.bundleOf("title", "客户管理");
                    ManageCustomerListFragment manageCustomerListFragment = new ManageCustomerListFragment();
                    manageCustomerListFragment.setArguments(manageBundle);
                    UrlRouter.startFragmentOnParent(smartVisitEntryFragment, manageCustomerListFragment);
                    return;
                } else {
                    SmartVisitHistoryFragment smartVisitHistoryFragment = new SmartVisitHistoryFragment();
                    Bundle historyBundle = new Bundle();
                    historyBundle.putString("title", "拜访");
                    smartVisitHistoryFragment.setArguments(historyBundle);
                    UrlRouter.startFragmentOnParent(smartVisitEntryFragment, smartVisitHistoryFragment);
                    return;
                }
            // Any kind without its own case lands here and treats the target as a
            // SmartVisitUploadFragment. The menu mapping is the same as in case 23.
            default:
                SmartVisitUploadFragment smartVisitUploadFragment = (SmartVisitUploadFragment) this.target;
                int smartUploadFlag = SmartVisitUploadFragment.DEFAULT_FLAG;
                smartVisitUploadFragment.getClass();
                if (i == 0) {
                    UrlRouter.startFragmentOnParent(smartVisitUploadFragment, AddSmartCustomerFragment.newInstance(null));
                    return;
                } else if (i == 1) {
                    int manageFlag = ManageCustomerListFragment.DEFAULT_FLAG;
                    Bundle manageBundle = BundleUtil.bundleOf("title", "客户管理");
                    ManageCustomerListFragment manageCustomerListFragment = new ManageCustomerListFragment();
                    manageCustomerListFragment.setArguments(manageBundle);
                    UrlRouter.startFragmentOnParent(smartVisitUploadFragment, manageCustomerListFragment);
                    return;
                } else {
                    SmartVisitHistoryFragment smartVisitHistoryFragment = new SmartVisitHistoryFragment();
                    Bundle historyBundle = new Bundle();
                    historyBundle.putString("title", "拜访");
                    smartVisitHistoryFragment.setArguments(historyBundle);
                    UrlRouter.startFragmentOnParent(smartVisitUploadFragment, smartVisitHistoryFragment);
                    return;
                }
        }
    }

    /**
     * Writes the picked time text into tvTime both as the visible text and as the tag, so code
     * that later reads the tag gets exactly the string on screen.
     */
    @Override
    public final void onTimeChanged(String text) {
        AsyncDialogFragment asyncDialogFragment = (AsyncDialogFragment) this.target;
        asyncDialogFragment.binding.tvTime.setText(text);
        asyncDialogFragment.binding.tvTime.setTag(text);
    }

    /**
     * start and end are not read here. Each branch only calls autoRefresh on its history fragment:
     * kind 0 photo, 1 plan, 3 questionnaire, 7 TS, and any other kind CustomerHistoryFragmentV2.
     */
    @Override
    public final void onTimeRangeChanged(long start, long end) {
        switch (kind) {
            case 0:
                PhotoHistoryFragment photoHistoryFragment = (PhotoHistoryFragment) this.target;
                int photoDefault = PhotoHistoryFragment.defaultValue;
                photoHistoryFragment.autoRefresh();
                return;
            case 1:
                PlanHistoryFragment planHistoryFragment = (PlanHistoryFragment) this.target;
                int planMode = PlanHistoryFragment.DEFAULT_MODE;
                planHistoryFragment.autoRefresh();
                return;
            case 3:
                QuestionnaireHistoryFragment questionnaireHistoryFragment = (QuestionnaireHistoryFragment) this.target;
                int questionnaireDefault = QuestionnaireHistoryFragment.DEFAULT_VALUE;
                questionnaireHistoryFragment.autoRefresh();
                return;
            case 7:
                TSHistoryFragment tSHistoryFragment = (TSHistoryFragment) this.target;
                int initialPage = TSHistoryFragment.INITIAL_PAGE;
                tSHistoryFragment.autoRefresh();
                return;
            default:
                CustomerHistoryFragmentV2 customerHistoryFragmentV2 = (CustomerHistoryFragmentV2) this.target;
                int historyDefault = CustomerHistoryFragmentV2.DEFAULT_VALUE;
                customerHistoryFragmentV2.autoRefresh();
                return;
        }
    }

    /**
     * A denied permission produces no action for any kind, so the target keeps its current state.
     */
    @Override
    public final void onDenied() {
    }

    /**
     * Switches the upload widget on FileTypeComponent. When the checked option equals "电子版文件",
     * only uploadFile is shown. Any other text, and a null checked text, which equals() on the
     * literal treats as a mismatch, shows only uploadImg.
     */
    @Override
    public final void onItemChecked() {
        ComponentFileTypeBinding componentFileTypeBinding = ((FileTypeComponent) this.target).binding;
        if ("电子版文件".equals(componentFileTypeBinding.formFileType.getCheckedText())) {
            componentFileTypeBinding.uploadImg.setVisibility(View.GONE);
            View view = componentFileTypeBinding.uploadFile;
            view.setVisibility(View.VISIBLE);
            return;
        }
        componentFileTypeBinding.uploadImg.setVisibility(View.VISIBLE);
        componentFileTypeBinding.uploadFile.setVisibility(View.GONE);
    }

    /**
     * The ActivityResult is cast but never inspected. Both branches call requestLocation again on
     * the location view that the settings handler holds, whatever the result code was: kind 10
     * uses LocationSettingsPositive, and every other kind uses the V2 variant.
     */
    @Override
    public final void onActivityResult(Object resultObject) {
        ActivityResult activityResult = (ActivityResult) resultObject;
        switch (kind) {
            case 10:
                LocationSettingsPositive locationSettingsPositive = (LocationSettingsPositive) this.target;
                int locationDefault = LocationView.DEFAULT_VALUE;
                locationSettingsPositive.locationView.requestLocation();
                return;
            default:
                LocationSettingsPositiveV2 locationSettingsPositiveV2 = (LocationSettingsPositiveV2) this.target;
                int locationV2Flag = LocationViewV2.DEFAULT_FLAG;
                locationSettingsPositiveV2.locationView.requestLocation();
                return;
        }
    }

    /**
     * Resumes work that was waiting on a permission: kind 2 rescans files, kind 9 hands control to
     * the view's VisitHost, kind 11 starts location updates, and the default re-runs the
     * permission check on the smart customer form.
     */
    @Override
    public final void onGranted() {
        switch (kind) {
            case 2:
                WeiChatFileScanFragment weiChatFileScanFragment = (WeiChatFileScanFragment) this.target;
                ArrayList scanDirectories = WeiChatFileScanFragment.scanDirectories;
                weiChatFileScanFragment.autoRefresh();
                return;
            case 9:
                LocationView locationView = (LocationView) this.target;
                // A locked LocationView calls visit() on its callback and an unlocked one calls
                // refresh(). When no callback is set, either way, the method returns with no
                // effect.
                if (locationView.locked) {
                    VisitHost visitHost = locationView.callback;
                    if (visitHost != null) {
                        visitHost.visit();
                        return;
                    }
                } else {
                    VisitHost visitHost2 = locationView.callback;
                    if (visitHost2 != null) {
                        visitHost2.refresh();
                        return;
                    }
                }
                return;
            case 11:
                LocationViewV2 locationViewV2 = (LocationViewV2) this.target;
                // The address line shows a waiting text before the view is added as a listener to
                // the LocationHelper instance for its context, so the placeholder is in place
                // before any location update can overwrite it.
                locationViewV2.binding.tvAddress.setText("正在获取位置...");
                LocationHelper.getInstance(locationViewV2.getContext()).addListener(locationViewV2);
                return;
            default:
                AddSmartCustomerFragment addSmartCustomerFragment = (AddSmartCustomerFragment) ((DialogCallbackRouter) this.target).target;
                int addSmartFlag = AddSmartCustomerFragment.DEFAULT_FLAG;
                addSmartCustomerFragment.checkPermission();
                return;
        }
    }

    /**
     * The argument order is (target, kind), the reverse of the field order. Both fields are final,
     * so an instance handles one kind for its whole life.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The Call is not read, so every call created through this factory shares the same target
     * instance as its listener. The target must implement EventListener, or the cast throws.
     */
    @Override
    public final EventListener create(Call call) {
        return (EventListener) this.target;
    }
}
