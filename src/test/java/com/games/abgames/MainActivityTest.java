/*
 * Starts MainActivity through Robolectric's full lifecycle, then checks that it is the package's
 * launcher entry and that its bridge WebView loaded the local web app URL.
 */
package com.games.abgames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsBundledWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0";
        // Registers a WebView provider package before setup() so code reading the current WebView
        // package during startup gets this one.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launch intent for the app's package must resolve to this activity.
        assertEquals(activity.getComponentName(), activity.getPackageManager().getLaunchIntentForPackage("com.games.abgames").getComponent());
        // Reads the last URL the shadowed WebView was asked to load.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
