/*
 * Serves three roles, chosen by the constructor used and by kind. The File constructor opens or
 * creates cpm_sqll.db and wraps its one SQLiteDatabase in four CacheDatabase objects, for the
 * file, projects, last_used and costcode tables, then brings older schemas up to date. The Context
 * constructor sets the column list and status filters for the jobs table, which jobFromCursor,
 * update2, delete2, findByJobTime, query2 and getPending read and write through database. The
 * six-argument constructor stores providers or event-pipeline pieces in the same fields. get()
 * turns those into a TransportManager, Geodetic or LayerManager, and submit() turns them into an
 * encoded Event handed to a transport executor.
 */
package app.cache.update;

import app.backends.EventHandlerRegistry;
import filedb.CacheDatabase;
import app.dispatch.AppAttribute;
import app.core.LazyValue;
import app.di.InstanceProvider;
import app.events.EncodedPayload;
import app.events.Event;
import app.events.EventBuilder;
import app.events.EventSchema;
import app.events.Group;
import app.eventstore.SchemaRepository;
import app.execution.EventExecutor;
import app.geo.CoordinateSource;
import app.geo.ElevationProvider;
import app.geo.GeoConstants;
import app.geo.Geodetic;
import app.inject.InstanceFactory;
import app.inject.SingletonProvider;
import app.jobs.DeferredJobFactory;
import app.layers.ElevationProviders;
import app.layers.Layer;
import app.layers.LayerConstants;
import app.layers.LayerManager;
import app.model.Project;
import app.scheduling.Scheduler;
import app.scheduling.TransportManager;
import app.serialization.SerializerRepository;
import app.settings.Settings;
import app.sources.PositionSource;
import app.ntrip.mountlist.TaskRunner;
import app.time.Clock;
import app.transport.AppEvent;
import app.event.Encoding;
import app.transport.TransportCallback;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The fields are typed Object because each constructor stores different things in them; every
 * method casts them back, so a field must hold the type that method expects for the instance's
 * role.
 */
public final class DeferredJobDatabase implements app.inject.Factory, javax.inject.Provider {
	/**
	 * Selects what get() builds: 1 gives Geodetic, 2 gives LayerManager, and every other value
	 * gives TransportManager, including the 0 and 5 set by the other constructors.
	 */
	public final int kind;
	public final Object projectTable;
	public final Object lastUsedTable;
	public final Object costCodeTable;
	public Object fileTable;
	public Object database;

	/**
	 * Stores its five arguments unchanged in the shared fields; get() and submit() read them back
	 * by field, so the argument order decides which cast each one meets.
	 */
	public DeferredJobDatabase(Object eventSchemaProvider, Object transportCallbacks, Object payloadTransformers, Object messageTransformers, Object transportManager, int arg1) {
		this.kind = arg1;
		this.fileTable = eventSchemaProvider;
		this.database = transportCallbacks;
		this.projectTable = payloadTransformers;
		this.lastUsedTable = messageTransformers;
		this.costCodeTable = transportManager;
	}

