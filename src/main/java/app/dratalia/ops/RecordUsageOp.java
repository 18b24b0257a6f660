package app.dratalia.ops;

import app.model.Project;
import app.projects.ProjectManager;
import app.storage.StorageClient;
import app.storage.StorageService;

import com.dratalia.net.storage.errors.StorageException;

// Record a usage event as a new project record
	public final class RecordUsageOp extends AccessTask
	{
		
		public String eventName;

		public Project usageEvent;
		
		public RecordUsageOp(int cmd, String message)
		{
			super(cmd, message);
		}

		@Override
		public final StorageClient execute(final StorageClient client) throws StorageException
		{
			// Create new Project Record
			StorageService svc = new StorageService(client);
			
			// The project is created with an empty second field, the current time in whole seconds
			// and four zero values.
			final Project entry = svc.addProject(eventName, "", (int)(System.currentTimeMillis()/1000), 0.0, 0.0, 0.0, 0.0);

			// Generate local copy of Access project record
			usageEvent = new Project(entry, client.session.id);

			// Pass new event to Project list to rename event
			ProjectManager.getInstanceWithoutContext().renameProject(usageEvent);

			return client;
		}

	}
