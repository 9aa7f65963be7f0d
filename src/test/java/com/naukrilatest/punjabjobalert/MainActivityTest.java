/*
 * Starts MainActivity with no published remote values and checks that its WebView uses
 * ShareWebViewClient and loads the home URL, and that isVisible follows resume and pause.
 */
package com.naukrilatest.punjabjobalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import app.web.ShareWebViewClient;
import config.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void publishNoRemoteValues() {
        // Activating an empty map clears values left in the shared RemoteConfig by other tests, so
        // only the XML defaults apply.
        RemoteConfig.getInstance().activate(Map.of());
    }

    @Test
    public void startShowsTheHomePageThroughTheRoutingClient() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        assertTrue(shadowOf(activity.webView).getWebViewClient() instanceof ShareWebViewClient);
        assertEquals("https://www.example.com/", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.isVisible);
        System.out.println("MainActivity started: " + activity.getTitle() + " showing " + activity.webView.getUrl());

        // setup had run through onResume; pausing must run onPause and clear the flag again.
        controller.pause();
        assertFalse(activity.isVisible);
    }
}
