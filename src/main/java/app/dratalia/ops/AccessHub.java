package app.dratalia.ops;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import app.cache.update.DeferredUploadListener;
import app.cache.update.DeferredUploadClient;
import app.dialog.ConfirmEntryDialog;
import app.dialog.InputDialog;
import app.model.Project;
import app.projects.DebugFlags;
import app.storage.StorageClient;
import app.util2.AppInfo;

import com.dratalia.ixdafen.R;
import com.dratalia.net.storage.errors.StorageException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Manages the connection to the backend: the session, the saved credentials and the login dialogs. Registered listeners are notified
 * once a connection attempt ends.
 */
public final class AccessHub implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, AccessClientCallback {

	/**
	 * Set outside this class; the task runner reaches the hub through it for reconnects.
	 */
	public static AccessHub instance;

	public ConfirmEntryDialog retryDialog;

	public DeferredUploadListener uploader;

	/** The underlying session client object. */
	public StorageClient storageClient;

	/**
	 * Copied into ConnectOp's static fields each time a connect operation is built.
	 */
	public int primaryPort = 34015;
	public String primaryHost = "portal.acme.example";
	public int fallbackPort = 34015;
	public String fallbackHost = "portal.acme.example";

	/** The saved user name and token. */
	public AuthToken credentials;

	/** The listeners who are registered for this connection. */
	public final ArrayList<ListenerRegistration> listeners = new ArrayList<>();

	/** The state variable that indicates if we are already trying to connect. */
	public boolean connecting;

	/** The login dialog. */
	public InputDialog loginDialog;

	/**
	 * A flag that determines if we should bring up the login dialog if the connection were to fail. While it is clear a saved token is
	 * used without asking.
	 */
	public boolean retryOnFailure = true;

	/** A flag to determine if the connection process is quiet or not. */
	public boolean silent;

	public final ContextWrapper context;

	public final String deviceId;

	public final void upload(File uploadFile, Project project, String parentCode, String imageName) throws IOException {
		// Creates the upload client on first use.
		DeferredUploadListener deferredUploadListener = getClient();
		deferredUploadListener.uploadFile(uploadFile, project, parentCode, imageName);
	}

	public AccessHub(ContextWrapper wrapper, String key) {
		context = wrapper;
		deviceId = key;
		// The server's host is a setting; ConnectOp and the upload service take it from here.
		primaryHost = fallbackHost = wrapper.getString(R.string.storage_server_host);
	}

