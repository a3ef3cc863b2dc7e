/*
 * A questionnaire adapter whose bindHeader fills the header row for one of two screens, chosen by
 * type. Type 0 treats the fragment as a QuestionnaireDetailFragment and shows a read-only header
 * built from its stored address, pictures and required flags. Any other type treats it as a
 * QuestionnaireFragment. It stores the header on the fragment for later callbacks, restores
 * pictures, and attaches the picker callbacks. It then either shows the stored address or starts a
 * location request. The type must match the fragment passed in, or the cast fails.
 */
package app.questionnaire;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireAdapter;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireDetailFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHeader;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

import auth.AuthDialogListener;
import app.event.BindDocumentWinState;

import java.util.ArrayList;
import java.util.List;

public final class QuestionnaireHeaderBinder extends QuestionnaireAdapter {
    /**
     * This is held as the common base type and cast in bindHeader according to type.
     */
    public final ToolBarCompatFragment fragment;
    public final int type;

    @Override
    public final void bindHeader(QuestionnaireHeader questionnaireHeader) {
        switch (this.type) {
            case 0:
                // Read-only header of an existing record
                QuestionnaireDetailFragment questionnaireDetailFragment = (QuestionnaireDetailFragment) this.fragment;
                // Only the address is shown. The time argument is null.
                questionnaireHeader.getLocationView().setTimeAndAddress(null, questionnaireDetailFragment.localAddress);
                questionnaireHeader.getLocationView().setEnabled(false);
                // The location and image views are shown only when the record marks them as
                // required; otherwise they are GONE and take no space.
                questionnaireHeader.getLocationView().setVisibility(questionnaireDetailFragment.locationRequired ? View.VISIBLE : View.GONE);
                questionnaireHeader.getImageView().setVisibility(questionnaireDetailFragment.uploadRequired ? View.VISIBLE : View.GONE);
                questionnaireHeader.getImageView().setVisibility(questionnaireDetailFragment.uploadRequired ? View.VISIBLE : View.GONE);
                // The images are cleared before they are added, so binding the header again does
                // not duplicate the pictures.
                questionnaireHeader.getImageView().clearImages();
                // Look mode is switched on for this read-only screen, before the stored pictures
                // are added.
                questionnaireHeader.getImageView().setLookMode(true);
                questionnaireHeader.getImageView().addImages(questionnaireDetailFragment.pictureList);
                questionnaireHeader.getImageView().setCallback(new BindDocumentWinState(questionnaireDetailFragment, questionnaireHeader, 9));
                return;
            default:
                QuestionnaireFragment questionnaireFragment = (QuestionnaireFragment) this.fragment;
                // The header reference is kept on the fragment. DemandLoadSubscriber adds uploaded
                // images through it, so this binding must happen before any upload result arrives.
                questionnaireFragment.header = questionnaireHeader;
                List list = questionnaireFragment.pictureList;
                // Stored pictures are restored only when there are some, for example after
                // QuestionnaireDetailSubscriber filled pictureList. When the list is empty, the
                // image view is left as it is.
                if (!(list == null || list.isEmpty())) {
                    MultiUploadImageView imageView = questionnaireFragment.header.getImageView();
                    imageView.clearImages();
                    imageView.addImages(questionnaireFragment.pictureList);
                }
                questionnaireFragment.header.getLocationView().setVisibility(questionnaireFragment.locationRequired ? View.VISIBLE : View.GONE);
                questionnaireFragment.header.getImageView().setVisibility(questionnaireFragment.uploadRequired ? View.VISIBLE : View.GONE);
                // The header gets the picker callback, and its image view gets a separate listener
                // built from the same fragment and header.
                questionnaireFragment.header.setCallback(new ImagePickCallback(questionnaireFragment));
                questionnaireFragment.header.getImageView().setCallback(new AuthDialogListener(questionnaireFragment, questionnaireHeader, 6));
                // Without a stored address the current location is requested
                if (TextUtils.isEmpty(questionnaireFragment.localAddress)) {
                    LocationView locationView = questionnaireFragment.header.getLocationView();
                    locationView.locked = true;
                    locationView.requestLocation();
                    return;
                }
                // A stored address is shown as it is and the location view is disabled, so the
                // saved location cannot be replaced.
                questionnaireFragment.header.getLocationView().setTimeAndAddress(null, questionnaireFragment.localAddress);
                questionnaireFragment.header.getLocationView().setEnabled(false);
                return;
        }
    }

    /**
     * The list, activity and fragment manager go to QuestionnaireAdapter; type and fragment pick
     * the header behaviour.
     */
    public QuestionnaireHeaderBinder(ToolBarCompatFragment toolBarCompatFragment, ArrayList arrayList, FragmentActivity fragmentActivity, FragmentManager fragmentManager, int i) {
        super(arrayList, fragmentActivity, fragmentManager);
        this.type = i;
        this.fragment = toolBarCompatFragment;
    }
}
