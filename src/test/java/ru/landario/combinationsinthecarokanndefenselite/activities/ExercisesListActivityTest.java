/*
 * Drives ExercisesListActivity and provides three helpers that ExerciseActivityTest reuses.
 * openList launches the list for one variation and drains the main looper. row scrolls to a
 * position and forces a layout so the RecyclerView binds that row. icon reports which drawable
 * resource an ImageView was built from. The tests check the title, the row count, the row texts,
 * the open, solved and locked icons and back navigation. They also check that tapping a locked row
 * shows a dialog whose positive button opens the full version's store page.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.databases.ExercisesMaster;

@RunWith(RobolectricTestRunner.class)
public class ExercisesListActivityTest {

    static ExercisesListActivity openList(String variationId, int variationNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExercisesListActivity.class)
                .putExtra("VARIATION_ID", variationId).putExtra("VARIATION_NUMBER", variationNumber);
        ExercisesListActivity activity = Robolectric.buildActivity(ExercisesListActivity.class, intent).setup().get();
        // Drains work posted during setup so that the rows are there before any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(ExercisesListActivity activity, int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView2);
        // The scroll brings far rows such as 20 into the laid-out window. The measure and the
        // 480×800 layout are needed because findViewHolderForAdapterPosition finds only holders
        // that a layout pass has bound; without them it gives null.
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 480, 800);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsShowNumberNameSideAndStatus() {
        // Saving id 4 before opening is what makes row 1 show the check icon further down, so row
        // 1 holds exercise 4.
        new ExercisesMaster(RuntimeEnvironment.getApplication()).saveResolvedExerciseId(4L);
        ExercisesListActivity activity = openList("Classic", 3);
        assertEquals("Classic Variation", activity.getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.messageLayout).getVisibility());
        // 84 matches the number of Classic exercises that ExercisesMasterTest counts.
        assertEquals(84, ((RecyclerView) activity.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());

        View first = row(activity, 0);
        assertEquals("1.", ((TextView) first.findViewById(R.id.textView2)).getText().toString());
        assertEquals("Winning a piece", ((TextView) first.findViewById(R.id.textView3)).getText().toString());
        assertEquals(R.drawable.ic_wk, icon(first, R.id.imageView2));
        assertEquals(R.drawable.ic_baseline_lock_open_green_36dp, icon(first, R.id.imageView3));
        assertEquals(R.drawable.ic_baseline_check_green_36dp, icon(row(activity, 1), R.id.imageView3));
        // Row 14 is the first locked Classic exercise, as ExercisesMasterTest also checks.
        assertEquals(R.drawable.ic_outline_lock_green_36dp, icon(row(activity, 14), R.id.imageView3));

        // The home (up) button finishes the list instead of starting another screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockedRowOffersTheFullVersion() {
        ExercisesListActivity activity = openList("Exchange", 1);
        row(activity, 20).findViewById(R.id.card_view_exercise).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contains("- 74 exercises in the Exchange Variation"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's handler may post its work, so the looper is drained before reading the
        // started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ru.landario.combinationsinthecarokanndefense",
                intent.getDataString());
    }
}
