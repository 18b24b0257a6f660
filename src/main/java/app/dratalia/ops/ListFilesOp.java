package app.dratalia.ops;

import app.model.Project;
import app.files.FileHandle;
import app.files.FolderHandle;
import app.util3.AppContext;
import app.projects.ExtensionFilter;
import app.storage.FileTreeClient;
import app.storage.StorageClient;

import com.dratalia.net.storage.errors.StorageException;

import java.util.ArrayList;

/**
 * Lists files in Projects/project/folderName whose names pass the filter; project, folderName and
 * filter must be set before execute.
 */
public final class ListFilesOp extends AccessTask
{
	public FileHandle[] files;
	public String folderName;
	public ExtensionFilter filter;
	
	public Project project;

	/**
	 * Create a ListFilesOp to list the saved files on a Storage Server that match the given filter.
	 * @param message user-friendly error message
	 */
	public ListFilesOp(int command, String message)
	{
		super(command, message);
	}

	@Override
	public final StorageClient execute(StorageClient client) throws StorageException
	{
		final FileTreeClient fs = client.startStream();  

		FolderHandle projects =  AppContext.resolvePath(fs, "/Projects/" +project.name +"/", false);

		// If the project or folder is missing, files keeps its previous value, which may be null.
		if (projects != null)
		{
			FolderHandle files = AppContext.findChild(projects, folderName);

			if (files != null)
			{
				// Download entire folder contents:
				fs.fetchSubtree(files, true);

				final ArrayList<FileHandle> children = files.getFiles();
				final FileHandle[] result = new FileHandle[children.size()];

				int count = 0;

				for (FileHandle k : children)
					// Check for match:
					if (filter.accept(null, k.getName()))
						result[count ++] = k;

				// Copy filtered set to array:
				this.files = new FileHandle[count];
				// The array is trimmed to the matching count; for example, 5 children with 2
				// matches gives a length of 2.
				System.arraycopy(result, 0, this.files, 0, count);
			}
		}

		return client;
	}

}
