/*
 * Reads a track's stored file from the session at /Projects/<projectId>/Tracks/<trackId> and
 * offers its link through the system share chooser. If the file is missing and the hub's upload
 * client reports ready, the task fails with code 2 and the given message. Otherwise it waits seven
 * seconds, looks once more, and fails with 301 if the file is still absent. Returns null as the
 * next session.
 */
package app.dratalia.ops;

import android.content.Intent;

import app.files.FileNode;
import app.storage.FileTreeClient;
import app.storage.StorageClient;

import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.ixdafen.IxdaFenActivity;

public final class ShareTrackOperation extends AccessTask {
    public final AccessHub manager;
    public final String projectId;
    public final String trackId;
    public final String errorMessage;
    public final String fallbackUrl;
    public final IxdaFenActivity activity;

    public ShareTrackOperation(AccessHub manager, String message, String projectId, String trackId, String errorMessage, String fallbackUrl, IxdaFenActivity activity) {
        // Type 1234 keeps this task apart from the connect results, which the hub only acts on for
        // type 1.
        super(1234, message);
        this.manager = manager;
        this.projectId = projectId;
        this.trackId = trackId;
        this.errorMessage = errorMessage;
        this.fallbackUrl = fallbackUrl;
        this.activity = activity;
    }

    @Override
    public final StorageClient execute(StorageClient session) throws StorageException, InterruptedException {
        FileTreeClient data = session.startStream();
        StringBuilder stringBuilder = new StringBuilder("/Projects/");
        stringBuilder.append(projectId);
        stringBuilder.append("/Tracks/");
        stringBuilder.append(trackId);
        String filePath = stringBuilder.toString();
        FileNode file = data.getStoredFile(filePath);
        if (file == null) {
            if (manager.getClient().isReady()) {
                throw new StorageException(2, this.errorMessage);
            }
            // The file may not be stored yet; look again once.
            Thread.sleep(7000L);
            file = data.getStoredFile(filePath);
            if (file == null) {
                throw new StorageException(301);
            }
        }
        // A null or non-https link makes setFileAccess run and sets this task's message to the
        // fallback URL. The intent then carries whatever file.link holds after that call.
        if (file.link == null || !file.link.startsWith("https")) {
            this.message = this.fallbackUrl;
            data.setFileAccess(file);
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", file.link);
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, null));
        return null;
    }
}
