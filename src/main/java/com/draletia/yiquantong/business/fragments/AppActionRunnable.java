/*
 * Runnable whose type picks one app-wide action. Type 0 ends the process, and type 1 shows a
 * custom exception toast on the current thread. Types 2, 3, 4 and any other value all clear the
 * stored user and post a ResetEvent on the default EventBus.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.core.app.BaseApplication;

import app.event.ResetEvent;
import app.session.UserSession;

public final class AppActionRunnable implements Runnable {
    public final int type;

    public AppActionRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                System.exit(0);
                return;
            case 1:
                // Looper.prepare lets the toast be shown from a thread without a looper
                Looper.prepare();
                Toast toast = new Toast(BaseApplication.instance);
                toast.setGravity(17, 0, 0);
                toast.setView(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.toast_exception, null));
                toast.show();
                // Looper.loop runs this thread's message queue until the looper quits, so the
                // toast can be displayed but this call does not return before then. Looper.prepare
                // above also throws if the thread already has a looper.
                Looper.loop();
                return;
            case 2:
                // The session is cleared before ResetEvent is posted, so subscribers already see
                // no current user.
                UserSession.getInstance().clearUser();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ResetEvent());
                return;
            case 3:
                UserSession.getInstance().clearUser();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ResetEvent());
                return;
            case 4:
                UserSession.getInstance().clearUser();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ResetEvent());
                return;
            default:
                UserSession.getInstance().clearUser();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ResetEvent());
                return;
        }
    }
}
