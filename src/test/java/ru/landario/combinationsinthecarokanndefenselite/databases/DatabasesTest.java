/*
 * Exercises the database helper classes against the test application's own files. Settings are
 * loaded, saved, read back after a corrupt write, and deleted when null is saved. The
 * rate-application record has its defaults and round trip checked, and announced app ids are
 * stored. The variation list, comments looked up by exercise id and half-move, and
 * DatabaseMaster's file and folder calls are covered too. Models without the needed getters are
 * read by turning them into JSON with Gson and reading fields by name, so renaming those fields
 * breaks these tests. The first test relies on no settings file existing at its start.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import ru.landario.combinationsinthecarokanndefenselite.models.RateApplication;
import ru.landario.combinationsinthecarokanndefenselite.models.Settings;

@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    private static JsonObject json(Object object) {
        // Serializing then parsing exposes private fields by their Java names, such as
        // ratePerformed or variationNotation.
        return JsonParser.parseString(new Gson().toJson(object)).getAsJsonObject();
    }

    @Test
    public void settingsStartOffFallBackOnACorruptFileAndAreDeletedForNull() {
        SettingsDatabaseMaster master = new SettingsDatabaseMaster(mContext);
        String path = master.pathCombine(master.getDatabasesDirectory(), "Settings.json");
        // The first load writes the defaults to disk, which the fileExists check then confirms.
        Settings settings = master.loadSettings();
        assertFalse(settings.isMarkVerticalsAndHorizontals() || settings.isEnableSoundOfMoves()
                || settings.isIndicatePreviousMoveOfGame());
        assertTrue(master.fileExists(path));

        settings.setEnableSoundOfMoves(true);
        master.saveSettings(settings);
        // A new master instance shows the value comes from the file and not from memory.
        assertTrue(new SettingsDatabaseMaster(mContext).loadSettings().isEnableSoundOfMoves());

        master.writeStringToFile("{not json", path);
        // A corrupt file does not throw: loading falls back to the defaults, so sound is off
        // again.
        assertFalse(master.loadSettings().isEnableSoundOfMoves());

        master.saveSettings(null);
        // Saving null deletes the settings file rather than writing an empty one.
        assertFalse(master.fileExists(path));
    }

    @Test
    public void rateApplicationDefaultsRemindInTwoWeeksAndASavedRatingComesBack() {
        RateApplicationDatabaseMaster master = new RateApplicationDatabaseMaster(mContext);
        // The clock is read before loading, so the default reminder time minus this value is at
        // least the two-week offset.
        long before = System.currentTimeMillis();
        JsonObject defaults = json(master.loadRateApplication());
        assertFalse(defaults.get("ratePerformed").getAsBoolean());
        long remind = defaults.get("timeToRemindInMillis").getAsLong() - before;
        // 1209600000 ms is 14 × 24 × 3600 × 1000, that is 14 days; the extra 60000 ms allows for
        // time passing between reading the clock and building the defaults.
        assertTrue(remind >= 1209600000L && remind < 1209600000L + 60000);

        RateApplication rateApplication = master.loadRateApplication();
        rateApplication.setRatePerformed(true);
        master.saveRateApplication(rateApplication);
        assertTrue(json(new RateApplicationDatabaseMaster(mContext).loadRateApplication()).get("ratePerformed").getAsBoolean());
        assertEquals("https://play.google.com/store/apps/details?id=ru.landario.combinationsinthecarokanndefenselite",
                RateApplication.getAppLink());
    }

    @Test
    public void announcedAppIdsStayUniqueAndSorted() {
        OtherAppsDatabaseMaster master = new OtherAppsDatabaseMaster(mContext);
        master.saveAnnouncedAppId("b");
        master.saveAnnouncedAppId("a");
        master.saveAnnouncedAppId("b");
        // A duplicate "b" is stored once, and the ids come back sorted whatever order they were
        // saved in.
        assertEquals(Arrays.asList("a", "b"), new OtherAppsDatabaseMaster(mContext).loadAnnouncedAppsIds());
        master.saveAnnouncedAppId("Caro_Kann_Black_Classic_App");
        // With this id announced, retrieveAppToAnnounce has nothing left to offer and gives null.
        assertNull(master.retrieveAppToAnnounce());
    }

    @Test
    public void variationsComeInOrderWithTheirNames() {
        JsonArray variations = JsonParser.parseString(new Gson().toJson(
                new VariationsMaster(mContext).loadVariationsList())).getAsJsonArray();
        assertEquals(3, variations.size());
        String[] names = {"Exchange", "Closed", "Classic"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], variations.get(i).getAsJsonObject().get("name").getAsString());
            assertEquals(i + 1, variations.get(i).getAsJsonObject().get("variationNumber").getAsInt());
        }
        assertEquals("1. e4 c6 2. d4 d5 3. e5", variations.get(1).getAsJsonObject().get("variationNotation").getAsString());
        assertEquals("Classic Variation", VariationsMaster.buildVariationName(mContext, "Classic"));
        // An unknown variation id gives an empty name, not null.
        assertEquals("", VariationsMaster.buildVariationName(mContext, "Slav"));
    }

    @Test
    public void commentsBelongToTheirLevelAndPosition() {
        CommentsMaster master = new CommentsMaster(mContext);
        // Game half-moves count from 1 here: 7. Ne6 is white's seventh move, half-move 2 × 7 − 1 =
        // 13.
        assertEquals("7. Ne6 attacks the queen on d8 and the bishop on f8, and the f7 pawn can take the knight.",
                master.getCommentForGameMove(8L, 13));
        // Comments are kept per exercise id: the same half-move in exercise 4 has none.
        assertNull(master.getCommentForGameMove(4L, 13));
        // In exercise 453 the solution's half-moves continue the game's with an offset of 30, so
        // exercise half-move 9 is game half-move 39.
        assertEquals(master.getCommentForGameMove(453L, 39), master.getCommentForExerciseMove(453L, 9));
        assertNull(master.getCommentForExerciseMove(4L, 11));
    }

    @Test
    public void fileAndFolderCalls() {
        DatabaseMaster master = new DatabaseMaster(mContext);
        // The call returns the folder's path, which the later calls reuse.
        String folder = master.createFolderIfNotExistsString(master.getProgramFilesDirectory(), "Test");
        assertTrue(master.folderExists(master.getProgramFilesDirectory(), "Test"));
        String file = master.pathCombine(folder, "lines.txt");
        master.writeMassivToFile(new String[]{"a", "b"}, file);
        assertArrayEquals(new String[]{"a", "b"}, master.readMassivFromFile(file));
        master.writeMassivToFile(new String[0], file);
        assertEquals("a", master.readStringFromFile(file));
        master.createFolderIfNotExistsString(master.pathCombine(folder, "Inner"));
        // Only files are listed; the subfolder Inner is left out.
        assertEquals(Arrays.asList("lines.txt"), master.listOfFilesNamesInFolder(folder));
        // A folder that still holds a file is not deleted, and the call reports false.
        assertFalse(master.deleteEmptyFolderIfExists(master.getProgramFilesDirectory(), "Test"));
        master.deleteAllFilesInsideFolder(folder);
        assertFalse(master.fileExists(folder, "lines.txt"));
        // deleteAllFilesInsideFolder removes files but leaves subfolders in place.
        assertTrue(master.folderExists(master.pathCombine(folder, "Inner")));
        master.deleteFolderIfExists(folder);
        assertFalse(master.folderExists(folder));
        // The folder was deleted along with its contents, so the file is gone and deleting it
        // again gives false.
        assertFalse(master.deleteFileIfExists(file));
    }
}
