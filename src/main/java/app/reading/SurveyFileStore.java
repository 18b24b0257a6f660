/*
 * Stores a tracker's survey data as plain text files in a per-project, per-tracker folder under
 * the app's files directory, and reads two of them back. getTrackerDir resolves and creates that
 * folder, running a one-time rename of older project-name folders to handle-named ones before its
 * first use. The write methods turn measures, stockpile measures, flights, notes, photos and
 * tracks into versioned line formats, built from escapeText and writePoint. readMeasures and
 * readStockpileMeasures reverse the measure formats with parsePoint and the strict parsers. A
 * second constructor points the same object at a single JSON settings file instead, which
 * loadCachedSettings reads.
 */
package app.reading;

import alignment.TrackPoint;
import alignment.PathElement;
import alignment.Polygon;
import alignment.Polyline;
import alignment.TrackBounds;
import alignment.Point3D;
import alignment.GeoPoint;
import alignment.Alignment;
import alignment.ElevationTotals;

import app.projects.ProjectManager;
import app.projects.DebugFlags;

import android.content.Context;
import android.util.Log;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONObject;

import app.project2.SessionInfo;
import app.project2.TimedFeature;
import app.project2.NoteItem;
import app.project2.LineFeature;

import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;

import app.model.Project;

import alignment.GridSampler;

/// File storage for a tracker's measurements, flights, notes, photos and tracks.
public final class SurveyFileStore
{

	/**
	 * Log tag used by the store's own warning and info messages; the settings loader logs under
	 * its own tag.
	 */
	public static final String TAG = "l3.a";

	/**
	 * Static, so it is shared by every instance in the process; once set, getTrackerDir skips the
	 * marker-file check for the rest of the run.
	 */
	public static boolean migrationDone;
	/**
	 * Holds a tracker folder when built with a project and tracker name, and the settings file
	 * when built with a directory; the measure, note, photo, flight and track methods treat it as
	 * a folder.
	 */
	public final File storage;

	/**
	 * Points storage at a fixed settings file name inside the given directory; only
	 * loadCachedSettings suits an instance built this way.
	 */
	public SurveyFileStore(final File settingsDir)
	{
		storage = new File(settingsDir, "com.crashlytics.settings.json");
	}

	/**
	 * Resolving the folder also creates it and may run the one-time migration, so constructing
	 * this touches the disk.
	 */
	public SurveyFileStore(Context activity, Project project, String trackerName) throws IOException
	{
		storage = getTrackerDir(activity, project, trackerName);
	}

	/**
	 * Does nothing for a null project. Because getTrackerDir creates a missing folder, a store
	 * that never existed is created here and then removed at once.
	 */
	public static void deleteTrackerStore(final Context activity, final Project project, final String trackerName) throws IOException
    {
        if (project != null)
        {
	        // Converting the name again inside getTrackerDir yields the same folder, since
	        // replacing '.' with '_' a second time changes nothing.
	        String trackerSafeName = toSafeName(trackerName);

	        File trackerStore = getTrackerDir(activity, project, trackerSafeName);
	        if (trackerStore != null && trackerStore.exists())
	        {
	        	// Remove contents:
	        	DebugFlags.deleteRecursively(trackerStore);

		        // Remove directory itself:
	            if (!trackerStore.delete())
	            {
	                // The contents have already been removed at this point, so a failure leaves an
	                // empty folder behind.
	                throw new IOException("Unable to delete tracker store: " + trackerStore.getCanonicalPath());
	            }

		        // Remove tracker stores folder if empty:
		        File trackerStoresFolder = trackerStore.getParentFile();
		        // The parent is the project folder, so it is removed once its last tracker store
		        // is gone.
		        if (trackerStoresFolder.listFiles().length == 0)
		        {
			        DebugFlags.deleteRecursively(trackerStoresFolder);
		            trackerStoresFolder.delete();
		        }
	        }
        }
    }

