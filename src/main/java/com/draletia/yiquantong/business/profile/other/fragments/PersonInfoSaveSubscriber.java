/*
 * Applies the result of saving one personal-info field. The field is chosen by type, and the saved
 * text is held in value. On success every type shows the same tip and copies value into the cached
 * UserBean in UserSession, then writes it back with setUser. The avatar case also reloads the
 * avatar view and posts UserInfoChangedEvent on the default EventBus. Failures only show the
 * server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.event.UserInfoChangedEvent;
import app.glide.ImageLoader;
import app.session.UserSession;
import app.util.ToastUtils;

public final class PersonInfoSaveSubscriber extends HttpSubscriber {

    // Selects which field was saved: birthday, avatar or sex
    public final int type;

    public final PersonInfoFragment fragment;

    /**
     * The text that was sent to the server. The response body obj is never read, so on success
     * this string is stored as the birthday, avatar URL or sex exactly as given.
     */
    public final String value;

    public PersonInfoSaveSubscriber(PersonInfoFragment personInfoFragment, FragmentActivity fragmentActivity, String str, int type) {
        super(fragmentActivity);
        this.type = type;
        this.fragment = personInfoFragment;
        this.value = str;
    }

    @Override
    public final void onFail(int code, String str) {
        int type = this.type;
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                break;
            case 1:
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                ToastUtils.showDelayedMessage(str);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        String str = this.value;
        switch (type) {
            case 0:
                ToastUtils.showDelayedTip("修改成功");
                UserSession userSession = UserSession.getInstance();
                UserBean user = userSession.getUser();
                // With no user cached, the session is left unchanged, but the success tip has
                // already been shown.
                if (user != null) {
                    user.setBirthday(str);
                    userSession.setUser(user);
                    break;
                }
                break;
            case 1:
                ToastUtils.showDelayedTip("修改成功");
                PersonInfoFragment personInfoFragment = this.fragment;
                // Loads the new avatar from value into ivAvatar, using the fragment's host
                // activity.
                ImageLoader.loadImageFromActivity(PersonInfoFragment.getHostActivity(personInfoFragment), personInfoFragment.binding.ivAvatar, str);
                UserSession userSession2 = UserSession.getInstance();
                UserBean user2 = userSession2.getUser();
                if (user2 != null) {
                    user2.setUrlAvatar(str);
                    userSession2.setUser(user2);
                }
                // Posted even when no user is cached. The birthday and sex cases post no event.
                EventBus.getDefault().post(new UserInfoChangedEvent());
                break;
            default:
                ToastUtils.showDelayedTip("修改成功");
                UserSession userSession3 = UserSession.getInstance();
                UserBean user3 = userSession3.getUser();
                if (user3 != null) {
                    // Stored as the raw string, the same form PersonInfoUpdateSubscriber maps back
                    // as "0", "1" or anything else.
                    user3.setSex(str);
                    userSession3.setUser(user3);
                    break;
                }
                break;
        }
    }
}
