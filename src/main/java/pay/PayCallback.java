package pay;

/**
 * Told the result of a WeChat or Alipay payment; pay screens register with
 * WXPayEntryActivity.payListeners.
 */
public interface PayCallback {
    void onPaySuccess();

    void onPayFailure(String message);

    void onPayCancel();
}
