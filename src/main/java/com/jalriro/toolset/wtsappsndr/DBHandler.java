/*
 * Stores sent message records in a local SQLite table and reads them back as wpmsgs objects. The
 * helper creates the table on first open and drops and recreates it when the version changes. Each
 * method opens the database itself, so callers need no setup call. Rows are keyed by an
 * auto-increment id, and readers fetch one row by id, all rows, or pages of up to 100 from newest
 * to oldest, where the smallest id of one page is passed to getLoadedMsgs to get the next.
 */
package com.jalriro.toolset.wtsappsndr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalriro.toolset.wtsappsndr.models.wpmsgs;

import java.util.ArrayList;
import java.util.List;

public class DBHandler extends SQLiteOpenHelper
{
    /**
     * Raising this number makes the helper call onUpgrade on the next open, which discards every
     * stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "db_wtsappsndr";
    private static final String TBL_WPMSGS = "tbl_wpmsgs";
    /**
     * Shared SQL for Drop_Table; it names the same table that onCreate creates.
     */
    public static final String DROP_TABLE_NAME = "DROP TABLE IF EXISTS " + TBL_WPMSGS;
    private static final String COL_AUTOCODING = "autocoding";
    private static final String COL_SNDR_NAME = "sndr_name";
    private static final String COL_SNDR_DEVUID = "sndr_devuid";
    private static final String COL_RCVR_NBR = "rcvr_nbr";
    private static final String COL_RCVR_CDCODE = "rcvr_cdcode";
    private static final String COL_RCVR_CCODE = "rcvr_ccode";
    private static final String COL_WP_MSG = "wp_msg";
    private static final String COL_STAMP = "wp_msg_stamp";
    public DBHandler(Context context){
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indexes 0 to 7 that the SELECT * readers below rely
        // on, so adding or reordering columns shifts them.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "
                + TBL_WPMSGS
                + "("
                +COL_AUTOCODING + "  INTEGER PRIMARY KEY AUTOINCREMENT,"
                +COL_SNDR_NAME + " TEXT,"
                +COL_SNDR_DEVUID + "  TEXT,"
                +COL_RCVR_NBR + "  TEXT,"
                +COL_RCVR_CDCODE + "  TEXT,"
                +COL_RCVR_CCODE + "  TEXT,"
                +COL_WP_MSG + "  TEXT,"
                +COL_STAMP + " TEXT"
                +")";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No data is migrated: the old table and all its rows are dropped before the current
        // schema is created again.
        db.execSQL("DROP TABLE IF EXISTS " + TBL_WPMSGS);
        onCreate(db);
    }

    /**
     * The id column is left out so SQLite assigns the next AUTOINCREMENT value, and the row id
     * that insert returns is not used.
     */
    public void addMsg(wpmsgs msg){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_SNDR_NAME,msg.getSndr_name());
        values.put(COL_SNDR_DEVUID,msg.getSndr_devuid());
        values.put(COL_RCVR_NBR,msg.getRcvr_nbr());
        values.put(COL_RCVR_CDCODE,msg.getRcvr_cdcode());
        values.put(COL_RCVR_CCODE,msg.getRcvr_ccode());
        values.put(COL_WP_MSG,msg.getWp_msg());
        values.put(COL_STAMP,msg.getWp_msg_stamp());

