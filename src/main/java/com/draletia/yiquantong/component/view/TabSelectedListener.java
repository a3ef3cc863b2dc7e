package com.draletia.yiquantong.component.view;

/**
 * Listener type a BottomBar accepts for tab changes.
 */
public interface TabSelectedListener {
}