	/**
	 * Only dots are replaced, so "site.a" becomes "site_a"; a null name throws a
	 * NullPointerException.
	 */
	public static String toSafeName(String name )
	{
		return name.replace('.','_');
	}

	/** Tells if there are non benchmark files in the tracker store. */
	public static boolean hasNonBenchmarkFiles(final Context context, final Project project, String trackerName) throws IOException
	{
		// A handle of 0 is treated as no project, so the folder is never created for it.
		if(project == null || project.handle == 0)
		{
			return false;
		}

		// This also creates the folder if it is missing, in which case the listing is empty and
		// the result is false.
		File trackerStore = getTrackerDir(context, project, trackerName);
		File[] trackerStoreFiles = null;
		
		if (trackerStore != null && trackerStore.exists())
		{
			trackerStoreFiles = trackerStore.listFiles();
		}
		if (trackerStoreFiles == null)
		{
			return false;
		}

		for (final File file : trackerStoreFiles)
		{
			// Benchmark files start with "SurveyTrack-Benchmarks"; return true if a file exists that is not a bench file.
			if (!file.getName().startsWith("SurveyTrack-Benchmarks"))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the folder tracker/<project handle>/<safe tracker name> under the app files
	 * directory, creating each level as needed.
	 */
	public static File getTrackerDir(final Context context, final Project project, String trackerName) throws IOException
	{
		// The migration runs at most until the marker file exists. The flag is only set on a later
		// call that finds the marker, so the call that writes the marker leaves it unset.
		if (!migrationDone)
		{
			final File migrationFinishedMarkerFile = new File(context.getFilesDir(),"MigrationV1.dat");

			if (migrationFinishedMarkerFile.exists())
			{
				migrationDone = true;
			}
			else
			{
				// Each top-level folder whose name matches a project name is renamed to that
				// project's handle, for example "Bridge" to "42"; folders with no matching project
				// are left alone.
				final ProjectManager projectDb = ProjectManager.getInstance(context);

				// Rename all existing directories with project names to be ids instead:
				for (final File file : context.getFilesDir().listFiles())
				{
					if (!file.isDirectory())
					{
						continue;
					}
					final Project namedProject = projectDb.getProjectByName(file.getName());
					if (namedProject != null)
					{
						final File destinationFile = new File(file.getParent(), String.valueOf(namedProject.getHandle()));

						if (file.renameTo(destinationFile))
						{
							Log.i(TAG, "Renamed user data store from " + file.getName() + " to " + destinationFile.getName());
						}
						else
						{
							Log.w(TAG, "Failed to rename user data store from " + file.getName() + " to " + destinationFile.getName());
						}
					}
				}
				// Create the migration finished marker file:
				FileOutputStream fos = new FileOutputStream(migrationFinishedMarkerFile);
				fos.write("Migration done".getBytes(Charset.forName("UTF-8")));
				fos.close();
			}
		}

		// The root is created before the project is checked, so even a call with a null project
		// leaves this folder in place.
		File trackerDirRoot = new File(context.getFilesDir(), "tracker");

		if (!trackerDirRoot.exists())
        {
        	if (!trackerDirRoot.mkdir())
        	{
            	throw new IOException("Unable to mkdir TRACKER root dir: " + trackerDirRoot.getCanonicalPath());
        	}
        }

		if (project == null)
		{
			throw new IOException("TRACKER project doesn't exist.");
		}

		// A NullPointerException here, for example from a null tracker name in toSafeName, makes
		// the method return null rather than throw. Callers must check for null.
		try
		{
			// Get directory name for this project:
			File trackerDirProject = new File(trackerDirRoot, toSafeName(String.valueOf(project.getHandle())));

			if (!trackerDirProject.exists())
			{
				if (!trackerDirProject.mkdir())
				{
					throw new IOException("Unable to make TRACKER project dir: " + trackerDirProject.getCanonicalPath());
				}
			}

			// Add folder for this tracker:
			File trackerDir = new File(trackerDirProject, toSafeName(trackerName));

			if (!trackerDir.exists())
			{
				if (!trackerDir.mkdir())
				{
					throw new IOException("Unable to make TRACKER dir: " + trackerDir.getCanonicalPath());
				}
			}
			return trackerDir;
		}
		catch (NullPointerException ignore)
		{
			return null;
		}
	}

	/**
	 * Creates missing parent folders and an empty target first, then overwrites the target from
	 * position 0 with the source bytes.
	 */
	public static void copyFile(File src, File dst) throws IOException
	{
		if (!dst.getParentFile().exists())
		{
			dst.getParentFile().mkdirs();
		}

		if (!dst.exists())
		{
			dst.createNewFile();
		}

		FileChannel inChannel = null;
		FileChannel outChannel = null;
		try
		{
			inChannel = new FileInputStream(src).getChannel();
			outChannel = new FileOutputStream(dst).getChannel();
			// A single transferFrom call copies up to the source size from position 0; copy errors
			// inside this try are passed on to the caller.
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		}
		catch (IOException ignore)
		{
			// Copy errors are passed on.
			throw ignore;
		}
		finally
		{
			if (inChannel != null)
			{
				inChannel.close();
			}
			if (outChannel != null)
			{
				outChannel.close();
			}
		}
	}

	/**
	 * Directories are rebuilt at the new location child by child, then the emptied source folder
	 * is deleted; plain files are copied and then deleted. Errors are only printed, so the caller
	 * cannot tell whether the move finished, and a failure partway leaves some files in both
	 * places.
	 */
	public static void moveRecursive(String oldLocation, String newLocation)
	{
		try
		{
			File oldFile = new File(oldLocation);
			File newFile = new File(newLocation);

			if (oldFile.isDirectory())
			{
				if (!newFile.exists())
				{
					newFile.mkdir();
				}

				for (String child : oldFile.list())
				{
					moveRecursive(
							new File(oldFile, child).getPath(),
							new File(newFile, child).getPath());
				}
			}
			else
			{
				copyFile(oldFile, newFile);
				oldFile.delete();
			}
			// For a plain file this second delete finds nothing left; for a directory it succeeds
			// only if every child was removed.
			oldFile.delete();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	// Formatting
	public static String escapeText(String text)
	{
		return escapeText(text, true);
	}

	/**
	 * Units and track labels are read back without URL decoding, so they keep "+" and "%" as typed.
	 */
	public static String escapeText(String text, boolean decoded)
	{
		StringBuilder b = new StringBuilder();
		for (int i = 0 ; i < text.length() ; i++)
		{
			char c = text.charAt(i);
			if (c == '\n' || c == ',' || (decoded && (c == '+' || c == '%')))
			{
				int code = (int)c;
				b.append(String.format("%%%02x", code));

			}
			else
			{
				b.append(c);
			}
		}
		return b.toString();
	}

	/**
	 * The trim runs before the try, so a null argument throws a NullPointerException rather than
	 * an IOException. For example, " 4 " parses to 4, and "4x" throws "Bad double: 4x".
	 */
	public static double parseDoubleStrict(String text) throws IOException
	{
		text = text.trim();
		try
		{
			return Double.parseDouble(text);
		}
		catch (Throwable ignore)
		{
			throw new IOException("Bad double: " + text);
		}
	}

	public static int parseIntStrict(String text) throws IOException
	{
		text = text.trim();
		try
		{
			return Integer.parseInt(text);
		}
		catch (Throwable ignore)
		{
			throw new IOException("Bad integer: " + text);
		}
	}

	public static long parseLongStrict(String text) throws IOException
	{
		text = text.trim();
		try
		{
			return Long.parseLong(text);
		}
		catch (Throwable ignore)
		{
			throw new IOException("Bad long: " + text);
		}
	}

	// Conversions
	public static GeoPoint parsePoint(String line)
	{
		String[] toks = line.split(" ");
		toks[0] = toks[0].substring(1);
		toks[2] = toks[2].substring(0, toks[2].length()-1);

		double latitude = Double.parseDouble(toks[0]);
		double longitude = Double.parseDouble(toks[1]);
		double altitude = Double.parseDouble(toks[2]);
		return new GeoPoint(latitude, longitude, altitude);
	}

	/**
	 * Writes the latitude, longitude and altitude fields as "<lat lon alt>" with no line break, so
	 * callers add their own separator.
	 */
	public static void writePoint(PrintWriter writer, GeoPoint p)
	{
		writer.write("<");
		writer.write(String.valueOf(p.latRad));
		writer.write(" ");
		writer.write(String.valueOf(p.lonRad));
		writer.write(" ");
		writer.write(String.valueOf(p.altitude));
		writer.write(">");
	}

	// Delete
	public void deleteMeasureFile(MeasureSession session)
	{
		// The file name must follow the pattern writeMeasures uses, built from the session's
		// creation time.
		File file = new File(storage, "measure-" + session.createdAt + ".txt");
		if (file.exists())
		{
			if (!file.delete())
			{
				Log.w(TAG, "Can't delete measure file, may show up on next read. " + file.getName());
			}
		}

	}

    /**
     * Loads previously cached settings.
     *
     * @return the loaded settings, or null if the settings could not be loaded.
     */
    public JSONObject loadCachedSettings() {
        // The levels 3 and 2 are Android's DEBUG and VERBOSE, so these messages appear only when
        // that tag is enabled at those levels.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable) null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            File settingsFile = this.storage;
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable) null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(settingsFile);
            // Any read or JSON parse failure is caught below, and the method then returns null
            // after logging it.
            jSONObject = new JSONObject(new String(app.util2.ContextUtils.readAllBytes(fileInputStream), Charset.forName("UTF-8")));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Log.e("FirebaseCrashlytics", "Error while closing settings cache file.", e);
                }
            }
        }
        return jSONObject;
    }

