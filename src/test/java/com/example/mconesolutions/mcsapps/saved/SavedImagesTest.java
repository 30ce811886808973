/*
 * Exercises SavedImages over the folder from SavedImageFinder. An empty folder shows the not-found
 * view and a toast, and two written files give a two-cell grid. A cell's dialog can start
 * SavedImageView with that cell's path. Its delete, once confirmed, removes the file and restarts
 * SavedImages with one cell left. The activity is opened again after the files change, and each
 * check reads the new instance.
 */
package com.example.mconesolutions.mcsapps.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.mcs.urdu.novel.quran.se.ilaj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {

    /**
     * Creates, starts and resumes SavedImages for the given intent.
     */
    private static SavedImages open(Intent intent) {
        return Robolectric.buildActivity(SavedImages.class, intent).setup().get();
    }

    /**
     * Taps a grid cell, passing the same number as position and id.
     */
    private static void tap(SavedImages saved, int position) {
        ((GridView) saved.findViewById(R.id.gridview)).performItemClick(null, position, position);
    }

    @Test
    public void gridShowsSavedImagesToViewAndDelete() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        SavedImages empty = open(new Intent(context, SavedImages.class));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.notFound).getVisibility());
        // The expected toast ends in a space and is matched exactly.
        assertEquals("No image ", ShadowToast.getTextOfLatestToast());

        File folder = SavedImageFinder.getSavedImageFolder(context);
        // Created first, because the folder may not exist yet.
        folder.mkdirs();
        for (String name : new String[]{"page1.png", "page2.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Three bytes are not a real image, but the finder keeps files by their .png name,
                // so both count.
                out.write(new byte[]{1, 2, 3});
            }
        }
        SavedImages saved = open(new Intent(context, SavedImages.class));
        assertEquals(View.GONE, saved.findViewById(R.id.notFound).getVisibility());
        assertEquals(2, ((GridView) saved.findViewById(R.id.gridview)).getAdapter().getCount());

        tap(saved, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.show).performClick();
        Intent view = shadowOf(saved).getNextStartedActivity();
        assertEquals(SavedImageView.class.getName(), view.getComponent().getClassName());
        // savedPaths[0] is the path of the first cell, sent as "selectedImage".
        assertEquals(saved.savedPaths.get(0), view.getStringExtra("selectedImage"));
        SavedImageView viewer = Robolectric.buildActivity(SavedImageView.class, view).setup().get();
        assertNotNull(((ImageView) viewer.findViewById(R.id.image)).getDrawable());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());

        tap(saved, 1);
        // Read before the delete, so the file can be checked afterwards.
        String deleted = saved.savedPaths.get(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the confirm posted before the file is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(new File(deleted).exists());
        // The delete started SavedImages again, and the new instance lists the one file left.
        SavedImages reloaded = open(shadowOf(saved).getNextStartedActivity());
        assertEquals(1, ((GridView) reloaded.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
