/*
 * Runs one exercise on a board. onCreate finds the exercise by id among its variation's exercises,
 * loads the saved settings, builds the square views and loads the start position into a chesslib
 * Board. Taps go through onSquareClick to playUserMove, which checks the move against the solution
 * lines still open, then against dual-move exceptions and alternative solutions. A right move and
 * the delayed reply go through playSolutionMove, which advances mVertexNumber. When the first open
 * line runs out, resolveExercise saves the result and switches the buttons to stepping through the
 * game. updateBoard repaints every square from the shared board, last move, marks, selection and
 * settings.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.bhlangonijr.chesslib.Board;
import com.github.bhlangonijr.chesslib.Side;
import com.github.bhlangonijr.chesslib.Square;
import com.github.bhlangonijr.chesslib.move.Move;
import com.github.bhlangonijr.chesslib.move.MoveList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.databases.CommentsMaster;
import ru.landario.combinationsinthecarokanndefenselite.databases.ExercisesMaster;
import ru.landario.combinationsinthecarokanndefenselite.databases.SettingsDatabaseMaster;
import ru.landario.combinationsinthecarokanndefenselite.models.Exercise;
import ru.landario.combinationsinthecarokanndefenselite.models.Settings;

/**
 * Shows one exercise on a board. The user plays the solution by tapping a piece's square, then its
 * target square, and the opponent's replies are played by themselves. Once the exercise is solved,
 * the game it comes from can be stepped through.
 */
public class ExerciseActivity extends AppCompatActivity {

    /**
     * Base colours of the squares. updateBoard lays the others over them in a fixed order
     * (previous move, then marked, then selected), so a selected square keeps its colour even when
     * it is also marked or part of the last move.
     */
    private static final int LIGHT_SQUARE_COLOR = 0xFFF0D9B5;
    private static final int DARK_SQUARE_COLOR = 0xFFB58863;
    static final int MARKED_SQUARE_COLOR = 0xFF9CCC65;
    private static final int PREVIOUS_MOVE_SQUARE_COLOR = 0xFFFFEE58;
    private static final int SELECTED_SQUARE_COLOR = 0xFF64B5F6;

    /**
     * FEN letters and the symbols shown for them: outlined for white, solid for black.
     */
    private static final String PIECE_LETTERS = "KQRBNPkqrbnp";
    /**
     * Holds one character for each letter of PIECE_LETTERS, at the same index. updateBoard looks
     * the symbol up by the letter's index, so both strings must keep the same order and length.
     */
    private static final String PIECE_SYMBOLS = "\u2654\u2655\u2656\u2657\u2658\u2659\u265A\u265B\u265C\u265D\u265E\u265F";

    /**
     * The opponent's reply waits this long, so that the position after the user's move shows first.
     */
    private static final long REPLY_DELAY_MILLIS = 800;

    Context mContext;

    ExercisesMaster mExercisesMaster;
    CommentsMaster mCommentsMaster;
    SettingsDatabaseMaster mSettingsDatabaseMaster;
    /**
     * Loaded once in onCreate. The menu changes this same object and saves it, and updateBoard and
     * playSoundOfMove read it again on each call, so a change shows at once.
     */
    Settings mSettings;

    Exercise mExercise;
    /**
     * Zero-based position of the exercise in its list. It is shown plus one in the title and sent
     * back in the result intent.
     */
    int mExerciseIndex;

    Board mBoard;
    /**
     * Taken from the side to move in the start position. isUserToMove compares against it, so taps
     * are ignored while the opponent's reply is pending.
     */
    Side mUserSide;
    // The solution lines that the moves played so far still follow.
    List<MoveList> mMoveLists;
    // Half-moves of the solution played so far; 0 is the user's first move.
    int mVertexNumber;
    /**
     * Set once a move is accepted as a dual-move exception, and never cleared here. After that the
     * expected user moves come from getDualMoveForHelp instead of mMoveLists, and the solution
     * marks show only where an exception allows them.
     */
    boolean mDualMovePlayed;
    boolean mResolved;
    // Half-moves of the game shown once the exercise is solved.
    int mGamePosition;

