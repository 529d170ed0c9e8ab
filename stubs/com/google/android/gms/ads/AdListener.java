// Stand-in for the ads library's listener, which no registry here serves: the stand-in ads never
// call it, as they load no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
