/*
 * Runs remote file-storage operations through the wrapped StorageClient and keeps local FolderNode
 * and FileNode objects in step with the results. Each operation checks the connection, fills a
 * typed request builder, setting a presence bit beside every field, nests it in a ConfigMessage2
 * tagged with a FileOperation and its own bit, and sends it under the FILE module. Replies are
 * either single messages or runs of frames read until a frame's continuation flag is false, as in
 * downloads and tree fetches. Uploads register the file first, then send 64 KiB chunks as plain or
 * numbered stream frames, with the MD5 digest attached only to the last chunk, and report progress
 * to an optional TaskMonitor.
 */
package app.storage;

import app.tasks.TaskMonitor;

import app.cache.update.DeferredJob;
import app.cache.update.DeferredUploader;

import app.messages.OptionalIntMessage2Builder;
import app.messages.Announcement;
import app.messages.ConfigMessage2Builder;
import app.messages.ConfigMessage2;
import app.messages.AnnouncementBuilder;
import app.messages.ValueMessage2Builder;
import app.messages.NameMessageBuilder;
import app.messages.FileOperation;
import app.messages.FlagListMessage;
import app.messages.HistoryEntry;
import app.messages.LabelCountBuilder;
import app.messages.LicenseInfo;
import app.messages.MaterialId;
import app.messages.TwoFieldMessageBuilder;
import app.messages.MessageType;
import app.messages.ModuleType;
import app.messages.NameMessage;
import app.messages.OptionalIntMessage2;
import app.messages.Profile;
import app.messages.ProfileSnapshot;
import app.messages.VehicleBuilder;
import app.messages.MaterialIdBuilder;
import app.messages.ToggleOptionsBuilder;
import app.messages.ToggleOptions;
import app.messages.TwoFieldMessage;
import app.messages.Utils;
import app.messages.ValueMessage2;
import app.messages.Vehicle;

import K3.Y1_2;
import K3.j_2;

import com.dratalia.net.storage.errors.StorageException;
import com.google.android.gms.internal.measurement.AppHelpers;

import app.files.FileHandle;
import app.files.FileNode;
import app.files.FolderHandle;
import app.files.FolderNode;
import app.files.StorageNode;
import app.geo.EpsgTable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Must be built with a StorageClient, because every operation casts the wrapped object to
 * StorageClient.
 */
public final class FileTreeClient extends BaseSession {

    /** Sent with each upload request. */
    public boolean compressed;

    /**
     * @param client storage connection
     */
    public FileTreeClient(StorageClient client) {
        super(client);
    }

    /**
     * A null task turns progress reporting into a no-op. The percentage is truncated to int,
     * stored in the job's progress and persisted before the second notification, so listeners
     * see the saved value.
     */
    public static void reportProgress(TaskMonitor task, long bytes, long total) {
        if (task != null) {
            // The job computes the percentage; the first notification gets this untruncated double
            // and the second gets the stored int.
            double percentage = ((DeferredJob) task.job).percentOf(bytes, total);
            DeferredUploader updater = (DeferredUploader) task.uploader;
            updater.notifyProgress((DeferredJob) task.job, percentage);
            ((DeferredJob) task.job).progress = (int) percentage;
            ((DeferredUploader) task.uploader).jobStore.update2((DeferredJob) task.job);
            updater.notifyProgress((DeferredJob) task.job, ((DeferredJob) task.job).progress);
        }
    }

