/*
 * Assembles, in a fixed order, the list of Closed-variation exercises: thirteen full exercises
 * built from a recorded game and its annotation data, followed by sixty-six locked entries that
 * carry only an id, a localized category title and the variation tag. The class holds no state of
 * its own beyond the Context handed to its superclass, and every category title is read through
 * that Context from string resources. Each call to the builder method creates new Exercise objects
 * and a new list, so nothing is cached or shared between calls. The Exercise objects come from two
 * inherited builder helpers, one for full entries and one for locked ones.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.models.Exercise;

/**
 * Subclass of ExercisesMaster that contributes only the Closed-variation data; the builder helpers
 * and the mContext field used below are inherited, not declared here.
 */
public class ClosedVariationDatabaseMaster extends ExercisesMaster {
    /**
     * Only forwards ctx to the superclass constructor; no other setup happens here, and the
     * builder below reads resources through the inherited mContext.
     */
    public ClosedVariationDatabaseMaster(Context ctx){
        super(ctx);
    }

    /**
     * Returns a new, mutable ArrayList on every call: the thirteen full exercises first, then the
     * locked ones, in exactly the order they are added below, since ArrayList keeps insertion
     * order. A caller that does not sort will see this order, so moving a block changes the order
     * of the result. Titles come from getString at call time, so they follow the locale in effect
     * when the list is built.
     */
    public List<Exercise> buildClosedVariationExercisesList() {
        // A plain ArrayList with no preset capacity; it grows as the seventy-nine entries are
        // added.
        List<Exercise> exercises = new ArrayList<>();

        // One variable is reused for every entry; each build is followed at once by its add, so
        // the reuse is harmless, but a build left without its add would silently drop that
        // exercise.
        Exercise exercise;

        // Each full entry passes a long id (the l suffix makes the literal a long), a localized
        // category title, the variation tag "Closed", two boolean flags, the game in standard
        // algebraic notation ending with the 1-0 result, an int, a comma-separated list of numbers
        // and a comma-separated list of square groups. This first call alone adds a tenth
        // argument, the string "a4", so it resolves to a different overload of
        // buildExerciseMethod2 than the calls that follow.
        exercise = buildExerciseMethod2(203l, mContext.getString(R.string.checkmate_in_2_moves), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. Nc3 e6 5. g4 Bg6 6. Nge2 c5 7. h4 h5 8. Nf4 Bh7 9. Nxh5 Nc6 10. Be3 cxd4 11. Bxd4 Bxc2 12. Qxc2 Nxd4 13. Qa4+ Nc6 14. Bb5 Nge7 15. Rd1 a6 16. Ne4 axb5 17. Nef6+ gxf6 18. Nxf6# 1-0",
                3, "31", "a4e4f6h5", "a4");
        exercises.add(exercise);

        // The last two string arguments line up item for item: here the three numbers 36, 37 and
        // 40 pair with the three square groups b5, a3b5 and b5e8, and the same one-to-one count
        // holds in every full entry in this method. Each group is a run of two-character squares,
        // so a3b5 names two squares and b5 names one; adding to one list without the other breaks
        // that pattern.
        exercise = buildExerciseMethod2(207l, mContext.getString(R.string.achieving_advantage), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. g4 Bd7 5. Bd3 e6 6. Ne2 c5 7. c3 c4 8. Bc2 Nc6 9. h4 h6 10. b3 b5 11. Nf4 Nge7 12. Qf3 g6 13. h5 g5 14. Nh3 Nc8 15. O-O Be7 16. a4 Na5 17. b4 Nb7 18. axb5 Bxb5 19. Na3 Qb6 20. Nxb5 Qxb5 21. Ba4 1-0",
                3, "36, 37, 40", "b5, a3b5, b5e8");
        exercises.add(exercise);

        // In every full entry the numbers rise strictly from left to right, as 15, 20, 22, 28, 41,
        // 44 do here, and the groups follow the same positions, so d6g3 goes with 15 and e5c7 with
        // 44.
        exercise = buildExerciseMethod2(213l, mContext.getString(R.string.achieving_advantage), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. h4 h6 5. g4 Be4 6. f3 Bh7 7. e6 fxe6 8. Bd3 Qd6 9. f4 Nd7 10. Bxh7 Rxh7 11. Qd3 Rh8 12. Qg6+ Kd8 13. Qf7 Ngf6 14. Nf3 Nxg4 15. Rg1 Ngf6 16. Ne5 Kc7 17. Ng6 Rg8 18. Nc3 a6 19. Ne2 c5 20. f5 e5 21. dxe5 Nxe5 22. Nxe5 Qxe5 23. Bf4 1-0",
                3, "15, 20, 22, 28, 41, 44", "d6g3, h7, e8, g4, g6e5, e5c7");
        exercises.add(exercise);

        // The int argument differs between entries, 3 in most of them but 6 here and 17 in the
        // next, and this method passes it on unchanged.
        exercise = buildExerciseMethod2(214l, mContext.getString(R.string.achieving_advantage), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. Nf3 e6 5. Be2 Nd7 6. O-O Ne7 7. Nbd2 Ng6 8. Nb3 h5 9. Re1 Be7 10. Bd2 Qc7 11. Rc1 f6 12. c4 Nb6 13. Ba5 Qb8 14. c5 Nd7 15. Bd3 Bxd3 16. Qxd3 f5 17. Bd2 Ngf8 18. h4 Nh7 19. g3 Kf7 20. Bf4 Qc7 21. Qxf5+ exf5 22. e6+ Kg8 23. Bxc7 Ndf6 1-0",
                6, "39, 42", "d3f5, f7");
        exercises.add(exercise);

        // Square groups may repeat within one entry, as f7 does twice at the end of this list; the
        // lists are positional rather than sets, so the duplicate is kept and still pairs with its
        // own number, 24 and 28 here.
        exercise = buildExerciseMethod2(216l, mContext.getString(R.string.advantage_or_victory), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. Nf3 Nd7 5. Bd3 Bxd3 6. Qxd3 g6 7. O-O Bg7 8. Ng5 h6 9. Ne6 fxe6 10. Qxg6+ Kf8 11. Qxe6 Nb6 12. Qf5+ Ke8 13. e6 Qd6 14. Bf4 Qb4 15. Bc7 Nf6 16. Qg6+ Kf8 17. Qf7# 1-0",
                17, "15, 16, 18, 24, 28", "g5e6, g7d8, e8, f7, f7");
        exercises.add(exercise);

        // The longest annotation lists in this method: eleven numbers matched by eleven groups,
        // including three-square groups such as d6g3e4 and c3e4d6, so a group is not limited to
        // one or two squares.
        exercise = buildExerciseMethod2(222l, mContext.getString(R.string.victory_combination), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. h4 a6 5. a3 h5 6. c4 dxc4 7. Bxc4 e6 8. Ne2 Nd7 9. Ng3 Bg6 10. Nc3 Ne7 11. Bg5 Qb6 12. O-O Qxb2 13. Nge4 Bxe4 14. Nxe4 Nf5 15. Rb1 Qxd4 16. Rxb7 Nxe5 17. Qb3 Bd6 18. Rd1 Qxe4 19. Rb8+ Rxb8 20. Qxb8+ Bxb8 21. Rd8# 1-0",
                5, "9, 15, 16, 18, 19, 20, 24, 26, 27, 28, 35", "h7, d6, d6g3e4, c3e4d6, d6, d8, c3d6, d6, f8d6, b1b7, b7b8");
        exercises.add(exercise);

        // Id 238 is added before 201 below; the list order is set by the order of these calls, not
        // by id, so an id cannot be used as a position in the returned list.
        exercise = buildExerciseMethod2(238l, mContext.getString(R.string.achieving_advantage), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. Nf3 e6 5. Be2 Ne7 6. O-O Bg4 7. Nbd2 Nf5 8. h3 Bxf3 9. Nxf3 Be7 10. Bd3 h5 11. Bxf5 exf5 12. Qd3 Qd7 13. e6 Qxe6 14. Re1 Qd6 15. Qxf5 Nd7 16. Bf4 Qf6 17. Rxe7+ Qxe7 18. Re1 1-0",
                3, "22, 30, 31, 34", "f5, d6, e1e7, e7e8");
        exercises.add(exercise);

        // The lowest id in the method, yet it ends up eighth in the list, after 203, 207, 213,
        // 214, 216, 222 and 238.
        exercise = buildExerciseMethod2(201l, mContext.getString(R.string.winning_a_piece), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. Nf3 e6 5. Be2 c5 6. Be3 Qb6 7. Nc3 Nc6 8. dxc5 Bxc5 9. Bxc5 Qxc5 10. Nb5 Kd7 11. c3 Nge7 12. O-O f6 13. exf6 gxf6 14. c4 a6 15. cxd5 Nxd5 16. Rc1 Qb4 17. Nc3 Nce7 18. Nd4 Qd6 19. Nxf5 Nxf5 20. Nxd5 Qxd5 21. Qxd5+ exd5 22. Bg4 Ke6 23. Rfe1+ Kf7 24. Bxf5 1-0",
                7, "18, 28, 30, 39, 42, 44", "e8d6, c6, c5, d1d5, f5d7, e6");
        exercises.add(exercise);

        // A single-number, single-group entry: "27" and "d1h5" hold one item each, written with no
        // comma.
        exercise = buildExerciseMethod2(257l, mContext.getString(R.string.victory_combination), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 c5 4. dxc5 Nc6 5. Nf3 e6 6. Bb5 Bxc5 7. O-O Nge7 8. Nc3 a6 9. Bd3 O-O 10. Bxh7+ Kh8 11. Bd3 g6 12. Bg5 Kh7 13. Bf6 Nd4 14. Ng5+ Kg8 15. Qh5 gxh5 16. Bh7# 1-0",
                3, "27", "d1h5");
        exercises.add(exercise);

        exercise = buildExerciseMethod2(263l, mContext.getString(R.string.advantage_or_victory), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. Nc3 e6 5. g4 Bg6 6. Nge2 Nd7 7. h4 h6 8. Nf4 Bh7 9. Bd3 Bxd3 10. Qxd3 c5 11. Ncxd5 exd5 12. e6 Qe7 13. O-O Ndf6 14. exf7+ Qxf7 15. Re1+ Kd8 16. dxc5 Ne7 17. Ne6+ Kc8 18. b4 Ne4 19. Rxe4 dxe4 20. Qd8# 1-0",
                3, "12, 22, 23, 32, 35", "h5h4, d7f7, e1e7, d8, e1e4");
        exercises.add(exercise);

        // The shortest game string among the full entries, eleven moves, with three numbers paired
        // to the groups f3e5, e8 and h8.
        exercise = buildExerciseMethod2(273l, mContext.getString(R.string.winning_material), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 c5 4. dxc5 Nc6 5. Nf3 Bg4 6. Nc3 Nxe5 7. Nxe5 Bxd1 8. Bb5+ Qd7 9. Bxd7+ Kd8 10. Nxf7+ Kxd7 11. Kxd1 1-0",
                9, "11, 14, 20", "f3e5, e8, h8");
        exercises.add(exercise);

        // The move string uses full notation, including queenside castling written as O-O-O, check
        // marks (+) and the mate mark (#), not bare square pairs.
        exercise = buildExerciseMethod2(276l, mContext.getString(R.string.advantage_or_victory), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. h4 h5 5. c4 e6 6. Nc3 Nd7 7. cxd5 exd5 8. Bd3 Bxd3 9. Qxd3 Ne7 10. Nge2 g6 11. Bg5 Bh6 12. Bxh6 Rxh6 13. O-O-O Nf5 14. Nf4 Nf8 15. g3 Qd7 16. Na4 b6 17. Qa6 Qc8 18. Qe2 Ne6 19. Nxe6 Qxe6 20. Qa6 Qc8 21. Qd3 Qe6 22. Kb1 O-O-O 23. Rc1 Kb8 24. Rc3 Rhh8 25. Rb3 Ne7 26. Qa6 Nc8 27. Nc5 Qe7 28. Qa4 b5 29. Qb4 Ka8 30. a4 Nb6 31. axb5 Rb8 32. bxc6 Nc4 33. Qb7+ Rxb7 34. cxb7+ Kb8 35. Na6# 1-0",
                5, "32, 38, 48, 50, 52, 54, 56, 63", "a4b6, a4b6, b6, b6, e6, c6, b4e7, b4b7");
        exercises.add(exercise);

        // Last full entry; every exercise added after this point goes through buildLockedExercise
        // instead.
        exercise = buildExerciseMethod2(279l, mContext.getString(R.string.checkmate_in_4_moves), "Closed", true, false,
                "1. e4 c6 2. d4 d5 3. e5 Bf5 4. Nf3 e6 5. Be2 Nd7 6. O-O Ne7 7. Nbd2 Nc8 8. Nb3 Be7 9. Ne1 O-O 10. Bd3 Bxd3 11. Nxd3 Ncb6 12. f4 Qc8 13. Kh1 Nc4 14. f5 exf5 15. Qf3 a5 16. a4 b5 17. axb5 a4 18. Nd2 cxb5 19. Nxc4 Qxc4 20. Qxf5 Qc6 21. c3 f6 22. e6 Nb6 23. Rf3 g6 24. Rg3 Kh8 25. Qh3 Rg8 26. Qxh7+ Kxh7 27. Rh3+ Kg7 28. Bh6+ Kh7 29. Bf8# 1-0",
                7, "38, 42, 46, 48, 49, 56", "d7, f7, g3g8, g3g6, h3h7, h7");
        exercises.add(exercise);

        //Locked exercises
        exercise = buildLockedExercise(206l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        // Locked entries carry only the id, the localized title, the "Closed" tag and one boolean
        // true, with no game or annotation data; sixty-six of them follow, each built and then
        // added in the same two-step pattern.
        exercises.add(exercise);
        exercise = buildLockedExercise(208l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(209l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(210l, mContext.getString(R.string.winning_a_piece), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(212l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(215l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(218l, mContext.getString(R.string.victory_combination), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(219l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(223l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(224l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(225l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(226l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        // Id 217 comes after 226, and others such as 220, 232, 239, 202, 244, 204, 205, 221 and
        // 227 are also out of numeric sequence; even so, each id appears exactly once across the
        // full and locked parts of the list.
        exercise = buildLockedExercise(217l, mContext.getString(R.string.victory_combination), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(228l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(229l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(230l, mContext.getString(R.string.winning_a_piece), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(220l, mContext.getString(R.string.winning_a_piece), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(231l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(233l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(234l, mContext.getString(R.string.winning_material), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(235l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(236l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(237l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(232l, mContext.getString(R.string.checkmate_in_4_moves), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(202l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(240l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(241l, mContext.getString(R.string.checkmate_in_2_moves), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(242l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(243l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(245l, mContext.getString(R.string.winning_material), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(246l, mContext.getString(R.string.winning_material), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(247l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(248l, mContext.getString(R.string.winning_material), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(249l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(250l, mContext.getString(R.string.victory_combination), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(251l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(252l, mContext.getString(R.string.winning_a_piece), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(253l, mContext.getString(R.string.victory_combination), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(239l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(254l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(255l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(256l, mContext.getString(R.string.checkmate_in_2_moves), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(258l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(259l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(260l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(261l, mContext.getString(R.string.victory_combination), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(262l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(264l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(265l, mContext.getString(R.string.winning_material), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(266l, mContext.getString(R.string.checkmate_in_2_moves), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(244l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(267l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(268l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(269l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(270l, mContext.getString(R.string.winning_a_piece), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(204l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(271l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(272l, mContext.getString(R.string.achieving_advantage), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(274l, mContext.getString(R.string.checkmate_in_2_moves), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(205l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(275l, mContext.getString(R.string.victory_combination), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(277l, mContext.getString(R.string.victory_combination), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(278l, mContext.getString(R.string.checkmate_in_2_moves), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(280l, mContext.getString(R.string.checkmate_in_2_moves), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(221l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);
        exercise = buildLockedExercise(227l, mContext.getString(R.string.advantage_or_victory), "Closed", true);
        exercises.add(exercise);

        // Hands back the list itself; callers receive all seventy-nine entries and may change it
        // without affecting later calls, each of which builds a fresh one.
        return exercises;
    }

}
