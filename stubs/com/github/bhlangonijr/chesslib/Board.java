// Stand-in for com.github.bhlangonijr.chesslib, which no registry here serves (see README).
package com.github.bhlangonijr.chesslib;

import com.github.bhlangonijr.chesslib.move.Move;

/**
 * A position: the pieces, the side to move, castling rights, the en passant square and the move
 * clocks, read from and written to FEN.
 */
public class Board {

    private static final String START_FEN = "rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1";

    private final Piece[] mPieces = new Piece[64];
    private Side mSideToMove;
    private String mCastlingRights;
    private Square mEnPassant;
    private int mHalfMoveClock;
    private int mMoveNumber;

    public Board() {
        loadFromFen(START_FEN);
    }

    public void loadFromFen(String fen) {
        String[] fields = fen.trim().split("\\s+");
        int index = 56;
        for (char c : fields[0].toCharArray()) {
            if (c == '/') {
                index -= 16;
            } else if (Character.isDigit(c)) {
                for (int i = 0; i < c - '0'; i++)
                    mPieces[index++] = Piece.NONE;
            } else {
                for (Piece piece : Piece.values())
                    if (piece.getFenSymbol().equals(String.valueOf(c)))
                        mPieces[index++] = piece;
            }
        }
        mSideToMove = fields.length > 1 && fields[1].equals("b") ? Side.BLACK : Side.WHITE;
        mCastlingRights = fields.length > 2 ? fields[2] : "-";
        mEnPassant = fields.length > 3 && !fields[3].equals("-") ? Square.valueOf(fields[3].toUpperCase()) : null;
        mHalfMoveClock = fields.length > 4 ? Integer.parseInt(fields[4]) : 0;
        mMoveNumber = fields.length > 5 ? Integer.parseInt(fields[5]) : 1;
    }

    public Piece getPiece(Square square) {
        return mPieces[square.ordinal()];
    }

    public Side getSideToMove() {
        return mSideToMove;
    }

    /**
     * Plays the move as given, without checking that it is legal.
     */
    public void doMove(Move move) {
        int from = move.getFrom().ordinal();
        int to = move.getTo().ordinal();
        Piece piece = mPieces[from];
        boolean pawn = piece == Piece.WHITE_PAWN || piece == Piece.BLACK_PAWN;
        boolean capture = mPieces[to] != Piece.NONE;

        if (pawn && move.getTo() == mEnPassant) {
            // The captured pawn stands beside the pawn, on the rank it came from.
            mPieces[from / 8 * 8 + to % 8] = Piece.NONE;
            capture = true;
        }
        if ((piece == Piece.WHITE_KING || piece == Piece.BLACK_KING) && Math.abs(to - from) == 2) {
            // Castling: the rook jumps over the king.
            int rookFrom = to > from ? from + 3 : from - 4;
            mPieces[(from + to) / 2] = mPieces[rookFrom];
            mPieces[rookFrom] = Piece.NONE;
        }
        mPieces[to] = piece;
        mPieces[from] = Piece.NONE;
        // In this stub a pawn reaching the last rank always becomes a queen, whatever promotion
        // the Move carries; chesslib places the piece named by the move's promotion.
        if (pawn && (to >= 56 || to < 8))
            mPieces[to] = piece == Piece.WHITE_PAWN ? Piece.WHITE_QUEEN : Piece.BLACK_QUEEN;

        mCastlingRights = removeCastlingRights(mCastlingRights, move.getFrom());
        mCastlingRights = removeCastlingRights(mCastlingRights, move.getTo());
        mEnPassant = pawn && Math.abs(to - from) == 16 ? Square.values()[(from + to) / 2] : null;
        mHalfMoveClock = pawn || capture ? 0 : mHalfMoveClock + 1;
        if (mSideToMove == Side.BLACK)
            mMoveNumber++;
        mSideToMove = mSideToMove == Side.WHITE ? Side.BLACK : Side.WHITE;
    }

    /**
     * A move from or to a king's or rook's first square ends the castling it stands for.
     */
    private static String removeCastlingRights(String rights, Square square) {
        String lost;
        switch (square) {
            case E1: lost = "KQ"; break;
            case H1: lost = "K"; break;
            case A1: lost = "Q"; break;
            case E8: lost = "kq"; break;
            case H8: lost = "k"; break;
            case A8: lost = "q"; break;
            default: return rights;
        }
        String result = rights;
        for (char c : lost.toCharArray())
            result = result.replace(String.valueOf(c), "");
        return result.isEmpty() ? "-" : result;
    }

    public String getFen() {
        StringBuilder fen = new StringBuilder();
        for (int rank = 7; rank >= 0; rank--) {
            int empty = 0;
            for (int file = 0; file < 8; file++) {
                Piece piece = mPieces[rank * 8 + file];
                if (piece == Piece.NONE) {
                    empty++;
                } else {
                    if (empty > 0)
                        fen.append(empty);
                    empty = 0;
                    fen.append(piece.getFenSymbol());
                }
            }
            if (empty > 0)
                fen.append(empty);
            if (rank > 0)
                fen.append('/');
        }
        fen.append(mSideToMove == Side.WHITE ? " w " : " b ").append(mCastlingRights)
                .append(' ').append(mEnPassant == null ? "-" : mEnPassant.name().toLowerCase())
                .append(' ').append(mHalfMoveClock).append(' ').append(mMoveNumber);
        return fen.toString();
    }
}
