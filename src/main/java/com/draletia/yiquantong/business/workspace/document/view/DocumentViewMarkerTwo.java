package com.draletia.yiquantong.business.workspace.document.view;

/**
 * 视图标识接口2
 */
public interface DocumentViewMarkerTwo {
}
