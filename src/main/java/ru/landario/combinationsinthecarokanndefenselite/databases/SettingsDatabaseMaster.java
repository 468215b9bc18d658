/*
 * Persists Settings as JSON. Whenever the folder or file is missing or parsing throws, it falls
 * back to a default object, which is written straight back to disk.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import com.google.gson.Gson;

import ru.landario.combinationsinthecarokanndefenselite.models.Settings;

public class SettingsDatabaseMaster extends DatabaseMaster {

    public SettingsDatabaseMaster(Context context) {
        super(context);
    }

    private final String mSettingsDatabaseFilePath = pathCombine(getDatabasesDirectory(), "Settings.json");

    public Settings loadSettings() {
        Settings settings;
        if (folderExists(getDatabasesDirectory())) {
            if (fileExists(mSettingsDatabaseFilePath)) {
                String textToRead = readStringFromFile(mSettingsDatabaseFilePath);
                final Gson gson = new Gson();
                // Any exception while parsing is treated as a corrupt file: defaults are returned
                // and, through loadDefaultSettings, overwrite it.
                try {
                    settings = gson.fromJson(textToRead, Settings.class);
                } catch (Exception ex) {
                    settings = loadDefaultSettings();
                }
            } else
                settings = loadDefaultSettings();
        } else
            settings = loadDefaultSettings();
        return settings;
    }

    public void saveSettings(Settings settings) {
        // null removes the file instead of writing, so the next loadSettings recreates the
        // defaults.
        if (settings != null) {
            String textToWrite = new Gson().toJson(settings);
            writeStringToFile(textToWrite, mSettingsDatabaseFilePath);
        } else {
            deleteFileIfExists(mSettingsDatabaseFilePath);
        }
    }

    /**
     * Defaults turn off all three board and sound options and are saved before returning, so the
     * file exists after the first load.
     */
    private Settings loadDefaultSettings() {
        Settings settings = new Settings();

        settings.setMarkVerticalsAndHorizontals(false);
        settings.setEnableSoundOfMoves(false);
        settings.setIndicatePreviousMoveOfGame(false);

        saveSettings(settings);

        return settings;
    }

}
