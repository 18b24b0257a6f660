package app.projects;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

/**
 * The app's folders on storage and its debug switches. Everything lives under one root folder on
 * the shared storage: the project files, the access folder with the server's projects and the
 * file cache, and a data folder for the app's own files.
 */
public final class DebugFlags {
    public static final String ROOT_NAME = "IxdaFen";
    /** The runtime permissions the app asks for before it opens a project. */
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Debug builds show extra detail (error traces, meshes, the GPS recorder). */
    public static boolean debug = false;
    /** The storage tree the user granted (API 30 and above), and where it starts. */
    public static Uri baseUri;
    public static Uri persistedUri;
    /** The cached location of the cloud token file. */
    public static File tokenFile;

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isDebugMode() {
        return debug;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isDetailed() {
        return debug;
    }

    public static boolean showMesh() {
        return debug;
    }

    public static boolean recordingEnabled() {
        return debug;
    }

    public static boolean forceUpdateCheck() {
        return debug;
    }

    /**
     * The app's root folder on the shared storage: the folder the user granted (a tree of a
     * volume, e.g. primary:Survey is Survey on the shared storage, 1234-ABCD:Sites is Sites on
     * that memory card), else the IxdaFen folder.
     */
    public static File getRootDir() {
        if (persistedUri != null) {
            String tree = DocumentsContract.getTreeDocumentId(persistedUri);
            String volume = tree.substring(0, tree.indexOf(':'));
            File root = volume.equals("primary") ? Environment.getExternalStorageDirectory() : new File(Environment.getStorageDirectory(), volume);
            return new File(root, tree.substring(tree.indexOf(':') + 1));
        }
        return new File(Environment.getExternalStorageDirectory(), ROOT_NAME);
    }

    public static File rootFolder() {
        return getRootDir();
    }

    public static File getBaseFile() {
        return getRootDir();
    }

    public static File getBaseDirectory() {
        return getRootDir();
    }

    public static File getBaseDirectory(android.content.Context context) {
        return getRootDir();
    }

    public static File getDefaultDirectory() {
        return getRootDir();
    }

    /** Project files opened from the device (not from the server). */
    public static File getProjectsDirectory(android.content.Context context) {
        return new File(getRootDir(), "Projects");
    }

    public static File projectFolder() {
        return getProjectsDirectory(null);
    }

    /** The server's projects, one folder each by project name, with the file cache. */
    public static File getAccessDirectory() {
        return new File(getRootDir(), "Access");
    }

    public static File getStorageDir() {
        return getAccessDirectory();
    }

    /** Where the access folder stood before it moved under the root folder. */
    public static File getLegacyAccessDirectory() {
        return new File(Environment.getExternalStorageDirectory(), "Access");
    }

    /** The app's own files (serial, tokens, deferred jobs, projection tables). */
    public static File getDataDir() {
        File dir = new File(getRootDir(), ".data");
        ensureDirectory(dir);
        return dir;
    }

    public static File getDataDirectory() {
        return getDataDir();
    }

    public static File getDirectory() {
        return getDataDir();
    }

    public static File getCacheDir() {
        return new File(getDataDir(), "cache");
    }

    /** The saved cloud user and token (a properties file). */
    public static File getCredentialsFile() {
        return new File(getCacheDir(), "user.token");
    }

    public static File credentialStore() {
        return getCredentialsFile();
    }

    public static File logDir() {
        return getDataDir();
    }

    /**
     * The file filter a file list is opened with: the extension in "*param*extension" (project
     * files, .adf, when none is given).
     */
    public static ExtensionFilter fromBundle(Bundle bundle) {
        String extension = bundle == null ? null : bundle.getString("*param*extension");
        ExtensionFilter filter = new ExtensionFilter();
        filter.extensions = new String[]{"." + (extension == null ? "adf" : extension)};
        return filter;
    }

    /**
     * Offers a file to other apps (the system share sheet), as a content URI of the given
     * authority when there is one.
     */
    public static void shareFile(android.content.Context context, File file, String authority, String subject, String type) {
        Uri uri = authority != null ? Uri.parse("content://" + authority + "/" + file.getName()) : Uri.fromFile(file);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(intent, subject));
    }

    /** The announcements shown in this run. */
    public static final java.util.Set<Integer> shownAnnouncements = new java.util.HashSet<>();

    public static void recordShown(int announcementId) {
        shownAnnouncements.add(announcementId);
    }

    /**
     * A file to save an output in: prefix.extension in the folder's subfolder, or prefix-2,
     * prefix-3... when that name is taken.
     */
    public static File getOutputFile(android.content.Context context, File folder, String subfolder, String prefix, String extension) {
        File dir = new File(folder, subfolder);
        File file = new File(dir, prefix + "." + extension);
        for (int n = 2; file.exists(); n++) {
            file = new File(dir, prefix + "-" + n + "." + extension);
        }
        return file;
    }

    /** Makes the folder and its parents; tells if it exists afterwards. */
    public static boolean ensureDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean prepareDirectory(File dir) {
        return ensureDirectory(dir);
    }

    /** Deletes what a folder holds, folders included, but not the folder itself. */
    public static void deleteRecursively(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            }
            file.delete();
        }
    }
}
