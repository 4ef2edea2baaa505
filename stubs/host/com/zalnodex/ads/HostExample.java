// Stand-in for the native game: calls the bridge as the game does and prints the bridge's log.
package com.zalnodex.ads;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPTAdChartboostBridge.class)
public class HostExample {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PTAdChartboostBridge.initBridge(activity);
        PTAdChartboostBridge.onStart(activity);
        PTAdChartboostBridge.onResume(activity);
        PTAdChartboostBridge.showInterstitial();
        System.out.println("handleBackPress: " + PTAdChartboostBridge.handleBackPress());
        System.out.println("handleBackPress: " + PTAdChartboostBridge.handleBackPress());
        PTAdChartboostBridge.showInterstitial();
        PTAdChartboostBridge.showInterstitial();
        System.out.println("handleBackPress: " + PTAdChartboostBridge.handleBackPress());
        PTAdChartboostBridge.onStop(activity);
    }
}
