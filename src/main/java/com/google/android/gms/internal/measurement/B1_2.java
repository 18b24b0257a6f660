package com.google.android.gms.internal.measurement;

import app.files.FileNode;
import app.files.FolderNode;
import app.files.StorageNode;
import app.messages.EntryType;
import app.messages.HistoryEntry;

/**
 * Static helpers of the app that stand under this package name: h builds the file-tree node a
 * storage server entry describes (id, kind, parent id, name, description, extra, link, modified
 * time, size).
 */
public final class B1_2 {
    private B1_2() {
    }

    /** A failed coroutine result holding the error (kotlin createFailure); app.core.ResultDispatcher resumes with it. */
    public static Object g(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static StorageNode h(HistoryEntry entry) {
        StorageNode node = entry.type == EntryType.FOLDER.value ? new FolderNode() : new FileNode();
        node.id = entry.handle;
        node.idString = Integer.toString(entry.handle);
        node.parentId = entry.time;
        node.name = entry.getKeyId();
        node.description = entry.getUserId();
        node.extra = entry.getUserHandle();
        node.link = entry.hasAddress() ? entry.getAddress() : null;
        node.modified = entry.comment;
        node.size = entry.productCode;
        return node;
    }
}
