package ru.landario.combinationsinthecarokanndefenselite.models;

import java.util.List;

/**
 * The ids of the solved exercises; saved as JSON.
 */
public class ResolvedExercisesIds {

    private final List<Long> ids;

    public ResolvedExercisesIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        return ids;
    }
}
