/*
 * Timber tree that appends each message to a per-day file in a log folder under the app's external
 * cache directory. log builds the day's file name and a timestamp, asks generateFile for the file,
 * and appends a line of timestamp, tag and message. When storage is unavailable, nothing is
 * written. Any exception while writing goes to Logcat instead of being thrown.
 */
package com.pelberex.studio.utils;

import android.os.Environment;
import android.util.Log;

import com.pelberex.studio.App;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class FileLoggingTree extends Timber.DebugTree {

    private static final String LOG_TAG = "FileLoggingTree";

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",
                    Locale.getDefault());
            // Day-month-year name, so every message from one calendar day lands in the same file.
            String fileDateTime = dateFormat.format(new Date());
            SimpleDateFormat fifdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ",
                    Locale.getDefault());
            String finalDate = fifdate.format(new Date());
            File logFile = generateFile("log", fileDateTime + ".log");
            if (logFile != null) {
                // Append mode keeps the day's earlier lines; a writer is opened and closed for
                // each message.
                FileWriter writer = new FileWriter(logFile, true);
                writer.append(finalDate).append("  ").append(tag).append("  ").append(message).append("\n");

                writer.flush();
                writer.close();
            }

        } catch (Exception e) {
            Log.e(LOG_TAG, "Error while logging into file : " + e);
        }
    }

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        // Adds the caller's line number to the default tag, for example "MainActivity - 42".
        return super.createStackElementTag(element) + " - " + element.getLineNumber();
    }

    // Returns a file inside the app's external cache folder, or null when it can't be used
    private static File generateFile(String children,String fileName) {
        File logFile = null;
        if (isExternalStorageAvailable()) {
            // Resolves to the external cache folder plus "/log"; getExternalCacheDir is read only
            // after the mounted check passes.
            File folder = new File(App.appContext.getExternalCacheDir().getAbsolutePath(), File.separator + children);
            boolean success = true;
            if (!folder.exists()) {
                success = folder.mkdirs();
            }
            // If mkdirs fails, the method returns null and log skips writing.
            if (success) {
                logFile = new File(folder, fileName);
            } else {
                logFile = null;
            }
        }
        if (logFile == null) {
            Log.d(LOG_TAG, "Timber filename is null ");
        }
        return logFile;
    }

    private static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
