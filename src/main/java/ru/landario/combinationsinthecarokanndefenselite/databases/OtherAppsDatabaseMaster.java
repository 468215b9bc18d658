/*
 * Tracks which other apps have already been announced, as a sorted JSON list of string ids, and
 * decides whether the one hard-coded app should be announced now. retrieveAppToAnnounce reads that
 * list but never writes it. Only saveAnnouncedAppId adds an id, so a caller has to save the id
 * once the app is shown to stop further announcements.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.models.AnnouncedAppsIds;
import ru.landario.combinationsinthecarokanndefenselite.models.OtherApp;

public class OtherAppsDatabaseMaster extends DatabaseMaster {

    public OtherAppsDatabaseMaster(Context context) {
        super(context);
    }

    private final String mAnnouncedAppsIdsDatabaseFilePath = pathCombine(getDatabasesDirectory(), "AnnouncedAppsIds.json");

    /**
     * A missing file or a null parse result gives an empty, modifiable list.
     */
    protected List<String> loadAnnouncedAppsIds() {
        List<String> announcedAppsIds = new ArrayList<>();
        if (fileExists(mAnnouncedAppsIdsDatabaseFilePath)) {
            String textToRead = readStringFromFile(mAnnouncedAppsIdsDatabaseFilePath);

            final Gson gson = new Gson();
            AnnouncedAppsIds databaseObject = gson.fromJson(textToRead, AnnouncedAppsIds.class);

            if (databaseObject != null) {
                announcedAppsIds = databaseObject.getIds();
            }
        }
        return announcedAppsIds;
    }

    /**
     * Same read-modify-write as the resolved-exercises store: append the id only if absent, sort
     * alphabetically, and rewrite the whole file.
     */
    public void saveAnnouncedAppId(String appId) {
        List<String> announcedAppsIds = loadAnnouncedAppsIds();
        if (!announcedAppsIds.contains(appId)) {
            announcedAppsIds.add(appId);
            Collections.sort(announcedAppsIds);
            AnnouncedAppsIds databaseObject = new AnnouncedAppsIds(announcedAppsIds);

            final Gson gson = new Gson();
            String temp = gson.toJson(databaseObject);
            writeStringToFile(temp, mAnnouncedAppsIdsDatabaseFilePath);
        }
    }

    /**
     * Returns an OtherApp only while the id is unannounced and the current time is less than
     * fourteen days past the fixed announcement moment. Before that moment the difference is
     * negative, so the app is offered then too. In every other case it returns null.
     */
    public OtherApp retrieveAppToAnnounce() {
        OtherApp appToAnnounce;
        List<String> announcedAppsIds = loadAnnouncedAppsIds();

        // Check if the app was already announced
        if (!announcedAppsIds.contains("Caro_Kann_Black_Classic_App")) {
            // Check if the time passed for announcing this advert
            GregorianCalendar timeForAnnouncedApp = new GregorianCalendar(2021, 2, 25, 20, 00);
            Long millisecondsForAnnouncedApp = timeForAnnouncedApp.getTimeInMillis();
            Long currentMilliseconds = Calendar.getInstance().getTimeInMillis();
            // 14 * 24 * 60 * 60 * 1000 is computed in int as 1,209,600,000, which fits below
            // Integer.MAX_VALUE, and is widened for the long comparison.
            if (currentMilliseconds - millisecondsForAnnouncedApp < 14 * 24 * 60 * 60 * 1000)
                appToAnnounce = new OtherApp("Caro_Kann_Black_Classic_App", mContext.getString(R.string.caro_kann_with_black_pieces), R.mipmap.caro_kann_black_pieces_1_app, millisecondsForAnnouncedApp, "https://play.google.com/store/apps/details?id=com.example.chesstrainer");
            else appToAnnounce = null;
        } else appToAnnounce = null;

        return appToAnnounce;
    }

}
