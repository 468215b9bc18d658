// Stand-in for com.github.bhlangonijr.chesslib, which no registry here serves (see README).
package com.github.bhlangonijr.chesslib.move;

import com.github.bhlangonijr.chesslib.Square;

import java.util.ArrayList;

import ch.astorm.jchess.JChessGame;
import ch.astorm.jchess.core.rules.Displacement;

/**
 * The moves of one line in the order they are played.
 */
public class MoveList extends ArrayList<Move> {

    /**
     * Replaces the list with a game written in SAN from the standard start position, such as
     * "1. e4 c6 2. d4 d5 1-0"; move numbers and the result are skipped. jchess reads the SAN.
     */
    public void loadFromSan(String san) throws MoveConversionException {
        clear();
        JChessGame game = JChessGame.newGame();
        for (String token : san.trim().split("\\s+")) {
            if (token.isEmpty() || token.matches("\\d+\\.+|1-0|0-1|1/2-1/2|\\*"))
                continue;
            try {
                ch.astorm.jchess.core.Move move = game.getMove(token);
                Displacement displacement = move.getDisplacement();
                add(new Move(toSquare(displacement.getOldLocation().toString()),
                        toSquare(displacement.getNewLocation().toString())));
                game.play(move);
            } catch (RuntimeException e) {
                throw new MoveConversionException("Cannot read the move " + token + ": " + e.getMessage());
            }
        }
    }

    private static Square toSquare(String name) {
        return Square.valueOf(name.toUpperCase());
    }
}
