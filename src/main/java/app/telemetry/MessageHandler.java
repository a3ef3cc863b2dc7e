/*
 * Dispatches Android messages to one of several unrelated behaviours, chosen once at construction
 * by kind, with target holding the object each behaviour acts on. Kind 0 forwards string messages
 * to a weakly held MessageReceiver, and kind 1 validates and routes location-service requests.
 * Kind 2 drives a recording countdown and level indicator, kinds 4 and 5 react to payment results,
 * and kind 6 alternates location providers on a timer. Any other kind animates a WheelView scroll.
 * Several branches repost messages to form loops, so their timing depends on delivery on the
 * handler's looper.
 */
package app.telemetry;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.loc.e_2;
import com.loc.eq;
import com.loc.ew;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.profile.other.beans.AliPayResult;
import com.draletia.yiquantong.business.profile.other.fragments.PayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PayServiceRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeePayFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import app.util.DensityUtils;
import app.session.UserSession;
import app.network.LocationHelper;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import timeselector.timeutil.datedialog.WheelView;

public final class MessageHandler extends Handler {
    public final static int DEFAULT_KIND = 0;
    /**
     * Fixed per instance, so every message goes through the same branch and msg.what only selects
     * behaviour within it.
     */
    public final int kind;
    /**
     * Held as a WeakReference for kind 0 and as a strong reference for every other kind, which
     * then keeps its target alive while messages are queued.
     */
    public final Object target;

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                // A collected receiver or a message without obj is dropped silently; obj must be a
                // String or the cast throws.
                MessageReceiver vf = (MessageReceiver) ((WeakReference) target).get();
                if (vf != null && msg != null && msg.obj != null) {
                    vf.onMessage((String) msg.obj, msg.what);
                }
                break;
            }
            case 1: {

                e_2 mInstance = (e_2) target;
                Messenger mClient = null;
                Bundle mData = null;
                try {
                    try {
                        mData = msg.getData();

                        mClient = msg.replyTo;
                        if (null != mData && !mData.isEmpty()) {
                            // The request's "c" value must equal mInstance.q, which is computed
                            // once from the md5 hex of the auth key for mInstance.h and then
                            // reused.
                            String scode = mData.getString("c");
                            if (TextUtils.isEmpty(mInstance.q)) {
                                mInstance.q = DeviceInfoUtil.md5Hex(ConfigManager.getAuthKey(mInstance.h));
                            }
                            boolean isValidate = !TextUtils.isEmpty(scode);
                            if (isValidate) {
                                isValidate = scode.equals(mInstance.q);
                            }
                            // On a missing or wrong code, only what 1 gets an error reply; for
                            // every request this break leaves the outer switch, so no dispatch and
                            // no super.handleMessage happen. The check runs only when the bundle
                            // has data; a missing or empty bundle goes straight to dispatch.
                            if (!isValidate) {
                                if (msg.what == 1) {
                                    StatsRecorder.recordCode(null, 2102);
                                    ew loc = e_2.a(10, "invalid handlder scode!!!#1002");
                                    eq errInfo = new eq();
                                    errInfo.h = "#1002";
                                    errInfo.g = "conitue";
                                    mInstance.d(mClient, loc, loc.V, errInfo);
                                }
                                break;
                            }
                        }

                    } catch (Throwable e) {
                        // A failure during validation is logged and the message is still
                        // dispatched below.
                        ErrorLogger.log(e, "ApsServiceCore", "ActionHandler handlerMessage");
                    }

                    // Cases 0, 1, 9, 10 and 15 first pass the bundle to mInstance.c; the rest act
                    // on the messenger or flags only.
                    switch (msg.what) {
                        case 0:
                            mInstance.c(mData);
                            e_2.g(mInstance, mClient, mData);
                            break;
                        case 1:
                            mInstance.c(mData);
                            e_2.j(mInstance, mClient, mData);
                            break;
                        case 11:
                            mInstance.k();
                            break;
                        case 12:
                            // Removes the requesting messenger from mInstance.k.
                            mInstance.k.remove(mClient);
                            break;
                        case 10:
                        case 15: {
                            mInstance.c(mData);
                            // What 10 is treated as a fine fix and 15 as a coarse one; only the
                            // fine fix is also pushed to mInstance.j as a GPS location.
                            String apsType = msg.what == 10 ? "FINE_LOC" : "COARSE_LOC";
                            try {
                                if (mData != null && !mData.isEmpty()) {
                                    // Absent keys read as zero, as Bundle getters default to 0.
                                    double flat = mData.getDouble("lat");
                                    double flon = mData.getDouble("lon");
                                    float accuracy = mData.getFloat("radius");
                                    long time = mData.getLong("time");

                                    if ("FINE_LOC".equals(apsType)) {
                                        AMapLocation aMapLocation = new AMapLocation("gps");
                                        aMapLocation.setLatitude(flat);
                                        aMapLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
                                        aMapLocation.setLongitude(flon);
                                        aMapLocation.setAccuracy(accuracy);
                                        aMapLocation.setTime(time);
                                        mInstance.j.updateGpsLocation(aMapLocation);
                                    }

                                    if (Defaults.geoEnabled) {
                                        AMapLocationClientOption option = e_2.i(mData);
                                        boolean isNeedGeo = true;
                                        if (null == option || !option.isNeedAddress()) {
                                            isNeedGeo = false;
                                        }

                                        if (isNeedGeo) {
                                            //需要地理位置
                                            //计算距离
                                            mInstance.f(option);
                                            // -1 marks that no earlier geocoded result exists,
                                            // which forces a lookup below.
                                            float distance = -1f;
                                            if (null != mInstance.f) {
                                                //有上一次定位的结果
                                                //需要判断与本次定位结果相差多少了
                                                double lastflat = mInstance.f.getLatitude();
                                                double lastflon = mInstance.f.getLongitude();
                                                distance = DensityUtils.calculateDistance(new double[]{flat, flon, lastflat, lastflon});
                                                // When the new fix lies within three times
                                                // geoDistance of the cached result, the caller is
                                                // answered right away from the cache; with
                                                // geoDistance 300, a distance of 500 is under 900,
                                                // so a reply is sent.
                                                if (distance < Defaults.geoDistance * 3) {
                                                    mInstance.e(mClient, apsType);
                                                }
                                            }

                                            // A fresh lookup runs when nothing is cached, or when
                                            // the fix moved beyond geoDistance and more than
                                            // geoIntervalSeconds passed since the last lookup.
                                            // Continuing the example, 500 exceeds 300, and with an
                                            // interval of 30 s and 40 s elapsed a new address is
                                            // requested, so this caller can receive both the
                                            // cached and the new answer.
                                            if (distance == -1 || (distance > Defaults.geoDistance && (SystemClock.elapsedRealtime() - mInstance.p) > Defaults.geoIntervalSeconds * 1000)) {
                                                mInstance.c(mData);
                                                ew loc;
                                                try {
                                                    String result = mInstance.j.geocoder.requestAddress(mInstance.j.context, flat, flon);
                                                    // Only a response containing the exact text
                                                    // "status":"1" is parsed; any other response, or an
                                                    // exception, leaves loc null.
                                                    if (result.contains("\"status\":\"1\"")) {
                                                        loc = mInstance.j.locationParser.parse(result);
                                                        loc.setLatitude(flat);
                                                        loc.setLongitude(flon);
                                                    } else {
                                                        loc = null;
                                                    }
                                                } catch (Throwable e) {
                                                    loc = null;
                                                }
                                                // Cache and timestamp are updated even when the
                                                // lookup failed, so a failure also clears the cache
                                                // and delays the next attempt by the interval.
                                                mInstance.f = loc;
                                                mInstance.p = SystemClock.elapsedRealtime();
                                                if (null != mInstance.f) {
                                                    if (!TextUtils.isEmpty(mInstance.f.getAdCode())) {
                                                        //只有成功了 才回调
                                                        mInstance.e(mClient, apsType);
                                                    }
                                                }
                                            }

                                        }

                                    }
                                }
                            } catch (Throwable e1) {
                                ErrorLogger.log(e1, "ApsServiceCore", "doLocationGeo");
                            }
                            break;
                        }
                        case 13:
                            // Registers the replying messenger once; going from zero to one
                            // subscriber calls mInstance.l().
                            if (msg.replyTo != null && mInstance.o != null && !mInstance.o.contains(msg.replyTo)) {
                                mInstance.o.add(msg.replyTo);
                                if (mInstance.o.size() == 1) {
                                    mInstance.l();
                                }
                            }
                            break;
                        case 14:
                            if (msg.replyTo != null && mInstance.o != null && mInstance.o.contains(msg.replyTo)) {
                                mInstance.o.remove(msg.replyTo);
                            }
                            // Location is stopped when no subscribers remain, even if this replyTo
                            // was never registered.
                            if (mInstance.o != null && mInstance.o.size() == 0) {
                                mInstance.j.stopLocation();
                            }
                            break;
                        case 16:
                            // What 16 sets and 17 clears the scanner's paused flag; nothing
                            // happens if j or its scanner is null.
                            if (null != mInstance.j && null != mInstance.j.scanner) {
                                mInstance.j.scanner.paused = true;
                            }
                            break;
                        case 17:
                            if (null != mInstance.j && null != mInstance.j.scanner) {
                                mInstance.j.scanner.paused = false;
                            }
                            break;
                        case 9: {
                            mInstance.c(mData);
                            try {
                                Context context = mInstance.h;
                                boolean otherServiceEnabled = Defaults.otherServiceEnabled;
                                try {
                                    // Any failure while building or submitting the report is
                                    // swallowed here.
                                    ServiceReport report = ErrorLogger.newServiceReport();
                                    report.flag = Defaults.otherServiceFlag ? 1 : 0;
                                    ErrorReporter.submit(context, report);
                                } catch (Throwable ignored) {
                                }
                            } catch (Throwable e) {
                                ErrorLogger.log(e, "ApsServiceCore", "doCallOtherSer");
                            }
                            break;
                        }
                        default:
                            break;
                    }

                    // Reached only by messages that passed validation or carried no data to
                    // validate.
                    super.handleMessage(msg);
                } catch (Throwable e) {
                    // Any exception from dispatch is logged and not rethrown, so the handler keeps
                    // processing later messages.
                    ErrorLogger.log(e, "actionHandler", "handleMessage");
                }
                break;
            }
            case 2: {
                switch (msg.what) {
                    case 20005: {
                        // obj must hold an integer string; otherwise Integer.valueOf throws, and
                        // nothing in kind 2 catches it.
                        int volumeAmplitude = Integer.valueOf(msg.obj.toString());
                        com.pgyersdk.feedback.a.f recordFragment = (com.pgyersdk.feedback.a.f) this.target;
                        recordFragment.p = (new Date()).getTime();
                        Log.i("duration", (recordFragment.p - recordFragment.n) / 1000L + " " + (recordFragment.j - 10000) / 1000);
                        long elapsed = recordFragment.p - recordFragment.n;
                        com.pgyersdk.feedback.view.RecordIndicatorView indicator = recordFragment.s;
                        // Switches to countdown mode once elapsed whole seconds reach (j − 10000)
                        // / 1000. With j 60000 and 51000 ms elapsed, 51 ≥ 50, so count becomes
                        // (60000 − 51000) / 1000 = 9.
                        if (elapsed / 1000L >= (long) ((recordFragment.j - 10000) / 1000)) {
                            indicator.level = -1;
                            indicator.count = (int) (recordFragment.j - elapsed) / 1000;
                            indicator.postInvalidate();
                            // Stops further 20005 updates and hands over to the once-per-second
                            // 20006 countdown.
                            recordFragment.z.removeMessages(20005);
                            recordFragment.z.sendEmptyMessageDelayed(20006, 1000L);
                        } else {
                            indicator.level = volumeAmplitude;
                            indicator.count = -1;
                            indicator.postInvalidate();
                            recordFragment.h();
                        }
                        break;
                    }
                    case 20006: {
                        com.pgyersdk.feedback.a.f recordFragment = (com.pgyersdk.feedback.a.f) this.target;
                        long now = recordFragment.p = (new Date()).getTime();
                        // Seconds left are (j − (now − n)) / 1000 with integer division, so 1999
                        // ms left shows 1.
                        int second = (int) (recordFragment.j - (now - recordFragment.n)) / 1000;
                        // At zero or below it calls the fragment's d and a helpers and swaps the
                        // visibility of e and g. Otherwise it reposts itself one second later, so
                        // the loop ends only when time runs out.
                        if (second <= 0) {
                            com.pgyersdk.feedback.a.f.d(recordFragment);
                            recordFragment.e.setVisibility(View.GONE);
                            recordFragment.g.setVisibility(View.VISIBLE);
                            com.pgyersdk.feedback.a.f.a(recordFragment, recordFragment.e);
                        } else {
                            recordFragment.z.sendEmptyMessageDelayed(20006, 1000L);
                        }

                        // Mirrors the countdown branch of 20005: level −1 and count set to the
                        // seconds left, which may be zero or negative on the final tick.
                        com.pgyersdk.feedback.view.RecordIndicatorView indicator = recordFragment.s;
                        indicator.level = -1;
                        indicator.count = second;
                        indicator.postInvalidate();
                        break;
                    }
                    case 20003: {
                        int amplitude = Integer.valueOf(msg.obj.toString());
                        com.pgyersdk.feedback.a.f recordFragment = (com.pgyersdk.feedback.a.f) this.target;
                        // Maps the amplitude onto 1 to 3 for non-negative input; for example, 7
                        // gives 2.
                        int amp = amplitude % 3 + 1;
                        recordFragment.f_2.updateBackground(amp);
                    }
                }

                // Returns instead of breaking, so kind 2 never calls super.handleMessage.
                return;
            }

            case 3: {
                // Kind 3, set by the PayFragment constructor, only defers to Handler's default
                // handling.
                super.handleMessage(msg);
                break;
            }
            case 4: {
                super.handleMessage(msg);
                // obj must be a Map holding the payment result, or the cast throws.
                AliPayResult result = new AliPayResult((Map) msg.obj);
                String resultStatus = result.getResultStatus();

                // Only status "9000" takes the success path; any other value, including null,
                // shows the failure message.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showInfo("支付成功");
                    UserBean user = UserSession.getInstance().getUser();
                    user.setStatus(1);
                    // The stored fee is serviceFeeAmount minus virtualBalance; for example, 300 −
                    // 50 stores 250, and the updated user is then written back to the session.
                    BigDecimal bigDecimal = ((YearServiceFeePayFragment) target).serviceFeeAmount.subtract(new BigDecimal(((YearServiceFeePayFragment) target).virtualBalance));
                    user.setUserServiceFeeAmount(Double.parseDouble(String.valueOf(bigDecimal.doubleValue())));
                    UserSession.getInstance().setUser(user);
                    final Fragment parentFragment = ((YearServiceFeePayFragment) target).getParentFragment();
                    // Navigation goes through the parent when it is an RxSupportFragment,
                    // otherwise through the payment fragment itself.
                    if (parentFragment instanceof RxSupportFragment) {
                        ((RxSupportFragment) parentFragment).startWithPopTo(PayServiceRecordFragment.newInstance("年服务费记录"), HomeMainFragment.class, false);
                    } else {
                        ((YearServiceFeePayFragment) target).startWithPopTo(PayServiceRecordFragment.newInstance("年服务费记录"), HomeMainFragment.class, false);
                    }

                } else {
                    ToastUtils.showInfo("支付失败");
                }
                break;
            }
            case 5: {
                super.handleMessage(msg);
                AliPayResult result = new AliPayResult((Map) msg.obj);
                String resultStatus = result.getResultStatus();

                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showInfo("支付成功");
                    // Success schedules a runnable on this handler one second later; failure only
                    // shows a message.
                    postDelayed(new androidx.constraintlayout.helper.widget.a_2(this, 10), 1000);
                } else {
                    ToastUtils.showInfo("支付失败");
                }
                break;
            }
            case 6: {
                super.handleMessage(msg);
                // Only what 1 drives the polling loop; other values just reach the default
                // handler.
                if (msg.what == 1) {
                    LocationHelper vf = (LocationHelper) target;
                    Context context = vf.context;

                    vf.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                    // Without either location permission it returns before rescheduling, which
                    // ends the polling loop.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    List<String> providerList = vf.locationManager.getProviders(true);
                    // Providers alternate: a network request flips useNetwork to false so the next
                    // tick tries GPS, and a GPS request flips it back. If the chosen provider is
                    // not enabled, the flag stays and the same provider is tried again on the next
                    // tick.
                    if (vf.useNetwork) {
                        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            vf.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, vf.locationListener);
                            vf.useNetwork = false;
                        }
                    } else {
                        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            vf.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, vf.locationListener);
                            vf.useNetwork = true;
                        }
                    }
                    // Schedules the next tick five seconds later on vf.handler.
                    vf.handler.sendEmptyMessageDelayed(1, 5 * 1000);
                }
                break;
            }
            default: {
                // Any kind outside 0 to 6 is treated as a WheelView scroll animation, so the
                // target must be a WheelView.
                WheelView vf = (WheelView) target;

                vf.scroller.computeScrollOffset();
                int currY = vf.scroller.getCurrY();
                // delta is the movement since the previous frame; for example, lastScrollY 120 and
                // currY 100 scroll the wheel by 20.
                int delta = vf.lastScrollY - currY;
                vf.lastScrollY = currY;
                if (delta != 0) {
                    WheelView.doScroll(vf, delta);
                }
                // Within one pixel of the end, the scroller is forced to finish so that the loop
                // below stops.
                if (Math.abs(currY - vf.scroller.getFinalY()) < 1) {
                    vf.scroller.getFinalY();
                    vf.scroller.forceFinished(true);
                }
                // While scrolling continues, the same what is reposted immediately to drive the
                // next frame. Once finished, what 0 ends with justify and any other value with
                // finishScrolling.
                if (!vf.scroller.isFinished()) {
                    vf.handler.sendEmptyMessage(msg.what);
                } else if (msg.what == 0) {
                    vf.justify();
                } else {
                    vf.finishScrolling();
                }
            }

        }
    }

    /**
     * Kind 0 on the given looper; the receiver is held weakly so the handler does not keep it
     * alive.
     */
    public MessageHandler(Looper looper, MessageReceiver o) {
        super(looper);
        kind = DEFAULT_KIND;
        target = new WeakReference<>(o);
    }

    /**
     * The only constructor that selects kinds other than 0 and 3; target is held strongly and must
     * match the type that the chosen branch casts to.
     */
    public MessageHandler(Object o, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        target = o;
    }

    /**
     * Binds to the calling thread's looper, which Handler requires to exist.
     */
    public MessageHandler(MessageReceiver o) {
        kind = DEFAULT_KIND;
        target = new WeakReference<>(o);
    }

    /**
     * Kind 3 on the calling thread's looper.
     */
    public MessageHandler(PayFragment payFragment) {
        super();
        kind = 3;
        target = payFragment;
    }
}
