/*
 * Wraps java.io.File calls for the app's files: it creates, lists, tests and deletes files and
 * folders, reads files line by line, and overwrites them with newline-terminated text. The
 * constructor fixes two paths, the app-specific external files directory and a "Databases" folder
 * inside it. Subclasses and same-package code read both through the protected getters. The read
 * and write helpers print and swallow I/O errors, so callers get an empty array, an empty or null
 * string, or an untouched file instead of an exception. The recursive deleteFolderIfExists does
 * the work for both bulk folder deletions.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseMaster
{
    Context mContext;

    private final String mProgramFilesDirectory, mDatabasesDirectory;

    public DatabaseMaster(Context ctx)
    {
        mContext = ctx;
        // getExternalFilesDir returns null when external storage is unavailable, and the getPath
        // call then throws NullPointerException from the constructor.
        mProgramFilesDirectory = mContext.getExternalFilesDir(null).getPath();
        // Runs after the base path is set, because it creates the folder inside that path.
        mDatabasesDirectory = createFolderIfNotExistsString(mProgramFilesDirectory, "Databases");
    }

    protected String getProgramFilesDirectory() {
        return mProgramFilesDirectory;
    }

    protected String getDatabasesDirectory() {
        return mDatabasesDirectory;
    }

    /**
     * Returns false when nothing exists at the path or when the path is a directory; only a
     * regular file is deleted.
     */
    public boolean deleteFileIfExists(String folderPath, String fileName)
    {
        boolean result = false;

        File f = new File(folderPath, fileName);

        if (f.exists() && f.isFile())
            result = f.delete();

        return result;
    }

    public boolean deleteFileIfExists(String filePath)
    {
        boolean result = false;

        File f = new File(filePath);

        if (f.exists() && f.isFile())
            result = f.delete();

        return result;
    }

    /**
     * Removes only the direct files; subfolders and their contents are kept. listFiles returns
     * null for a path that is not a directory, which leaves everything as it is.
     */
    public void deleteAllFilesInsideFolder(String folderPath)
    {
        File f = new File(folderPath);

        if (f.exists()) {
            File[] listOfFiles = f.listFiles();

            if (listOfFiles != null && listOfFiles.length > 0) {
                for (File file : listOfFiles) {
                    if (file.isFile())
                        file.delete();
                }
            }
        }
    }

    public void deleteAllFoldersInsideFolder(String folderPath)
    {
        File f = new File(folderPath);

        if (f.exists()) {
            File[] listOfFiles = f.listFiles();

            if (listOfFiles != null && listOfFiles.length > 0) {
                for (File file : listOfFiles) {
                    // Each subfolder is removed with all its contents, but the files directly
                    // inside folderPath stay.
                    if (file.isDirectory())
                        deleteFolderIfExists(file.getPath());
                }
            }
        }
    }

    /**
     * Empties the folder completely but keeps the folder itself. Anything that is not a regular
     * file goes through the recursive delete.
     */
    public void deleteAllFilesAndFoldersInsideFolder(String folderPath)
    {
        File f = new File(folderPath);

        if (f.exists()) {
            File[] listOfFiles = f.listFiles();

            if (listOfFiles != null && listOfFiles.length > 0) {
                for (File file : listOfFiles) {
                    if (file.isFile())
                        file.delete();
                    else
                        deleteFolderIfExists(file.getPath());
                }
            }
        }
    }

    public boolean fileExists(String folderPath, String fileName)
    {
        boolean result = false;

        File f = new File(folderPath, fileName);

        if (f.exists() && f.isFile())
            result = true;

        return result;
    }

    public boolean fileExists(String filePath)
    {
        boolean result = false;

        File f = new File(filePath);

        if (f.exists() && f.isFile())
            result = true;

        return result;
    }

    /**
     * mkdir creates only the last path level, so it fails silently if the parent is missing. The
     * path is returned whether or not the folder now exists, even if a file with that name is
     * already there.
     */
    public String createFolderIfNotExistsString(String parentFolderPath, String newFolderName)
    {
        File f = new File(parentFolderPath, newFolderName);
        if (!f.exists())
            f.mkdir();

        return f.getPath();
    }

    public String createFolderIfNotExistsString(String newFolderPath)
    {
        File f = new File(newFolderPath);
        if (!f.exists())
            f.mkdir();

        return f.getPath();
    }

    /**
     * Reads the file twice: the first pass counts the lines, the second fills an array of that
     * size. A file holding "a\nb\n" gives two lines and returns {"a", "b"}. A missing file throws
     * FileNotFoundException, which is caught, so the result stays an empty array.
     */
    public String[] readMassivFromFile(String filePath)
    {
        String[] massiv = new String[0];

        try {
            BufferedReader reader = new BufferedReader(new FileReader(filePath));
            int num = 0;
            while (reader.readLine() != null) { num++; }
            reader.close();

            if (num > 0) {
                massiv = new String[num];
                BufferedReader reader2 = new BufferedReader(new FileReader(filePath));

                for (int i = 0; i < num; i++)
                    massiv[i] = reader2.readLine();
                reader2.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return massiv;
    }

    /**
     * Returns only the first line. An empty file makes readLine return null, so the result is
     * null, while a missing file leaves the initial "".
     */
    public String readStringFromFile(String filePath)
    {
        String result = "";

        try {
            BufferedReader reader = new BufferedReader(new FileReader(filePath));
            result = reader.readLine();
            reader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * An empty array writes nothing, so the old file is neither truncated nor created. Otherwise
     * the file is overwritten with one line per element, and a null element is written as "null".
     * Elements without line breaks come back unchanged from readMassivFromFile.
     */
    public void writeMassivToFile(String[] array, String filePath)
    {
        int len = array.length;
        if (len > 0) {
            try {
                FileWriter fWriter = new FileWriter(filePath, false);

                for (int i = 0; i < len; i++)
                    fWriter.write(array[i] + "\n");

                fWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Always overwrites the file, even with an empty string; a null data value is written as
     * "null".
     */
    public void writeStringToFile(String data, String filePath)
    {
        try {
            FileWriter fWriter = new FileWriter(filePath, false);
            fWriter.write(data + "\n");
            fWriter.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Joins the folder and the name with the platform separator without touching the file system.
     */
    public String pathCombine(String folderPath, String fileName)
    {
        File f = new File(folderPath, fileName);

        return f.getPath();
    }

    public boolean folderExists(String parentFolderPath, String folderName)
    {
        boolean result = false;

        File f = new File(parentFolderPath, folderName);

        if (f.exists() && f.isDirectory())
            result = true;

        return result;
    }

    public boolean folderExists(String folderPath)
    {
        boolean result = false;

        File f = new File(folderPath);

        if (f.exists() && f.isDirectory())
            result = true;

        return result;
    }

    public List<String> listOfFilesNamesInFolder(String folderPath)
    {
        List<String> list = new ArrayList<>();
        File folder = new File(folderPath);

        File[] listOfFiles = folder.listFiles();

        if (listOfFiles != null && listOfFiles.length > 0) {
            for (File file : listOfFiles) {
                if (file.isFile())
                    list.add(file.getName());
            }
        }

        return list;
    }

    public List<String> listOfFilesPathsInFolder(String folderPath)
    {
        List<String> list = new ArrayList<>();
        File folder = new File(folderPath);

        File[] listOfFiles = folder.listFiles();

        if (listOfFiles != null && listOfFiles.length > 0) {
            for (File file : listOfFiles) {
                if (file.isFile())
                    list.add(file.getPath());
            }
        }

        return list;
    }

    /**
     * File.delete removes a directory only when it is empty, so a non-empty folder gives false.
     * There is no isDirectory check, so a regular file with that name is deleted too.
     */
    public boolean deleteEmptyFolderIfExists(String parentFolderPath, String folderName)
    {
        boolean result = false;

        File f = new File(parentFolderPath, folderName);
        if (f.exists())
            result = f.delete();

        return result;
    }

    public boolean deleteEmptyFolderIfExists(String folderPath)
    {
        boolean result = false;

        File f = new File(folderPath);
        if (f.exists())
            result = f.delete();

        return result;
    }

    /**
     * Deletes depth-first: contents go before the folder itself, because File.delete cannot remove
     * a non-empty directory. For a plain file path, listFiles returns null and only the final
     * delete runs.
     */
    public void deleteFolderIfExists(String folderPath)
    {
        File folder = new File(folderPath);

        if (folder.exists()) {
            File[] listOfFiles = folder.listFiles();

            if (listOfFiles != null && listOfFiles.length > 0) {
                for (File f : listOfFiles) {
                    if (f.isDirectory())
                        deleteFolderIfExists(f.getPath());
                    else
                        f.delete();
                }
            }

            folder.delete();
        }
    }
}
