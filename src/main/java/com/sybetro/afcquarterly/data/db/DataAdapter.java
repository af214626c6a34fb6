/*
 * Loads lesson rows from a bundled SQLite database and turns them into model objects for three
 * families of tables: elementary (three tables), junior (jbk1 to jbk36) and senior (36 tables
 * whose names start with bk). One shared instance, built from the application context, owns a
 * DataBaseHelper and the SQLiteDatabase handle that open() obtains from it. Every getter reads
 * through that handle, so open() must run before any getter. Each getter runs one fixed SELECT,
 * walks the cursor row by row, builds one model per row by looking up columns by name, closes the
 * cursor and returns the list. The getAll methods combine every table of a family in one UNION
 * query, and the numbered getters each read a single table.
 */
package com.sybetro.afcquarterly.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.sybetro.afcquarterly.model.Elementary;
import com.sybetro.afcquarterly.model.JnrModel;
import com.sybetro.afcquarterly.model.SnrModel;

import java.io.IOException;
import java.util.ArrayList;

public class DataAdapter {

    /**
     * Log tag for the error lines written when createDatabase or open fails.
     */
    protected static final String TAG = "DataAdapter";

    /**
     * Only getInstance calls the private constructor, and it passes getApplicationContext(), so
     * this field always holds the application context rather than the caller's context.
     */
    private final Context mContext;

    /**
     * Null until open() runs; open() is the only place that assigns it. Every getter and close()
     * dereference it without a check, so calling them before open() throws NullPointerException.
     */
    private SQLiteDatabase mDb;
    /**
     * Created once in the constructor and never replaced. createDatabase and open both go through
     * this one helper, so they act on the same database file.
     */
    private DataBaseHelper mDbHelper;
    /**
     * Lazily set by getInstance and never reset, so every caller in the process shares one
     * adapter, one helper and one mDb.
     */
    private static DataAdapter sInstance;

    /**
     * UNION, not UNION ALL, keeps only one copy of rows that are identical in every column, so
     * getAllEle can return fewer rows than getEle1, getEleTwo and getEle3 together. With no ORDER
     * BY, SQL does not fix the order of the combined rows. SQLite also rejects a UNION whose
     * SELECTs return different numbers of columns, so all three tables must share one column
     * count.
     */
    String elementary = "SELECT * FROM ele UNION SELECT * FROM eleTwo UNION SELECT * FROM eleThree";
    /**
     * Lists jbk1 through jbk36, the same 36 tables that getBk1J to getBk36J read one at a time.
     * Each table must have the same number of columns as jbk1 or SQLite rejects the query. The
     * result's column names come from the first SELECT, jbk1, and getAllJnr looks columns up by
     * those names.
     */
    String junior = "SELECT * FROM jbk1 UNION SELECT * FROM jbk2 UNION SELECT * FROM jbk3 UNION SELECT * FROM jbk4 UNION SELECT * FROM jbk5 UNION SELECT * FROM jbk6 UNION SELECT * FROM jbk7 UNION SELECT * FROM jbk8 UNION SELECT * FROM jbk9 UNION SELECT * FROM jbk10 UNION SELECT * FROM jbk11 UNION SELECT * FROM jbk12 UNION SELECT * FROM jbk13 UNION SELECT * FROM jbk14 UNION SELECT * FROM jbk15 UNION SELECT * FROM jbk16 UNION SELECT * FROM jbk17 UNION SELECT * FROM jbk18 UNION SELECT * FROM jbk19 UNION SELECT * FROM jbk20 UNION SELECT * FROM jbk21 UNION SELECT * FROM jbk22 UNION SELECT * FROM jbk23 UNION SELECT * FROM jbk24 UNION SELECT * FROM jbk25 UNION SELECT * FROM jbk26 UNION SELECT * FROM jbk27 UNION SELECT * FROM jbk28 UNION SELECT * FROM jbk29 UNION SELECT * FROM jbk30 UNION SELECT * FROM jbk31 UNION SELECT * FROM jbk32 UNION SELECT * FROM jbk33 UNION SELECT * FROM jbk34 UNION SELECT * FROM jbk35 UNION SELECT * FROM jbk36";
    /**
     * Lists the same 36 tables that getBk1 to getBk36 read. Some names are spelled out (bkone to
     * bksix, bkeight, bknine) and the rest are numeric (bk7, bk10 and up), so any renamed table
     * has to be changed here and in its single-table getter alike. UNION drops rows that repeat
     * exactly across tables.
     */
    String senior = "SELECT * FROM bkone UNION SELECT * FROM bktwo UNION SELECT * FROM bkthree UNION SELECT * FROM bkfour UNION SELECT * FROM bkfive UNION SELECT * FROM bksix UNION SELECT * FROM bk7 UNION SELECT * FROM bkeight UNION SELECT * FROM bknine UNION SELECT * FROM bk10 UNION SELECT * FROM bk11 UNION SELECT * FROM bk12 UNION SELECT * FROM bk13 UNION SELECT * FROM bk14 UNION SELECT * FROM bk15 UNION SELECT * FROM bk16 UNION SELECT * FROM bk17 UNION SELECT * FROM bk18 UNION SELECT * FROM bk19 UNION SELECT * FROM bk20 UNION SELECT * FROM bk21 UNION SELECT * FROM bk22 UNION SELECT * FROM bk23 UNION SELECT * FROM bk24 UNION SELECT * FROM bk25 UNION SELECT * FROM bk26 UNION SELECT * FROM bk27 UNION SELECT * FROM bk28 UNION SELECT * FROM bk29 UNION SELECT * FROM bk30 UNION SELECT * FROM bk31 UNION SELECT * FROM bk32 UNION SELECT * FROM bk33 UNION SELECT * FROM bk34 UNION SELECT * FROM bk35 UNION SELECT * FROM bk36";


