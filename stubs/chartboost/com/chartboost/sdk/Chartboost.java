// Stand-in for the Chartboost ad SDK (not served by any registry; an ad service is not rebuilt):
// in memory, with no network, view or thread. It holds one ad per cached location and reports
// each step to the delegate.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final Set<String> held = new HashSet<>();
    private static ChartboostDelegate delegate;
    private static String showing;

    public static void setLoggingLevel(CBLogging.Level level) {}

    public static void setAutoCacheAds(boolean autoCacheAds) {}

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        held.clear();
        showing = null;
        delegate.didInitialize();
    }

    public static void cacheInterstitial(String location) {
        held.add(location);
        delegate.didCacheInterstitial(location);
    }

    public static boolean hasInterstitial(String location) {
        return held.contains(location);
    }

    public static void showInterstitial(String location) {
        if (!held.remove(location)) return;
        showing = location;
        delegate.didDisplayInterstitial(location);
    }

    public static boolean onBackPressed() {
        if (showing == null) return false;
        String location = showing;
        showing = null;
        delegate.didDismissInterstitial(location);
        delegate.didCloseInterstitial(location);
        return true;
    }
}
