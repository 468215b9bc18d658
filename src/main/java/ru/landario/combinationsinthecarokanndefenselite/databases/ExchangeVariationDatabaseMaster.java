/*
 * Builds, on each call, the in-memory list of Exchange Variation puzzles for the exercise
 * catalogue. Every entry is made by one of two factory methods inherited from ExercisesMaster,
 * using the inherited mContext to resolve each localized title. Ten entries carry a full game
 * score and two data strings; the rest are built as locked entries with only an id, a title, a tag
 * and one flag. Ids 401 through 474 each appear exactly once across both groups. Full entries are
 * added first, then locked ones, each group in ascending id order. No state is kept between calls.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.models.Exercise;

/**
 * Supplies only the Exchange Variation content; construction and both builder helpers come from
 * ExercisesMaster.
 */
public class ExchangeVariationDatabaseMaster extends ExercisesMaster {
    /**
     * Passes the Context up to ExercisesMaster; the list builder below reads mContext, declared
     * there, for every title lookup.
     */
    public ExchangeVariationDatabaseMaster(Context context) {
        super(context);
    }

    /**
     * Returns a fresh ArrayList of 74 Exercise objects on every call, so one caller changing its
     * list does not affect later calls. Titles are resolved through getString at call time, so
     * they follow the locale active when this runs, not later changes.
     */
    public List<Exercise> buildExchangeVariationExercisesList() {
        // ArrayList keeps insertion order, so the list order is exactly the order of the add calls
        // below.
        List<Exercise> exercises = new ArrayList<>();
        // Full entry arguments in order: id, localized title, the "Exchange" tag, two flags (true,
        // false), the game score as numbered algebraic move text ending in the result 1-0, an int,
        // then two comma-separated strings. Here the first string holds six ascending numbers from
        // 37 to 49 and the second holds six square groups. A group such as d3e4f5g6 is a run of
        // two-character squares (d3, e4, f5, g6). Every full entry in this list keeps the two
        // counts equal.
        exercises.add(buildExerciseMethod2(402L, mContext.getString(R.string.checkmate_in_2_moves),
                "Exchange",true,false,"1. e4 c6 2. d4 d5 3. exd5 cxd5 4. c4 Nf6 5. c5 Nc6 6. a3 e5 7. Bb5 exd4 8. Qxd4 Be7 9. Nf3 O-O 10. Bxc6 bxc6 11. O-O a5 12. Ne5 Bb7 13. b4 Re8 14. Bb2 Qc7 15. Nd2 Bf8 16. Nb3 axb4 17. axb4 Ne4 18. f3 Ng5 19. Ng4 Ne6 20. Nh6+ Kh8 21. Qg4 Ba6 22. Rfe1 Bd3 23. Rxa8 Rxa8 24. Rxe6 fxe6 25. Qxe6 Be7 26. Qg8+ Rxg8 27. Nf7# 1-0",3,"37, 38, 41, 43, 48, 49","d4, g8, a6f1, d3e4f5g6, e6g8, e6g8"));
        // Largest full entry: eight numbers (12 to 55) sit beside eight groups, including the
        // eight-square run f3f7b7a8f1e2d3c4 and the three-square f1f3f7. A single square such as
        // b5 also forms a group.
        exercises.add(buildExerciseMethod2(405L, mContext.getString(R.string.checkmate_in_2_moves),
                "Exchange",true,false,"1. e4 c6 2. d4 d5 3. exd5 cxd5 4. c4 Nf6 5. cxd5 Nxd5 6. Nf3 Bg4 7. Qb3 Bxf3 8. Qxf3 e6 9. Bd3 Nc6 10. Bb5 Ndb4 11. O-O Qxd4 12. a3 Qc5 13. Nc3 Nd5 14. Be3 Nxe3 15. fxe3 f6 16. Rac1 Kf7 17. b4 Qb6 18. Qh5+ g6 19. Qh3 Bg7 20. Bc4 f5 21. Ne4 Nd8 22. Rcd1 h6 23. Rd7+ Kg8 24. Nc5 Kh7 25. Rfd1 Rb8 26. R1d6 Nc6 27. Nxe6 Rhg8 28. Ng5+ Kh8 29. Qxh6+ Bxh6 30. Rh7# 1-0",3,"12, 14, 23, 26, 28, 38, 40, 55","b7, f3f7b7a8f1e2d3c4, b5, c5, f1f3f7, e6, f1f7, h3h6"));
        // Smallest case: one number and one group, d5f6, so either comma-separated string may hold
        // a single item with no comma at all.
        exercises.add(buildExerciseMethod2(450L, mContext.getString(R.string.checkmate_in_2_moves),
                "Exchange",true,false,"1. e4 c6 2. d4 d5 3. exd5 cxd5 4. Nf3 Qc7 5. c4 Bg4 6. Nc3 dxc4 7. Qa4+ Bd7 8. Nd5 Qd8 9. Qxc4 Na6 10. Ne5 Rc8 11. Nf6+ Nxf6 12. Qxf7# 1-0",3,"19","d5f6"));
        // The int argument differs between entries (3, 5, 7 or 11 in this list), while the two
        // flags stay true and false in all ten full entries. The move text may also begin 2. Nf3
        // rather than 2. d4; every score still opens with 1. e4 c6.
        exercises.add(buildExerciseMethod2(453L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true,false,"1. e4 c6 2. Nf3 d5 3. exd5 cxd5 4. d4 Nf6 5. Bd3 Bg4 6. Bf4 Qb6 7. Nbd2 Bxf3 8. Nxf3 Nc6 9. O-O e6 10. Rb1 Be7 11. c3 Rc8 12. Re1 O-O 13. Ng5 g6 14. Qf3 Nh5 15. Bd2 Qd8 16. Nxh7 Kxh7 17. Qxh5+ Kg8 18. Bxg6 fxg6 19. Qxg6+ Kh8 20. Rxe6 Rg8 21. Qh6# 1-0",11,"29, 30","g5h7, f8"));
        exercises.add(buildExerciseMethod2(458L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true,false,"1. e4 c6 2. Nf3 d5 3. exd5 cxd5 4. d4 Nc6 5. c3 Nf6 6. Bb5 Bd7 7. O-O a6 8. Bd3 Bg4 9. Re1 e6 10. Bg5 Be7 11. Nbd2 Bh5 12. Nf1 Bg6 13. Ng3 Bxd3 14. Qxd3 h6 15. Bf4 Bd6 16. Ne5 Qc7 17. Nf5 exf5 18. Nc4+ Kf8 19. Bxd6+ 1-0",5,"31, 32, 34, 36","g3f5, g7, e1e8, c7f8"));
        // The score can stop on a check rather than mate, here 11. Bxd7+ followed by 1-0, so the
        // final move is not always a checkmate.
        exercises.add(buildExerciseMethod2(461L, mContext.getString(R.string.winning_material),
                "Exchange",true,false,"1. e4 c6 2. d4 d5 3. exd5 cxd5 4. Nf3 Nf6 5. c3 Nc6 6. Bf4 Bg4 7. Nbd2 Nh5 8. Be5 Nxe5 9. Nxe5 Bxd1 10. Bb5+ Qd7 11. Bxd7+ 1-0",5,"11, 15","d1b3b7, f3e5"));
        // Several ids share one resource key for their title, so the title alone does not identify
        // an exercise; only the id does.
        exercises.add(buildExerciseMethod2(462L, mContext.getString(R.string.exchange_gain),
                "Exchange",true,false,"1. e4 c6 2. d4 d5 3. exd5 cxd5 4. Nf3 Bf5 5. c4 dxc4 6. Bxc4 e6 7. Nc3 Nf6 8. Qb3 Qc8 9. Bf4 a6 10. Rc1 Nbd7 11. O-O Be7 12. d5 Nc5 13. Qd1 O-O 14. dxe6 Nxe6 15. Bxe6 Bxe6 16. Nd5 Qd7 17. Nxe7+ Qxe7 18. Bd6 1-0",3,"14, 18, 31, 34","b7, c1c8, d5e7, e7f8"));
        exercises.add(buildExerciseMethod2(465L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true,false,"1. e4 c6 2. d4 d5 3. exd5 cxd5 4. Bd3 Nf6 5. Bf4 Nc6 6. c3 e6 7. Nf3 Bd6 8. Bxd6 Qxd6 9. O-O O-O 10. Re1 Bd7 11. Nbd2 Rae8 12. Ne5 Ne7 13. Re3 Nf5 14. Rh3 h5 15. f3 g6 16. g4 Ne3 17. Qe2 Nc4 18. Bxc4 dxc4 19. gxh5 Nxh5 20. Rxh5 gxh5 21. Ne4 Qe7 22. Nxd7 Qxd7 23. Nf6+ 1-0",7,"37, 40, 42, 44","h3h5, d6, f8, d7g8"));
        exercises.add(buildExerciseMethod2(467L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true,false,"1. e4 c6 2. d4 d5 3. exd5 cxd5 4. Bd3 Nc6 5. c3 Nf6 6. Bf4 e6 7. Nf3 Be7 8. O-O Bd7 9. Nbd2 O-O 10. Re1 Qb6 11. Rb1 Rac8 12. Ne5 Rfd8 13. Ndf3 Be8 14. Qe2 a6 15. a3 Na7 16. g4 Bb5 17. Ng5 Rf8 18. f3 Bd6 19. Kh1 Bxd3 20. Qxd3 Nc6 21. Nd7 Nxd7 22. Qxh7# 1-0",3,"19, 32, 39, 40","b2, f7, e5d7, b6f8"));
        // Ends on a move with no check or mate sign, 21. Ng5; the result token 1-0 still closes
        // the text, as it does in every full entry.
        exercises.add(buildExerciseMethod2(468L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true,false,"1. e4 c6 2. d4 d5 3. exd5 cxd5 4. Bd3 Nc6 5. c3 g6 6. Nf3 Bg7 7. O-O Nf6 8. Re1 O-O 9. Bg5 Bg4 10. Nbd2 Qc7 11. h3 Be6 12. Qe2 Rae8 13. Qe3 Bc8 14. Bf4 Qd8 15. Ne5 Nh5 16. Bh6 Nxe5 17. dxe5 d4 18. cxd4 Bxh6 19. Qxh6 Qxd4 20. Nf3 Qf4 21. Ng5 1-0",3,"24, 37, 38, 40","g5f4c7, d2f3, d4g5, h7"));

        // Locked entries take only id, title, the same "Exchange" tag and a single flag, which is
        // true in all 64 of them. None carries moves or data strings. They fill every id from 401
        // to 474 that has no full entry above, for example 401, 403 and 404 around full entries
        // 402 and 405.
        exercises.add(buildLockedExercise(401L, mContext.getString(R.string.victory_combination),
                "Exchange",true));
        exercises.add(buildLockedExercise(403L, mContext.getString(R.string.checkmate_in_3_moves),
                "Exchange",true));
        exercises.add(buildLockedExercise(404L, mContext.getString(R.string.victory_combination),
                "Exchange",true));
        // Ids 406 through 449 follow without gaps, because no full entry falls in that range.
        exercises.add(buildLockedExercise(406L, mContext.getString(R.string.checkmate_in_2_moves),
                "Exchange",true));
        exercises.add(buildLockedExercise(407L, mContext.getString(R.string.victory_or_draw),
                "Exchange",true));
        exercises.add(buildLockedExercise(408L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(409L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(410L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(411L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(412L, mContext.getString(R.string.checkmate_in_3_moves),
                "Exchange",true));
        exercises.add(buildLockedExercise(413L, mContext.getString(R.string.checkmate_in_3_moves),
                "Exchange",true));
        exercises.add(buildLockedExercise(414L, mContext.getString(R.string.victory_combination),
                "Exchange",true));
        exercises.add(buildLockedExercise(415L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(416L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(417L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(418L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(419L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(420L, mContext.getString(R.string.victory_combination),
                "Exchange",true));
        exercises.add(buildLockedExercise(421L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(422L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(423L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(424L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(425L, mContext.getString(R.string.winning_a_piece),
                "Exchange",true));
        exercises.add(buildLockedExercise(426L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(427L, mContext.getString(R.string.winning_a_piece),
                "Exchange",true));
        exercises.add(buildLockedExercise(428L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(429L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(430L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(431L, mContext.getString(R.string.winning_a_piece),
                "Exchange",true));
        exercises.add(buildLockedExercise(432L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(433L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(434L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(435L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(436L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(437L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(438L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(439L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(440L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(441L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(442L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(443L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(444L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(445L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(446L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(447L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(448L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(449L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        // From here the skipped ids (453, 458, 461, 462, 465, 467, 468, and 450 just before) are
        // exactly the full entries above. Moving an exercise between the two groups means deleting
        // it in one place and adding it in the other, or its id would appear twice.
        exercises.add(buildLockedExercise(451L, mContext.getString(R.string.victory_combination),
                "Exchange",true));
        exercises.add(buildLockedExercise(452L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(454L, mContext.getString(R.string.checkmate_in_3_moves),
                "Exchange",true));
        exercises.add(buildLockedExercise(455L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(456L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(457L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(459L, mContext.getString(R.string.winning_a_piece),
                "Exchange",true));
        exercises.add(buildLockedExercise(460L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(463L, mContext.getString(R.string.checkmate_in_2_moves),
                "Exchange",true));
        exercises.add(buildLockedExercise(464L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(466L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        // The only entry, locked or full, that uses the checkmate_in_4_moves title.
        exercises.add(buildLockedExercise(469L, mContext.getString(R.string.checkmate_in_4_moves),
                "Exchange",true));
        exercises.add(buildLockedExercise(470L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(471L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(472L, mContext.getString(R.string.achieving_advantage),
                "Exchange",true));
        exercises.add(buildLockedExercise(473L, mContext.getString(R.string.advantage_or_victory),
                "Exchange",true));
        exercises.add(buildLockedExercise(474L, mContext.getString(R.string.winning_a_piece),
                "Exchange",true));
        // Holds 74 entries in total: the 10 full ones followed by the 64 locked ones.
        return exercises;
    }
}
