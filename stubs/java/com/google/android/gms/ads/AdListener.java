// Stand-in for the Google Mobile Ads ad listener (the service can't be had here): it only hears
// what the ad stand-ins tell it.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