    // Cursors
    private Cursor eleCursor;
    /**
     * Instance field, not a local, so it is shared by every caller of the singleton. getAllJnr
     * reassigns and closes it on each call.
     */
    private Cursor jnrCursor;
    /**
     * Same pattern as jnrCursor, used only by getAllSnr.
     */
    private Cursor snrCursor;

    /**
     * Column names shared by all three row types. Every table read here must have each column that
     * its model's getter asks for.
     */
    static final String TOPIC = "topic";
    static final String MEM_VERSE = "memverse";
    /**
     * Read only for junior and senior rows, never for elementary rows.
     */
    static final String TEXT_READ = "textread";
    /**
     * Read only for senior rows, so only the bk tables need this column.
     */
    static final String CROSS_REF = "crossref";
    static final String NOTES = "notes";
    /**
     * Read with getString everywhere, so a numeric value in this column arrives as its text form.
     */
    static final String COUNT = "count";
    /**
     * Row id column read with getInt by all three families, not only elementary, despite the ELE
     * prefix.
     */
    static final String ELE_ID = "_id";
    /**
     * Main reading-text column, also used by the junior and senior getters.
     */
    static final String ELE_TEXT = "rtext";
    /**
     * Read only by the elementary getters. The junior and senior tables are never asked for it.
     */
    static final String ELE_IMG = "img";


    /**
     * Private, so instances come only from getInstance. The helper is built here, but no database
     * is opened until open() is called.
     */
    private DataAdapter(Context context) {
        mContext = context;
        mDbHelper = new DataBaseHelper(mContext);
    }

