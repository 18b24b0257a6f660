package app.dratalia.ops;

import android.content.Context;
import android.util.Log;

import app.files.FileHandle;
import app.files.FolderHandle;
import app.util3.AppContext;
import app.projects.CachedFile;
import app.projects.ProjectManager;
import app.storage.FileTreeClient;
import app.storage.StorageClient;

import com.dratalia.access.AccessException;
import com.dratalia.ixdafen.R;
import com.dratalia.net.storage.errors.StorageException;

import filedb.CacheDatabase;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.Format;

/**
 * Downloads a remote file, either from a known handle or by name lookup of a cached file under
 * Projects/project/folder.
 */
public final class DownloadOp extends AccessTask
{
	public FileHandle remoteFile;
	public final File localFile;

	public CachedFile site;
	public String siteName;

	public Context context;

	/**
	 * Create a DownloadOp to download an Access file.
	 * @param message user-friendly error message
	 * @param remotePath Storage Server file
	 */
	public DownloadOp(String message, FileHandle remotePath)
	{
		super(5, message);

		remoteFile = remotePath;
		localFile = ProjectManager.getInstanceWithoutContext().getProjectFolder(remotePath);
	}

	/**
	 * Create a DownloadOp to download the first Access file that matches the given name.
	 * @param message user-friendly error message
	 * @param siteName error message used when no matching remote file exists
	 * @param out local copy of the file
	 */
	public DownloadOp(String message, String siteName, CachedFile out)
	{
		super(101, message);

		this.site = out;
		this.localFile = out;
		this.siteName = siteName;
	}

	@Override
	public final StorageClient execute(StorageClient client) 
	throws AccessException, StorageException, IOException
	{
		final ProjectManager org = ProjectManager.getInstanceWithoutContext();
		
		FileHandle in = null;

		// Open new read-only stream over existing client:
		FileTreeClient net = client.startStream();

		if (remoteFile != null) // direct path is available
		{
			// See if an up-to-date copy of the file is in the cache
			CachedFile cf;
			// The known handle is downloaded only if the local folder is missing, the cache has no
			// entry, the cached time differs from the remote time, or the cached file is gone.
			// Otherwise execution falls through to the name lookup when site is set.
			if (!org.getProjectFolder(remoteFile).exists()
					|| (cf = ((CacheDatabase) org.store.fileTable).getFileById(remoteFile.getId(), (CacheDatabase) org.store.projectTable)) == null
					|| cf.lastModifiedTime != remoteFile.getLastModified().getTimeInMillis()
					|| !cf.exists())
			{
				// Download to new file
				net.downloadFile(remoteFile, localFile);
				
				// Match date on downloaded copy to that of remote file.
				localFile.setLastModified(remoteFile.getLastModified().getTimeInMillis());
				
				org.addProjectFile(null, remoteFile,localFile);
				
				Format d = DateFormat.getDateInstance();
				Format t = DateFormat.getTimeInstance();
				Log.d(DownloadOp.class.getName(), "DL uncached local  file " + d.format(remoteFile.getLastModified().getTimeInMillis())  + " " +  t.format(remoteFile.getLastModified().getTimeInMillis()));

				// We're done
				return client;
			}

			// The cached copy is current and there is no name lookup to fall back to
			if (site == null)
				return client;
		}

		// This throws when no site was given; context must be set
		// before this point.
		if (site == null)
			throw new AccessException(context.getString(R.string.file_not_in_cloud));

		// Each path step must exist, because a missing folder makes a later step fail.
		FolderHandle access = AppContext.findChild(AppContext.findChild(AppContext.findChild(net.fetchRootFolder(true), "Projects"), site.project.name), site.folderName);

		final String site = this.site.getName();

		for (FileHandle k : access.getFiles())
			if (k.getName().equals(site))
			{
				in = k;
				break;
			}

		// With no child whose name matches exactly, siteName is used as the error message.
		if (in == null)
			throw new AccessException(siteName);
		
		net.downloadFile(in, localFile);
		long remoteLM=in.getLastModified().getTimeInMillis();
		
		CachedFile cfn= org.addProjectFile(context, in, this.site);
		cfn.setLastModified(remoteLM);
		org.updateFile(cfn);

		Format d = DateFormat.getDateInstance();
		Format t = DateFormat.getTimeInstance();
		Log.d(DownloadOp.class.getName(), "DL cached file " + d.format(remoteLM) + " " + t.format(remoteLM) + " did setLM() true");

		return client;
	}

}
