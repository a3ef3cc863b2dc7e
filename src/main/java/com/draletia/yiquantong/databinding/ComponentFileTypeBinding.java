/*
 * Binds the component_file_type layout to typed fields: a FormSingleChooseView, a note text and a
 * label text, an upload container, a file RecyclerView, an upload entry and a
 * MultiUploadImageView. inflate builds the view tree and defers to bind. bind resolves the seven
 * children in declaration order and either returns a complete binding or throws, naming the first
 * absent id. The resulting fields are final and are never reassigned.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Binding of layout component_file_type: the file form chooser, the electronic-file list with its
 * upload entry, and the photo upload.
 */
public final class ComponentFileTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FormSingleChooseView formFileType;
    @NonNull
    public final TextView idNoteComponent;
    @NonNull
    public final TextView labelPicUpload;
    @NonNull
    public final ConstraintLayout layoutUpload;
    @NonNull
    public final RecyclerView recyclerFileList;
    @NonNull
    public final LinearLayoutCompat uploadFile;
    @NonNull
    public final MultiUploadImageView uploadImg;

    /**
     * Public, so code can also build this from views it already holds. No argument is checked.
     */
    public ComponentFileTypeBinding(@NonNull ConstraintLayout rootLayout, @NonNull FormSingleChooseView formFileType, @NonNull TextView idNoteComponent, @NonNull TextView labelPicUpload, @NonNull ConstraintLayout layoutUpload, @NonNull RecyclerView recyclerFileList, @NonNull LinearLayoutCompat uploadFile, @NonNull MultiUploadImageView uploadImg) {
        this.rootLayout = rootLayout;
        this.formFileType = formFileType;
        this.idNoteComponent = idNoteComponent;
        this.labelPicUpload = labelPicUpload;
        this.layoutUpload = layoutUpload;
        this.recyclerFileList = recyclerFileList;
        this.uploadFile = uploadFile;
        this.uploadImg = uploadImg;
    }

    @NonNull
    public static ComponentFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until some
        // container adopts it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentFileTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view itself when asked, so bind sees the same tree
        // either way. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.component_file_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ComponentFileTypeBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.form_file_type;
            // ViewBindings.findChildViewById looks among the root's descendants and returns null
            // when the id is absent. A null sends control to the throw below.
            FormSingleChooseView formFileType = ViewBindings.findChildViewById(view, id);
            if (formFileType == null) {
                break missingId;
            }
            id = R.id.id_note_component;
            TextView idNoteComponent = ViewBindings.findChildViewById(view, id);
            if (idNoteComponent == null) {
                break missingId;
            }
            id = R.id.label_pic_upload;
            TextView labelPicUpload = ViewBindings.findChildViewById(view, id);
            if (labelPicUpload == null) {
                break missingId;
            }
            id = R.id.layout_upload;
            ConstraintLayout layoutUpload = ViewBindings.findChildViewById(view, id);
            if (layoutUpload == null) {
                break missingId;
            }
            id = R.id.recycler_file_list;
            RecyclerView recyclerFileList = ViewBindings.findChildViewById(view, id);
            if (recyclerFileList == null) {
                break missingId;
            }
            id = R.id.upload_file;
            // The upload entry is typed as LinearLayoutCompat. If the layout gives upload_file
            // another type, binding fails with ClassCastException rather than the missing-view
            // message.
            LinearLayoutCompat uploadFile = ViewBindings.findChildViewById(view, id);
            if (uploadFile == null) {
                break missingId;
            }
            id = R.id.upload_img;
            // Example: if every earlier id resolves but upload_img does not, id is R.id.upload_img
            // when the break fires, so the message names upload_img.
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(view, id);
            if (uploadImg == null) {
                break missingId;
            }
            // Only reached when all seven lookups succeeded. The root itself is cast to
            // ConstraintLayout here.
            return new ComponentFileTypeBinding((ConstraintLayout) view, formFileType, idNoteComponent, labelPicUpload, layoutUpload, recyclerFileList, uploadFile, uploadImg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
