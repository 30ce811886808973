/*
 * Shows a list of 72 page titles, and tapping one opens PageActivity with the tapped position as
 * the Position extra. A banner is loaded from AdMob, and a Facebook banner takes its place if that
 * load fails. Unity Ads is set up in onCreate; on back press a video placement is shown if it is
 * ready, and then the activity finishes. The shared static pageTitles list is rebuilt on every
 * onCreate.
 */
package com.example.mconesolutions.mcsapps;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mconesolutions.mcsapps.pagelist.PageListAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mcs.urdu.novel.quran.se.ilaj.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

public class PageListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    PageListAdapter adapter;
    ListView pageList;
    /**
     * Static and public, so the list outlives the activity and other classes can read it; index 0
     * holds "page No 1" and index 71 "page No 72".
     */
    public static List<String> pageTitles = new ArrayList();
    private AdView adView;
    private com.facebook.ads.AdView facebookAdView;
    /**
     * A single listener instance is created with the activity and passed to UnityAds.initialize.
     */
    private final UnityAdsCallback unityListener = new UnityAdsCallback();

    /**
     * Runs only from the AdMob failure callback, adding a 50dp Facebook banner to layout_banner.
     */
    public void loadFacebookBanner() {

        facebookAdView = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.layout_banner);
        adContainer.addView(facebookAdView);
        facebookAdView.setAdListener(new PageListBannerListener(PageListActivity.this));
        facebookAdView.loadAd();
    }

    public void loadAdmobBanner() {
        adView = findViewById(R.id.adView);
        // Each banner load builds its own new request.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // On failure the AdMob view is hidden with GONE and the Facebook banner is tried; on
        // success the view is made visible.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void onBackPressed() {
        // When a video is ready it is shown and finish runs right after; otherwise the activity
        // simply finishes. Neither path calls the default back handling.
        if (UnityAds.isReady()) {
            UnityAds.show(this, "video");
            finish();
        } else {
            finish();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_page_list);
        try {
            // An exception from Unity setup is printed and skipped, so the list still builds.
            UnityAds.initialize(this, getString(R.string.gameid), this.unityListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pageList = findViewById(R.id.page_list);
        // The list is static, so drop the titles added by an earlier launch
        pageTitles.clear();
        // The 72 titles are added in order, so list position n maps to "page No n+1".
        pageTitles.add("page No 1");
        pageTitles.add("page No 2");
        pageTitles.add("page No 3");
        pageTitles.add("page No 4");
        pageTitles.add("page No 5");
        pageTitles.add("page No 6");
        pageTitles.add("page No 7");
        pageTitles.add("page No 8");
        pageTitles.add("page No 9");
        pageTitles.add("page No 10");
        pageTitles.add("page No 11");
        pageTitles.add("page No 12");
        pageTitles.add("page No 13");
        pageTitles.add("page No 14");
        pageTitles.add("page No 15");
        pageTitles.add("page No 16");
        pageTitles.add("page No 17");
        pageTitles.add("page No 18");
        pageTitles.add("page No 19");
        pageTitles.add("page No 20");
        pageTitles.add("page No 21");
        pageTitles.add("page No 22");
        pageTitles.add("page No 23");
        pageTitles.add("page No 24");
        pageTitles.add("page No 25");
        pageTitles.add("page No 26");
        pageTitles.add("page No 27");
        pageTitles.add("page No 28");
        pageTitles.add("page No 29");
        pageTitles.add("page No 30");
        pageTitles.add("page No 31");
        pageTitles.add("page No 32");
        pageTitles.add("page No 33");
        pageTitles.add("page No 34");
        pageTitles.add("page No 35");
        pageTitles.add("page No 36");
        pageTitles.add("page No 37");
        pageTitles.add("page No 38");
        pageTitles.add("page No 39");
        pageTitles.add("page No 40");
        pageTitles.add("page No 41");
        pageTitles.add("page No 42");
        pageTitles.add("page No 43");
        pageTitles.add("page No 44");
        pageTitles.add("page No 45");
        pageTitles.add("page No 46");
        pageTitles.add("page No 47");
        pageTitles.add("page No 48");
        pageTitles.add("page No 49");
        pageTitles.add("page No 50");
        pageTitles.add("page No 51");
        pageTitles.add("page No 52");
        pageTitles.add("page No 53");
        pageTitles.add("page No 54");
        pageTitles.add("page No 55");
        pageTitles.add("page No 56");
        pageTitles.add("page No 57");
        pageTitles.add("page No 58");
        pageTitles.add("page No 59");
        pageTitles.add("page No 60");
        pageTitles.add("page No 61");
        pageTitles.add("page No 62");
        pageTitles.add("page No 63");
        pageTitles.add("page No 64");
        pageTitles.add("page No 65");
        pageTitles.add("page No 66");
        pageTitles.add("page No 67");
        pageTitles.add("page No 68");
        pageTitles.add("page No 69");
        pageTitles.add("page No 70");
        pageTitles.add("page No 71");
        pageTitles.add("page No 72");
        // The banner load starts after setContentView, since it looks up adView in the layout.
        loadAdmobBanner();
        // The adapter gets the application context and the shared static list, so changes to
        // pageTitles show up after a data refresh.
        this.adapter = new PageListAdapter(getApplicationContext(), pageTitles);
        this.pageList.setAdapter(this.adapter);
        this.pageList.setOnItemClickListener(this);
    }


    public void onDestroy() {
        // Both banner objects are released only if they were created; the Facebook one exists only
        // after an AdMob failure.
        if (adView != null) {
            adView.destroy();
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * pos is zero-based, so tapping "page No 1" sends Position 0 to PageActivity.
     */
    public void onItemClick(AdapterView<?> view, View view1, int pos, long i) {
        Intent intent=new Intent(getApplicationContext(), PageActivity.class);
        intent.putExtra("Position",pos);
        startActivity(intent);
    }

    public void onPause() {
        if (adView != null) {
            // pause() here and resume() in onResume are called as a matching pair.
            adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Resumes the AdMob banner that onPause paused.
            adView.resume();
        }
    }

    /**
     * With no super call, the list's view state is not saved into outState.
     */
    @SuppressLint({"MissingSuperCall"})
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * None of these callbacks changes activity state; the assignment in onUnityAdsFinish only
     * rebinds its local parameter.
     */
    private class UnityAdsCallback implements IUnityAdsListener {
        private UnityAdsCallback() {
        }

        public void onUnityAdsReady(String s) {
        }

        public void onUnityAdsStart(String s) {
        }

        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            finishState = UnityAds.FinishState.SKIPPED;
        }

        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    /**
     * Logs each Facebook banner event under the tag "page No TAG" and changes no views.
     */
    class PageListBannerListener implements AdListener {

        final PageListActivity activity;

        PageListBannerListener(PageListActivity pageListActivity) {
            this.activity = pageListActivity;
        }

        public void onError(Ad ad, AdError adError) {
            Log.e("page No TAG", "BanneronError ");
        }

        public void onAdLoaded(Ad ad) {
            Log.e("page No TAG", "onAdLoaded ");
        }

        public void onAdClicked(Ad ad) {
            Log.e("page No TAG", "onAdClicked ");
        }

        public void onLoggingImpression(Ad ad) {
            Log.e("page No TAG", "onLoggingImpression ");
        }
    }


}
