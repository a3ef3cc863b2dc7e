/*
 * Delivers ResponseCallback's messages to a ResultListener on the given looper's thread, reading
 * msg.what by its own type. For type 0, what 1 is success and what 0 is an error. Otherwise what
 * 200 is success, and any other value is an error whose obj is the message text. A null listener
 * drops every message.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.draletia.yiquantong.business.entities.OCRIdCardResultEntity;
import com.draletia.yiquantong.business.entities.OCRLicenseResultEntity;

public final class ResultHandler extends Handler {

    //0: 身份证识别结果, 其他: 营业执照识别结果
    public final int type;

    public final ResultListener listener;

    public ResultHandler(@NonNull Looper looper, ResultListener l, int type) {
        super(looper);
        this.listener = l;
        this.type = type;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // The base Handler implementation is empty, so this call does not affect the dispatch
        // below.
        super.handleMessage(msg);
        if (type == 0) {
            //执行成功之后更新UI
            if (msg.what == 1) {
                if (listener != null) {
                    listener.onSuccess((OCRIdCardResultEntity) msg.obj);
                }

            } else if (msg.what == 0) {
                if (listener != null) {
                    listener.onError((String) msg.obj);
                }
            }
        } else {
            if (msg.what == 200) {
                if (listener != null) {
                    listener.onSuccess((OCRLicenseResultEntity) msg.obj);
                }

            } else if (listener != null) {
                listener.onError((String) msg.obj);
            }
        }
    }
}
