/*
 * Exercises HttpSubscriber directly, without a network: JSON envelopes are parsed by Gson into
 * CommonEntity and passed to onNext, and exceptions are passed to onError. The anonymous
 * subscriber records each callback as a string, so a test can check both the order and the count
 * of outcomes. The second test also logs a user in and checks the session around a 401 envelope.
 * The third checks that a generated view binding throws when the views it requires are absent.
 */
package com.draletia.yiquantong.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.exception.BusinessException;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.CommonTitleBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserSession;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

/** The shared base that every screen rests on: the response envelope, its subscriber's success and error paths, and the bindings. */
@RunWith(RobolectricTestRunner.class)
public class RequestChainTest {
    /**
     * Holds one entry per callback, in call order; JUnit builds a new instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private final HttpSubscriber<List<String>> subscriber = new HttpSubscriber<List<String>>(RuntimeEnvironment.getApplication()) {
        @Override
        public void onSuccess(List<String> data) {
            calls.add("success " + data);
        }

        @Override
        public void onFail(int code, String msg) {
            calls.add("fail " + code + " " + msg);
        }
    };

    /**
     * The TypeToken keeps the generic List<String> type that a class literal would lose, so data
     * parses as a list of strings.
     */
    private static CommonEntity<List<String>> envelope(String json) {
        return new Gson().fromJson(json, new TypeToken<CommonEntity<List<String>>>() {
        }.getType());
    }

    @Test
    public void envelopeGoesToSuccessOrFailByItsCode() {
        subscriber.onNext(envelope("{\"code\":200,\"msg\":\"ok\",\"data\":[\"a\",\"b\"]}"));
        subscriber.onNext(envelope("{\"code\":200,\"msg\":\"ok\",\"data\":[]}"));
        subscriber.onNext(envelope("{\"code\":400,\"msg\":\"账号或密码错误\",\"data\":null}"));
        assertEquals("success [a, b]", calls.get(0));
        // An empty list is handed on as null.
        assertEquals("success null", calls.get(1));
        assertEquals("fail 400 账号或密码错误", calls.get(2));
        // Three envelopes go in and three callbacks come out, so none was dropped or repeated.
        assertEquals(3, calls.size());
    }

    @Test
    public void errorsReachOnFailAndALostLoginSignsTheUserOut() {
        // Logs a user in first, so the 401 envelope below has a session to end.
        UserSession.getInstance().setUser(new Gson().fromJson("{\"phone\":\"13800000001\"}", UserBean.class));
        subscriber.onError(new ConnectException());
        subscriber.onError(new BusinessException(400, "余额不足"));
        // Neither a connection failure nor a business error signs the user out; only the 401
        // envelope that follows does.
        assertTrue(UserSession.getInstance().isLoggedIn());
        subscriber.onNext(envelope("{\"code\":401,\"msg\":\"请重新登录\",\"data\":null}"));
        // A ConnectException reaches onFail with code 400 and the app's network_error string
        // rather than anything from the exception itself.
        assertEquals("fail 400 " + RuntimeEnvironment.getApplication().getString(R.string.network_error), calls.get(0));
        assertEquals("fail 400 余额不足", calls.get(1));
        assertEquals("fail 401 请重新登录", calls.get(2));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void bindingRefusesALayoutWithoutItsViews() {
        try {
            // The AppBarLayout is built in a context wrapped in the app theme, which material
            // views need, and it holds none of the views the title binding requires.
            CommonTitleBinding.bind(new AppBarLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
            fail("bound a layout without its views");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
        }
    }
}
