/*
 * Converts WGS-84 longitude and latitude to GCJ-02 by adding an offset. transformLat and
 * transformLng build raw offsets from a polynomial-plus-sine series centred on 105°E, 35°N.
 * transform then scales those offsets to degrees for the local latitude before adding them.
 */
package app.network;

/**
 * 坐标转换：系统定位的 WGS-84 坐标转为国测局 GCJ-02 坐标（地图和接口使用）。
 * 中国境外的坐标不做偏移。
 */
public final class CoordTransform {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * @return {经度, 纬度}
     */
    public static double[] transform(double lng, double lat) {
        // For example, the point (2.35, 48.85) has a longitude below 72.004, so it comes back
        // unchanged in a new array.
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        // The raw offsets become degrees when divided by the arc length per radian at this
        // latitude. A and EE give the north-south radius through magic*sqrtMagic, and the
        // east-west radius through sqrtMagic and cos(radLat).
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lng + dLng, lat + dLat};
    }

    private static boolean outOfChina(double lng, double lat) {
        // The test is a box in degrees, and every point inside the box gets the offset.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private CoordTransform() {
    }
}
