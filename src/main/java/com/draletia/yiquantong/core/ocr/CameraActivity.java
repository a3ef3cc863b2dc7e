/*
 * Runs a landscape, full-screen capture screen that sizes a 4:3 preview, wires click and image
 * listeners, and opens a camera once permission is granted. On resume it either opens the camera
 * at once, when a valid preview surface exists, or checks permission and builds the views.
 * Building the views registers the surface callback, whose creation hook records the preview
 * surface and posts follow-up work. Camera objects live in public fields, and each helper is
 * constructed with the activity itself. On pause the session, device and image reader are closed
 * in that order.
 */
package com.draletia.yiquantong.core.ocr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;
import com.draletia.yiquantong.databinding.ActivityCameraBinding;

import app.ocr.camera.CameraClickListener;
import app.ocr.camera.CameraDeviceCallback;
import app.ocr.camera.CameraImageListener;
import app.ocr.camera.CameraSessionCallback;

import app.callback2.AlertDialogBuilder;

import permission.PermissionHelper;

import java.lang.reflect.Field;

/**
 * 相机采集
 *
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    public CameraDevice cameraDevice;//获取相机对象

    public ActivityCameraBinding binding;
    public CameraManager cameraManager;//相机管理者对象
    public CameraDeviceCallback cameraStateCallback;//相机的状态回调接口
    public CaptureRequest captureRequest;//这是一个不可变的，程序传递给相机捕捉参数的不可变的包
    public CaptureRequest.Builder captureBuilder;
    public CameraCaptureSession captureSession;//通道
    public CaptureRequest.Builder previewBuilder;
    public ImageReader imageReader;//用于接收图像数据，这些图像数据来自相机。
    public Bitmap bitmap;//bitmap对象
    public Surface previewSurface, imageReaderSurface;
    /**
     * Filled from the "path", "name" and "type" intent extras in initViews, each replaced by a
     * fallback when absent; with no extras the path becomes the app cache directory and the name
     * default.jpg.
     */
    public String savePath, fileName, imageType;
    public CameraSessionCallback captureHelper;
    public final static int DEFAULT_INT = 0;
    public boolean isReady;

    /**
     * Runs from onResume whenever permission is present and no valid preview surface exists, so
     * the layout, listeners and ImageReader are rebuilt on each such resume.
     */
    public final void initViews() {
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if (intent != null) {
            savePath = intent.getStringExtra("path");
            fileName = intent.getStringExtra("name");
            imageType = intent.getStringExtra("type");
        }

        if (savePath == null) {
            savePath = getCacheDir().getPath();
        }
        if (fileName == null) {
            fileName = "default.jpg";
        }
        if (imageType == null) {
            imageType = "defauiv_backlt";
        }
        Log.e("TAG", savePath + "/" + fileName + "_" + imageType);
        //点击返回
        binding.ivBack.setOnClickListener(new CameraClickListener(this, 0));
        //点击拍照
        binding.take.setOnClickListener(new CameraClickListener(this, 1));
        //点击光照
        binding.light.setOnClickListener(new CameraClickListener(this, 2));
        //设置预览view的参数  根据OCR要求设置4:3 或者3:4的预览窗口
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        //获取状态栏高度
        int statusBarHeight = 0;
        // The status bar height is read reflectively from the platform's internal dimension
        // resource; if any step throws, it stays 0 and the full display height is used.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example on a 1920x1080 display with a 63-pixel status bar: surfaceHeight is 1017, the
        // width is 1920, and the smaller side is 1017, so the preview becomes 1356 by 1017.
        int surfaceHeight = height - statusBarHeight;
        int surfaceWidth = dm.widthPixels;
        int minSurface = Math.min(surfaceHeight, surfaceWidth);

        //预览view的宽和高
        int height_view = minSurface;
        // The shorter side becomes the height, and the width is 4/3 of it with integer division,
        // e.g. 1017*4/3 = 1356.
        int width_view = minSurface * 4 / 3;//4 : 3 的比例

        // The border view and the surface view get the same width and height, so both match.
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) binding.borderView.getLayoutParams();
        params1.width = width_view;
        params1.height = height_view;
        binding.borderView.setLayoutParams(params1);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.surfaceView.getLayoutParams();
        params.width = width_view;
        params.height = height_view;
        binding.surfaceView.setLayoutParams(params);

        // Registered here, so surfaceCreated can only fire after initViews has run.
        binding.surfaceView.getHolder().addCallback(this);
        //参数1:宽、参数2:高、参数3:格式、参数4:最大同时存在的buff数量
        imageReader = ImageReader.newInstance(1000, 1000, ImageFormat.JPEG, 2);
        //是否有新数据
        imageReader.setOnImageAvailableListener(new CameraImageListener(this), null);

        //获取图像Surface来自ImageReader
        imageReaderSurface = imageReader.getSurface();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Locks the screen to landscape, where the wider-than-tall preview fits.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 横向
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // On leaving, the requested orientation is set back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖向
    }

    @Override
    public final void onPause() {
        // Closes the session, then the device, then the reader, each guarded against null because
        // the camera may never have opened.
        if (captureSession != null)
            captureSession.close();
        if (cameraDevice != null)
            cameraDevice.close();
        if (imageReader != null)
            imageReader.close();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        //打开相机
        if (previewSurface != null && previewSurface.isValid()) {
            // A live surface means the views already exist, so only the camera needs reopening.
            openCamera();
        } else {
            //判断相机权限
            if (!PermissionHelper.hasPermission(this, Manifest.permission.CAMERA)) {
                // Without camera permission, a dialog explains the need and hands its result to
                // MultiTypeCallback with code 7; initViews is not called on this path.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                alertDialogBuilder.title = "权限申请";
                alertDialogBuilder.content = "OCR技术需要获取拍照权限";
                alertDialogBuilder.callback = new MultiTypeCallback(this, 7);
                alertDialogBuilder.show(getSupportFragmentManager());
            } else {
                initViews();
            }
        }
    }

    //打开相机
    public final void openCamera() {
        //实例化
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        cameraStateCallback = new CameraDeviceCallback(this);
        // Opens the first id in the manager's list with the state callback; access failures are
        // only printed.
        try {
            // Returns silently without permission, before the camera list is touched.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            //获取相机id
            String cameraId = cameraManager.getCameraIdList()[DEFAULT_INT];
            //相机状态监听
            cameraManager.openCamera(cameraId, cameraStateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Keeps the surface so onResume can tell a live preview from a missing one.
        previewSurface = holder.getSurface();
        new Handler().post(new androidx.constraintlayout.helper.widget.a_2(this, 14));
    }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared so the next onResume takes the permission check and initViews path instead of
        // opening the camera directly.
        previewSurface = null;
    }
}
