// Stand-in for android-zxingLibrary (cn.yipianfengye.android:zxing-library, not served): the
// luminance of a crop of a YUV preview frame (PlanarYUVLuminanceSource), under the names this
// project reads: yuvData, dataWidth, left, top. The Y plane comes first, one byte per pixel.
package camera;

import com.google.zxing.LuminanceSource;

public final class PlanarYUVSource extends LuminanceSource {
    public final byte[] yuvData;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public PlanarYUVSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        byte[] matrix = new byte[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, (y + top) * dataWidth + left, matrix, y * width, width);
        }
        return matrix;
    }
}
