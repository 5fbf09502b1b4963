// Stand-in for the Facebook Audience Network SDK (not served here): no ad is fetched or shown.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
