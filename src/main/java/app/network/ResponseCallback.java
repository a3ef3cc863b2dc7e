/*
 * Turns an OkHttp OCR response into Messages for a ResultHandler, parsing the body with fastjson
 * into an ID-card result when type is 0 and a licence result otherwise. Failures and non-200
 * replies call handleMessage directly on OkHttp's callback thread. Parsed results go through
 * sendMessage and reach the handler's looper. The handler should be built with the same type,
 * since it reads the what codes by its own type.
 */
package app.network;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.OCRIdCardResultEntity;
import com.draletia.yiquantong.business.entities.OCRLicenseResultEntity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback implements Callback {

    //0: 身份证识别结果, 其他: 营业执照识别结果
    public final int type;

    public final Handler handler;

    public ResponseCallback(int type, ResultHandler handler) {
        this.type = type;
        this.handler = handler;
    }
    //okhttp3.Callback 内置方法
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {

        Message msg = new Message();
        msg.what = 0;
        msg.obj = e.getMessage();
        this.handler.handleMessage(msg);

    }
    //OKhttp3的回调方法被调用
    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        if (type == 0) {
            if (response.code() != 200) {

                Message msg = new Message();
                msg.what = 0;
                msg.obj = response.message();
                this.handler.handleMessage(msg);

            } else {
                //简单的json处理
                OCRIdCardResultEntity result = null;
                // If reading the body fails, result stays null and what 1 is still sent, so the
                // listener's onSuccess receives null.
                try {
                    String jsonString = response.body() != null? response.body().string() : null;
                    result = JSON.parseObject(jsonString, OCRIdCardResultEntity.class);
                } catch (IOException e) {

                    e.printStackTrace();

                }
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                this.handler.sendMessage(msg);
            }
        } else {
            int code = response.code();
            if (code != 200) {

                Message msg = new Message();
                // For licence requests, what carries the HTTP status, e.g. 404, which the handler
                // treats as an error because it is not 200.
                msg.what = code;
                msg.obj = response.message();
                this.handler.handleMessage(msg);

            } else {
                //简单的json处理
                OCRLicenseResultEntity result = null;
                try {
                    String jsonString = response.body() != null? response.body().string() : null;
                    result = JSON.parseObject(jsonString, OCRLicenseResultEntity.class);
                } catch (IOException e) {

                    e.printStackTrace();

                }
                // A licence reply whose body cannot be read produces no message, so the listener
                // hears nothing.
                if (result != null) {
                    Message msg = new Message();
                    msg.what = 200;
                    msg.obj = result;
                    this.handler.sendMessage(msg);
                }
            }
        }
    }
}
