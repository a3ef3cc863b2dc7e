package com.draletia.yiquantong.core.app;

/**
 * 强制更新信息。调用方不读取其中的字段。
 */
public class ForceUpdateEntity {
}
