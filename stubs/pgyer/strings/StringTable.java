// Stand-in for the Pgyer SDK (com.pgyersdk, update/crash/feedback service; not served): the texts
// of its feedback (voice message) screen by number, as the project's feedback views ask for them.
package strings;

public final class StringTable {
    private StringTable() {
    }

    public static String get(int id) {
        switch (id) {
            case 1072:
                return "按住 说话";
            case 1073:
                return "松开 结束";
            case 1074:
                return "请先允许录音权限";
            case 1075:
                return "录音时间太短";
            case 1076:
                return "正在录音";
            default:
                return "";
        }
    }
}
