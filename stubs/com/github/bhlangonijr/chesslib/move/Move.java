// Stand-in for com.github.bhlangonijr.chesslib, which no registry here serves (see README).
package com.github.bhlangonijr.chesslib.move;

import com.github.bhlangonijr.chesslib.Square;

/**
 * A move from one square to another; two moves with the same squares are equal.
 */
public class Move {

    private final Square mFrom;
    private final Square mTo;

    public Move(Square from, Square to) {
        mFrom = from;
        mTo = to;
    }

    public Square getFrom() {
        return mFrom;
    }

    public Square getTo() {
        return mTo;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Move && ((Move) object).mFrom == mFrom && ((Move) object).mTo == mTo;
    }

    @Override
    public int hashCode() {
        return mFrom.hashCode() * 31 + mTo.hashCode();
    }
}