	// Read
	public ArrayList<MeasureSession> readMeasures(ProjectMapView mapView) throws IOException
	{
		Alignment alignment = mapView.getDocument();
		ArrayList<MeasureSession> measures = new ArrayList<MeasureSession>();
		// The file's first line is its version. The reading then falls through the version blocks,
		// so a version-1 file stops after its points and version 4 and above read every field.
		for (final File file : storage.listFiles())
		{
			if (!file.getName().startsWith("measure-"))
			{
				continue;
			}
			RandomAccessFile input = new RandomAccessFile(file, "r");
			String status = input.readLine();
			// A file with no lines at all is removed rather than returned as a session.
			if (status == null)
			{
				if (!file.delete())
				{
					Log.w(TAG, "Can't delete empty measure. " + file.getCanonicalPath());
				}
			}
			else
			{
				// Version 1
				int version = parseIntStrict(status);
				status = input.readLine().trim();
				// Name and description were escaped by escapeText, so decoding restores commas,
				// newlines, '+' and '%'.
				String name = URLDecoder.decode(status, "UTF-8");
				long createdAt = parseLongStrict(input.readLine());
				status = input.readLine().trim();
				String description = URLDecoder.decode(status, "UTF-8");
				int numPoints = parseIntStrict(input.readLine());

				// Create session.
				final MeasureSession session = new MeasureSession(mapView, name, createdAt);
				session.description = description;

				// Points
				Polygon path = new Polygon();
				// If the file ends before the declared count, the points read so far are kept.
				while (numPoints-- > 0)
				{
					String line = input.readLine();
					if (line == null)
					{
						break;
					}
					GeoPoint p = parsePoint(line);
					Point3D p3 = new Point3D();
					// Points are stored as geodetic text and converted into the current document's
					// global frame, so the result depends on the alignment that mapView holds.
					alignment.geodeticToGlobal(p3, p);
					path.add(p3);
				}

				// End Version 1.
				if (version < 2)
				{
					session.addPoints(path);
					measures.add(session);
					continue;
				}

				// Version 2
				String unit = input.readLine();
				String st = input.readLine();
				long modifiedAt = 0;
				// A missing modified-time line leaves it at 0; a present but non-numeric line
				// throws a NumberFormatException, which is not an IOException.
				if (st == null)
				{
					// Ignore error.
				}
				else
				{
					modifiedAt = Long.parseLong(st);
				}

				session.unit = unit;
				session.modifiedAt = modifiedAt;

				// End Version 2.
				if (version < 3)
				{
					session.addPoints(path);
					measures.add(session);
					continue;
				}
				// Version 3
				session.scale = parseDoubleStrict(input.readLine());

				// End Version 3
				if (version < 4)
				{
					session.addPoints(path);
					measures.add(session);
					continue;
				}
				if(session.result==null)
				{
					// A version-4 session needs a result object before setValue and setVisible can
					// store the saved start value and visibility.
					session.setResult(new ElevationTotals(mapView.settingFlag,false));
				}
				// Version 4
				status = input.readLine().trim();
				boolean initialValue = false;
				try
				{
					// Boolean.parseBoolean yields true only for "true" in any letter case; any
					// other text yields false.
					initialValue = Boolean.parseBoolean(status);
				}
				catch (Throwable ignore)
				{
					throw new IOException("Bad bolean: " + status);
				}
				double startValue = parseDoubleStrict(input.readLine());

				// Read session data.
				session.setValue(startValue);
				session.setVisible(initialValue);
				session.addPoints(path);
				measures.add(session);
			}
		}
		return measures;
	}

