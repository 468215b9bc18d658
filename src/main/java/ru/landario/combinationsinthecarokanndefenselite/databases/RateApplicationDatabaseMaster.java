/*
 * Loads and saves the rate-the-app state as one JSON file, creating a default record on first
 * load. loadDefaultRateApplication both builds the default and persists it through
 * saveRateApplication, so the first call to loadRateApplication leaves the file in place for later
 * calls.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Date;

import ru.landario.combinationsinthecarokanndefenselite.models.RateApplication;

public class RateApplicationDatabaseMaster extends DatabaseMaster {

    public RateApplicationDatabaseMaster(Context context) {
        super(context);
    }

    private final String mRateApplicationDatabaseFilePath = pathCombine(getDatabasesDirectory(), "RateApplication.json");

    public RateApplication loadRateApplication() {
        RateApplication rateApplication;
        // A missing databases folder and a missing file both fall back to the default. Parse
        // errors from Gson are not caught here.
        if (folderExists(getDatabasesDirectory())) {
            if (fileExists(mRateApplicationDatabaseFilePath)) {
                String textToRead = readStringFromFile(mRateApplicationDatabaseFilePath);
                rateApplication = new Gson().fromJson(textToRead, RateApplication.class);
            } else
                rateApplication = loadDefaultRateApplication();
        } else
            rateApplication = loadDefaultRateApplication();
        return rateApplication;
    }

    public void saveRateApplication(RateApplication rateApplication) {
        // Passing null deletes the stored file, so the next load recreates the default with a
        // fresh reminder time.
        if (rateApplication != null) {
            String textToWrite = new Gson().toJson(rateApplication);
            writeStringToFile(textToWrite, mRateApplicationDatabaseFilePath);
        } else {
            deleteFileIfExists(mRateApplicationDatabaseFilePath);
        }
    }

    private RateApplication loadDefaultRateApplication() {
        RateApplication rateApplication = new RateApplication();

        rateApplication.setRatePerformed(false);
        rateApplication.setTimeToRemindInMillis(new Date().getTime() + 1209600000L); // date + 2 weeks

        saveRateApplication(rateApplication);

        return rateApplication;
    }

}
