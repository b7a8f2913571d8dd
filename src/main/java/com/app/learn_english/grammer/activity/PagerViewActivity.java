/*
 * Shows the lessons of one category one at a time in a web view. Previous and next buttons wrap
 * around the list, and a dialog changes the text size. onCreate binds the views, then
 * setDataAdapter reads the category and the start position from the intent, shows that page
 * through setPage and loads banner and interstitial ads. Every page change passes through setPage,
 * which counts page views in persistent storage and shows an interstitial once the count reaches a
 * limit. The webSettings field is shared with the inner settings dialog, which changes its text
 * zoom live.
 */
package com.app.learn_english.grammer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.learn_english.grammer.R;
import com.app.learn_english.grammer.model.Category;
import com.app.learn_english.grammer.model.Child;
import com.app.learn_english.grammer.utility.Globals;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mohammedalaa.seekbar.OnRangeSeekBarChangeListener;
import com.mohammedalaa.seekbar.RangeSeekBarView;

import java.util.ArrayList;

public class PagerViewActivity extends AppCompatActivity {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_previous)
    AppCompatTextView tv_previous;
    @BindView(R.id.tv_next)
    AppCompatTextView tv_next;
    WebView tv_content;
    WebSettings webSettings;
    @BindView(R.id.rl_adview)
    RelativeLayout rl_adview;

    Category category;
    /**
     * Copy of the category's child list; position indexes into it and must stay within 0 to size
     * minus 1.
     */
    private ArrayList<Child> dataModels = new ArrayList<>();
    /**
     * Index of the lesson on screen; onClickButton updates it before calling setPage.
     */
    private int position = 0;

    private AdView adView;
    private InterstitialAd mInterstitialAd;
    /**
     * Shared by the banner and interstitial loaders; each load overwrites it with a request chosen
     * by consent status.
     */
    public static AdRequest request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_view);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        setDataAdapter();
    }

    private void setDataAdapter() {
        // The intent must carry a Category under "data"; position defaults to 0 when absent.
        category = (Category) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(category.getTitle());
        dataModels.clear();
        dataModels.addAll(category.getChildList());

        // setPage runs before loadAd, so on this first call mInterstitialAd is still null and
        // showAd falls through to loadFullAd, which then does nothing.
        setPage(position);
        loadAd();
    }

    private void setData(int position) {
        Globals.showLog(String.valueOf(position));
        tv_content = findViewById(R.id.tv_content);
        tv_content.loadData(dataModels.get(position).Content, "text/html", "utf-8");
        tv_content.setVerticalScrollBarEnabled(true);
        tv_content.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Returns the outer scroll view to the top so each new lesson starts at its beginning.
        scrollView.scrollTo(0,0);

        webSettings = tv_content.getSettings();
        // Applies the stored text_size as a percentage zoom; the settings dialog writes the same
        // key.
        webSettings.setTextZoom(Globals.getTinyDB().getIntSize("text_size"));
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSupportActionBar().setTitle(dataModels.get(position).Title);

        // Button labels name the neighbouring pages with wrap-around; with 5 lessons, position 0
        // shows lesson 1 as next and lesson 4 as previous, and position 4 shows lesson 0 as next.
        if (position == 0) {
            tv_next.setText(dataModels.get(position + 1).Title);
            tv_previous.setText(dataModels.get(dataModels.size() - 1).Title);
        } else if (position == dataModels.size() - 1) {
            tv_next.setText(dataModels.get(0).Title);
            tv_previous.setText(dataModels.get(position - 1).Title);
        } else {
            tv_next.setText(dataModels.get(position + 1).Title);
            tv_previous.setText(dataModels.get(position - 1).Title);
        }
    }

    @OnClick({R.id.tv_previous, R.id.tv_next})
    public void onClickButton(View v) {
        // Next past the last lesson goes back to 0 and previous before the first goes to the last,
        // matching the labels set in setData.
        switch (v.getId()) {
            case R.id.tv_next:
                if (position < dataModels.size() - 1) {
                    position++;
                } else {
                    position = 0;
                }
                break;
            case R.id.tv_previous:
                if (position > 0) {
                    position--;
                } else if (position == 0) {
                    position = dataModels.size() - 1;
                }
                break;
        }

        setPage(position);
    }

    private void setPage(int position) {
        // The counter lives in TinyDB storage, so it carries over between pages and launches.
        // Starting from 0 with a limit of 3, calls raise it to 1, 2 and 3, and the fourth call
        // resets it and shows an ad, so an ad comes every fourth page.
        if (Globals.tinyDB.getInt("CommonAdClickSwipe") == Globals.CommonAdClickSwipe) {
            Globals.tinyDB.putInt("CommonAdClickSwipe", 0);
            showAd();
        } else {
            Globals.tinyDB.putInt("CommonAdClickSwipe", Globals.tinyDB.getInt("CommonAdClickSwipe") + 1);
        }
        setData(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setDataAdapter finishes this activity.
            case android.R.id.home:
                finish();
                break;
            case R.id.settings:
                CustomSettings customSettings = new CustomSettings(getActivity());
                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                customSettings.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                customSettings.setCancelable(true);
                customSettings.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadAdView() {
        // No banner is created without a connection, and the layout slot then stays as it is.
        if (Globals.isInternet()) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            try {
                adView.setAdUnitId(getString(R.string.banner));
                // Consent status is compared by its name; anything other than PERSONALIZED gets a
                // non-personalized request.
                if (Globals.consentStatus.toString().equals("PERSONALIZED"))
                    request = Globals.getPersonalizedAds();
                else
                    request = Globals.getNonPersonalizedAds();

                adView.loadAd(request);
            } catch (Exception e) {
                e.printStackTrace();
            }

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The banner joins the layout only after it has loaded, replacing whatever the
                    // slot held.
                    rl_adview.removeAllViews();
                    rl_adview.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        }
    }


    public void loadAd() {
        try {
            // Refreshes consent status first, because loadAdView and the request choice below both
            // read it.
            Globals.consentStatus = ConsentInformation.getInstance(PagerViewActivity.this).getConsentStatus();
            loadAdView();
            mInterstitialAd = new InterstitialAd(PagerViewActivity.this);
            mInterstitialAd.setAdUnitId(getString(R.string.full_screen));
            if (Globals.consentStatus.toString().equals("PERSONALIZED"))
                request = Globals.getPersonalizedAds();
            else
                request = Globals.getNonPersonalizedAds();

            if (!mInterstitialAd.isLoading() || !mInterstitialAd.isLoaded()) {
                mInterstitialAd.loadAd(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new interstitial load only when none is loading or ready, so repeated calls do not
     * stack requests.
     */
    public void loadFullAd() {
        if (mInterstitialAd != null) {
            if (Globals.consentStatus.toString().equals("PERSONALIZED"))
                request = Globals.getPersonalizedAds();
            else
                request = Globals.getNonPersonalizedAds();

            if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                mInterstitialAd.loadAd(request);
            }
        }
    }

    public void showAd() {
        // Shows only an ad that has finished loading; otherwise it asks for one so a later page
        // change can show it.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad starts loading the next one for the following turn of the
                    // counter.
                    loadFullAd();
                }
            });
            mInterstitialAd.show();
        } else {
            loadFullAd();
        }
    }


    private Activity getActivity() {
        return PagerViewActivity.this;
    }

    private Context getContext() {
        return PagerViewActivity.this;
    }

    /**
     * Inner rather than static, so its slider can reach the activity's webSettings, which setData
     * has set before the menu can open this dialog.
     */
    public class CustomSettings extends Dialog {
        @BindView(R.id.range_seekbar)
        RangeSeekBarView range_seekbar;

        public Dialog d;
        Context c;

        public CustomSettings(Context mContext) {
            super(mContext);
            c = mContext;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.fontsize_dilog);
            ButterKnife.bind(this);

            // The slider holds the zoom minus 100, so a stored text_size of 120 shows as 20.
            range_seekbar.setCurrentValue(Globals.getTinyDB().getIntSize("text_size") - 100);
            range_seekbar.setOnRangeSeekBarViewChangeListener(new OnRangeSeekBarChangeListener() {
                @Override
                public void onProgressChanged(RangeSeekBarView seekBar, int progress, boolean fromUser) {
                    // Writes the slider value plus 100 back and applies it at once; moving to 30
                    // stores 130 and sets a 130 percent zoom.
                    Globals.getTinyDB().putInt("text_size", seekBar.getCurrentValue() + 100);
                    webSettings.setTextZoom(Globals.getTinyDB().getIntSize("text_size"));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBarView seekBar) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBarView seekBar) {
                }
            });
        }
    }
}
