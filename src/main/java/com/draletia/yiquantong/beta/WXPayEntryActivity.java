/*
 * Receives the pay result that the WeChat Open SDK delivers to this activity and passes it to
 * every listener in the static payListeners list. Both onCreate and onNewIntent hand the current
 * intent to the SDK, which calls back onResp. onResp turns the error code into a success, cancel
 * or failure call on each listener, then closes the screen.
 */
package com.draletia.yiquantong.beta;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.draletia.yiquantong.R;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Pay screens waiting for the result; each is told of it.
     */
    public static final java.util.List<pay.PayCallback> payListeners = new java.util.ArrayList<>();

    /**
     * Created in onCreate; onNewIntent uses it too, so it depends on onCreate having run first.
     */
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest result rather than
        // the one that first created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        // The result code is logged and handed to the waiting pay screens: 0 paid, -2 cancelled,
        // anything else failed.
        Log.d("MicroMsg.SDKSample.WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
        // The loop runs over a copy, so a listener can remove itself from payListeners during its
        // callback without breaking the iteration.
        for (pay.PayCallback listener : new java.util.ArrayList<>(payListeners)) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onPaySuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onPayCancel();
            } else {
                listener.onPayFailure(resp.errStr);
            }
        }
        // The activity exists only to relay the result, so it closes once every listener has been
        // told.
        finish();
    }
}
