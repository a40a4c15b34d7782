/*
 * Starts the web screens through their static start methods from a bare activity, then replays the
 * captured intent into a real build of whichever X5Activity subclass it names. Robolectric's
 * WebView shadow supplies the last loaded URL, the history and the chrome client, so title,
 * loading and back navigation are checked without a network.
 */
package com.garvemex.jbq.tbs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.user.WebYXActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The web screens opened from their start methods: title, loaded URL, back through history. */
@RunWith(RobolectricTestRunner.class)
public class X5ActivityTest {
    // callers start these screens from an activity (the tabs' mContext)
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private X5Activity open() throws ClassNotFoundException {
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The class comes from the intent, so a start method that targets a subclass builds that
        // subclass; asSubclass throws ClassCastException for anything else.
        Class<? extends X5Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(X5Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static ShadowWebView web(X5Activity a) {
        // The view wraps a platform WebView, and the cast reaches its shadow.
        return shadowOf((android.webkit.WebView) a.webView.getView());
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.act_x5_tv_title)).getText().toString();
    }

    @Test
    public void opensWithTitleLoadsUrlAndBackGoesThroughHistoryThenLeaves() throws Exception {
        String url = "https://h5.baike.qq.com/mobile/selftest/list.html?type=pku";
        X5Activity.startAct(host, "心理测试", url);
        X5Activity a = open();
        assertEquals("心理测试", title(a));
        assertEquals(url, web(a).getLastLoadedUrl());

        // Two history entries, so the first back press has somewhere to return to.
        web(a).pushEntryToHistory(url); // the page, then a link followed inside it
        web(a).pushEntryToHistory("https://h5.baike.qq.com/next.html");
        a.onBackPressed();
        assertEquals(url, a.webView.getUrl());
        assertFalse(a.isFinishing());
        // With no earlier entry left, back finishes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyTitleTakesThePagesOwn() throws Exception {
        WebYXActivity.startActivity(host, "", "https://www.app-host.example/dsf.html");
        X5Activity a = open();
        // Simulates the page reporting its own title, which replaces the empty one.
        web(a).getWebChromeClient().onReceivedTitle((android.webkit.WebView) a.webView.getView(), "第三方清单");
        assertEquals("第三方清单", title(a));
    }

    @Test
    public void calendarLoadsFromAssets() throws Exception {
        X5Activity.startAct(host, "万年历", "file:///android_asset/wannl.html");
        X5Activity a = open();
        assertEquals("file:///android_asset/wannl.html", web(a).getLastLoadedUrl());
        String html;
        // The asset is read directly to check the page's source.
        try (InputStream in = a.getAssets().open("wannl.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // the month shown is computed from today's date, with nothing loaded from outside
        assertTrue(html.contains("new Date()") && html.contains("class=\"today\""));
        // No external scripts or links: the page needs nothing from outside the app.
        assertFalse(html.contains("src=") || html.contains("http"));
    }
}
