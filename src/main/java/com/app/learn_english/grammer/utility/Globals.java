/*
 * When the application starts it keeps itself as the static instance and creates the shared
 * TinyDB, so the static members work only after Application.onCreate has run. isInternet asks the
 * system ConnectivityManager for the active network. The two request builders differ only in the
 * "npa" extra, which asks AdMob for non-personalized ads.
 */
package com.app.learn_english.grammer.utility;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

/**
 * The application: holds the one TinyDB, the consent status, the ad thresholds and the ad requests.
 */
public class Globals extends Application {
    public static TinyDB tinyDB;
    public static ConsentStatus consentStatus;
    // A counter that reaches these thresholds shows an ad, so 3 gives one every fourth time.
    public static final int CommonAdClickDetail = 3;
    public static final int CommonAdClickSwipe = 3;
    private static Globals instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        tinyDB = new TinyDB(this);
    }

    public static TinyDB getTinyDB() {
        return tinyDB;
    }

    public static void showLog(String message) {
        Log.d("Globals", message);
    }

    public static boolean isInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false, and a network that exists but is not
        // connected also gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static AdRequest getPersonalizedAds() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest getNonPersonalizedAds() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }
}
