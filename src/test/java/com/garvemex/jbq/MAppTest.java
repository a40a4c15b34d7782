/*
 * Tests MApp against the local test server: its start-up fetch of the AES key, server time and
 * configure items, its re-fetch rule, and isCanAd. Setup waits until the key cached in
 * UserDataCacheManager is non-empty, which means the start-up fetch has finished. The ad test
 * changes one input at a time: the consent flag, the configure item's minApp and android switches,
 * its version codes and the yinsi preference.
 */
package com.garvemex.jbq;

import static org.junit.Assert.*;
import static com.garvemex.jbq.TestApp.idle;
import static com.garvemex.jbq.TestApp.waitFor;

import android.content.Context;

import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.ConfigureItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** MApp's start-up fetch against the stand-in backend, and its ad rules over the stored configure items. */
@RunWith(RobolectricTestRunner.class)
public class MAppTest {
    /**
     * The cache is a singleton shared with MApp, so values the tests write here are the ones MApp
     * reads.
     */
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();
    private MApp app;

    @Before
    public void fetched() {
        app = MApp.getInstance();
        waitFor(() -> !cache.getTempAesKey().isEmpty());
    }

    @Test
    public void startUpFetchStoresKeyTimesAndConfigure() {
        // 16 characters is the length of an AES-128 key written as text.
        assertEquals(16, app.getAeskey().length());
        // The key lifetime is 7200 seconds, and the refresh threshold below is derived from it.
        assertEquals(7200, cache.getAesKeyTimeExpiresInTime());
        assertTrue(System.currentTimeMillis() - cache.getAesKeyTime() < 60_000);
        // The difference between server time and local time must be at most 1 in either direction.
        assertTrue(Math.abs(app.getDiffTime()) <= 1);
        assertEquals("走路强者vivo", app.getConfigureItems().get(0).settingMark);
        assertEquals("走路强者vivo", cache.getInitConfig().get(0).settingMark); // persisted for the next onCreate
    }

    @Test
    public void fetchesAgainOnlyWhenKeyIsOlderThanLifetimeLessOneHour() {
        String key = cache.getTempAesKey();
        // The threshold is 7200 s minus one hour, which is 3,600,000 ms. A key 3,500,000 ms old is
        // still fresh, so the key must stay the same.
        cache.setAesKeyTime(System.currentTimeMillis() - 3_500_000L);
        app.refreshConfigIfExpired();
        // Gives a fetch that should not have started 300 ms to land before the key is compared.
        idle(300);
        assertEquals(key, cache.getTempAesKey());
        // 3,700,000 ms is past the 3,600,000 ms threshold, so a fetch runs and replaces the key.
        cache.setAesKeyTime(System.currentTimeMillis() - 3_700_000L);
        app.refreshConfigIfExpired();
        waitFor(() -> !key.equals(cache.getTempAesKey()));
    }

    @Test
    public void adRules() {
        assertFalse(app.isCanAd());                       // first launch: no consent yet
        cache.setFirst();
        assertTrue(app.isCanAd());                        // server's vivo item: minApp and android on
        // With minApp off and android on, ads stay off. The customer version code falls back to
        // "140" when the item's iosVersionCode is empty.
        app.setConfigureItems(items(false, true, 85, ""));
        assertFalse(app.isCanAd());
        assertEquals("140", app.getCustomerVersionCode());
        // With minApp on but android off, androidVersionCode decides: 85 gives no ads, and 86 with
        // version "150" gives ads.
        app.setConfigureItems(items(true, false, 85, ""));
        assertFalse(app.isCanAd());
        app.setConfigureItems(items(true, false, 86, "150"));
        assertTrue(app.isCanAd());
        assertEquals("150", app.getCustomerVersionCode());
        // An empty item list also falls back to "140".
        app.setConfigureItems(new ArrayList<>());
        assertEquals("140", app.getCustomerVersionCode());
        // The yinsi preference in the user_data_cache file turns ads off regardless of the items.
        app.getSharedPreferences("user_data_cache", Context.MODE_PRIVATE).edit().putBoolean("yinsi", true).commit();
        assertFalse(app.isCanAd());                       // privacy flag
    }

    /**
     * Builds a one-item list with the same settingMark as the server's item, so MApp finds it
     * under that mark.
     */
    private static ArrayList<ConfigureItem> items(boolean minApp, boolean android, int code, String version) {
        ConfigureItem ci = new ConfigureItem();
        ci.settingMark = "走路强者vivo";
        ci.minApp = minApp;
        ci.android = android;
        ci.androidVersionCode = code;
        ci.iosVersionCode = version;
        ArrayList<ConfigureItem> list = new ArrayList<>();
        list.add(ci);
        return list;
    }
}