    /**
     * Creates MD5 hasher
     *
     * @return MD5 digest
     * @throws StorageException if MD5 digest is unsupported
     */
    public static MessageDigest createMd5Digest() throws StorageException {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Error code 1 marks the missing algorithm; the cause is kept so callers can inspect
            // it.
            throw new StorageException(1, "Failed to get MD5 digest", e);
        }
    }

    /**
     * When isFullTree is false it returns at once; otherwise it visits every descendant folder
     * depth-first and passes true down, reading only the folders lists.
     */
    public static void markSubtree(FolderNode folder, boolean isFullTree) {
        if (isFullTree) {
            for (Object item : folder.folders) {
                markSubtree((FolderNode) item, true);
            }
        }
    }

    /**
     * Adds a folder. Sets its parent and adds it to the parent's folder list.
     *
     * @param parent      folder parent
     * @param folderName  folder name
     * @return created folder
     * @throws StorageException if the request fails or the response is not a folder
     */
    public final FolderNode addFolder(FolderHandle parent, String folderName) throws StorageException {
        FolderNode storageObject = (FolderNode) parent;
        StorageClient storageClient = (StorageClient) this.wrapped;
        // Every operation starts with this connection check, before any request is built.
        storageClient.requireConnected();

        TwoFieldMessageBuilder addFolderRequest = TwoFieldMessage.DEFAULT_INSTANCE.c();
        int parentId = storageObject.id;
        // Bit 1 marks the parent id as present and bit 2 the name; a field assigned without its
        // bit may be left out of the built message.
        addFolderRequest.bitField |= 1;
        addFolderRequest.count = parentId;
        addFolderRequest.K();
        addFolderRequest.bitField |= 2;
        addFolderRequest.label = folderName;
        addFolderRequest.K();
        ConfigMessage2Builder rb = ConfigMessage2.DEFAULT_INSTANCE.c();
        rb.setRequestType(FileOperation.ADD_FOLDER);
        rb.options = addFolderRequest.build();
        rb.K();
        // Bit 4 marks the options field on the outer message; each operation pairs its own field
        // with its own bit, such as 0x2000 for summary or 0x200 for border.
        rb.bitField |= 4;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(rb);
        ProfileSnapshot mr = storageClient.sendAndAwait(MessageType.FILE);

        Profile root = mr.getRules();
        StorageClient.requireBody(root);
        // A reply without a header has no node to return, so it fails with 1012.
        if (!root.hasHeader()) {
            throw new StorageException(1012);
        }

        StorageNode storageEntry = AppHelpers.toStorageNode(root.getHeader());
        // The header may convert to a file node; anything that is not a folder fails with 1013.
        if (!(storageEntry instanceof FolderNode)) {
            throw new StorageException(1013);
        }

        FolderNode childFolder = (FolderNode) storageEntry;
        // Links the new node into the caller's local tree, so the parent shows the child without a
        // refetch.
        childFolder.parent = storageObject;
        storageObject.folders.add(childFolder);

        return childFolder;
    }

    /**
     * Sets the file's access flag and stores the access value returned by the server.
     *
     * @param file storage file
     * @throws StorageException if writing to storage was unsuccessful
     */
    public final void setFileAccess(FileHandle file) throws StorageException {
        StorageNode storageObject = (StorageNode) file;
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        ToggleOptionsBuilder rb = ToggleOptions.DEFAULT_INSTANCE.c();
        int pathId = storageObject.id;
        rb.bitField |= 1;
        rb.limit = pathId;
        rb.K();
        rb.bitField |= 2;
        // Always sends true; this method only turns the flag on.
        rb.enabled = true;
        rb.K();
        ConfigMessage2Builder rb2 = ConfigMessage2.DEFAULT_INSTANCE.c();
        rb2.setRequestType(FileOperation.SET_ACCESS);
        rb2.summary = rb.build();
        rb2.K();
        rb2.bitField |= 0x2000;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(rb2);
        Profile root = storageClient.sendAndAwait(MessageType.FILE).getRules();
        StorageClient.requireBody(root);
        // The server's label is the new access value; without one the call fails with 1012 and the
        // node is left unchanged.
        if (!root.hasLabel()) {
            throw new StorageException(1012);
        }
        storageObject.access = root.getLabel();
    }

    /**
     * Deletes the file and removes it from its parent folder's file list.
     *
     * @param file storage file
     * @throws StorageException if deletion was unsuccessful
     */
    public final void deleteFile(FileHandle file) throws StorageException {
        FileNode fileObject = (FileNode) file;
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        OptionalIntMessage2Builder rb = OptionalIntMessage2.DEFAULT_INSTANCE.c();
        int pathId = fileObject.id;
        rb.bitField0_ |= 1;
        rb.value_ = pathId;
        rb.K();
        ConfigMessage2Builder rb2 = ConfigMessage2.DEFAULT_INSTANCE.c();
        rb2.setRequestType(FileOperation.DEL_FILE);
        rb2.border = rb.build();
        rb2.K();
        rb2.bitField |= 0x200;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(rb2);
        // Only an ACK is awaited and no body is read; the local list is updated only after this
        // call returns.
        storageClient.sendAndAwait(MessageType.ACK);

        FolderNode parent = fileObject.parent;
        // A node with no parent, such as a detached or root entry, has no list to update.
        if (parent != null) {
            parent.files.remove(fileObject);
        }
    }

    /**
     * Downloads the file's contents, verifying the MD5 digest when the server sends one.
     *
     * @param file         storage file
     * @param outputFile   where to save the file
     * @throws StorageException if writing the file fails or the digest does not match
     */
    public final void downloadFile(FileHandle file, File outputFile) throws StorageException {
        FileNode fileObject = (FileNode) file;
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        ConfigMessage2Builder rb = ConfigMessage2.DEFAULT_INSTANCE.c();
        rb.setRequestType(FileOperation.GET_FILE);
        MaterialIdBuilder rb3 = MaterialId.DEFAULT_INSTANCE.c();
        int fileId = fileObject.id;
        rb3.bitField |= 1;
        rb3.value = fileId;
        rb3.K();
        rb.palette = rb3.build();
        rb.K();
        rb.bitField |= 0x10;
        StorageClient storageClient2 = (StorageClient) this.wrapped;
        storageClient2.beginRequest(ModuleType.FILE).setHeaderMap(rb);
        ((StorageClient) this.wrapped).sendPending();

        MessageDigest digest = null;
        byte[] expectedDigest = null;

        Profile root = storageClient.awaitResponse(MessageType.FILE).getRules();
        StorageClient.requireBody(root);
        OutputStream os = null;
        try {
            // The server's key is the expected MD5; without it no digest is created and the
            // download is not verified.
            if (root.hasKey()) {
                j_2 hash = root.key_;
                int hashSize = hash.size();
                // A zero-size key skips both allocation and copying.
                expectedDigest = hashSize == 0 ? Y1_2.c : new byte[hashSize];
                if (expectedDigest.length != 0) {
                    System.arraycopy(hash.p(), 0, expectedDigest, 0, hashSize);
                }
                digest = createMd5Digest();
            }

            os = new BufferedOutputStream(new FileOutputStream(outputFile));
            try {
                NameMessage item;
                boolean moreFrames = true;
                // Each frame's details carry one chunk; enabled true means more frames follow, so
                // frames flagged true, true, false give three writes.
                while (moreFrames) {
                    Profile contentRoot = storageClient.awaitResponse(MessageType.FILE).getRules();
                    StorageClient.requireBody(contentRoot);
                    item = contentRoot.getDetails();
                    StorageClient.requireBody(item);

                    j_2 item3 = item.value;
                    int itemSize = item3.size();
                    byte[] contentData = itemSize == 0 ? Y1_2.c : new byte[itemSize];
                    if (contentData.length != 0) {
                        System.arraycopy(item3.p(), 0, contentData, 0, itemSize);
                    }
                    os.write(contentData);
                    if (digest != null) {
                        digest.update(contentData);
                    }
                    int size = contentData.length;

                    moreFrames = item.hasEnabled() && item.enabled;
                }
            } finally {
                // Closes the output even when awaiting a frame throws, so the file handle is
                // released on every path.
                os.close();
            }
        } catch (IOException e) {
            // Failures opening, writing or closing the local file all map to error 1020 with the
            // file's path.
            throw new StorageException(1020, Utils.joinPair("Failed to write file ", outputFile.getAbsolutePath()));
        }

        if (digest != null) {
            byte[] receivedDigest = digest.digest();
            // The digest is compared only after every frame has been written and the stream
            // closed.
            if (!Arrays.equals(expectedDigest, receivedDigest)) {
                throw new StorageException(30, "CRC check failed");
            }
        }
        // Gives the local copy the server's last-modified time.
        outputFile.setLastModified(file.getLastModified().getTimeInMillis());
    }

    /**
     * Fetches the storage tree.
     *
     * @param folderId    id of the folder to fetch
     * @param recursive   are subfolders included
     * @param storageTree fetched data
     * @throws StorageException if fetch failed
     */
    public final void fetchTree(int folderId, boolean recursive, EpsgTable storageTree)
            throws StorageException {
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        int id = folderId;
        ValueMessage2Builder rb2 = ValueMessage2.DEFAULT_INSTANCE.c();
        rb2.bitField0_ |= 1;
        rb2.count = id;
        rb2.K();
        rb2.bitField0_ |= 2;
        rb2.enabled = recursive;
        rb2.K();
        ConfigMessage2Builder rb = ConfigMessage2.DEFAULT_INSTANCE.c();
        rb.setRequestType(FileOperation.GET_TREE);
        rb.header = rb2.build();
        rb.K();
        rb.bitField |= 2;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(rb);
        // Sends without waiting, because the tree comes back as a run of frames read in the loop
        // below.
        storageClient.sendPending();

        FolderNode root = (FolderNode) storageTree.first;
        // Clearing the known root's lists makes a refetch replace its children instead of
        // appending duplicates.
        if (root != null) {
            root.files.clear();
            root.folders.clear();
        }

        boolean moreFrames = true;
        FlagListMessage item;
        while (moreFrames) {
            Profile response = storageClient.awaitResponse(MessageType.FILE).getRules();
            StorageClient.requireBody(response);
            item = response.getFooter();
            StorageClient.requireBody(item);
            List<HistoryEntry> storageEntries = (List<HistoryEntry>) item.items;
            Iterator<HistoryEntry> iterator = storageEntries.iterator();
            while (iterator.hasNext()) {
                StorageNode storageObject = AppHelpers.toStorageNode(iterator.next());
                // The map is keyed by folder id; an entry's parent is looked up before the entry
                // is classified, so a parent must arrive before its children to be attached.
                HashMap storageMap = (HashMap) storageTree.second;
                FolderNode folderObject = (FolderNode) storageMap.get(storageObject.parentId);
                if (storageObject instanceof FolderNode) {
                    FolderNode folderNode = (FolderNode) storageObject;
                    // With no root given, the first folder entry received becomes the root.
                    if (((FolderNode) storageTree.first) == null) {
                        storageTree.first = folderNode;
                    }

                    Integer numId = folderNode.id;
                    // An existing map entry is kept, so a seeded folder object is not replaced by
                    // a second copy sent by the server.
                    if (!storageMap.containsKey(numId)) {
                        storageMap.put(numId, folderNode);
                    }
                    // A folder whose parent is not in the map is still stored by id, so its later
                    // children can attach to it.
                    if (folderObject != null) {
                        folderNode.parent = folderObject;
                        folderObject.folders.add(folderNode);
                    }
                } else if (storageObject instanceof FileNode && folderObject != null) {
                    FileNode fileNode = (FileNode) storageObject;
                    fileNode.parent = folderObject;
                    folderObject.files.add(fileNode);
                }
            }
            // The footer's value flag says whether another frame follows; absent or false ends the
            // loop.
            moreFrames = item.hasValue() && item.value;
        }
        FolderNode rootObject = (FolderNode) storageTree.first;
        markSubtree(rootObject, recursive);
    }

    /**
     * Synchronize folder.
     *
     * @param folder    folder
     * @param recursive fetch recursively
     * @throws StorageException if request failed
     */
    public final void fetchSubtree(FolderHandle folder, boolean recursive) throws StorageException {
        FolderNode folderObject = (FolderNode) folder;
        EpsgTable storageTree = new EpsgTable(3);
        // Seeding root and map with the caller's folder makes fetchTree clear that folder's lists
        // and attach returned entries to this same object.
        storageTree.first = folderObject;

        ((HashMap) storageTree.second).put(folderObject.id, folderObject);
        fetchTree(folderObject.id, recursive, storageTree);
    }

    /**
     * Fetch the root folder
     *
     * @param recursive should fetch contents recursively
     * @return root folder
     * @throws StorageException if failed to fetch
     */
    public final FolderNode fetchRootFolder(boolean recursive) throws StorageException {
        EpsgTable storageTree = new EpsgTable(3);
        // Id 0 requests the root.
        fetchTree(0, recursive, storageTree);
        FolderNode root = (FolderNode) storageTree.first;
        // Whatever folder fetchTree took as root is given the fixed root identity: empty name, id
        // 0, idString "0" and no parent.
        root.name = "";
        root.id = 0;
        root.idString = Integer.toString(0);
        root.parent = null;

        return root;
    }

    /**
     * Finds file with given signature
     *
     * @param validationSignature signature field
     * @return file if found, null otherwise
     * @throws StorageException received unexpected message
     */
    public final FileNode getStoredFile(String validationSignature) throws StorageException {
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        LabelCountBuilder rb2 = LicenseInfo.DEFAULT_INSTANCE.c();
        String str = validationSignature;
        rb2.bitField0 |= 1;
        // The signature goes in the name field under bit 1; the outer status field uses bit
        // 0x8000.
        rb2.name = str;
        rb2.K();
        ConfigMessage2Builder rb = ConfigMessage2.DEFAULT_INSTANCE.c();
        rb.setRequestType(FileOperation.GET_STORED_FILE);
        rb.status = rb2.build();
        rb.K();
        rb.bitField |= 0x8000;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(rb);

        ProfileSnapshot reader = storageClient.sendAndAwait(MessageType.FILE);

        Profile response = reader.getRules();
        StorageClient.requireBody(response);
        FlagListMessage storageList = response.getFooter();
        StorageClient.requireBody(storageList);
        List<HistoryEntry> entries = (List<HistoryEntry>) storageList.items;
        // Exactly one entry is a match; zero or several entries give null.
        return entries.size() == 1
                ? (FileNode) AppHelpers.toStorageNode(entries.get(0))
                : null;
    }

    /**
     * Finds stored folder with given id
     *
     * @param id storage id
     * @return folder if found, null otherwise
     * @throws StorageException received unexpected message
     */
    public final FolderNode getStoredFolder(int id) throws StorageException {
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        LabelCountBuilder rb2 = LicenseInfo.DEFAULT_INSTANCE.c();
        // Sends an empty name plus the id under bit 2; the status field and bit 0x8000 are shared
        // with getStoredFile, and only the operation type tells the two requests apart.
        String str = "";
        rb2.bitField0 |= 1;
        rb2.name = str;
        rb2.K();
        int i = id;
        rb2.bitField0 |= 2;
        rb2.count = i;
        rb2.K();
        ConfigMessage2Builder rb = ConfigMessage2.DEFAULT_INSTANCE.c();
        rb.setRequestType(FileOperation.GET_STORED_FOLDER);
        rb.status = rb2.build();
        rb.K();
        rb.bitField |= 0x8000;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(rb);

        ProfileSnapshot reader = storageClient.sendAndAwait(MessageType.FILE);

        Profile response = reader.getRules();
        StorageClient.requireBody(response);
        FlagListMessage storageList = response.getFooter();
        StorageClient.requireBody(storageList);
        List<HistoryEntry> entries = (List<HistoryEntry>) storageList.items;
        // Same rule as getStoredFile: null unless the list holds exactly one entry.
        return entries.size() == 1
                ? (FolderNode) AppHelpers.toStorageNode(entries.get(0))
                : null;
    }

    public final ProfileSnapshot sendFileChunk(String fileSignature, byte[] content, int sizeOfContent, boolean moreChunks, MessageDigest digestInstance) throws StorageException {
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        NameMessageBuilder rb = NameMessage.DEFAULT_INSTANCE.c();
        // A null signature throws NullPointerException here, before any message is built.
        fileSignature.getClass();
        rb.bitField |= 1;
        rb.name_ = fileSignature;
        rb.K();
        // Only the first sizeOfContent bytes are sent, so uploadFile can reuse one 64 KiB buffer
        // for every chunk.
        j_2 chunkData = j_2.e(content, 0, sizeOfContent);
        rb.bitField |= 2;
        rb.value_ = chunkData;
        rb.K();
        rb.bitField |= 4;
        rb.enabled_ = moreChunks;
        rb.K();
        if (digestInstance != null) {
            // digest() finishes and resets the digest, so the caller passes it only with the final
            // chunk.
            byte[] digestBytes = digestInstance.digest();
            j_2 digestData = j_2.e(digestBytes, 0, digestBytes.length);
            rb.bitField |= 8;
            rb.extra_ = digestData;
            rb.K();
        }

        ConfigMessage2Builder defaultRb1 = ConfigMessage2.DEFAULT_INSTANCE.c();
        defaultRb1.setRequestType(FileOperation.FILE_DATA);
        defaultRb1.filters = rb.build();
        defaultRb1.K();
        defaultRb1.bitField |= 0x20;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(defaultRb1);
        // Intermediate chunks wait for an ACK; the final chunk waits for the FILE reply that
        // carries the stored file's header.
        return (moreChunks ? storageClient.sendAndAwait(MessageType.ACK) : storageClient.sendAndAwait(MessageType.FILE));
    }

    /**
     * Uploads a file into the folder. An entry with the same id already in
     * the folder's file list is replaced by the uploaded one.
     *
     * @param folder   destination
     * @param name     file name
     * @param file     file object
     * @param task     progress task, may be null
     * @return saved file
     * @throws StorageException if writing to storage was unsuccessful
     */
    public final FileNode uploadFile(FolderHandle folder, String name, File file, TaskMonitor task)
            throws StorageException {
        // Checked before any network call: a 129-character name fails with 1021.
        if (name.length() > 128) {
            throw new StorageException(1021, "Filename is too long, max length is 128");
        }
        FolderNode storageObject = (FolderNode) folder;
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        VehicleBuilder rb2 = Vehicle.DEFAULT_INSTANCE.c();
        int id = storageObject.id;
        rb2.bitField |= 1;
        rb2.code = id;
        rb2.K();
        rb2.bitField |= 2;
        rb2.label = name;
        rb2.K();
        long length = file.length();
        rb2.bitField |= 4;
        // The file length is sent in the timestamp field, and the last-modified time in the
        // duration field under bit 0x10.
        rb2.timestamp = length;
        rb2.K();
        long timestamp = file.lastModified();
        rb2.bitField |= 0x10;
        rb2.duration = timestamp;
        rb2.K();
        // The compressed flag goes into the enabled field under bit 0x20.
        boolean isTypeIsDirectory = compressed;
        rb2.bitField |= 0x20;
        rb2.enabled = isTypeIsDirectory;
        rb2.K();
        ConfigMessage2Builder rb = ConfigMessage2.DEFAULT_INSTANCE.c();
        rb.setRequestType(FileOperation.ADD_FILE);
        rb.shadow = rb2.build();
        rb.K();
        rb.bitField |= 0x100;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(rb);

        Profile response = storageClient.sendAndAwait(MessageType.FILE).getRules();
        StorageClient.requireBody(response);
        // The returned name is the signature that tags every chunk; a reply without it falls
        // through to error 1012 below.
        if (response.hasName()) {
            boolean isBounded = response.hasEnabled();
            // An absent enabled flag selects the plain-chunk path.
            boolean useStream = isBounded ? response.enabled_ : false;
            long fileTotalSize = file.length();

            // Reports 0 before any data is read.
            reportProgress(task, 0, fileTotalSize);

            String fileSignature = response.getName();
            ProfileSnapshot responseSnapshot = null;
            FileNode resultFile;
            InputStream is = null;
            try {
                try {
                    is = new BufferedInputStream(new FileInputStream(file));
                    if (useStream) {
                        byte[] byteBuffer = new byte[65536];
                        // Rounds up: 150000 bytes gives 2 full chunks plus a remainder of 18928,
                        // so 3 chunks; 131072 bytes gives exactly 2.
                        int chunkCount = (int) (fileTotalSize / 65536L);
                        if (fileTotalSize - (65536L * chunkCount) > 0) {
                            chunkCount++;
                        }
                        MessageDigest digestInstance = createMd5Digest();
                        if (fileTotalSize > 0L) {
                            long bytesRead = 0L, chunkIndex = 0L;
                            // A read of zero or fewer bytes ends the loop early.
                            while (bytesRead < fileTotalSize) {
                                int readSize = is.read(byteBuffer);
                                if (readSize <= 0) {
                                    break;
                                }
                                bytesRead += readSize;
                                chunkIndex++;
                                digestInstance.update(byteBuffer, 0, readSize);
                                // the digest goes only with the last chunk
                                responseSnapshot = sendFileChunkStream(fileSignature, byteBuffer, readSize, (int) chunkIndex, chunkCount, chunkIndex == chunkCount ? digestInstance : null);
                                reportProgress(task, bytesRead, fileTotalSize);
                                // Yields between chunks so other threads can run during a long
                                // upload.
                                Thread.yield();
                            }
                        } else {
                            // An empty file still sends one frame, numbered 0 of 0; the equal
                            // numbers make it the final frame, which carries the digest of no
                            // data.
                            responseSnapshot = sendFileChunkStream(fileSignature, byteBuffer, 0, 0, chunkCount, digestInstance);
                        }
                    } else {
                        byte[] byteBuffer = new byte[65536];
                        MessageDigest digestInstance = createMd5Digest();

                        if (fileTotalSize > 0) {
                            long bytesRead = 0;
                            while (bytesRead < fileTotalSize) {
                                int readed = is.read(byteBuffer);
                                bytesRead += readed;
                                // The last chunk is the one that brings bytesRead to the file
                                // size: 100000 bytes read as 65536 and then 34464 bytes send true
                                // and then false.
                                boolean moreChunks = bytesRead < fileTotalSize;

                                digestInstance.update(byteBuffer, 0, readed);
                                responseSnapshot = sendFileChunk(fileSignature, byteBuffer, readed, moreChunks, moreChunks ? null : digestInstance);
                                reportProgress(task, bytesRead, fileTotalSize);
                                Thread.yield();
                            }
                        } else {
                            // An empty file sends one empty final chunk with its digest.
                            responseSnapshot = sendFileChunk(fileSignature, byteBuffer, 0, false, digestInstance);
                        }
                    }
                    // The reply to the final chunk holds the stored file's header.
                    Profile root = responseSnapshot.getRules();
                    StorageClient.requireBody(root);
                    if (!root.hasHeader()) {
                        throw new StorageException(1012);
                    }
                    resultFile = (FileNode) AppHelpers.toStorageNode(root.getHeader());
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            } catch (IOException ioEx) {
                // Read failures map to error 1020 with the source path; the input stream has
                // already been closed in the finally block.
                throw new StorageException(1020, Utils.joinPair("Failed to read file ", file.getAbsolutePath()));
            }

            // replace an entry with the same id in the folder's file list
            String resultId = resultFile.idString;
            FileHandle existing = null;
            // Matches by id string, so a re-upload replaces the old entry instead of adding a
            // second one with the same id.
            for (Object item : storageObject.files) {
                FileHandle candidate = (FileHandle) item;
                if (candidate.getId().equals(resultId)) {
                    existing = candidate;
                    break;
                }
            }
            if (existing != null) {
                storageObject.files.remove((FileNode) existing);
            }
            resultFile.parent = storageObject;
            storageObject.files.add(resultFile);
            return resultFile;
        }
        throw new StorageException(1012);
    }

    /**
     * Sends one chunk of a streamed upload.
     */
    public final ProfileSnapshot sendFileChunkStream(String fileSignature, byte[] content, int sizeOfContent, int chunkNumber, int chunkCount, MessageDigest digest) throws StorageException {
        StorageClient storageClient = (StorageClient) this.wrapped;
        storageClient.requireConnected();

        AnnouncementBuilder rb = Announcement.defaultInstance.c();
        // Rejects a null signature before the message is built.
        fileSignature.getClass();
        rb.bitField |= 1;
        rb.name = fileSignature;
        rb.K();
        j_2 chunkData = j_2.e(content, 0, sizeOfContent);
        rb.bitField |= 2;
        rb.code = chunkData;
        rb.K();
        rb.bitField |= 4;
        // The count field carries this chunk's number and the index field the total number of
        // chunks.
        rb.count = chunkNumber;
        rb.K();
        rb.bitField |= 8;
        rb.index = chunkCount;
        rb.K();
        if (digest != null) {
            // Finishes and resets the digest, so it is sent only once, with the last chunk.
            byte[] digestBytes = digest.digest();
            j_2 digestData = j_2.e(digestBytes, 0, digestBytes.length);
            rb.bitField |= 0x10;
            rb.remarks = digestData;
            rb.K();
        }

        ConfigMessage2Builder defaultRb = ConfigMessage2.DEFAULT_INSTANCE.c();
        defaultRb.setRequestType(FileOperation.FILE_DATA_STREAM);
        defaultRb.metadata = rb.build();
        defaultRb.K();
        defaultRb.bitField |= 0x10000;
        storageClient.beginRequest(ModuleType.FILE).setHeaderMap(defaultRb);

        int bytesAvailable;
        try {
            // Checks whether the server has already written data before sending this chunk.
            bytesAvailable = storageClient.socket.getInputStream().available();
        } catch (IOException unknownEx) {
            throw new StorageException(1000, "Failed to check for status");
        }

        if (bytesAvailable > 0) {
            // Pending server data is read and returned at once instead of taking either send path
            // below.
            return storageClient.readResponse();
        }

        // With 3 chunks, chunks 1 and 2 are sent without waiting and return null; only chunk 3
        // waits for the FILE reply.
        if (chunkNumber != chunkCount) {
            storageClient.sendPending();
            return (ProfileSnapshot) null;
        }
        return storageClient.sendAndAwait(MessageType.FILE);
    }
}
