package ru.landario.combinationsinthecarokanndefenselite.models;

import java.util.List;

/**
 * The ids of the apps already announced; saved as JSON.
 */
public class AnnouncedAppsIds {

    private final List<String> ids;

    public AnnouncedAppsIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getIds() {
        return ids;
    }
}
