/*
 * Routes callbacks from dialogs, permission requests, the picture picker and visit flows to the
 * screen that started them. The integer type given at construction picks the action, and target is
 * cast to whatever that type expects. One instance implements all the listener interfaces, so each
 * callback method switches on the same type; a type with no case of its own takes the default
 * branch, which in several methods casts target to one fixed class. Some cases build a new router
 * or other callback around this one, so a later permission result still reaches the original
 * target.
 */
package app.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.business.dialogs.LoadingFragment;
import com.draletia.yiquantong.business.fragments.LoginPayResultSubscriber;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSDetailFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketDetailFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingDetailFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireDetailFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskDetailFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSDetailFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.DescribeRecordCallback;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.EndVisitDialogFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.VisitSubmitSubscriber;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.EndVisitDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.EndVisitSubscriber;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.VisitSubscriber;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.AddSmartCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitCallback;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitEntryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;

import app.event.BindDocumentWinState;
import android.util.Pair;
import app.callback2.ConfirmCallback;
import auth.AuthDialogListener;
import app.telemetry.QuestionnaireHolder;
import app.listeners.MultiTypeListener;
import app.location.LocationPermissionHandler;
import app.meeting.congress.CongressOrgUploadImageListener;
import app.network.LocationHelper;
import permission.PermissionArrays;
import permission.PermissionCallback;
import permission.PermissionHelper;
import app.photo.ActionDispatcher;
import app.reason.ReasonCallback;
import io.reactivex.Observable;
import app.visit.FragmentProvider;
import app.visit.PermissionGrantedCallback;
import app.visit.VisitHost;

import java.util.ArrayList;
import java.util.List;

import market.callbacks.MarketVoiceCallback;