	/**
	 * Same layout as readMeasures, with one extra escaped label line after the description. The
	 * version blocks apply in the same way, so the version-5 files from writeStockpileMeasures
	 * read every field.
	 */
	public ArrayList<MeasureSession> readStockpileMeasures(ProjectMapView mapView) throws IOException
	{
		Alignment alignment = mapView.getDocument();
		ArrayList<MeasureSession> measures = new ArrayList<MeasureSession>();
		for (final File file : storage.listFiles())
		{
			if (!file.getName().startsWith("stockpile_measure-"))
			{
				continue;
			}
			RandomAccessFile input = new RandomAccessFile(file, "r");
			String status = input.readLine();
			if (status == null)
			{
				if (!file.delete())
				{
					Log.w(TAG, "Can't delete empty measure. " + file.getCanonicalPath());
				}
			}
			else
			{
				// Version 1.
				int version = parseIntStrict(status);
				status = input.readLine().trim();
				String name = URLDecoder.decode(status, "UTF-8");
				long createdAt = parseLongStrict(input.readLine());
				status = input.readLine().trim();
				String description = URLDecoder.decode(status, "UTF-8");
				status = input.readLine().trim();
				String label = URLDecoder.decode(status, "UTF-8");
				int numPoints = parseIntStrict(input.readLine());

				// Create session.
				final MeasureSession session = new MeasureSession(mapView, name, createdAt);
				session.description = description;
				session.label = label;

				// Points
				Polygon path = new Polygon();
				while (numPoints-- > 0)
				{
					String line = input.readLine();
					if (line == null)
					{
						break;
					}

					GeoPoint p = parsePoint(line);
					Point3D p3 = new Point3D();
					alignment.geodeticToGlobal(p3, p);
					path.add(p3);
				}

				// End Version 1.
				if (version < 2)
				{
					session.addPoints(path);
					measures.add(session);
					continue;
				}

				// Version 2
				String unit = input.readLine();
				String st = input.readLine();
				long modifiedAt = 0;
				if (st == null)
				{
					// Ignore error.
				}
				else
				{
					modifiedAt = Long.parseLong(st);
				}

				session.unit = unit;
				session.modifiedAt = modifiedAt;

				// End Version 2.
				if (version < 3)
				{
					session.addPoints(path);
					measures.add(session);
					continue;
				}
				// Version 3
				session.scale = parseDoubleStrict(input.readLine());

				// End Version 3
				if (version < 4)
				{
					session.addPoints(path);
					measures.add(session);
					continue;
				}
				if(session.result==null)
				{
					session.setResult(new ElevationTotals(mapView.settingFlag,false));
				}
				// Version 4
				status = input.readLine().trim();
				boolean initialValue = false;
				try
				{
					initialValue = Boolean.parseBoolean(status);
				}
				catch (Throwable ignore)
				{
					throw new IOException("Bad bolean: " + status);
				}
				double startValue = parseDoubleStrict(input.readLine());

				// Read session data.
				session.setValue(startValue);
				session.setVisible(initialValue);
				session.addPoints(path);
				measures.add(session);
			}
		}
		return measures;
	}

