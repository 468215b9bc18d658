/*
 * Opens VideoCoursesDialog on a bare AppCompatActivity and checks the alert's title. It then
 * presses the positive button, drains the main looper so anything the click posted has run, and
 * expects the activity to have started an intent for the author's page.
 */
package ru.landario.combinationsinthecarokanndefenselite.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoCoursesDialogTest {

    @Test
    public void openShowsTheCourseAndItsButtonOpensTheAuthorsPage() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new VideoCoursesDialog(activity).open();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Video course", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://author-site.example/en", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
