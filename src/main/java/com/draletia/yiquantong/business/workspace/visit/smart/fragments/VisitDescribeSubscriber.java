/*
 * HTTP callback for the visit notes screen; the type given at construction selects the request.
 * Type 0 loads saved notes into the form, 1 handles an uploaded voice file, 2 receives
 * speech-recognition text, and any other value is treated as a completed deletion. Results are
 * written straight into the fragment's binding, and an uploaded voice URL is passed on to
 * recognizeVoice.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import app.visit.holders.VisitDeleteEvent;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitNotesBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

public final class VisitDescribeSubscriber extends HttpSubscriber {
    public final VisitDescribeFragment fragment;
    public final int type;

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i, String str) {
        // Types 0 and 1 and any value other than 2 show a toast; type 2 recognition failures only
        // go to the log, so the user sees nothing.
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            case 1:
                ToastUtils.showDelayedMessage(str);
                return;
            case 2:
                Log.e("Voice encode error:", str);
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object o) {
        int i = this.type;
        VisitDescribeFragment visitDescribeFragment = this.fragment;
        switch (i) {
            case 0:
                VisitNotesBean visitNotesBean = (VisitNotesBean) o;
                // A null body leaves the form and the submit button as they were.
                if (visitNotesBean != null) {
                    visitDescribeFragment.binding.tfContent.setText(visitNotesBean.getVisitNotes());
                    // Playback appears only when a voice URL exists; the view's tag keeps the
                    // stored voice path, the same tag that case 1 fills with an uploaded URL.
                    if (!TextUtils.isEmpty(visitNotesBean.getNotesVoiceUrl())) {
                        visitDescribeFragment.binding.voiceComponent.showPlayback(visitNotesBean.getNotesVoiceDuration(), visitNotesBean.getNotesVoiceUrl());
                        visitDescribeFragment.binding.voiceComponent.setTag(visitNotesBean.getNotesVoicePath());
                    }
                    String shopPhotograph = visitNotesBean.getShopPhotograph();
                    if (!TextUtils.isEmpty(shopPhotograph)) {
                        // The photograph field holds a JSON array that Gson parses into
                        // UploadingImageEntity objects, each converted by
                        // PictureSelectorHelper.toLocalMedia.
                        List<UploadingImageEntity> list = (List) new Gson().fromJson(shopPhotograph, new TypeToken<List<UploadingImageEntity>>() {
                        }.getType());
                        ArrayList arrayList = new ArrayList();
                        if (!TextUtils.isEmpty(shopPhotograph)) {
                            for (UploadingImageEntity uploadingImageEntity : list) {
                                arrayList.add(PictureSelectorHelper.toLocalMedia(uploadingImageEntity));
                            }
                        }
                        // Images are cleared first so a reload does not duplicate them; look mode
                        // is on exactly when editing is not allowed.
                        visitDescribeFragment.binding.uploadImg.clearImages();
                        visitDescribeFragment.binding.uploadImg.addImages(arrayList);
                        visitDescribeFragment.binding.uploadImg.setLookMode(!visitDescribeFragment.allowEdit);
                        // Saved photos enable submit. Without them it follows the text and voice.
                        visitDescribeFragment.binding.btnSubmit.setEnabled(true);
                    } else {
                        VisitDescribeFragment.updateSubmitState(visitDescribeFragment);
                    }
                }
                return;
            case 1:
                UploadVideoEntity uploadVideoEntity = (UploadVideoEntity) o;
                // The uploaded file URL goes onto the voice view's tag before the submit state is
                // recomputed, then is sent for speech recognition.
                visitDescribeFragment.binding.voiceComponent.setTag(uploadVideoEntity.getFile_url());
                VisitDescribeFragment.updateSubmitState(visitDescribeFragment);
                VisitDescribeFragment.recognizeVoice(visitDescribeFragment, uploadVideoEntity.getFile_url());
                return;
            case 2:
                // Recognized text replaces the content field rather than appending to it.
                visitDescribeFragment.binding.tfContent.setText((String) o);
                return;
            default:
                // The VisitDeleteEvent is posted on the default EventBus before the page pops.
                org.greenrobot.eventbus.EventBus.getDefault().post(new VisitDeleteEvent());
                visitDescribeFragment.pop();
                return;
        }
    }

    /**
     * type is fixed per instance, so each request needs its own subscriber.
     */
    public VisitDescribeSubscriber(VisitDescribeFragment visitDescribeFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.type = i;
        this.fragment = visitDescribeFragment;
    }
}
