// Stand-in for the Chartboost ad SDK (not served by any registry): only what the bridge uses.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError { INTERNAL }

    public enum CBClickError { INTERNAL }
}
