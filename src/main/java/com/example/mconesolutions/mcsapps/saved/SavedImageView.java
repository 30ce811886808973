/*
 * Full-screen viewer for one saved image, whose file path arrives in the "selectedImage" intent
 * extra that SavedImages sends. The file is decoded and shown as soon as the screen is created.
 * Unity Ads is initialized with the gameid string and a listener whose callbacks do nothing. On
 * Back, the "video" placement is shown if it is ready, and the viewer closes either way.
 */
package com.example.mconesolutions.mcsapps.saved;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mcs.urdu.novel.quran.se.ilaj.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class SavedImageView extends Activity
  {
	  private final UnityAdsListener  adsListener   = new UnityAdsListener();
	  
    public void onBackPressed()
    {	    
	    // When an ad is ready it is shown with the "video" placement and the activity finishes
	    // straight after. Otherwise it just finishes.
	    if(UnityAds.isReady())
	    {
		    UnityAds.show(this,"video");
		    finish();
	    }
	    else
	    {
		    finish();
	    }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        // A window feature must be requested before setContentView adds content.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_saved_image);
        // Expects the launching intent to carry extras holding a file path under "selectedImage".
        String imagePath = getIntent().getExtras().getString("selectedImage");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        ImageView imageView = findViewById(R.id.image);
        // The image is decoded at full size, and options is not passed to the decoder.
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        
        // Any exception from initialization is caught and printed, so the image screen still
        // opens.
        try
	    {	    	
	    	UnityAds.initialize(SavedImageView.this,getString(R.string.gameid),adsListener);
	    }
	    catch (Exception e) 
	    {
	       e.printStackTrace();
	    }
    }

    protected void onDestroy()
    {
        super.onDestroy();
    }

    protected void onPause()
    {
        super.onPause();
    }
    
    /**
     * Listener given to UnityAds.initialize. Each of its four callbacks is empty, and that
     * includes both branches for completed and skipped ads.
     */
    private class UnityAdsListener implements IUnityAdsListener 
    {
		
		public void onUnityAdsError(UnityAds.UnityAdsError arg0, String arg1) 
		{
			
			
		}
	
		
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) 
		{
			if (result == UnityAds.FinishState.COMPLETED) 
			{
				
		    }        
		    else if (result==UnityAds.FinishState.SKIPPED)
		    {
		    	
		    }
		}
		
		@Override
		public void onUnityAdsReady(String arg0)
		{
			
		}
		
		@Override
		public void onUnityAdsStart(String arg0)
		{
			
		}

	}
    
 
}
