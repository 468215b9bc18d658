/*
 * Lets the user pick one of three variations; each row plays the alpha animation and starts
 * ExercisesListActivity with a variation id string and its number. ExercisesListActivity passes
 * the id to VariationsMaster.buildVariationName and ExercisesMaster.loadExercises, and the numbers
 * 1 to 3 follow the row order. The action bar is hidden, so this screen has no up arrow and is
 * left through the system back action.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ru.landario.combinationsinthecarokanndefenselite.R;

public class SelectVariationActivity extends AppCompatActivity {

    Context mContext;

    /**
     * Must match the keys of the same name in ExercisesListActivity, which reads these extras; a
     * mismatch there would give a null id and the default number 1.
     */
    static final String VARIATION_ID = "VARIATION_ID";
    static final String VARIATION_NUMBER = "VARIATION_NUMBER";

    // При открытии activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Задаем разметку
        setContentView(R.layout.activity_select_variation);

        mContext = this;

        // Убираем Action Bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setOnClickListeners();
    }

    private void setOnClickListeners() {

        findViewById(R.id.LLselectVariation1).setOnClickListener(view -> {

            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha));
            Intent intent = new Intent(getApplicationContext(), ExercisesListActivity.class);
            // The id is passed unchanged to the title and exercise lookups, so its exact spelling
            // and case must stay as those lookups expect.
            intent.putExtra(VARIATION_ID, "Exchange");
            intent.putExtra(VARIATION_NUMBER, 1);
            startActivity(intent);
        });

        findViewById(R.id.LLselectVariation2).setOnClickListener(view -> {

            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha));
            Intent intent = new Intent(getApplicationContext(), ExercisesListActivity.class);
            // Same pattern as the first row: id Closed pairs with number 2.
            intent.putExtra(VARIATION_ID, "Closed");
            intent.putExtra(VARIATION_NUMBER, 2);
            startActivity(intent);
        });

        findViewById(R.id.LLselectVariation3).setOnClickListener(view -> {

            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha));
            Intent intent = new Intent(getApplicationContext(), ExercisesListActivity.class);
            // Same pattern: id Classic pairs with number 3, the last of the three rows.
            intent.putExtra(VARIATION_ID, "Classic");
            intent.putExtra(VARIATION_NUMBER, 3);
            startActivity(intent);
        });
    }
}
