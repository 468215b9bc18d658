package ru.landario.combinationsinthecarokanndefenselite.models;

/**
 * Another app of the author's that may be announced: its id, name, icon, announcement time and
 * store link.
 */
public class OtherApp {

    private final String id;
    private final String name;
    private final int icon;
    private final long time;
    private final String link;

    public OtherApp(String id, String name, int icon, long time, String link) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.time = time;
        this.link = link;
    }
}
