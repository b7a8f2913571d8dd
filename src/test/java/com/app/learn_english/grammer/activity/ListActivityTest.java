/*
 * Drives ListActivity as it is opened from the first category of MainActivity. The tests check its
 * title, its lesson rows, the Intent each tap sends to PagerViewActivity, the interstitial counter
 * kept in TinyDB, the Up button and the banner slot. open idles the main looper after setup, so
 * posted work such as ad loads has finished before the assertions run.
 */
package com.app.learn_english.grammer.activity;

import static com.app.learn_english.grammer.activity.MainActivityTest.openCategory;
import static com.app.learn_english.grammer.activity.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.learn_english.grammer.R;
import com.app.learn_english.grammer.model.Category;
import com.app.learn_english.grammer.utility.Globals;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    private ListActivity open() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class, openCategory(0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void everyFourthTapGoesThroughTheInterstitial() {
        ListActivity list = open();
        Category category = (Category) list.getIntent().getSerializableExtra("data");
        assertEquals(category.getTitle(), list.getSupportActionBar().getTitle());
        RecyclerView lessons = list.findViewById(R.id.rv_listview);
        assertEquals(category.getChildList().size(), lessons.getAdapter().getItemCount());

        // Each tap raises the stored counter by one until it passes the CommonAdClickDetail
        // threshold of 3, when it wraps to 0: taps one to three give 1, 2 and 3, the fourth gives
        // 0 and the fifth starts again at 1. The tapped positions vary, so the counter follows
        // taps, not rows.
        int[] taps = {0, 1, 2, 1, 0};
        int[] counter = {1, 2, 3, 0, 1};
        for (int i = 0; i < taps.length; i++) {
            tap(lessons, taps[i]);
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(PagerViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(taps[i], intent.getIntExtra("position", -1));
            assertEquals(category.getTitle(), ((Category) intent.getSerializableExtra("data")).getTitle());
            // The fourth tap showed the loaded ad, whose closing starts the next load.
            InterstitialAd ad = ReflectionHelpers.getField(list, "mInterstitialAd");
            assertEquals(i == 3, ad.isLoading());
            assertEquals(counter[i], Globals.tinyDB.getInt("CommonAdClickDetail"));
            // Runs the posted callbacks, such as the ad load begun after the fourth tap, so each
            // round starts with a loaded ad.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The Up (home) item is expected to finish the activity.
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }

    @Test
    public void bannerIsShownOnlyWithANetwork() {
        ListActivity list = open();
        RelativeLayout slot = list.findViewById(R.id.rl_adview);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);
        // The consent stand-in answers UNKNOWN, so the request is non-personalized.
        assertEquals("1", ListActivity.request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        // With no active network isInternet is false, and a newly opened ListActivity is expected
        // to leave the banner slot empty.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Globals.isInternet());
        assertEquals(0, ((RelativeLayout) open().findViewById(R.id.rl_adview)).getChildCount());
    }
}