	public final void runOperation(Context context, String title, String userName, String password, String token) {
		// Passing a null password with a token signs in with the token.
		ConnectOp connectOperation = new ConnectOp(title, storageClient, deviceId, AppInfo.getAppVersionName(context), userName, password, token);
		// The hosts are static, so every ConnectOp shares the last values set here.
		ConnectOp.primaryHost = primaryHost;
		ConnectOp.primaryPort = primaryPort;
		ConnectOp.secondaryHost = fallbackHost;
		ConnectOp.secondaryPort = fallbackPort;
		AccessTaskRunner accessTaskRunner = new AccessTaskRunner(context, this);
		accessTaskRunner.silent = silent;
		// A connect attempt cannot be stopped through its dialog.
		accessTaskRunner.cancelable = false;
		accessTaskRunner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, connectOperation);
	}

	public final DeferredUploadListener getClient() {
		if (uploader == null) {
			DeferredUploadClient deferredUploadClient = new DeferredUploadClient(context, primaryHost, primaryPort, fallbackHost, fallbackPort);
			uploader = deferredUploadClient;
			deferredUploadClient.appName = deviceId;
			// The loop only reads characters; it has no effect, but a null deviceId throws here.
			for (int i = 0; i < deviceId.length(); i++) {
				deviceId.charAt(i);
			}
		}
		return uploader;
	}

	/**
	 * Start the connection process.
	 * 
	 * @param ctx The Context that the connection needs to be presented in
	 * @param callbacks The listener that will get the results once the connect operation has completed; it is removed once it fires
	 * @param retryOnFailure whether the login dialog is shown instead of signing in with a saved token
	 */
	public final void connect(Context ctx, LicenseCallbacks callbacks, boolean retryOnFailure) {
		// Keeps the retry mode so the failure handling in onOperationResult can see it.
		this.retryOnFailure = retryOnFailure;
		silent = false;
		connect(ctx, (String) null, callbacks);
	}

	/**
	 * Adds the listener once, then starts a connect only when none is running; a second caller
	 * just waits for the same result.
	 */
	public final synchronized void connect(Context context, String defaultString, LicenseCallbacks callbacks) {
		if (defaultString == null) {
			// The resource ID is used as it stands for the progress title.
			defaultString = context.getString(2131755054);
		}

		try {
			ArrayList<ListenerRegistration> listeners;
			boolean exists = false;

			try {
				listeners = this.listeners;

				int numListeners = listeners.size();
				for (int i = 0; i < numListeners; i++) {

					if (listeners.get(i).listener == callbacks) {
						exists = true;
						break;

					}
				}

				if (!exists) {
					// Listeners added here are always one-shot and are removed after the next
					// notification.
					this.listeners.add(new ListenerRegistration(callbacks, true));
				}

			}

			catch (Exception e) {
				Log.e("A0.e", "Error connecting to Acme Portal", e);
				return;
			}

			try {

				if (!this.connecting) {

					// Cleared again in onOperationResult or when the login dialog is dismissed
					// without OK.
					this.connecting = true;
					if (storageClient != null) {

						// With a live session it reconnects using that session's user and token,
						// with no dialog.
						runOperation(context, defaultString, storageClient.username, null, storageClient.token);

					} else {

						try {

							if (credentials == null) {

								showLoginDialog(context, defaultString);

								// Warns when the primary host is not the production host or the
								// fallback host is neither of the two known hosts.
								if (!primaryHost.equals("portal.acme.example") || (!fallbackHost.equals("portal.acmedev.example") && !fallbackHost.equals("portal.acme.example"))) {

									InputDialog loginDialog = this.loginDialog;
									String warningMessage = "WARNING: Not connecting to production server (portal.acme.example) attempting to connect to: " + primaryHost;
									loginDialog.warningLabel.setText(warningMessage);
									loginDialog.warningLabel.setVisibility(View.VISIBLE);

									loginDialog.highlightWarning();
								}
							}

							// showLoginDialog has just filled in credentials if they were missing,
							// so credentials is not null here.
							if (!this.retryOnFailure && this.credentials.token != null) {

								runOperation(context, defaultString, this.credentials.userName, null, this.credentials.token);

							} else {

								loginDialog.show();

							}

						} catch (Exception e) {

							Log.e("A0.e", "Error connecting to Acme Portal", e);
						}
					}
				}
			} catch (Exception e) {
				Log.e("A0.e", "Error connecting to Acme Portal", e);
				return;
			}
		} catch (Exception e) {
			Log.e("A0.e", "Error connecting to Acme Portal", e);
		}
	}

	public final ConnectOp createLoginOperation(Context context) {
		// Also builds the login dialog and loads the saved token; the password is read from that
		// new dialog.
		showLoginDialog(context, context.getString(2131755030));

		String title = context.getString(2131755030);
		StorageClient currentSession = storageClient;
		String versionName = AppInfo.getAppVersionName(context);

		if (credentials == null) {
			credentials = new AuthToken();
		}

		String userName = credentials.userName;
		String password = loginDialog.getValue();
		// credentials was set above, so this check never creates a second one.
		if (credentials == null) {
			credentials = new AuthToken();
		}
		String token = credentials.token;
		String deviceId = this.deviceId;

		ConnectOp connectOp = new ConnectOp(title, currentSession, deviceId, versionName, userName, password, token);

		ConnectOp.primaryHost = primaryHost;
		ConnectOp.primaryPort = primaryPort;

		ConnectOp.secondaryHost = fallbackHost;
		ConnectOp.secondaryPort = fallbackPort;

		return connectOp;
	}

	/**
	 * Notify the listeners of the result.
	 * 
	 * @param client The session, or null
	 * @param e The error throwable or null if success
	 */
	public final synchronized void notifyListeners(StorageClient client, Throwable e) {
		// This error prompts for a new password.
		if (e instanceof StorageException && ((StorageException) e).errorCode == 1031) {
			retryDialog = new ConfirmEntryDialog(loginDialog.getContext());
			retryDialog.setOnDismissListener(this);
			ConfirmEntryDialog dialog = this.retryDialog;
			String password = this.loginDialog.getValue();
			dialog.firstEdit.setText(password);
			retryDialog.show();
		} else {

			// getClient never returns null, because it creates the client when none exists.
			if (getClient() != null) {
				getClient().onConnectionChanged(client, e);
			}

			// Listeners are called on a copy, so one that registers again during the call does not
			// change this loop.
			ArrayList<ListenerRegistration> listeners = new ArrayList<ListenerRegistration>();
			listeners.addAll(this.listeners);

			// Removing from the end keeps the earlier indices valid.
			int i = this.listeners.size() - 1;
			do {
				if (i < 0) {
					break;
				} else if (this.listeners.get(i).oneShot) {
					this.listeners.remove(i);
				}
				i--;
			} while (true);

			int numListeners = listeners.size();
			for (i = 0; i < numListeners; i++) {

				ListenerRegistration item = listeners.get(i);
				try {
					item.listener.onComplete(client, e);
				} catch (Throwable err) {
					Log.e("A0.e", "Error notifying out of band listener", err);
				}
			}

		}
	}

	public final void showLoginDialog(Context context, String title) {
		if (credentials == null) {
			credentials = new AuthToken();
		}

		// The saved token is reloaded on every call, so a token stored elsewhere is picked up.
		credentials.loadToken(DebugFlags.credentialStore());

		if (loginDialog != null) {
			// Dismissing the old dialog calls onDismiss, which may clear connecting or notify
			// listeners.
			loginDialog.dismiss();
		}

		loginDialog = new InputDialog(context, title);
		loginDialog.setTitle(title);

		loginDialog.primaryEdit.setText(credentials.userName);

		boolean hasToken = credentials.token != null;
		if (hasToken) {
			// With a saved token the text in this field is not used.
			loginDialog.valueEdit.setText("bogustext");
		}

		// Saving the credentials is on by default; after a successful connect the token is stored.
		loginDialog.checkBox.setChecked(true);
		loginDialog.ignoreInput = hasToken;

		loginDialog.setCanceledOnTouchOutside(false);
		loginDialog.setOnCancelListener(this);
		loginDialog.setOnDismissListener(this);
	}

	/**
	 * Opens a new session, on the endpoint of the current session if there is one, and signs in with the saved credentials.
	 * 
	 * @return The new session.
	 * @throws StorageException if there is a connection issue.
	 */
	public final StorageClient createSession() throws StorageException {
		StorageClient client;

		if (storageClient != null) {

			// Reuses the endpoint and client ID of the current session.
			client = new StorageClient(storageClient.port, storageClient.clientId, storageClient.host);

		} else {

			client = new StorageClient(primaryPort, deviceId, primaryHost);

		}

		client.connect();
		// The hub's session is replaced before sign-in, so a failed sign-in leaves the new,
		// unsigned session in place.
		storageClient = client;
		// Needs credentials to be set; if they are null this throws NullPointerException.
		client.token = credentials.token;
		client.authenticate(credentials.userName, null);

		return storageClient;
	}

	/** Cancellation is ignored. */
	@Override
	public final void onCancel(DialogInterface dialog) {
	}

	/** Handle the login dialog getting dismissed. */
	@Override
	public final void onDismiss(DialogInterface dialog) {
		// OK starts a connect with the typed user name; the saved token is sent only when the
		// password field was ignored.
		if (dialog == loginDialog && loginDialog.okClicked) {
			Context context = loginDialog.getContext();
			runOperation(context, context.getString(2131755054), loginDialog.primaryEdit.getText().toString(), loginDialog.getValue(), loginDialog.ignoreInput ? credentials.token : null);
		}

		else {
			if (dialog == loginDialog && !loginDialog.okClicked) {
				// A cancelled login ends the attempt, and listeners get null with no error.
				connecting = false;

			} else if (dialog == retryDialog && retryDialog.confirmed) {
				Context context = loginDialog.getContext();
				String userName = loginDialog.primaryEdit.getText().toString();
				String oldPassword = retryDialog.firstEdit.getText().toString();
				String defaultString = context.getString(2131755054);
				StorageClient storageClient = this.storageClient;
				String versionName = AppInfo.getAppVersionName(context);
				String deviceId = this.deviceId;
				// The new password is empty here and the old password is given apart; the retry
				// dialog's text is taken as the old password.
				ConnectOp connectOperation = new ConnectOp(defaultString, storageClient, deviceId, versionName, userName, "", null);
				ConnectOp.primaryHost = primaryHost;
				ConnectOp.primaryPort = primaryPort;
				ConnectOp.secondaryHost = fallbackHost;
				ConnectOp.secondaryPort = fallbackPort;
				connectOperation.oldPassword = oldPassword;
				AccessTaskRunner accessTaskRunner = new AccessTaskRunner(context, this);
				accessTaskRunner.silent = silent;
				accessTaskRunner.cancelable = false;
				accessTaskRunner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, connectOperation);
				return;
			}
			// The retry dialog closed without confirming, or another dialog closed, so listeners
			// get no session and no error.
			notifyListeners(null, null);
			return;
		}
	}

	@Override
	public final void onOperationResult(AccessTask op, Throwable throwable) {

		// Set before error handling so that a new connect can start even when the dialog below
		// fails.
		connecting = false;

		if (throwable != null) {
			Log.e("A0.e", "Error processing Access Op", throwable);

			int errorCode = 0;

			if (throwable instanceof StorageException) {
				StorageException es = (StorageException) throwable;
				errorCode = es.errorCode;

				// These errors always bring the login dialog back.
				retryOnFailure = retryOnFailure || errorCode == 202 || errorCode == 100 || errorCode == 1030;
			}

			// Error 1031 skips this and goes to notifyListeners, which opens the password retry
			// dialog.
			if (retryOnFailure && errorCode != 1031) {
				try {

					showLoginDialog(context, "Login to Acme");
					InputDialog loginDialog = this.loginDialog;
					String errorMessage = throwable.getMessage();
					loginDialog.warningLabel.setText(errorMessage);
					loginDialog.warningLabel.setVisibility(View.VISIBLE);
					this.loginDialog.show();

				}

				catch (Exception e) {
					Log.w("A0.e", "Exception when attempting to show userCredentialsDialog()", e);
				}
				return;
			}

			notifyListeners(null, throwable);

		} else {

			// Only results of type 1 with a session count as a connect; other successes notify
			// nobody.
			if (op.opType == 1 && op.client != null) {
				try {
					// Needs loginDialog to exist; a sign-in with no dialog throws, and the error
					// is only logged, so listeners are not notified.
					if (loginDialog.checkBox.isChecked()) {
						credentials.userName = loginDialog.primaryEdit.getText().toString();
						credentials.token = op.client.token;
						credentials.saveToken(DebugFlags.credentialStore());
					}

					// Later connects may sign in with the saved token without the dialog.
					retryOnFailure = false;
					storageClient = op.client;

					connecting = false;
					notifyListeners(op.client, null);
				}

				catch (Exception e) {
					Log.e("A0.e", "Error processing connect results", e);
				}
			}

		}
	}

}
