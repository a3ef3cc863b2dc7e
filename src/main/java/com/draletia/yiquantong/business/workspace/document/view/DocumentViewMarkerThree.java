package com.draletia.yiquantong.business.workspace.document.view;

/**
 * 视图标识接口3
 */
public interface DocumentViewMarkerThree {
}
