/*
 * Process-wide holder for the signed-in user. The user is kept in memory, saved as JSON under the
 * "user_info" preference key, and loaded lazily on first access. The login check, site id, phone
 * and parent-user check all read through getUser. setUser stores the user and notifies weakly held
 * listeners, and clearUser empties the stored keys.
 */
package app.session;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.UserBean;

import app.util.SpUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class UserSession {
    public static UserSession instance;

    private UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public UserBean user;
    /**
     * Listeners are held weakly, so registering one does not keep it alive; cleared references are
     * skipped when notifying.
     */
    public final ArrayList<WeakReference<UserChangeListener>> listeners = new ArrayList<>();

    /**
     * 是否登录
     *
     * @return boolean
     */
    public final boolean isLoggedIn() {
        return getUser() != null;
    }

    /**
     * 获取站点id
     *
     * @return String
     */
    public final String getSiteIdString() {
        // Returns null when no user is stored; otherwise returns the numeric site id as text, so
        // 42 becomes "42".
        if (isLoggedIn()) {
            UserBean user2 = getUser();
            if (user2 != null) {
                return String.valueOf(user2.getSiteId());
            }
        }
        return null;
    }

    /**
     * parentUserId > 0 if true
     *
     * @return boolean
     */
    public final boolean hasParentUser() {
        UserBean user1 = getUser();
        if (user1 != null) {
            return user1.getParentUserId() > 0;
        }
        return false;
    }

    /**
     * 获取手机号
     *
     * @return String
     */
    public final String getPhone() {
        return getUser() == null ? null : getUser().getPhone();
    }

    public final UserBean getUser() {
        // Only an empty stored string means logged out, and it returns null without caching
        // anything. Any other value is parsed once and cached until clearUser or setUser replaces
        // it.
        if (user == null) {
            String value = SpUtils.getString("user_info", "");
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            user = com.alibaba.fastjson.asm.Helpers.parseJson(value, UserBean.class);
        }
        return user;
    }

    public final void clearUser() {
        SpUtils.putString("user_info", "");
        SpUtils.putString("device_token", "");
        SpUtils.putString("lastShowTimeFee", "");
        SpUtils.putString("lastShowTimeAuth", "");
        SpUtils.putString("lastShowTimeSign", "");
        SpUtils.putString("lastShowTimeSupplement", "");
        // Resetting the cache is needed here: if user stayed set, getUser would keep returning the
        // old user even though the preference was cleared.
        user = null;
    }

    public final void setUser(UserBean userBean) {
        user = userBean;
        Gson gson = new Gson();
        String jsonObject = gson.toJson(userBean);
        SpUtils.putString("user_info", jsonObject);
        // Listeners run only after the new user is both cached and saved, so an onUpdate that
        // calls getUser sees the new user.
        for (WeakReference<UserChangeListener> weakReference : listeners) {
            UserChangeListener listener = weakReference.get();
            if (listener != null) {
                listener.onUpdate();
            }
        }
    }
}