	// Save
	public void writeFlights(ArrayList<SessionInfo> flights) throws FileNotFoundException
	{
		// One file per flight, named from the raw flight name, so two flights with the same name
		// write to the same file.
		for (final SessionInfo record : flights)
		{
			String filename = "flight-" + record.name + ".txt";
			File file = new File(storage, filename);
			PrintWriter writer = new PrintWriter(file);
			writer.write(String.valueOf(1));	// Version
			writer.write("\n");
			writer.write(escapeText(record.name));
			writer.write("\n");
			writer.write(String.valueOf(record.timestamp.getTime()));
			writer.write("\n");
			writer.write(String.valueOf(record.items.size()));
			writer.write("\n");
			// Every item must be a TimedFeature; each becomes "<lat lon alt time count>" on its
			// own line.
			for (final Object sample : record.items)
			{
				TimedFeature s = (TimedFeature) sample;
				writer.write("<");
				writer.write(String.valueOf(s.bounds.latRad));
				writer.write(" ");
				writer.write(String.valueOf(s.bounds.lonRad));
				writer.write(" ");
				writer.write(String.valueOf(s.bounds.altitude));
				writer.write(" ");
				writer.write(String.valueOf(s.time));
				writer.write(" ");
				writer.write(String.valueOf(s.count));
				writer.write(">\n");
			}
			writer.close();
		}
	}

