/*
 * Checks how ExercisesMaster turns its tables into Exercise objects. It covers the exercise counts
 * per variation and which ones are locked, and start positions worked out from the game. It also
 * covers the marked squares per half-move for the game and the solution, solution lines, and the
 * stored solved ids. Per-exercise rules are checked as well: dual moves, exceptions for marking
 * squares, special answers and alternative solutions. find calls loadExercises afresh on each
 * call, so it sees solved ids saved earlier in the same test.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.github.bhlangonijr.chesslib.Square;
import com.github.bhlangonijr.chesslib.move.Move;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.models.Exercise;

@RunWith(RobolectricTestRunner.class)
public class ExercisesMasterTest {

    private final ExercisesMaster mExercisesMaster = new ExercisesMaster(RuntimeEnvironment.getApplication());

    private Exercise find(String variation, long id) {
        for (Exercise exercise : mExercisesMaster.loadExercises(variation))
            if (exercise.getId() == id)
                return exercise;
        // Fails the test outright instead of returning null, so a wrong id never shows up later as
        // a null dereference.
        throw new AssertionError("no exercise " + id);
    }

    @Test
    public void loadsTheThreeVariationsAndNothingForAnUnknownOne() {
        List<Exercise> classic = mExercisesMaster.loadExercises("Classic");
        assertEquals(84, classic.size());
        assertEquals(79, mExercisesMaster.loadExercises("Closed").size());
        assertEquals(74, mExercisesMaster.loadExercises("Exchange").size());
        // An unknown variation gives an empty list, not an error.
        assertEquals(0, mExercisesMaster.loadExercises("Slav").size());
        // Only the entries of buildLockedExercise are locked.
        assertFalse(classic.get(13).isLocked());
        // Positions 0 to 13 are open and 14 is locked, the same row that ExercisesListActivityTest
        // sees with the lock icon.
        assertTrue(classic.get(14).isLocked());
    }

    @Test
    public void startPositionIsComputedFromTheGame() {
        // Exercise 1 starts after 20... Bf5, worked out by hand: both sides have castled, the last
        // capture was 19. Qxd6, three half-moves before.
        assertEquals("r7/1q3kpp/n1pQ1n2/1p3b2/p3N3/8/PPP2PPP/2KRR3 w - - 3 21",
                find("Classic", 1).getStartPositionFen());
        // Exercise 17 keeps the position that its table gives.
        assertEquals("r1b2rk1/pp3ppp/2p5/4q3/P1P3n1/B2B4/2P2PPP/R2Q1RK1 w - - 0 15",
                find("Classic", 17).getStartPositionFen());
    }

    @Test
    public void marksLandOnTheirHalfMovesOfGameAndSolution() {
        Exercise exercise = find("Classic", 1);
        List<List<Square>> game = exercise.getSquaresMarkedDuringGame().get(0);
        // One list of marked squares per half-move of the game, indexed from 0.
        assertEquals(45, game.size());
        assertEquals(Collections.singletonList(Square.E5), game.get(18));
        assertEquals(Collections.singletonList(Square.F7), game.get(28));
        assertEquals(Arrays.asList(Square.E1, Square.E7), game.get(34));
        assertEquals(Arrays.asList(Square.D6, Square.F6), game.get(39));
        // Index 40 is white's 21st move, 2 × (21 − 1), the first move of the solution; its marks
        // match solution index 0 below.
        assertEquals(Arrays.asList(Square.E4, Square.D6, Square.F7, Square.B7), game.get(40));
        assertEquals(Arrays.asList(Square.F7, Square.B7), game.get(42));
        assertTrue(game.get(41).isEmpty());

        List<List<Square>> solution = exercise.getSquaresMarkedDuringExercise().get(0);
        assertEquals(5, solution.size());
        // The solution marks copy the game's from index 40 on: index 0 matches game 40, index 1 is
        // empty as game 41 is, and index 2 matches game 42.
        assertEquals(Arrays.asList(Square.E4, Square.D6, Square.F7, Square.B7), solution.get(0));
        assertTrue(solution.get(1).isEmpty());
        assertEquals(Arrays.asList(Square.F7, Square.B7), solution.get(2));
        // The solution is the game's last five half-moves.
        assertEquals(exercise.getGameMoveLists().get(0).subList(40, 45), exercise.getMoveLists().get(0));

        // A table with its own solution line: 17 marks its first half-move and h2 at the start.
        Exercise exercise17 = find("Classic", 17);
        assertEquals(Arrays.asList(new Move(Square.A3, Square.D6), new Move(Square.E5, Square.G5),
                new Move(Square.D6, Square.F8)), exercise17.getMoveLists().get(0));
        // H2, the start square listed by getInterestingSquares, is added after the first
        // half-move's own marks F8 and E5.
        assertEquals(Arrays.asList(Square.F8, Square.E5, Square.H2),
                exercise17.getSquaresMarkedDuringExercise().get(0).get(0));
        assertEquals(Collections.singletonList(Square.H2), exercise17.getInterestingSquares());
    }

    @Test
    public void solvedIdsAreCountedOnceAndMarkedByLoadExercises() {
        mExercisesMaster.saveResolvedExerciseId(4L);
        mExercisesMaster.saveResolvedExerciseId(1L);
        mExercisesMaster.saveResolvedExerciseId(4L);
        assertEquals(2, mExercisesMaster.loadNumberOfResolvedExercises());
        // The repeated id 4 is counted once, and the ids come back in ascending order.
        assertEquals(Arrays.asList(1L, 4L), mExercisesMaster.loadResolvedExercisesIds());
        // loadExercises sets the solved flag from the stored ids.
        assertTrue(find("Classic", 1).isResolved());
        assertTrue(find("Classic", 4).isResolved());
        assertFalse(find("Classic", 7).isResolved());
    }

    @Test
    public void exerciseRulesAcceptTheListedDualMoves() {
        Exercise exercise9 = find("Classic", 9);
        // The rule is keyed by exercise id and solution half-move. In exercise 9, half-move 2 is
        // 8. Qxg6+ (Qh5+, g6, then the capture), so the same move at index 0 or in exercise 1 is
        // refused.
        assertTrue(mExercisesMaster.isDualMoveException(9L, 2, new Move(Square.H5, Square.G6)));
        assertFalse(mExercisesMaster.isDualMoveException(9L, 0, new Move(Square.H5, Square.G6)));
        assertFalse(mExercisesMaster.isDualMoveException(1L, 2, new Move(Square.H5, Square.G6)));
        assertEquals(new Move(Square.D1, Square.H5), mExercisesMaster.getDualMoveForHelp(exercise9, 0));
        // Index 4 in Qh5+ g6 Qxg6+ hxg6 Bxg6# is the mating bishop move from D3, which is what
        // help marks in ExerciseActivityTest.
        assertEquals(new Move(Square.D3, Square.G6), mExercisesMaster.getDualMoveForHelp(exercise9, 4));
        assertTrue(mExercisesMaster.isMarkSquaresDuringExerciseException(92L, 2, new Move(Square.G3, Square.F5)));
        assertFalse(mExercisesMaster.isMarkSquaresDuringExerciseException(92L, 0, new Move(Square.D4, Square.F5)));
        assertNull(mExercisesMaster.getSpecialAnswerToMove(9L, 0, new Move(Square.D1, Square.D2)));
        assertFalse(mExercisesMaster.isAlternativeSolution(9L, 0, new Move(Square.D1, Square.D2)));
        // Without a rule for a move, the lookups give null, false and an empty list.
        assertTrue(mExercisesMaster.getAlternativeMoveLists(9L, new Move(Square.D1, Square.D2)).isEmpty());
    }
}
