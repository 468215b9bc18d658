package ru.landario.combinationsinthecarokanndefenselite.utils;

import com.github.bhlangonijr.chesslib.Square;
import com.github.bhlangonijr.chesslib.move.Move;
import com.github.bhlangonijr.chesslib.move.MoveList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the notations of the exercise tables: moves, indexes of half-moves and marked squares.
 */
public class ChessUtil {

    /**
     * "a3-d6 e5-g5 d6-f8" gives the moves a3-d6, e5-g5 and d6-f8.
     */
    public static MoveList buildMovesList(String moves) {
        MoveList moveList = new MoveList();
        for (String move : moves.trim().split("\\s+")) {
            if (!move.isEmpty()) {
                String[] squares = move.split("-");
                moveList.add(new Move(buildSquare(squares[0]), buildSquare(squares[1])));
            }
        }
        return moveList;
    }

    /**
     * "18, 28, 34" gives [18, 28, 34].
     */
    public static List<Integer> buildMovesIndexesForMarkedSquares(String indexes) {
        List<Integer> list = new ArrayList<>();
        for (String index : ListsAndMassivesUtil.convertFromCommaListToListString(indexes))
            list.add(Integer.parseInt(index));
        return list;
    }

    /**
     * "e5, f7, e1e7" gives [[E5], [F7], [E1, E7]]: a group is squares written back to back.
     */
    public static List<List<Square>> buildMarkedSquares(String squares) {
        List<List<Square>> groups = new ArrayList<>();
        for (String group : ListsAndMassivesUtil.convertFromCommaListToListString(squares)) {
            List<Square> squaresOfGroup = new ArrayList<>();
            for (int i = 0; i + 1 < group.length(); i += 2)
                squaresOfGroup.add(buildSquare(group.substring(i, i + 2)));
            groups.add(squaresOfGroup);
        }
        return groups;
    }

    /**
     * One list per half-move of a line of numberOfMoves half-moves: the i-th holds the group whose
     * index is i, and is empty where no index is i.
     */
    public static List<List<Square>> buildSquaresMarkedDuringOneVariation(List<Integer> indexes, List<List<Square>> squaresGroups, int numberOfMoves) {
        List<List<Square>> squaresByMove = new ArrayList<>();
        for (int i = 0; i < numberOfMoves; i++)
            squaresByMove.add(new ArrayList<>());
        for (int i = 0; i < indexes.size(); i++)
            squaresByMove.set(indexes.get(i), squaresGroups.get(i));
        return squaresByMove;
    }

    private static Square buildSquare(String name) {
        return Square.valueOf(name.toUpperCase());
    }
}
