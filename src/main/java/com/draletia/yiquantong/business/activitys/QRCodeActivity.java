/*
 * Runs a QR code scanner inside the fl_my_container frame, with buttons for the flashlight,
 * exiting and picking an image from the gallery. initView checks the camera permission and, if it
 * is missing, shows a dialog explaining why the camera is needed. It then creates analyzeCallback,
 * and only after that shows the capture fragment, because showCaptureFragment hands that field to
 * the fragment. The callbacks are QRCodeResultListener and QRCodeClickListener instances told
 * apart by an integer index: 0 to 3 for results and 0 to 2 for clicks.
 */
package com.draletia.yiquantong.business.activitys;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.QRCodeClickListener;
import app.callbacks2.QRCodeResultListener;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.core.app.BaseCompatActivity;
import com.draletia.yiquantong.databinding.FragmentMyCaptureBinding;

import app.callback2.AlertDialogBuilder;

import permission.PermissionHelper;

import app.util.PictureSelectorHelper;

public class QRCodeActivity extends BaseCompatActivity {
    public static final int DEFAULT_FLAG = 0x00;

    public FragmentMyCaptureBinding binding;

    @Override
    public final View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_my_capture, null, false);
        // Four views are required; each lookup updates id first, so a failure reports the one that
        // is missing.
        int id = R.id.fl_my_container;
        FrameLayout flMyContainer = ViewBindings.findChildViewById(view, id);
        if (flMyContainer != null) {
            id = R.id.iv_exit;
            ImageView ivExit = ViewBindings.findChildViewById(view, id);
            if (ivExit != null) {
                id = R.id.tv_flashlight;
                CheckedTextView tvFlashlight = ViewBindings.findChildViewById(view, id);
                if (tvFlashlight != null) {
                    id = R.id.tv_gallery;
                    TextView tvGallery = ViewBindings.findChildViewById(view, id);
                    if (tvGallery != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new FragmentMyCaptureBinding(root, ivExit, tvFlashlight, tvGallery);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The result listener with index 0; the dialog, the scanner and the gallery use indexes 1, 2
     * and 3 of the same class.
     */
    public final QRCodeResultListener permissionCallback = new QRCodeResultListener(this, 0);

    /**
     * 分析结果回调
     */
    public QRCodeResultListener analyzeCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The dialog is shown in addition to the scanner setup below, not instead of it; its
        // outcome goes to the listener with index 1.
        if (!PermissionHelper.hasPermission(this, Manifest.permission.CAMERA)) {
            AlertDialogBuilder dialog = new AlertDialogBuilder();
            dialog.title = "权限申请";
            dialog.content = "为了识别身份信息（姓名和身份证号码）,扫一扫需要获取拍照权限";
            dialog.callback = new QRCodeResultListener(this, 1);
            dialog.show(getSupportFragmentManager());
        }

        // Must be assigned before showCaptureFragment, which copies this reference into the
        // fragment; swapping the two lines would hand the fragment null.
        analyzeCallback = new QRCodeResultListener(this, 2);
        showCaptureFragment();

        // Index 0 goes to the flashlight toggle, 1 to the exit icon and 2 to the gallery picker.
        binding.tvFlashlight.setOnClickListener(new QRCodeClickListener(this, 0));
        binding.ivExit.setOnClickListener(new QRCodeClickListener(this, 1));
        binding.tvGallery.setOnClickListener(new QRCodeClickListener(this, 2));
    }

    public final void showCaptureFragment() {
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        int layoutId = R.layout.my_camera;
        // The custom camera layout reaches CaptureFragment only through the layout_id argument in
        // its Bundle.
        if (layoutId != -1) {
            Bundle args = new Bundle();
            args.putInt("layout_id", layoutId);
            captureFragment.setArguments(args);
        }
        captureFragment.k = analyzeCallback;
        // replace removes any fragment already in the frame, so a second call puts a fresh scanner
        // in place of the old one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    /**
     * 打开相册选择照片
     */
    public final void openImagePicker() {
        // The chosen picture is delivered to the result listener with index 3.
        PictureSelectorHelper.openGallery2(this).forResult(new QRCodeResultListener(this, 3));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
