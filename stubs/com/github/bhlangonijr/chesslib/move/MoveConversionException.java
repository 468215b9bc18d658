// Stand-in for com.github.bhlangonijr.chesslib, which no registry here serves (see README).
package com.github.bhlangonijr.chesslib.move;

/**
 * Thrown by MoveList.loadFromSan for a move it cannot read.
 */
public class MoveConversionException extends Exception {

    public MoveConversionException(String message) {
        super(message);
    }
}
