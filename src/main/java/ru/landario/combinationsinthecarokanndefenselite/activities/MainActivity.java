/*
 * Shows the start screen with the action bar hidden and two text items: one opens
 * SelectVariationActivity and the other AboutUsActivity, each after playing the alpha animation on
 * the tapped view.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ru.landario.combinationsinthecarokanndefenselite.R;

public class MainActivity extends AppCompatActivity {

    Context mContext;

    // При открытии activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Задаем разметку
        setContentView(R.layout.activity_main);

        mContext = this;

        // Убираем Action Bar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the check avoids a
        // NullPointerException there.
        if (actionBar != null) {
            actionBar.hide();
        }

        setOnClickListeners();
    }

    private void setOnClickListeners() {

        findViewById(R.id.playNowTextView).setOnClickListener(view -> {

            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha));
            // The application context only builds the explicit intent; startActivity is called on
            // the activity itself, so no new-task flag is needed.
            Intent intent = new Intent(getApplicationContext(), SelectVariationActivity.class);
            startActivity(intent);
        });

        findViewById(R.id.aboutUsTextView).setOnClickListener(view -> {

            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha));
            Intent intent = new Intent(getApplicationContext(), AboutUsActivity.class);
            startActivity(intent);
        });
    }
}
