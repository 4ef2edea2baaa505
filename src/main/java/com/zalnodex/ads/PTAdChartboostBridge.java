/*
 * Starts the Chartboost SDK for a host activity and shows an interstitial at the "Default"
 * location when asked. initBridge keeps the activity weakly, clears the ready flag and calls
 * initialize, which posts SDK setup to the UI thread using an app id and signature from native
 * code. The delegate made during setup sets the ready flag when the SDK reports didInitialize, and
 * otherwise only logs interstitial events. showInterstitial does nothing until that flag is set,
 * so initBridge must be called first and the SDK callback must have arrived.
 */
package com.zalnodex.ads;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.lang.ref.WeakReference;

@SuppressWarnings("unused")
public class PTAdChartboostBridge {
    private static final String TAG = "PTAdChartboostBridge";

    /**
     * Held weakly so the bridge does not keep the activity alive; once it is cleared, both
     * initialize and showInterstitial return without doing anything.
     */
    private static WeakReference<Activity> weakActivity;
    /**
     * Set only by the delegate's didInitialize callback and reset to false by every initBridge
     * call, so show requests made between a new initBridge and the SDK callback are rejected.
     */
    private static boolean isInitialized;

    public static void initBridge(Activity activity) {
        Log.v(TAG, "initBridge");
        weakActivity = new WeakReference<>(activity);
        isInitialized = false;
        initialize();
    }

    /**
     * Implemented in native code; a null from this or appSignature makes setup abort with only a
     * log line, leaving isInitialized false for good.
     */
    private static native String appId();

    private static native String appSignature();

    private static void initialize() {
        final Activity activity = weakActivity.get();

        // If the activity is already gone the SDK is never started, and no retry happens unless
        // initBridge is called again.
        if (activity == null) return;
        // All SDK setup calls are run on the UI thread, since this method may be called from
        // another thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String appId = appId();
                String appSignature = appSignature();

                //Our app has not been properly configured.
                if (appId == null || appSignature == null) {
                    Log.e(TAG, "Invalid appId/appSignature. Aborting...");
                    return;
                }

                Chartboost.setLoggingLevel(CBLogging.Level.ALL);
                // Set auto-cache to true, meaning that ads will be automatically
                // cached before allowing your app to show them.
                Chartboost.setAutoCacheAds(true);
                // Set the delegate to our custom listener.
                Chartboost.setDelegate(createDelegate());
                // Start up Chartboost
                Chartboost.startWithAppId(activity, appId, appSignature);
                // Optional: Cache an interstitial ad to be used later.
                // With auto-caching, an interstitial will automatically be cached.
                Chartboost.cacheInterstitial("Default");
            }
        });
    }

    /**
     * Each callback calls the base implementation first and then logs. Only didInitialize changes
     * bridge state.
     */
    private static ChartboostDelegate createDelegate() {
        return new ChartboostDelegate() {
            @Override
            public void didInitialize() {
                super.didInitialize();
                isInitialized = true;
                Log.d(TAG, "didInitialize");
            }

            @Override
            public void didCacheInterstitial(String location) {
                super.didCacheInterstitial(location);
                Log.d(TAG, "didCacheInterstitial at " + location);
            }

            @Override
            public void didDisplayInterstitial(String location) {
                super.didDisplayInterstitial(location);
                Log.d(TAG, "didDisplayInterstitial at " + location);
            }

            @Override
            public void didDismissInterstitial(String location) {
                super.didDismissInterstitial(location);
                Log.d(TAG, "didDismissInterstitial at " + location);
            }

            @Override
            public void didCloseInterstitial(String location) {
                super.didCloseInterstitial(location);
                Log.d(TAG, "didCloseInterstitial at " + location);
            }

            @Override
            public void didClickInterstitial(String location) {
                super.didClickInterstitial(location);
                Log.d(TAG, "didClickInterstitial at " + location);
            }

            @Override
            public void didCompleteInterstitial(String location) {
                super.didCompleteInterstitial(location);
                Log.d(TAG, "didCompleteInterstitial at " + location);
            }

            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                super.didFailToLoadInterstitial(location, error);
                Log.e(TAG, "didFailToLoadInterstitial at " + location + " with error " + error.name());
            }

            @Override
            public void didFailToRecordClick(String location, CBError.CBClickError error) {
                super.didFailToRecordClick(location, error);
                Log.e(TAG, "didFailToRecordClick for " + location + " with error " + error.name());
            }
        };
    }

    /**
     * These lifecycle hooks have empty bodies, so calling them has no effect.
     */
    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    /**
     * Quietly returns if the SDK has not reported initialization or the activity has been
     * collected. Otherwise it posts the work to the UI thread.
     */
    public static void showInterstitial() {
        Log.v(TAG, "showInterstitial");
        if (!isInitialized) {
            Log.e(TAG, "Not initialized");
            return;
        }

        final Activity activity = weakActivity.get();

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If an ad is already cached it is shown. If not, this call shows nothing and
                    // only requests a cache, so a later call can show it.
                    if (Chartboost.hasInterstitial("Default")) {
                        Chartboost.showInterstitial("Default");
                    } else {
                        Chartboost.cacheInterstitial("Default");
                    }
                }
            });
        }
    }

    /**
     * Returns the SDK's answer unchanged, so the caller decides from it whether the back press was
     * consumed.
     */
    public static boolean handleBackPress() {
        // User pressed the hardware back button. We give Chartboost
        // a chance to handle it.
        return Chartboost.onBackPressed();
    }
}
