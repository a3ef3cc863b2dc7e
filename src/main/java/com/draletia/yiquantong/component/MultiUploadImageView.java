/*
 * A form field for choosing several pictures, shown as a label, an optional count, a required
 * marker and a list of thumbnails. XML attributes set the label, count visibility, maxSize, the
 * required flag, the example hint and the orientation; orientation picks between a grid layout
 * manager and a vertical linear one. Pictures live as LocalMedia in the items list of an
 * UploadMediaState, whose adapter backs the RecyclerView. setImageList and addImages change that
 * list and then notify the content-update callback. The JSON getters parse each picture's cut path
 * into UploadingImageEntity. checkImagesValid enforces the "web-jpeg" rule only when the field is
 * required.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.core.state.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.fragments.NonScrollGridLayoutManager2;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.common.UploadMediaState;

import app.attachment.MediaPickerCallback;
import app.attachment.ContentUpdateCallback;
import app.visit.ClickDispatcher;
import app.util.DensityUtils;

/**
 * 多图片上传组件
 *
 */
public class MultiUploadImageView extends LinearLayoutCompat {

    /**
     * 可以选择的最大图片数量
     */
    public final int maxSize;
    /**
     * 是否是必填组件,默认为false
     */
    public boolean required;

    public MediaPickerCallback callback;//回调

    public final View requiredView;

    public final boolean vertical;
    /**
     * Owns both the picture list and the adapter; every read in this class casts its items to
     * List<LocalMedia>.
     */
    public final UploadMediaState dataHolder;
    public final TextView countView;

    /**
     * 是否仅供查看使用
     */
    public boolean lookMode = false;

    public ContentUpdateCallback contentUpdateCallback;

    public MultiUploadImageView(Context context) {
        this(context, null);
    }

    public MultiUploadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiUploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // inflate attaches the layout directly to this view, which is why the plain findViewById
        // calls below can find its children.
        inflate(context, R.layout.view_upload_image_multi, this);

