// Stand-in for the native game's part: the two ids its C++ code gives over JNI, read here from
// the system properties chartboost.appId and chartboost.appSignature (null when unset).
package com.zalnodex.ads;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PTAdChartboostBridge.class)
public class ShadowPTAdChartboostBridge {
    @Implementation
    protected static String appId() {
        return System.getProperty("chartboost.appId");
    }

    @Implementation
    protected static String appSignature() {
        return System.getProperty("chartboost.appSignature");
    }
}
