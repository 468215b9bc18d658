package ru.landario.combinationsinthecarokanndefenselite.models;

import ru.landario.combinationsinthecarokanndefenselite.BuildConfig;

/**
 * Whether the user was sent to rate the app, and when to remind them; saved as JSON.
 */
public class RateApplication {

    private boolean ratePerformed;
    private long timeToRemindInMillis;

    /**
     * This app's store page.
     */
    public static String getAppLink() {
        return "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
    }

    public void setRatePerformed(boolean ratePerformed) {
        this.ratePerformed = ratePerformed;
    }

    public void setTimeToRemindInMillis(long timeToRemindInMillis) {
        this.timeToRemindInMillis = timeToRemindInMillis;
    }
}
