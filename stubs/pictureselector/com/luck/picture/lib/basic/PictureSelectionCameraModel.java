// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): taking
// a picture or a video with the system camera app. The camera is a device: the shot comes back from
// whatever app answers the capture intent, is saved in the app's own Pictures/Movies folder and is
// handed to the listener (after the compressor, for pictures); no camera app means onCancel.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Starts whatever camera app answers the capture intent from a headless fragment and passes the
 * saved shot, or onCancel, to the listener through PictureSelector.deliver. Unlike the library,
 * setLanguage here only stores its value and nothing reads it, so no text changes.
 */
public final class PictureSelectionCameraModel {
    private final Context context;
    private final int mimeType;
    private CompressFileEngine compressEngine;
    private int recordVideoMaxSecond;
    private int language;

    PictureSelectionCameraModel(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setLanguage(int language) {
        this.language = language;
        return this;
    }

    PictureSelectionCameraModel setRecordVideoMaxSecond(int seconds) {
        this.recordVideoMaxSecond = seconds;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = PictureSelector.activityOf(context);
        CaptureFragment fragment = new CaptureFragment();
        fragment.model = this;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "picture.CaptureFragment").commitAllowingStateLoss();
    }

    /** Headless fragment that starts the capture and receives its answer. */
    public static final class CaptureFragment extends Fragment {
        private static final int REQUEST_CODE = 909;
        PictureSelectionCameraModel model;
        OnResultCallbackListener<LocalMedia> listener;
        private boolean started;

        @Override
        public void onResume() {
            super.onResume();
            if (model == null) {
                // Recreated by the system without its request: nothing to answer to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (started) {
                return;
            }
            started = true;
            boolean video = model.mimeType == SelectMimeType.TYPE_VIDEO;
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (video && model.recordVideoMaxSecond > 0) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, model.recordVideoMaxSecond);
            }
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException noCamera) {
                finish(null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            LocalMedia media = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    media = model.mimeType == SelectMimeType.TYPE_VIDEO ? saveVideo(data) : savePicture(data);
                } catch (IOException e) {
                    media = null;
                }
            }
            finish(media);
        }

        private LocalMedia savePicture(Intent data) throws IOException {
            // Since no EXTRA_OUTPUT location is put on the intent, only the small Bitmap the
            // camera app returns in the data extra is saved here, whereas the library has the
            // camera write the full-size picture to a file it names.
            Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
            if (!(extra instanceof Bitmap)) {
                return null;
            }
            File file = newFile(Environment.DIRECTORY_PICTURES, ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) extra).compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            LocalMedia media = mediaOf(file, "image/jpeg");
            media.setWidth(((Bitmap) extra).getWidth());
            media.setHeight(((Bitmap) extra).getHeight());
            return media;
        }

        private LocalMedia saveVideo(Intent data) throws IOException {
            if (data.getData() == null) {
                return null;
            }
            File file = newFile(Environment.DIRECTORY_MOVIES, ".mp4");
            try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return mediaOf(file, "video/mp4");
        }

        private File newFile(String folder, String extension) {
            File dir = requireContext().getExternalFilesDir(folder);
            if (dir == null) {
                dir = requireContext().getFilesDir();
            }
            dir.mkdirs();
            return new File(dir, DateUtils.getCreateFileName("CAMERA_") + extension);
        }

        private static LocalMedia mediaOf(File file, String mimeType) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            media.setMimeType(mimeType);
            media.setSize(file.length());
            media.setDateAddedTime(file.lastModified());
            return media;
        }

        private void finish(LocalMedia media) {
            Context context = getContext();
            OnResultCallbackListener<LocalMedia> target = listener;
            CompressFileEngine engine = model.compressEngine;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (media == null) {
                target.onCancel();
                return;
            }
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            PictureSelector.deliver(context, result, engine, target);
        }
    }
}
