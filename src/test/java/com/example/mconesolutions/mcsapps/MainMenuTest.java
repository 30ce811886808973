/*
 * Drives Main_Menu under Robolectric, where each test clicks one button and reads back the intent
 * the activity started. The tests cover reading, the storage permission in front of SavedImages,
 * and sharing and rating links for PACKAGE. They also cover the publisher search, the banner
 * fallback and the exit dialog. The AdMob AdView posts its failed-load answer to the main looper,
 * so banner checks idle the looper first.
 */
package com.example.mconesolutions.mcsapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.example.mconesolutions.mcsapps.saved.SavedImages;
import com.mcs.urdu.novel.quran.se.ilaj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Application id that the store and share links are expected to end with.
     */
    private static final String PACKAGE = "com.mcs.urdu.novel.quran.se.ilaj";
    /**
     * Granted through the shadow application when a test needs to skip the permission prompt.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * A new activity for each test; setup runs create, start and resume before any click.
     */
    private Main_Menu menu;

    @Before
    public void openMenu() {
        menu = Robolectric.buildActivity(Main_Menu.class).setup().get();
    }

    /**
     * Returns the next started intent or null; getNextStartedActivity also removes it, so later
     * calls only see newer starts.
     */
    private Intent click(int button) {
        menu.findViewById(button).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void readOpensPageList() {
        assertEquals(PageListActivity.class.getName(), click(R.id.btnread).getComponent().getClassName());
    }

    @Test
    public void savedOpensSavedImagesWhenStorageIsGranted() {
        // With storage granted beforehand, the click starts SavedImages directly.
        shadowOf(menu.getApplication()).grantPermissions(STORAGE);
        assertEquals(SavedImages.class.getName(), click(R.id.btnsaved).getComponent().getClassName());
    }

    @Test
    public void savedAsksForStorageAndOpensOnlyWhenGranted() {
        // The permission dialog, not SavedImages, comes up.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(R.id.btnsaved).getAction());
        // Request code 1 is the code the results below must carry to be handled.
        assertEquals(1, shadowOf(menu).getLastRequestedPermission().requestCode);

        // -1 is PackageManager.PERMISSION_DENIED and 0 below is PERMISSION_GRANTED.
        menu.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{-1});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and starts nothing.
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{0});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        // Only the granted result starts SavedImages.
        assertEquals(SavedImages.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = click(R.id.btnshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Urdu Book Link", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the text is checked, so any words before the link may change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        // With activity checks off, the market URI is started as it is.
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), click(R.id.btnrate).getData());

        // No store app: only the web page resolves.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE);
        // A browser entry that resolves only the web intent registered below.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // Robolectric now throws ActivityNotFoundException for intents nothing resolves, including
        // the market URI, and the test expects the web URI instead.
        shadowOf(menu.getApplication()).checkActivities(true);
        assertEquals(web, click(R.id.btnrate).getData());
    }

    @Test
    public void moreOpensThePublisherSearch() {
        // The query is compared as written, space included.
        assertEquals(Uri.parse("market://search?q=pub:Example Publisher"), click(R.id.btnmore).getData());
    }

    @Test
    public void failedAdmobBannerIsReplacedByFacebookBanner() {
        // Runs the posted ad callbacks, so the AdMob failure has been delivered before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, menu.findViewById(R.id.adView).getVisibility());
        ViewGroup banner = menu.findViewById(R.id.layout_banner);
        // Exactly one child, so the Facebook banner was added once.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void backShowsExitDialogWhoseYesOpensPublisherSearchAndNoCloses() {
        menu.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ShadowLooper.idleMainLooper();
        // The dialog's AdMob banner fails the same way and is hidden.
        assertEquals(View.GONE, exit.findViewById(R.id.adViewdialog).getVisibility());
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.dailogelayout_banner)).getChildCount());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.progressBar).getVisibility());

        exit.findViewById(R.id.btnDialogYes).performClick();
        // Yes closes the dialog and opens the search, but the menu stays open.
        assertFalse(exit.isShowing());
        assertEquals(Uri.parse("market://search?q=pub:Example Publisher"),
                shadowOf(menu).getNextStartedActivity().getData());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        // A second back press makes a new dialog, and its No button finishes the menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogNo).performClick();
        assertTrue(menu.isFinishing());
    }
}
