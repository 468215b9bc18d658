/*
 * Robolectric tests of the about screen. Each test builds the activity through setup, taps views
 * or menu items, and reads the intents the activity started from its shadow. The tests check that
 * the author link follows the default language, that each app card opens its store page, that home
 * finishes the activity, and that the menu hides the video course, rates, shares and shows a
 * version dialog. Tests change the default locale, so it is restored after each one.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.databases.RateApplicationDatabaseMaster;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Captured when the test instance is created, before any test changes the locale.
     */
    private final Locale mLocale = Locale.getDefault();
    /**
     * JUnit creates a new instance for each test, so every test gets a freshly set-up activity.
     */
    private final AboutUsActivity mActivity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    private String clickAndGetLink(int id) {
        mActivity.findViewById(id).performClick();
        // Takes the oldest started intent not yet read, so each click must be followed by exactly
        // one read, in order.
        return shadowOf(mActivity).getNextStartedActivity().getDataString();
    }

    @Test
    public void linksFollowTheLanguageAndOpenTheStorePages() {
        assertEquals("About us", mActivity.getTitle().toString());
        // Only the language decides: "ru" gives one page, and any other language, checked here
        // with "uk", gives the English page.
        Locale.setDefault(new Locale("ru"));
        assertEquals("https://author-site.example", clickAndGetLink(R.id.textView12));
        Locale.setDefault(new Locale("uk"));
        assertEquals("https://author-site.example/en", clickAndGetLink(R.id.textView12));

        int[] cards = {R.id.aboutUsCardView1, R.id.aboutUsCardView2, R.id.aboutUsCardView3,
                R.id.aboutUsCardView4, R.id.aboutUsCardView5, R.id.aboutUsCardView6};
        String[] apps = {"ru.landario.mobileappscatalog", "ru.landario.combinationsinthescandinaviandefenselite",
                "ru.landario.carokannwithblackpieceslite", "com.example.developer.mobilephotoreport",
                "com.example.developer.roundedcornersphoto", "com.example.developer.highlightonthephoto"};
        // Cards and app ids are paired by index, so the two arrays must keep the same order.
        for (int i = 0; i < cards.length; i++)
            assertEquals(STORE + apps[i], clickAndGetLink(cards[i]));

        shadowOf(mActivity).clickMenuItem(android.R.id.home);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void menuRatesSharesAndShowsTheVersion() {
        // A plain MenuBuilder lets the test inflate and use the menu without an action bar.
        Menu menu = new MenuBuilder(mActivity);
        mActivity.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.menu_item_video_course_2).isVisible());

        mActivity.onOptionsItemSelected(menu.findItem(R.id.menu_item_rate_application));
        Intent rate = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "ru.landario.combinationsinthecarokanndefenselite", rate.getDataString());
        // RateApplication exposes no getter for the flag, so the saved object is turned into JSON
        // with Gson to check it.
        assertTrue(new com.google.gson.Gson().toJson(new RateApplicationDatabaseMaster(mActivity)
                .loadRateApplication()).contains("\"ratePerformed\":true"));

        mActivity.onOptionsItemSelected(menu.findItem(R.id.menu_item_inform_friends));
        Intent share = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Application \"Caro-Kann Combinations Trainer\"", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE + "ru.landario.combinationsinthecarokanndefenselite", share.getStringExtra(Intent.EXTRA_TEXT));

        mActivity.onOptionsItemSelected(menu.findItem(R.id.menu_item_application_version));
        // The dialog's views are found by the appcompat alert title id and the platform message
        // id.
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Caro-Kann Combinations Trainer (Lite)", title.getText().toString());
        assertEquals("Application version: 1.4.4.0\nDate of the current version: 14.12.2023\n"
                + "Date of the first version: 06.02.2021", message.getText().toString());
    }
}
