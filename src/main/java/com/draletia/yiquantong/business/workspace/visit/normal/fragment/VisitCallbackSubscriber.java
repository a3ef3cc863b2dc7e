/*
 * Handles replies for several visit screens in one class, where the action code sets both the
 * reply type and what target is cast to. Action 0 is a customer search page; 1 to 3 are option
 * lists for the activity report, order association and product display forms; 4 is a shop photo
 * submission; and 5 is a single image upload. The option lists go through a second onSuccess
 * overload that fills the form's list and opens a single-choice dialog. An action that does not
 * match the target's real type throws ClassCastException at the cast.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.CustomerVisitSubmitEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.VisitOptionEntity;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.NamedEvent;
import app.photo.ActionDispatcher;
import app.util.ToastUtils;

import java.util.ArrayList;

public final class VisitCallbackSubscriber extends HttpSubscriber
{
    public final int action;
    /**
     * Target is typed as Object so one class can serve fragments and a view, and each branch casts
     * it to the type its action needs.
     */
    public final Object target;

    public
    VisitCallbackSubscriber(Object target,Context context,int action)
    {
        super(context);
        this.action = action;
        this.target = target;
    }

    @Override
    public final
    void onSuccess(Object data)
    {
        switch (action)
        {
            case 0:
            {
                PageWrapBean entity = (PageWrapBean) data;
                // The page goes to the search fragment through the AbsSearchFragment type.
                AbsSearchFragment targetFragment = (CustomerSearchFragment) target;
                targetFragment.showPageResult(entity);
            }
            break;
            case 1:
            {
                VisitOptionEntity entity = (VisitOptionEntity) data;
                // The static type VisitOptionEntity makes this call resolve to the typed overload
                // below, not back into this method.
                onSuccess(entity);
            }
            break;
            case 2:
            {
                VisitOptionEntity entity = (VisitOptionEntity) data;
                onSuccess(entity);
            }
            break;
            case 3:
            {
                VisitOptionEntity entity = (VisitOptionEntity) data;
                onSuccess(entity);
            }
            break;
            case 4:
            {
                CustomerVisitSubmitEntity entity = (CustomerVisitSubmitEntity) data;
                CustomerVisitTakePhotoFragment targetFragment = (CustomerVisitTakePhotoFragment) target;
                // The event carries the uploaded images as a JSON list of full paths, addressed to
                // CustomerVisitFragment under shop_photograph, and it is posted before this screen
                // is popped.
                NamedEvent params = new NamedEvent(CustomerVisitFragment.class.getName(),"shop_photograph",targetFragment.binding.uploadImage.getImageFullPathJsonList());
                org.greenrobot.eventbus.EventBus.getDefault().post(params);
                targetFragment.pop();
            }
            break;
            case 5:
            {
                UploadingImageEntity entity = (UploadingImageEntity) data;

                SingleUploadImageView simpleUploadingIV = (SingleUploadImageView) target;
                // When ivDisplay is null nothing is stored, so uploading keeps its current value.
                if (simpleUploadingIV.ivDisplay != null)
                {
                    simpleUploadingIV.imgUrl = entity.getImagePath();
                    simpleUploadingIV.imgAbsolutePath = entity.getImageUrl();
                    Gson gson = new Gson();
                    simpleUploadingIV.jsonStr = gson.toJson(entity);
                    simpleUploadingIV.imgUrlThumbnail = entity.getImagePathThumbnail();
                    simpleUploadingIV.ivFront.setVisibility(View.GONE);
                    Context context = simpleUploadingIV.getContext();
                    // The preview is loaded centre-cropped from the local file, not from the
                    // returned URL, and uploading is cleared only after the load has started.
                    com.bumptech.glide.Glide.with(context).load(simpleUploadingIV.localPath).apply(new RequestOptions().centerCrop()).into(simpleUploadingIV.ivDisplay);
                    simpleUploadingIV.uploading = false;
                }
            }
            break;
        }
    }

    /**
     * Fills the target form's option list from the reply and opens a single-choice dialog with the
     * form's current selectedIndex preselected. Action 1 uses the activity types, 2 the platforms,
     * and any other code, which in practice is 3, the commodity display types.
     */
    public final
    void onSuccess(VisitOptionEntity data)
    {
        switch (action)
        {
            case 1:
            {
                CustomerVisitActivityReportFragment fragment = (CustomerVisitActivityReportFragment) target;
                // Clearing first leaves only the latest reply in the list, so opening the chooser
                // again does not duplicate entries. selectedIndex is not reset here.
                fragment.items.clear();
                ArrayList activityTypes = fragment.items;
                activityTypes.addAll(data.getActivity_type());

                fragment.chooseDialog = SingleChooseDialog.newInstance(activityTypes,fragment.selectedIndex,false,false,false);
                // The ActivityReportPickerCallback's onIndexSelected stores the picked index in
                // selectedIndex and writes that type's name into the form.
                fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),new ActivityReportPickerCallback(fragment,2));
            }
            break;
            case 2:
            {
                CustomerVisitOrderAssociationFragment fragment = (CustomerVisitOrderAssociationFragment) target;
                fragment.options.clear();
                ArrayList options = fragment.options;
                options.addAll(data.getPlatform());

                fragment.chooseDialog = SingleChooseDialog.newInstance(options,fragment.selectedIndex,false,false,false);
                fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),new ActionDispatcher(fragment,19));
            }
            break;
            default:
            {
                CustomerVisitProductDisplaysFragment fragment = (CustomerVisitProductDisplaysFragment) target;
                fragment.options.clear();
                ArrayList options = fragment.options;
                options.addAll(data.getCommodity_display_type());

                SingleChooseDialog targetFragment = SingleChooseDialog.newInstance(options,fragment.selectedIndex,false,false,false);
                // Unlike the other two forms, this dialog is not stored on the fragment.
                targetFragment.showWithListener(fragment.getChildFragmentManager(),new ActionDispatcher(fragment,20));
            }
            break;
        }
    }

    @Override
    public final
    void onFail(int b,String str)
    {
        switch (action)
        {
            case 0:
            {
                // A failed search page goes to the search fragment's loadDataFail.
                AbsSearchFragment targetFragment = (CustomerSearchFragment) target;
                targetFragment.loadDataFail(str);
            }
            break;
            case 1:
            case 2:
            case 3:
            case 4:
                ToastUtils.showDelayedMessage(str);
                break;
            case 5:
            {
                // A failed upload shows a fixed message, swaps the preview for the error icon,
                // sets uploadFailed and clears uploading.
                ToastUtils.showDelayedMessage("图片上传失败，请重试");
                SingleUploadImageView simpleUploadingIV = (SingleUploadImageView) target;
                simpleUploadingIV.ivFront.setVisibility(View.GONE);
                simpleUploadingIV.ivError.setVisibility(View.VISIBLE);
                simpleUploadingIV.ivDisplay.setVisibility(View.GONE);
                simpleUploadingIV.uploadFailed = true;
                simpleUploadingIV.uploading = false;
            }
            break;
            default:
                TextUtils.isEmpty(str);
                break;
        }
    }
}
