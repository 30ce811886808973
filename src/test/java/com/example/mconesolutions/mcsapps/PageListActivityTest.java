/*
 * Opens PageListActivity on its own and checks its 72-row list and the last row's title and icon.
 * It also checks that tapping row 0 starts PageActivity with Position 0 and that back finishes the
 * list.
 */
package com.example.mconesolutions.mcsapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mcs.urdu.novel.quran.se.ilaj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageListActivityTest {

    @Test
    public void listsPagesAndTapOpensReaderAtThatPosition() {
        PageListActivity pages = Robolectric.buildActivity(PageListActivity.class).setup().get();
        ListView list = pages.findViewById(R.id.page_list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(72, adapter.getCount());
        // Index 71 is the last of 72 rows, and its title reads "page No 72", so titles count from
        // 1.
        View last = adapter.getView(71, null, list);
        assertEquals("page No 72", ((TextView) last.findViewById(R.id.txt_page_title)).getText().toString());
        // Rows show the launcher icon, not the page image.
        assertEquals(R.drawable.ic_launcher,
                shadowOf(((ImageView) last.findViewById(R.id.page_image)).getDrawable()).getCreatedFromResId());

        list.performItemClick(null, 0, 0);
        Intent reader = shadowOf(pages).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), reader.getComponent().getClassName());
        // The -1 default would show up here if the extra were missing.
        assertEquals(0, reader.getIntExtra("Position", -1));

        pages.onBackPressed();
        // Back finishes the list instead of going elsewhere.
        assertTrue(pages.isFinishing());
    }
}
