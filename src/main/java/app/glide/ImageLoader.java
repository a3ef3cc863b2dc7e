/*
 * Loads remote images into ImageViews through Glide. Every loader starts from
 * defaultRequestOptions, so all share the same placeholder and error image. The Activity, Fragment
 * and Context loaders first check isWifiConnected and the "wifi" preference, and return without
 * loading when both say no. loadRoundedImage skips that check and adds a center-crop-then-round
 * transformation. The Fragment loader also picks a request manager based on the calling thread.
 */
package app.glide;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CircleImageView;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.util.DensityUtils;
import app.util.SpUtils;

/**
 * Glide加载图像类.
 */
public final class ImageLoader {
    /**
     * Builds a new options object on every call, so the transform that loadRoundedImage adds stays
     * on that one request and never reaches the other loaders.
     */
    public static RequestOptions defaultRequestOptions() {
        return (RequestOptions) ((RequestOptions) new RequestOptions().placeholder(R.mipmap.ic_default_square))
                .error(R.mipmap.ic_default_square);
    }

    /**
     * 加载网络图片
     *
     * @param activity  Activity
     * @param imageView ImageView
     * @param url       图片URL
     */
    public static void loadImageFromActivity(Activity activity, ImageView imageView, String url) {
        // The load is skipped only when the device is off Wi-Fi and the "wifi" preference is
        // false. A missing preference reads as true, so loads go ahead by default. When skipped,
        // imageView is never touched and keeps whatever it showed before.
        if (!isWifiConnected(activity) && !SpUtils.getPreferences().getBoolean("wifi", true)) {
            return;
        }
        // The application context gives Glide's application-level request manager, so this request
        // is not bound to the activity's lifecycle.
        Glide.with(activity.getApplicationContext())
                .load(url)
                .apply(defaultRequestOptions())
                .into(imageView);
    }

    /**
     * 圆角加载.
     *
     * @param activity  Activity
     * @param imageView ImageView
     * @param url       图片URL
     */
    public static void loadRoundedImage(FragmentActivity activity, ImageView imageView, String url) {
        // The pixel value from DensityUtils goes into RoundedCornersTransform, whose constructor
        // multiplies its argument by the system display density. CenterCrop runs first, so the
        // corners are rounded on the cropped bitmap.
        int dp2px = DensityUtils.dp2px(activity, 5.0f);
        //使用Glide框架加载图片
        Glide.with(activity.getApplicationContext())
                .load(url)
                .apply(defaultRequestOptions().transform(new MultiTransformation(new com.bumptech.glide.load.Transformation[]{new CenterCrop(), new RoundedCornersTransform(dp2px)})))//圆角图片
                .into(imageView);
    }

    /**
     * 判断当前是否为WIFI连接
     *
     * @param context Context
     */
    public static boolean isWifiConnected(Context context) {
        // With no context, the method reports no Wi-Fi, and callers then rely on the "wifi"
        // preference alone.
        if (context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case falls through
        // to false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            // Being of the Wi-Fi type is not enough; the network must also report itself
            // available.
            return networkInfo.isAvailable();
        }
        return false;
    }

    /**
     * 加载网络图片
     *
     * @param fragment  Fragment
     * @param imageView ImageView
     * @param url       图片URL
     */
    public static void loadImageFromFragment(Fragment fragment, CircleImageView imageView, String url) {
        // Same gate as loadImageFromActivity; a detached fragment yields a null context, which
        // isWifiConnected treats as not on Wi-Fi.
        if (!isWifiConnected(fragment.getContext()) && !SpUtils.getPreferences().getBoolean("wifi", true)) {
            return;
        }
        RequestManagerRetriever retriever = Glide.get(fragment.getContext()).getRequestManagerRetriever();
        // This check runs before any later use of the fragment's context and stops the load with
        // an explicit message instead.
        if (fragment.getContext() == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        RequestManager requestManager;
        // 非主线程时使用 Application 级别的 RequestManager
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.get(fragment.getContext().getApplicationContext());
        } else {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Context context = fragment.getContext();
            Glide glide = Glide.get(context.getApplicationContext());
            requestManager = retriever.get(fragment);
        }
        requestManager
                .load(url)
                .apply(defaultRequestOptions())
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param context   Context
     * @param imageView ImageView
     * @param url       图片URL
     */
    public static void loadImageFromContext(Context context, String url, ImageView imageView) {

        // Same Wi-Fi and preference gate as the other loaders.
        if (!isWifiConnected(context) && !SpUtils.getPreferences().getBoolean("wifi", true)) {
            return;
        }

        // The retriever hands back a request manager that matches the kind of context passed in.
        Glide.get(context).getRequestManagerRetriever()
                .get(context)
                .load(url)
                .apply(defaultRequestOptions())
                .into(imageView);
    }
}
