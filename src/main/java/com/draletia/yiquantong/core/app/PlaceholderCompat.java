/*
 * Declares an empty final class with no fields or methods.
 */
package com.draletia.yiquantong.core.app;

public final class PlaceholderCompat {
}
