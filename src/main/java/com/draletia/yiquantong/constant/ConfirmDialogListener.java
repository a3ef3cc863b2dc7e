/*
 * Provides a confirmation callback whose positive and negative actions both do nothing.
 */
package com.draletia.yiquantong.constant;

import app.callback2.ConfirmCallback;

/**
 * 空实现的确认回调
 */
public final class ConfirmDialogListener implements ConfirmCallback {

	@Override
	public final void positive() {

	}

	@Override
	public final void negative() {

	}
}
