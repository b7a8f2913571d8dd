/*
 * Shows the child items of a category passed in the launching intent as a vertical list, and opens
 * a pager screen at the clicked position. onCreate binds the views and calls init, which fills the
 * adapter, sets up the action bar and calls loadAd; that loads a banner into rl_adview and an
 * interstitial. Clicks come back through OnClickInterface, which counts them in Globals.tinyDB and
 * sends some of them through showAd. showAd opens the item once the interstitial closes, or at
 * once if no ad is ready. The consent status kept in Globals decides whether each ad request is
 * personalized.
 */
package com.app.learn_english.grammer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.learn_english.grammer.Interfac.ClickInterface;
import com.app.learn_english.grammer.R;
import com.app.learn_english.grammer.adapters.DetailAdapter;
import com.app.learn_english.grammer.model.Category;
import com.app.learn_english.grammer.model.Child;
import com.app.learn_english.grammer.utility.Globals;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ListActivity extends AppCompatActivity implements ClickInterface {

    private AdView adView;
    private InterstitialAd mInterstitialAd;
    /**
     * Static, so one request is shared by all instances; each load step overwrites it with a
     * request that matches the current consent status.
     */
    public static AdRequest request;
    private String TAG = ListActivity.class.getName();
    /**
     * Holds the items from the category's child list; init clears and refills it before handing
     * the items to the adapter.
     */
    private ArrayList<Child> dataModels;
    @BindView(R.id.rv_listview)
    RecyclerView rv_listview;
    @BindView(R.id.rl_adview)
    RelativeLayout rl_adview;

    private DetailAdapter detailAdapter;
    /**
     * Points at this activity, so clicks from the adapter arrive in OnClickInterface.
     */
    private ClickInterface detailListInterface;
    Category category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        dataModels = new ArrayList<>();
        // dataModels must exist before init runs, because init clears and fills it.
        init();

    }

    private void init() {
        detailListInterface = this;

        detailAdapter = new DetailAdapter(getContext(), detailListInterface);

        dataModels.clear();
        // Expects a Serializable Category under "data"; if the extra is absent this returns null,
        // and the next line then fails.
        category = (Category) getIntent().getSerializableExtra("data");
        dataModels.addAll(category.getChildList());

        detailAdapter.addAll(dataModels);

        // The home-as-up arrow is handled in onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(category.getTitle());


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_listview.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes don't change its own size, so it can skip a full
        // relayout.
        rv_listview.setHasFixedSize(true);
        rv_listview.setItemAnimator(new DefaultItemAnimator());
        rv_listview.setAdapter(detailAdapter);

        // Ads load only after the list is ready, so a slow or failing ad request doesn't hold up
        // the list.
        loadAd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item, home included, is still passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private Activity getActivity() {
        return this;
    }

    private Context getContext() {
        return this;
    }

    private void loadAdView() {
        // Without internet no banner is created, and adView stays null.
        if (Globals.isInternet()) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            try {
                adView.setAdUnitId(getString(R.string.banner));
                // The consent status is compared by its name; any status other than PERSONALIZED
                // gets a non-personalized request.
                if (Globals.consentStatus.toString().equals("PERSONALIZED")) {
                    request = Globals.getPersonalizedAds();
                } else {
                    request = Globals.getNonPersonalizedAds();
                }
                adView.loadAd(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            adView.setAdListener(new AdListener() {
                public void onAdClosed() {
                }

                public void onAdFailedToLoad(int i) {
                }

                public void onAdLeftApplication() {
                }

                public void onAdOpened() {
                }

                // The banner is added to rl_adview only once it has an ad, and it replaces
                // whatever was shown there before.
                public void onAdLoaded() {
                    rl_adview.removeAllViews();
                    rl_adview.addView(adView);
                }
            });
        }
    }

    public void loadAd() {
        try {
            // Refreshes Globals.consentStatus first, because loadAdView, this method and
            // loadFullAd all read it; if this call throws, neither ad is loaded.
            Globals.consentStatus = ConsentInformation.getInstance(this).getConsentStatus();
            loadAdView();
            // Each ListActivity holds its own; loadFullAd and showAd reuse it.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.full_screen));
            if (Globals.consentStatus.toString().equals("PERSONALIZED")) {
                request = Globals.getPersonalizedAds();
            } else {
                request = Globals.getNonPersonalizedAds();
            }
            if (!mInterstitialAd.isLoading() || !mInterstitialAd.isLoaded()) {
                mInterstitialAd.loadAd(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the interstitial after it has been shown, but only when it is neither loading nor
     * loaded, so an ad that is in flight or ready is kept. Does nothing until loadAd has created
     * the interstitial.
     */
    public void loadFullAd() {
        if (mInterstitialAd != null) {
            if (Globals.consentStatus.toString().equals("PERSONALIZED")) {
                request = Globals.getPersonalizedAds();
            } else {
                request = Globals.getNonPersonalizedAds();
            }
            if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                mInterstitialAd.loadAd(request);
            }
        }
    }

    /**
     * Worked example with a threshold of 3 and a stored count of 0: the first three clicks raise
     * the count to 1, 2 and 3 and open the item directly, and the fourth finds 3, resets the count
     * to 0 and goes through showAd.
     */
    @Override
    public void OnClickInterface(int position) {
        // Every CommonAdClickDetail-th click shows an interstitial before opening the item
        if (Globals.tinyDB.getInt("CommonAdClickDetail") == Globals.CommonAdClickDetail) {
            Globals.tinyDB.putInt("CommonAdClickDetail", 0);
            showAd(position);
        } else {
            Globals.tinyDB.putInt("CommonAdClickDetail", Globals.tinyDB.getInt("CommonAdClickDetail") + 1);
            open(position);
        }

    }

    /**
     * Passes the whole category plus the clicked index, so the pager can show the same children
     * starting at that item.
     */
    private void open(int position) {
        startActivity(new Intent(getContext(), PagerViewActivity.class).putExtra("data", category).putExtra("position", position));
    }


    /**
     * The listener is set just before show, so the item opens only after the user closes the ad,
     * and loadFullAd then fetches the next one.
     */
    public void showAd(final int position) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    loadFullAd();
                    open(position);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }


                @Override
                public void onAdLeftApplication() {
                }
            });
            mInterstitialAd.show();
        } else {
            // With no ad ready, this requests one for later and opens the item at once, so the
            // click still opens the item.
            loadFullAd();
            open(position);
        }
    }
}
