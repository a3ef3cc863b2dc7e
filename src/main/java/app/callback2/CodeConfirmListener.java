/*
 * Receives the code the user typed together with the dialog's phoneCode value.
 */
package app.callback2;

/** 确定验证码回调 */
public interface CodeConfirmListener {
    void onConfirm(String code, String phoneCode);
}