	public void writeMeasures(Alignment alignment, ArrayList<MeasureSession> measures) throws IOException
	{
		// Every existing measure file is deleted first, so a session missing from the list loses
		// its file and the folder matches the list after saving.
		FilenameFilter filter = (dir, name) -> name.startsWith("measure-");
		for (final File file : storage.listFiles(filter))
		{
			if (!file.delete())
			{
				Log.w(TAG, "Unable to delete:" + file.getCanonicalPath());
			}
		}

		for (final MeasureSession session : measures)
		{
			File file = new File(storage, "measure-" + session.createdAt + ".txt");
			Polyline path = session.geometry;
			// A session with no points gets no file, so it is not read back later.
			if (path.points.size() == 0)
			{
				// Delete the file if there are no points.
				if (!file.delete())
				{
					Log.w(TAG, "Can't delete measure file. " + file.getCanonicalPath());
				}
			}
			else
			{
				PrintWriter writer = new PrintWriter(file);
				// The line order must match readMeasures: version, name, created time,
				// description, point count, points, unit, modified time, scale, visibility flag
				// and start value.
				writer.write(String.valueOf(4));
				writer.write("\n");
				writer.write(escapeText(session.name));
				writer.write("\n");
				writer.write(String.valueOf(session.createdAt));
				writer.write("\n");
				writer.write(escapeText(session.description));
				writer.write("\n");
				writer.write(String.valueOf(path.points.size()));
				writer.write("\n");
				GeoPoint temp = new GeoPoint();
				for(Object node: path.points)
				{
					alignment.globalToGeodetic((Point3D)((PathElement) node).element, temp);
					writePoint(writer, temp);
					writer.write("\n");
				}

				String unit = session.unit;
				if (unit != null)
				{
					// The unit is escaped without '+' and '%' because readMeasures stores that
					// line without decoding it.
					writer.write(escapeText(unit, false));
				}
				writer.write("\n");
				writer.write(String.valueOf(session.modifiedAt));

				// Version 3.
				writer.write("\n");
				writer.write(String.valueOf(session.scale));

				// Version 4
				ElevationTotals result = session.result;
				// With no result, the defaults false and 0 are written so that the version-4 lines
				// are always present.
				boolean sessionInitial = result==null?false:result.initial;
				writer.write("\n");
				writer.write(String.valueOf(sessionInitial));
				double startValue = result==null?0:result.startValue;
				writer.write("\n");
				writer.write(String.valueOf(startValue));

				// Wrap up.
				writer.close();
			}
		}
	}

