/*
 * One callback class serves the requests of the personal introduction edit page, picked by
 * resultType. A value of 0 fills the form from the loaded detail. A value of 1 confirms a submit
 * and posts a NamedEvent named after PersonIntroduceFragment's class before closing the page. Any
 * other value confirms a submit by setting a fragment result of -1 and closing. Failures show the
 * server message in every mode.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.PersonIntroduceEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import app.util.ToastUtils;

/**
 * 个人介绍编辑页的请求回调。
 */
public final class PersonIntroduceEditSubscriber extends HttpSubscriber {
    
    public final PersonIntroduceEditFragment editFragment;
    /**
     * Chosen by the caller for each request, and it decides which success branch runs.
     */
    public final int resultType;
    
    public PersonIntroduceEditSubscriber(PersonIntroduceEditFragment fragment, FragmentActivity activity, int resultType) {
        super(activity);
        this.resultType = resultType;
        this.editFragment = fragment;
    }
    
    @Override
    public void onSuccess(Object o) {
        switch (resultType) {
            case 0: {// 加载详情
                PersonIntroduceEntity entity = (PersonIntroduceEntity) o;
                // A null detail only resets the image list to empty, so the text fields keep
                // whatever they held.
                if (null == entity) {
                    // 显示无图片
                    editFragment.binding.uploadImg.setImageList(new ArrayList<>());
                } else {
                    // 个人简介
                    editFragment.binding.formPersonDesc.setText(entity.getIndividual_resume());
                    // 工作经验
                    editFragment.binding.formWorkExperience.setText(entity.getWork_experience());
                    // 个人优势
                    editFragment.binding.formWorkSkill.setText(entity.getAbility());
                    // 兴趣爱好
                    editFragment.binding.formSpecialty.setText(entity.getHobbies());
                    // 资质认证
                    String certify_file = entity.getCertify_file();
                    // 图片地址
                    List<LocalMedia> previewImages = new ArrayList<>();
                    // The URL list is read only when certify_file is non-empty; an empty or null
                    // certify_file yields no preview images even if URLs were sent.
                    if (!TextUtils.isEmpty(certify_file)) {
                        List<String> url_certify_file_arr = entity.getUrl_certify_file_arr();
                        for (int i = 0; i < url_certify_file_arr.size(); i++) {
                            String item = url_certify_file_arr.get(i);
                            LocalMedia localMedia = new LocalMedia();
                            // The same remote URL is stored as both the compress path and the path
                            // of each preview entry.
                            localMedia.setCompressPath(item);
                            localMedia.setPath(item);
                            localMedia.setMimeType("web-jpeg");
                            previewImages.add(localMedia);
                        }
                    }
                    // The list is set even when it is empty, which replaces any earlier previews.
                    editFragment.binding.uploadImg.setImageList(previewImages);
                }
                break;
            }
            case 1:// 提交后通知列表刷新
                ToastUtils.showDelayedTip("提交成功");
                // Posted before pop, with PersonIntroduceFragment's class name as the event name.
                EventBus.getDefault().post(new NamedEvent(PersonIntroduceFragment.class.getName()));
                editFragment.pop();
                break;
            default:// 提交后回传结果
                ToastUtils.showDelayedTip("提交成功");
                // The result code -1 is handed back with no data bundle before the page closes.
                editFragment.setFragmentResult(-1, null);
                editFragment.pop();
                break;
        }
    }
    
    @Override
    public void onFail(int code, String message) {
        // All three branches behave the same; the switch only mirrors the cases in onSuccess.
        switch (resultType) {
            case 0:
                ToastUtils.showDelayedMessage(message);
                break;
            case 1:
                ToastUtils.showDelayedMessage(message);
                break;
            default:
                ToastUtils.showDelayedMessage(message);
                break;
        }
    }
    
}
