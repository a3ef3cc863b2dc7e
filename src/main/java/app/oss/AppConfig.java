/*
 * Holds a static base URL setting. It also builds an OSS client by fetching an STS token and
 * mapping it through ImageListUploadFunction with a fixed endpoint.
 */
package app.oss;

import android.content.Context;

import com.draletia.yiquantong.business.requests.ImageListUploadFunction;
import com.draletia.yiquantong.business.requests.RequestHelper;

import io.reactivex.Observable;

import java.util.HashMap;

public final class AppConfig {
    public static final HashMap configMap;

    static {
        HashMap hashMap = new HashMap();
        configMap = hashMap;
        // This value is read back by getBaseUrl.
        hashMap.put("baseUrl", "http://static.example");
    }

    public static Observable createOssClient(Context context) {
        // The mapping runs only when the token Observable emits, so no client exists until the
        // result is subscribed to.
        return RequestHelper.getStsToken().map(new ImageListUploadFunction(context, "http://oss-cn-hangzhou.aliyuncs.com", 1));
    }

    public static String getBaseUrl() {
        return (String) configMap.get("baseUrl");
    }
}
