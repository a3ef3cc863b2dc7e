/*
 * Connects the voice recorder and a confirm dialog to VisitDescribeFragment: a finished recording
 * is sent to speech recognition and the submit state is updated, and a missing permission leads to
 * the audio permission check.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import app.attachment.RecordListener;
import app.callback2.ConfirmCallback;

public final class VoiceRecordCallback implements RecordListener, ConfirmCallback {
    public final VisitDescribeFragment fragment;

    @Override // app.attachment.RecordListener
    public final void finishRecode(String str) {
        VisitDescribeFragment visitDescribeFragment = this.fragment;
        VisitDescribeFragment.recognizeVoice(visitDescribeFragment, str);
        VisitDescribeFragment.updateSubmitState(visitDescribeFragment);
    }

    @Override // app.attachment.RecordListener
    public final void needPermission() {
        VisitDescribeFragment.checkAudioPermission(this.fragment);
    }

    @Override // app.attachment.RecordListener
    public final void startRecode() {
    }

    @Override // app.callback2.ConfirmCallback
    public final void negative() {
    }

    public VoiceRecordCallback(VisitDescribeFragment visitDescribeFragment) {
        this.fragment = visitDescribeFragment;
    }

    @Override // app.callback2.ConfirmCallback
    public final void positive() {
        // Confirming passes this fragment to g1.m0_2.x and the RECORD_AUDIO permission string to
        // n, then gives q a MultiTypeCallback built from this callback with type 2.
        g1.m0_2 permissions = g1.m0_2.x(this.fragment);
        permissions.n("android.permission.RECORD_AUDIO");
        permissions.q(new MultiTypeCallback(this, 2));
    }
}
