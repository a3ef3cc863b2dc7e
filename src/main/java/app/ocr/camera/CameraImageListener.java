/*
 * Turns a finished still capture into a cropped JPEG file and hands its path back to the caller.
 * It copies the image bytes, decodes them into activity.bitmap, crops a region, writes it under
 * savePath as imageType_fileName, then re-enables the take button and finishes the activity with
 * RESULT_OK and the path and type extras.
 */
package app.ocr.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;

import com.draletia.yiquantong.core.ocr.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class CameraImageListener implements ImageReader.OnImageAvailableListener {
    public final CameraActivity activity;

    public CameraImageListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {

        // 从ImageReader中获取图片
        Image image = reader.acquireLatestImage();
        // The bytes are copied out before the image is closed, which returns its buffer to the
        // reader; a JPEG image holds the whole encoded picture in its first plane.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        int length = buffer.remaining();
        byte[] bytes = new byte[length];
        buffer.get(bytes);

        // 关闭图片
        image.close();

        activity.bitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
        int height = activity.bitmap.getHeight();
        // The crop is height wide and two thirds of height tall, centred horizontally and starting
        // a sixth of the way down: a 4000x3000 decode gives x=500, y=500, 3000x2000.
        int width = activity.bitmap.getWidth();
        // 裁剪出中间区域
        Bitmap bitmap = Bitmap.createBitmap(activity.bitmap, (width - height) / 2, height / 6, height, height * 2 / 3);

        File dir = new File(activity.savePath);
        // If the directory neither exists nor can be created, the method ends with no file and no
        // result.
        if (dir.exists() || dir.mkdirs()) {
            File file = new File(dir, activity.imageType + "_" + activity.fileName);

            // 将图片保存到文件中
            try (FileOutputStream stream = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("JPEG compress failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.binding.take.setEnabled(true);
                return;
            }

            // 设置按钮为可使用状态
            activity.binding.take.setEnabled(true);

            // 返回图片路径和类型
            Bundle bundle = new Bundle();
            bundle.putString("path", file.getAbsolutePath());
            bundle.putString("type", activity.imageType);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

}
