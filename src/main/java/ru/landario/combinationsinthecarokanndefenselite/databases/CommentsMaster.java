/*
 * Maps a level number and a position number to a comment string from the app's string resources.
 * There is one table for moves in a game and a second, smaller table for moves in an exercise.
 * Both lookups are hard-coded else-if chains that read the text through the stored Context, and
 * they return null when no comment is defined. The tables share resources: the same string can be
 * reached from a game position and from a different exercise position of the same level. Every
 * level in the exercise table also appears in the game table.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import ru.landario.combinationsinthecarokanndefenselite.R;

public class CommentsMaster
{
    /**
     * Held only to turn resource ids into text in both lookups; the class keeps this reference for
     * its whole lifetime.
     */
    Context mContext;

    /**
     * Stores the given Context without checking it, so a null here surfaces only later, when a
     * lookup matches a pair and calls getString on it.
     */
    public CommentsMaster(Context context)
    {
        mContext = context;
    }

    /**
     * Looks up the comment for a move in a game. The outer chain picks the level, the inner chain
     * picks the position within that level, and the first match returns at once. levelNumber is a
     * boxed Long that each comparison unboxes, so it must not be null. A level that is not listed,
     * or a listed level with an unlisted position, falls through to null. For example, level 8
     * with position 13 returns comment_1_8, while level 8 with position 12 returns null.
     */
    public String getCommentForGameMove(Long levelNumber, int positionNumber)
    {
        // Never reassigned, so reaching the final return always yields null.
        String comment = null;

        // Each test unboxes levelNumber and compares it with an int literal, so any level not in
        // this chain, including negative ones, skips every branch.
        if      (levelNumber == 4) {
            if (positionNumber == 11)
                return mContext.getString(R.string.comment_1_3);
        }
        else if (levelNumber == 8) {
            // When a level has several commented positions, each is a separate equality test;
            // their ascending order does not affect which string is returned.
            if (positionNumber == 11)
                return mContext.getString(R.string.comment_1_7);
            else if (positionNumber == 13)
                return mContext.getString(R.string.comment_1_8);
        }
        else if (levelNumber == 12) {
            if (positionNumber == 41)
                return mContext.getString(R.string.comment_1_9);
        }
        else if (levelNumber == 14) {
            if (positionNumber == 15)
                return mContext.getString(R.string.comment_1_10);
            else if (positionNumber == 16)
                return mContext.getString(R.string.comment_1_11);
        }
        else if (levelNumber == 17) {
            if (positionNumber == 28)
                return mContext.getString(R.string.comment_1_15);
            else if (positionNumber == 29)
                return mContext.getString(R.string.comment_1_16);
        }
        else if (levelNumber == 29) {
            if (positionNumber == 36)
                return mContext.getString(R.string.comment_1_25);
        }
        else if (levelNumber == 41) {
            if (positionNumber == 26)
                return mContext.getString(R.string.comment_1_33);
        }
        else if (levelNumber == 46) {
            if (positionNumber == 37)
                return mContext.getString(R.string.comment_1_36);
        }
        else if (levelNumber == 92) {
            if (positionNumber == 31)
                return mContext.getString(R.string.comment_1_64);
        }
        else if (levelNumber == 201) {
            if (positionNumber == 19)
                return mContext.getString(R.string.comment_2_1);
        }
        else if (levelNumber == 203) {
            if (positionNumber == 32)
                return mContext.getString(R.string.comment_2_4);
        }
        else if (levelNumber == 213) {
            if (positionNumber == 16)
                return mContext.getString(R.string.comment_2_20);
            else if (positionNumber == 32)
                return mContext.getString(R.string.comment_2_21);
        }
        else if (levelNumber == 214) {
            if (positionNumber == 38)
                return mContext.getString(R.string.comment_2_22);
            else if (positionNumber == 46)
                return mContext.getString(R.string.comment_2_23);
        }
        else if (levelNumber == 216) {
            if (positionNumber == 29)
                return mContext.getString(R.string.comment_2_25);
        }
        else if (levelNumber == 222) {
            // Level 222 has the most commented positions in this table, six in all; adding another
            // means adding one more else-if with its own resource id.
            if (positionNumber == 8)
                return mContext.getString(R.string.comment_2_35);
            else if (positionNumber == 10)
                return mContext.getString(R.string.comment_2_36);
            else if (positionNumber == 16)
                return mContext.getString(R.string.comment_2_37);
            else if (positionNumber == 20)
                return mContext.getString(R.string.comment_2_38);
            else if (positionNumber == 21)
                return mContext.getString(R.string.comment_2_39);
            else if (positionNumber == 28)
                return mContext.getString(R.string.comment_2_40);
        }
        else if (levelNumber == 238) {
            if (positionNumber == 23)
                return mContext.getString(R.string.comment_2_63);
            else if (positionNumber == 25)
                return mContext.getString(R.string.comment_2_64);
            else if (positionNumber == 34)
                return mContext.getString(R.string.comment_2_65);
        }
        else if (levelNumber == 257) {
            if (positionNumber == 29)
                return mContext.getString(R.string.comment_2_89);
        }
        else if (levelNumber == 263) {
            if (positionNumber == 21)
                return mContext.getString(R.string.comment_2_97);
            else if (positionNumber == 23)
                return mContext.getString(R.string.comment_2_98);
            else if (positionNumber == 26)
                return mContext.getString(R.string.comment_2_99);
        }
        else if (levelNumber == 273) {
            if (positionNumber == 21)
                return mContext.getString(R.string.comment_2_107);
        }
        else if (levelNumber == 276) {
            if (positionNumber == 33)
                return mContext.getString(R.string.comment_2_110);
            else if (positionNumber == 39)
                return mContext.getString(R.string.comment_2_111);
            else if (positionNumber == 51)
                return mContext.getString(R.string.comment_2_112);
        }
        else if (levelNumber == 279) {
            if (positionNumber == 43)
                return mContext.getString(R.string.comment_2_117);
            else if (positionNumber == 45)
                return mContext.getString(R.string.comment_2_118);
            else if (positionNumber == 49)
                return mContext.getString(R.string.comment_2_119);
        }
        else if (levelNumber == 402) {
            if (positionNumber == 39)
                return mContext.getString(R.string.comment_3_2);
            else if (positionNumber == 44)
                return mContext.getString(R.string.comment_3_3);
            else if (positionNumber == 49)
                return mContext.getString(R.string.comment_3_4);
        }
        else if (levelNumber == 405) {
            if (positionNumber == 30)
                return mContext.getString(R.string.comment_3_8);
        }
        else if (levelNumber == 453) {
            if (positionNumber == 13)
                return mContext.getString(R.string.comment_3_75);
            else if (positionNumber == 31)
                return mContext.getString(R.string.comment_3_76);
            else if (positionNumber == 39)
                return mContext.getString(R.string.comment_3_77);
            else if (positionNumber == 40)
                return mContext.getString(R.string.comment_3_78);
        }
        else if (levelNumber == 458) {
            if (positionNumber == 33)
                return mContext.getString(R.string.comment_3_83);
        }
        else if (levelNumber == 461) {
            if (positionNumber == 12)
                return mContext.getString(R.string.comment_3_84);
        }
        else if (levelNumber == 462) {
            if (positionNumber == 23)
                return mContext.getString(R.string.comment_3_85);
        }
        else if (levelNumber == 465) {
            if (positionNumber == 45)
                return mContext.getString(R.string.comment_3_92);
        }
        else if (levelNumber == 468) {
            if (positionNumber == 25)
                return mContext.getString(R.string.comment_3_93);
            else if (positionNumber == 39)
                return mContext.getString(R.string.comment_3_94);
        }

        // Reached only when no branch returned, so the caller gets null and has to treat it as "no
        // comment for this move".
        return comment;
    }

    /**
     * Same lookup scheme as getCommentForGameMove, but for exercise moves, which have their own
     * position numbers. Level 12 position 3 returns the same comment_1_9 that the game table gives
     * for level 12 position 41. Level 453 positions 1, 9 and 10 return the strings that game
     * positions 31, 39 and 40 return. Levels found only in the game table, such as 4, 8 or 14,
     * always return null here.
     */
    public String getCommentForExerciseMove(Long levelNumber, int positionNumber)
    {
        // Never reassigned, so the fall-through return is always null.
        String comment = null;

        if      (levelNumber == 12) {
            if (positionNumber == 3)
                return mContext.getString(R.string.comment_1_9);
        }
        else if (levelNumber == 17) {
            // Level 17 maps positions 0 and 2 to the strings the game table gives for positions 28
            // and 29. A single fixed offset therefore cannot convert game positions into exercise
            // positions.
            if (positionNumber == 0)
                return mContext.getString(R.string.comment_1_15);
            else if (positionNumber == 2)
                return mContext.getString(R.string.comment_1_16);
        }
        else if (levelNumber == 29) {
            if (positionNumber == 2)
                return mContext.getString(R.string.comment_1_25);
        }
        else if (levelNumber == 46) {
            if (positionNumber == 1)
                return mContext.getString(R.string.comment_1_36);
        }
        else if (levelNumber == 92) {
            if (positionNumber == 1)
                return mContext.getString(R.string.comment_1_64);
        }
        else if (levelNumber == 203) {
            if (positionNumber == 0)
                return mContext.getString(R.string.comment_2_4);
        }
        else if (levelNumber == 214) {
            if (positionNumber == 6)
                return mContext.getString(R.string.comment_2_23);
        }
        else if (levelNumber == 216) {
            if (positionNumber == 13)
                return mContext.getString(R.string.comment_2_25);
        }
        else if (levelNumber == 238) {
            if (positionNumber == 2)
                return mContext.getString(R.string.comment_2_65);
        }
        else if (levelNumber == 257) {
            if (positionNumber == 1)
                return mContext.getString(R.string.comment_2_89);
        }
        else if (levelNumber == 273) {
            if (positionNumber == 9)
                return mContext.getString(R.string.comment_2_107);
        }
        else if (levelNumber == 453) {
            // Level 453 is the only exercise level with three commented positions. The game
            // table's fourth string for this level, comment_3_75, has no exercise counterpart.
            if (positionNumber == 1)
                return mContext.getString(R.string.comment_3_76);
            else if (positionNumber == 9)
                return mContext.getString(R.string.comment_3_77);
            else if (positionNumber == 10)
                return mContext.getString(R.string.comment_3_78);
        }
        else if (levelNumber == 458) {
            if (positionNumber == 1)
                return mContext.getString(R.string.comment_3_83);
        }
        else if (levelNumber == 465) {
            if (positionNumber == 7)
                return mContext.getString(R.string.comment_3_92);
        }
        else if (levelNumber == 468) {
            // Of the two level-468 strings in the game table, only comment_3_94 can be reached
            // from an exercise.
            if (positionNumber == 1)
                return mContext.getString(R.string.comment_3_94);
        }

        // Null means no comment. Unknown pairs never reach getString, so they cannot fail on a
        // missing resource; only a null levelNumber throws.
        return comment;
    }
}
