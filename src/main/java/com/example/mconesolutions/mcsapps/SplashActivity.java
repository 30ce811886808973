/*
 * Shows a full-screen splash image and initializes the StartApp ad SDK with two string resources.
 * After a 2.5 second delay it opens Main_Menu and finishes itself, and Back is ignored in the
 * meantime.
 */
package com.example.mconesolutions.mcsapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mcs.urdu.novel.quran.se.ilaj.R;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends Activity {
    public SplashActivity()
    {
        StartAppAd startAppAd = new StartAppAd(this);

    }

    @Override
protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Full screen, so the splash image is drawn without the status bar.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // The SDK is initialized before the layout is set and before its own splash screen is turned
    // off on the next lines.
    StartAppSDK.init(this, getString(R.string.startacc), getString(R.string.startapp), false);
    setContentView(R.layout.activity_splash);
    StartAppAd.disableSplash();
    ImageView imageView = findViewById(R.id.imagesplash);
    Picasso.with(imageView.getContext()).load(R.drawable.main).fit().into(imageView);
    // The Runnable is posted to a Handler created on the main thread, so 2500 ms later it runs
    // there. Finishing afterwards keeps the splash out of the back stack.
    new Handler().postDelayed(new Runnable() {
        public void run() {
            SplashActivity.this.startActivity(new Intent(SplashActivity.this, Main_Menu.class));
            SplashActivity.this.finish();
        }
    }, 2500);
}

    /**
     * The empty body swallows Back, so the splash can only end through the timed switch to
     * Main_Menu.
     */
    public void onBackPressed() {
    }
}
