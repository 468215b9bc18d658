package ru.landario.combinationsinthecarokanndefenselite.utils;

import java.util.ArrayList;
import java.util.List;

public class ListsAndMassivesUtil {

    /**
     * "a3-d6 e5-g5, d6-f8" gives ["a3-d6 e5-g5", "d6-f8"]; items are trimmed and empty ones
     * dropped, so "" gives an empty list.
     */
    public static List<String> convertFromCommaListToListString(String commaList) {
        List<String> list = new ArrayList<>();
        for (String item : commaList.split(",")) {
            if (!item.trim().isEmpty())
                list.add(item.trim());
        }
        return list;
    }
}
