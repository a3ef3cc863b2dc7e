/*
 * Exposes one shared instance and two static g_2 values, one reassignable and one fixed at class
 * load.
 */
package app.config;

import n.g_2;

/**
 * 应用配置.
 */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();
    public static g_2 cacheSpec;
    public static final g_2 defaultCacheSpec = new g_2(null, 20, null, null);

    private AppConfig() {
    }
}
