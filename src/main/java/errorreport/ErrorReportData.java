package errorreport;

/**
 * One error report: which app, whether it was a crash, and the error's type and text.
 */
public final class ErrorReportData {
    public String appId;
    public String appCode;
    public boolean isCrash;
    public String deviceInfo;
    public String extraInfo;
    public String remark;
    public String note;
    public String errorType;
    public String errorMessage;
}
