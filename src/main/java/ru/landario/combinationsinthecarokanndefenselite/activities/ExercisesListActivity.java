/*
 * Lists the exercises of one opening variation and opens the chosen one for solving. onCreate
 * reads the variation id and number from the starting intent, loads the exercises through
 * ExercisesMaster and attaches a fresh ExerciseAdapter that reads the shared mExercises list
 * directly. Tapping an unlocked row records its index in mScrollPosition and starts
 * ExerciseActivity through a result launcher; tapping a locked row opens a dialog offering the
 * full version's store page. When the launched screen finishes with RESULT_OK the list is reloaded
 * and scrolled to mScrollPosition, which the returned index replaces when present.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.databases.ExercisesMaster;
import ru.landario.combinationsinthecarokanndefenselite.databases.VariationsMaster;
import ru.landario.combinationsinthecarokanndefenselite.models.Exercise;

public class ExercisesListActivity extends AppCompatActivity {

    /**
     * The two variation keys hold the same strings SelectVariationActivity uses to send these
     * extras, so both classes must keep them equal.
     */
    static final String VARIATION_ID = "VARIATION_ID";
    static final String VARIATION_NUMBER = "VARIATION_NUMBER";

    /**
     * EXERCISE_ID and EXERCISE_INDEX go out with the launch intent, while EXERCISE_INDEX_RETURNED
     * is read from the result intent.
     */
    static final String EXERCISE_ID = "EXERCISE_ID";
    static final String EXERCISE_INDEX = "EXERCISE_INDEX";
    static final String EXERCISE_INDEX_RETURNED = "EXERCISE_INDEX_RETURNED";

    ExercisesMaster mExercisesMaster;

    /**
     * Shared by the adapter, which sizes and binds from it, and by each holder, which looks up its
     * own position in it; after reassigning it, updateRecyclerView rebuilds the adapter.
     */
    List<Exercise> mExercises;

    Context mContext;

    String mVariationId;
    int mVariationNumber;

    ActivityResultLauncher<Intent> mExerciseActivityLauncher;

    RecyclerView mExercisesRecyclerView;
    ExerciseAdapter mExerciseAdapter;
    /**
     * Index of the row to scroll to after each adapter rebuild; set when a row is tapped and
     * overwritten by the index the result returns.
     */
    int mScrollPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exercises_list);

        mContext = this;

        mVariationId = getIntent().getStringExtra(VARIATION_ID);
        // Defaults to 1 when the extra is missing; here the number is only passed on to
        // ExerciseActivity.
        mVariationNumber = getIntent().getIntExtra(VARIATION_NUMBER, 1);
        String variationName = VariationsMaster.buildVariationName(mContext, mVariationId);
        setTitle(variationName);

        mExercisesMaster = new ExercisesMaster(mContext);

        mScrollPosition = 0;

        // Must precede updateRecyclerView, which uses mExercisesRecyclerView.
        initializeRecyclerView();

        mExercises = mExercisesMaster.loadExercises(mVariationId);

        updateRecyclerView();

        setupMessageUI();

        // Registration sits in onCreate because the Activity Result API requires launchers to be
        // registered before the activity starts; holders use it on click, and clicks can only
        // arrive after onCreate returns.
        mExerciseActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A cancelled or other result code skips the reload, leaving the list and its
                    // scroll position as they were.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            Intent returnIntent = result.getData();
                            if (returnIntent != null) {
                                // Without the extra the default 0 scrolls back to the top; with no
                                // result intent at all, the index stored on tap is kept, so the
                                // list returns to the tapped row.
                                mScrollPosition = returnIntent.getIntExtra(
                                        EXERCISE_INDEX_RETURNED, 0);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } finally {
                            // The reload runs even if reading the result throws, so the row icons
                            // are rebuilt from freshly loaded exercises either way.
                            mExercises = mExercisesMaster.loadExercises(mVariationId);
                            updateRecyclerView();
                        }
                    }
                });

    }

    private void initializeRecyclerView() {
        mExercisesRecyclerView = findViewById(R.id.recyclerView2);
        mExercisesRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Forces left-to-right layout, so rows keep the same arrangement under right-to-left
        // locales.
        mExercisesRecyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    private void updateRecyclerView() {
        // A new adapter is made each time because it holds no data of its own; attaching it
        // rebinds every row from the reassigned mExercises.
        mExerciseAdapter = new ExerciseAdapter();
        mExercisesRecyclerView.setAdapter(mExerciseAdapter);
        // Runs after setAdapter so the position indexes the new items; for example,
        // mScrollPosition 5 brings the sixth exercise into view.
        mExercisesRecyclerView.scrollToPosition(mScrollPosition);
    }

    private void setupMessageUI() {
        LinearLayout messageLayout = findViewById(R.id.messageLayout);
        // The message area is always hidden on this screen.
        messageLayout.setVisibility(View.GONE);
    }

    // ------------------------------
    //
    // Action bar
    //
    // ------------------------------

    // Метод, отрабатывающий нажатие на элемент меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // 'Home'
            case android.R.id.home:
                finish();
                break;

            default:
                // Do nothing here
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shown for locked rows: lists what the full version contains, taken from string resources,
     * and offers a positive button that opens the full version's store page with ACTION_VIEW; back
     * dismisses it since it is cancelable.
     */
    private void fullVersionInfoDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final String APP_NAME = mContext.getString(R.string.app_name);
        builder.setTitle(APP_NAME);
        builder.setIcon(R.mipmap.icon_of_full_version);

        // Текстовое поле
        String theExerciseYouHaveSelectedIs =
                mContext.getString(R.string.the_exercise_you_have_selected_is_only_available_in_the_full_version_of_the_application_dot) +
                "\n\n" +
                mContext.getString(R.string.the_full_version_contains_colon) + "\n" +
                mContext.getString(R.string.dash_74_exercises_in_the_exchange_variation) + "\n" +
                mContext.getString(R.string.dash_79_exercises_in_the_closed_center_variation) + "\n" +
                mContext.getString(R.string.dash_84_exercises_in_the_classic_variation) + "\n" +
                mContext.getString(R.string.dash_237_interesting_games);

        // Кнопка "Открыть страницу приложения"
        builder.setPositiveButton(mContext.getString(R.string.open_the_full_version_page),
                (dialogInterface, i) -> {
                    Intent launchOne = new Intent(Intent.ACTION_VIEW);
                    launchOne.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                            "ru.landario.combinationsinthecarokanndefense"));
                    startActivity(launchOne);
                });

        builder.setMessage(theExerciseYouHaveSelectedIs);

        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Count and binding read the enclosing activity's mExercises at call time, so the adapter
     * always reflects whatever list that field holds.
     */
    private class ExerciseAdapter extends RecyclerView.Adapter<ExerciseHolder> {

        // Этот метод вызывается автоматически для создания визуальных элементов
        // по разметке, определенной в layout-файле exercise_list_item.xml.
        @NonNull
        @Override
        public ExerciseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            View view = layoutInflater.inflate(R.layout.exercise_list_item, parent, false);
            return new ExerciseHolder(view);
        }

        // Этот метод вызывается автоматически и возвращает
        // количество экземпляров Exercise в списке mExercises.
        @Override
        public int getItemCount() {
            return mExercises.size();
        }

        // Этот метод вызывается автоматически для того, чтобы в ячейки привязать данные.
        @Override
        public void onBindViewHolder(@NonNull ExerciseHolder holder, int position) {
            holder.bindExercise(mExercises.get(position));
        }
    }

    /**
     * The click listener goes on the card view inside the row rather than on itemView, so only
     * taps on the card start an exercise.
     */
    private class ExerciseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView mItemNumberTextView;
        private final TextView mItemNameTextView;
        private final ImageView mItemSideColorImageView;
        private final ImageView mItemExerciseResolvedImageView;

        private Exercise mExercise;

        private ExerciseHolder(View itemView) {

            super(itemView);

            CardView cardView = itemView.findViewById(R.id.card_view_exercise);

            mItemNumberTextView = itemView.findViewById(R.id.textView2);
            mItemNameTextView = itemView.findViewById(R.id.textView3);
            mItemSideColorImageView = itemView.findViewById(R.id.imageView2);
            mItemExerciseResolvedImageView = itemView.findViewById(R.id.imageView3);

            cardView.setOnClickListener(this);
        }

        private void bindExercise(Exercise exercise) {

            mExercise = exercise;

            // The number is the exercise's index in mExercises found by indexOf, plus one, then a
            // period: the first exercise shows 1. and the tenth 10.; indexOf returns the first
            // equal entry, so equal exercises would share a number.
            String exerciseNumber = mExercises.indexOf(mExercise) + 1 + ".";
            mItemNumberTextView.setText(exerciseNumber);

            String exerciseName = mExercise.getName();
            // A null name sets an empty label so a recycled row doesn't keep the previous
            // exercise's name.
            if (exerciseName != null)
                mItemNameTextView.setText(exerciseName);
            else
                mItemNameTextView.setText("");

            // Exercises where isWhiteStart is true get ic_wk; all others get ic_bk.
            if (mExercise.isWhiteStart())
                mItemSideColorImageView.setImageResource(R.drawable.ic_wk);
            else {
                mItemSideColorImageView.setImageResource(R.drawable.ic_bk);
            }

            // Locked takes precedence: a locked exercise shows the lock even if isResolved is
            // true, while an unlocked one shows a check when resolved and an open lock when not.
            if (mExercise.isLocked()) {
                mItemExerciseResolvedImageView.setImageResource(R.drawable.ic_outline_lock_green_36dp);
            } else {
                if (mExercise.isResolved())
                    mItemExerciseResolvedImageView.setImageResource(R.drawable.ic_baseline_check_green_36dp);
                else
                    mItemExerciseResolvedImageView.setImageResource(R.drawable.ic_baseline_lock_open_green_36dp);
            }
        }

        @Override
        public void onClick(View view) {

            // The animation plays on the tapped card and does not delay the launch below.
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha));

            // Stored before launching so a RESULT_OK without a result intent scrolls the rebuilt
            // list back to this row.
            mScrollPosition = mExercises.indexOf(mExercise);

            // Locked exercises never start ExerciseActivity; they only show the full-version
            // dialog.
            if (!mExercise.isLocked()) {
                Intent intent = new Intent(getApplicationContext(), ExerciseActivity.class);
                intent.putExtra(EXERCISE_ID, mExercise.getId());
                intent.putExtra(EXERCISE_INDEX, mExercises.indexOf(mExercise));
                intent.putExtra(VARIATION_ID, mVariationId);
                intent.putExtra(VARIATION_NUMBER, mVariationNumber);
                mExerciseActivityLauncher.launch(intent);
            } else {
                fullVersionInfoDialog();
            }
        }
    }
}
