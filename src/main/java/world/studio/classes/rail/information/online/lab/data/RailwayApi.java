/*
 * Keeps the trains and stations used by the suggestion inputs in a local SQLite database built
 * once from a bundled text asset. The first getReadableDatabase call creates the file and runs
 * onCreate, which reads every asset line into two tables. Later calls open the existing file and
 * skip the asset. getTrains and getStations each read a whole table into display strings.
 */
package world.studio.classes.rail.information.online.lab.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The local trains and stations lists behind the suggestion inputs. The database is filled on
 * creation from the asset railway.txt, whose lines are "T|number|NAME" (a train) or
 * "S|CODE|NAME" (a station); '#' lines and blank lines are skipped.
 */
public class RailwayApi extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "railway.db";
    private static final String DATA_FILE = "railway.txt";

    private final Context context;

    public RailwayApi(Context context) {
        // Version 1: onCreate runs only when railway.db doesn't exist yet, so a changed asset
        // reaches only new installs or cleared data.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE trains (number TEXT, name TEXT)");
        db.execSQL("CREATE TABLE stations (code TEXT, name TEXT)");
        // Compiled once and rebound for each row, instead of building an SQL string per line.
        SQLiteStatement insertTrain = db.compileStatement("INSERT INTO trains (number, name) VALUES (?, ?)");
        SQLiteStatement insertStation = db.compileStatement("INSERT INTO stations (code, name) VALUES (?, ?)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(DATA_FILE), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                // '|' is a regex metacharacter, hence the escape; "S| ABC |Some Place" gives code
                // "ABC" and name "Some Place" after the trims.
                String[] parts = line.split("\\|");
                // Any first field other than exactly "T" is stored as a station; each kept line
                // needs at least three fields.
                SQLiteStatement insert = parts[0].equals("T") ? insertTrain : insertStation;
                insert.bindString(1, parts[1].trim());
                insert.bindString(2, parts[2].trim());
                insert.executeInsert();
            }
            reader.close();
        } catch (IOException e) {
            // Fails the creation, so the next open tries again.
            throw new SQLException("Cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Every train as "NUMBER\nNAME".
     */
    public String[] getTrains() {
        // There is no ORDER BY, so rows come in the order SQLite returns them; an empty table
        // gives an empty array.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT number, name FROM trains", null);
        String[] trains = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            // Train 12345 named SOME EXPRESS becomes "12345\nSOME EXPRESS".
            trains[i] = cursor.getString(0) + "\n" + cursor.getString(1);
        }
        cursor.close();
        return trains;
    }

    /**
     * Every station as "NAME-CODE".
     */
    public String[] getStations() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT name, code FROM stations", null);
        String[] stations = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            // Code ABC named Some Place becomes "Some Place-ABC".
            stations[i] = cursor.getString(0) + "-" + cursor.getString(1);
        }
        cursor.close();
        return stations;
    }
}
