/*
 * Sends one POST request in the background and collects the outcome into a map, then unregisters a
 * connection receiver when done. doInBackground builds device parameters, opens the connection,
 * and stores the HTTP status under status and the body under response. onPostExecute then runs on
 * the main thread with that map.
 */
package app.upload;

import android.os.AsyncTask;

import com.pgyersdk.PgyerProvider;

import java.net.HttpURLConnection;
import java.util.HashMap;

import app.telemetry.DeviceInfoUtil;

import helper.DensityUtils;

import http.RequestBuilder2;

import network.ConnectionMonitor;

public final class UploadTask extends AsyncTask<Void, Void, HashMap<String, String>> {
    public HttpURLConnection connection = null;
    public final HashMap<String, String> result = new HashMap<>();

    @Override // android.os.AsyncTask
    public final HashMap<String, String> doInBackground(Void[] voidArr) {
        Void[] voidArr2 = voidArr;
        try {
            try {
                HashMap<String, String> params = DeviceInfoUtil.buildRequestParams();
                RequestBuilder2 build2 = new RequestBuilder2();
                build2.method = "POST";
                build2.addParams(params, PgyerProvider.a);
                this.connection = build2.build();
                this.connection.connect();
                this.result.put("status", String.valueOf(this.connection.getResponseCode()));
                this.result.put("response", DensityUtils.readResponse(this.connection));
            } catch (Exception e) {
                e.printStackTrace();
                if (this.connection == null) {
                    return this.result;
                }
            }
            this.connection.disconnect();
            return this.result;
        } catch (Throwable th) {
            // Throwables that are not Exceptions still disconnect an open connection before being
            // rethrown.
            if (this.connection != null) {
                this.connection.disconnect();
            }
            throw th;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(HashMap<String, String> hashMap) {
        super.onPostExecute(hashMap);
        // The same PgyerProvider.a value that was passed into the request is handed to
        // unregisterReceiver here once the task finishes, whatever the map holds.
        ConnectionMonitor.unregisterReceiver(PgyerProvider.a);
    }
}
