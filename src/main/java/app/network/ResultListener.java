/*
 * Receives an OCR result or an error message from ResultHandler.
 */
package app.network;

public interface ResultListener {
    //成功
    void onSuccess(Object result);
    //失败
    void onError(String errMsg);
}
