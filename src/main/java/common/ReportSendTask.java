package common;

import android.util.Log;

import errorreport.ErrorReportData;
import errorreport.ReportConfig;

/**
 * Sends an error report off the main thread (kind 5). The crash reporting service is not part of
 * this build, so the report is written to the log.
 */
public final class ReportSendTask implements Runnable {
    public final ReportConfig config;
    public final ErrorReportData data;
    public final int kind;

    public ReportSendTask(ReportConfig config, ErrorReportData data, int kind) {
        this.config = config;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.e("ReportSendTask", data.errorType + ": " + data.errorMessage);
    }
}
