/*
 * Builds the fixed set of exercises for the "Classic" group. The constructor hands the Android
 * Context to ExercisesMaster, and one method turns hard-coded game records into Exercise objects
 * through inherited builders, then returns them as a list. Playable entries carry a whole game in
 * standard move text, each ending 1-0, plus two matched comma-separated lists; one entry also
 * starts from a FEN position. The other entries carry only an id, a localized title and the group
 * tag. No state is kept between calls apart from the inherited context, so each call rebuilds the
 * whole list.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.models.Exercise;

/**
 * Declares no fields of its own. It reads mContext from ExercisesMaster only to resolve titles
 * through getString on string resources, so titles follow the device locale. All Exercise
 * construction happens in the inherited builders buildExerciseMethod1, buildExerciseMethod2 and
 * buildLockedExercise.
 */
public class ClassicVariationDatabaseMaster extends ExercisesMaster {
    /**
     * Passes the context straight to ExercisesMaster and does nothing else, so the builder method
     * below depends on the superclass having stored it in mContext.
     */
    public ClassicVariationDatabaseMaster(Context context) {
        super(context);
    }

    /**
     * Returns a new ArrayList of 84 entries in insertion order: 14 playable ones in ascending id
     * (13 from buildExerciseMethod2 and exercise 17 from buildExerciseMethod1), then 70 built with
     * buildLockedExercise. The locked ids are not sorted (2, 3, 5, 6, 93, 94, then 10 onward), and
     * some ids such as 48 never appear, so a caller that needs id order must sort. No id appears
     * twice. In every playable call, the number list and the token list have the same count, and
     * the numbers ascend. For example, exercise 1 pairs six numbers "18, 28, 34, 39, 40, 42" with
     * six tokens, and exercise 9 pairs "11" with "d1h5". Keep these counts equal when adding
     * entries.
     */
    public List<Exercise> buildClassicVariationExercisesList() {
        final List<Exercise> EXERCISES_LIST = new ArrayList<>();

        // 01 - Winning_a_Piece - 5 moves - "e5, f7, e1e7, d6f6, e4d6f7b7, f7b7"
        EXERCISES_LIST.add(buildExerciseMethod2(1L, mContext.getString(R.string.winning_a_piece), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Nf6 5. Ng3 e5 6. Be3 Be7 7. dxe5 Qa5+ 8. Qd2 Qxe5 9. O-O-O O-O 10. Nf3 Qc7 11. Bc4 b5 12. Bb3 a5 13. Bf4 Qb7 14. Rhe1 Bc5 15. Ng5 a4 16. Bxf7+ Rxf7 17. Nxf7 Kxf7 18. Bd6 Bxd6 19. Qxd6 Na6 20. Ne4 Bf5 21. Qxf6+ gxf6 22. Nd6+ Kg7 23. Nxb7 1-0", 5
        ,"18, 28, 34, 39, 40, 42", "e5, f7, e1e7, d6f6, e4d6f7b7, f7b7"));

        // 04 - Achieving_Advantage - 3 moves - "d1h5, e8, b6d8"
        EXERCISES_LIST.add(buildExerciseMethod2(4L, mContext.getString(R.string.achieving_advantage), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Nd7 5. Ng5 h6 6. Ne6 Qa5+ 7. Bd2 Qb6 8. Bd3 fxe6 9. Qh5+ Kd8 10. Ba5 1-0", 3,
                "15, 16, 18", "d1h5, e8, b6d8"));

        // 07 - Achieving_Advantage - 5 moves - "d4e6, c7g7, e8g4"
        EXERCISES_LIST.add(buildExerciseMethod2(7L, mContext.getString(R.string.achieving_advantage), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Bf5 5. Ng3 Bg6 6. Nf3 Nd7 7. Bd3 e6 8. O-O Ngf6 9. c4 Be7 10. Be3 Qc7 11. a3 c5 12. Rb1 Rd8 13. Bxg6 hxg6 14. Rc1 cxd4 15. Nxd4 a6 16. Qc2 Ng4 17. Nxe6 fxe6 18. Qxg6+ Kf8 19. Qxg4 1-0", 5,
                "31, 32, 34", "d4e6, c7g7, e8g4"));

        // 08 - Advantage_or_Victory - 5 moves - "e6, f4d6, f8"
        EXERCISES_LIST.add(buildExerciseMethod2(8L, mContext.getString(R.string.advantage_or_victory), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Nd7 5. Bd3 Ngf6 6. Ng5 h6 7. Ne6 Qb6 8. Nxf8 Rxf8 9. Nf3 Qc7 10. c4 b6 11. Qe2 e6 12. g3 Bb7 13. Bf4 Qd8 14. Bd6 Rg8 15. Qxe6+ fxe6 16. Bg6# 1-0", 5,
                "10, 25, 26", "e6, f4d6, f8"));

        // 09 - Checkmate_in_3_Moves - 5 moves - "d1h5"
        EXERCISES_LIST.add(buildExerciseMethod2(9L, mContext.getString(R.string.checkmate_in_3_moves), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 Nf6 4. e5 Nfd7 5. e6 fxe6 6. Bd3 e5 7. Qh5+ g6 8. Bxg6+ hxg6 9. Qxg6# 1-0", 5,
                "11", "d1h5"));

        // 12 - Checkmate_in_2_Moves - 3 moves - "h6h8"
        EXERCISES_LIST.add(buildExerciseMethod2(12L, mContext.getString(R.string.checkmate_in_2_moves), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Bf5 5. Ng3 Bg6 6. h4 h6 7. h5 Bh7 8. Nf3 Nf6 9. Bd3 Bxd3 10. Qxd3 e6 11. Bf4 Nbd7 12. O-O-O Be7 13. Ne4 O-O 14. g4 Rc8 15. g5 hxg5 16. Nexg5 a6 17. Be5 Re8 18. h6 gxh6 19. Rxh6 Bf8 20. Rh8+ Kxh8 21. Qh7# 1-0", 3,
                "37", "h6h8"));

        // 13 - Winning_a_Piece - 3 moves - "e5g6, c5g6"
        EXERCISES_LIST.add(buildExerciseMethod2(13L, mContext.getString(R.string.winning_a_piece), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 e5 5. Nf3 exd4 6. Bc4 Bf5 7. Ng3 Bg6 8. O-O Bc5 9. h4 h5 10. Re1+ Ne7 11. Ne5 Kf8 12. Qf3 f6 13. Nxg6+ Nxg6 14. Qf5 1-0", 3,
                "23, 26", "e5g6, c5g6"));

        // 14 - Advantage_or_Victory - 3 moves - "d1h5"
        EXERCISES_LIST.add(buildExerciseMethod2(14L, mContext.getString(R.string.advantage_or_victory), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Nd7 5. Nf3 Ngf6 6. Nxf6+ Nxf6 7. Bc4 Bg4 8. Ne5 Bh5 9. Qxh5 Nxh5 10. Bxf7# 1-0", 3,
                "15", "d1h5"));

        // 17 - Achieving_Advantage - "a3-d6 e5-g5 d6-f8"
        EXERCISES_LIST.add(buildExerciseMethod1(17L, mContext.getString(R.string.achieving_advantage), "Classic",
                true, false,"r1b2rk1/pp3ppp/2p5/4q3/P1P3n1/B2B4/2P2PPP/R2Q1RK1 w - - 0 15", "a3-d6 e5-g5 d6-f8",
                "1. e4 c6 2. d4 d5 3. Nc3 e6 4. Bd3 Nd7 5. Nf3 Bb4 6. O-O Bxc3 7. bxc3 dxe4 8. Bxe4 Ngf6 9. Bd3 O-O 10. a4 Qa5 11. c4 e5 12. dxe5 Nxe5 13. Nxe5 Qxe5 14. Ba3 Ng4 15. Bd6 Qg5 16. Bxf8 Kxf8 17. Be2 Nf6 18. Qd8+ 1-0",
                "26, 27, 28", "f8, h2a3d6, f8e5h2", "0", "f8e5h2", "h2"));


        // 21 - Winning_a_Piece - 3 moves - "d3h7, d7h7"
        EXERCISES_LIST.add(buildExerciseMethod2(21L, mContext.getString(R.string.winning_a_piece), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Nd7 5. Bc4 Ngf6 6. Ng5 e6 7. Qe2 Nb6 8. Bd3 Be7 9. N1f3 O-O 10. Bd2 h6 11. Ne4 Nbd5 12. c4 Nxe4 13. Qxe4 Nf6 14. Qe2 c5 15. dxc5 Bxc5 16. Bc3 Rb8 17. O-O-O Bd7 18. g4 Qe7 19. Rhg1 Nh7 20. Bxh7+ Kxh7 21. Qd3+ 1-0", 3,
                "37, 40", "d3h7, d7h7"));

        // 29 - Advantage_or_Victory - 5 moves - "a5a6, b6, c8"
        EXERCISES_LIST.add(buildExerciseMethod2(29L, mContext.getString(R.string.advantage_or_victory), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Bf5 5. Ng3 Bg6 6. h4 h6 7. Nh3 Nf6 8. Nf4 Bh7 9. Bc4 e6 10. Qe2 Nd5 11. c3 Nxf4 12. Bxf4 Nd7 13. O-O-O Qb6 14. d5 cxd5 15. Rxd5 O-O-O 16. Rb5 Qc6 17. Ra5 Qb6 18. Ra6 bxa6 19. Bxa6+ Qxa6 20. Qxa6# 1-0", 5,
                "33, 34, 36", "a5a6, b6, c8"));

        // 40 - Achieving_Advantage - 5 moves - "f4d6, d1d6"
        EXERCISES_LIST.add(buildExerciseMethod2(40L, mContext.getString(R.string.achieving_advantage), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Nd7 5. Bc4 Ngf6 6. Ng3 e6 7. Nf3 Qc7 8. O-O Nb6 9. Bd3 Be7 10. Ne2 O-O 11. c4 c5 12. Bf4 Bd6 13. dxc5 Qxc5 14. Bxd6 Qxd6 15. Bxh7+ Kxh7 16. Qxd6 1-0", 5,
                "25, 28", "f4d6, d1d6"));

        // 46 - Victory_Combination - 3 moves - "g3h5, g7"
        EXERCISES_LIST.add(buildExerciseMethod2(46L, mContext.getString(R.string.victory_combination), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Nd7 5. Nf3 Ngf6 6. Ng3 e6 7. Bd3 c5 8. c3 cxd4 9. cxd4 Bb4+ 10. Bd2 Bxd2+ 11. Qxd2 O-O 12. O-O Nb6 13. Rac1 Bd7 14. Bb1 Bc6 15. Ne5 Bd5 16. Qg5 Nfd7 17. Qh5 g6 18. Qh6 Nxe5 19. Nh5 gxh5 20. Qxh7# 1-0", 3,
                "35, 36", "g3h5, g7"));

        // 92 - Victory_Combination - 7 moves - "c4c7, g3f5, g7"
        EXERCISES_LIST.add(buildExerciseMethod2(92L, mContext.getString(R.string.victory_combination), "Classic",
                true, false,"1. e4 c6 2. d4 d5 3. Nc3 dxe4 4. Nxe4 Nd7 5. Nf3 Ngf6 6. Ng3 g6 7. h4 Bg7 8. c3 h5 9. Bg5 O-O 10. Qd2 Qa5 11. Bc4 c5 12. O-O cxd4 13. Nxd4 Qc7 14. Bh6 Qxc4 15. Bxg7 Kxg7 16. Ngf5+ gxf5 17. Nxf5+ Kg8 18. Qg5+ Kh8 19. Qg7# 1-0", 7,
                "25, 29, 32", "c4c7, g3f5, g7"));

        // 02 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(2L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 03 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(3L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 05 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(5L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 06 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(6L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 93 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(93L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 94 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(94L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 10 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(10L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 11 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(11L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 15 - Victory_Combination
        EXERCISES_LIST.add(buildLockedExercise(15L, mContext.getString(R.string.victory_combination), "Classic", true));

        // 16 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(16L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 18 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(18L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 19 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(19L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 20 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(20L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 22 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(22L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 23 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(23L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 24 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(24L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 25 - Checkmate_in_2_Moves
        EXERCISES_LIST.add(buildLockedExercise(25L, mContext.getString(R.string.checkmate_in_2_moves), "Classic", true));

        // 26 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(26L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 27 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(27L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 28 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(28L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 30 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(30L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 31 - Winning_a_Piece
        EXERCISES_LIST.add(buildLockedExercise(31L, mContext.getString(R.string.winning_a_piece), "Classic", true));

        // 32 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(32L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 33 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(33L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 34 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(34L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 35 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(35L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 36 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(36L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 37 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(37L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 38 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(38L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 39 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(39L, mContext.getString(R.string.achieving_advantage), "Classic", true));


        // 41 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(41L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 42 - Checkmate_in_2_Moves
        EXERCISES_LIST.add(buildLockedExercise(42L, mContext.getString(R.string.checkmate_in_2_moves), "Classic", true));

        // 43 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(43L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 44 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(44L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 45 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(45L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 47 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(47L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 49 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(49L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 50 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(50L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 51 - Victory_Combination
        EXERCISES_LIST.add(buildLockedExercise(51L, mContext.getString(R.string.victory_combination), "Classic", true));

        // 52 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(52L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 53 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(53L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 54 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(54L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 55 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(55L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 56 - Checkmate_in_2_Moves
        EXERCISES_LIST.add(buildLockedExercise(56L, mContext.getString(R.string.checkmate_in_2_moves), "Classic", true));

        // 57 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(57L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 59 - Winning_a_Piece
        EXERCISES_LIST.add(buildLockedExercise(59L, mContext.getString(R.string.winning_a_piece), "Classic", true));

        // 60 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(60L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 61 - Checkmate_in_2_Moves
        EXERCISES_LIST.add(buildLockedExercise(61L, mContext.getString(R.string.checkmate_in_2_moves), "Classic", true));

        // 62 - Checkmate_in_2_Moves
        EXERCISES_LIST.add(buildLockedExercise(62L, mContext.getString(R.string.checkmate_in_2_moves), "Classic", true));

        // 63 - Victory_Combination
        EXERCISES_LIST.add(buildLockedExercise(63L, mContext.getString(R.string.victory_combination), "Classic", true));

        // 65 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(65L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 66 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(66L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 67 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(67L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 68 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(68L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 69 - Checkmate_in_2_Moves
        EXERCISES_LIST.add(buildLockedExercise(69L, mContext.getString(R.string.checkmate_in_2_moves), "Classic", true));

        // 71 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(71L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 72 - Checkmate_in_1_Move
        EXERCISES_LIST.add(buildLockedExercise(72L, mContext.getString(R.string.checkmate_in_1_move), "Classic", true));

        // 73 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(73L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 74 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(74L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 75 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(75L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 76 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(76L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 79 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(79L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 80 - Checkmate_in_2_Moves
        EXERCISES_LIST.add(buildLockedExercise(80L, mContext.getString(R.string.checkmate_in_2_moves), "Classic", true));

        // 81 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(81L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 82 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(82L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 84 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(84L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 85 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(85L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 86 - Achieving_Advantage
        EXERCISES_LIST.add(buildLockedExercise(86L, mContext.getString(R.string.achieving_advantage), "Classic", true));

        // 87 - Advantage_or_Victory
        EXERCISES_LIST.add(buildLockedExercise(87L, mContext.getString(R.string.advantage_or_victory), "Classic", true));

        // 90 - Victory_Combination
        EXERCISES_LIST.add(buildLockedExercise(90L, mContext.getString(R.string.victory_combination), "Classic", true));


        // The list is local and is not stored anywhere, so the caller owns it and may change it
        // without affecting later calls, which build a fresh list. For exercise 17, the FEN has
        // White to move at move 15, and its move string "a3-d6 e5-g5 d6-f8" matches 15. Bd6 Qg5
        // 16. Bxf8 in that entry's game text.
        return EXERCISES_LIST;
    }
}
