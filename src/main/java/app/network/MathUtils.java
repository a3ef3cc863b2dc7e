/*
 * Forwards to Math.toRadians; for example, 180 degrees gives π.
 */
package app.network;

/**
 * 数学换算
 */
public final class MathUtils {

    /**
     * 角度转弧度
     */
    public static double toRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    private MathUtils() {
    }
}
