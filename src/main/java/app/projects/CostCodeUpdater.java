/*
 * Receives the result of a project-list operation. On success it stores the account id as the
 * ProjectManager's sessionId and hands over the project list. It then replaces that account's rows
 * in the costcode table and finally calls onComplete on every registered UpdateListener. An error
 * result is only logged, and the storage callback is passed straight to
 * ProjectManager.onRefreshError.
 */
package app.projects;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.LicenseCallbacks;
import app.dratalia.ops.ProjectListTask;
import app.storage.StorageClient;

import costcode.CostCode;

import filedb.CacheDatabase;

import android.content.ContentValues;
import android.util.Log;

import java.util.ArrayList;
import java.util.Vector;

public final class CostCodeUpdater implements AccessClientCallback, LicenseCallbacks {
    public final ProjectManager owner;

    public CostCodeUpdater(ProjectManager projectManager) {
        owner = projectManager;
    }

    @Override
    public void onOperationResult(AccessTask accessTask, Throwable th) {
        // On failure nothing is stored and no listener is notified.
        if (th != null) {
            Log.e("S0.g", "Secret updater got an error", th);
            return;
        }
        ProjectListTask projectListTask = (ProjectListTask) accessTask;
        ProjectManager projectManager = this.owner;
        // Must come before the delete and inserts, which use sessionId as the custid of each row.
        projectManager.sessionId = projectListTask.accountId;
        projectManager.updateProjects(projectListTask.projects);
        String[] args = new String[1];
        CacheDatabase cacheDatabase = (CacheDatabase) projectManager.store.costCodeTable;
        args[0] = String.valueOf(projectManager.sessionId);
        // Removing the account's old rows first makes codes no longer returned disappear; for
        // example, if account 42 held codes A and B and the server now returns only B, only B
        // remains afterwards.
        cacheDatabase.database.delete("costcode", "custid = ?", args);
        ArrayList codeList = projectListTask.costCodes;
        CacheDatabase codeDatabase = (CacheDatabase) projectManager.store.costCodeTable;
        int custId = projectManager.sessionId;
        int size = codeList.size();
        int i = 0;
        while (i < size) {
            CostCode costCode = (CostCode) codeList.get(i);
            i++;
            ContentValues values = new ContentValues();
            // Each row holds the code's handle, code list, text and description, tagged with the
            // current account.
            values.put("handle", Integer.valueOf(costCode.handle));
            values.put("codelist", Integer.valueOf(costCode.codeList));
            values.put("custid", Integer.valueOf(custId));
            values.put("code", costCode.code);
            values.put("description", costCode.description);
            // 5: replace the row on conflict
            codeDatabase.database.insertWithOnConflict("costcode", null, values, 5);
        }
        Log.i("S0.g", "CachedProjectManager updated Projects and CostCodes");
        // Listeners run only after both the projects and the cost codes have been stored.
        for (UpdateListener listener : (Vector<UpdateListener>) projectManager.entries) {
            listener.onComplete();
        }
    }

    @Override
    public void onComplete(StorageClient client, Throwable th) {
        owner.onRefreshError(client, th);
    }
}
