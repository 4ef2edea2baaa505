/*
 * Robolectric tests that start the bridge on a built activity and check the messages it logs under
 * the tag PTAdChartboostBridge. The shadow supplies the app id and signature from system
 * properties. Each test calls start first, reads the log with log(), and compares whole message
 * sequences, so message order matters.
 */
package com.zalnodex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPTAdChartboostBridge.class)
public class PTAdChartboostBridgeTest {
    private Activity activity;

    private void start(String appId) {
        // With a null appId the property stays unset, so the shadow's appId() returns null; the
        // abort test relies on this.
        if (appId != null) System.setProperty("chartboost.appId", appId);
        System.setProperty("chartboost.appSignature", "SIGNATURE");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PTAdChartboostBridge.initBridge(activity);
    }

    /** The bridge's log since the last clear, then cleared. */
    private static List<String> log() {
        List<String> messages = new ArrayList<>();
        // Clearing after reading makes each call return only the messages since the previous call,
        // so a bare log() call discards earlier output.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PTAdChartboostBridge")) messages.add(item.msg);
        ShadowLog.clear();
        return messages;
    }

    @After
    public void clearIds() {
        // System properties last for the whole JVM, so clearing them stops an id set by one test
        // from leaking into the null-appId test.
        System.clearProperty("chartboost.appId");
        System.clearProperty("chartboost.appSignature");
    }

    @Test
    public void startWithBothIdsInitializesAndCaches() {
        start("ID");
        assertEquals(List.of("initBridge", "didInitialize", "didCacheInterstitial at Default"), log());
    }

    @Test
    public void startWithoutAppIdAbortsAndShowIsRefused() {
        start(null);
        PTAdChartboostBridge.showInterstitial();
        assertEquals(List.of("initBridge", "Invalid appId/appSignature. Aborting...", "showInterstitial",
                "Not initialized"), log());
    }

    @Test
    public void showDisplaysHeldAdElseAsksForOne() {
        start("ID");
        // Discards the startup messages so that the next assertion sees only the show.
        log();
        PTAdChartboostBridge.showInterstitial();
        assertEquals(List.of("showInterstitial", "didDisplayInterstitial at Default"), log());
        PTAdChartboostBridge.handleBackPress();
        // The back press closes the shown ad and this call drops its messages; per the assertions,
        // the next show only caches an ad and the one after displays it.
        log();
        PTAdChartboostBridge.showInterstitial();
        assertEquals(List.of("showInterstitial", "didCacheInterstitial at Default"), log());
        PTAdChartboostBridge.showInterstitial();
        assertEquals(List.of("showInterstitial", "didDisplayInterstitial at Default"), log());
    }

    @Test
    public void backClosesShowingAdOnly() {
        start("ID");
        PTAdChartboostBridge.showInterstitial();
        log();
        assertTrue(PTAdChartboostBridge.handleBackPress());
        assertEquals(List.of("didDismissInterstitial at Default", "didCloseInterstitial at Default"), log());
        // Nothing is showing after the first close, so a second back press reports false.
        assertFalse(PTAdChartboostBridge.handleBackPress());
    }
}
