/*
 * Reads a 0-based page position from the launching intent and resolves the drawable named
 * page<position+1> at run time. It then shows that drawable beside the matching entry of
 * PageListActivity.pageTitles. onCreate must run before any click, because it sets position and
 * pageImageId, which onClick reuses for the file name and the bitmap it writes. A tap on save
 * decodes that drawable and writes it as a PNG into the folder SavedImageFinder returns, then
 * reports the outcome in a toast.
 */
package com.example.mconesolutions.mcsapps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mconesolutions.mcsapps.saved.SavedImageFinder;
import com.mcs.urdu.novel.quran.se.ilaj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the page at the "Position" extra that PageListActivity sends: its title and its image
 * page1 .. page72. Save writes that image into the saved-images folder.
 */
public class PageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set once in onCreate; onClick adds 1 to it so the saved file name matches the drawable name.
     */
    int position;
    /**
     * Found by name through getIdentifier, which returns 0 when no drawable of that name exists.
     */
    int pageImageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_page);
        // 0-based: row "page No 3" sends 2 and shows page3.
        position = getIntent().getIntExtra("Position", 0);
        // Position 71 gives "page72", the last of the 72 pages the list offers.
        pageImageId = getResources().getIdentifier("page" + (position + 1), "drawable", getPackageName());
        ((TextView) findViewById(R.id.txt_page_title)).setText(PageListActivity.pageTitles.get(position));
        ((ImageView) findViewById(R.id.page_image)).setImageResource(pageImageId);
        // The activity itself is the listener, so onClick below handles this button.
        findViewById(R.id.btnsave).setOnClickListener(this);
    }

    /**
     * Runs only for the save button, the one view registered in onCreate.
     */
    public void onClick(View view) {
        File folder = SavedImageFinder.getSavedImageFolder(this);
        // Creates the folder when it is missing; an existing folder is left as it is and the
        // result is not checked.
        folder.mkdirs();
        // The name depends only on the page, so saving the same page again overwrites it: position
        // 2 gives page3.png.
        File file = new File(folder, "page" + (position + 1) + ".png");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), pageImageId);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Opening or closing the file can throw; either case ends here with a toast instead of
            // a crash.
            Toast.makeText(getApplicationContext(), "Not saved", Toast.LENGTH_SHORT).show();
        }
    }
}
