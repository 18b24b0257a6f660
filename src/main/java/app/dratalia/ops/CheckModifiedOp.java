/*
 * Looks up the cloud copy of a cached local file under Projects, then the project name, then the
 * folder name. It reports whether that copy is missing or newer than the local copy. A missing
 * folder at any of the three levels throws an AccessException whose text is messageFormat filled
 * with the file name.
 */
package app.dratalia.ops;

import app.files.FileHandle;
import app.files.FolderHandle;
import app.util3.AppContext;
import app.projects.CachedFile;
import app.storage.FileTreeClient;
import app.storage.StorageClient;

import com.dratalia.access.AccessException;
import com.dratalia.net.storage.errors.StorageException;

import java.util.ArrayList;

// Check modified newer
	public final class CheckModifiedOp extends AccessTask
	{
		/**
		 * Both stay false unless execute sets one, and a run sets at most one of them.
		 */
		public boolean changed, missing;
		public final String messageFormat;

		public final CachedFile localFile;

		public CheckModifiedOp(int cmd, String message, String filename, CachedFile leg2)
		{
			super(cmd, message);

			this.localFile = leg2;
			this.messageFormat = filename;
		}

		@Override
		public final StorageClient execute(final StorageClient client) throws AccessException, StorageException
		{
			final FileTreeClient fs = client.startStream();
			
			String error = String.format(messageFormat, localFile.getName());

			// Fetch Projects Directory (subdirectory of root):
			FolderHandle s =  AppContext.findChild(fs.fetchRootFolder(true), "Projects");

			if (s == null)
				throw new AccessException(error);

			// Fetch Customer Directory:
			s = AppContext.findChild(s, localFile.project.name);

			if (s == null)
				throw new AccessException(error);

			// Fetch Project Directory:
			s = AppContext.findChild(s, localFile.folderName);

			if (s == null)
				throw new AccessException(error);

			// Search directory listing for file with matching name
			ArrayList<FileHandle> listing = s.getFiles();
			FileHandle found = null;
			// The first entry whose name matches exactly, case included, is taken.
			for (FileHandle k : listing)
				if (k.getName().equals(localFile.getName()))
				{
					found = k;
					break;
				}

			if (found == null)
			{
				missing = true;
				return client;
			}

			// Only a strictly newer remote time counts: local 1000 ms against remote 2000 ms gives
			// true, while equal times give false.
			changed = localFile.lastModifiedTime < found.getLastModified().getTimeInMillis();
			return client;
		}

	}
