/*
 * Robolectric tests check that the installed client injects script naming the bundle id when a
 * page starts, and that escapeJs escapes JavaScript literals.
 */
package com.lingofly.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pageGetsAppInfo() {
        // The cast holds because BridgeActivity sets its WebView as the content view.
        WebView view = (WebView) shadowOf(Robolectric.setupActivity(MainActivity.class)).getContentView();
        // Fires onPageStarted by hand on MainActivity's client, with no favicon.
        shadowOf(view).getWebViewClient().onPageStarted(view, "about:blank", null);
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("bundleId: 'com.lingofly.app',"));
    }

    @Test
    public void escapeJs() {
        // Input a'b\c plus newline becomes a\'b\\c\n.
        assertEquals("a\\'b\\\\c\\n", MainActivity.escapeJs("a'b\\c\n"));
    }
}
