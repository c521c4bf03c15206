/*
 * Opens, creating it on first use, a version-1 SQLite file named pistolbuilder.db whose create and
 * upgrade steps add no tables.
 */
package com.brironor.pistolbuilder;

import android.content.Context;
import android.database.sqlite.*;

public class NewDBhelper extends SQLiteOpenHelper {

	public NewDBhelper(Context context) {
		super(context, "pistolbuilder.db", null, 1);
	}

	/**
	 * Discards the returned handle; the call is there so that the database file exists on disk.
	 */
	public void open() {
		getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
