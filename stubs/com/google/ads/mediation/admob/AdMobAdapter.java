// Stand-in for Google Mobile Ads (not served here): the AdMob adapter, named as the key of its
// network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
