/*
 * Drives ExerciseActivity under Robolectric by tapping board squares and checking the piece
 * glyphs, square background colours, the message and comment texts, and the result the activity
 * returns. The board squares are TextViews inside the board grid, each found by its Square tag.
 * The helpers build the launch intent with the four extras the list screen sends. They also play
 * taps in from–to pairs, advancing the main looper one second after each tap so the delayed reply
 * move is posted. The tests cover solving from the list, refusing a wrong move, help marks, an
 * accepted alternative move, stepping back through a solved exercise's game, and a menu setting
 * that carries over to the next launch.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.github.bhlangonijr.chesslib.Square;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.databases.SettingsDatabaseMaster;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    /**
     * The index is not derived from the id. The activity hands it back as EXERCISE_INDEX_RETURNED
     * (see dualMoveAlsoSolves), so callers pass the list row they mean, as row 0 carries id 1 in
     * the first test. setup() runs the activity up to resumed, so the board is drawn before the
     * first tap.
     */
    private static ExerciseActivity openExercise(long id, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra("EXERCISE_ID", id).putExtra("EXERCISE_INDEX", index)
                .putExtra("VARIATION_ID", "Classic").putExtra("VARIATION_NUMBER", 3);
        return Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
    }

    private static TextView square(Activity activity, Square square) {
        // Works only because each square TextView is tagged with its Square value; a square with
        // no such tag gives null, and the callers then fail on it.
        return activity.findViewById(R.id.boardGridLayout).findViewWithTag(square);
    }

    /**
     * Squares are read in pairs, from then to, so play(a, D6, F6) is one move. Idling for one
     * second after every tap is enough for the reply to land, as the first test shows; with less,
     * the next tap would meet the position before the reply.
     */
    private static void play(Activity activity, Square... squares) {
        // Each reply comes after a pause.
        for (Square square : squares) {
            square(activity, square).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int color(Activity activity, Square square) {
        // Assumes square backgrounds are plain ColorDrawables; any other background fails the
        // cast.
        return ((ColorDrawable) square(activity, square).getBackground()).getColor();
    }

    @Test
    public void exerciseSolvedByTapsFromTheListComesBackSolved() {
        // Opening through the list checks the intent the list itself builds, rather than one
        // written here.
        ExercisesListActivity list = ExercisesListActivityTest.openList("Classic", 3);
        ExercisesListActivityTest.row(list, 0).findViewById(R.id.card_view_exercise).performClick();
        // The list starts the exercise for a result, which is what lets receiveResult below hand
        // the outcome back to it.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ExerciseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1L, intent.getLongExtra("EXERCISE_ID", 0));
        assertEquals(0, intent.getIntExtra("EXERCISE_INDEX", -1));
        assertEquals("Classic", intent.getStringExtra("VARIATION_ID"));
        assertEquals(3, intent.getIntExtra("VARIATION_NUMBER", 0));

        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
        assertEquals("3.1. Winning a piece", exercise.getTitle().toString());
        assertEquals("\u2655", square(exercise, Square.D6).getText().toString());
        // 21. Qxf6+ gxf6 22. Nd6+ Kg7 23. Nxb7: each reply is played by itself.
        square(exercise, Square.D6).performClick();
        square(exercise, Square.F6).performClick();
        // Right after the capture, before the reply is posted, B7 already carries the mark colour;
        // the asserts after the idle show the reply landing on F6 and the mark being cleared.
        assertEquals(ExerciseActivity.MARKED_SQUARE_COLOR, color(exercise, Square.B7));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("\u265F", square(exercise, Square.F6).getText().toString());
        assertNotEquals(ExerciseActivity.MARKED_SQUARE_COLOR, color(exercise, Square.B7));
        // Two pairs: E4 to D6, with the reply played during that pause, then D6 to B7, which ends
        // the solution.
        play(exercise, Square.E4, Square.D6, Square.D6, Square.B7);
        assertEquals("Exercise solved!", text(exercise, R.id.messageTextView));
        assertEquals(Activity.RESULT_OK, shadowOf(exercise).getResultCode());

        // Feeding the exercise's result intent back into the list makes it redraw row 0 with the
        // solved icon.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, shadowOf(exercise).getResultIntent());
        assertEquals(R.drawable.ic_baseline_check_green_36dp,
                ExercisesListActivityTest.icon(ExercisesListActivityTest.row(list, 0), R.id.imageView3));
    }

    @Test
    public void wrongMoveIsRefusedAndHelpMarksTheExpectedMove() {
        ExerciseActivity exercise = openExercise(1, 0);
        // D6 to D7 is not the expected 21. Qxf6+, so the queen stays on D6, D7 stays empty and the
        // result stays cancelled.
        play(exercise, Square.D6, Square.D7);
        assertEquals("Wrong move. Try again.", text(exercise, R.id.messageTextView));
        assertEquals("\u2655", square(exercise, Square.D6).getText().toString());
        assertEquals("", square(exercise, Square.D7).getText().toString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exercise).getResultCode());

        // Help marks both the from and to squares of the expected move, D6 and F6, and not the
        // later move from E4.
        exercise.findViewById(R.id.helpButton).performClick();
        assertEquals(ExerciseActivity.MARKED_SQUARE_COLOR, color(exercise, Square.D6));
        assertEquals(ExerciseActivity.MARKED_SQUARE_COLOR, color(exercise, Square.F6));
        assertNotEquals(ExerciseActivity.MARKED_SQUARE_COLOR, color(exercise, Square.E4));
    }

    @Test
    public void dualMoveAlsoSolves() {
        // Exercise 9: 7. Qh5+ g6 8. Qxg6+ in place of 8. Bxg6+, then hxg6 9. Bxg6#.
        ExerciseActivity exercise = openExercise(9, 4);
        play(exercise, Square.D1, Square.H5, Square.H5, Square.G6);
        // The taken line is accepted: the reply hxg6 is played, so G6 shows the capturing pawn,
        // not the queen.
        assertEquals("\u265F", square(exercise, Square.G6).getText().toString());
        exercise.findViewById(R.id.helpButton).performClick();
        // After the alternative capture, help points at the bishop on D3 for 9. Bxg6#.
        assertEquals(ExerciseActivity.MARKED_SQUARE_COLOR, color(exercise, Square.D3));
        play(exercise, Square.D3, Square.G6);
        assertEquals("Exercise solved!", text(exercise, R.id.messageTextView));
        assertEquals(4, shadowOf(exercise).getResultIntent().getIntExtra("EXERCISE_INDEX_RETURNED", -1));
    }

    @Test
    public void solvedExerciseStepsThroughItsGameWithMarksAndComments() {
        // Exercise 8: 14. Bd6 Rg8 15. Qxe6+ fxe6 16. Bg6#; its game has a comment and a mark at 6. Ng5.
        ExerciseActivity exercise = openExercise(8, 3);
        // The next-move button stays hidden while the exercise is being solved and only the game
        // viewer shows it.
        assertEquals(View.GONE, exercise.findViewById(R.id.nextMoveButton).getVisibility());
        play(exercise, Square.F4, Square.D6, Square.E2, Square.E6, Square.D3, Square.G6);
        assertEquals(View.VISIBLE, exercise.findViewById(R.id.previousMoveButton).getVisibility());
        // The loop variable only counts. Twenty presses take the viewer back from the solved
        // position to the one after 6. Ng5, where the comment and the E6 mark appear.
        for (int position = 31; position > 11; position--)
            exercise.findViewById(R.id.previousMoveButton).performClick();
        assertEquals("6. Ng5 brings the knight to attack the pawns on f7 and h7.", text(exercise, R.id.commentTextView));
        assertEquals(ExerciseActivity.MARKED_SQUARE_COLOR, color(exercise, Square.E6));
        assertEquals("\u2658", square(exercise, Square.G5).getText().toString());
        exercise.findViewById(R.id.nextMoveButton).performClick();
        // One step forward shows the reply on H6 and clears the text, so a comment belongs to a
        // single half-move.
        assertEquals("", text(exercise, R.id.commentTextView));
        assertEquals("\u265F", square(exercise, Square.H6).getText().toString());
    }

    @Test
    public void settingCheckedInTheMenuIsSavedAndApplied() {
        ExerciseActivity exercise = openExercise(1, 0);
        // Without the setting, A1 shows no file letter.
        assertFalse(square(exercise, Square.A1).getText().toString().contains("a"));
        // A MenuBuilder lets the test create and select the options menu directly, without an
        // action bar.
        Menu menu = new MenuBuilder(exercise);
        exercise.onCreateOptionsMenu(menu);
        exercise.onOptionsItemSelected(menu.findItem(R.id.menu_item_mark_verticals_and_horizontals));
        assertTrue(menu.findItem(R.id.menu_item_mark_verticals_and_horizontals).isChecked());
        assertTrue(new SettingsDatabaseMaster(exercise).loadSettings().isMarkVerticalsAndHorizontals());

        // A fresh launch reads the saved settings. Edge squares then carry labels: A1 gets rank
        // and file as "1a", A8 starts with its rank digit, and H1 gets only its file letter.
        ExerciseActivity next = openExercise(1, 0);
        assertEquals("1a", square(next, Square.A1).getText().toString());
        assertEquals("8", square(next, Square.A8).getText().toString().substring(0, 1));
        assertEquals("h", square(next, Square.H1).getText().toString());
    }
}
