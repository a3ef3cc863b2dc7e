/*
 * Provides a form row that records a visit's time and address. The constructor reads XML
 * attributes for the label, button text, required marker and time visibility, then starts in one
 * of two states: the visit button, or the result block with tvTime and tvAddress. setTime,
 * setAddress and setTimeAndAddress switch between these states, with null meaning nothing
 * recorded. requestLocation checks the system location service first and then the location
 * permissions. Its dialogs are shown through the child FragmentManager of callback's
 * relativeFragment, so callback must be set before any dialog can appear.
 */
package com.draletia.yiquantong.business.workspace.visit.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.location.LocationManagerCompat;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewLocationBinding;

import g1.m0_2;

import app.callback2.AlertDialogBuilder;

import app.event.BindDocumentWinState;

import app.photo.ActionDispatcher;

import app.visit.LocationSettingsPositive;
import app.visit.LocationToggleClickListener;
import app.visit.VisitHost;

public class LocationView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Supplies the fragment whose child FragmentManager hosts the dialogs in requestLocation; that
     * method does not check it for null.
     */
    public VisitHost callback;
    public boolean locked;
    public final ViewLocationBinding locationBinding;
    /**
     * Fixed at construction from the needRefresh attribute; setEnabled shows or hides the refresh
     * button only when it is true.
     */
    public final boolean needRefresh;

    public LocationView(@NonNull Context context) {
        this(context, null);
    }

    public VisitHost getCallback() {
        return this.callback;
    }

    public void setCallback(VisitHost visitHost) {
        this.callback = visitHost;
    }

    /**
     * When location services are off, a dialog asks the user to turn them on,
     * LocationSettingsPositive handles its positive action, and this call does nothing more.
     */
    public final void requestLocation() {
        // "location" is the Context.LOCATION_SERVICE key.
        if (!LocationManagerCompat.isLocationEnabled((LocationManager) getContext().getSystemService("location"))) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
            alertDialogBuilder.title = "提示";
            alertDialogBuilder.content = "当前功能需要打开定位功能。\n\n请点击\"设置\"-\"定位服务\"-打开定位功能。";
            alertDialogBuilder.callback = new LocationSettingsPositive(this);
            alertDialogBuilder.show(this.callback.relativeFragment().getChildFragmentManager());
            return;
        }
        // Created before the permission check, so the same dispatcher runs either at once or after
        // the explanation dialog, where BindDocumentWinState wraps it.
        ActionDispatcher authorizedCallback = new ActionDispatcher(this, 9);
        // If m0_2.m returns true for the fine and coarse location permissions, onGranted runs
        // straight away; otherwise a dialog explaining the need for location access comes first.
        if (m0_2.m(getContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            authorizedCallback.onGranted();
        } else {
            BindDocumentWinState bindDocumentWinState = new BindDocumentWinState(this, authorizedCallback, 10);
            AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder();
            alertDialogBuilder2.title = "权限申请";
            alertDialogBuilder2.content = "该功能需要获取定位权限获取您的个人位置信息";
            alertDialogBuilder2.callback = bindDocumentWinState;
            alertDialogBuilder2.show(this.callback.relativeFragment().getChildFragmentManager());
        }
    }

    /**
     * Both null returns to the visit button. If either is non-null, the result block is shown and
     * both text views are set, so a null argument there leaves its field empty.
     */
    public final void setTimeAndAddress(String str, String str2) {
        ViewLocationBinding viewLocationBinding = this.locationBinding;
        if (str == null && str2 == null) {
            viewLocationBinding.resultContent.setVisibility(View.GONE);
            viewLocationBinding.btnVisit.setVisibility(View.VISIBLE);
            return;
        }
        viewLocationBinding.resultContent.setVisibility(View.VISIBLE);
        viewLocationBinding.btnVisit.setVisibility(View.GONE);
        viewLocationBinding.tvAddress.setText(str2);
        viewLocationBinding.tvTime.setText(str);
    }

    /**
     * Non-null shows the result block and updates only the address, while the time keeps whatever
     * text it had; null returns to the visit button without clearing either field.
     */
    public void setAddress(String str) {
        ViewLocationBinding viewLocationBinding = this.locationBinding;
        if (str == null) {
            viewLocationBinding.resultContent.setVisibility(View.GONE);
            viewLocationBinding.btnVisit.setVisibility(View.VISIBLE);
        }else{
            viewLocationBinding.resultContent.setVisibility(View.VISIBLE);
            viewLocationBinding.btnVisit.setVisibility(View.GONE);
            viewLocationBinding.tvAddress.setText(str);
        }
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        ViewLocationBinding viewLocationBinding = this.locationBinding;
        viewLocationBinding.btnVisit.setEnabled(z);
        if (this.needRefresh) {
            viewLocationBinding.btnRefresh.setVisibility(!z ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Works like setAddress, but only for the time field.
     */
    public void setTime(String str) {
        ViewLocationBinding viewLocationBinding = this.locationBinding;
        if (str == null) {
            viewLocationBinding.resultContent.setVisibility(View.GONE);
            viewLocationBinding.btnVisit.setVisibility(View.VISIBLE);
        } else {
            viewLocationBinding.resultContent.setVisibility(View.VISIBLE);
            viewLocationBinding.btnVisit.setVisibility(View.GONE);
            viewLocationBinding.tvTime.setText(str);
        }
    }

    public LocationView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Returns the text even while the result block is hidden, since hiding it does not clear it.
     */
    public String getTime() {
        return this.locationBinding.tvTime.getText().toString();
    }

    public String getAddress() {
        return this.locationBinding.tvAddress.getText().toString();
    }

    public LocationView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.locked = false;
        // Attribute defaults: needTime is true; required, needRefresh and lookMode are false;
        // label, value, time and address are null when absent.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.LocationView);
        String string = typedArrayObtainStyledAttributes.getString(R.styleable.LocationView_label);
        String string2 = typedArrayObtainStyledAttributes.getString(R.styleable.LocationView_value);
        boolean z = typedArrayObtainStyledAttributes.getBoolean(R.styleable.LocationView_required, false);
        boolean z2 = typedArrayObtainStyledAttributes.getBoolean(R.styleable.LocationView_needTime, true);
        this.needRefresh = typedArrayObtainStyledAttributes.getBoolean(R.styleable.LocationView_needRefresh, false);
        String string3 = typedArrayObtainStyledAttributes.getString(R.styleable.LocationView_time);
        String string4 = typedArrayObtainStyledAttributes.getString(R.styleable.LocationView_address);
        boolean z3 = typedArrayObtainStyledAttributes.getBoolean(R.styleable.LocationView_lookMode, false);
        typedArrayObtainStyledAttributes.recycle();
        // Inflated with attachToRoot false and then added with addView, so the binding's root is
        // the inflated child rather than this view.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_location, this, false);
        // i4 tracks the id being looked up, so the exception below names the first missing child.
        int i4 = R.id.btn_refresh;
        Button button = (Button) ViewBindings.findChildViewById(viewInflate, i4);
        if (button != null) {
            i4 = R.id.btn_visit;
            Button button2 = (Button) ViewBindings.findChildViewById(viewInflate, i4);
            if (button2 != null) {
                i4 = R.id.label_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i4);
                if (textView != null) {
                    i4 = R.id.result_content;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i4);
                    if (constraintLayout != null) {
                        i4 = R.id.tv_address;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i4);
                        if (textView2 != null) {
                            i4 = R.id.tv_required;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, i4);
                            if (textView3 != null) {
                                i4 = R.id.tv_time;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, i4);
                                if (textView4 != null) {
                                    this.locationBinding = new ViewLocationBinding((ConstraintLayout) viewInflate, button, button2, textView, constraintLayout, textView2, textView3, textView4);
                                    addView(viewInflate);
                                    textView4.setVisibility(z2 ? View.VISIBLE : View.GONE);
                                    textView3.setVisibility(z ? View.VISIBLE : View.GONE);
                                    // Runs before the lookMode branch, which can override the
                                    // visibilities set here.
                                    setTimeAndAddress(string3, string4);
                                    // Defaults: with no label the text is "开始", and with no value
                                    // the button reads the label plus "拜访", e.g. "开始拜访".
                                    if (TextUtils.isEmpty(string)) {
                                        string = "开始";
                                    }
                                    textView.setText(string);
                                    if (!TextUtils.isEmpty(string2)) {
                                        button2.setText(string2);
                                    }else{
                                        button2.setText(string + "拜访");
                                    }
                                    // In lookMode the visit button is hidden and the result block
                                    // is forced visible even if time and address were both null,
                                    // and refresh appears only with needRefresh; otherwise both
                                    // buttons are shown whatever needRefresh is.
                                    if (z3) {
                                        button.setVisibility(this.needRefresh ? View.VISIBLE : View.GONE);
                                        button2.setVisibility(View.GONE);
                                        constraintLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        button.setVisibility(View.VISIBLE);
                                        button2.setVisibility(View.VISIBLE);
                                    }
                                    // LocationToggleClickListener gets this view with 0 for the
                                    // visit button and 1 for refresh.
                                    button2.setOnClickListener(new LocationToggleClickListener(this, 0));
                                    button.setOnClickListener(new LocationToggleClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i4)));
    }
}
