/*
 * Opens and authenticates a storage connection, reusing the session given to the constructor when
 * it still answers. A new connection tries the static primary host and port, then the secondary
 * pair if that fails. After connecting, one of three paths runs: a password change when
 * oldPassword is set, token login when a token is given, or name and password login otherwise.
 */
package app.dratalia.ops;

import android.util.Log;

import app.util2.AppInfo;
import app.messages.AuthCommand;
import app.messages.BookInfo;
import app.messages.EnvelopeBuilder;
import app.messages.BookInfoBuilder;
import app.messages.LicenseDetails;
import app.messages.MessageType;
import app.messages.ModuleType;
import app.messages.PageMeta;
import app.messages.Query;
import app.messages.Utils;
import app.storage.StorageClient;

import com.dratalia.net.storage.errors.StorageException;

// Logic for connecting and authenticating a user.
public final class ConnectOp extends AccessTask
{
	/**
	 * These static endpoints are shared by every instance and read only when a new client is
	 * built.
	 */
	public static String primaryHost  = "access.example";
	public static int    primaryPort  = 34015;
	public static String secondaryHost= "access.example";
	public static int    secondaryPort= 34015;

	public final String hostName, userName, password, token, deviceId;
	public String oldPassword;

	public ConnectOp(String message, StorageClient session, String deviceId, String hostName, String userName, String password, String token)
	{
		super(1, message);

		this.client = session;

		this.deviceId = deviceId;
		// Each whitespace character becomes a colon, so "host 80" is kept as "host:80".
		this.hostName = hostName.replaceAll("\\s",":");
		this.userName = userName;
		this.password = password;
		this.token	  = token;
	}

	@Override
	public final StorageClient execute(StorageClient session) throws StorageException 
	{
		// Non-null session is already connected:
		try
		{
			// execute checks the client passed to the constructor and does not read its own
			// argument. A live socket and a positive server time mean the session is reused as is.
			if ((client != null) && (client.socket != null) && (client.getServerTime() > 0))
				return client;
		}
		catch (StorageException e)
		{
			// Error means we should create new client.
			client = null;
			// The failed client is dropped but the error still propagates, so this call makes no
			// new connection; the next call starts fresh.
			throw e;
		}

		final String role = "Android Java 3.1.1: ";
		final String identity = AppInfo.getSerialNumber()+":" +deviceId+ ":" +hostName;
		final String user = Utils.joinPair(role, identity);

		try
		{
			this.client = new StorageClient(primaryPort, user, primaryHost);
			this.client.connect();
		}
		catch (StorageException e)
		{
			Log.w("A0.k", "Connection to primary host failed, using secondary: " + secondaryHost);

			// A client whose connect failed is disconnected before the secondary attempt, and a
			// failure there propagates to the caller.
			if (this.client != null)
				this.client.disconnect();

			this.client = new StorageClient(secondaryPort, user, secondaryHost);
			this.client.connect();
		}

		if (oldPassword != null)
		{
			// In this path password is the new password and oldPassword the current one; both go
			// into the reset request.
			if (password == null)
				throw new StorageException(12, "Old password has not been supplied");

			// User logged in; change password.
			final StorageClient sess = this.client;

			// Session must be connected:
			sess.requireConnected();

			String u = userName;

			// If neither userName nor the session's name is set, u stays null and the getClass
			// call below throws NullPointerException.
			if (u == null)
				u = sess.username;

			// User logged in; change password.
			final BookInfoBuilder reset =
				BookInfo.DEFAULT_INSTANCE.c();

			// Set authentication parameters:
			u.getClass();
			reset.bitField |= 0x00000001;
			reset.name = u;
			reset.K();

			reset.bitField |= 0x00000002;
			reset.title = password;
			reset.K();

			reset.bitField |= 0x00000008;
			reset.description = oldPassword;
			reset.K();

			final EnvelopeBuilder hostInfo =
				LicenseDetails.DEFAULT_INSTANCE.c();

			hostInfo.presenceBits |= 0x00000001;
			hostInfo.version = AuthCommand.AUTH_RESET_PASSWORD.number;
			hostInfo.metadata = (BookInfo) reset.build();
			hostInfo.K();

			hostInfo.presenceBits |= 0x00000008;

			sess.beginRequest(ModuleType.CONNECTION).setHostInfo(hostInfo);

			final Query result =
				sess.sendAndAwait(MessageType.CONNECTION).getFooter();

			StorageClient.requireBody(result);

			final PageMeta info = result.getInner();

			StorageClient.requireBody(info);

			// Without a title in the reply, the session keeps its previous token.
			if (info.hasTitle())
				sess.token = info.getTitle();

			sess.licensed = info.hasFlagQ;
			sess.session = StorageClient.readSession(info.getExtra());

			sess.username = u;
		}
		else if (token != null)
		{
			this.client.token = token;
			// Token login sets the client token first, then authenticates with no password.
			this.client.authenticate(userName, null);
		}
		else
			this.client.authenticate(userName, password);

		return client;
	}

}
