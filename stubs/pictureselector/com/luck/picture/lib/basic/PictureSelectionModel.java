// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): the
// gallery picker. forResult lists the pictures (or videos) found in MediaStore and in the shared
// Pictures, DCIM and Movies folders plus the app's own Pictures folder, newest first, in a dialog;
// the chosen ones are compressed (pictures, when a compressor is set) and handed to the listener.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Lists the matching pictures or videos by file name in a plain AlertDialog and hands the picked
 * ones, or a camera shot, to PictureSelector.deliver. Unlike the library's thumbnail grid, the
 * image engine, the UI style and the language are stored here but never read.
 */
public final class PictureSelectionModel {
    /** selection mode: one item, picked by a tap. */
    public static final int SINGLE = 1;
    /** selection mode: up to maxSelectNum items, confirmed with a button. */
    public static final int MULTIPLE = 2;
    /**
     * The library pages through every item it finds, while this stub stops listing after 200
     * items, counting MediaStore rows and folder files together.
     */
    private static final int MAX_LISTED = 200;

    private final Context context;
    private final int mimeType;
    private ImageEngine imageEngine;
    private CompressFileEngine compressEngine;
    private int selectionMode = MULTIPLE;
    private int maxSelectNum = 9;
    private PictureSelectorStyle style;
    private boolean displayCamera;
    private int filterVideoMaxSecond;
    private int filterVideoMinSecond;
    private int recordVideoMaxSecond;
    private int language;

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        this.displayCamera = display;
        return this;
    }

    public PictureSelectionModel setFilterVideoMaxSecond(int seconds) {
        this.filterVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setFilterVideoMinSecond(int seconds) {
        this.filterVideoMinSecond = seconds;
        return this;
    }

    public PictureSelectionModel setRecordVideoMaxSecond(int seconds) {
        this.recordVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        this.language = language;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = PictureSelector.activityOf(context);
        ArrayList<LocalMedia> found = findMedia(activity);
        boolean single = selectionMode == SINGLE || maxSelectNum <= 1;
        int offset = displayCamera ? 1 : 0;
        String[] labels = new String[found.size() + offset];
        if (displayCamera) {
            labels[0] = mimeType == SelectMimeType.TYPE_VIDEO ? "拍摄视频" : "拍照";
        }
        for (int i = 0; i < found.size(); i++) {
            labels[i + offset] = found.get(i).getFileName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(mimeType == SelectMimeType.TYPE_VIDEO ? "选择视频" : "选择图片")
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel());
        if (single) {
            builder.setItems(labels, (dialog, which) -> {
                if (which < offset) {
                    takeWithCamera(listener);
                    return;
                }
                ArrayList<LocalMedia> result = new ArrayList<>();
                result.add(found.get(which - offset));
                PictureSelector.deliver(context, result, compressEngine, listener);
            });
            showRowsTappable(builder);
            return;
        }
        boolean[] checked = new boolean[labels.length];
        builder.setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> {
            ListView list = ((AlertDialog) dialog).getListView();
            if (which < offset) {
                // The camera line is an action, not a choice.
                checked[which] = false;
                list.setItemChecked(which, false);
                dialog.dismiss();
                takeWithCamera(listener);
                return;
            }
            int count = 0;
            for (boolean c : checked) {
                count += c ? 1 : 0;
            }
            if (isChecked && count > maxSelectNum) {
                checked[which] = false;
                list.setItemChecked(which, false);
            }
        });
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            ArrayList<LocalMedia> result = new ArrayList<>();
            for (int i = offset; i < checked.length; i++) {
                if (checked[i]) {
                    result.add(found.get(i - offset));
                }
            }
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                PictureSelector.deliver(context, result, compressEngine, listener);
            }
        });
        showRowsTappable(builder);
    }

    /**
     * Shows the dialog. Each row takes a click on itself as the list takes a touch on it, so a click
     * that reaches the row alone (as the start command's tap does) picks it too.
     */
    private static void showRowsTappable(AlertDialog.Builder builder) {
        ListView list = builder.show().getListView();
        list.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View row) {
                row.setOnClickListener(v -> list.performItemClick(v, list.getPositionForView(v), 0));
            }

            @Override
            public void onChildViewRemoved(View parent, View row) {
            }
        });
    }

    private void takeWithCamera(OnResultCallbackListener<LocalMedia> listener) {
        new PictureSelectionCameraModel(context, mimeType)
                .setCompressEngine(compressEngine)
                .setRecordVideoMaxSecond(recordVideoMaxSecond)
                .forResult(listener);
    }

    private ArrayList<LocalMedia> findMedia(Context context) {
        boolean video = mimeType == SelectMimeType.TYPE_VIDEO;
        ArrayList<LocalMedia> found = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.Video.VideoColumns.DURATION};
        try (Cursor cursor = context.getContentResolver().query(collection, video ? columns : java.util.Arrays.copyOf(columns, 8),
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && found.size() < MAX_LISTED) {
                String data = cursor.getString(1);
                if (data == null || !new File(data).isFile() || !seen.add(new File(data).getAbsolutePath())) {
                    continue;
                }
                LocalMedia media = new LocalMedia();
                media.setId(cursor.getLong(0));
                media.setPath(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString());
                media.setRealPath(data);
                media.setFileName(cursor.getString(2));
                media.setMimeType(cursor.getString(3));
                media.setSize(cursor.getLong(4));
                media.setDateAddedTime(cursor.getLong(5) * 1000L);
                media.setWidth(cursor.getInt(6));
                media.setHeight(cursor.getInt(7));
                if (video) {
                    media.setDuration(cursor.getLong(8));
                }
                if (accepts(media)) {
                    found.add(media);
                }
            }
        } catch (RuntimeException noMediaStore) {
            // No media provider on this device: the folders below still count.
        }
        // Besides MediaStore, this stub also walks the shared folders and the app's own folder, up
        // to four levels deep, which the library's MediaStore-based loading does not do.
        ArrayList<File> folders = new ArrayList<>();
        String[] shared = video ? new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM}
                : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM};
        for (String name : shared) {
            folders.add(Environment.getExternalStoragePublicDirectory(name));
        }
        folders.add(context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES));
        ArrayList<LocalMedia> fromFolders = new ArrayList<>();
        for (File folder : folders) {
            collect(folder, video, seen, fromFolders, 0);
        }
        fromFolders.sort((a, b) -> Long.compare(b.getDateAddedTime(), a.getDateAddedTime()));
        for (LocalMedia media : fromFolders) {
            if (found.size() >= MAX_LISTED) {
                break;
            }
            found.add(media);
        }
        return found;
    }

    private void collect(File folder, boolean video, HashSet<String> seen, ArrayList<LocalMedia> out, int depth) {
        File[] files = folder == null || depth > 3 ? null : folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, video, seen, out, depth + 1);
                continue;
            }
            String name = file.getName();
            String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            String type = mimeOf(extension);
            if (type == null || !type.startsWith(video ? "video/" : "image/") || !seen.add(file.getAbsolutePath())) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setFileName(name);
            media.setMimeType(type);
            media.setSize(file.length());
            media.setDateAddedTime(file.lastModified());
            out.add(media);
        }
    }

    static String mimeOf(String extension) {
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
            case "heic":
                return "image/" + extension;
            case "mp4":
            case "webm":
                return "video/" + extension;
            case "3gp":
                return "video/3gpp";
            case "mov":
                return "video/quicktime";
            default:
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
    }

    private boolean accepts(LocalMedia media) {
        long seconds = media.getDuration() / 1000L;
        if (filterVideoMinSecond > 0 && media.getDuration() > 0 && seconds < filterVideoMinSecond) {
            return false;
        }
        return filterVideoMaxSecond <= 0 || media.getDuration() <= 0 || seconds <= filterVideoMaxSecond;
    }
}
