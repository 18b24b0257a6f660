package com.google.android.gms.internal.measurement;

import app.files.FileNode;
import app.files.FolderNode;
import app.files.StorageNode;
import app.messages.EntryType;
import app.messages.HistoryEntry;

/**
 * Static helpers of the app that stand under this package name: toStorageNode builds the file-tree node a
 * storage server entry describes (id, kind, parent id, name, description, extra, link, modified
 * time, size).
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** A failed coroutine result holding the error (kotlin createFailure); app.core.ResultDispatcher resumes with it. */
    public static Object createFailure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    /** The colour a theme attribute names in the view's theme (material colour lookup; app.tint.TintedCheckBox). */
    public static int themeColor(android.view.View view, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName() + " requires a value for the attribute " + attr);
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** overlay drawn at overlayAlpha (times its own alpha) over background (material colour layering). */
    public static int layerColor(int background, int overlay, float overlayAlpha) {
        float a = android.graphics.Color.alpha(overlay) / 255f * overlayAlpha;
        int r = Math.round(android.graphics.Color.red(overlay) * a + android.graphics.Color.red(background) * (1 - a));
        int g = Math.round(android.graphics.Color.green(overlay) * a + android.graphics.Color.green(background) * (1 - a));
        int b = Math.round(android.graphics.Color.blue(overlay) * a + android.graphics.Color.blue(background) * (1 - a));
        int alpha = Math.round(255 * (a + android.graphics.Color.alpha(background) / 255f * (1 - a)));
        return android.graphics.Color.argb(alpha, r, g, b);
    }

    public static StorageNode toStorageNode(HistoryEntry entry) {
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
