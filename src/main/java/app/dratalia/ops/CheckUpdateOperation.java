/*
 * Asks the server whether an update exists for the installed version and patch level, and keeps
 * the reply's tag as updateUrl. The caller fills versionCode, patchLevel and timestamp before
 * running it. A versionCode of -1 or a null session skips the request, and the session passed in
 * is always returned.
 */
package app.dratalia.ops;

import android.text.format.DateUtils;

import app.messages.AuthCommand;
import app.messages.BoundsMessage;
import app.messages.EnvelopeBuilder;
import app.messages.BoundsMessageBuilder;
import app.messages.LicenseDetails;
import app.messages.MessageType;
import app.messages.ModuleType;
import app.messages.Query;
import app.projects.DebugFlags;
import app.storage.StorageClient;

import com.dratalia.net.storage.errors.StorageException;

public final class CheckUpdateOperation extends AccessTask {
	public int versionCode, patchLevel;
	/**
	 * Milliseconds of the last check; left at 0, the elapsed time exceeds a day, so the check
	 * runs.
	 */
	public long timestamp;
	public String updateUrl;

	public CheckUpdateOperation(int opType, String message) {
		super(opType, message);
	}

	@Override
	public final StorageClient execute(StorageClient client) throws StorageException {
		int vc = this.versionCode;
		if (vc == -1 || client == null) {
			return client;
		}

		// Check at most once a day unless a check is forced.
		if (System.currentTimeMillis() - timestamp > DateUtils.DAY_IN_MILLIS
				|| DebugFlags.forceUpdateCheck()) {
			int pl = this.patchLevel;
			client.requireConnected();

			// The version code goes into the first slot and the patch level into the second, each
			// with its own presence bit (1 and 2).
			BoundsMessageBuilder routing = BoundsMessage.DEFAULT_INSTANCE.c();
			routing.bits |= 1;
			routing.first = vc;
			routing.K();
			routing.bits |= 2;
			routing.second = pl;
			routing.K();

			EnvelopeBuilder message = LicenseDetails.DEFAULT_INSTANCE.c();
			message.presenceBits |= 1;
			message.version = AuthCommand.CHECK_UPDATE.number;
			message.routing = routing.build();
			message.K();
			message.presenceBits |= 0x40;

			client.beginRequest(ModuleType.CONNECTION).setHostInfo(message);
			Query resp = client.sendAndAwait(MessageType.CONNECTION).getFooter();
			// A reply without a body is rejected before the tag is read; a reply without a tag
			// sets updateUrl to null.
			StorageClient.requireBody(resp);

			this.updateUrl = resp.hasTag() ? resp.getTag() : null;
		}

		return client;
	}

}
