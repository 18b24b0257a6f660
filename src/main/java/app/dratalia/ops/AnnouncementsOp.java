/*
 * Fetches the announcement list for one app and language from the storage server, after first
 * loading the license list with every type-4 license removed. execute fills both public fields:
 * items comes from LicenseManager, then announcements comes from a single request whose query
 * carries the language code and app id. When the client passed in is null, the request step is
 * skipped and announcements is set to null. Callers should read the two fields only after execute
 * returns.
 */
package app.dratalia.ops;

import app.announcements.Announcement;
import app.messages.FolderQueryBuilder;
import app.messages.ChunkList;
import app.messages.CostCodeNumber;
import app.messages.FolderQuery;
import app.messages.CostCodeNumberBuilder;
import app.messages.MessageType;
import app.messages.ModuleType;
import app.messages.ProfileSnapshot;
import app.messages.ProtoItem;
import app.messages.ConfigMessage6Builder;
import app.storage.StorageClient;
import app.license.model.License;
import licensing.LicenseManager;

import com.dratalia.net.storage.errors.StorageException;

import java.util.ArrayList;

	public final class AnnouncementsOp extends AccessTask
	{
		public final int appId;
		public final String languageCode;

		/**
		 * Null until execute runs, and set to null again when execute gets no client; otherwise it
		 * holds one entry per reply chunk, possibly none.
		 */
		public ArrayList<Announcement> announcements;
		public ArrayList<License> items;

		public AnnouncementsOp(int app, String message, String languageCode)  
		{
			super(2, message);
			
			appId = app;
			this.languageCode = languageCode;
		}

		@Override
		public final StorageClient execute(final StorageClient client) throws StorageException
		{
			this.client = client;
			
			final LicenseManager lm = LicenseManager.getInstance();

			items = lm.getLicenses(client, 0);
			// remove licenses of type 4
			for (int i = items.size()-1; i >= 0; i--)
			{
				// The loop runs backwards so that removing index i leaves the indexes still to
				// visit, all below i, unchanged.
				License item =  items.get(i);
				if (item.type == 4)
					items.remove(i);
			}
			
			final StorageClient c=client;

			final ArrayList<Announcement> result;

			if (c != null)
			{
				c.requireConnected();

				final CostCodeNumberBuilder select = CostCodeNumber.DEFAULT_INSTANCE.c();

				// getClass acts as a null check: a null languageCode throws NullPointerException
				// here, before any request is built.
				languageCode.getClass();
				select.bitField |= 2;
				select.label = languageCode;
				select.K();

				select.bitField |= 1;
				select.id = appId;
				select.K();

				final FolderQueryBuilder load = FolderQuery.defaultInstance.c();

				// Set to fetch announcements from server (2 = GET_ALL_ANNOUNCEMENTS).
				load.bitField0 |= 1;
				load.requestType = 2;
				load.K();

				load.target = (CostCodeNumber) select.build();
				load.K();
				load.bitField0 |= 2;

				final ConfigMessage6Builder request = c.beginRequest(ModuleType.ANNOUNCEMENT);
				request.extras = load.build();
				request.K();
				request.bitField |= 0x200;

				// Blocks until the reply of the announcements message type arrives; a reply
				// without a filter yields an empty list, not null.
				final ProfileSnapshot message = c.sendAndAwait(MessageType.ANNOUNCEMENTS);
				result = new ArrayList<Announcement>();

				if (message.hasFilter())
				{
					final ChunkList resultList = message.getFilter();

					for (int v = 0, i = resultList.chunks.size(); v < i; v ++)
					{
						final ProtoItem proto = (ProtoItem) resultList.chunks.get(v);

						// The comment and title are read but not kept; each announcement keeps
						// only its id and its owner field, the text shown.
						if (proto.hasComment())
							proto.getComment();

						final int id = proto.number_;
						proto.getTitle();
						final String category = proto.getOwner();

						final Announcement entry = new Announcement();
						entry.id = id;
						entry.message = category;
						result.add(entry);
					}
				}
			}
			else
				result = null;

			// Executor Thread should see public update
			announcements = result;
			
			return client;
		}

	}