        TextView label = findViewById(R.id.tv_label);
        countView = findViewById(R.id.tv_count);
        RecyclerView recyclerView = findViewById(R.id.recycler_list);
        requiredView = findViewById(R.id.tv_required);
        View describe = findViewById(R.id.tv_describe);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiUploadImageView);
        String labelStr = array.getString(R.styleable.MultiUploadImageView_label);
        boolean showCount = array.getBoolean(R.styleable.MultiUploadImageView_showNumber, true);
        countView.setVisibility(showCount ? View.VISIBLE : View.GONE);

        // The default is 6. A maxSize of 100 or more hides the count text even when showNumber is
        // true, because this check runs after the showNumber setting.
        maxSize = array.getInteger(R.styleable.MultiUploadImageView_maxSize, 6);
        if (maxSize >= 100) {
            countView.setVisibility(View.GONE);
        }
        required = array.getBoolean(R.styleable.MultiUploadImageView_required, false);
        boolean showExample = array.getBoolean(R.styleable.MultiUploadImageView_example, false);
        describe.setVisibility(showExample ? VISIBLE : GONE);

        requiredView.setVisibility(required ? View.VISIBLE : View.GONE);

        // "标签" is shown when the label attribute is absent or empty.
        label.setText(TextUtils.isEmpty(labelStr) ? "标签" : labelStr);
        // 设置布局样式
        vertical = array.getBoolean(R.styleable.MultiUploadImageView_isVertical, false);
        if (!vertical) {
            recyclerView.setLayoutManager(new NonScrollGridLayoutManager2(this, context, 3, 3));
        } else {
            // The vertical layout uses ConfigurableLinearLayoutManager and also sets a right
            // padding of R.dimen.x20, keeping the other three paddings as they are.
            recyclerView.setLayoutManager(
                    new ConfigurableLinearLayoutManager(this,
                            context,
                            19));
            // 设置右内边距
            setPadding(getPaddingLeft(), getPaddingTop(),
                    (int) getResources().getDimension(R.dimen.x20), getPaddingBottom());
        }
        // The TypedArray is recycled only after the last attribute read, since it must not be read
        // once recycled.
        array.recycle();

        dataHolder = new UploadMediaState(this, context);
        // The 10dp gap between items is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(context, 10f)));
        recyclerView.setAdapter((BaseAdapter) dataHolder.adapter);
        // Starting with an empty list gives items a non-null value, so the getters can iterate
        // from the first call.
        dataHolder.setItems(new ArrayList<>());

        // Clicks on the example description go through ClickDispatcher with this view and a fixed
        // code.
        findViewById(R.id.tv_describe).setOnClickListener(new ClickDispatcher(this, 12));
    }

    public final void clearImages() {
        List<LocalMedia> items = (List<LocalMedia>) dataHolder.items;
        if (items != null) {
            items.clear();
        }
    }

    // 添加图片
    public final void addImages(List<LocalMedia> media) {
        List<LocalMedia> items = (List<LocalMedia>) dataHolder.items;
        if (items != null) {
            items.addAll(media);
        } else {
            dataHolder.items = new ArrayList<>();
        }
        // The same list is passed back to setItems so that the adapter refreshes after the
        // in-place addAll.
        dataHolder.setItems((List) dataHolder.items);

        // The host is reached by casting the callback through to a CancellationFragment and
        // calling its updateButtonState, so every add refreshes that fragment's button.
        if (contentUpdateCallback != null) {
            // 有新内容变更
            CancellationFragment fragment = (CancellationFragment) ((a_2) contentUpdateCallback).b_3;
            fragment.updateButtonState();
        }
    }

    /**
     * Replaces the shown pictures with media (setImages and setImageList are the same).
     */
    public final void setImageList(List<LocalMedia> media) {
        // Clearing first makes this a replacement: setImageList with an empty list leaves no
        // pictures, and it still refreshes the adapter and fires the callback through addImages.
        clearImages();
        addImages(media);
    }

    public final void setImages(List<LocalMedia> media) {
        setImageList(media);
    }

    public final boolean hasImages() {
        return getDataBeans() != null && !getDataBeans().isEmpty();
    }

    public List<LocalMedia> getDataBeans() {
        return (List<LocalMedia>) dataHolder.items;
    }

    /**
     * 返回所有的图片路径转dto的jsonList
     */
    /**
     * True when every picture has finished uploading: an uploaded picture carries the "web-jpeg"
     * type.
     */
    public final boolean isAllUploaded() {
        // An empty list makes the loop skip, so the result is true.
        for (LocalMedia media : getDataBeans()) {
            if (!"web-jpeg".equals(media.getMimeType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A picture whose cut path fails to parse is logged and skipped, so the result can hold fewer
     * entries than there are pictures. When nothing is collected the method returns null rather
     * than "[]".
     */
    public String getImageFullPathJsonList() {
        ArrayList<UploadingImageEntity> result = new ArrayList<>();
        for (LocalMedia media : (List<LocalMedia>) dataHolder.items) {
            String cutPath = media.getCutPath();
            try {
                UploadingImageEntity entity = new Gson().fromJson(cutPath, UploadingImageEntity.class);
                result.add(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result.isEmpty()) {
            return null;
        } else {
            return new Gson().toJson(result);
        }
    }

    /**
     * @return 转换成小写的jsonList
     */
    public String getImageFullPathJsonListLowerCase() {
        String imageFullPathJsonList = getImageFullPathJsonList();
        if (imageFullPathJsonList == null) {
            return null;
        }
        // The whole JSON text is lower-cased, field names and values alike.
        return imageFullPathJsonList.toLowerCase();
    }

    /**
     * 返回所有的图片路径转dto的jsonList
     */
    public List<String> getImagePathJsonList() {
        ArrayList<String> result = new ArrayList<>();
        for (LocalMedia media : (List<LocalMedia>) dataHolder.items) {
            String cutPath = media.getCutPath();
            try {
                UploadingImageEntity dto = new Gson().fromJson(cutPath, UploadingImageEntity.class);
                // Each picture is parsed and then re-serialised, so each string contains only the
                // fields that UploadingImageEntity declares.
                result.add(new Gson().toJson(dto));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 返回所有的图片路径转dto的List
     */
    public List<UploadingImageEntity> getImagePathList() {
        ArrayList<UploadingImageEntity> result = new ArrayList<>();
        for (LocalMedia media : (List<LocalMedia>) dataHolder.items) {
            String cutPath = media.getCutPath();
            try {
                // Uses the same parse-and-skip rule as getImageFullPathJsonList, but returns the
                // entity objects and an empty list instead of null.
                UploadingImageEntity dto = new Gson().fromJson(cutPath, UploadingImageEntity.class);
                result.add(dto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public void setLookMode(boolean lookMode) {
        this.lookMode = lookMode;
        // After the flag is stored, the whole adapter is refreshed so that every row is drawn
        // again.
        if (dataHolder != null) {
            BaseAdapter adapter = (BaseAdapter) dataHolder.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 是否是必填项
     */
    public void setRequired(boolean required) {
        this.required = required;
        // Keeps the required marker in step with the flag; the constructor sets it the same way
        // from the XML attribute.
        requiredView.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    /**
     * 校验组件的内容是否有效,即是必填的时候是否上传有照片
     *
     * @return true:有效
     */
    public final boolean checkImagesValid() {
        // Example: when required, one "web-jpeg" picture plus one picture with another MIME type
        // gives false, and no pictures at all also gives false. When not required the method
        // returns true whatever the list holds.
        if (required) {
            // 是必填项
            List<LocalMedia> list = (List<LocalMedia>) dataHolder.items;
            if (list == null || list.size() == 0) {
                return false;
            }
            for (LocalMedia localMedia : list) {
                if (!"web-jpeg".equals(localMedia.getMimeType())) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public MediaPickerCallback getCallback() {
        return callback;
    }

    public void setCallback(MediaPickerCallback callback) {
        this.callback = callback;
    }

    /**
     * addImages fires this callback whenever pictures are added or replaced.
     */
    public void setContentUpdateCallback(ContentUpdateCallback contentUpdateCallback) {
        this.contentUpdateCallback = contentUpdateCallback;
    }
}
