/*
 * Stand-in for Google Mobile Ads, which no package registry serves. An ad service is not rebuilt
 * here: this serves no ad, so the app runs without one.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
