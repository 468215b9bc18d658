/*
 * Builds the exercise lists for each opening subtype and keeps the ids of solved exercises in a
 * JSON file under the databases directory. loadExercises hands construction to one of three
 * variation-specific masters, then flags each exercise whose id is in the stored list. The
 * buildExercise helpers turn notation strings into the MoveList and marked-square structures an
 * Exercise needs. A few per-exercise rules, keyed by hard-coded exercise id, vertex number and
 * move squares, let callers accept or mark specific moves. saveResolvedExerciseId and
 * loadResolvedExercisesIds share one file path, and saving reloads the file before rewriting it.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import com.github.bhlangonijr.chesslib.Board;
import com.github.bhlangonijr.chesslib.Square;
import com.github.bhlangonijr.chesslib.move.Move;
import com.github.bhlangonijr.chesslib.move.MoveConversionException;
import com.github.bhlangonijr.chesslib.move.MoveList;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.models.Exercise;
import ru.landario.combinationsinthecarokanndefenselite.models.ResolvedExercisesIds;
import ru.landario.combinationsinthecarokanndefenselite.utils.ChessUtil;
import ru.landario.combinationsinthecarokanndefenselite.utils.ListsAndMassivesUtil;

public class ExercisesMaster extends DatabaseMaster {

    public ExercisesMaster(Context context) {
        super(context);
    }

    /**
     * Instance field initializers run after super(context) returns, so getDatabasesDirectory is
     * called once the base class is set up, even though the field is declared below the
     * constructor.
     */
    private final String mResolvedExercisesIdsDatabaseFilePath = pathCombine(getDatabasesDirectory(), "ResolvedExercisesIds.json");

    /**
     * Matches subtypeName exactly against three keys, the same strings VariationsMaster assigns.
     * Any other value yields an empty list, and a null name throws on equals. A fresh variation
     * master is created on each call, so the exercises are rebuilt every time.
     */
    public List<Exercise> loadExercises(String subtypeName) {
        List<Exercise> exercises = new ArrayList<>();
        // The resolved ids are read once before building, so the marking loop below costs one file
        // read rather than one per exercise.
        List<Long> resolvedExercisesIds = loadResolvedExercisesIds();
        if (subtypeName.equals("Classic"))
            exercises.addAll(new ClassicVariationDatabaseMaster(mContext).buildClassicVariationExercisesList());
        else if (subtypeName.equals("Closed"))
            exercises.addAll(new ClosedVariationDatabaseMaster(mContext).buildClosedVariationExercisesList());
        else if (subtypeName.equals("Exchange"))
            exercises.addAll(new ExchangeVariationDatabaseMaster(mContext).buildExchangeVariationExercisesList());
        for (Exercise exercise : exercises) {
            // contains compares with Long.equals, so a stored 9 matches an exercise id of 9
            // regardless of which Long instances are involved.
            if (resolvedExercisesIds.contains(exercise.getId()))
                exercise.setResolved(true);
        }
        return exercises;
    }

    /**
     * Returns true only for four hard-coded cases: exercise 9 at vertex 2 with H5 to G6, exercise
     * 92 at vertex 0 with D4 to F5 or at vertex 2 with G3 to F5, and exercise 203 at vertex 0 with
     * H5 to F6. Only the from and to squares are compared. exerciseId is unboxed for the == tests,
     * so a null id throws.
     */
    public boolean isDualMoveException(Long exerciseId, int vertexNumber, Move move) {
        if (exerciseId == 9) {
            if (vertexNumber == 2 && move.getFrom() == Square.H5 && move.getTo() == Square.G6)
                return true;
        } else if (exerciseId == 92) {
            if (vertexNumber == 0) {
                if (move.getFrom() == Square.D4 && move.getTo() == Square.F5)
                    return true;
            } else if (vertexNumber == 2) {
                if (move.getFrom() == Square.G3 && move.getTo() == Square.F5)
                    return true;
            }
        } else if (exerciseId == 203) {
            if (vertexNumber == 0) {
                if (move.getFrom() == Square.H5 && move.getTo() == Square.F6)
                    return true;
            }
        }

        return false;
    }

    public String getSpecialAnswerToMove(Long exerciseId, int vertexNumber, Move move) {
        return null;
    }

    public List<MoveList> getAlternativeMoveLists(Long exerciseId, Move move) {
        List<MoveList> moveLists = new ArrayList<>();
        List<String> movesLists = new ArrayList<>();

        for (String moves : movesLists) {
            moveLists.add(ChessUtil.buildMovesList(moves));
        }
        return moveLists;
    }

    public boolean isAlternativeSolution(Long exerciseId, int vertexNumber, Move move) {
        return false;
    }

    /**
     * True only for exercise 92 at vertex 2 with G3 to F5. That is also a case isDualMoveException
     * accepts, and it is the move getDualMoveForHelp returns for that vertex.
     */
    public boolean isMarkSquaresDuringExerciseException(Long exerciseId, int vertexNumber, Move move) {
        if (exerciseId == 92) {
            if (vertexNumber == 2) {
                if (move.getFrom() == Square.G3 && move.getTo() == Square.F5)
                    return true;
            }
        }
        return false;
    }

    /**
     * Starts from the move at vertexNumber in the first move list, so vertexNumber must be a valid
     * index there. It then replaces that move in three cases: exercise 9 at vertex 4 gets D3 to
     * G6, 92 at vertex 2 gets G3 to F5, and 203 at vertex 2 gets E4 to F6. The default lookup runs
     * before the id checks, so an out-of-range index throws even when an override would apply.
     */
    public Move getDualMoveForHelp(Exercise exercise, int vertexNumber) {
        Long exerciseId = exercise.getId();
        Move move = exercise.getMoveLists().get(0).get(vertexNumber);

        if (exerciseId == 9) {
            if (vertexNumber == 4)
                move = new Move(Square.D3, Square.G6);
        } else if (exerciseId == 92) {
            if (vertexNumber == 2)
                move = new Move(Square.G3, Square.F5);
        } else if (exerciseId == 203) {
            if (vertexNumber == 2)
                move = new Move(Square.E4, Square.F6);
        }

        return move;
    }

    /**
     * Builds an exercise from an explicit start FEN. moves is a comma-separated list of lines,
     * each turned into a MoveList by ChessUtil. selectedMoves is a SAN game read by
     * MoveList.loadFromSan and stored as the single main line. The marked-square table is sized by
     * the main line's length, so marking indexes are positions in selectedMoves.
     */
    protected Exercise buildExerciseMethod1(Long exerciseId, String exerciseName, String lessonName, boolean playWithWhitePieces, boolean hasSpecialAnswer, String startPositionFenText, String moves, String selectedMoves, String indexesMovesSquaresMark, String squaresMark) {
        List<MoveList> alternativeMoveListsList = new ArrayList<>();
        List<String> alternativeSolutions = ListsAndMassivesUtil.convertFromCommaListToListString(moves);
        for (String alternativeSolution : alternativeSolutions) {
            MoveList alternativeMoveList = ChessUtil.buildMovesList(alternativeSolution);
            alternativeMoveListsList.add(alternativeMoveList);
        }

        List<MoveList> moveListsList = new ArrayList<>();
        MoveList moveList = new MoveList();
        // A conversion failure only prints the stack trace, and building continues with moveList
        // as it stands after the failed load.
        try {
            moveList.loadFromSan(selectedMoves);
        } catch (MoveConversionException e) {
            e.printStackTrace();
        }
        moveListsList.add(moveList);

        List<List<List<Square>>> squaresMarkedByVariationList = new ArrayList<>();
        List<Integer> indexesMovesMark = ChessUtil.buildMovesIndexesForMarkedSquares(indexesMovesSquaresMark);
        List<List<Square>> squaresMarked = ChessUtil.buildMarkedSquares(squaresMark);
        squaresMarkedByVariationList.add(ChessUtil.buildSquaresMarkedDuringOneVariation(indexesMovesMark, squaresMarked, moveList.size()));

        Exercise exercise = new Exercise(exerciseId, exerciseName, startPositionFenText, alternativeMoveListsList, moveListsList, squaresMarkedByVariationList, playWithWhitePieces, hasSpecialAnswer, lessonName);

        return exercise;
    }

    /**
     * Same as the ten-argument overload plus a second marking table. That table is sized by the
     * first line parsed from moves, not by selectedMoves, so moves must produce at least one line
     * or get(0) throws.
     */
    protected Exercise buildExerciseMethod1(Long exerciseId, String exerciseName, String lessonName, boolean playWithWhitePieces, boolean hasSpecialAnswer, String startPositionFenText, String moves, String selectedMoves, String indexesMovesSquaresMark, String squaresMark, String indexesMovesSquaresMark2, String squaresMark2) {
        List<MoveList> alternativeMoveListsList = new ArrayList<>();
        List<String> alternativeSolutions = ListsAndMassivesUtil.convertFromCommaListToListString(moves);
        for (String alternativeSolution : alternativeSolutions) {
            MoveList alternativeMoveList = ChessUtil.buildMovesList(alternativeSolution);
            alternativeMoveListsList.add(alternativeMoveList);
        }

        List<MoveList> moveListsList = new ArrayList<>();
        MoveList moveList = new MoveList();
        try {
            moveList.loadFromSan(selectedMoves);
        } catch (MoveConversionException e) {
            e.printStackTrace();
        }
        moveListsList.add(moveList);

        List<List<List<Square>>> squaresMarkedByVariationList = new ArrayList<>();
        List<Integer> indexesMovesMark = ChessUtil.buildMovesIndexesForMarkedSquares(indexesMovesSquaresMark);
        List<List<Square>> squaresMarked = ChessUtil.buildMarkedSquares(squaresMark);
        squaresMarkedByVariationList.add(ChessUtil.buildSquaresMarkedDuringOneVariation(indexesMovesMark, squaresMarked, moveList.size()));

        List<List<List<Square>>> squaresMarkedByVariationList2 = new ArrayList<>();
        List<Integer> indexesMovesMark2 = ChessUtil.buildMovesIndexesForMarkedSquares(indexesMovesSquaresMark2);
        List<List<Square>> squaresMarked2 = ChessUtil.buildMarkedSquares(squaresMark2);
        squaresMarkedByVariationList2.add(ChessUtil.buildSquaresMarkedDuringOneVariation(indexesMovesMark2, squaresMarked2, alternativeMoveListsList.get(0).size()));

        Exercise exercise = new Exercise(exerciseId, exerciseName, startPositionFenText, alternativeMoveListsList, moveListsList, squaresMarkedByVariationList, playWithWhitePieces, hasSpecialAnswer, lessonName, squaresMarkedByVariationList2);

        return exercise;
    }

    /**
     * Extends the twelve-argument overload with interesting squares. Only the first group returned
     * by buildMarkedSquares is kept, so any later groups in that string are ignored.
     */
    protected Exercise buildExerciseMethod1(Long exerciseId, String exerciseName, String lessonName, boolean playWithWhitePieces, boolean hasSpecialAnswer, String startPositionFenText, String moves, String selectedMoves, String indexesMovesSquaresMark, String squaresMark, String indexesMovesSquaresMark2, String squaresMark2, String interestingSquares) {
        List<MoveList> alternativeMoveListsList = new ArrayList<>();
        List<String> alternativeSolutions = ListsAndMassivesUtil.convertFromCommaListToListString(moves);
        for (String alternativeSolution : alternativeSolutions) {
            MoveList alternativeMoveList = ChessUtil.buildMovesList(alternativeSolution);
            alternativeMoveListsList.add(alternativeMoveList);
        }

        List<MoveList> moveListsList = new ArrayList<>();
        MoveList moveList = new MoveList();
        try {
            moveList.loadFromSan(selectedMoves);
        } catch (MoveConversionException e) {
            e.printStackTrace();
        }
        moveListsList.add(moveList);

        List<List<List<Square>>> squaresMarkedByVariationList = new ArrayList<>();
        List<Integer> indexesMovesMark = ChessUtil.buildMovesIndexesForMarkedSquares(indexesMovesSquaresMark);
        List<List<Square>> squaresMarked = ChessUtil.buildMarkedSquares(squaresMark);
        squaresMarkedByVariationList.add(ChessUtil.buildSquaresMarkedDuringOneVariation(indexesMovesMark, squaresMarked, moveList.size()));

        List<List<List<Square>>> squaresMarkedByVariationList2 = new ArrayList<>();
        List<Integer> indexesMovesMark2 = ChessUtil.buildMovesIndexesForMarkedSquares(indexesMovesSquaresMark2);
        List<List<Square>> squaresMarked2 = ChessUtil.buildMarkedSquares(squaresMark2);
        squaresMarkedByVariationList2.add(ChessUtil.buildSquaresMarkedDuringOneVariation(indexesMovesMark2, squaresMarked2, alternativeMoveListsList.get(0).size()));

        List<Square> interestingSquaresList = ChessUtil.buildMarkedSquares(interestingSquares).get(0);

        Exercise exercise = new Exercise(exerciseId, exerciseName, startPositionFenText, alternativeMoveListsList, moveListsList, squaresMarkedByVariationList, playWithWhitePieces, hasSpecialAnswer, lessonName, squaresMarkedByVariationList2, interestingSquaresList);

        return exercise;
    }

    /**
     * Builds an exercise from a single SAN game played from the absolute start position. The last
     * numberOfMovesToInsert moves become the solution line, and every move before them is replayed
     * to derive the start FEN. For example, with 10 moves and numberOfMovesToInsert 3, moves 0 to
     * 6 are played on the board and moves 7, 8 and 9 form the solution line.
     */
    protected Exercise buildExerciseMethod2(Long exerciseId, String exerciseName, String lessonName, boolean playWithWhitePieces, boolean hasSpecialAnswer, String moves, int numberOfMovesToInsert, String indexesMovesSquaresMark, String squaresMark) {
        List<MoveList> moveListsList = new ArrayList<>();
        MoveList moveList = new MoveList();
        try {
            moveList.loadFromSan(moves);
        } catch (MoveConversionException e) {
            e.printStackTrace();
        }
        moveListsList.add(moveList);

        List<MoveList> alternativeMoveListsList = new ArrayList<>();
        MoveList alternativeMovesList = new MoveList();
        // numberOfMovesToInsert must lie between 0 and moveList.size(), because a larger value
        // makes the start index negative and get throws.
        for (int indexMove = moveList.size() - numberOfMovesToInsert; indexMove < moveList.size(); indexMove++)
            alternativeMovesList.add(moveList.get(indexMove));
        alternativeMoveListsList.add(alternativeMovesList);

        Board board = new Board();
        // The prefix is replayed from Exercise's absolute start position, so the FEN read
        // afterwards is the position just before the solution line begins.
        board.loadFromFen(Exercise.getAbsoluteStartPositionFen());
        for (int indexMove = 0; indexMove < moveList.size() - numberOfMovesToInsert; indexMove++)
            board.doMove(moveList.get(indexMove));
        String startPositionFenText = board.getFen();

        List<List<List<Square>>> squaresMarkedByVariationList = new ArrayList<>();
        List<Integer> indexesMovesMark = ChessUtil.buildMovesIndexesForMarkedSquares(indexesMovesSquaresMark);
        List<List<Square>> squaresMarked = ChessUtil.buildMarkedSquares(squaresMark);
        squaresMarkedByVariationList.add(ChessUtil.buildSquaresMarkedDuringOneVariation(indexesMovesMark, squaresMarked, moveList.size()));

        List<List<List<Square>>> squaresMarkedByVariationList2 = new ArrayList<>();
        List<Integer> squaresMarked2MovesIndexes = new ArrayList<>();
        List<List<Square>> squaresMarked2 = new ArrayList<>();
        // Re-bases markings onto the solution line: only indexes above moveList.size() -
        // numberOfMovesToInsert - 1 survive, shifted down by the prefix length. With 10 moves and
        // 3 to insert the cutoff is 6, so index 8 becomes 1 and index 6 is dropped. squaresMarked
        // is read at the same position as indexesMovesMark, so both marking strings must yield
        // lists of equal length.
        for (int indexMove = 0; indexMove < indexesMovesMark.size(); indexMove++) {
            if (indexesMovesMark.get(indexMove) > moveList.size() - numberOfMovesToInsert - 1) {
                squaresMarked2MovesIndexes.add(indexesMovesMark.get(indexMove) - moveList.size() + numberOfMovesToInsert);
                squaresMarked2.add(squaresMarked.get(indexMove));
            }
        }
        squaresMarkedByVariationList2.add(ChessUtil.buildSquaresMarkedDuringOneVariation(squaresMarked2MovesIndexes, squaresMarked2, alternativeMoveListsList.get(0).size()));

        Exercise exercise = new Exercise(exerciseId, exerciseName, startPositionFenText, alternativeMoveListsList, moveListsList, squaresMarkedByVariationList, playWithWhitePieces, hasSpecialAnswer, lessonName, squaresMarkedByVariationList2);

        return exercise;
    }

    /**
     * Same as the nine-argument buildExerciseMethod2 plus interesting squares, of which only the
     * first group from buildMarkedSquares is kept.
     */
    protected Exercise buildExerciseMethod2(Long exerciseId, String exerciseName, String lessonName, boolean playWithWhitePieces, boolean hasSpecialAnswer, String moves, int numberOfMovesToInsert, String indexesMovesSquaresMark, String squaresMark, String interestingSquares) {
        List<MoveList> moveListsList = new ArrayList<>();
        MoveList moveList = new MoveList();
        try {
            moveList.loadFromSan(moves);
        } catch (MoveConversionException e) {
            e.printStackTrace();
        }
        moveListsList.add(moveList);

        List<MoveList> alternativeMoveListsList = new ArrayList<>();
        MoveList alternativeMovesList = new MoveList();
        for (int indexMove = moveList.size() - numberOfMovesToInsert; indexMove < moveList.size(); indexMove++)
            alternativeMovesList.add(moveList.get(indexMove));
        alternativeMoveListsList.add(alternativeMovesList);

        Board board = new Board();
        board.loadFromFen(Exercise.getAbsoluteStartPositionFen());
        for (int indexMove = 0; indexMove < moveList.size() - numberOfMovesToInsert; indexMove++)
            board.doMove(moveList.get(indexMove));
        String startPositionFenText = board.getFen();

        List<List<List<Square>>> squaresMarkedByVariationList = new ArrayList<>();
        List<Integer> indexesMovesMark = ChessUtil.buildMovesIndexesForMarkedSquares(indexesMovesSquaresMark);
        List<List<Square>> squaresMarked = ChessUtil.buildMarkedSquares(squaresMark);
        squaresMarkedByVariationList.add(ChessUtil.buildSquaresMarkedDuringOneVariation(indexesMovesMark, squaresMarked, moveList.size()));

        List<List<List<Square>>> squaresMarkedByVariationList2 = new ArrayList<>();
        List<Integer> squaresMarked2MovesIndexes = new ArrayList<>();
        List<List<Square>> squaresMarked2 = new ArrayList<>();
        for (int indexMove = 0; indexMove < indexesMovesMark.size(); indexMove++) {
            if (indexesMovesMark.get(indexMove) > moveList.size() - numberOfMovesToInsert - 1) {
                squaresMarked2MovesIndexes.add(indexesMovesMark.get(indexMove) - moveList.size() + numberOfMovesToInsert);
                squaresMarked2.add(squaresMarked.get(indexMove));
            }
        }
        squaresMarkedByVariationList2.add(ChessUtil.buildSquaresMarkedDuringOneVariation(squaresMarked2MovesIndexes, squaresMarked2, alternativeMoveListsList.get(0).size()));

        List<Square> interestingSquaresList = ChessUtil.buildMarkedSquares(interestingSquares).get(0);

        Exercise exercise = new Exercise(exerciseId, exerciseName, startPositionFenText, alternativeMoveListsList, moveListsList, squaresMarkedByVariationList, playWithWhitePieces, hasSpecialAnswer, lessonName, squaresMarkedByVariationList2, interestingSquaresList);

        return exercise;
    }

    /**
     * Builds a placeholder exercise through the ten-argument buildExerciseMethod1. It uses a fixed
     * start FEN, the one-line solution d2-d3, the fixed main line, empty marking strings and
     * hasSpecialAnswer set to true.
     */
    protected Exercise buildLockedExercise(Long exerciseId, String exerciseName, String lessonName, boolean playWithWhitePieces) {
        return buildExerciseMethod1(exerciseId, exerciseName, lessonName, playWithWhitePieces, true, "rnbqkb1r/pppp1ppp/5n2/4p3/2B1P3/8/PPPP1PPP/RNBQK1NR w KQkq - 0 3", "d2-d3", "1. e4 e5 2. Bc4 Nf6", "", "");
    }

    /**
     * Returns an empty list when the file is missing or Gson yields null, as it does for empty
     * content. Otherwise it returns the list held by the parsed object, which
     * saveResolvedExerciseId then modifies.
     */
    protected List<Long> loadResolvedExercisesIds() {
        List<Long> resolvedExercisesIds = new ArrayList<>();
        if (fileExists(mResolvedExercisesIdsDatabaseFilePath)) {
            String textToRead = readStringFromFile(mResolvedExercisesIdsDatabaseFilePath);

            final Gson gson = new Gson();
            ResolvedExercisesIds databaseObject = gson.fromJson(textToRead, ResolvedExercisesIds.class);

            if (databaseObject != null) {
                resolvedExercisesIds = databaseObject.getIds();
            }
        }
        return resolvedExercisesIds;
    }

    /**
     * Reads and parses the whole file on each call. Duplicates are counted only if the file itself
     * holds them, since saveResolvedExerciseId never adds one.
     */
    public int loadNumberOfResolvedExercises() {
        return loadResolvedExercisesIds().size();
    }

    /**
     * Read-modify-write: the list is reloaded, the id is appended only if absent, the list is
     * sorted ascending by numeric value, and the whole file is rewritten. An id that is already
     * present causes no write at all.
     */
    public void saveResolvedExerciseId(Long exerciseId) {
        List<Long> resolvedExercisesIds = loadResolvedExercisesIds();
        if (!resolvedExercisesIds.contains(exerciseId)) {
            resolvedExercisesIds.add(exerciseId);
            Collections.sort(resolvedExercisesIds);
            ResolvedExercisesIds databaseObject = new ResolvedExercisesIds(resolvedExercisesIds);

            final Gson gson = new Gson();
            String temp = gson.toJson(databaseObject);
            writeStringToFile(temp, mResolvedExercisesIdsDatabaseFilePath);
        }
    }

}
