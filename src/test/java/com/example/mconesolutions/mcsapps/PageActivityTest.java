/*
 * Follows one page from the menu to the saved grid. The read button opens PageListActivity, and a
 * tap on row 2 opens PageActivity at page 3. Its save writes page3.png, and SavedImages then lists
 * one image. Each step builds the next activity from the intent the previous one started.
 */
package com.example.mconesolutions.mcsapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mconesolutions.mcsapps.saved.SavedImageFinder;
import com.example.mconesolutions.mcsapps.saved.SavedImages;
import com.mcs.urdu.novel.quran.se.ilaj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PageActivityTest {

    /**
     * Checks the intent's target before building it, so a wrong step fails here instead of at a
     * later cast.
     */
    private static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    @Test
    public void readerShowsTappedPageAndSaveAddsItToSavedImages() {
        Main_Menu menu = Robolectric.buildActivity(Main_Menu.class).setup().get();
        menu.findViewById(R.id.btnread).performClick();
        PageListActivity pages = open(PageListActivity.class, shadowOf(menu).getNextStartedActivity());
        ((ListView) pages.findViewById(R.id.page_list)).performItemClick(null, 2, 2);
        // The tap at position 2, the third row, started this reader.
        PageActivity reader = open(PageActivity.class, shadowOf(pages).getNextStartedActivity());

        assertEquals("page No 3", ((TextView) reader.findViewById(R.id.txt_page_title)).getText().toString());
        // Position 2 plus 1 selects page3, read back through getCreatedFromResId.
        assertEquals(R.drawable.page3,
                shadowOf(((ImageView) reader.findViewById(R.id.page_image)).getDrawable()).getCreatedFromResId());

        reader.findViewById(R.id.btnsave).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The file lands in the folder the saved grid reads.
        assertTrue(new File(SavedImageFinder.getSavedImageFolder(reader), "page3.png").isFile());

        // Granting storage lets the saved button open SavedImages without a prompt.
        shadowOf(menu.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        menu.findViewById(R.id.btnsaved).performClick();
        SavedImages saved = open(SavedImages.class, shadowOf(menu).getNextStartedActivity());
        // One cell: the page just saved.
        assertEquals(1, ((GridView) saved.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
