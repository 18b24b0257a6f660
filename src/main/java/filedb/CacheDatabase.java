/*
 * Maps three SQLite tables onto app objects: projects rows become Project, file rows become
 * CachedFile and last_used rows become AuthToken, while readEntryRow turns a four-column row into
 * a CostCode. The column arrays fix the positions the row readers index. File rows point at
 * projects by projecthandle or, when that is not positive, by project name, so readFileRow calls
 * back into the project lookups and uses defaultProject for the empty name. Writes use conflict
 * mode 5, SQLiteDatabase.CONFLICT_REPLACE. Some methods lock on this instance and others do not.
 */
package filedb;

import app.model2.Item;
import app.dratalia.ops.AuthToken;
import app.projects.CachedFile;
import costcode.CostCode;
import app.model.Project;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheDatabase {
    /**
     * Column order readEntryRow expects: handle, codelist, code and description at indexes 0 to 3.
     */
    public static final String[] PROJECT_COLUMNS = {"handle", "codelist", "code", "description"};
    /**
     * Order readFileRow indexes: id 0, name 1, project 2, subfolder 3, lastmodified 4, path 5,
     * extattr 6, projecthandle 7.
     */
    public static final String[] FILE_COLUMNS = {"id", "name", "project", "subfolder", "lastmodified", "path", "extattr", "projecthandle"};
    public static final String[] LAST_USED_COLUMNS = {"name", "id", "type"};
    /**
     * Order readProjectRow indexes: handle 0, custid 1, globid 2, name 3, description 4, timezone
     * 5, codelist 6, folderhandle 7.
     */
    public static final String[] PROJECT_QUERY_COLUMNS = {"handle", "custid", "globid", "name", "description", "timezone", "codelist", "folderhandle"};
    public final SQLiteDatabase database;
    /** The project of the files lying loose in the projects folder (ProjectManager's defaultProject). */
    public Project defaultProject;

    public CacheDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Builds a CostCode from the current row; the cursor must already sit on a row and follow
     * PROJECT_COLUMNS order.
     */
    public static CostCode readEntryRow(Cursor cursor) {
        CostCode entry = new CostCode();
        entry.handle = 0;
        entry.codeList = 0;
        entry.code = "";
        entry.description = "";
        entry.handle = cursor.getInt(0);
        entry.codeList = cursor.getInt(1);
        entry.code = cursor.getString(2);
        entry.description = cursor.getString(3);
        return entry;
    }

    /**
     * Reads one row in PROJECT_QUERY_COLUMNS order into a new Project; the globid column at index
     * 2 is not read.
     */
    public static Project readProjectRow(Cursor cursor) {
        int handle = cursor.getInt(0);
        int custId = cursor.getInt(1);
        String name = cursor.getString(3);
        String description = cursor.getString(4);
        String timeZone = cursor.getString(5);
        int codeList = cursor.getInt(6);
        int folderHandle = cursor.getInt(7);
        Project project = new Project();
        project.name = name;
        project.description = description;
        project.handle = handle;
        project.timeZone = timeZone;
        project.codeList = codeList;
        project.custId = custId;
        project.folderHandle = folderHandle;
        return project;
    }

    /**
     * Returns the last row with handle i that passes the filter below, or null when none does.
     * Example: rows for handle 7 with custid 3 and 5, global id 0, and i2 = 5: the custid 3 row
     * fails, since there are two rows and its customer is not 0, and the custid 5 row is returned.
     */
    public Project getProjectByHandle(int i, int i2) {
        Project project = null;
        Cursor cursor = null;
        try {
            cursor = database.query("projects", PROJECT_QUERY_COLUMNS, "handle = ?", new String[]{String.valueOf(i)}, null, null, null);
            while (cursor.moveToNext()) {
                Project row = readProjectRow(cursor);
                // A row is accepted when its customer matches, it has a positive global id, it is
                // the only row, or its customer is 0; a later accepted row replaces an earlier
                // one.
                if (row.custId == i2 || row.getGlobalId() > 0 || cursor.getCount() == 1 || row.custId == 0) {
                    project = row;
                }
            }
            return project;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same filter as getProjectByHandle but keyed on the name; num is unboxed only once a row is
     * found, and must then be non-null.
     */
    public final Project getProjectByName(String str, Integer num) {
        Project project = null;
        Cursor cursor = null;
        try {
            cursor = database.query("projects", PROJECT_QUERY_COLUMNS, "name = ?", new String[]{str}, null, null, null);
            while (cursor.moveToNext()) {
                Project row = readProjectRow(cursor);
                if (row.custId == num.intValue() || row.getGlobalId() > 0 || cursor.getCount() == 1 || row.custId == 0) {
                    project = row;
                }
            }
            return project;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns every project row without filtering; an empty table gives an empty list.
     */
    public final synchronized ArrayList getAllProjects() {
        ArrayList arrayList;
        Cursor cursor = null;
        arrayList = new ArrayList();
        try {
            cursor = database.query("projects", PROJECT_QUERY_COLUMNS, null, null, null, null, null);
            while (cursor.moveToNext()) {
                arrayList.add(readProjectRow(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Writes the project, rejecting handle 0, after clearing rows of the same customer that share
     * its handle or name. It returns the earlier row it kept, or null when none matched; that
     * object is read before any delete, so it stays usable even if its row is removed.
     */
    public synchronized Project upsertProject(Project project) {
        int handle = project.handle;
        if (handle == 0) {
            throw new IllegalArgumentException("Projects must not have ZERO for handle value");
        }
        Cursor cursor = null;
        try {
            cursor = database.query("projects", PROJECT_QUERY_COLUMNS, "(handle = ? or name = ?) and custid = ?", new String[]{String.valueOf(handle), project.name, String.valueOf(project.custId)}, null, null, null);
            Project project3 = null;
            while (cursor.moveToNext()) {
                Project row = readProjectRow(cursor);
                int rowHandle = row.handle;
                // A row with another positive handle is removed. Example: writing handle 9 named
                // Site for customer 2 deletes an existing handle 4 row named Site.
                if (rowHandle > 0 && rowHandle != project.handle) {
                    deleteProject(rowHandle, row.custId);
                    continue;
                }
                // Once the kept row has a positive handle, any further match is deleted.
                // deleteProject works by handle and customer, so deleting a duplicate of the kept
                // handle also removes the kept row, which the insert below recreates. Rows with
                // handle 0 stay, since deleteProject ignores 0.
                if (project3 != null && project3.handle > 0) {
                    deleteProject(rowHandle, row.custId);
                    continue;
                }
                project3 = row;
            }
            ContentValues contentValues = new ContentValues();
            String name = project.name;
            if (name == null) {
                name = "";
            }
            contentValues.put("name", name);
            String description = project.description;
            if (description == null) {
                description = "";
            }
            contentValues.put("description", description);
            contentValues.put("handle", Integer.valueOf(project.handle));
            contentValues.put("custid", Integer.valueOf(project.custId));
            contentValues.put("globid", Integer.valueOf(project.getGlobalId()));
            String timeZone = project.timeZone;
            contentValues.put("timezone", timeZone != null ? timeZone : "");
            contentValues.put("codelist", Integer.valueOf(project.codeList));
            contentValues.put("folderhandle", Integer.valueOf(project.folderHandle));
            // With CONFLICT_REPLACE, SQLite removes any row that clashes with a unique constraint
            // of the table before inserting this one.
            database.insertWithOnConflict("projects", null, contentValues, 5);
            return project3;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Handle 0 returns at once, so rows with handle 0 are never removed through this method.
     */
    public synchronized void deleteProject(int i, int i2) {
        if (i == 0) {
            return;
        }
        database.delete("projects", "handle = ?and custid = ?", new String[]{String.valueOf(i), String.valueOf(i2)});
    }

    /**
     * The cursor must use FILE_COLUMNS order. The project is looked up by handle when column 7 is
     * positive, otherwise by the name in column 2, with customer 0; the name "" is the default
     * project of the loose files. The project may be null.
     */
    public static CachedFile readFileRow(Cursor cursor, CacheDatabase cacheDatabase) {
        Project project;
        int i = cursor.getInt(7);
        if (i > 0) {
            project = cacheDatabase.getProjectByHandle(i, 0);
        } else {
            String string = cursor.getString(2);
            if (string == null) {
                string = "";
            }
            project = string.equals("") ? cacheDatabase.defaultProject : cacheDatabase.getProjectByName(string, 0);
        }
        // Arguments come from path, the resolved project, subfolder, id and lastmodified; column 1
        // is not read here.
        CachedFile cachedFile = new CachedFile(cursor.getString(5), project, cursor.getString(3), cursor.getString(0), cursor.getLong(4));
        cachedFile.setExtendedAttributes(cursor.getString(6));
        return cachedFile;
    }

    /**
     * Returns the first row with this id, or null. Projects are resolved through the cacheDatabase
     * argument, while the rows come from this instance's database.
     */
    public final CachedFile getFileById(String str, CacheDatabase cacheDatabase) {
        Cursor cursor = null;
        try {
            cursor = database.query("file", FILE_COLUMNS, "id = ?", new String[]{str}, null, null, null);
            if (cursor.getCount() > 0 && cursor.moveToNext()) {
                return readFileRow(cursor, cacheDatabase);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Matches the stored path exactly; insertFile stores the canonical path, or the absolute one
     * when that fails, so callers must pass the same form.
     */
    public final CachedFile getFileByPath(String str, CacheDatabase cacheDatabase) {
        Cursor cursor = null;
        try {
            cursor = database.query("file", FILE_COLUMNS, "path = ?", new String[]{str}, null, null, null);
            if (cursor.getCount() > 0 && cursor.moveToNext()) {
                return readFileRow(cursor, cacheDatabase);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Looks up by project handle and file name, the same pair deleteFile uses as its key; returns
     * the first match or null.
     */
    public final synchronized CachedFile getFileByProjectAndName(int i, String str, CacheDatabase cacheDatabase) {
        Cursor cursor = null;
        try {
            cursor = database.query("file", FILE_COLUMNS, "projecthandle = ? and name = ?", new String[]{String.valueOf(i), str}, null, null, null);
            if (cursor.getCount() > 0 && cursor.moveToNext()) {
                return readFileRow(cursor, cacheDatabase);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public final ArrayList getAllFiles(CacheDatabase cacheDatabase) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = database.query("file", FILE_COLUMNS, null, null, null, null, null);
            while (cursor.moveToNext()) {
                // The project checked below is the one readFileRow resolved, by handle or by name.
                CachedFile readFileRow = readFileRow(cursor, cacheDatabase);
                if (readFileRow.getName().equals("") || readFileRow.project == null) {
                    // Rows without a name or a known project are dropped from the cache.
                    Log.d("T0.a", "remove corrupt entry [" + readFileRow.id + "]");
                    String id = readFileRow.id;
                    // The delete takes this instance's lock, the one the synchronized methods use,
                    // while the cursor is still open.
                    synchronized (this) {
                        String[] strArr = {id};
                        database.delete("file", "id = ?", strArr);
                    }
                } else {
                    arrayList.add(readFileRow);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * A file without a project is skipped and nothing is written. Both the project name and handle
     * are stored, so readFileRow can find the project by either.
     */
    public final void insertFile(CachedFile cachedFile) {
        Project item = cachedFile.project;
        if (item == null) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", cachedFile.id);
        contentValues.put("name", cachedFile.getName());
        contentValues.put("project", item.name);
        contentValues.put("subfolder", cachedFile.folderName);
        contentValues.put("lastmodified", Long.valueOf(cachedFile.lastModifiedTime));
        contentValues.put("projecthandle", Integer.valueOf(item.handle));
        try {
            contentValues.put("path", cachedFile.getCanonicalPath());
        } catch (IOException unused) {
            contentValues.put("path", cachedFile.getAbsolutePath());
        }
        contentValues.put("extattr", cachedFile.extendedAttributes);
        database.insertWithOnConflict("file", null, contentValues, 5);
    }

    /**
     * Deletes by project handle and name; a file with no project matches rows whose projecthandle
     * is 0.
     */
    public final synchronized void deleteFile(CachedFile cachedFile) {
        SQLiteDatabase sQLiteDatabase = database;
        Project item = cachedFile.project;
        sQLiteDatabase.delete("file", "projecthandle = ? and name = ?", new String[]{String.valueOf(item != null ? item.handle : 0), cachedFile.getName()});
    }

    /**
     * Returns the first last_used row of this type as an AuthToken built from its name and id, or
     * null when there is none.
     */
    public final AuthToken getLastUsed(String str) {
        Cursor cursor = null;
        try {
            cursor = database.query("last_used", LAST_USED_COLUMNS, "type = ?", new String[]{str}, null, null, null);
            if (cursor.moveToNext()) {
                return new AuthToken(2, cursor.getString(0), cursor.getString(1));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Removes existing rows of type str3 before inserting, so this call leaves one row for that
     * type, holding name str and id str2.
     */
    public final void updateLastUsed(String str, String str2, String str3) {
        database.delete("last_used", "type = ?", new String[]{str3});
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", str);
        contentValues.put("id", str2);
        contentValues.put("type", str3);
        database.insertWithOnConflict("last_used", null, contentValues, 5);
    }
}
