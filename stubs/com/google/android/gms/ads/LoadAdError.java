/* Stand-in for the ads SDK, which no registry here serves: it has no ad to give. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
