/*
 * OkHttp interceptor that rewrites each request passing through it. It sets fixed Accept and
 * User-Agent headers, and adds a Bearer token when one is stored. It rebuilds the URL so that
 * generated app, user, device and signature query parameters come first and the original query
 * parameters follow. A POST form body is turned into a JSON object. Values come from preferences,
 * the user session, the package manager and DeviceIdUtil on every call, so nothing is kept between
 * requests.
 */
package app.network.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.core.app.BaseApplication;

import app.network.DeviceIdUtil;
import app.session.UserSession;
import app.util.SignUtils;
import app.util.SpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ApiRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        // An empty token, which is also the default when the key is missing, means no
        // Authorization header is added.
        String token = SpUtils.getString("device_token", "");
        Request request = chain.request();
        Request.Builder path = request.newBuilder().method(request.method(), request.body());
        path.addHeader("Content-Type", "UTF-8");
        path.addHeader("Accept", "application/json");
        // Removing before adding leaves the WebView default as the only User-Agent value on the
        // rebuilt request.
        path.removeHeader("User-Agent");
        path.addHeader("User-Agent", WebSettings.getDefaultUserAgent(BaseApplication.instance));
        if (!TextUtils.isEmpty(token)) {
            path.addHeader("Authorization", "Bearer " + token);
        }
        String strUrl =  request.url().toString();
        String[] split = strUrl.split("\\?");
        Context context = BaseApplication.appInstance;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String versionName = packageInfo.versionName;
        long nowTimestamp = System.currentTimeMillis();

        // The parameter order is fixed: os, v and app (both set to the version name), timestamp,
        // uuid when present, version_code, site_id when present, deviceId, nonce_str and sign. The
        // leading "?" takes the place of the original separator.
        StringBuilder builder = new StringBuilder();
        builder.append("?os=Android");
        builder.append("&v=");
        builder.append(versionName);
        builder.append("&app=");
        builder.append(versionName);
        builder.append("&timestamp=");
        builder.append(nowTimestamp);

        UserBean userBean = UserSession.getInstance().getUser();
        String uuid = "";
        if (userBean != null) {
            uuid = userBean.getUuid();
        }

        if (!TextUtils.isEmpty(uuid)) {
            builder.append("&uuid=");
            builder.append(uuid);
        }

        // version_code is the constant 217 and is not read from packageInfo.
        builder.append("&version_code=");
        builder.append(217);

        String siteIdString = UserSession.getInstance().getSiteIdString();
        if (!TextUtils.isEmpty(siteIdString)) {
            builder.append("&site_id=");
            builder.append(siteIdString);
        }
        builder.append("&deviceId=");
        String deviceId = DeviceIdUtil.getDeviceId(BaseApplication.appInstance);
        builder.append(deviceId);
        // A random UUID with its dashes removed gives a fresh 32-character nonce for each request.
        String nonce_str = UUID.randomUUID().toString().replaceAll("-", "");
        builder.append("&nonce_str=");
        builder.append(nonce_str);
        // The signature input is only the version name, timestamp and nonce, not the path, the
        // original query or the body.
        String sign = SignUtils.sign(versionName, nowTimestamp, nonce_str);
        builder.append("&sign=");
        builder.append(sign);



        String appendParams = builder.toString();
        String url = split[0] + appendParams;
        if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
            String query = split[1];
            Map<String, String> queryMapTemp =new HashMap<>();
            String[] parameters = query.split("&");//获得键值
            for(String parameter : parameters) {//获取每个键值
                // "k" without "=" and "k=" with an empty value are dropped, "k=a=b" keeps only
                // "a", and a repeated key keeps its last value.
                String[] keyVal = parameter.split("=");
                //获取每个具体键值
                if(keyVal.length>1) {
                    queryMapTemp.put(keyVal[0], keyVal[1]);//存入map
                }
            }
            StringBuilder paramSbuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : queryMapTemp.entrySet()){
                paramSbuilder.append(entry.getKey());
                paramSbuilder.append("=");
                paramSbuilder.append(entry.getValue());
                paramSbuilder.append("&");
            }
            // When every pair was dropped, nothing is appended after the generated parameters.
            if (paramSbuilder.length() > 0){
                paramSbuilder.deleteCharAt(paramSbuilder.lastIndexOf("&"));
                url = url + "&" + paramSbuilder.toString();
            }

        }
        request = path.url(url).build();
        // Only a POST with a FormBody is converted; other methods and body types go on with only
        // the URL and headers changed.
        if ("POST".equals(request.method())) {

            if (request.body() instanceof FormBody){

                FormBody body = (FormBody) request.body();
                Map<String, String> bodyMap = new HashMap<>();

                // Form fields name=a and age=3 become {"name":"a","age":"3"}, so every value is
                // sent as a JSON string and a repeated field name keeps its last value.
                MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

                for(int i = 0;i<body.size();i++){

                    bodyMap.put(body.name(i),body.value(i));

                }

                //重新生成body
                RequestBody newBody = RequestBody.create(mediaType,new Gson().toJson(bodyMap));
                request = request.newBuilder().method(request.method(),newBody).build();
                return chain.proceed(request);


            }
        }

        return chain.proceed(request);
    }


}
