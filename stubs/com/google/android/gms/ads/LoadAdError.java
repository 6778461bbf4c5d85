/*
 * Stand-in for Google Mobile Ads, which no package registry serves. An ad service is not rebuilt
 * here: this serves no ad, so the app runs without one.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
