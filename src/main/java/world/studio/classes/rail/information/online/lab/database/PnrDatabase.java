/*
 * Stores one row per PNR in pnr_history. insertPnr adds or replaces a row, getAllRecords reads
 * every row, and deletePnr and deleteAll remove rows.
 */
package world.studio.classes.rail.information.online.lab.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved PNRs: column "_id" holds the PNR and "date_of_journey" its journey date.
 */
public class PnrDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "pnr.db";
    private static final String TABLE = "pnr_history";

    public PnrDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the primary key, so a PNR appears at most once; the name also lets a
        // CursorAdapter use the cursor, which needs an _id column.
        db.execSQL("CREATE TABLE " + TABLE + " (_id TEXT PRIMARY KEY, date_of_journey TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public Cursor getAllRecords() {
        // Returns all columns in no set order; the caller owns the cursor and must close it.
        return getReadableDatabase().query(TABLE, null, null, null, null, null, null);
    }

    /**
     * Saves a PNR with its journey date, replacing an earlier row for the same PNR.
     */
    public void insertPnr(String pnr, String dateOfJourney) {
        ContentValues values = new ContentValues();
        values.put("_id", pnr);
        values.put("date_of_journey", dateOfJourney);
        // CONFLICT_REPLACE deletes the old row and inserts the new one, so the stored journey date
        // is always the latest saved.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deletePnr(String pnr) {
        getWritableDatabase().delete(TABLE, "_id = ?", new String[] { pnr });
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
