/*
 * Handles the HTTP results of the describe page's voice and text requests, and the constructor's
 * mode picks the branch in both callbacks. A mode-0 success stores the uploaded voice URL on the
 * voice component, rechecks whether submit is allowed and starts recognition of that URL. A mode-1
 * success writes the recognized text into the content field. Any other mode posts the description,
 * voice URL and voice duration on EventBus, then closes the page.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import app.util.ToastUtils;

// mode 0: voice upload, mode 1: voice to text, other: describe submit
public final class DescribeUploadSubscriber extends HttpSubscriber {
    public final int mode;
    public final CustomerVisitDescribeFragmentV2 fragment;

    @Override
    public final void onFail(int code, String msg) {
        switch (this.mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 1:
                // A failed voice-to-text request is only logged, so the user sees no message and
                // the content field keeps its current text.
                Log.e("Voice encode error:", msg);
                return;
            default:
                ToastUtils.showDelayedMessage(msg);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        CustomerVisitDescribeFragmentV2 customerVisitDescribeFragmentV2 = this.fragment;
        switch (mode) {
            case 0:
                UploadVideoEntity uploadVideoEntity = (UploadVideoEntity) obj;
                // The URL is stored as the view's tag before checkSubmit and recognition run, so
                // both run after the new upload is recorded. The submit branch below reads this
                // same tag back as voice_url.
                customerVisitDescribeFragmentV2.binding.voiceComponent.setTag(uploadVideoEntity.getFile_url());
                customerVisitDescribeFragmentV2.checkSubmit();
                CustomerVisitDescribeFragmentV2.recognizeVoice(customerVisitDescribeFragmentV2, uploadVideoEntity.getFile_url());
                return;
            case 1:
                customerVisitDescribeFragmentV2.binding.tfContent.setText((String) obj);
                return;
            default:
                ResultEntity resultEntity = (ResultEntity) obj;
                NamedEvent requestParams = new NamedEvent();
                requestParams.name = CustomerVisitFragment.class.getName();
                // NamedEvent.put takes the value first and the key second. All three values are
                // read from the views at the moment the submit succeeds.
                requestParams.put(customerVisitDescribeFragmentV2.binding.tfContent.getText(), "describe");
                requestParams.put((String) customerVisitDescribeFragmentV2.binding.voiceComponent.getTag(), "voice_url");
                requestParams.put(customerVisitDescribeFragmentV2.binding.voiceComponent.getDuration(), "voice_duration");
                EventBus.getDefault().post(requestParams);
                customerVisitDescribeFragmentV2.pop();
                return;
        }
    }

    public DescribeUploadSubscriber(CustomerVisitDescribeFragmentV2 customerVisitDescribeFragmentV2, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = customerVisitDescribeFragmentV2;
    }
}