    /**
     * The square picked by the first tap, or null. It is cleared as soon as a second tap forms a
     * move, whether that move is right or wrong.
     */
    Square mSelectedSquare;
    /**
     * The last move played, in the solution or in the game view. It is null at the start and at
     * game position 0.
     */
    Move mPreviousMove;
    /**
     * Only ever reassigned, never changed in place. It may hold the exercise's own list or a
     * fixed-size Arrays.asList view.
     */
    List<Square> mMarkedSquares = new ArrayList<>();

    /**
     * Indexed by Square ordinal, not by screen position, so updateBoard can find a square's view
     * directly whatever the board orientation.
     */
    final TextView[] mSquareViews = new TextView[64];
    GridLayout mBoardGridLayout;
    TextView mMessageTextView;
    TextView mCommentTextView;
    Button mHelpButton;
    Button mPreviousMoveButton;
    Button mNextMoveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exercise);

        mContext = this;

        long exerciseId = getIntent().getLongExtra(ExercisesListActivity.EXERCISE_ID, 0);
        mExerciseIndex = getIntent().getIntExtra(ExercisesListActivity.EXERCISE_INDEX, 0);
        String variationId = getIntent().getStringExtra(ExercisesListActivity.VARIATION_ID);
        int variationNumber = getIntent().getIntExtra(ExercisesListActivity.VARIATION_NUMBER, 1);

        mExercisesMaster = new ExercisesMaster(mContext);
        // Scans the whole variation, so if ids repeat, the last matching exercise is the one kept.
        for (Exercise exercise : mExercisesMaster.loadExercises(variationId)) {
            if (exercise.getId() == exerciseId)
                mExercise = exercise;
        }
        // For example, variation 2 and index 0 give the title "2.1. " followed by the name.
        setTitle(variationNumber + "." + (mExerciseIndex + 1) + ". " + mExercise.getName());

        mCommentsMaster = new CommentsMaster(mContext);
        mSettingsDatabaseMaster = new SettingsDatabaseMaster(mContext);
        mSettings = mSettingsDatabaseMaster.loadSettings();

        // Order matters: buildBoard needs the grid found by findViews and mExercise for the
        // orientation, and updateBoard below needs mBoard and mSettings.
        findViews();
        buildBoard();
        setOnClickListeners();

        mBoard = new Board();
        mBoard.loadFromFen(mExercise.getStartPositionFen());
        mUserSide = mBoard.getSideToMove();
        mMoveLists = mExercise.getMoveLists();
        // The initial empty list stays when the exercise has no starting marks.
        if (mExercise.getInterestingSquares() != null)
            mMarkedSquares = mExercise.getInterestingSquares();
        // The comment for index 0 belongs to the start position. playSolutionMove fetches index n
        // after n half-moves have been played.
        showComment(mCommentsMaster.getCommentForExerciseMove(mExercise.getId(), 0));
        updateBoard();
    }

    private void findViews() {
        mMessageTextView = findViewById(R.id.messageTextView);
        mCommentTextView = findViewById(R.id.commentTextView);
        mHelpButton = findViewById(R.id.helpButton);
        mPreviousMoveButton = findViewById(R.id.previousMoveButton);
        mNextMoveButton = findViewById(R.id.nextMoveButton);
        mBoardGridLayout = findViewById(R.id.boardGridLayout);
    }

    /**
     * Sixty-four square views, seen from white when white starts, else from black. Each is tagged
     * with its Square.
     */
    private void buildBoard() {
        // The board fills the screen's shorter side.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels) / 8;
        for (int row = 0; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                // With white starting, row 0 column 0 gives index 56, the top-left square A8, and
                // row 7 column 7 gives 7, H1. With black starting, row 0 column 0 gives 7, H1, so
                // the board is seen turned around.
                int index = mExercise.isWhiteStart() ? (7 - row) * 8 + column : row * 8 + 7 - column;
                Square square = Square.values()[index];
                TextView squareView = new TextView(mContext);
                squareView.setGravity(Gravity.CENTER);
                squareView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                squareView.setTextColor(Color.BLACK);
                squareView.setTag(square);
                squareView.setOnClickListener(view -> onSquareClick(square));
                // Integer division fixes the square size; for example, a shorter side of 1080 px
                // gives 135 px per square.
                mBoardGridLayout.addView(squareView, size, size);
                mSquareViews[index] = squareView;
            }
        }
    }

    private void setOnClickListeners() {
        mHelpButton.setOnClickListener(view -> {
            if (!isUserToMove())
                return;
            // The hint is the next user move of the first open line, or the dual-move answer once
            // a dual move was played. Its two squares replace the current marks until the next
            // played move resets them.
            Move move = mDualMovePlayed ? mExercisesMaster.getDualMoveForHelp(mExercise, mVertexNumber)
                    : mMoveLists.get(0).get(mVertexNumber);
            mMarkedSquares = Arrays.asList(move.getFrom(), move.getTo());
            updateBoard();
        });

        mPreviousMoveButton.setOnClickListener(view -> {
            if (mGamePosition > 0)
                showGamePosition(mGamePosition - 1);
        });

        mNextMoveButton.setOnClickListener(view -> {
            // Position equal to the game's length shows the final position, so stepping stops
            // there and at 0.
            if (mGamePosition < mExercise.getGameMoveLists().get(0).size())
                showGamePosition(mGamePosition + 1);
        });
    }

    /**
     * The first tap picks a piece of the side to move, the second its target square.
     */
    private void onSquareClick(Square square) {
        if (!isUserToMove())
            return;
        // Tapping another piece of the side to move reselects it. Any other square, when a piece
        // is selected, forms a move; when nothing is selected, the tap only redraws the board.
        if (mBoard.getPiece(square).getPieceSide() == mBoard.getSideToMove()) {
            mSelectedSquare = square;
        } else if (mSelectedSquare != null) {
            // The move carries only two squares, like the solution moves ChessUtil builds, so
            // equality compares like with like.
            Move move = new Move(mSelectedSquare, square);
            mSelectedSquare = null;
            playUserMove(move);
        }
        updateBoard();
    }

    /**
     * A right move is played with the opponent's reply; a wrong one leaves the position as it was.
     */
    private void playUserMove(Move move) {
        Long exerciseId = mExercise.getId();
        boolean moveIsRight;
        if (mDualMovePlayed) {
            moveIsRight = move.equals(mExercisesMaster.getDualMoveForHelp(mExercise, mVertexNumber));
        } else {
            // Keeps every open line whose half-move at mVertexNumber is this move, and drops lines
            // that are too short. For example, with lines [e4 e5 Nf3] and [e4 c5], e4 at index 0
            // keeps both.
            List<MoveList> openMoveLists = new ArrayList<>();
            for (MoveList moveList : mMoveLists) {
                if (mVertexNumber < moveList.size() && moveList.get(mVertexNumber).equals(move))
                    openMoveLists.add(moveList);
            }
            moveIsRight = !openMoveLists.isEmpty();
            if (moveIsRight) {
                mMoveLists = openMoveLists;
            } else if (mExercisesMaster.isDualMoveException(exerciseId, mVertexNumber, move)) {
                mDualMovePlayed = true;
                moveIsRight = true;
            } else if (mExercisesMaster.isAlternativeSolution(exerciseId, mVertexNumber, move)) {
                // An alternative solution replaces the open lines entirely with its own.
                mMoveLists = mExercisesMaster.getAlternativeMoveLists(exerciseId, move);
                moveIsRight = true;
            }
        }

        if (!moveIsRight) {
            // A wrong move changes neither the board, nor the vertex, nor the lines; it only shows
            // the special answer if there is one, or else the standard text.
            String specialAnswer = mExercisesMaster.getSpecialAnswerToMove(exerciseId, mVertexNumber, move);
            mMessageTextView.setText(specialAnswer != null ? specialAnswer : getString(R.string.wrong_move));
            return;
        }

        mMessageTextView.setText("");
        playSolutionMove(move);
        // mVertexNumber has already moved past the user's move. For a three-half-move line, the
        // user's first move leaves 1, the reply leaves 2 and does not solve, and the user's last
        // move reaches 3 and solves at once.
        if (mVertexNumber < mMoveLists.get(0).size()) {
            // The reply runs later on the main thread, and it reads mMoveLists and mVertexNumber
            // as they stand then. Until it runs, the opponent is to move, so taps and help do
            // nothing.
            mBoardGridLayout.postDelayed(() -> {
                playSolutionMove(mMoveLists.get(0).get(mVertexNumber));
                if (mVertexNumber >= mMoveLists.get(0).size())
                    resolveExercise();
                updateBoard();
            }, REPLY_DELAY_MILLIS);
        } else {
            resolveExercise();
        }
    }

    /**
     * False once the exercise is solved and while the opponent's reply is to come.
     */
    private boolean isUserToMove() {
        return !mResolved && mBoard.getSideToMove() == mUserSide;
    }

    private void playSolutionMove(Move move) {
        mBoard.doMove(move);
        mPreviousMove = move;
        playSoundOfMove();

        // After a dual move the marks of the main line fit only where the exercise allows them.
        mMarkedSquares = new ArrayList<>();
        List<List<List<Square>>> squaresMarked = mExercise.getSquaresMarkedDuringExercise();
        // Uses the mark list of the first line at the index before the increment, so entry i
        // belongs to half-move i. Past the end of the list, no squares are marked.
        if (squaresMarked != null && mVertexNumber < squaresMarked.get(0).size() && (!mDualMovePlayed
                || mExercisesMaster.isMarkSquaresDuringExerciseException(mExercise.getId(), mVertexNumber, move)))
            mMarkedSquares = squaresMarked.get(0).get(mVertexNumber);

        mVertexNumber++;
        showComment(mCommentsMaster.getCommentForExerciseMove(mExercise.getId(), mVertexNumber));
    }

    private void resolveExercise() {
        mResolved = true;
        mExercisesMaster.saveResolvedExerciseId(mExercise.getId());
        mMessageTextView.setText(R.string.exercise_solved);

        Intent returnIntent = new Intent();
        returnIntent.putExtra(ExercisesListActivity.EXERCISE_INDEX_RETURNED, mExerciseIndex);
        setResult(RESULT_OK, returnIntent);

        mHelpButton.setVisibility(View.GONE);
        mPreviousMoveButton.setVisibility(View.VISIBLE);
        mNextMoveButton.setVisibility(View.VISIBLE);
        // Starts the game view at its last half-move. The board still shows the solved position
        // until a step button replays the game.
        mGamePosition = mExercise.getGameMoveLists().get(0).size();
    }

    /**
     * Shows the game after its first position half-moves, with the marks of the last one.
     */
    private void showGamePosition(int position) {
        MoveList gameMoveList = mExercise.getGameMoveLists().get(0);
        mGamePosition = position;
        mBoard = new Board();
        // Each step replays the game from the standard start up to the requested position, instead
        // of undoing or adding a single move.
        mBoard.loadFromFen(Exercise.getAbsoluteStartPositionFen());
        for (int i = 0; i < position; i++)
            mBoard.doMove(gameMoveList.get(i));
        mPreviousMove = position > 0 ? gameMoveList.get(position - 1) : null;
        mMarkedSquares = position > 0 ? mExercise.getSquaresMarkedDuringGame().get(0).get(position - 1)
                : new ArrayList<>();
        playSoundOfMove();
        showComment(mCommentsMaster.getCommentForGameMove(mExercise.getId(), position));
        updateBoard();
    }

    private void showComment(String comment) {
        mCommentTextView.setText(comment != null ? comment : "");
    }

    private void playSoundOfMove() {
        if (mSettings.isEnableSoundOfMoves())
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
    }

    private void updateBoard() {
        for (Square square : Square.values()) {
            int file = square.ordinal() % 8;
            int rank = square.ordinal() / 8;
            // Uses chesslib's ordinal order, A1 first: A1 (0+0, even) is dark, and H1 (7+0, odd)
            // is light.
            int color = (file + rank) % 2 == 0 ? DARK_SQUARE_COLOR : LIGHT_SQUARE_COLOR;
            if (mSettings.isIndicatePreviousMoveOfGame() && mPreviousMove != null
                    && (square == mPreviousMove.getFrom() || square == mPreviousMove.getTo()))
                color = PREVIOUS_MOVE_SQUARE_COLOR;
            if (mMarkedSquares.contains(square))
                color = MARKED_SQUARE_COLOR;
            if (square == mSelectedSquare)
                color = SELECTED_SQUARE_COLOR;

            TextView squareView = mSquareViews[square.ordinal()];
            squareView.setBackgroundColor(color);

            // Any symbol not found in PIECE_LETTERS gives -1, and the square shows no piece
            // character.
            int letterIndex = PIECE_LETTERS.indexOf(mBoard.getPiece(square).getFenSymbol());
            SpannableStringBuilder text = new SpannableStringBuilder(
                    letterIndex < 0 ? "" : PIECE_SYMBOLS.substring(letterIndex, letterIndex + 1));
            if (mSettings.isMarkVerticalsAndHorizontals()) {
                // Ranks along the left edge, files along the bottom edge, as the board is seen.
                if (file == (mExercise.isWhiteStart() ? 0 : 7))
                    text.insert(0, buildCoordinate(String.valueOf(rank + 1)));
                if (rank == (mExercise.isWhiteStart() ? 0 : 7))
                    text.append(buildCoordinate(String.valueOf((char) ('a' + file))));
            }
            squareView.setText(text);
        }
    }

    private static SpannableString buildCoordinate(String coordinate) {
        SpannableString spannableString = new SpannableString(coordinate);
        // Shrinks the label to 45% so it fits beside the piece symbol.
        spannableString.setSpan(new RelativeSizeSpan(0.45f), 0, coordinate.length(), 0);
        return spannableString;
    }

    // ------------------------------
    //
    // Action bar
    //
    // ------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exercise_activity_menu, menu);
        // The checkmarks mirror the loaded settings, so the toggles below can read the current
        // value from the item.
        menu.findItem(R.id.menu_item_mark_verticals_and_horizontals).setChecked(mSettings.isMarkVerticalsAndHorizontals());
        menu.findItem(R.id.menu_item_enable_sound_of_moves).setChecked(mSettings.isEnableSoundOfMoves());
        menu.findItem(R.id.menu_item_indicate_previous_move_of_game).setChecked(mSettings.isIndicatePreviousMoveOfGame());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // 'Home'
            case android.R.id.home:
                finish();
                return true;

            case R.id.menu_item_mark_verticals_and_horizontals:
                // The setting takes the opposite of the current checkmark; the shared code after
                // the switch then flips the checkmark to match, saves the settings and redraws the
                // board.
                mSettings.setMarkVerticalsAndHorizontals(!item.isChecked());
                break;

            case R.id.menu_item_enable_sound_of_moves:
                mSettings.setEnableSoundOfMoves(!item.isChecked());
                break;

            case R.id.menu_item_indicate_previous_move_of_game:
                mSettings.setIndicatePreviousMoveOfGame(!item.isChecked());
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        item.setChecked(!item.isChecked());
        mSettingsDatabaseMaster.saveSettings(mSettings);
        updateBoard();
        return true;
    }
}
