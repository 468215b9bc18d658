/*
 * Checks navigation on the two first screens. The start screen, with its action bar hidden, starts
 * the variation chooser and the about screen from two text views. Each of the chooser's three
 * layouts starts the exercise list with its variation id and that variation's 1-based number.
 * getNextStartedActivity takes each intent off the queue, so every check reads the intent of the
 * click just made.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.landario.combinationsinthecarokanndefenselite.R;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void startScreenOpensTheVariationChoiceAndTheAboutScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.getSupportActionBar().isShowing());
        activity.findViewById(R.id.playNowTextView).performClick();
        assertEquals(SelectVariationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.aboutUsTextView).performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachVariationOpensItsExerciseList() {
        SelectVariationActivity activity = Robolectric.buildActivity(SelectVariationActivity.class).setup().get();
        int[] ids = {R.id.LLselectVariation1, R.id.LLselectVariation2, R.id.LLselectVariation3};
        // The same order, Exchange, Closed, Classic, that VariationsMaster lists in DatabasesTest,
        // so i + 1 is also the variation number.
        String[] variations = {"Exchange", "Closed", "Classic"};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ExercisesListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(variations[i], intent.getStringExtra("VARIATION_ID"));
            assertEquals(i + 1, intent.getIntExtra("VARIATION_NUMBER", 0));
        }
    }
}
