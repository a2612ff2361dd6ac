// Stand-in for ActiveAndroid (not served by any registry): a small working replacement over SQLite.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the database "guide.db"; when it is first created, every statement of the asset guide.sql
 * is run (statements end with ";" at the end of a line).
 */
public final class ActiveAndroid {

    /**
     * The name and version here are fixed, unlike ActiveAndroid, which reads both from the
     * manifest meta-data.
     */
    private static final String DATABASE_NAME = "guide.db";
    private static final String SQL_ASSET = "guide.sql";

    private static OpenHelper helper;
    private static volatile SQLiteDatabase database;

    private ActiveAndroid() {
    }

    /**
     * Opens the database for this context; a later call (a new Application) closes the old one
     * and reopens for the new context.
     */
    public static synchronized void initialize(final Context context) {
        dispose();
        helper = new OpenHelper(context);
        database = helper.getWritableDatabase();
    }

    public static synchronized void dispose() {
        database = null;
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    /**
     * The open database; fails when initialize has not run (yet).
     */
    public static SQLiteDatabase getDatabase() {
        final SQLiteDatabase db = database;
        if (db == null) {
            throw new IllegalStateException("ActiveAndroid is not initialized");
        }
        return db;
    }

    private static final class OpenHelper extends SQLiteOpenHelper {

        private final Context context;

        OpenHelper(final Context context) {
            super(context, DATABASE_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            try {
                final BufferedReader in = new BufferedReader(
                        new InputStreamReader(context.getAssets().open(SQL_ASSET), "UTF-8"));
                try {
                    final StringBuilder statement = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) {
                        statement.append(line).append('\n');
                        if (line.trim().endsWith(";")) {
                            db.execSQL(statement.toString());
                            statement.setLength(0);
                        }
                    }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new RuntimeException("Cannot read asset " + SQL_ASSET, e);
            }
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        }
    }
}
