/*
 * Stores geotagged notes in a single SQLite table, historytbl, inside data.db, through a nested
 * SQLiteOpenHelper. A caller builds the adapter with a Context and must call open() before any
 * note method, because open() creates the helper and fills mDb with the writable database that
 * every query uses. The helper sits in a static field shared by all adapter instances, so the
 * static close() closes whichever helper was opened last. The create, update, delete and lookup
 * methods turn their arguments into ContentValues or WHERE clauses keyed on the _id or dbdate
 * column.
 */
package com.apps.guru.geonote;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DWDBAdapter
{
	public static final String KEY_LATITUDE = "longitude";
	public static final String KEY_BODY = "notes";
	public static final String KEY_ROWID = "_id";
	public static final String KEY_LONGITUDE = "latitude";
	public static final String KEY_LOCATION = "location";
	public static final String KEY_DATE="dbdate";

	private static final String TAG = "DWDBAdapter";

	/**
	 * Static, so every DWDBAdapter instance and the static close() see the same helper; each
	 * open() replaces it.
	 */
	private static DatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;

	
	/**
	 * Both dbdate and notes are NOT NULL, so an insert or update that passes null for either
	 * fails. Under SQLite's affinity rules the declared type String gives NUMERIC affinity, so
	 * date or coordinate text that looks like a number is stored as a number.
	 */
	private static final String DATABASE_CREATE = "create table historytbl(_id integer primary key autoincrement,dbdate String not null, latitude String, longitude String, location String, notes text not null)";
	private static final String DATABASE_NAME = "data.db";
	private static final String DATABASE_TABLE = "historytbl";
	/**
	 * Raising this number makes onUpgrade run on devices that already hold the database, and that
	 * wipes every stored note.
	 */
	private static final int DATABASE_VERSION = 3;

	private final Context mCtx;

	private static class DatabaseHelper extends SQLiteOpenHelper
	{
		public DatabaseHelper(Context context)
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			// No migration is attempted: the table is dropped and rebuilt empty, so every existing
			// note is lost on any version change.
			db.execSQL("DROP TABLE IF EXISTS historytbl");
			onCreate(db);
		}
	}

	public DWDBAdapter(Context ctx)
	{
		this.mCtx = ctx;
	}

	/**
	 * Each call builds a new helper and overwrites the static one without closing the previous
	 * helper. Returns this so construction and opening can be chained.
	 */
	public DWDBAdapter open() throws SQLException
	{
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}

	public static void close()
	{
		if (mDbHelper != null)
		{
			mDbHelper.close();
		}
	}

	/**
	 * Create a new note using the values provided. If the note is
	 * successfully created return the new rowId for that note, otherwise return
	 * a -1 to indicate failure.
	 * 
	 * @param dt
	 *            the date of the note
	 * @param notes
	 *            the body of the note
	 * @return rowId or -1 if failed
	 */
	public long createNote(String dt,String lat, String lon,String loc,String notes)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_DATE,dt);
		initialValues.put(KEY_LATITUDE, lat);
		initialValues.put(KEY_LONGITUDE, lon);
		initialValues.put(KEY_LOCATION, loc);
		initialValues.put(KEY_BODY, notes);

		// The insert result is the new _id, or -1 when SQLite rejects the row, for example when dt
		// or notes is null.
		return mDb.insert(DATABASE_TABLE, null, initialValues);
	}

	/**
	 * Delete the note with the given rowId
	 * 
	 * @param rowID
	 *            id of note to delete
	 * @return true if deleted, false otherwise
	 */
	public boolean deleteNote(long rowID)
	{
		// The id is concatenated into the clause, so rowID 5 gives "_id=5". The method returns
		// true only when at least one row was removed; a missing id gives false.
		return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowID, null) > 0;
	}

	public Cursor fetchAllNotes()
	{
		// No selection and no ORDER BY, so every note is returned in whatever order SQLite yields.
		return mDb.query(DATABASE_TABLE, new String[] {	KEY_ROWID,KEY_DATE, KEY_LATITUDE,
				KEY_LONGITUDE,KEY_LOCATION,KEY_BODY}, null, null, null, null, null);
	}

	/**
	 * Return a Cursor positioned at the note that matches the given rowId
	 * 
	 * @param rowId
	 *            id of note to retrieve
	 * @return Cursor positioned to matching note, if found
	 * @throws SQLException
	 *             if note could not be found/retrieved
	 */
	public Cursor fetchNote(long rowId) throws SQLException
	{
		// The distinct query with "_id=" plus rowId can match at most one row, because _id is the
		// primary key.
		Cursor mCursor =
			mDb.query(true, DATABASE_TABLE, new String[] {	KEY_ROWID,KEY_DATE,KEY_LATITUDE, KEY_LONGITUDE,KEY_LOCATION,KEY_BODY},KEY_ROWID + "=" + rowId, null,
                        null, null, null, null);
		if (mCursor != null)
		{
		    // Positions the cursor on its only row. When no note has that id, the cursor is empty
		    // and the move fails silently, so callers must check the count before reading columns.
		    mCursor.moveToFirst();
		}
		return mCursor;
		
	}
	
	/**
	 * Resolves a stored date string to its _id. It returns 0 when no row has that date, and the
	 * first row's id when several notes share the same date.
	 */
	public long fetchNote(String rowDt) throws SQLException
	{
		int temp=0;
		Log.i(TAG,"the date to be resolved into rowID >>"+rowDt);
		String sql = "select * from "+DATABASE_TABLE+" where "+KEY_DATE+"=?";
		
		// The date is bound as a parameter instead of being concatenated, so quotes in the date
		// text do not change the SQL.
		Cursor cur=mDb.rawQuery(sql,new String[]{rowDt.toString()});
		temp = cur.getCount();
		// For example, if two notes carry the same date with ids 3 and 7, the count is 2 and the
		// first row's id, usually 3, is returned. A count of 0 skips the block and leaves temp at
		// 0.
		if(cur != null & temp>0)
		{
			cur.moveToFirst();
			temp=cur.getInt(cur .getColumnIndexOrThrow(KEY_ROWID));
		}
		cur.close();
		Log.i(TAG,"the temp value "+temp);
		 return temp;
	}

	/**
	 * Update the note using the details provided. The note to be updated is
	 * specified using the rowId, and it is altered to use the values passed in
	 * 
	 * @param rowId
	 *            id of note to update
	 * @param dt
	 *            value to set note date to
	 * @param body
	 *            value to set note body to
	 * @return true if the note was successfully updated, false otherwise
	 */
	public boolean updateNote(long rowId, String dt,String lat, String lon,String loc,String body)
	{
		ContentValues args = new ContentValues();
		args.put(KEY_DATE, dt);
		args.put(KEY_LATITUDE, lat);
		args.put(KEY_LONGITUDE, lon);
		args.put(KEY_LOCATION, loc);
		args.put(KEY_BODY, body);
		// Overwrites all five columns of the matching row, so a caller changing only the body must
		// still pass the current date, coordinates and location.
		return mDb.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
	}
}
