/*
 * Form block that lets the user attach either electronic documents or photos, then reports the
 * choice as JSON. The checked text of formFileType decides the mode: "电子版文件" means documents held
 * in the WebFileAdapter list, and anything else means images held by uploadImg. bindData fills
 * either side from saved JSON, and while the view is attached, EventBus TextHolder events append
 * document paths. uploadFiles either calls back at once with getUploadJson or hands local
 * documents to an OSS upload chain. The constructor creates binding and adapter, so everything
 * else depends on it succeeding.
 */
package com.draletia.yiquantong.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingFileEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.requests.BusinessApiService;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.FileListUploadFunction;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.databinding.ComponentFileTypeBinding;

import app.attachment.FileTypeCallback;
import app.attachment.UploadCallback;
import app.attachment.UploadSubscriber;
import app.attachment.WebFileAdapter;
import auth.AuthDialogListener;
import app.ts.history.TsClickDispatcher;
import app.oss.AppConfig;
import org.greenrobot.eventbus.EventBus;
import app.holder.TextHolder;
import app.photo.ActionDispatcher;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FileTypeComponent extends ConstraintLayout {

    public final ComponentFileTypeBinding binding;
    public static final int initialType = 0;
    /**
     * While this is true, openPictureSelector shows a wait tip and opens nothing.
     */
    public boolean uploading = false;
    public boolean lookMode = false;

    public RxSupportFragment fragment;

    /**
     * Holds the document rows. uploadFiles treats entries whose path begins with http as already
     * on the server.
     */
    public final WebFileAdapter adapter;
    public final FileTypeCallback helper = new FileTypeCallback(this);
    /**
     * Server entities of remote documents, cleared at the start of each document-mode uploadFiles
     * call. getFileJson serialises this list, so reading it before an upload gives whatever the
     * last call left.
     */
    public final ArrayList<UploadingFileEntity> fileList = new ArrayList<>();

    public FileTypeComponent(@NonNull Context context) {
        this(context, null);
    }

    public FileTypeComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileTypeComponent(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);

        // With a parent given, View.inflate attaches the layout and returns that parent, so view
        // is this component and the lookups search its own children.
        View view = View.inflate(context, R.layout.component_file_type, this);
        // each required child view must exist, otherwise its id is reported
        int id = R.id.form_file_type;
        FormSingleChooseView formFileType = ViewBindings.findChildViewById(view, id);
        if (formFileType != null) {
            id = R.id.id_note_component;
            TextView idNoteComponent = ViewBindings.findChildViewById(view, id);
            if (idNoteComponent != null) {
                id = R.id.label_pic_upload;
                TextView labelPicUpload = ViewBindings.findChildViewById(view, id);
                if (labelPicUpload != null) {
                    id = R.id.layout_upload;
                    ConstraintLayout layoutUpload = ViewBindings.findChildViewById(view, id);
                    if (layoutUpload != null) {
                        id = R.id.recycler_file_list;
                        RecyclerView recyclerFileList = ViewBindings.findChildViewById(view, id);
                        if (recyclerFileList != null) {
                            id = R.id.upload_file;
                            LinearLayoutCompat uploadFile = ViewBindings.findChildViewById(view, id);
                            if (uploadFile != null) {
                                id = R.id.upload_img;
                                MultiUploadImageView uploadImg = ViewBindings.findChildViewById(view, id);
                                if (uploadImg != null) {
                                    binding = new ComponentFileTypeBinding((ConstraintLayout) view, formFileType,
                                            idNoteComponent, labelPicUpload, layoutUpload, recyclerFileList,
                                            uploadFile, uploadImg);

                                    // Unset or empty attributes fall back to built-in texts: 上传报告
                                    // for the upload label, 文件形式 for the type label and a default
                                    // list of supported formats for the note.
                                    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FileTypeComponent);
                                    String label = typedArray.getString(R.styleable.FileTypeComponent_label);
                                    String typeText = typedArray.getString(R.styleable.FileTypeComponent_file_type_label);
                                    if (TextUtils.isEmpty(typeText)) {
                                        typeText = "文件形式";
                                    }
                                    binding.labelPicUpload.setText(TextUtils.isEmpty(label) ? "上传报告" : label);
                                    binding.formFileType.setTvLabel(typeText);
                                    String note = typedArray.getString(R.styleable.FileTypeComponent_note);
                                    binding.idNoteComponent.setText(TextUtils.isEmpty(note) ?
                                            "* 支持上传的文件格式：PDF、Word、Excel、PPT。"
                                            : note);
                                    // The TypedArray must be recycled once read and must not be
                                    // used afterwards.
                                    typedArray.recycle();

                                    adapter = new WebFileAdapter(this,getContext());

                                    binding.formFileType.setCallback(new ActionDispatcher(this, 25));
                                    // uploadImg receives its own FileTypeCallback instance,
                                    // separate from the helper field.
                                    binding.uploadImg.setCallback(new FileTypeCallback(this));
                                    binding.recyclerFileList.setAdapter(adapter);
                                    binding.recyclerFileList.setLayoutManager(new LinearLayoutManager(getContext()));
                                    DividerItemDecoration dec = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                                    dec.setDrawable(getResources().getDrawable(R.drawable.divider));
                                    adapter.setAnimationsLocked(true);
                                    binding.recyclerFileList.addItemDecoration(dec);
                                    binding.layoutUpload.setOnClickListener(new TsClickDispatcher(11, this,attrs));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is not found. id names the first such view, and
        // construction fails instead of leaving binding and adapter unset.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void openPictureSelector(int count, OnResultCallbackListener listener) {

        if (uploading) {
            ToastUtils.showDelayedTip("图片上传中，请稍后操作");
            return;
        }

        // count caps how many images can be chosen, and the result arrives through an
        // AuthDialogListener wrapping the given listener.
        PictureSelectorHelper
                .openGallery2(getContext())
                .setSelectionMode(2)
                .setMaxSelectNum(count)
                .forResult(new AuthDialogListener(
                        this, listener, 8));
    }

    /**
     * 绑定 图片 / 文件
     */
    public final void bindData(int typePos,
                          String promptJson,
                          boolean mode,
                          String msgJsonList) {
        // A true mode is view-only: the type selector, upload label and note are hidden, and
        // uploadImg is switched to look mode.
        this.lookMode = mode;
        binding.uploadImg.setLookMode(mode);
        binding.formFileType.setVisibility(mode ? GONE : VISIBLE);
        binding.labelPicUpload.setVisibility(mode ? GONE : VISIBLE);
        binding.idNoteComponent.setVisibility(mode ? GONE : VISIBLE);

        // typePos 1 selects documents and 2 selects photos; any other value only applies the
        // visibility changes above.
        if (typePos == 1) {
            adapter.notifyDataSetChanged();
            binding.formFileType.setCheckItem("电子版文件");
            // An empty msgJsonList leaves the adapter's current rows in place. Otherwise the rows
            // are replaced by one WebEssFile per saved entity, with the file URL as path and the
            // entity kept both as an object and as Gson JSON.
            if (!TextUtils.isEmpty(msgJsonList)) {
                List<UploadingFileEntity> webFiles = JSON.parseArray(msgJsonList, UploadingFileEntity.class);
                List<WebEssFile> essFiles = new ArrayList<>();
                for (UploadingFileEntity webFile : webFiles) {
                    WebEssFile essFile = new WebEssFile();
                    essFile.setFilePath(webFile.getFile_url());
                    essFile.setFileName(webFile.getFile_name());
                    essFile.setWebFile(webFile);
                    essFile.setWebFileJson(new Gson().toJson(webFile));
                    essFiles.add(essFile);
                }
                adapter.setList(essFiles);

            }
        } else if (typePos == 2) {
            binding.formFileType.setCheckItem("拍照截图");
            List<LocalMedia> localMedias = new ArrayList<>();
            // Each saved image becomes a LocalMedia whose path and compress path are the image URL
            // and whose cut path carries the entity's Gson JSON.
            if (!TextUtils.isEmpty(promptJson)) {
                List<UploadingImageEntity> webFiles = JSON.parseArray(promptJson, UploadingImageEntity.class);
                for (UploadingImageEntity webFile : webFiles) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(webFile.getImageUrl());
                    localMedia.setPath(webFile.getImageUrl());
                    String jsonString = new Gson().toJson(webFile);
                    localMedia.setCutPath(jsonString);
                    localMedia.setMimeType("web-jpeg");
                    localMedias.add(localMedia);
                }
            }
            // Images are cleared even when promptJson is empty, so binding with no saved photos
            // leaves uploadImg empty.
            binding.uploadImg.clearImages();
            binding.uploadImg.addImages(localMedias);
        }

    }

    /**
     * 上传（图片或者文件）
     */
    public final void uploadFiles(UploadCallback action) {
        // Photo mode needs no upload here and calls back at once with the photo JSON.
        if (isPhotoMode()) {
            action.onUploaded(getUploadJson(), isPhotoMode());
            return;
        }

        // Cleared so that getFileJson reflects only the remote entries gathered by this call.
        fileList.clear();

        List<WebEssFile> essFiles = adapter.getList();

        List<WebEssFile> fileList1 = new ArrayList<>();
        for (WebEssFile essFile: essFiles) {
            String path = essFile.getFilePath();
            // A path starting with http is taken as already uploaded; anything else is local and
            // queued for upload. A null path throws NullPointerException here.
            if (!path.startsWith("http") && !path.startsWith("https")) {
                fileList1.add(essFile);
            } else {
                fileList.add(essFile.getWebFile());
                // The sizes match only when every row is remote, so three rows all starting with
                // https call back after the third. With an empty list the loop never runs, and the
                // upload chain below still starts.
                if (essFiles.size() == fileList.size()) {
                    action.onUploaded(getUploadJson(), isPhotoMode());
                    return;
                }
            }
        }

        List<WebEssFile> finalFileList = fileList1;
        Context context = getContext();
        BusinessApiService service = RequestHelper.service;
        // Local files go through the OSS client created from the context and are mapped by
        // FileListUploadFunction. UploadSubscriber receives the full row list, not only the local
        // rows, together with the callback.
        com.alibaba.fastjson.asm.Helpers.onMainThread(AppConfig.createOssClient(context)
                        .map(new FileListUploadFunction(finalFileList, 1)))
                .subscribe(new UploadSubscriber(this,
                        getContext(), essFiles, action, 0));
    }

    /**
     * A document row was deleted from the list; the list is redrawn without it.
     */
    public final void onFileRemoved() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Photo mode delegates to uploadImg.checkImagesValid; document mode counts every row, local or
     * remote.
     */
    public final boolean hasFiles() {
        if (isPhotoMode()) {
            return binding.uploadImg.checkImagesValid();
        }
        return adapter.getList().size() > 0;
    }

    public final boolean isPhotoMode() {
        // True for any checked text other than 电子版文件, including when nothing is checked and the
        // text is null.
        return !"电子版文件".equals(binding.formFileType.getCheckedText());
    }

    public int getFileType() {
        // Returns 1 for documents and 2 for everything else, matching the typePos values bindData
        // accepts.
        return "电子版文件".equals(binding.formFileType.getCheckedText()) ? 1 : 2;
    }

    public String getPhotoJson() {
        return isPhotoMode() ? binding.uploadImg.getImageFullPathJsonList() : null;
    }

    public String getFileJson() {
        // Null in photo mode. In document mode this is the JSON of fileList, which is [] until
        // uploadFiles has added remote entities.
        String json = new Gson().toJson(fileList);
        return isPhotoMode() ? null : json;
    }

    public String getUploadJson() {
        return isPhotoMode() ? getPhotoJson() : getFileJson();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so TextHolder events posted while the view is detached
        // are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void onSubscribe(TextHolder holder) {
        // Expects holder.text to be a JSON array of path strings; a null holder, empty text or a
        // null parse result does nothing. Every attached instance receives the same event and
        // appends the same rows. The handler runs on the posting thread, which must be the main
        // thread for the adapter refresh.
        if (holder == null) return;
        String tag = holder.text;
        if (TextUtils.isEmpty(tag)) return;
        List<String> strings = JSON.parseArray(tag, String.class);
        if (strings == null) return;
        for (String string : strings) {
            WebEssFile document = new WebEssFile();
            // The name is the text after the last slash, so /storage/docs/report.pdf gives
            // report.pdf. A path whose only slash is at index 0, such as /a.pdf, keeps the whole
            // string, and a path with no slash is used as is.
            int i = string.lastIndexOf("/");
            String name = string.substring(i > 0 ? i + 1 : 0);
            document.setFileName(name);
            document.setFilePath(string);
            adapter.getList().add(document);
        }
        adapter.notifyDataSetChanged();
    }
}
