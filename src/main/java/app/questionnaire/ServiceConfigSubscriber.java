/*
 * Takes the daily service config response. When its list has entries, the first one is cached in
 * BaseApplication under its type name and the calendar dialog is opened with it. A null DTO, a
 * null list or an empty list does nothing, and a failure only shows a toast.
 */
package app.questionnaire;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class ServiceConfigSubscriber extends HttpSubscriber {
    public final QuestionnaireFragment fragment;

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        QuestionnaireFragment questionnaireFragment = this.fragment;
        DailyServiceConfigInfoDTO dailyServiceConfigInfoDTO = (DailyServiceConfigInfoDTO) obj;
        if (dailyServiceConfigInfoDTO != null && dailyServiceConfigInfoDTO.getList() != null && !dailyServiceConfigInfoDTO.getList().isEmpty()) {
            // Only the first config entry is used; any further entries are ignored.
            DailyServiceConfigInfoDTO.DailyServiceConfigInfo dailyServiceConfigInfo = (DailyServiceConfigInfoDTO.DailyServiceConfigInfo) dailyServiceConfigInfoDTO.getList().get(0);
            // The entry is cached before the dialog opens, so it is stored by type name even if
            // the dialog is dismissed.
            BaseApplication.instance.putConfigInfo(dailyServiceConfigInfo.getTypeName(), dailyServiceConfigInfo);
            questionnaireFragment.showCalendarDialog(dailyServiceConfigInfo);
        }
    }

    public ServiceConfigSubscriber(QuestionnaireFragment questionnaireFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = questionnaireFragment;
    }
}