public final class DialogCallbackRouter
        implements
        ConfirmCallback
        , PermissionCallback
        , OnResultCallbackListener
        , VisitHost
        , ReasonCallback
        , FragmentProvider
{
    /**
     * Selects the branch in every callback method; each code must be paired with a target of the
     * class its branches cast to, or the cast throws ClassCastException.
     */
    public final int type;
    /**
     * The object each branch casts and acts on: a fragment, a subscriber, a listener, a Pair, or
     * another router, depending on type.
     */
    public final Object target;

    public DialogCallbackRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Types 0, 2, 7, 9, 10, 12, 13, 20 and 27 ignore the negative button; any other type deletes
     * the visit for the customerId of target, cast to SmartVisitUploadFragment.
     */
    @Override
    public final void negative() {
        switch (type) {
            case 0:
            case 2:
            case 7:
            case 9:
            case 10:
            case 12:
            case 13:
            case 20:
            case 27:
                break;
            default: {
                SmartVisitUploadFragment realHost = (SmartVisitUploadFragment) target;
                // compose binds the delete request to the fragment's lifecycle before withLoading
                // wraps it with the host activity, and a SmartVisitCallback with code 3 and this
                // router receives the result.
                Observable request = SmartVisitRequest.deleteVisit(realHost.customerId).compose(realHost.bindToLifecycle());
                com.alibaba.fastjson.asm.Helpers.withLoading(SmartVisitUploadFragment.getHostActivity(realHost), request)
                        .subscribe(new SmartVisitCallback(
                                this
                                , SmartVisitUploadFragment.getHostActivity(realHost)
                                , 3));
            }
            break;
        }
    }

    /**
     * Each type with a confirm action casts target to its fragment and calls that fragment's
     * static delete or load method; any type not listed does nothing.
     */
    @Override
    public final void positive() {
        switch (type) {
            case 0: {
                LUSDetailFragment.deleteLus((LUSDetailFragment) target);

            }
            break;
            case 2:
                MarketDetailFragment.deleteData((MarketDetailFragment) target);
                break;
            case 7: {
                PhotoTakingDetailFragment.deletePhoto((PhotoTakingDetailFragment) target);
            }
            break;
            case 9: {
                // 申请文件管理权限
                PermissionHelper helper = PermissionHelper.with((WeiChatFileScanFragment) target);
                helper.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                // The new router of type 8 holds this one as its target, so onGranted and onDenied
                // for type 8 reach the WeiChatFileScanFragment through target.target.
                helper.request(new DialogCallbackRouter(this, 8));
            }
            break;
            case 10: {
                QuestionnaireDetailFragment.deleteRecord((QuestionnaireDetailFragment) target);
            }
            break;
            case 12: {
                TaskDetailFragment.loadDetail((TaskDetailFragment) target);
            }
            break;
            case 13: {
                TSDetailFragment.deleteRecord((TSDetailFragment) target);
            }
            break;
            case 20:
                EndVisitDialogFragmentV2.deleteVisit((EndVisitDialogFragmentV2) target);
                break;
            case 27:
                SmartVisitDetailFragment.requestDeleteRecord((SmartVisitDetailFragment) target);
                break;
            default:
                break;
        }
    }

    /**
     * Every branch acts only when all permissions are granted, except type 8, which also handles a
     * partial grant. Types 1, 4, 17 and 21 do nothing on a grant and act only in onDenied.
     */
    @Override
    public final void onGranted(List permissions, boolean all) {
        switch (type) {
            case 1:
            case 4:
                break;
            case 8:
                // Here target is the type-9 router built in positive, and its own target is the
                // scan fragment.
                if (all) {
                    ((WeiChatFileScanFragment) ((DialogCallbackRouter) target).target).autoRefresh();
                } else {
                    // 未全部授权，关闭
                    ((WeiChatFileScanFragment) ((DialogCallbackRouter) target).target).pop();
                }
                break;
            case 11:
                if (all) {
                    // The holder carries the questionnaire fragment together with the question
                    // position that pickImages receives.
                    QuestionnaireHolder realTarget = (QuestionnaireHolder) target;
                    ((QuestionnaireFragment) realTarget.fragment).pickImages(realTarget.position);
                }
                break;
            case 15:
                if (all) {
                    ((ActionDispatcher) ((BindDocumentWinState) target).handler).onGranted();
                }
                break;
            case 16:
                if (all) {
                    ((ActionDispatcher) ((AuthDialogListener) target).value).onGranted();
                }
                break;
            // Type 26 has no break and continues into the cases below, which only break, so the
            // outcome is the same as stopping here.
            case 26:
                if (all) {
                    ((AddSmartCustomerFragment) target).startLocation();
                }
            case 17:
            case 21:
                break;
            default:
                // Default expects a Pair whose second is a SmartVisitEntryFragment and whose first,
                // a Bundle, is passed to initMap.
                if (all) {
                    Pair specTarget = (Pair) target;
                    SmartVisitEntryFragment entryFragment = (SmartVisitEntryFragment) specTarget.second;
                    entryFragment.initMap((Bundle) specTarget.first);
                }
                break;
        }
    }

    /**
     * Every branch acts only when all is true. Types 1, 4, 17 and 21 call PermissionHelper's
     * settings helpers, while 8, 11, 15, 16, 26 and the default branch request permissions again
     * with a different callback.
     */
    @Override
    public final void onDenied(List permissions, boolean all) {
        switch (type) {
            case 1:
                // For type 1, target is an LusFragmentCallback, and its fragment's activity opens
                // the settings for RECORD_AUDIO.
                if (all) {
                    PermissionHelper.showPermissionSettings(LUSFragment.accessActivity(((LusFragmentCallback) target).fragment), "android.permission.RECORD_AUDIO");
                }
                break;
            case 4:
                if (all) {
                    PermissionHelper.showPermissionSettings(MarketUploadFragment.getHostActivity(((MarketVoiceCallback) target).fragment), "android.permission.RECORD_AUDIO");
                }
                break;
            case 8:
                if (all) {
                    WeiChatFileScanFragment scanFragment = (WeiChatFileScanFragment) ((DialogCallbackRouter) target).target;
                    // An ActionDispatcher with code 2 receives the result of asking again for
                    // MANAGE_EXTERNAL_STORAGE on the scan fragment.
                    ActionDispatcher dispatcher = new ActionDispatcher(scanFragment, 2);
                    PermissionHelper.requestPermissions(scanFragment, PermissionArrays.asList(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}), dispatcher);
                }
                break;
            case 11:
                if (all) {
                    QuestionnaireHolder realTarget = (QuestionnaireHolder) target;
                    QuestionnaireFragment questionnaireFragment = (QuestionnaireFragment) realTarget.fragment;
                    int position = realTarget.position;
                    // The questionnaire PermissionGrantedCallback keeps this router and the
                    // question position for the result of the repeated request.
                    PermissionHelper.requestPermissions(questionnaireFragment, permissions, new app.questionnaire.PermissionGrantedCallback(this, position));
                }
                break;
            // Types 15 and 16 differ only in the view class and the code handed to
            // PermissionGrantedCallback, 0 for LocationView and 1 for LocationViewV2. Both ask the
            // view's related fragment again for fine and coarse location.
            case 15:
                if (all) {
                    BindDocumentWinState locationState = (BindDocumentWinState) target;
                    Fragment fragment = ((LocationView) locationState.view).callback.relativeFragment();
                    LocationPermissionHandler handler = (LocationPermissionHandler) locationState.handler;
                    PermissionGrantedCallback callback = new PermissionGrantedCallback(handler, 0);
                    ArrayList permissionList = new ArrayList<>();
                    permissionList.addAll(PermissionArrays.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"}));
                    PermissionHelper.requestPermissions(fragment, permissionList, callback);
                }
                break;
            case 16:
                if (all) {
                    AuthDialogListener locationListener = (AuthDialogListener) target;
                    Fragment fragment = ((LocationViewV2) locationListener.target).callback.relativeFragment();
                    LocationPermissionHandler handler = (LocationPermissionHandler) locationListener.value;
                    PermissionGrantedCallback callback = new PermissionGrantedCallback(handler, 1);
                    ArrayList permissionList = new ArrayList<>();
                    permissionList.addAll(PermissionArrays.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"}));
                    PermissionHelper.requestPermissions(fragment, permissionList, callback);
                }
                break;
            case 17:
                if (all) {
                    PermissionHelper.openPermissionSettings(((DescribeRecordCallback) target).fragment, permissions);
                }
                break;
            case 21:
                if (all) {
                    PermissionHelper.openPermissionSettings(((com.draletia.yiquantong.business.workspace.visit.normal.fragment.DescribeRecordCallback) target).fragment, permissions);
                }
                break;
            case 26:
                if (all) {
                    // An ActionDispatcher with code 22 receives the result of asking
                    // AddSmartCustomerFragment again for the same permissions that were denied.
                    PermissionHelper.requestPermissions((AddSmartCustomerFragment) target, permissions, new ActionDispatcher(this, 22));
                }
                break;
            // As in onGranted, target is a Pair of a Bundle and a SmartVisitEntryFragment. The
            // repeated request goes through the host activity, with a MultiTypeListener of code 19
            // carrying the Bundle, and permissions must be an ArrayList for the cast to succeed.
            default:
                if (all) {
                    Pair specTarget = (Pair) target;
                    FragmentActivity activity = SmartVisitEntryFragment.getHostActivity((SmartVisitEntryFragment) specTarget.second);
                    PermissionHelper.requestActivityPermissions(
                            activity,
                            (ArrayList) permissions,
                            new MultiTypeListener(19, this, (Bundle) specTarget.first));
                }
                break;
        }
    }

    /**
     * Cancelling a permission request does nothing for any type.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * Adds picked images to an upload view chosen by type: 3 adds them to uploadImgBrand of the
     * market voice callback's fragment, 5 to uploadPics, and any other type to uploadNotifyLetter,
     * with target cast to CongressOrgUploadImageListener.
     */
    @Override
    public final void onResult(ArrayList result) {
        switch (type) {
            case 3:
                ((MarketVoiceCallback) target).fragment.binding.uploadImgBrand.addImages(result);
                break;
            case 5:
                ((CongressOrgUploadImageListener) target).fragment.binding.uploadPics.addImages(result);
                break;
            default:
                ((CongressOrgUploadImageListener) target).fragment.binding.uploadNotifyLetter.addImages(result);
                break;
        }
    }

    /**
     * Types 18 and 23 close their visit fragment with pop; type 19 and every other type re-enable
     * the fragment's locationEnd view.
     */
    @Override
    public final void cancel() {
        switch (type) {
            case 18:
                LoginPayResultSubscriber subscriber = (LoginPayResultSubscriber) target;
                ((CustomerVisitFragmentV2) subscriber.fragment).pop();
                break;
            case 19:
                ((VisitSubmitSubscriber) target).fragment.binding.locationEnd.setEnabled(true);
                break;
            case 23:
                ((VisitSubscriber) target).visitFragment.pop();
                break;
            default:
                ((EndVisitSubscriber) target).fragment.binding.locationEnd.setEnabled(true);
                break;
        }
    }

    /**
     * Type 14 registers the TSFragment as a listener on the LocationHelper for its context;
     * refresh does nothing for any other type.
     */
    @Override
    public final void refresh() {
        switch (type) {
            case 14:
                TSFragment real = (TSFragment) target;
                LocationHelper.getInstance(real.getContext()).addListener(real);
                break;
            default:
                break;
        }
    }

    /**
     * Type 14 does the same location registration as refresh; every other type casts target to
     * EndVisitDialogFragment and runs checkShortEndVisit on it.
     */
    @Override
    public final void visit() {
        switch (type) {
            case 14:
                TSFragment real = (TSFragment) target;
                LocationHelper.getInstance(real.getContext()).addListener(real);
                break;
            default:
                EndVisitDialogFragment.checkShortEndVisit((EndVisitDialogFragment) target);
                break;
        }
    }

    /**
     * Stores the confirmed text on the visit fragment that the type selects, then starts that
     * flow's next step. Types 18 and 19 show a loading dialog and register the fragment with
     * LocationHelper; the default branch shows a new LoadingFragment and starts the fragment's
     * locationClient.
     */
    @Override
    public final void onConfirm(String remark) {
        switch (type) {
            case 18:
                LoginPayResultSubscriber subscriber = (LoginPayResultSubscriber) target;
                ((CustomerVisitFragmentV2) subscriber.fragment).beginRemark = remark;
                ((CustomerVisitFragmentV2) subscriber.fragment).showLoadingDialog();
                LocationHelper.getInstance(((CustomerVisitFragmentV2) subscriber.fragment).getContext()).addListener((CustomerVisitFragmentV2) subscriber.fragment);
                break;
            case 19:
                VisitSubmitSubscriber openSubscriber = (VisitSubmitSubscriber) target;
                openSubscriber.fragment.endRemark = remark;
                openSubscriber.fragment.showLoadingDialog();
                LocationHelper.getInstance(openSubscriber.fragment.getContext()).addListener(openSubscriber.fragment);
                break;
            case 23:
                VisitSubscriber visitSubscriber = (VisitSubscriber) target;
                // Type 23 stores the confirmed text in recordId rather than in a remark field, and
                // hides the loading dialog instead of starting location.
                visitSubscriber.visitFragment.recordId = remark;
                visitSubscriber.visitFragment.hideLoadDialog();
                break;
            default:
                EndVisitSubscriber endVisitSubscriber = (EndVisitSubscriber) target;
                endVisitSubscriber.fragment.visitRemark = remark;
                // The new LoadingFragment is stored in loadingFragment before it is shown, with an
                // empty tag, in the child fragment manager.
                endVisitSubscriber.fragment.loadingFragment = LoadingFragment.newInstance();
                endVisitSubscriber.fragment.loadingFragment.show(endVisitSubscriber.fragment.getChildFragmentManager(), "");
                endVisitSubscriber.fragment.locationClient.startLocation();
                break;
        }
    }

    /**
     * Only types 14 and 22 map to a fragment; every other type returns null, so callers must
     * handle null.
     */
    @Override
    public final Fragment relativeFragment() {
        switch (type) {
            case 14:
                return (TSFragment) target;
            case 22:
                return (CustomerVisitFragment) target;
        }
        return null;
    }
}
