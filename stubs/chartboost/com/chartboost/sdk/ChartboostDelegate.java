// Stand-in for the Chartboost ad SDK (not served by any registry): the callbacks the bridge
// overrides, each doing nothing.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public abstract class ChartboostDelegate {
    public void didInitialize() {}

    public void didCacheInterstitial(String location) {}

    public void didDisplayInterstitial(String location) {}

    public void didDismissInterstitial(String location) {}

    public void didCloseInterstitial(String location) {}

    public void didClickInterstitial(String location) {}

    public void didCompleteInterstitial(String location) {}

    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {}

    public void didFailToRecordClick(String location, CBError.CBClickError error) {}
}
