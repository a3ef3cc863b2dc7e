/*
 * Runs the countdown shown by a CountDownView. Every 500 ms it writes the remaining seconds
 * through the view's format string. On finish it restores the hint text, clears isCounting and
 * enables the view again.
 */
package app.callback3;

import android.os.CountDownTimer;

import com.draletia.yiquantong.business.widget.CountDownView;

public final class CountDownViewTimer extends CountDownTimer {
    public final CountDownView countDownView;

    public CountDownViewTimer(CountDownView countDownView, long param) {
        super(param, 500L);
        this.countDownView = countDownView;
    }

    @Override
    public void onFinish() {
        CountDownView countDownView = this.countDownView;
        countDownView.setText(countDownView.hintText);
        countDownView.isCounting = false;
        countDownView.setEnabled(true);
    }


    @Override
    public void onTick(long millisUntilFinished) {
        CountDownView countDownView = this.countDownView;
        // Adding one rounds the seconds up: 4300 ms left shows 5 and 300 ms left shows 1, so the
        // label never reads 0 before onFinish runs.
        countDownView.setText(String.format(countDownView.timeStrFormat, millisUntilFinished / 1000 + 1));
    }
}
