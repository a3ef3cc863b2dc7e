/*
 * Connects the questionnaire fragment to the image picker and to the header's callbacks. Picked
 * files are handed to QuestionnaireFragment.uploadFiles, and cancelling does nothing. Both refresh
 * and visit register the fragment as a listener of the LocationHelper for its context.
 * relativeFragment exposes the fragment to the QuestionnaireImageCallback contract.
 */
package app.questionnaire;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;

import app.network.LocationHelper;

import java.util.ArrayList;

public final class ImagePickCallback implements OnResultCallbackListener, QuestionnaireImageCallback {
    public final QuestionnaireFragment fragment;

    public ImagePickCallback(QuestionnaireFragment questionnaireFragment) {
        this.fragment = questionnaireFragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void refresh() {
        QuestionnaireFragment questionnaireFragment = this.fragment;
        // Registers the fragment with the context's LocationHelper, exactly as visit does.
        LocationHelper.getInstance(questionnaireFragment.getContext()).addListener(questionnaireFragment);
    }

    @Override
    public final Fragment relativeFragment() {
        return this.fragment;
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        // A null or empty selection starts no upload, so no image-upload subscriber runs for it.
        if (arrayList != null && !arrayList.isEmpty()) {
            QuestionnaireFragment.uploadFiles(this.fragment, arrayList);
        }
    }

    @Override
    public final void visit() {
        QuestionnaireFragment questionnaireFragment = this.fragment;
        LocationHelper.getInstance(questionnaireFragment.getContext()).addListener(questionnaireFragment);
    }
}
