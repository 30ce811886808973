/*
 * Runs the main menu screen. onCreate sets up StartApp, AdMob and Facebook ads and sends five
 * buttons to onClick. The read, saved, share and rate buttons each try to show an interstitial
 * first. The button's action then runs when that ad closes, or at once when no ad is ready. On a
 * Facebook dismissal, four pending flags choose the action; on AdMob, a listener per action does.
 * Back press opens an exit dialog with its own banner, which falls back from AdMob to Facebook if
 * AdMob fails. Opening saved images needs storage permission, which is requested with code 1.
 */
package com.example.mconesolutions.mcsapps;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.example.mconesolutions.mcsapps.saved.SavedImages;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.mcs.urdu.novel.quran.se.ilaj.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Main_Menu extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds whichever Facebook banner was created last, the main one or the exit-dialog one, and
     * onDestroy destroys that object.
     */
    private AdView facebookBanner;
    /**
     * Replaced with a new object on every loadFacebookInterstitial call (onCreate, onPause,
     * onStop), each with its own dismissal listener.
     */
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Built once in onCreate and reused for every interstitial load, including the reloads in
     * showAdmobInterstitial and onStop.
     */
    AdRequest adRequest;
    Button readButton, savedButton, shareButton, rateButton, moreButton;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Each show method sets exactly one of the four flags true and clears the others;
     * onInterstitialDismissed reads them to decide which action follows the Facebook ad.
     */
    boolean readPending = false, savedPending;
    boolean sharePending = false;
    boolean ratePending = false;
    /**
     * Rebuilt on each back press by showExitDialog; the exit-banner methods look up their views
     * inside it, so its content view must be set first.
     */
    Dialog exitDialog;
    /**
     * Taken from the current exit dialog; it is hidden once either exit banner loads.
     */
    ProgressBar dialogProgress;

    private void loadFacebookBanner() {

        // Runs only from the AdMob banner's failure callback and places a 50dp Facebook banner in
        // the same layout_banner container.
        facebookBanner = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.layout_banner);
        adContainer.addView(facebookBanner);
        facebookBanner.setAdListener(new MainBannerListener(Main_Menu.this));
        facebookBanner.loadAd();
    }

    private void loadFacebookExitBanner() {
        // Runs only when the AdMob exit banner fails to load, and needs exitDialog's content
        // already set so dailogelayout_banner can be found.
        facebookBanner = new com.facebook.ads.AdView(this, getString(R.string.facebook_exit_banner), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = exitDialog.findViewById(R.id.dailogelayout_banner);
        adContainer.addView(facebookBanner);
        facebookBanner.setAdListener(new DialogBannerListener(Main_Menu.this));
        facebookBanner.loadAd();
    }

    public void openSavedImagesIfPermitted() {
        // When permission is missing, checkStoragePermission starts the request and returns false;
        // onRequestPermissionsResult then opens the images if the user grants it.
        if (checkStoragePermission()) {
            openSavedImages();
        }

    }

    /**
     * If an ad is loaded, it is shown and the next load starts at once with the shared adRequest;
     * otherwise only a new load is requested.
     */
    public void showAdmobInterstitial() {
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
            admobInterstitial.loadAd(adRequest);
        } else {
            admobInterstitial.loadAd(adRequest);
        }
    }

    public void loadAdmobBanner() {
        adView = findViewById(R.id.adView);
        // This local request hides the field adRequest, so the banner always loads with a newly
        // built request.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // On failure the AdMob view collapses with GONE and a Facebook banner is loaded into the
        // screen's banner container.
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

    /**
     * dialogProgress is assigned after this call in showExitDialog, so the listener reads it only
     * when onAdLoaded fires later.
     */
    public void loadAdmobExitBanner() {
        adView = exitDialog.findViewById(R.id.adViewdialog);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
                loadFacebookExitBanner();
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                dialogProgress.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // StartApp sees the back event first, then the exit dialog opens in place of the default
        // handling, which is never called here; the activity closes only through the dialog's no
        // button.
        startAppAd.onBackPressed();
        showExitDialog();
    }

    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // Each case is matched by view id, so a button must keep its layout id to reach its
        // handler.
        switch (view.getId()){
            case R.id.btnread:
                showReadAd();
                break;

            case R.id.btnsaved:
                showSavedAd();
                break;
            case R.id.btnshare:
                showShareAd();
                break;
            case R.id.btnrate:
                showRateAd();
                break;
            case R.id.btnmore:
                // Tries the Play Store app's market: scheme first; if no app can handle it,
                // ActivityNotFoundException leads to the same search as a web URL.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.more_apps_link))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.more_apps_link))));
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // StartApp is set up before the layout is inflated; the final false is passed as the SDK's
        // own flag argument.
        StartAppSDK.init(this, getString(R.string.startacc), getString(R.string.startapp), false);
        setContentView(R.layout.layout_main_menu);
        StartAppAd.disableSplash();
        // AdMob is initialized before either the banner or the interstitial loads below.
        MobileAds.initialize(this, getString(R.string.app_id));
        loadFacebookInterstitial();
        loadAdmobBanner();
        // Built after loadAdmobBanner, which uses its own local request rather than this field.
        adRequest = new AdRequest.Builder().build();
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.admob_interstitial));
        // First interstitial load; showAdmobInterstitial and onStop request the following ones.
        admobInterstitial.loadAd(adRequest);
        readButton = findViewById(R.id.btnread);
        savedButton = findViewById(R.id.btnsaved);
        shareButton = findViewById(R.id.btnshare);
        rateButton = findViewById(R.id.btnrate);
        moreButton = findViewById(R.id.btnmore);
        readButton.setOnClickListener(this);
        savedButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    /**
     * Releases the Facebook ad objects before the activity is torn down.
     */
    protected void onDestroy() {
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }

    protected void onPause() {
        // Replaces the Facebook interstitial field with a new object, so any later show uses this
        // fresh load.
        loadFacebookInterstitial();
        super.onPause();

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 1 is the request code passed by checkStoragePermission.
            case 1:
                // An empty array, as from a cancelled request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
                    openSavedImages();
                    return;
                }
                Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    protected void onResume() {
        super.onResume();

    }

    /**
     * With no super call, the view hierarchy state is not written to outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Both interstitials are reloaded whenever the activity leaves the screen, so an ad can be
     * ready on return.
     */
    protected void onStop() {
        super.onStop();
        loadFacebookInterstitial();
        admobInterstitial.loadAd(adRequest);

    }

    public void openSavedImages() {
        startActivity(new Intent(this, SavedImages.class));
    }

    public void showExitDialog() {
        // A new dialog object is made on every back press, replacing the previous reference.
        exitDialog = new Dialog(Main_Menu.this);
        // The no-title feature has to be requested before setContentView on the dialog's window.
        exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit);
        // Runs after setContentView because it looks up adViewdialog inside the dialog.
        loadAdmobExitBanner();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        exitDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        Button yes = exitDialog.findViewById(R.id.btnDialogYes);
        Button no = exitDialog.findViewById(R.id.btnDialogNo);
        dialogProgress = exitDialog.findViewById(R.id.progressBar);
        // Cancelable, so the back key closes the dialog and leaves the activity running.
        exitDialog.setCancelable(true);
        exitDialog.show();

        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The yes button closes the dialog and opens the publisher search; the activity
                // stays open.
                exitDialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://search?q=pub:"
                                    + getString(R.string.more_apps_link)));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:"
                                    + getString(R.string.more_apps_link))));
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                exitDialog.dismiss();
                // The no button is the only path in this class that calls finish.
                finish();
            }
        });

    }

    public void loadFacebookInterstitial() {

        // Each call builds a new interstitial with a new listener, and the old reference is
        // overwritten.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_interstitial));
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // Run the action of the button that showed this ad
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The branches are checked in the order read, saved, share, rate; because a show
                // method sets only one flag, at most one of them matches.
                if (readPending) {
                    openPageList();
                } else if (savedPending) {
                    openSavedImagesIfPermitted();
                } else if (sharePending) {
                    shareApp();
                } else if (ratePending) {
                    openRatePage();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookInterstitial.loadAd();
    }

    /**
     * showAdmobInterstitial runs first, so the check below runs after a show and a new load; a
     * true result only registers SavedAdCallback.
     */
    public void showSavedAd() {
        showAdmobInterstitial();
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.setAdListener(new SavedAdCallback());

        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
            readPending = false;
            savedPending = true;
            sharePending = false;
            ratePending = false;
        } else {
            // With no ad ready on either network, saved images open at once, subject to the
            // permission check.
            openSavedImagesIfPermitted();
        }
    }

    /**
     * Follows the same order as showSavedAd: AdMob first, then Facebook, then a direct open.
     */
    public void showReadAd() {
        showAdmobInterstitial();
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.setAdListener(new ReadAdCallback());
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
            readPending = true;
            savedPending = false;
            sharePending = false;
            ratePending = false;
        } else {
            // Neither network had a loaded ad, so the page list opens without one.
            openPageList();
        }
    }

    /**
     * Unlike read and saved, rate tries the Facebook interstitial before AdMob.
     */
    public void showRateAd() {
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
            ratePending = true;
            readPending = false;
            sharePending = false;
            savedPending = false;
        } else {
            showAdmobInterstitial();
            // With no loaded ad the page opens immediately instead of waiting for RateAdCallback.
            if (admobInterstitial == null || !admobInterstitial.isLoaded()) {
                openRatePage();
            }
            admobInterstitial.setAdListener(new RateAdCallback());
        }
    }

    /**
     * Follows the same Facebook-first order as showRateAd, with shareApp as the action.
     */
    public void showShareAd() {
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
            sharePending = true;
            savedPending = false;
            readPending = false;
            ratePending = false;
            facebookInterstitial.isAdLoaded();
        } else {
            showAdmobInterstitial();
            if (admobInterstitial == null || !admobInterstitial.isLoaded()) {
                shareApp();
            }
            admobInterstitial.setAdListener(new ShareAdCallback());
        }
    }

    /**
     * Returns true below API 23, where permissions are granted at install, or when the permission
     * is already held. Otherwise it asks for it with code 1 and returns false.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.v("TAG", "Permission is granted");
            return true;
        } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            Log.v("TAG", "Permission is granted");
            return true;
        } else {
            Log.v("TAG", "Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            return false;
        }
    }

    public void openPageList() {
        startActivity(new Intent(this, PageListActivity.class));
    }

    public void openRatePage() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void shareApp() {
        String appName = getString(R.string.app_name);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // NEW_DOCUMENT lets the share flow open as a separate task in recents.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Free Install " + appName + " Complete Book from this link: \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        // The chooser lets the user pick the target app; its title carries the app name.
        startActivity(Intent.createChooser(shareIntent, "Share " + appName + " Link"));
    }

    /**
     * Logs each Facebook main-banner event under tag TAG and changes no views.
     */
    class MainBannerListener implements AdListener {
        final Main_Menu activity;

        MainBannerListener(Main_Menu main_Menu) {
            this.activity = main_Menu;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e("TAG", "BanneronError ");

        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.e("TAG", "onAdLoaded ");


        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.e("TAG", "onAdClicked ");

        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.e("TAG", "onLoggingImpression ");

        }
    }

    /**
     * Hides dialogProgress when the Facebook exit banner loads, as onAdLoaded does for AdMob.
     */
    class DialogBannerListener implements AdListener {
        final Main_Menu activity;

        DialogBannerListener(Main_Menu main_Menu) {
            this.activity = main_Menu;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e("TAG", "BanneronError ");

        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.e("TAG", "onAdLoaded ");
            dialogProgress.setVisibility(View.GONE);


        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.e("TAG", "onAdClicked ");

        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.e("TAG", "onLoggingImpression ");

        }
    }

    /**
     * Registered by showSavedAd; onAdClosed calls super first, then opens saved
     * images after the permission check.
     */
    private class SavedAdCallback extends com.google.android.gms.ads.AdListener {
        private SavedAdCallback() {
        }

        public void onAdClosed() {
            super.onAdClosed();
            openSavedImagesIfPermitted();
        }
    }

    /**
     * Registered by showReadAd; onAdClosed opens the page list.
     */
    private class ReadAdCallback extends com.google.android.gms.ads.AdListener {
        private ReadAdCallback() {
        }

        public void onAdClosed() {
            super.onAdClosed();
            openPageList();
        }
    }

    /**
     * Registered by showRateAd; onAdClosed opens the store rating page.
     */
    private class RateAdCallback extends com.google.android.gms.ads.AdListener {
        private RateAdCallback() {
        }

        public void onAdClosed() {
            super.onAdClosed();
            openRatePage();
        }
    }

    /**
     * Registered by showShareAd; onAdClosed opens the share chooser.
     */
    private class ShareAdCallback extends com.google.android.gms.ads.AdListener {
        private ShareAdCallback() {
        }

        public void onAdClosed() {
            super.onAdClosed();
            shareApp();
        }
    }


}
