// Stand-in for the Facebook Audience Network SDK (not served here): no ad is fetched or shown.
package com.facebook.ads;

public final class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