	public void writeNotes(ArrayList<NoteItem> notes) throws FileNotFoundException
	{
		final File file = new File(storage, "notes.txt");
		final int count = notes.size();

		// An empty list removes any earlier notes file instead of writing one with only a version
		// line.
		if (count == 0)
		{
			if (file.exists())
			{
				// Delete the file if there are no notes.
				if (!file.delete())
				{
					Log.e(TAG, "Error deleting notes.txt, might indicate some notes are still stored");
				}
			}
			return;
		}

		PrintWriter writer = new PrintWriter(file);
		writer.write(String.valueOf(2));	// Version
		writer.write("\n");
		for (final NoteItem note : notes)
		{
			writer.write(escapeText(note.name));
			writer.write(",");
			// The point text holds spaces but no commas, so it stays a single field.
			writePoint(writer, note.bounds);
			writer.write(",");
			writer.write(String.valueOf(note.startTime));
			writer.write(",");
			// A null label is written as an empty field so that each line always has five
			// comma-separated fields.
			if (note.label != null)
			{
				writer.write(escapeText(note.label));
			}
			writer.write(",");
			writer.write(String.valueOf(note.endTime));
			writer.write("\n");
		}
		writer.close();
	}

	/**
	 * Seven comma-separated fields per photo line, under version 3: name, position, time, path,
	 * description, modified time and heading. Name, path and description are escaped so commas
	 * inside them don't add fields.
	 */
	public void writePhotos(ArrayList<LineFeature> photos) throws IOException
	{
		final File file = new File(storage, "photos.txt");
		final int count = photos.size();

		// An empty list removes the earlier file, so deleted photos do not come back on the next
		// read.
		if (count == 0)
		{
			if (file.exists())
			{
				// Delete the file if there are no photos.
				if (!file.delete())
				{
					Log.e(TAG, "Error deleting photos.txt, might indicate some notes are still stored");
				}
			}
			return;
		}

		PrintWriter writer = new PrintWriter(file);
		writer.write(String.valueOf(3));	// Version
		writer.write("\n");
		for (LineFeature item : photos)
		{
			writer.write(escapeText(item.name));
			writer.write(",");
			writePoint(writer, item.bounds);
			writer.write(",");
			writer.write(String.valueOf(item.timestamp));
			writer.write(",");
			// The canonical path can throw an IOException, which ends the save with the file
			// partly written.
			writer.write(escapeText(item.file.getCanonicalPath()));
			writer.write(",");
			if(item.description!=null)
			{
				writer.write(escapeText(item.description));
			}
			writer.write(",");
			writer.write(String.valueOf(item.modified));
			writer.write(",");
			writer.write(String.valueOf(item.heading));

			writer.write("\n");
		}
		writer.close();
	}

