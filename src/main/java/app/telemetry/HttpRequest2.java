/*
 * Mutable request whose public fields are returned as they are by the HttpRequest getters; only
 * the base URL falls back to the superclass value.
 */
package app.telemetry;

import android.text.TextUtils;

import java.util.Map;

public final class HttpRequest2 extends HttpRequest {
    public Map headers = null;
    public Map params = null;
    public String url = "";
    public byte[] body = null;
    public String baseUrl = null;

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String getBaseUrl() {
        // A null or empty baseUrl both count as unset and defer to the superclass.
        return !TextUtils.isEmpty(this.baseUrl) ? this.baseUrl : super.getBaseUrl();
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }
}