	/**
	 * Any failure while opening or migrating reaches the caller unwrapped through rethrow,
	 * including a SQLiteException from the alter statements.
	 */
	public DeferredJobDatabase(File listener) {
		try {
			this.kind = 5;
			File databaseFile = new File( listener, "cpm_sqll.db");
			database = SQLiteDatabase.openDatabase( databaseFile .getAbsolutePath(), null, SQLiteDatabase.CREATE_IF_NECESSARY);
			int version = ((SQLiteDatabase) database).getVersion();
			// All four wrappers share one SQLiteDatabase, so every table check below runs on the
			// same connection.
			fileTable = new CacheDatabase((SQLiteDatabase) database);
			projectTable = new CacheDatabase((SQLiteDatabase) database);
			lastUsedTable = new CacheDatabase((SQLiteDatabase) database);
			costCodeTable = new CacheDatabase(((SQLiteDatabase) database));
			// Version 0 means a fresh file. Each table is created separately and a failure is only
			// logged, so one bad statement neither stops the others nor stops the version being
			// set to 1.
			if(version == 0) {
				{
					CacheDatabase cacheDatabase = (CacheDatabase) fileTable;
					try {
						cacheDatabase.database.execSQL("create table file (id text primary key, name text, project text, subfolder text, lastmodified long, path text, extattr text, projecthandle int )");
					} catch (SQLiteException sQLiteException) {
						Log.e("T0.a", "Error creating table", sQLiteException);
					}
					cacheDatabase = (CacheDatabase) projectTable;
					try {
						cacheDatabase.database.execSQL("create table if not exists projects (name text not null, description text default \'\', handle int default 0, custid int default 0, globid int primary key default 0, timezone text default \'\', codelist int default 0, folderhandle int default 0 )");
					} catch (SQLiteException sQLiteException) {
						Log.e("T0.a", "Error creating table", sQLiteException);
					}
					cacheDatabase = (CacheDatabase) lastUsedTable;
					try {
						cacheDatabase.database.execSQL("create table if not exists last_used (name text primary key not null, id text default \'\', type text default \'\' )");
					} catch (SQLiteException sQLiteException) {
						Log.e("T0.a", "Error creating table", sQLiteException);
					}
					cacheDatabase = (CacheDatabase) costCodeTable;
					try {
						cacheDatabase.database.execSQL("create table if not exists costcode (handle int default 0, codelist int default 0, custid text default 0, code text default \'\', description text default \'\', primary key( handle, code, custid ) )");
					} catch (SQLiteException sQLiteException) {
						Log.e("T0.a", "Error creating table", sQLiteException);
					}
				}
				((SQLiteDatabase) database).setVersion(1);
			} else if(((SQLiteDatabase) database).needUpgrade(1)) {
				((SQLiteDatabase) database).setVersion(1);
			}
			// Add any columns missing from older project tables
			SQLiteDatabase db = ((CacheDatabase) projectTable).database;
			Cursor cursor = db.rawQuery("PRAGMA table_info(projects)", null);
			int count = 0;
			int count502 = 1;
			int countGlobid = 1;
			for (; cursor.moveToNext(); count = ++count) {
				String name = cursor.getString(1);
				if (name.equals("folderhandle")) {
					count502 = 0;
				}
				if (name.equals("globid")) {
					countGlobid = 0;
				}
			}
			cursor.close();

			// A one-column table has only name, so all seven later columns are added; otherwise
			// only the two newest are added, when their flags show them absent. Example: name,
			// description, handle, custid, timezone and codelist give count 6 with both flags at
			// 1, so folderhandle and globid are added.
			if (count == 1) {
				Log.i("T0.a", "CPM upgrading table Projects");
				db.execSQL("alter table projects add column description text default \'\'  ");
				db.execSQL("alter table projects add column handle int default 0  ");
				db.execSQL("alter table projects add column custid int default 0  ");
				db.execSQL("alter table projects add column timezone text default \'\'  ");
				db.execSQL("alter table projects add column codelist int default 0");
				db.execSQL("alter table projects add column folderhandle int default 0");
				db.execSQL("alter table projects add column globid int default 0");
			} else {
				if (count502 != 0) {
					db.execSQL("alter table projects add column folderhandle int default 0");
				}
				if (countGlobid != 0) {
					db.execSQL("alter table projects add column globid int default 0");
				}
			}
			SQLiteDatabase db2 = ((CacheDatabase) fileTable).database;
			// Counts the columns of the file table to tell the seven-column layout from the
			// eight-column one.
			cursor = db2.rawQuery("PRAGMA table_info(file)", null);
			count = 0;
			while (cursor.moveToNext()) {
				count++;
			}
			cursor.close();

			// Older file tables lack the project handle column: add it and fill it in from the projects table
			if (count == 7) {
				String id;
				String name;
				String subFolder;
				long lastModified;
				String path;
				String extattr;
				int index;
				Log.i("T0.a", "CPM upgrading table File");
				// The new column defaults to 0, which the loop below treats as a handle not yet
				// filled in.
				db2.execSQL("alter table file add column projecthandle int default 0  ");
				CacheDatabase cacheDatabase2 = (CacheDatabase) fileTable;
				CacheDatabase cacheDatabase3 = (CacheDatabase) projectTable;
				ArrayList<Project> projects = cacheDatabase3.getAllProjects();
				// Projects are keyed by name because the old file rows record their project only
				// by name.
				HashMap<String, Project> hashMap = new HashMap();
				for(Project next : projects) {
					Project project3 = next;
					hashMap.put(project3.name, project3);
				}

				Cursor cursor2 = null;
				try {
					cursor2 = cacheDatabase2.database.query("file", CacheDatabase.FILE_COLUMNS, null, null, null, null, null);
					while (cursor2.moveToNext()) {
						// Column 7 is projecthandle, and column 2 is looked up as the project
						// name. Rows that already hold a handle, or that name no known project,
						// are left as they are. Example: a row naming Site A with handle 0, while
						// projects holds Site A with handle 42, is rewritten with projecthandle
						// 42.
						index = cursor2.getInt(7);
						if(index == 0) {
							String keyProjectHandle = cursor2.getString(2);
							Project project3 = hashMap.get(keyProjectHandle);
							if(project3 != null) {
								id = cursor2.getString(0);
								name = cursor2.getString(1);
								subFolder = cursor2.getString(3);
								lastModified = cursor2.getLong(4);
								path = cursor2.getString(5);
								extattr = cursor2.getString(6);
								ContentValues val = new ContentValues();
								val.put("id", id);
								val.put("name", name);
								val.put("project", project3.name);
								val.put("subfolder", subFolder);
								val.put("lastmodified", lastModified);
								val.put("projecthandle", Integer.valueOf(project3.handle));
								val.put("path", path);
								val.put("extattr", extattr);
								db2.update("file", val, "id = ?", new String[]{id});
								// Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so this
								// write replaces the row with the same id instead of failing on
								// the primary key.
								db2.insertWithOnConflict("file", null, val, 5);
							}
						}
					}
				} finally {
					// The finally block frees the cursor even if a write throws; the exception
					// still propagates to the outer catch.
					if (cursor2 != null) {
						cursor2.close();
					}
				}
			}
			CacheDatabase cacheDatabase4 = (CacheDatabase) lastUsedTable;
			// No rows from table_info means the last_used table does not exist, so it is created
			// with the same statement used for a fresh file.
			cursor = cacheDatabase4.database.rawQuery("PRAGMA table_info(last_used)", null);
			count = 0;
			while (cursor.moveToNext()) {
				count++;
			}
			cursor.close();

			if(count == 0) {
				try {
					cacheDatabase4.database.execSQL("create table if not exists last_used (name text primary key not null, id text default \'\', type text default \'\' )");
				} catch (SQLiteException sQLiteException3) {
					Log.e("T0.a", "Error creating table", sQLiteException3);
				}
			}
			CacheDatabase cacheDatabase5 = (CacheDatabase) costCodeTable;
			// Runs the same check for costcode: the table is created only when table_info returns
			// no columns.
			cursor = cacheDatabase5.database.rawQuery("PRAGMA table_info(costcode)", null);
			count = 0;
			while (cursor.moveToNext()) {
				count++;
			}
			cursor.close();

			if(count == 0) {
				try {
					cacheDatabase5.database.execSQL("create table if not exists costcode (handle int default 0, codelist int default 0, custid text default 0, code text default \'\', description text default \'\', primary key( handle, code, custid ) )");
				} catch (SQLiteException sQLiteException4) {
					Log.e("T0.a", "Error creating table", sQLiteException4);
				}
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Throws the given Throwable as it is, checked or not, without wrapping it. The
	 * RuntimeException return type only lets callers write throw rethrow(th), so the compiler sees
	 * the constructor end there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw ((T) th);
	}

	/**
	 * Sets up the jobs-table role. projectTable is the column list in the order jobFromCursor
	 * reads it, lastUsedTable holds the two statuses getPending excludes, and fileTable is a
	 * helper for deferred_operations_v4.db at schema version 2. This constructor does not assign
	 * database, which must hold the open jobs SQLiteDatabase before any job method runs.
	 */
	public DeferredJobDatabase(Context context) {
		this.kind = 0;
		this.projectTable = new String[]{"jobid", "user", "token", "jobtime", "type", "status", "notified", "src", "size", "arg1", "arg2", "arg3"};
		this.lastUsedTable = new String[]{"Sent", "Deleted"};
		this.costCodeTable = new String[]{"Sent"};
		this.fileTable = new JobDatabaseHelper(context, "deferred_operations_v4.db", null, 2);
	}

	/**
	 * Reads the row the caller has positioned the cursor on, which must come from a query using
	 * the projectTable column order. It rebuilds the job through DeferredJobFactory, then restores
	 * its size, state and running flag.
	 */
	public static DeferredJob jobFromCursor(Cursor cursor) {
		boolean deleted = false;
		int jobid = cursor.getInt(0);
		String user = cursor.getString(1);
		String token = cursor.getString(2);
		long millis = cursor.getLong(3);
		String type = cursor.getString(4);
		String status = cursor.getString(5);
		// Column 6 is notified, which update2 writes as 1 or 0 from running, so any non-zero value
		// marks the job running again.
		int deleted2 = cursor.getInt(6);
		if(deleted2 != 0) {
			deleted = true;
		}
		String src = cursor.getString(7);
		long filesize = cursor.getLong(8);
		String extra1 = cursor.getString(9);
		String extra2 = cursor.getString(10);
		String extra3 = cursor.getString(11);
		DeferredJob result2 = DeferredJobFactory.createDeferredJob(type, user, token, jobid, millis, new File(src), extra1, extra2, extra3);
		result2.onProgress(filesize);
		// The null check comes only after the job is built, so a null status throws and no job is
		// returned.
		if (status == null) {
			throw new NullPointerException("Name is null");
		}
		// Map the stored status name to its numeric state
		int s2;
		// Names map to 1 through 7 in the order Unknown, Waiting, Sending, Sent, Paused, Deleted,
		// Failed; for example, Paused becomes 5. Any other name throws IllegalArgumentException,
		// so stored names must match what DeferredJob.stateName writes.
		if (status.equals("Unknown")) {
			s2 = 1;
		} else if (status.equals("Waiting")) {
			s2 = 2;
		} else if (status.equals("Sending")) {
			s2 = 3;
		} else if (status.equals("Sent")) {
			s2 = 4;
		} else if (status.equals("Paused")) {
			s2 = 5;
		} else if (status.equals("Deleted")) {
			s2 = 6;
		} else {
			if (!status.equals("Failed")) {
				throw new IllegalArgumentException("No enum constant com.dratalia.access.deferred.JobBase.JobStatus."
						.concat(status));
			}
			s2 = 7;
		}
		result2.state = s2;
		result2.running = deleted;
		return result2;
	}

	/**
	 * Removes the job's row by jobId; other rows and the job's file are left alone.
	 */
	public final void delete2(DeferredJob deferredJob) {
		((SQLiteDatabase) this.database).delete("jobs", "jobid = ?", new String[]{String.valueOf(deferredJob.jobId)});
	}

	/**
	 * Returns jobs whose status is neither Sent nor Deleted, oldest jobtime first, using the two
	 * statuses in lastUsedTable as the query arguments.
	 */
	public final ArrayList getPending() {
		return query2("status <> ? and status <> ?", (String[]) this.lastUsedTable);
	}

	/**
	 * Returns the first job with exactly this jobtime, or null when none matches; the finally
	 * block closes the cursor on both paths.
	 */
	public final DeferredJob findByJobTime(long jobTime) {
		Cursor jobCursor = null;
		try {
			jobCursor = ((SQLiteDatabase) this.database).query("jobs", (String[]) this.projectTable, "jobtime = ?", new String[]{String.valueOf(jobTime)}, null, null, null);
			jobCursor.moveToFirst();
			if(jobCursor.isAfterLast()) {
				return null;
			}
			return jobFromCursor(jobCursor);
		}
		finally {
			if (jobCursor != null) {
				jobCursor.close();
			}
		}
	}

	/**
	 * Runs the selection on the jobs table with the standard column list, ordered by jobtime
	 * ascending, and converts every row; an empty result gives an empty list.
	 */
	public final ArrayList query2(String selection, String[] selectionArgs) {
		ArrayList jobs = new ArrayList();
		Cursor cursor = ((SQLiteDatabase) this.database).query("jobs", (String[]) this.projectTable, selection, selectionArgs, null, null, "jobtime asc");
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			jobs.add(jobFromCursor(cursor));
			cursor.moveToNext();
		}
		cursor.close();
		return jobs;
	}

	/**
	 * Reads the pipeline pieces from the fields: costCodeTable is the Group with the scheduler and
	 * clocks, fileTable the schema, database the app name, lastUsedTable the payload transformer
	 * and projectTable the encoding. A null transformer throws before anything is built.
	 */
	public void submit(AppEvent event, TransportCallback callback) {
		Group schemaProvider = (Group) this.costCodeTable;
		EventSchema schemaRepository = (EventSchema) this.fileTable;
		String appName = (String) this.database;
		AppAttribute applicationMessageTransformer = (AppAttribute) this.lastUsedTable;
		if(applicationMessageTransformer == null) {
			throw new NullPointerException("Null transformer");
		}
		Encoding payloadTransformer = (Encoding) this.projectTable;
		Scheduler transport = schemaProvider.scheduler;
		EventSchema schema = schemaRepository.withPriority(event.priority);
		EventBuilder builder = new EventBuilder();
		builder.metadata = new HashMap<>();
		// Event time and uptime are both taken from the group's two clocks at the moment of the
		// call.
		builder.eventTime = schemaProvider.eventClock.getTime();
		builder.uptime = schemaProvider.uptimeClock.getTime();
		builder.appName = appName;
		// The transformer turns the event payload into bytes, which are paired with the encoding
		// from projectTable.
		builder.encodedPayload = new EncodedPayload( payloadTransformer, (byte[]) applicationMessageTransformer.apply(event.payload));
		builder.code = null;
		Event e = builder.build();
		// The scheduler must be a TransportManager. The task, carrying the schema, callback and
		// event, runs on its executor, so submit returns without waiting for it.
		TransportManager manager = (TransportManager) transport;
		manager.executor.execute(new TaskRunner(manager, schema, callback, e, 1));
	}

	/**
	 * Rewrites every column of the job's row, matched by jobId. Status is stored as its name so
	 * jobFromCursor can map it back, and running is stored as 1 or 0 in notified. Since this only
	 * updates, a job with no existing row changes nothing.
	 */
	public final void update2(DeferredJob deferredJob) {
		ContentValues values = new ContentValues();
		values.put("jobid", deferredJob.jobId);
		values.put("user", deferredJob.userId);
		values.put("token", deferredJob.password);
		values.put("jobtime", deferredJob.jobTime);
		values.put("type", deferredJob.type);
		values.put("status", DeferredJob.stateName(deferredJob.state));
		values.put("notified", Integer.valueOf(deferredJob.running ?1 :0));
		values.put("src", deferredJob.file.getPath());
		values.put("size", Long.valueOf(deferredJob.getFileSize()));
		values.put("arg1", deferredJob.extraOne);
		values.put("arg2", deferredJob.extraTwo);
		values.put("arg3", deferredJob.extraThree);
		((SQLiteDatabase) this.database).update("jobs", values, "jobid = ?", new String[]{String.valueOf(deferredJob.jobId)});
	}

	@Override
	public Object get() {
		// Each field here must be a provider yielding the type it is cast to, and every call
		// builds a new product from the providers' current values.
		switch (this.kind) {
			default: {
				Executor jobExecutor = (Executor) ((InstanceProvider)this.fileTable).get();
				EventHandlerRegistry eventHandlers = (EventHandlerRegistry) ((InstanceProvider)this.database).get();
				SchemaRepository schemaRepository = (SchemaRepository) ((LazyValue)this.projectTable).get();
				SerializerRepository serializerRepository = (SerializerRepository) ((InstanceProvider)this.lastUsedTable).get();
				EventExecutor eventExecutor = (EventExecutor) ((InstanceProvider)this.costCodeTable).get();
				return new TransportManager( jobExecutor, eventHandlers, schemaRepository, serializerRepository, eventExecutor);
			}
			case 1: {
				// Case 1 takes the position source straight from the InstanceFactory's instance
				// field instead of calling a get method.
				PositionSource source = (PositionSource) ((InstanceFactory)this.fileTable).instance;
				Settings settings = (Settings) ((InstanceProvider) this.database).get();
				ElevationProviders elevationProviders = (ElevationProviders) ((InstanceProvider)this.projectTable).get();
				GeoConstants constants = (GeoConstants) ((SingletonProvider)this.lastUsedTable).get();
				Clock clock = (Clock) ((InstanceProvider)this.costCodeTable).get();
				return new Geodetic( source, settings, elevationProviders, constants, clock);
			}
			case 2: {
				CoordinateSource source = (CoordinateSource) ((InstanceProvider)this.fileTable).get();
				Settings settings = (Settings) ((InstanceProvider) this.database).get();
				ElevationProvider elvtnProvider = (ElevationProvider) ((InstanceProvider)this.projectTable).get();
				LayerConstants constants = (LayerConstants) ((InstanceProvider)this.lastUsedTable).get();
				Layer layers = (Layer) ((SingletonProvider)this.costCodeTable).get();
				return new LayerManager( source, settings, elvtnProvider, constants, layers);
			}
		}
	}
}
