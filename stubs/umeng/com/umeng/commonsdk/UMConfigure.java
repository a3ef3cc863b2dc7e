// Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.umsdk:common, not served): the
// analytics service is not part of this build, so these calls do nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
