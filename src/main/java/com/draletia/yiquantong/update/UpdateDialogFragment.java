/*
 * Shows the offered version and its notes and, on request, starts an ApkDownloadTask for the
 * version's URL. newInstance packs the version record and the force flag into the fragment
 * arguments. onCreateView reads them back, fills the texts and wires the later and update-now
 * buttons. Two static helpers give the folder for downloads and a readable byte count.
 */
package com.draletia.yiquantong.update;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;
import com.draletia.yiquantong.core.app.BaseApplication;

import java.io.File;
import java.util.Locale;

import app.update.download.ApkDownloadTask;

/**
 * Tells of a new version and downloads it on request. A forced update can't be put off or
 * cancelled.
 */
public class UpdateDialogFragment extends DialogFragment {
    /**
     * These are public, and onCreateView makes them visible once the download starts.
     */
    public TextView tvProgress;
    public ProgressBar progressBar;

    /**
     * Arguments survive fragment recreation. versionInfo must not be null, because onCreateView
     * reads from it without a check.
     */
    public static UpdateDialogFragment newInstance(UpdateEntity.VersionRecordsInfoBean versionInfo, boolean force) {
        Bundle args = new Bundle();
        args.putParcelable("version_info", versionInfo);
        args.putBoolean("force", force);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The app's own download folder, where the new apk is written.
     */
    public static String getDownloadDir() {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // cache folder is used then.
        File dir = BaseApplication.appInstance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : BaseApplication.appInstance.getCacheDir()).getAbsolutePath();
    }

    /**
     * A byte count as text, e.g. 1536 gives "1.50KB".
     */
    public static String formatSize(int bytes) {
        // Any value below 1024, including a negative one, is shown as a plain byte count.
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            // Locale.ROOT keeps the decimal point a dot in every system language.
            return String.format(Locale.ROOT, "%.2fKB", bytes / 1024f);
        }
        // For example, 3145728 bytes gives "3.00MB".
        return String.format(Locale.ROOT, "%.2fMB", bytes / (1024f * 1024f));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_update, container, false);
        // requireArguments throws an IllegalStateException if the fragment was not created through
        // newInstance.
        final UpdateEntity.VersionRecordsInfoBean versionInfo = requireArguments().getParcelable("version_info");
        boolean force = requireArguments().getBoolean("force");
        // With force, neither the back key nor a touch outside closes the dialog.
        setCancelable(!force);
        tvProgress = view.findViewById(R.id.tv_progress);
        progressBar = view.findViewById(R.id.progress_bar_download);
        ((TextView) view.findViewById(R.id.tv_version)).setText(versionInfo.getVersion());
        ((TextView) view.findViewById(R.id.version_info)).setText(versionInfo.getContent());
        View later = view.findViewById(R.id.tv_update_next);
        // A forced update hides the postpone button entirely.
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_update_now).setOnClickListener(v -> {
            // Disabling the button keeps a second tap from starting a second download.
            v.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.VISIBLE);
            new ApkDownloadTask(new MultiTypeCallback(this, 0)).execute(versionInfo.getUrl_path());
        });
        return view;
    }
}
