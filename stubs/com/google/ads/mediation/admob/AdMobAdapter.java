// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter; only its class name keys the request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
