// Stand-in for android-zxingLibrary (cn.yipianfengye.android:zxing-library, not served): the scan
// screen as a fragment, under the names this project calls: c (the handler that hears the decode
// thread) and k (the callback told the decoded text, onMessage, or that nothing was found,
// onAction). It shows the layout given as argument "layout_id" (a SurfaceView preview_view and a
// ViewfinderView viewfinder_view), runs the camera preview and feeds frames to the project's decode
// thread (app.scan.DecodeThread) until a code is read.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.uuzuche.lib_zxing.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

import app.callback4.TextCallback;
import app.scan.DecodeThread;

import camera.CameraManager2;

import scanner.ViewfinderResultPointCallback;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    /** Hears the decode thread: decode_succeeded / decode_failed. */
    public Handler c;
    /** Told the decoded text (onMessage) or that no code was read (onAction). */
    public TextCallback k;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private boolean hasSurface;
    private DecodeThread decodeThread;
    private boolean done;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraManager2.init(requireContext());
        int layoutId = getArguments() != null ? getArguments().getInt("layout_id", -1) : -1;
        View root;
        if (layoutId != -1) {
            root = inflater.inflate(layoutId, container, false);
            surfaceView = root.findViewById(R.id.preview_view);
            viewfinderView = root.findViewById(R.id.viewfinder_view);
        } else {
            // When no "layout_id" argument is given, this stub builds the preview and the frame
            // view in code. The library inflates its own capture layout instead.
            FrameLayout frame = new FrameLayout(requireContext());
            surfaceView = new SurfaceView(requireContext());
            viewfinderView = new ViewfinderView(requireContext());
            frame.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root = frame;
        }
        c = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                onDecodeMessage(message);
            }
        };
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (surfaceView == null) {
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            startScanning(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        stopScanning();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            if (isResumed()) {
                startScanning(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void startScanning(SurfaceHolder holder) {
        if (decodeThread != null || done) {
            return;
        }
        CameraManager2 camera = CameraManager2.instance;
        try {
            camera.openDriver(holder);
        } catch (Exception e) {
            // No usable camera: the screen stays without a preview; the gallery still works.
            Log.w("CaptureFragment", "camera not available", e);
            camera.closeDriver();
            return;
        }
        decodeThread = new DecodeThread(this, null, null, new ViewfinderResultPointCallback(viewfinderView));
        decodeThread.start();
        try {
            decodeThread.handlerInitLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        camera.startPreview();
        camera.requestPreviewFrame(decodeThread.handler, R.id.decode);
        if (viewfinderView != null) {
            viewfinderView.invalidate();
        }
    }

    private void stopScanning() {
        CameraManager2 camera = CameraManager2.instance;
        if (camera != null) {
            camera.stopPreview();
        }
        if (decodeThread != null) {
            Message.obtain(decodeThread.handler, R.id.quit).sendToTarget();
            try {
                decodeThread.join(500L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            decodeThread = null;
        }
        if (c != null) {
            c.removeMessages(R.id.decode_succeeded);
            c.removeMessages(R.id.decode_failed);
        }
        if (camera != null) {
            camera.closeDriver();
        }
    }

    private void onDecodeMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            done = true;
            stopScanning();
            Result result = (Result) message.obj;
            if (k != null) {
                String text = result != null ? result.getText() : null;
                if (text != null && !text.isEmpty()) {
                    k.onMessage(text);
                } else {
                    k.onAction();
                }
            }
        } else if (message.what == R.id.decode_failed && decodeThread != null) {
            if (viewfinderView != null) {
                viewfinderView.invalidate();
            }
            CameraManager2.instance.requestPreviewFrame(decodeThread.handler, R.id.decode);
        }
    }
}