	public void writeStockpileMeasures(Alignment alignment, ArrayList<MeasureSession> measures) throws IOException
	{
		// As with writeMeasures, old stockpile files are cleared first so that the folder mirrors
		// the list.
		FilenameFilter filter = (dir, name) -> name.startsWith("stockpile_measure-");
		for (final File file : storage.listFiles(filter))
		{
			if (!file.delete())
			{
				Log.w(TAG, "Unable to delete:" + file.getCanonicalPath());
			}
		}

		for (final MeasureSession session : measures)
		{
			File file = new File(storage, "stockpile_measure-" + session.createdAt + ".txt");
			Polyline path = session.geometry;

			if (path.points.size() == 0)
			{
				// Delete the file if there are no points.
				if (!file.delete())
				{
					Log.w(TAG, "Can't delete measure file. " + file.getCanonicalPath());
				}
			}
			else
			{
				PrintWriter writer = new PrintWriter(file);
				writer.write(String.valueOf(5));
				writer.write("\n");

				// Line 2
				writer.write(escapeText(session.name));
				writer.write("\n");

				// Line 3
				writer.write(String.valueOf(session.createdAt));
				writer.write("\n");

				// Line 4
				writer.write(escapeText(session.description));
				writer.write("\n");

				// Line 5
				GridSampler field = session.surface;
				// The label comes from the surface's y field name when a surface is set, and
				// otherwise from the display name.
				if (field != null)
				{
					writer.write(escapeText(field.yField.name));
					writer.write("\n");
				}
				else
				{
					writer.write(escapeText(session.getDisplayName()));
					writer.write("\n");
				}

				// Line 6 - Points count
				writer.write(String.valueOf(path.points.size()));
				writer.write("\n");
				GeoPoint temp = new GeoPoint();
				for(Object node: path.points)
				{
					alignment.globalToGeodetic((Point3D)((PathElement) node).element, temp);
					writePoint(writer, temp);
					writer.write("\n");
				}

				String unit = session.unit;
				if (unit != null)
				{
					writer.write(escapeText(unit, false));
				}
				writer.write("\n");
				writer.write(String.valueOf(session.modifiedAt));

				// Version 3.
				writer.write("\n");
				writer.write(String.valueOf(session.scale));

				// Version 4
				ElevationTotals result = session.result;
				boolean sessionInitial = result==null?false:result.initial;
				writer.write("\n");
				writer.write(String.valueOf(sessionInitial));
				double startValue = result==null?0:result.startValue;
				writer.write("\n");
				writer.write(String.valueOf(startValue));

				// Wrap up.
				writer.close();
			}
		}
	}

	/**
	 * One file per track, named from its creation time, so two tracks with the same creation time
	 * share a file.
	 */
	public void writeTracks(ArrayList<TrackBounds> allTracks) throws FileNotFoundException
	{
		for (final TrackBounds track : allTracks)
		{
			// Tracks without a name are not written.
			if (track.name != null)
			{
				long creationTime = track.creationTime;
				String filename = "track-" + creationTime + ".txt";
				File file = new File(storage, filename);

				PrintWriter writer = new PrintWriter(file);
				writer.write(String.valueOf(2));	// Version
				writer.write("\n");
				writer.write(escapeText(track.name));
				writer.write("\n");
				writer.write(String.valueOf(creationTime));
				writer.write("\n");
				writer.write(String.valueOf(track.points.size()));
				writer.write("\n");
				// Track points use braces and five values: "{lat lon alt speed time}".
				for (final Object trackPoint : track.points)
				{
					TrackPoint point = (TrackPoint) trackPoint;
					writer.write("{");
					writer.write(String.valueOf(point.getLatitude()));
					writer.write(" ");
					writer.write(String.valueOf(point.getLongitude()));
					writer.write(" ");
					writer.write(String.valueOf(point.getAltitude()));
					writer.write(" ");
					writer.write(String.valueOf(point.getSpeed()));
					writer.write(" ");
					writer.write(String.valueOf(point.getTime()));
					writer.write("}");
					writer.write("\n");
				}

				if (track.label != null)
				{
					// A null label becomes an empty line, which keeps the last-update time on the
					// final line.
					writer.write(escapeText(track.label, false));
				}
				writer.write("\n");
				writer.write(String.valueOf(track.lastUpdateTime));

				writer.close();
			}
		}
	}
}
