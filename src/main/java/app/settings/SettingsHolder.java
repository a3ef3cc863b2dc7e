package app.settings;

import app.config.DefaultSettings;

/**
 * 默认设置提供类
 */
public abstract class SettingsHolder {
    // 配置对象
    public final static DefaultSettings settings = new DefaultSettings();
}
