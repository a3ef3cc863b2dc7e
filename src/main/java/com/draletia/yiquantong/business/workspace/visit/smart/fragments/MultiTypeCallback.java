/*
 * One object implements many unrelated callback interfaces. Each interface method casts the shared
 * target to the type it needs, and the permission and predicate methods also switch on kind. A
 * caller must build an instance whose target type matches the interface it will be used through,
 * because a mismatched pair fails with ClassCastException when called. The camera flow chains two
 * instances: positive() on a CameraActivity-backed instance requests the camera permission with a
 * second instance of kind 6 whose target is the first. That second instance's results reach the
 * default branches, which unwrap target twice to get the activity.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.POIItemBean;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.ocr.CameraActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.activation.DataContentHandler;
import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.UnsupportedDataTypeException;

import io.reactivex.functions.Action;
import app.callback2.ConfirmCallback;
import functional.BiAction;
import io.reactivex.functions.Consumer;
import functional.ValueConsumer;
import functional.ValueMapper;
import functional.ValuePredicate;
import app.listeners.MultiTypeListener;
import android.util.Pair;
import permission.PermissionArrays;
import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.PermissionRequest;
import app.bridge.ActionDispatcher;
import timeselector.timeutil.datedialog.TimeSelectorDialog;
import app.timepicker.TimeChangeListener;
import app.timepicker.ValueProvider;
import app.timepicker.WheelAdapter;

public final class MultiTypeCallback implements PermissionCallback, OnResultCallbackListener,
        ConfirmCallback, Consumer, ValuePredicate, BiAction, DataSource, WheelAdapter, TimeChangeListener {
    /**
     * Used as an Rx Consumer: accept() ignores its argument and runs this Action.
     */
    public MultiTypeCallback(Action action) {
        this(action, 14);
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach getItem or getItemsCount.
     */
    public MultiTypeCallback(List list) {
        kind = 16;
        target = new ArrayList<>();
        ((List) target).addAll(list);
    }

    @Override
    public void accept(Object object) throws Exception {
        ((Action) target).run();
    }

    public MultiTypeCallback(Object obj, int kindType) {
        this.kind = kindType;
        this.target = obj;
    }

    /**
     * Selects the branch taken in onGranted, onDenied and test. It is public and not final, so it
     * can be changed after construction.
     */
    public int kind;

    /**
     * The object that every interface method casts to its own expected type; which type is valid
     * depends on how this instance is used.
     */
    public final Object target;

    /**
     * Cases 0, 3 and 5 act only when all requested permissions were granted, and case 2 does
     * nothing. Any other kind, such as 6 from positive(), opens the camera whatever the value of
     * all.
     */
    @Override
    public void onGranted(List permissions, boolean all) {
        switch (kind) {
            case 0:
                if (all) {
                    // Kind 0 expects a Pair of the saved Bundle and the SmartVisitUploadFragment,
                    // which then sets up its map and location from that Bundle.
                    Pair pair = (Pair) target;
                    SmartVisitUploadFragment fragment = (SmartVisitUploadFragment) pair.second;
                    Bundle bundle = (Bundle) pair.first;
                    fragment.initMapAndLocation(bundle);
                }
                break;
            case 2:
                break;
            case 3:// FileTypeComponent
                if (all) {
                    // Kinds 3 and 5 both carry a PermissionRequest. Only the owner's type differs,
                    // and both resume picking with the original request type and result listener.
                    final PermissionRequest perm = (PermissionRequest) target;
                    ((FileTypeComponent) perm.owner).openPictureSelector(perm.requestType, (OnResultCallbackListener) perm.listener);
                }
                break;
            case 5:
                if (all) {
                    final PermissionRequest perm = (PermissionRequest) target;
                    ((MultiUploadImageCompatFragment) perm.owner).addImage(perm.requestType, (OnResultCallbackListener) perm.listener);
                }
                break;
            default:
                ((CameraActivity) ((MultiTypeCallback) target).target).openCamera();
                break;
        }
    }

    @Override
    public void onDenied(List permissions, boolean never) {
        // Every case acts only when never is true; otherwise a denial does nothing.
        switch (kind) {
            case 0:
                if (never) {
                    Pair pair = (Pair) target;
                    FragmentActivity activity = SmartVisitUploadFragment.getHostActivity((SmartVisitUploadFragment) pair.second);
                    // The settings listener, code 20, receives this callback and the same Bundle
                    // that kind 0 uses when permission is granted.
                    PermissionHelper.openPermissionSettings(activity, (ArrayList) permissions, new MultiTypeListener(20, this, (Bundle) pair.first));
                }
                break;
            case 2:
                if (never) {
                    PermissionHelper.openPermissionPage(((VoiceRecordCallback) target).fragment._mActivity, permissions);
                }
                break;
            case 3:// FileTypeComponent
                if (never) {
                    final PermissionRequest perm = (PermissionRequest) target;
                    RxSupportFragment fragment = ((FileTypeComponent) perm.owner).fragment;
                    // The return from settings is routed through e_2 with this callback, the
                    // request type and the listener. The trailing argument is 2 here and 3 in the
                    // kind 5 branch.
                    PermissionHelper.openPermissionSettingsForResult(fragment, permissions,
                            new com.google.android.exoplayer2.analytics.e_2(this, perm.requestType, (OnResultCallbackListener) perm.listener, 2));
                }
                break;
            case 5: // MultiUploadImageCompatFragment
                if (never) {
                    final PermissionRequest perm = (PermissionRequest) target;
                    MultiUploadImageCompatFragment fragment = (MultiUploadImageCompatFragment) perm.owner;
                    PermissionHelper.openPermissionSettingsForResult(fragment, permissions,
                            new com.google.android.exoplayer2.analytics.e_2(this, perm.requestType, (OnResultCallbackListener) perm.listener, 3));
                }
                break;
            default:
                if (never) {
                    // Same double unwrap as in onGranted: target is the first MultiTypeCallback,
                    // and its target is the CameraActivity. The permission intent is started for a
                    // result with request code 1025.
                    CameraActivity main = (CameraActivity) ((MultiTypeCallback) target).target;
                    Intent i = PermissionArrays.getPermissionIntent(main, (ArrayList) permissions);
                    main.startActivityForResult(i, 1025);
                }
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList beans) {
        // Only the first selected media is uploaded; a null or empty list is ignored.
        if (beans != null) {
            if (!beans.isEmpty()) {
                ((SingleUploadImageView) target).uploadMedia((LocalMedia) beans.get(0));
            }
        }
    }

    /**
     * Each element of the copied list must implement ValueProvider, and index must lie in
     * 0..size-1.
     */
    @Override
    public String getItem(int index) {
        return ((ValueProvider) ((List<Object>) target).get(index)).getItem();
    }

    @Override
    public int getItemsCount() {
        return ((List<Object>) target).size();
    }

    @Override
    public int getMaximumLength() {
        return 7;
    }

    /**
     * Confirm handler: builds a camera permission request on the CameraActivity target and passes
     * the results to a new kind 6 instance wrapping this one, so they land in the default
     * branches.
     */
    @Override
    public void positive() {
        final CameraActivity activity = (CameraActivity) target;
        PermissionHelper permissionHelper = new PermissionHelper(activity);
        permissionHelper.permission("android.permission.CAMERA");
        permissionHelper.request(new MultiTypeCallback(this, 6));
    }

    @Override
    public void negative() {
        // NOOP
    }

    /**
     * The four DataSource methods all delegate to a DataHandler target.
     */
    @Override
    public String getName() {
        return ((DataHandler) target).getName();
    }

    @Override
    public String getContentType() {
        return ((DataHandler) target).getContentType();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return ((DataHandler) target).getInputStream();
    }

    @Override
    public java.io.OutputStream getOutputStream() throws IOException {
        return ((DataHandler) target).getOutputStream();
    }

    @Override
    public void onTimeChanged(String time) {
        ((TimeSelectorDialog) target).dateTextView.setText(time);
    }

    @Override
    public boolean test(Object t) {
        // Any kind other than 10 treats target as a Class and tests whether t is an instance of
        // it; a null t yields false.
        switch (kind) {
            case 10:
                com.alibaba.fastjson.asm.Helpers.ignore(target);
                throw null;
            default:
                return ((Class<?>) target).isInstance(t);
        }
    }

    /**
     * Indexes each value into the given map under the key the ValueMapper target derives from it.
     * Map.put overwrites, so a later value with the same key replaces the earlier one.
     */
    @Override
    public void accept2(Object object, Object o) {
        ((Map<Object, Object>) object).put(((ValueMapper) target).apply(o), o);
    }

    public void requestPoiInfo(final POIItemBean key) {
        // Throttles by the TimerService's last tick and proceeds only when more than 2000 ms have
        // passed. For example, with a tick at 10000 ms, a call at 11500 ms is skipped and one at
        // 12001 ms proceeds. lastTickTime is not updated here.
        if (System.currentTimeMillis() - ((TimerService) target).lastTickTime > 2000L) {
            // The coordinate string puts longitude first, so 120.5 and 30.25 give "120.5,30.25".
            // The response goes to a FragmentResponseSubscriber with code 12, together with this
            // callback, the TimerService and the POI key.
            com.alibaba.fastjson.asm.Helpers.onMainThread(SmartVisitRequest.autoClock(((TimerService) target).customerId,
                    ((TimerService) target).lastLocation,
                    String.format("%1$s,%2$s", Double.valueOf(((TimerService) target).longitude),
                            Double.valueOf(((TimerService) target).latitude)), key))
                    .subscribe(new FragmentResponseSubscriber(this, (TimerService) target, key, 12));
        }
    }
}
