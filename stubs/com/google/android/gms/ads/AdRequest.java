/*
 * Stand-in for Google Mobile Ads, which no package registry serves. An ad service is not rebuilt
 * here: this serves no ad, so the app runs without one.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
