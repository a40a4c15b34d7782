package com.garvemex.jbq.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.UserInfo;
import com.garvemex.jbq.net.resp.InitResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import server.StandInServer;

/** Encrypted calls against the stand-in backend, keyed and logged in as the app does it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnpcryptionRetrofitWrapperTest {
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();
    private final EnpcryptionRetrofitWrapper api = EnpcryptionRetrofitWrapper.getInstance();

    @Before
    public void keyAndLogin() throws Exception {
        StandInServer.start(0);
        // as MApp.refreshConfigIfExpired stores the key, and a user the stand-in knows is cached
        cache.setTempAesKey(((InitResp) await(api.init())).aesKey);
        UserInfo user = new UserInfo();
        user.id = 1002;
        user.token = "token-1002";
        cache.saveUserInfo(user);
    }

    @Test
    public void encryptedCallRoundTrip() {
        UserInfo updated = (UserInfo) await(api.updateDailyGoal("9000"));
        assertEquals(9000, updated.dailyGoal);
        UserInfo read = (UserInfo) await(api.getUserInfo());
        assertEquals(1002, read.id);
        assertEquals(9000, read.dailyGoal);
        assertEquals("阿芳", read.nickname);
    }

    @Test
    public void serverErrorReachesCallerAsApiException() {
        // today's stored count is 11800; a lower count is refused with the text NStepFragment checks
        ESRetrofitUtil.APIException e = (ESRetrofitUtil.APIException) await(api.updateTodayStep("100"));
        assertEquals("当天数据存在异常", e.message);
        assertEquals("当天数据存在异常", e.getMessage());
    }

    @Test
    public void callWithKeyNotIssuedIsRefused() {
        cache.setTempAesKey("0123456789abcdef");
        Object result = await(api.getUserInfo());
        assertTrue(result instanceof ESRetrofitUtil.APIException);
        assertEquals(403, ((ESRetrofitUtil.APIException) result).code);
    }

    /** Waits for the first item or error, running the main looper the wrapper delivers on. */
    private static Object await(Observable<?> observable) {
        AtomicReference<Object> out = new AtomicReference<>();
        observable.subscribe(out::set, out::set);
        for (int i = 0; i < 1000 && out.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return out.get();
    }
}
