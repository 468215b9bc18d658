package ru.landario.combinationsinthecarokanndefenselite.models;

import com.github.bhlangonijr.chesslib.Square;
import com.github.bhlangonijr.chesslib.move.MoveList;

import java.util.List;

/**
 * One exercise: a start position, the solution lines played from it, the whole game it comes from
 * and the squares marked at each half-move of the game and of the solution.
 */
public class Exercise {

    /**
     * The standard start position, from which every game here is written.
     */
    private static final String ABSOLUTE_START_POSITION_FEN =
            "rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1";

    private final Long id;
    private final String name;
    private final String startPositionFen;
    private final List<MoveList> moveLists;
    private final List<MoveList> gameMoveLists;
    private final List<List<List<Square>>> squaresMarkedDuringGame;
    private final boolean whiteStart;
    private final boolean locked;
    private final String lessonName;
    private final List<List<List<Square>>> squaresMarkedDuringExercise;
    private final List<Square> interestingSquares;
    private boolean resolved;

    public Exercise(Long id, String name, String startPositionFen, List<MoveList> moveLists,
                    List<MoveList> gameMoveLists, List<List<List<Square>>> squaresMarkedDuringGame,
                    boolean whiteStart, boolean locked, String lessonName) {
        this(id, name, startPositionFen, moveLists, gameMoveLists, squaresMarkedDuringGame,
                whiteStart, locked, lessonName, null);
    }

    public Exercise(Long id, String name, String startPositionFen, List<MoveList> moveLists,
                    List<MoveList> gameMoveLists, List<List<List<Square>>> squaresMarkedDuringGame,
                    boolean whiteStart, boolean locked, String lessonName,
                    List<List<List<Square>>> squaresMarkedDuringExercise) {
        this(id, name, startPositionFen, moveLists, gameMoveLists, squaresMarkedDuringGame,
                whiteStart, locked, lessonName, squaresMarkedDuringExercise, null);
    }

    public Exercise(Long id, String name, String startPositionFen, List<MoveList> moveLists,
                    List<MoveList> gameMoveLists, List<List<List<Square>>> squaresMarkedDuringGame,
                    boolean whiteStart, boolean locked, String lessonName,
                    List<List<List<Square>>> squaresMarkedDuringExercise,
                    List<Square> interestingSquares) {
        this.id = id;
        this.name = name;
        this.startPositionFen = startPositionFen;
        this.moveLists = moveLists;
        this.gameMoveLists = gameMoveLists;
        this.squaresMarkedDuringGame = squaresMarkedDuringGame;
        this.whiteStart = whiteStart;
        this.locked = locked;
        this.lessonName = lessonName;
        this.squaresMarkedDuringExercise = squaresMarkedDuringExercise;
        this.interestingSquares = interestingSquares;
    }

    public static String getAbsoluteStartPositionFen() {
        return ABSOLUTE_START_POSITION_FEN;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartPositionFen() {
        return startPositionFen;
    }

    /**
     * The solution lines, played from the start position.
     */
    public List<MoveList> getMoveLists() {
        return moveLists;
    }

    /**
     * The whole game, played from the standard start position.
     */
    public List<MoveList> getGameMoveLists() {
        return gameMoveLists;
    }

    /**
     * One entry per half-move of the game: the squares marked when it is played.
     */
    public List<List<List<Square>>> getSquaresMarkedDuringGame() {
        return squaresMarkedDuringGame;
    }

    /**
     * One entry per half-move of the solution, or null where the exercise has none.
     */
    public List<List<List<Square>>> getSquaresMarkedDuringExercise() {
        return squaresMarkedDuringExercise;
    }

    /**
     * Squares marked at the start, or null.
     */
    public List<Square> getInterestingSquares() {
        return interestingSquares;
    }

    public boolean isWhiteStart() {
        return whiteStart;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }
}
