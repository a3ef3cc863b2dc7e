/*
 * Shows the current address in a location panel and runs a location lookup. requestLocation checks
 * that location services are on and that location permissions are held, and asks through dialogs
 * when they are not. onGetLocation receives coordinates and skips the lookup when the device has
 * moved 5 metres or less; otherwise it transforms the coordinates and subscribes to a POI request.
 * Results land in address, lat and lng through updateAddress, which also reveals the refresh
 * button and stops LocationHelper. Both dialogs are shown on callback's fragment, so setCallback
 * must be called before requestLocation reaches either of them.
 */
package com.draletia.yiquantong.business.workspace.visit.common.view;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.location.LocationManagerCompat;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.databinding.ViewLocationV2Binding;

import auth.AuthDialogListener;
import app.callback.LocationSubscriber;
import app.callback2.AlertDialogBuilder;
import app.network.CoordTransform;
import app.network.LocationCallback;
import app.network.LocationHelper;
import app.network.MathUtils;
import permission.PermissionHelper;
import app.photo.ActionDispatcher;
import app.util.DateUtils2;
import app.visit.ClickDispatcher;
import app.visit.FragmentProvider;
import app.visit.LocationSettingsPositiveV2;

import java.util.Date;

public class LocationViewV2 extends ConstraintLayout implements LocationCallback {
    public final              ViewLocationV2Binding binding;
    public                    FragmentProvider      callback;
    public static final int                         DEFAULT_FLAG = 0;
    /**
     * Last accepted fix in degrees; 0 means none yet, so the first fix with both coordinates
     * non-zero is stored without a distance check.
     */
    public                    double                previousLat;
    public                    double                previousLng;
    /**
     * Last values passed to updateAddress; onGetLocation shows address again when movement stays
     * within 5 metres.
     */
    public                    String                address;
    public                    String                lat;
    public                    String                lng;

    public LocationViewV2(@NonNull Context context) {
        this(context, null);
    }

    public LocationViewV2(@NonNull Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout without attaching it, checks that each required child exists, then adds
     * the root itself. id always holds the last ID looked up, so the exception names the first
     * missing view.
     */
    public LocationViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        System.currentTimeMillis();

        View view;
        view = LayoutInflater.from(context).inflate(R.layout.view_location_v2, this, false);

        int id;
        id = R.id.btn_refresh;
        TextView btnRefresh = ViewBindings.findChildViewById(view, id);
        if (btnRefresh != null) {
            id = R.id.label_address;
            TextView labelAddress = ViewBindings.findChildViewById(view, id);
            if (labelAddress != null) {
                id = R.id.tv_address;
                TextView tvAddress = ViewBindings.findChildViewById(view, id);
                if (tvAddress != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    this.binding = new ViewLocationV2Binding(rootView, btnRefresh, tvAddress);
                    btnRefresh.setOnClickListener(new ClickDispatcher(this, 0));
                    addView(rootView);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public FragmentProvider getCallback() {
        return callback;
    }

    public void setCallback(FragmentProvider callback) {
        this.callback = callback;
    }

    public final void requestLocation() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            // Location services are off: the dialog has only a positive button, and its result
            // goes to LocationSettingsPositiveV2 with this view.
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            builder.needNegative = false;
            builder.positive = "知道了";
            builder.content = "当前功能需要打开定位功能。\n\n请点击\"设置\"-\"定位服务\"-打开定位功能。";
            builder.callback = new LocationSettingsPositiveV2(this);
            builder.show(callback.relativeFragment().getChildFragmentManager());

        } else {
            // The same action either runs at once when PermissionHelper reports the location
            // permissions as held, or is handed to the listener of the permission dialog to run
            // later.
            ActionDispatcher action = new ActionDispatcher(this, 11);
            if (PermissionHelper.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                action.onGranted();

            } else {
                AuthDialogListener listener = new AuthDialogListener(this, action, 7);

                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "权限申请";
                builder.content = "该功能需要获取定位权限获取您的个人位置信息";
                builder.callback = listener;
                builder.show(callback.relativeFragment().getChildFragmentManager());
            }
        }
    }


    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTime() {
        return DateUtils2.formatDay(new Date(System.currentTimeMillis()));
    }

    /**
     * Stores the lookup result, shows it, makes refresh available again and stops the
     * LocationHelper instance for this context, ending the current round of updates.
     */
    public final void updateAddress(String address, String lat, String lng) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        binding.tvAddress.setText(address);
        binding.btnRefresh.setVisibility(View.VISIBLE);
        LocationHelper.getInstance(getContext()).stop();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops location updates when the view leaves the window, so the helper does not keep
        // delivering fixes to a detached view.
        super.onDetachedFromWindow();
        LocationHelper.getInstance(getContext()).stop();
    }

    @Override
    public final void onGetLocation(double latitude, double longitude) {
        // If either coordinate is exactly 0, the movement check is skipped and previousLat/Lng are
        // left unchanged, so such a fix always goes on to the POI lookup.
        if (latitude != 0.0 && longitude != 0.0) {
            if (previousLat != 0 && previousLng != 0) {
                double lat1 = MathUtils.toRadians(previousLat);
                double lat2 = MathUtils.toRadians(latitude);
                double v = MathUtils.toRadians(previousLng) - MathUtils.toRadians(longitude);
                // s is the haversine central angle in radians. Multiplying by 6378.137 × 10000 /
                // 10, that is 6378137, gives metres. Example: a shift of 0.00005° in latitude
                // alone is about 8.7e-7 rad, about 5.6 m, so it passes the check and becomes the
                // new previous fix.
                double s = 2.0D * Math.asin(Math.sqrt(Math.pow(Math.sin((lat1 - lat2) / 2.0D), 2.0D) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(v / 2.0D), 2.0D)));
                double distance = s * 6378.137D * 10000.0D / 10.0D;
                // 移动不超过5米时沿用之前的地址
                if (distance > 5) {
                    previousLat = latitude;
                    previousLng = longitude;
                } else {
                    // Within 5 metres: reuse the stored address, stop updates and return before
                    // any POI request. previousLat/Lng keep the older fix, so slow drift is
                    // measured from it rather than from each small step.
                    binding.tvAddress.setText(address);
                    LocationHelper.getInstance(getContext()).stop();
                    binding.btnRefresh.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                previousLat = latitude;
                previousLng = longitude;
            }
        }

        // getPoi takes p[1] before p[0], while the subscriber takes them in array order.
        // Both must stay in step with the order transform returns.
        double[] p = CoordTransform.transform(latitude, longitude);
        // The subscriber gets this view, the context and the transformed pair, so its result can
        // be tied back to this panel.
        Helpers.onMainThread(
                RequestHelper.getPoi(p[1], p[0])
        ).subscribe(new LocationSubscriber(this, getContext(), p[0], p[1], 4));
    }

    @Override
    public final void error(Exception e) {
    }

}