    /**
     * synchronized, so two threads calling this together cannot each see null and build separate
     * adapters. Later calls ignore their context argument and return the existing instance.
     */
    public static synchronized DataAdapter getInstance(Context context) {
        if (sInstance == null) {
            // The application context is used because the singleton outlives any one Activity, and
            // keeping an Activity context here would hold that Activity for as long as the
            // instance lives.
            sInstance = new DataAdapter(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns this so it can be chained with open(). Success leaves mDb untouched, so it still has
     * to be followed by open() before any getter.
     */
    public DataAdapter createDatabase() throws SQLException {
        try {
            // What this does to the file on disk lives in DataBaseHelper. Only its IOException is
            // handled here.
            mDbHelper.createDataBase();
        } catch (IOException e) {
            Log.e(TAG, e.toString() + "  UnableToCreateDatabase");
            // The IOException is turned into an Error, not an exception. A caller's catch
            // (Exception e) will not catch it, so a failed creation ends the thread unless
            // something catches Error or Throwable.
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    /**
     * Must succeed before any getter or close() runs, because this is the only place mDb is
     * assigned. Returns this for chaining, for example getInstance(ctx).createDatabase().open().
     */
    public DataAdapter open() throws SQLException {
        try {
            // The helper's own open, then its close, then getReadableDatabase. mDb is taken from
            // the last call, so the handle the getters use is the one getReadableDatabase returns,
            // not the one openDataBase worked with.
            mDbHelper.openDataBase();
            mDbHelper.close();
            mDb = mDbHelper.getReadableDatabase();
        } catch (SQLException e) {
            Log.e(TAG, "open >>" + e.toString());
            // The failure is logged and then rethrown unchanged, so callers still get the same
            // SQLException and mDb keeps its previous value, null on a first open.
            throw e;
        }
        return this;
    }

    /**
     * Closes the shared handle for every user of the singleton, because all of them read through
     * the same mDb. Getters called after this use the closed handle. Calling this before open()
     * throws NullPointerException since mDb is null.
     */
    public void close() {
        mDb.close();
    }

    //-----------
    //   Gets
    //-----------

    public ArrayList<Elementary> getAllEle() {
        // Gathers the rows of ele, eleTwo and eleThree through the elementary UNION query. For
        // example, if ele has 3 rows and eleTwo has 2, one of them identical to a row in ele, and
        // eleThree is empty, this returns 4 elements while getEle1 and getEleTwo together return
        // 5.
        ArrayList<Elementary> lessons = new ArrayList<>();
        // The cursor goes into the shared eleCursor field, so an overlapping call to getAllEle on
        // another thread would replace it.
        eleCursor = mDb.rawQuery(elementary, null);
        // With zero rows the loop is skipped and an empty list is returned. The getCount() check
        // is not what stops the loop, because moveToNext already returns false on an empty cursor.
        if (eleCursor != null && eleCursor.getCount() > 0) {
            // A fresh cursor sits before its first row, so the first moveToNext lands on row 0.
            // With 2 rows it returns true twice and false on the third call, which ends the loop.
            while (eleCursor.moveToNext()) {
                // getColumnIndex returns -1 when the result has no column of that name, so every
                // elementary table must carry _id, img, topic, rtext, memverse, notes and count.
                // The argument order has to match Elementary's constructor.
                lessons.add(new Elementary(
                        eleCursor.getInt(eleCursor.getColumnIndex(ELE_ID)),
                        eleCursor.getString(eleCursor.getColumnIndex(ELE_IMG)),
                        eleCursor.getString(eleCursor.getColumnIndex(TOPIC)),
                        eleCursor.getString(eleCursor.getColumnIndex(ELE_TEXT)),
                        eleCursor.getString(eleCursor.getColumnIndex(MEM_VERSE)),
                        eleCursor.getString(eleCursor.getColumnIndex(NOTES)),
                        eleCursor.getString(eleCursor.getColumnIndex(COUNT))));
            }
        }
        // Closing here frees the cursor's window before returning, because only the built list
        // leaves this method.
        eleCursor.close();
        return lessons;
    }

    /**
     * Combines all 36 junior tables through the junior UNION, and returns one JnrModel per
     * distinct row. If one table is missing or has a different column count, rawQuery fails for
     * the whole call rather than skipping that table.
     */
    public ArrayList<JnrModel> getAllJnr() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        jnrCursor = mDb.rawQuery(junior, null);
        if (jnrCursor != null && jnrCursor.getCount() > 0) {
            while (jnrCursor.moveToNext()) {
                // Junior rows pass memverse before textread. Senior rows pass them the other way
                // round, so the two constructors are not interchangeable and each call must follow
                // its own constructor's order.
                lessons.add(new JnrModel(
                        jnrCursor.getInt(jnrCursor.getColumnIndex(ELE_ID)),
                        jnrCursor.getString(jnrCursor.getColumnIndex(TOPIC)),
                        jnrCursor.getString(jnrCursor.getColumnIndex(ELE_TEXT)),
                        jnrCursor.getString(jnrCursor.getColumnIndex(MEM_VERSE)),
                        jnrCursor.getString(jnrCursor.getColumnIndex(TEXT_READ)),
                        jnrCursor.getString(jnrCursor.getColumnIndex(NOTES)),
                        jnrCursor.getString(jnrCursor.getColumnIndex(COUNT))));
            }
        }
        // Closed after the loop, so the list holds plain values and no reference to the cursor.
        jnrCursor.close();
        return lessons;
    }


    /**
     * Same flow as getAllJnr over the 36 senior tables, reading two more columns, textread and
     * crossref, than the elementary rows carry. Rows repeated exactly across tables come back
     * once.
     */
    public ArrayList<SnrModel> getAllSnr() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        snrCursor = mDb.rawQuery(senior, null);
        if (snrCursor != null && snrCursor.getCount() > 0) {
            while (snrCursor.moveToNext()) {
                // Eight values, in the order id, topic, rtext, textread, memverse, crossref,
                // notes, count. Swapping textread and memverse here would compile, since both are
                // Strings, but it would put each value in the wrong field.
                lessons.add(new SnrModel(snrCursor.getInt(snrCursor.getColumnIndex(ELE_ID)),
                        snrCursor.getString(snrCursor.getColumnIndex(TOPIC)),
                        snrCursor.getString(snrCursor.getColumnIndex(ELE_TEXT)),
                        snrCursor.getString(snrCursor.getColumnIndex(TEXT_READ)),
                        snrCursor.getString(snrCursor.getColumnIndex(MEM_VERSE)),
                        snrCursor.getString(snrCursor.getColumnIndex(CROSS_REF)),
                        snrCursor.getString(snrCursor.getColumnIndex(NOTES)),
                        snrCursor.getString(snrCursor.getColumnIndex(COUNT))));
            }
        }
        snrCursor.close();
        return lessons;
    }


    // ELEMENTARY TABLES
    public ArrayList<Elementary> getEle1() {
        // Reads only the ele table. Unlike getAllEle, no rows are dropped as duplicates, so the
        // list size equals the table's row count.
        ArrayList<Elementary> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM ele", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Same column set and argument order as getAllEle, so a change to Elementary's
                // constructor means editing all four elementary getters.
                lessons.add(new Elementary(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(ELE_IMG)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        // The cursor is closed only when it is non-null, so this method keeps working even if
        // rawQuery were ever to return null.
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only eleTwo. Its rows appear again within getAllEle unless they exactly duplicate a
     * row already there.
     */
    public ArrayList<Elementary> getEleTwo() {
        ArrayList<Elementary> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM eleTwo", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new Elementary(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(ELE_IMG)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only eleThree, the last of the three tables combined by the elementary UNION.
     */
    public ArrayList<Elementary> getEle3() {
        ArrayList<Elementary> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM eleThree", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new Elementary(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(ELE_IMG)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }


    // SENIOR TABLES
    public ArrayList<SnrModel> getBk1() {
        // Reads only the senior table bkone. Each SnrModel gets the eight columns in the fixed
        // senior order.
        ArrayList<SnrModel> lessons = new ArrayList<>();
        // The double quotes make bkone an SQL identifier. For a plain name like this it reads the
        // same table as the unquoted name in the senior UNION.
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bkone\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Every senior table must carry _id, topic, rtext, textread, memverse, crossref,
                // notes and count. A missing column makes getColumnIndex return -1 for that
                // lookup.
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bktwo. Identical body to getBk1 apart from the table name, so a change to
     * SnrModel's constructor has to be applied to all 36 senior getters and to getAllSnr.
     */
    public ArrayList<SnrModel> getBk2() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bktwo\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bkthree. An empty table yields an empty list, not null, so callers can iterate
     * without a null check.
     */
    public ArrayList<SnrModel> getBk3() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bkthree\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bkfour, one of the tables whose number is spelled out in its name.
     */
    public ArrayList<SnrModel> getBk4() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bkfour\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bkfive. Rows come back in whatever order SQLite returns them, because the query
     * has no ORDER BY.
     */
    public ArrayList<SnrModel> getBk5() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bkfive\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bksix, the last of the spelled-out names before the numeric name bk7.
     */
    public ArrayList<SnrModel> getBk6() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bksix\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads bk7, which uses a digit while bksix and bkeight use words. The name here must match
     * the table exactly, and the senior UNION lists it the same way.
     */
    public ArrayList<SnrModel> getBk7() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk7\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bkeight, spelled out like its neighbours except bk7.
     */
    public ArrayList<SnrModel> getBk8() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bkeight\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bknine, the last spelled-out senior table name. From bk10 on, the names are
     * numeric.
     */
    public ArrayList<SnrModel> getBk9() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bknine\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bk10, the first of the numeric senior table names that run through bk36.
     */
    public ArrayList<SnrModel> getBk10() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk10\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bk11. Each call runs a new query, so nothing is cached between calls.
     */
    public ArrayList<SnrModel> getBk11() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk11\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bk12. The list size equals the table's row count, with no duplicate removal as in
     * getAllSnr.
     */
    public ArrayList<SnrModel> getBk12() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk12\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bk13. This is the last senior getter that guards the close with a null check.
     */
    public ArrayList<SnrModel> getBk13() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk13\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return lessons;
    }

    /**
     * Reads only bk14. From here on the cursor is closed without a null check, so these getters
     * rely on rawQuery returning a cursor.
     */
    public ArrayList<SnrModel> getBk14() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk14\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk15. Same eight-column senior mapping as getBk1.
     */
    public ArrayList<SnrModel> getBk15() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk15\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk16. An empty table still reaches the close below and returns an empty list.
     */
    public ArrayList<SnrModel> getBk16() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk16\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk17, with the senior argument order: textread before memverse.
     */
    public ArrayList<SnrModel> getBk17() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk17\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk18. If rawQuery throws, for example on a missing table, the exception reaches
     * the caller and no list is returned.
     */
    public ArrayList<SnrModel> getBk18() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk18\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk19, one table of the 36 that getAllSnr combines.
     */
    public ArrayList<SnrModel> getBk19() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk19\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk20. The count column is read as a String, like every other text column here.
     */
    public ArrayList<SnrModel> getBk20() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk20\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk21, using the shared mDb, so open() must have run.
     */
    public ArrayList<SnrModel> getBk21() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk21\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk22. The cursor is a local here, unlike the shared field getAllSnr uses, so
     * overlapping calls do not replace each other's cursor.
     */
    public ArrayList<SnrModel> getBk22() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk22\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk23. Its table must have the full senior column set, crossref included.
     */
    public ArrayList<SnrModel> getBk23() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk23\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk24. Rows keep the order the query returns, with no sorting applied.
     */
    public ArrayList<SnrModel> getBk24() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk24\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk25. Same body as the other numeric senior getters except for the quoted table
     * name.
     */
    public ArrayList<SnrModel> getBk25() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk25\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk26. _id is read with getInt, and the other seven columns are read as Strings.
     */
    public ArrayList<SnrModel> getBk26() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk26\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk27. An empty table returns an empty list.
     */
    public ArrayList<SnrModel> getBk27() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk27\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk28. It shares the single mDb, so it fails after close() until open() runs
     * again.
     */
    public ArrayList<SnrModel> getBk28() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk28\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk29, with the same eight-value SnrModel construction as the rest of the senior
     * family.
     */
    public ArrayList<SnrModel> getBk29() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk29\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk30. The table name is the only line that differs from getBk29.
     */
    public ArrayList<SnrModel> getBk30() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk30\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk31. No duplicate rows are removed, unlike the UNION in getAllSnr.
     */
    public ArrayList<SnrModel> getBk31() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk31\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk32. Each row becomes one SnrModel in query order.
     */
    public ArrayList<SnrModel> getBk32() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk32\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk33. A missing table makes rawQuery throw before the list is built.
     */
    public ArrayList<SnrModel> getBk33() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk33\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk34, one of the last three senior tables.
     */
    public ArrayList<SnrModel> getBk34() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk34\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk35. Same column lookups by name as every senior getter.
     */
    public ArrayList<SnrModel> getBk35() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk35\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only bk36, the last senior table and the last one listed in the senior UNION string.
     */
    public ArrayList<SnrModel> getBk36() {
        ArrayList<SnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"bk36\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new SnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(CROSS_REF)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    // JUNIOR
    public ArrayList<JnrModel> getBk1J() {
        // Reads only jbk1. Each JnrModel gets seven values in the junior order: id, topic, rtext,
        // memverse, textread, notes, count.
        ArrayList<JnrModel> lessons = new ArrayList<>();
        // The quoted name jbk1 is the same table the junior UNION lists first, and that first
        // SELECT supplies the column names of the combined result.
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk1\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Junior tables need textread but not crossref or img. The lookup for a missing
                // column would return -1.
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        // Closed without a null check, as in every junior getter, so these rely on rawQuery
        // returning a cursor.
        cursor.close();
        return lessons;
    }


    /**
     * Reads only jbk2. Same body as getBk1J apart from the table name, so a change to JnrModel's
     * constructor means editing all 36 junior getters and getAllJnr.
     */
    public ArrayList<JnrModel> getBk2J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk2\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }


    /**
     * Reads only jbk3. An empty table returns an empty list, not null.
     */
    public ArrayList<JnrModel> getBk3J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk3\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }


    /**
     * Reads only jbk4. Unlike the senior names, the junior table names are numeric from jbk1
     * through jbk36.
     */
    public ArrayList<JnrModel> getBk4J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk4\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk5. No ORDER BY, so the row order is whatever SQLite returns.
     */
    public ArrayList<JnrModel> getBk5J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk5\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk6. Rows that repeat exactly in another junior table appear here but only once
     * in getAllJnr.
     */
    public ArrayList<JnrModel> getBk6J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk6\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk7, with memverse passed before textread as in the other junior getters.
     */
    public ArrayList<JnrModel> getBk7J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk7\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk8, through the shared mDb handle that open() assigns.
     */
    public ArrayList<JnrModel> getBk8J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk8\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk9. Each call runs the query again, and no results are cached.
     */
    public ArrayList<JnrModel> getBk9J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk9\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk10. The list size equals the table's row count.
     */
    public ArrayList<JnrModel> getBk10J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk10\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk11. _id comes through getInt, and the six other columns through getString.
     */
    public ArrayList<JnrModel> getBk11J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk11\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk12. A missing table makes rawQuery throw to the caller.
     */
    public ArrayList<JnrModel> getBk12J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk12\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk13. Same junior column mapping as getBk1J.
     */
    public ArrayList<JnrModel> getBk13J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk13\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk14. The cursor is local, so concurrent calls do not share it the way
     * getAllJnr's jnrCursor field is shared.
     */
    public ArrayList<JnrModel> getBk14J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk14\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk15, one of the 36 tables the junior UNION combines.
     */
    public ArrayList<JnrModel> getBk15J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk15\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk16. An empty table still reaches the close and returns an empty list.
     */
    public ArrayList<JnrModel> getBk16J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk16\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk17. The count value is kept as text.
     */
    public ArrayList<JnrModel> getBk17J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk17\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk18. It fails after close() because mDb is then closed.
     */
    public ArrayList<JnrModel> getBk18J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk18\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk19. Only the quoted table name differs from its neighbours.
     */
    public ArrayList<JnrModel> getBk19J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk19\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk20. Rows keep query order.
     */
    public ArrayList<JnrModel> getBk20J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk20\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk21. Every junior table needs the seven columns read here.
     */
    public ArrayList<JnrModel> getBk21J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk21\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk22, with the same seven-value JnrModel construction.
     */
    public ArrayList<JnrModel> getBk22J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk22\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk23. No duplicate removal, unlike getAllJnr.
     */
    public ArrayList<JnrModel> getBk23J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk23\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk24. An empty table returns an empty list.
     */
    public ArrayList<JnrModel> getBk24J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk24\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk25. A missing column would make getColumnIndex return -1 for that lookup.
     */
    public ArrayList<JnrModel> getBk25J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk25\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk26, through the one mDb all getters share.
     */
    public ArrayList<JnrModel> getBk26J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk26\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk27. Each row becomes one JnrModel.
     */
    public ArrayList<JnrModel> getBk27J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk27\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk28. The query text is the only line that differs from getBk27J.
     */
    public ArrayList<JnrModel> getBk28J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk28\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk29. Row order is not fixed without ORDER BY.
     */
    public ArrayList<JnrModel> getBk29J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk29\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk30. rawQuery errors reach the caller unhandled.
     */
    public ArrayList<JnrModel> getBk30J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk30\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk31. Same seven junior columns, in the same order.
     */
    public ArrayList<JnrModel> getBk31J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk31\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk32. The list size matches the table's row count.
     */
    public ArrayList<JnrModel> getBk32J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk32\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk33, one of the last four junior tables.
     */
    public ArrayList<JnrModel> getBk33J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk33\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk34. An empty result gives an empty list.
     */
    public ArrayList<JnrModel> getBk34J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk34\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk35, with the junior argument order: memverse before textread.
     */
    public ArrayList<JnrModel> getBk35J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk35\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        cursor.close();
        return lessons;
    }

    /**
     * Reads only jbk36, the last junior table and the last one in the junior UNION string.
     */
    public ArrayList<JnrModel> getBk36J() {
        ArrayList<JnrModel> lessons = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM \"jbk36\"", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                lessons.add(new JnrModel(cursor.getInt(cursor.getColumnIndex(ELE_ID)),
                        cursor.getString(cursor.getColumnIndex(TOPIC)),
                        cursor.getString(cursor.getColumnIndex(ELE_TEXT)),
                        cursor.getString(cursor.getColumnIndex(MEM_VERSE)),
                        cursor.getString(cursor.getColumnIndex(TEXT_READ)),
                        cursor.getString(cursor.getColumnIndex(NOTES)),
                        cursor.getString(cursor.getColumnIndex(COUNT))));
            }
        }
        // Closed before returning, so the returned list holds only the values copied out of each
        // row.
        cursor.close();
        return lessons;
    }

}
