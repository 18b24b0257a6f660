package app.cache.update;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * JobDatabaseHelper creates and upgrades the table that stores the deferred jobs.
 **/
public final class JobDatabaseHelper extends SQLiteOpenHelper
{
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The arg columns are not null, so a job saved with a null extra value fails to insert.
		db.execSQL(
			  "create table jobs ("
			+ "jobid integer, "
			+ "user varchar(64), "
			+ "token varchar(128), "
			+ "jobtime long integer, "
			+ "type varchar(32) not null, "
			+ "status varchar(32) not null, "
			+ "notified tiny int boolean default 0, "
			+ "src varchar(2048) not null, "
			+ "size long integer, "
			+ "arg1 varchar(256) not null, "
			+ "arg2 varchar(256) not null, "
			+ "arg3 varchar(256) not null "
			+ ");");
	}

	/**
	 * Overriding this keeps the stored jobs when the database version goes down, instead of
	 * failing.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// the existing table is kept as it is
	}

	/**
	 * Upgrading adds the user and token columns.
	 **/
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Both columns are added whatever the old version is, so an upgrade of a table that
		// already has them fails.
		db.execSQL("alter table jobs add column user varchar(64)");
		db.execSQL("alter table jobs add column token varchar(128)");
	}

	public JobDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version)
	{
		super(context, name, factory, version);
	}
}