        db.insert(TBL_WPMSGS,null,values);
        db.close();
    }

    /**
     * Looks up one row by id; the returned object is built from columns 1 to 7 only, so the id
     * itself is not passed into it.
     */
    public wpmsgs getMsg(int id){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TBL_WPMSGS, new String[] { COL_AUTOCODING,
                        COL_SNDR_NAME,COL_SNDR_DEVUID,COL_RCVR_NBR,COL_RCVR_CDCODE,
                        COL_RCVR_CCODE,COL_WP_MSG,COL_STAMP }, COL_AUTOCODING + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        // No row for the id gives null.
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        wpmsgs wpmsg = new wpmsgs(cursor.getString(1),cursor.getString(2),cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7));
        cursor.close();
        return wpmsg;
    }
    /**
     * Reads every row with no ORDER BY, so the list order is whatever SQLite yields; an empty
     * table gives an empty list, not null.
     */
    public List<wpmsgs> getAllMsgs() {
        List<wpmsgs> msgsList = new ArrayList<wpmsgs>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + TBL_WPMSGS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                wpmsgs wpmsg = new wpmsgs();
                // The INTEGER id is read as text and parsed back to int.
                wpmsg.setAutocoding(Integer.parseInt(cursor.getString(0)));
                wpmsg.setSndr_name(cursor.getString(1));
                wpmsg.setSndr_devuid(cursor.getString(2));
                wpmsg.setRcvr_nbr(cursor.getString(3));
                wpmsg.setRcvr_cdcode(cursor.getString(4));
                wpmsg.setRcvr_ccode(cursor.getString(5));
                wpmsg.setWp_msg(cursor.getString(6));
                wpmsg.setWp_msg_stamp(cursor.getString(7));
                // Adding message to list
                msgsList.add(wpmsg);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return msgsList;
    }
    /**
     * First page of the history: up to 100 rows with the highest ids, newest first.
     */
    public List<wpmsgs> getFirst100Msgs() {
        List<wpmsgs> msgsList = new ArrayList<wpmsgs>();
        // Newest 100 messages
        String selectQuery = "SELECT * FROM " + TBL_WPMSGS + " ORDER BY " + COL_AUTOCODING + " DESC  LIMIT 100";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                wpmsgs wpmsg = new wpmsgs();
                wpmsg.setAutocoding(Integer.parseInt(cursor.getString(0)));
                wpmsg.setSndr_name(cursor.getString(1));
                wpmsg.setSndr_devuid(cursor.getString(2));
                wpmsg.setRcvr_nbr(cursor.getString(3));
                wpmsg.setRcvr_cdcode(cursor.getString(4));
                wpmsg.setRcvr_ccode(cursor.getString(5));
                wpmsg.setWp_msg(cursor.getString(6));
                wpmsg.setWp_msg_stamp(cursor.getString(7));
                // Adding message to list
                msgsList.add(wpmsg);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return msgsList;
    }
    /**
     * Paging step that returns up to 100 rows with ids below the given one, newest first. With ids
     * 1 to 250, the first page holds 250 down to 151; passing 151 gives 150 down to 51, passing 51
     * gives 50 down to 1, and passing 1 gives an empty list.
     */
    public List<wpmsgs> getLoadedMsgs(int id) {
        List<wpmsgs> msgsList = new ArrayList<wpmsgs>();
        // Next 100 messages older than the given id
        String selectQuery = "SELECT * FROM " + TBL_WPMSGS + " WHERE " + COL_AUTOCODING + " < " + id +" ORDER BY " + COL_AUTOCODING + " DESC  LIMIT 100";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                wpmsgs wpmsg = new wpmsgs();
                wpmsg.setAutocoding(Integer.parseInt(cursor.getString(0)));
                wpmsg.setSndr_name(cursor.getString(1));
                wpmsg.setSndr_devuid(cursor.getString(2));
                wpmsg.setRcvr_nbr(cursor.getString(3));
                wpmsg.setRcvr_cdcode(cursor.getString(4));
                wpmsg.setRcvr_ccode(cursor.getString(5));
                wpmsg.setWp_msg(cursor.getString(6));
                wpmsg.setWp_msg_stamp(cursor.getString(7));
                // Adding message to list
                msgsList.add(wpmsg);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return msgsList;
    }
    // Deleting all messages
    public void deleteAll() {
        // Removes every row but keeps the table; with AUTOINCREMENT, later inserts still get ids
        // above the largest one ever used.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_WPMSGS, null, null);
        db.close();
    }

    /**
     * After this the table stays absent, because the helper runs onCreate only when the database
     * is first created or its version changes; isTableExists can detect that state.
     */
    public void Drop_Table() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(DROP_TABLE_NAME);
    }
    /**
     * Returns true when sqlite_master holds at least one entry whose tbl_name equals the argument,
     * with DISTINCT folding the table's indexes into one row. With openDb set, a closed handle is
     * fetched again, and a writable one is closed and replaced by a readable one before the query.
     */
    public boolean isTableExists(String tableName, boolean openDb) {
        SQLiteDatabase db = this.getReadableDatabase();
        if(openDb) {
            if(db == null || !db.isOpen()) {
                db = getReadableDatabase();
            }

            if(!db.isReadOnly()) {
                db.close();
                db = getReadableDatabase();
            }
        }
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[] { tableName });
        if(cursor != null) {
            if(cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }
    /**
     * Overwrites all eight columns of the row whose id equals autocoding and writes the id back
     * unchanged. The count that update returns is not checked, so the result is true even when no
     * row matched.
     */
    public boolean updateData(String autocoding, String sndr_name, String sndr_devuid, String rcvr_nbr, String rcvr_cdcode, String rcvr_ccode, String wp_msg, String wp_msg_stamp) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_AUTOCODING, autocoding);
        contentValues.put(COL_SNDR_NAME,sndr_name);
        contentValues.put(COL_SNDR_DEVUID,sndr_devuid);
        contentValues.put(COL_RCVR_NBR,rcvr_nbr);
        contentValues.put(COL_RCVR_CDCODE,rcvr_cdcode);
        contentValues.put(COL_RCVR_CCODE,rcvr_ccode);
        contentValues.put(COL_WP_MSG,wp_msg);
        contentValues.put(COL_STAMP,wp_msg_stamp);
        db.update(TBL_WPMSGS, contentValues, COL_AUTOCODING + " = ?",new String[] { autocoding });
        return true;
    }
}
