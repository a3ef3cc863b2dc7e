/*
 * Handles two steps of turning a voice note into text, chosen by action. Action 0 is the upload of
 * the recorded file, and any other value is speech recognition of that file. A successful upload
 * starts recognition with the returned URL, and the recognized text replaces the description
 * field.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class DescribeUploadSubscriber extends HttpSubscriber
{
    // 0: voice file upload, otherwise: voice to text
    public final int action;
    public final CustomerVisitDescribeFragment fragment;

    public
    DescribeUploadSubscriber(CustomerVisitDescribeFragment fragment,FragmentActivity context,int action)
    {
        super(context);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final
    void onSuccess(Object obj)
    {
        switch (action)
        {
            case 0:
                UploadVideoEntity entity = (UploadVideoEntity) obj;
                // The uploaded URL is set as the voice component's tag before checkSubmit runs.
                // Recognition starts only after an upload has succeeded.
                fragment.binding.voiceComponent.setTag(entity.getFile_url());
                fragment.checkSubmit();
                CustomerVisitDescribeFragment.recognizeVoice(fragment,entity.getFile_url());
                break;
            default:
                String value = (String) obj;
                fragment.binding.tfContent.setText(value);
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
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                // A failed recognition is only logged, so the description keeps the text it had.
                Log.e("Voice encode error:",str);
                break;
        }
    }
}
