/*
 * Shows the saved image files listed by SavedImageFinder in a grid and loads a banner ad once
 * images exist. Tapping a cell records its index and opens a small dialog with view and delete
 * actions. View opens SavedImageView with the chosen path. Delete asks for confirmation, removes
 * the file and then restarts this screen through reload, so the list is rebuilt from disk. The
 * path list and selectedIndex are shared by the grid adapter, the click handler and the dialog
 * listeners.
 */
package com.example.mconesolutions.mcsapps.saved;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mcs.urdu.novel.quran.se.ilaj.R;

import java.io.File;
import java.util.ArrayList;

public class SavedImages extends AppCompatActivity implements AdapterView.OnItemClickListener {

	/**
	 * Display width in pixels, read once in onCreate and used to size the grid cells.
	 */
	private int screenWidth;
	private AdView adView;
	/**
	 * Filled once in onCreate. The adapter and the dialog actions both index into it.
	 */
	ArrayList<String> savedPaths;
	/**
	 * Set on each tap and read later by the dialog buttons created for that tap.
	 */
	int selectedIndex;
	Dialog optionsDialog;
	ImageView deleteButton;

	 /**
	  * Restarts this same activity with its original intent and no animation in either direction,
	  * so the grid reloads its paths. overridePendingTransition(0, 0) placed after finish
	  * suppresses the exit animation.
	  */
	 public void reload() 
    {
     Intent intent = getIntent();
     intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
     finish();
     overridePendingTransition(0, 0);

     startActivity(intent);
   }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.saved_image);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		screenWidth = size.x;

		SavedImageFinder imageFinder = new SavedImageFinder();

		savedPaths = imageFinder.getSavedImagePaths(SavedImages.this);
		// With no paths, it shows the notFound view and a toast and returns early. The grid and ad
		// then stay unset, and adView stays null, so the lifecycle null checks skip it.
		if (savedPaths.size() > 0) {
			findViewById(R.id.notFound).setVisibility(View.GONE);
		} else {
			findViewById(R.id.notFound).setVisibility(View.VISIBLE);
			Toast.makeText(getApplicationContext(), "No image ", Toast.LENGTH_SHORT).show();
			return;
		}

		GridView gridview = findViewById(R.id.gridview);
		gridview.setAdapter(new GridImageAdapter(this));
		gridview.setOnItemClickListener(this);
		
		adView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The banner is made visible only after an ad has actually loaded.
		adView.setAdListener(new com.google.android.gms.ads.AdListener() {
		    @Override
		    public void onAdLoaded() {
		      adView.setVisibility(View.VISIBLE);
		    }
		  });
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null)
			adView.destroy();
	}
	@Override
	public void onItemClick(AdapterView<?> av, final View v, int pos, long id)
	{
		selectedIndex = pos;

		// A new dialog is built on every tap, and its views and listeners are tied to this
		// selection.
		optionsDialog = new Dialog(this);
		LayoutInflater li = LayoutInflater.from(this);
		optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		final View dialogView = li.inflate(R.layout.viewdeleteshare, null);

		optionsDialog.setContentView(dialogView);
		// The transparent background leaves only the inflated layout's own drawing visible.
		optionsDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		optionsDialog.show();

		ImageView show = dialogView.findViewById(R.id.show);

		deleteButton = dialogView.findViewById(R.id.delete);		
		

		show.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View arg0)
			{
				// The path goes under "selectedImage", the extra SavedImageView reads, and then
				// the options dialog closes.
				SavedImages.this.startActivity(new Intent(SavedImages.this,
						SavedImageView.class).putExtra("selectedImage", savedPaths.get(selectedIndex)));
				optionsDialog.cancel();
			}
		});
		
		deleteButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			
			
			@Override
			public void onClick(View v) 
			{
			
				AlertDialog.Builder builder = new AlertDialog.Builder(SavedImages.this);
				builder.setMessage("Are you sure to delete this item?")
				       .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
				       {
				           public void onClick(DialogInterface dialog, int id) 
				           {
								// The file is deleted only if it still exists. After that, reload
								// restarts the screen so the deleted path drops out of the grid.
								String filePath = savedPaths.get(selectedIndex);
								File fileToBeDeleted = new File(filePath);
								if (fileToBeDeleted.exists()) {
									fileToBeDeleted.delete();
								}
				
								reload();
								Toast.makeText(getApplicationContext(), "Deleted successfully", Toast.LENGTH_LONG).show();
                               
								finish();
				           }
				       })
				       .setNegativeButton("No", new DialogInterface.OnClickListener()
					   {
					           public void onClick(DialogInterface dialog, int id) 
					           {
					               dialog.cancel();
					           }
					   });
				builder.create().show();
				
				// The options dialog closes right away, while the confirmation dialog stays up.
				optionsDialog.cancel();
				
			}
		});

	}
	@Override
	protected void onPause()
	{
		super.onPause();
		if (adView != null)
			adView.pause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (adView != null)
			adView.resume();
	}
	

	/**
	 * Adapter over savedPaths that builds a fresh ImageView for each cell and decodes the file at
	 * that position.
	 */
	private class GridImageAdapter extends BaseAdapter {

		private Context context;

    private GridImageAdapter(Context context){
			this.context = context;
		}

		@Override
		public int getCount() {
			return savedPaths.size();
		}

		@Override
		public Object getItem(int i) {
			return savedPaths.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int position, View view, ViewGroup viewGroup) 
		{
			ImageView mImageView = new ImageView(context);
			mImageView.setImageBitmap(BitmapFactory.decodeFile(savedPaths.get(position)));
			mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Cell size comes from the screen width. For example, 1080 px gives 1080/2-20 = 520 px
			// wide and 1080/3-10 = 350 px high, with the image center-cropped to fit.
			mImageView.setLayoutParams(new AbsListView.LayoutParams(
					screenWidth / 2 - 20, screenWidth / 3 - 10));
			return mImageView;
		}
	}
}
