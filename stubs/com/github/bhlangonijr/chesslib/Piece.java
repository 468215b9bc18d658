// Stand-in for com.github.bhlangonijr.chesslib, which no registry here serves (see README).
package com.github.bhlangonijr.chesslib;

public enum Piece {
    WHITE_PAWN("P"), WHITE_KNIGHT("N"), WHITE_BISHOP("B"), WHITE_ROOK("R"), WHITE_QUEEN("Q"), WHITE_KING("K"),
    BLACK_PAWN("p"), BLACK_KNIGHT("n"), BLACK_BISHOP("b"), BLACK_ROOK("r"), BLACK_QUEEN("q"), BLACK_KING("k"),
    NONE(".");

    private final String mFenSymbol;

    Piece(String fenSymbol) {
        mFenSymbol = fenSymbol;
    }

    /**
     * The letter FEN gives the piece: upper case for white, lower case for black.
     */
    public String getFenSymbol() {
        return mFenSymbol;
    }

    /**
     * Null for NONE.
     */
    public Side getPieceSide() {
        if (this == NONE)
            return null;
        return ordinal() < BLACK_PAWN.ordinal() ? Side.WHITE : Side.BLACK;
    }
}
