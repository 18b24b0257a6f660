/*
 * Holds a user name and token pair tagged with an integer kind, and can read or write that pair as
 * a properties file. The no-argument constructor gives kind 0 with empty fields, and the
 * three-argument one takes all values as given. The context constructor sets kind 3 and fills the
 * pair from what the app package contains. toString returns userName only for kind 1; every other
 * kind falls back to Object.toString.
 */
package app.dratalia.ops;

import android.content.Context;
import android.util.Log;

import app.base.ContextHolder;
import app.codec.TokenCodec;
import app.messages.Utils;
import app.projects.DebugFlags;
import app.res.SafeCloser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

	public final class AuthToken
	{
		public final int kind;
		public String userName;
		public String token;

		public AuthToken()
		{
			kind = 0;
		}

		/**
		 * Detect the development platform (Unity or Flutter) from the application's resources and assets.
		 * @param info holder of the application context
		 */
		public AuthToken(ContextHolder info)
		{
			kind = 3;

			final Context context = (Context) info.context;

			// getResourceId returns 0 when the string resource is absent, which sends control to
			// the asset check.
			int unityEditorVersion = SafeCloser.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
			
			if (unityEditorVersion != 0)
			{
				this.userName = "Unity";
				// token is assigned inline, so it holds the version string read from the resource
				// while userName holds the platform name.
				String str = Utils.joinPair("Unity Editor version is: ", token = context.getResources().getString(unityEditorVersion));
				// Logging is gated on level 2, Android's verbose level, for this tag.
				if (Log.isLoggable("FirebaseCrashlytics", 2))
				{
					Log.v("FirebaseCrashlytics", str, null);
				}
			}
			else
			{
				if (context.getAssets() != null)
				{
					boolean flutter = true;
					// Only whether the asset opens matters; any IOException, including a missing
					// file, marks the platform as not detected.
					try{InputStream inputStream = context.getAssets().open("flutter_assets/NOTICES.Z");
					if (inputStream != null){inputStream.close();}}
					catch (IOException e){
					    flutter = false;
					}
					if (flutter)
					{
						this.userName = "Flutter";
					    this.token = null;
					    if (Log.isLoggable("FirebaseCrashlytics", 2)){Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);}
					    return;
					}
				}

				// Neither check matched, so both fields stay null.
				this.userName = null;
				this.token = null;
			}
		}
		
		public AuthToken(int type,final String name, final String value)
		{
			this.kind = type;
			this.userName = name;
			this.token = value;
		}

		/**
		 * Import a user token from a text file.
		 * @param userTokenFile File containing user authentication info
		 */
		public void loadToken(File userTokenFile)
		{
			// A missing file leaves both fields as they were.
			if (!userTokenFile.exists())
				return;

			try
			{
				final Properties tokenSet = new Properties();
				final FileInputStream stream = new FileInputStream(userTokenFile);

				tokenSet.load(stream);

				stream.close();

				userName = tokenSet.getProperty("User");
				token = TokenCodec.convert(tokenSet.getProperty("Token"));
			}
			catch (Exception e)
			{
				// Any failure clears only the token; userName may already hold the value read from
				// the file.
				token = null;
			}
		}

		/**
		 * Save a user token to a persistent text file.
		 * @param tokenFile File to which the token should be written
		 */
		public void saveToken(File tokenFile)
		{
			// Create Cache Dir
			File cd = DebugFlags.getCacheDir();
			if (!cd.exists())
				cd.mkdir();

			try
			{
				final Properties tokenSet = new Properties();

				// Properties rejects null values, so a null userName or converted token throws and
				// ends in the catch below, which clears token.
				tokenSet.put("User", userName);
				tokenSet.put("Token", TokenCodec.convert(token));
				// The save time is written, but loadToken never reads it.
				tokenSet.put("Time", String.valueOf(System.currentTimeMillis()));

				final FileOutputStream stream = new FileOutputStream(tokenFile);

				tokenSet.store(stream, "Example Cloud user token");
				stream.close();
			}
			catch (Exception e)
			{
				token = null;
			}
		}

		@Override
		public String toString()
		{
			switch (this.kind) {
	            case 1:
	            	return userName;
				default:
					return super.toString();
	        }
		}
	}
