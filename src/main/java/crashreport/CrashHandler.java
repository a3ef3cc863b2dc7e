/*
 * Process-wide crash handler, used as a single instance, that turns a Throwable into one text line
 * holding app version, OS release, SDK level, vendor, model and full stack trace. The same text is
 * sent twice: once as an ErrorReportData on a new background thread, and once through
 * RequestHelper with a subscriber. On an uncaught exception it reports, starts an app action
 * thread, waits, then kills its own process.
 */
package crashreport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.fragments.AppActionRunnable;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.VisitCallbackSubscriber;
import com.draletia.yiquantong.core.app.BaseApplication;

import java.util.ConcurrentModificationException;

import common.ReportSendTask;
import errorreport.ErrorReportData;
import errorreport.ReportConfig;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Assigned outside this class and passed to the report subscriber; it stays null if nothing
     * sets it.
     */
    public Context context;
    public static final CrashHandler INSTANCE = new CrashHandler();
    private CrashHandler() {
    }

    // 报告异常
    public final void reportCrash(Throwable e) {
        // 这些异常不上报
        if (e instanceof SecurityException) {
            // Security, concurrent-modification and illegal-state exceptions, including their
            // subclasses, return here with nothing sent.
            return;
        }
        else if (e instanceof ConcurrentModificationException) {
            return;
        }
        else if (e instanceof IllegalStateException) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Despite the variable name, this holds the package name, which is used to look up the
        // installed PackageInfo and its versionName.
        String appVersion = BaseApplication.instance.getPackageName();
        /** 获取当前应用版本名称 */
        PackageInfo packageInfo = null;
        try {
            packageInfo = BaseApplication.instance.getPackageManager().getPackageInfo(appVersion, 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        String exceptionCode = e.getClass().getCanonicalName();
        // Full stack trace text, including causes, as formatted by android.util.Log.
        String exceptionMessage = Log.getStackTraceString(e);

        sb.append("App Version\uff1a");
        sb.append(packageInfo.versionName);
        sb.append("    ");

        sb.append("OS Version\uff1a");
        sb.append(Build.VERSION.RELEASE);
        sb.append("    ");

        sb.append("SDK");
        sb.append(Build.VERSION.SDK_INT);
        sb.append("    ");

        sb.append("Vendor: ");
        sb.append(Build.MANUFACTURER);
        sb.append("    ");

        sb.append("Model: ");
        sb.append(Build.MODEL);
        sb.append("    ");
        sb.append("stackTrace: ");
        sb.append(exceptionMessage);
        String crashContent = sb.toString();

        // 异常信息
        ErrorReportData crashBean = new ErrorReportData();
        crashBean.appId = "";
        crashBean.appCode = "25";
        crashBean.isCrash = true;
        crashBean.deviceInfo = "";
        crashBean.extraInfo = "";
        crashBean.remark = "";
        crashBean.note = "";
        crashBean.errorType = exceptionCode;
        crashBean.errorMessage = crashContent;

        // 异常上报配置
        ReportConfig crashConfig = new ReportConfig();

        // 在后台线程发送
        new Thread(new ReportSendTask(crashConfig, crashBean, 5)).start();

        // The second send of the same text; the subscriber receives this handler and the context
        // field.
        Helpers.onMainThread(RequestHelper.reportException(exceptionCode, sb.toString())).subscribe(new VisitCallbackSubscriber(this, context, 6));
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        String message = "uncaughtException " + Thread.currentThread().getName();
        TextUtils.isEmpty(message);
        // The report only starts its senders; the sleep below gives them and the app action thread
        // 2.5 seconds to run before the process ends.
        reportCrash(throwable);
        new Thread(new AppActionRunnable(1)).start();
        try {
            Thread.sleep(2500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Kills the process by its own pid; System.exit follows in case the VM is still running.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
