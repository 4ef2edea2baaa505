// Stand-in for the Chartboost ad SDK (not served by any registry): only what the bridge uses.
package com.chartboost.sdk.Libraries;

public class CBLogging {
    public enum Level { ALL }
}
