/*
 * Builds a KMZ archive in the app's cache directory from a collection of tracks, the photo and
 * note lists and, when an active alignment is set, measure areas, then optionally uploads it, all
 * as a background task. buildKmz first merges the latitude, longitude and time extremes of every
 * source into one bounding box, with altitude taken from tracks only. The box's center and time
 * span configure a KmlWriter that writes into the zip entry doc.kml. It then writes shared styles,
 * then one folder each of photo, note, track and measure placemarks, and finally the icon images
 * those styles point to. Callers set project, fileBaseName and optionally translator, measureAreas
 * and measureSession before running the task; doInBackground stores the resulting file or the
 * error.
 */
package app.export;

import app.project2.LineFeature;
import app.project2.NoteItem;
import app.model.Project;
import app.imaging.ImageSize;
import alignment.Alignment;
import alignment.ElevationTotals;
import alignment.GeoPoint;
import alignment.TrackBounds;
import alignment.TrackPoint;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;


import app.dratalia.ops.AccessHub;
import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;
import app.messages.Utils;
import app.projects.KmlWriter;
import app.ui.ProgressInfoNotifier;
import app.util2.AppInfo;

import com.dratalia.ixdafen.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Background task whose only work is buildKmz; most of its input arrives through public fields
 * rather than parameters, so those fields must be assigned before the task executes.
 */
public final class KmzExporter extends NotifyingTask {
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Held weakly; every use calls get() and casts to Context, so if the context has been
	 * collected the call throws NullPointerException, which doInBackground catches as a failed
	 * export.
	 */
	public final WeakReference contextRef;
	/**
	 * Its name becomes the document name in the KML and it is passed to the upload call; buildKmz
	 * dereferences it, so it must be set before the task runs.
	 */
	public Project project;
	/**
	 * Shared notifier used to post and remove the sticky progress notice under the tag "x1.p".
	 */
	public final ProgressInfoNotifier taskLog;
	/**
	 * When true, doInBackground uploads the finished file right after building it.
	 */
	public final boolean upload;
	/**
	 * Set only after buildKmz returns normally; it stays null when the export fails.
	 */
	public File kmzFile;
	/**
	 * Elements are read as LineFeature; the list is iterated without a null check, so it must not
	 * be null.
	 */
	public final List photos;
	/**
	 * Elements are read as NoteItem; like photos it must not be null.
	 */
	public final List notes;
	/**
	 * Elements are read as MeasureSession; null from the constructor and only exported when
	 * measureSession is also set and active.
	 */
	public ArrayList measureAreas;
	/**
	 * Measure areas are counted in the bounds and exported only when this is non-null and its
	 * active flag is true.
	 */
	public Alignment measureSession;
	/**
	 * Cache file name without extension; if left null, string concatenation yields a file named
	 * "null.kmz".
	 */
	public String fileBaseName;
	/**
	 * Optional; when set, its getDisplayName result is appended after " - " to photo descriptions,
	 * note categories, track labels and area units.
	 */
	public ProjectMapView translator;

	/**
	 * Keeps references to the caller's lists rather than copies, so changes made to them before
	 * the task runs appear in the export; the measure fields start out null.
	 */
	public KmzExporter(Context activity, boolean upload, ArrayList photos, ArrayList notes) {
		super(202);
		this.contextRef = new WeakReference(activity);
		this.taskLog = ProgressInfoNotifier.getInstance();
		this.upload = upload;
		this.photos = photos;
		this.notes = notes;
		this.measureSession = null;
		this.measureAreas = null;
	}

	/**
	 * Writes the whole archive in one pass and returns the file; any IOException or runtime
	 * failure propagates to doInBackground, and the zip stream is closed only on the normal path.
	 */
	public final File buildKmz(Collection tracks) throws IOException {
		Location minLocation = new Location("KMZ exporter");
		Location maxLocation = new Location("KMZ exporter");
		// Each minimum starts at the largest value and each maximum at the most negative one, so
		// the first real point replaces them; maxTime starts one above Long.MIN_VALUE.
		double minLat = Double.MAX_VALUE;
		long minTime = Long.MAX_VALUE;
		long maxTime = -9223372036854775807L;
		double maxAlt = -1.7976931348623157E308D;
		double maxLat = -1.7976931348623157E308D;
		double maxLon = -1.7976931348623157E308D;
		double minLon = Double.MAX_VALUE;
		double minAlt = Double.MAX_VALUE;

		// Bounds of all tracks
		for (TrackBounds track : (Collection<TrackBounds>) tracks) {
			// minPoint and maxPoint hold each track's own extremes, so only two points per track
			// are compared; a track whose minPoint or maxPoint is null contributes nothing to that
			// side of the box.
			Location minPoint = track.minPoint;
			if (minPoint != null) {
				if (minPoint.getLatitude() < minLat) {
					minLat = minPoint.getLatitude();
				}

				if (minPoint.getLongitude() < minLon) {
					minLon = minPoint.getLongitude();
				}

				if (minPoint.getAltitude() < minAlt) {
					minAlt = minPoint.getAltitude();
				}

				if (minPoint.getTime() < minTime) {
					minTime = minPoint.getTime();
				}
			}

			Location maxPoint = track.maxPoint;
			if (maxPoint != null) {
				if (maxPoint.getLatitude() > maxLat) {
					maxLat = maxPoint.getLatitude();
				}

				if (maxPoint.getLongitude() > maxLon) {
					maxLon = maxPoint.getLongitude();
				}

				if (maxPoint.getAltitude() > maxAlt) {
					maxAlt = maxPoint.getAltitude();
				}

				if (maxPoint.getTime() > maxTime) {
					maxTime = maxPoint.getTime();
				}
			}
		}

		// The running extremes are stored into the two Location objects after each pass and read
		// back before the next, so later passes widen the box that earlier passes built.
		minLocation.setLatitude(minLat);
		minLocation.setLongitude(minLon);
		minLocation.setAltitude(minAlt);
		minLocation.setTime(minTime);
		maxLocation.setLatitude(maxLat);
		maxLocation.setLongitude(maxLon);
		maxLocation.setAltitude(maxAlt);
		maxLocation.setTime(maxTime);
		minLat = minLocation.getLatitude();
		minLon = minLocation.getLongitude();
		minTime = minLocation.getTime();
		maxLat = maxLocation.getLatitude();
		maxLon = maxLocation.getLongitude();
		maxTime = maxLocation.getTime();

		// Extend the bounds by the photos
		for (LineFeature photo : (List<LineFeature>) this.photos) {
			// Photo positions are stored in radians and converted to degrees here; photos extend
			// only latitude, longitude and time, never altitude.
			Location point = new Location("tmp");
			GeoPoint geoPoint = photo.bounds;
			long time = photo.timestamp;
			point.setLatitude(Math.toDegrees(geoPoint.latRad));
			point.setLongitude(Math.toDegrees(photo.bounds.lonRad));
			if (point.getLatitude() < minLat) {
				minLat = point.getLatitude();
			}

			if (point.getLongitude() < minLon) {
				minLon = point.getLongitude();
			}

			if (time < minTime) {
				minTime = time;
			}

			if (point.getLatitude() > maxLat) {
				maxLat = point.getLatitude();
			}

			if (point.getLongitude() > maxLon) {
				maxLon = point.getLongitude();
			}

			if (time > maxTime) {
				maxTime = time;
			}
		}

		minLocation.setLatitude(minLat);
		minLocation.setLongitude(minLon);
		minLocation.setTime(minTime);
		maxLocation.setLatitude(maxLat);
		maxLocation.setLongitude(maxLon);
		maxLocation.setTime(maxTime);
		minLat = minLocation.getLatitude();
		minLon = minLocation.getLongitude();
		minTime = minLocation.getTime();
		maxLat = maxLocation.getLatitude();
		maxLon = maxLocation.getLongitude();
		maxTime = maxLocation.getTime();

		// Extend the bounds by the notes
		for (NoteItem note : (List<NoteItem>) this.notes) {
			// Notes widen the box the same way photos do, using startTime as the note's time.
			Location point = new Location("tmp");
			GeoPoint geoPoint = note.bounds;
			long time = note.startTime;
			point.setLatitude(Math.toDegrees(geoPoint.latRad));
			point.setLongitude(Math.toDegrees(note.bounds.lonRad));
			if (point.getLatitude() < minLat) {
				minLat = point.getLatitude();
			}

			if (point.getLongitude() < minLon) {
				minLon = point.getLongitude();
			}

			if (time < minTime) {
				minTime = time;
			}

			if (point.getLatitude() > maxLat) {
				maxLat = point.getLatitude();
			}

			if (point.getLongitude() > maxLon) {
				maxLon = point.getLongitude();
			}

			if (time > maxTime) {
				maxTime = time;
			}
		}

		minLocation.setLatitude(minLat);
		minLocation.setLongitude(minLon);
		minLocation.setTime(minTime);
		maxLocation.setLatitude(maxLat);
		maxLocation.setLongitude(maxLon);
		maxLocation.setTime(maxTime);
		ArrayList areas = this.measureAreas;
		Alignment session = this.measureSession;
		// Measure areas only affect the box when the alignment exists and is active, which is the
		// same condition the Measure Areas folder checks later.
		if (session != null && session.active) {
			minLat = minLocation.getLatitude();
			minLon = minLocation.getLongitude();
			minTime = minLocation.getTime();
			maxLat = maxLocation.getLatitude();
			maxLon = maxLocation.getLongitude();
			maxTime = maxLocation.getTime();
			if (areas != null) {
				for (Object item : areas) {
					MeasureSession area = (MeasureSession) item;
					// Areas with fewer than two points are skipped here and again in the folder
					// below, so the box never covers an area that is not drawn.
					if (area.geometry.points.size() > 1) {
						long createdAt = area.createdAt;
						if (createdAt < minTime) {
							minTime = createdAt;
						}

						if (createdAt > maxTime) {
							maxTime = createdAt;
						}

						// The corners come back as GeoPoints in radians, so each is converted to
						// degrees before comparing; an area's createdAt widens only the time
						// range.
						ArrayList corners = KmlWriter.collectPlacemarks(area, this.measureSession);
						for (Object corner : corners) {
							GeoPoint geoPoint = (GeoPoint) corner;
							if (Math.toDegrees(geoPoint.latRad) < minLat) {
								minLat = Math.toDegrees(geoPoint.latRad);
							}

							if (Math.toDegrees(geoPoint.lonRad) < minLon) {
								minLon = Math.toDegrees(geoPoint.lonRad);
							}

							if (Math.toDegrees(geoPoint.latRad) > maxLat) {
								maxLat = Math.toDegrees(geoPoint.latRad);
							}

							if (Math.toDegrees(geoPoint.lonRad) > maxLon) {
								maxLon = Math.toDegrees(geoPoint.lonRad);
							}
						}
					}
				}
			}

			minLocation.setLatitude(minLat);
			minLocation.setLongitude(minLon);
			minLocation.setTime(minTime);
			maxLocation.setLatitude(maxLat);
			maxLocation.setLongitude(maxLon);
			maxLocation.setTime(maxTime);
		}

		// Center of the bounds
		Location center = new Location("KMZ exporter");
		// Center is the midpoint of each axis, e.g. latitudes 10 and 20 give 15; with no tracks
		// the altitude sentinels sum to 0, so the center altitude becomes 0.
		double maxAltitude = maxLocation.getAltitude();
		center.setAltitude((minLocation.getAltitude() + maxAltitude) / 2.0D);
		double lonSpan = maxLocation.getLongitude() - minLocation.getLongitude();
		double centerLat = (maxLocation.getLatitude() - minLocation.getLatitude()) / 2.0D + minLocation.getLatitude();
		double centerLon = lonSpan / 2.0D + minLocation.getLongitude();
		center.setLatitude(centerLat);
		center.setLongitude(centerLon);
		// The archive goes into the cache directory and is marked to be deleted when the process
		// exits.
		File file = new File(((Context) contextRef.get()).getCacheDir(), fileBaseName + ".kmz");
		file.deleteOnExit();
		FileOutputStream fileStream = new FileOutputStream(file);
		ZipOutputStream zip = new ZipOutputStream(fileStream);
		// The merged earliest and latest times become the document's begin and end times in the
		// KmlWriter.
		long startTime = minLocation.getTime();
		long endTime = maxLocation.getTime();
		// doc.kml is opened as the first zip entry, and every write through kmlWriter below lands
		// in it until closeEntry.
		zip.putNextEntry(new ZipEntry("doc.kml"));
		// Today's date in the user's short date format, handed to KmlWriter together with package
		// name, app version and device name.
		String configuration = DateFormat.getDateFormat((Context) contextRef.get()).format(System.currentTimeMillis());
		String appInfo = ((Context) contextRef.get()).getPackageName() + " " + AppInfo.getAppVersionName((Context) contextRef.get()) + "  " + AppInfo.getDeviceName();
		KmlWriter kmlWriter = new KmlWriter((Context) contextRef.get(), this.project.name, configuration, appInfo, center, startTime, endTime, zip);
		// These relative hrefs match the zip entry names added after doc.kml, so viewers load the
		// icons from inside the archive.
		kmlWriter.cameraIconUrl = "files/camera.png";
		kmlWriter.documentName = "files/note.png";
		kmlWriter.documentDescription = "files/photocompass.png";
		// True only when the measure list has entries; it gates whether the measureStyle block is
		// written.
		kmlWriter.folderOpen = this.measureAreas != null && this.measureAreas.size() > 0;

		// These formats build the human-readable date and time shown in descriptions, while
		// formatTime produces the values for KML when elements.
		java.text.DateFormat dateFormat = DateFormat.getDateFormat(((Context) contextRef.get()).getApplicationContext());
		java.text.DateFormat timeFormat = DateFormat.getTimeFormat(((Context) contextRef.get()).getApplicationContext());

		kmlWriter.dateFormat = dateFormat;
		kmlWriter.timeFormat = timeFormat;
		// The multiTrack StyleMap pairs a normal and a highlight style that every track placemark
		// references; the highlight differs only by icon scale 1.2 and line width 8 instead of 6.
		kmlWriter.writeLine("   ", "<StyleMap id=\"multiTrack\">");
		kmlWriter.writeLine("      ", "<Pair>");
		kmlWriter.writeElement("         ", "key", "normal");
		kmlWriter.writeElement("         ", "styleUrl", "#multiTrack_n");
		kmlWriter.writeLine("      ", "</Pair>");
		kmlWriter.writeLine("      ", "<Pair>");
		kmlWriter.writeElement("         ", "key", "highlight");
		kmlWriter.writeElement("         ", "styleUrl", "#multiTrack_h");
		kmlWriter.writeLine("      ", "</Pair>");
		kmlWriter.writeLine("   ", "</StyleMap>");
		kmlWriter.writeLine("   ", "<Style id=\"multiTrack_n\">");
		kmlWriter.writeLine("      ", "<IconStyle>");
		kmlWriter.writeLine("         ", "<Icon>");
		kmlWriter.writeElement("            ", "href", "http://earth.google.com/images/kml-icons/track-directional/track-0.png");
		kmlWriter.writeLine("         ", "</Icon>");
		kmlWriter.writeLine("      ", "</IconStyle>");
		kmlWriter.writeLine("      ", "<LineStyle>");
		kmlWriter.writeElement("         ", "color", "99ffac59");
		kmlWriter.writeElement("         ", "width", "6");
		kmlWriter.writeLine("      ", "</LineStyle>");
		kmlWriter.writeLine("   ", "</Style>");
		kmlWriter.writeLine("   ", "<Style id=\"multiTrack_h\">");
		kmlWriter.writeLine("      ", "<IconStyle>");
		kmlWriter.writeElement("         ", "scale", "1.2");
		kmlWriter.writeLine("         ", "<Icon>");
		kmlWriter.writeElement("            ", "href", "http://earth.google.com/images/kml-icons/track-directional/track-0.png");
		kmlWriter.writeLine("         ", "</Icon>");
		kmlWriter.writeLine("      ", "</IconStyle>");
		kmlWriter.writeLine("      ", "<LineStyle>");
		kmlWriter.writeElement("         ", "color", "99ffac59");
		kmlWriter.writeElement("         ", "width", "8");
		kmlWriter.writeLine("      ", "</LineStyle>");
		kmlWriter.writeLine("   ", "</Style>");
		// The three icon fields were all assigned above, so both point styles are written on this
		// path.
		if (kmlWriter.cameraIconUrl != null) {
			kmlWriter.writeLine("   ", "<Style id=\"photoStyle\">");
			kmlWriter.writeLine("      ", "<IconStyle>");
			kmlWriter.writeLine("         ", "<Icon>");
			kmlWriter.writeElement("            ", "href", kmlWriter.cameraIconUrl);
			kmlWriter.writeLine("         ", "</Icon>");
			kmlWriter.writeLine("         ", "<hotSpot x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>");
			kmlWriter.writeLine("      ", "</IconStyle>");
			kmlWriter.writeLine("   ", "</Style>");
		}

		if (kmlWriter.documentName != null) {
			kmlWriter.writeLine("   ", "<Style id=\"noteStyle\">");
			kmlWriter.writeLine("      ", "<IconStyle>");
			kmlWriter.writeLine("         ", "<Icon>");
			kmlWriter.writeElement("            ", "href", kmlWriter.documentName);
			kmlWriter.writeLine("         ", "</Icon>");
			kmlWriter.writeLine("         ", "<hotSpot x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>");
			kmlWriter.writeLine("      ", "</IconStyle>");
			kmlWriter.writeLine("   ", "</Style>");
		}

		if (kmlWriter.folderOpen) {
			kmlWriter.writeLine("   ", "<Style id=\"measureStyle\">");
			kmlWriter.writeLine("      ", "<LineStyle>");
			kmlWriter.writeLine("         ", "<color>ffff0055</color>");
			kmlWriter.writeLine("      ", "</LineStyle>");
			kmlWriter.writeLine("      ", "<PolyStyle>");
			kmlWriter.writeLine("         ", "<color>66000000</color>");
			kmlWriter.writeLine("      ", "</PolyStyle>");
			kmlWriter.writeLine("   ", "</Style>");
		}

		// Photo placemarks are written only when the list is non-empty, inside a Photos folder.
		if (this.photos.size() > 0) {
			kmlWriter.startFolder("Photos");
			for (LineFeature photo : (List<LineFeature>) this.photos) {
				File photoFile = photo.file;
				long photoTime = photo.timestamp;
				// Photos whose file is missing get no placemark, although they still widened the
				// bounds earlier.
				if (!photoFile.exists()) {
					continue;
				}

				Location photoLocation = new Location("foo2");
				photoLocation.setLatitude(Math.toDegrees(photo.bounds.latRad));
				photoLocation.setLongitude(Math.toDegrees(photo.bounds.lonRad));
				photoLocation.setTime(photoTime);
				FileInputStream imageStream = new FileInputStream(photo.file);
				// Reads the image dimensions from the stream so the embedded preview can be
				// scaled.
				ImageSize imageSize = new ImageSize(imageStream);
				int width = imageSize.width;
				int height = imageSize.height;
				// Landscape images use height 640; others scale by aspect, e.g. 3000 wide by 4000
				// high gives 4000 / 3000 × 640 = 853, and a square image gives 640.
				int imageHeight = width > height ? 640 : (int) ((double) height / width * 640.0D);

				ProjectMapView projectMapView = this.translator;
				String projectPrefix = projectMapView != null ? projectMapView.getDisplayName(photo.description) : null;
				double heading = photo.heading;
				// Extra placemark showing the compass icon turned to the photo's heading
				if (heading != -1.7976931348623157E308D) {
					// Inside a folder entries sit six spaces deep, otherwise three; each deeper
					// level adds three more.
					String indent = kmlWriter.currentFolder == null ? "   " : "      ";
					String indent2 = indent.concat("   ");
					String indent3 = Utils.concat(indent2, "   ");
					String indent4 = Utils.concat(indent3, "   ");
					String indent5 = Utils.concat(indent4, "   ");
					Date date = new Date(photoTime);
					kmlWriter.dateFormat.format(date);
					kmlWriter.timeFormat.format(date);
					kmlWriter.writeLine(indent, "<Placemark>");
					kmlWriter.writeElement(indent2, "visibility", "1");
					kmlWriter.writeElement(indent2, "open", "0");
					String indent6 = indent2 + "   ";
					kmlWriter.writeLine(indent2, "<LookAt>");
					long spanEnd = kmlWriter.endTime;
					// The LookAt carries a gx:TimeSpan over the whole export only when the
					// writer's endTime is non-zero.
					if (spanEnd != 0L) {
						kmlWriter.writeLine(indent6, "<gx:TimeSpan>");
						kmlWriter.writeElement(indent6 + "   ", "begin", kmlWriter.formatTime(kmlWriter.beginTime));
						kmlWriter.writeElement(indent6 + "   ", "end", kmlWriter.formatTime(spanEnd));
						kmlWriter.writeLine(indent6, "</gx:TimeSpan>");
					}

					kmlWriter.writeElement(indent6, "longitude", String.valueOf(photoLocation.getLongitude()));
					kmlWriter.writeElement(indent6, "latitude", String.valueOf(photoLocation.getLatitude()));
					kmlWriter.writeLine(indent6, "<altitude>0</altitude>");
					// The camera looks from the photo's heading straight down (tilt 0) from 500 m
					// away.
					kmlWriter.writeElement(indent6, "heading", String.valueOf(heading));
					kmlWriter.writeElement(indent6, "tilt", String.valueOf(0.0D));
					kmlWriter.writeElement(indent6, "range", String.valueOf(500.0D));
					kmlWriter.writeLine(indent2, "</LookAt>");
					kmlWriter.writeLine(indent2, "<TimeStamp>");
					kmlWriter.writeElement(indent3 + "   ", "when", kmlWriter.formatTime(photoTime));
					kmlWriter.writeLine(indent2, "</TimeStamp>");
					// The inline style rotates the compass icon to the heading, and the hotSpot at
					// x 0.5, y 0.0 anchors the icon's bottom center on the point.
					kmlWriter.writeLine(indent2, "<Style id=\"blank\">");
					kmlWriter.writeLine(indent3, "<IconStyle>");
					kmlWriter.writeElement(indent4, "heading", String.valueOf(heading));
					kmlWriter.writeLine(indent4, "<Icon>");
					kmlWriter.writeElement(indent5, "href", kmlWriter.documentDescription);
					kmlWriter.writeLine(indent4, "</Icon>");
					kmlWriter.writeLine(indent4, "<hotSpot x=\"0.5\" y=\"0.0\" xunits=\"fraction\" yunits=\"fraction\"/>");
					kmlWriter.writeLine(indent3, "</IconStyle>");
					kmlWriter.writeLine(indent2, "</Style>");
					kmlWriter.writeLine(indent2, "<Point>");
					kmlWriter.writeElement(indent3, "coordinates", photoLocation.getLongitude() + "," + photoLocation.getLatitude() + ",0");
					kmlWriter.writeLine(indent2, "</Point>");
					kmlWriter.writeLine(indent, "</Placemark>");
				}

				String caption = photo.name;
				// The description embeds the image through a file URL of its absolute path, so it
				// resolves only where that path exists.
				URL photoUrl = new URL("file://" + photo.file.getAbsolutePath());
				String photoDescription = photo.description;
				String indent = kmlWriter.currentFolder == null ? "   " : "      ";
				String indent7 = indent.concat("   ");
				Date date = new Date(photoTime);
				String dateTime = kmlWriter.dateFormat.format(date) + " " + kmlWriter.timeFormat.format(date);
				kmlWriter.writeLine(indent, "<Placemark>");
				// The name and descriptions are HTML-encoded, so characters such as < or & in user
				// text do not break the markup.
				kmlWriter.writeElement(indent7, "name", TextUtils.htmlEncode(caption));
				StringBuilder builder = new StringBuilder("<![CDATA[");
				builder.append(dateTime);
				// The description line is added only when non-blank, and the translated name
				// follows after " - " when the translator returns one.
				if (photoDescription != null && !photoDescription.trim().isEmpty()) {
					builder.append("<br>");
					builder.append(TextUtils.htmlEncode(projectPrefix == null ? photoDescription : photoDescription + " - " + projectPrefix));
				}

				builder.append("<br>");
				builder.append("<img src=\"");
				builder.append(photoUrl);
				// Closes the img tag with the scaled height, e.g. height="853"; the width is left
				// for the viewer to scale.
				builder.append(String.format(Locale.getDefault(), "\"  height=\"%d\" />", imageHeight));
				builder.append("]]>");
				kmlWriter.writeElement(indent7, "description", builder.toString());
				kmlWriter.writeElement(indent7, "visibility", "1");
				kmlWriter.writeElement(indent7, "open", "0");
				// writeLookAt frames the photo's location; the TimeStamp then places it on the
				// timeline.
				kmlWriter.writeLookAt(indent7, photoLocation);
				kmlWriter.writeLine(indent7, "<TimeStamp>");
				kmlWriter.writeElement(indent7 + "   ", "when", kmlWriter.formatTime(photoTime));
				kmlWriter.writeLine(indent7, "</TimeStamp>");
				if (kmlWriter.cameraIconUrl != null) {
					kmlWriter.writeElement(indent7, "styleUrl", "#photoStyle");
				}

				kmlWriter.writeLine(indent7, "<Point>");
				kmlWriter.writeElement(indent7, "coordinates", photoLocation.getLongitude() + "," + photoLocation.getLatitude() + ",0");
				kmlWriter.writeLine(indent7, "</Point>");
				kmlWriter.writeLine(indent, "</Placemark>");
			}
		}

		// Notes get their own folder, written only when the list has entries.
		if (this.notes.size() > 0) {
			kmlWriter.startFolder("Notes");
			for (NoteItem note : (List<NoteItem>) this.notes) {
				Location noteLocation = new Location("foo2");
				noteLocation.setLatitude(Math.toDegrees(note.bounds.latRad));
				noteLocation.setLongitude(Math.toDegrees(note.bounds.lonRad));
				noteLocation.setTime(note.startTime);
				ProjectMapView projectMapView = this.translator;
				String eventCategory = projectMapView != null ? projectMapView.getDisplayName(note.label) : null;
				String text = note.name;
				StringBuilder builder = new StringBuilder();
				// The name is built from words split on single spaces: "Meet at gate. Bring tools"
				// stops after "gate." and gives "Meet at gate", while five words without a period
				// give the first four with a trailing space.
				String[] words = text.split(" ");

				// The name is the first sentence, at most four words
				for (int count = 0; count < Math.min(4, words.length); ++count) {
					builder.append(words[count]);
					if (words[count].endsWith(".")) {
						break;
					}

					builder.append(" ");
				}

				// Removes every period in the name, not only the one that ended the sentence, so
				// "3.5 km" becomes "35 km".
				String eventName = builder.toString().replace(".", "");
				// The full note text becomes the description, below the date and time.
				String description = note.name;
				long timeMillis = note.startTime;
				String category = note.label;
				String indent = kmlWriter.currentFolder == null ? "   " : "      ";
				String nextIndentValue = indent.concat("   ");
				Date date = new Date(timeMillis);
				String dateTime = kmlWriter.dateFormat.format(date) + " " + kmlWriter.timeFormat.format(date);
				kmlWriter.writeLine(indent, "<Placemark>");
				kmlWriter.writeElement(nextIndentValue, "name", TextUtils.htmlEncode(eventName));
				StringBuilder builder2 = new StringBuilder("<![CDATA[");
				builder2.append(dateTime);
				builder2.append("<br>");
				builder2.append(TextUtils.htmlEncode(description));
				// The category line is written only when the label is non-blank, with the
				// translated name appended when available.
				if (category != null && !category.trim().isEmpty()) {
					builder2.append("<br>");
					builder2.append(TextUtils.htmlEncode(eventCategory == null ? category : category + " - " + eventCategory));
				}

				builder2.append("]]>");
				kmlWriter.writeElement(nextIndentValue, "description", builder2.toString());
				kmlWriter.writeElement(nextIndentValue, "visibility", "1");
				kmlWriter.writeElement(nextIndentValue, "open", "0");
				kmlWriter.writeLookAt(nextIndentValue, noteLocation);
				kmlWriter.writeLine(nextIndentValue, "<TimeStamp>");
				kmlWriter.writeElement(nextIndentValue + "   ", "when", kmlWriter.formatTime(timeMillis));
				kmlWriter.writeLine(nextIndentValue, "</TimeStamp>");
				if (kmlWriter.cameraIconUrl != null) {
					kmlWriter.writeElement(nextIndentValue, "styleUrl", "#noteStyle");
				}

				kmlWriter.writeLine(nextIndentValue, "<Point>");
				kmlWriter.writeElement(nextIndentValue, "coordinates", noteLocation.getLongitude() + "," + noteLocation.getLatitude() + ",0");
				kmlWriter.writeLine(nextIndentValue, "</Point>");
				kmlWriter.writeLine(indent, "</Placemark>");
			}
		}

		// Tracks are written after photos and notes, each as a gx:Track placemark that uses the
		// multiTrack style.
		if (tracks.size() > 0) {
			kmlWriter.startFolder("Tracks");
			int trackCount = 0;
			for (TrackBounds trackBounds : (Collection<TrackBounds>) tracks) {
				String description = trackBounds.name;
				// Only unnamed tracks are numbered, so [unnamed, "River", unnamed] become "Track
				// 1", "River", "Track 2".
				if (description == null || description.equals("")) {
					++trackCount;
					description = "Track " + trackCount;
				}

				ProjectMapView projectMapView = this.translator;
				String eventCategory = projectMapView != null ? projectMapView.getDisplayName(trackBounds.label) : null;
				String indent = kmlWriter.currentFolder == null ? "   " : "      ";
				String nextIndent = indent.concat("   ");
				kmlWriter.writer.print(indent);
				kmlWriter.writer.println("<Placemark>");
				kmlWriter.writeElement(nextIndent, "name", TextUtils.htmlEncode(description));
				// The first point supplies the date shown in the description; a track with no
				// points throws NoSuchElementException, which fails the whole export.
				Location firstPoint = (TrackPoint) trackBounds.points.iterator().next();
				Date date = new Date(firstPoint.getTime());
				String dateTime = kmlWriter.dateFormat.format(date) + " " + kmlWriter.timeFormat.format(date);
				String label = trackBounds.label;
				StringBuilder builder3 = new StringBuilder("<![CDATA[");
				builder3.append(dateTime);
				builder3.append("<br>");
				// The br tag is written even when the label is blank, so the description then ends
				// with an empty line.
				if (label != null && !label.trim().isEmpty()) {
					builder3.append(TextUtils.htmlEncode(eventCategory == null ? label : label + " - " + eventCategory));
				}

				builder3.append("]]>");
				kmlWriter.writeElement(nextIndent, "description", builder3.toString());
				kmlWriter.writeElement(nextIndent, "styleUrl", "#multiTrack");
				// gx:Track lists all when elements first and then all gx:coord elements in the
				// same order, and a viewer pairs them by position.
				kmlWriter.writeLine(nextIndent, "<gx:Track>");
				for (Object point : trackBounds.points) {
					kmlWriter.writeElement(nextIndent, "when", kmlWriter.formatTime(((TrackPoint) point).getTime()));
				}

				for (Object point : trackBounds.points) {
					TrackPoint trackPoint = (TrackPoint) point;
					// Locale.ROOT keeps a period as decimal separator; longitude 8.5, latitude
					// 47.3, altitude 412.9 give "8.500000 47.300000 412", since the cast truncates
					// the altitude.
					kmlWriter.writeElement(nextIndent, "gx:coord", String.format(Locale.ROOT, "%f %f %d", trackPoint.getLongitude(), trackPoint.getLatitude(), ((int) trackPoint.getAltitude())));
				}

				kmlWriter.writeLine(nextIndent, "</gx:Track>");
				kmlWriter.writeLine(indent, "</Placemark>");
			}
		}

		// Both a non-empty area list and an active alignment are required, matching the condition
		// used for the bounds.
		if (this.measureAreas != null && this.measureAreas.size() > 0 && this.measureSession != null && this.measureSession.active) {
			kmlWriter.startFolder("Measure Areas");
			for (Object item : this.measureAreas) {
				MeasureSession area = (MeasureSession) item;
				ProjectMapView projectMapView = this.translator;
				String unit = projectMapView != null ? projectMapView.getDisplayName(area.unit) : null;
				Alignment alignment = this.measureSession;
				if (area.geometry.points.size() > 1) {
					// The same corner list drawn into the polygon was used for the bounds above.
					ArrayList corners = KmlWriter.collectPlacemarks(area, alignment);
					String indent = kmlWriter.currentFolder == null ? "   " : "      ";
					String indent8 = indent.concat("   ");
					String indent9 = indent8 + "   ";
					kmlWriter.writeLine(indent, "<Placemark>");
					kmlWriter.writeElement(indent8, "name", TextUtils.htmlEncode(area.name));
					String areaUnit = area.unit;
					String unitNote;
					// unitNote is the area's unit, plus " - " and the translated name when one
					// exists; a blank unit gives no line at all.
					if (areaUnit != null && !areaUnit.trim().isEmpty()) {
						unitNote = unit == null ? areaUnit : Utils.concatThree(areaUnit, " - ", unit);
					} else {
						unitNote = null;
					}

					StringBuilder descriptionBuilder = new StringBuilder("<![CDATA[");
					ElevationTotals totals = area.result;
					String notesText = area.description;
					String lengthUnit;
					String areaUnitLabel;
					String volumeUnit;
					// The imperial flag of the totals chooses which trio of writer labels names
					// the length, area and volume units.
					if (totals.imperial) {
						lengthUnit = kmlWriter.folderLabel;
						areaUnitLabel = kmlWriter.startLabel;
						volumeUnit = kmlWriter.routeLabel;
					} else {
						lengthUnit = kmlWriter.placemarkLabel;
						areaUnitLabel = kmlWriter.endLabel;
						volumeUnit = kmlWriter.trackLabel;
					}

					// One format shows one decimal and the other two, both always with a separator
					// and digit grouping, e.g. 1234.56 becomes "1,234.6" and "1,234.56", and 5
					// becomes "5.0".
					DecimalFormat oneDecimalFormat = new DecimalFormat("##,###,###.#");
					oneDecimalFormat.setDecimalSeparatorAlwaysShown(true);
					oneDecimalFormat.setMinimumFractionDigits(1);
					DecimalFormat decimalFormat = new DecimalFormat("##,###,###.##");
					decimalFormat.setDecimalSeparatorAlwaysShown(true);
					decimalFormat.setMinimumFractionDigits(2);
					StringBuilder sbb = new StringBuilder("<table");
					sbb.append(" style=\"margin-left:20px");
					sbb.append("\"");
					sbb.append(">");
					sbb.append("<tr");
					sbb.append(" style=\"border-bottom:1px;");
					sbb.append(" border-bottom-color:#666666");
					sbb.append("\"");
					sbb.append(">");
					String labelDecimal = totals.label;
					// When the initial flag is set, the label is replaced by startValue with two
					// decimals, e.g. 3.14159 becomes "3.14"; the header cell appears only when
					// label and title are both non-null.
					if (totals.initial) {
						labelDecimal = String.format(Locale.getDefault(), "%.2f", totals.startValue);
					}

					String title = totals.title;
					sbb.append(labelDecimal != null && title != null ? "<td nowrap align=\"left\" colspan=\"3\" style=\"padding-bottom: 25px;\"><strong>" + labelDecimal + "-" + title + "</strong></td>" : "");
					// Accumulated totals add cut, fill and balance columns; compaction is the
					// area's scale factor shown with two decimals.
					sbb.append(totals.accumulated ? "<td nowrap align=\"right\" colspan=\"3\"" + " style=\"padding-left:25px; padding-bottom: 25px;\"" + " nowrap=\"nowrap\"" + ">" + "<strong>Fill Compaction:</strong>" + decimalFormat.format(area.scale)
							+ "</td>"
							: "");
					sbb.append("</tr>");
					sbb.append("<tr height=\"2px\">");
					sbb.append("<td  nowrap").append(" align=\"right\"").append(" style=\"").append("padding-right: 10px;").append("\"").append("><strong>Length:</strong></td>");
					sbb.append("<td").append(" nowrap").append(" align=\"right\">").append(oneDecimalFormat.format(totals.peak)).append("</td>");
					sbb.append("<td").append(" nowrap").append(" align=\"left\">").append(lengthUnit).append("</td>");
					// Cut is the gain of the totals, while fill on the next row is the loss
					// multiplied by the scale.
					sbb.append(totals.accumulated ? "<td nowrap align=\"right\" style=\"padding-left:25px;\">" + "<strong>Cut:</strong></td>" + "<td nowrap align=" + "\"right\">" + oneDecimalFormat.format(totals.getGain()) + "</td>" + "<td nowrap" + " align=\"left\">" + volumeUnit + "</td>" : "");
					sbb.append("</tr>");
					sbb.append("<tr").append(" height=\"2px\"").append(">");
					sbb.append("<td").append(" nowrap").append(" align=\"right\"").append(" style=\"").append("padding-right: 10px;").append("\"").append("><strong>Area:</strong></td>");
					sbb.append("<td").append(" nowrap").append(" align=\"right\">").append(oneDecimalFormat.format(totals.net)).append("</td>");
					sbb.append("<td").append(" nowrap").append(" align=\"left\">").append(areaUnitLabel).append("</td>");
					if (totals.accumulated) {
						sbb.append("<td nowrap align=\"right\" style=\"padding-left:25px;\">");
						sbb.append("<strong>Fill:</strong></td>");
						sbb.append("<td nowrap align=\"right\">");
						double loss = totals.getLoss();
						sbb.append(oneDecimalFormat.format(area.scale * loss));
						sbb.append("</td>");
						sbb.append("<td nowrap align=\"left\">");
						sbb.append(volumeUnit);
						sbb.append("</td>");
					}

					sbb.append("</tr>");
					if (totals.accumulated) {
						sbb.append("<tr>");
						sbb.append("<td nowrap colspan=\"3\"></td>");
						sbb.append("<td nowrap colspan=\"3\"");
						sbb.append(" style=\"padding-left:25px;");
						sbb.append(" padding-top:0px;");
						sbb.append("\">");
						sbb.append("<hr");
						sbb.append(">");
						sbb.append("</td>");
						sbb.append("</tr>");
						sbb.append("<tr>");
						sbb.append("<td").append(" nowrap colspan=\"3\"").append("></td>");
						sbb.append("<td").append(" nowrap").append(" align=\"right\">");
						// The balance compares cut with scaled fill: gain 120, loss 100, scale 1.1
						// gives fill 110 and "Export: 10.0", and when gain equals scaled fill it
						// reads "Import: 0.0".
						if (totals.getGain() > totals.getLoss() * area.scale) {
							sbb.append("<strong");
							sbb.append(">");
							sbb.append("Export:");
							sbb.append("</strong>");
							sbb.append("</td>");
						} else {
							sbb.append("<strong");
							sbb.append(">");
							sbb.append("Import:");
							sbb.append("</strong>");
							sbb.append("</td>");
						}

						sbb.append("<td nowrap align=\"right\" >");
						sbb.append(oneDecimalFormat.format(Math.abs(totals.getGain() - totals.getLoss() * area.scale)));
						sbb.append("</td>");
						sbb.append("<td nowrap align=\"left\">");
						sbb.append(volumeUnit);
						sbb.append("</td>");
						sbb.append("</tr>");
					}

					sbb.append("</table>");
					sbb.append("<br>");
					// Notes are escaped for < and >, and newlines become br tags, so multi-line
					// text keeps its layout inside the table markup.
					if (notesText.length() > 0) {
						sbb.append("<strong>Notes:&emsp;<span>");
						String notesHtml = notesText.replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
						// "]]" would end the CDATA section early
						while (notesHtml.contains("]]")) {
							notesHtml = notesHtml.replace("]]", "]");
						}

						sbb.append(notesHtml);
						sbb.append("</span></strong><br>");
					}

					if (unitNote != null) {
						sbb.append("<br>");
						sbb.append(TextUtils.htmlEncode(unitNote));
					}

					sbb.append("<br>");
					// The area type is appended as is, without HTML encoding, at the end of the
					// description.
					sbb.append(area.type);
					descriptionBuilder.append(sbb.toString());
					descriptionBuilder.append("]]>");
					kmlWriter.writeElement(indent8, "description", descriptionBuilder.toString());
					kmlWriter.writeElement(indent8, "styleUrl", "#measureStyle");
					kmlWriter.writeLine(indent8, "<Polygon>");
					kmlWriter.writeElement(indent9, "tessellate", "1");
					kmlWriter.writeLine(indent9, "<outerBoundaryIs>");
					kmlWriter.writeLine(indent9, "<LinearRing>");
					kmlWriter.writeLine(indent9, "<coordinates>");
					// Corner pairs are printed straight through the writer as "lon,lat " in
					// degrees, all on one line, without altitude.
					for (Object corner : corners) {
						GeoPoint geoPoint = (GeoPoint) corner;
						kmlWriter.writer.print(Math.toDegrees(geoPoint.lonRad));
						kmlWriter.writer.print(",");
						kmlWriter.writer.print(Math.toDegrees(geoPoint.latRad));
						kmlWriter.writer.print(" ");
					}

					kmlWriter.writeLine(indent9, "</coordinates>");
					kmlWriter.writeLine(indent9, "</LinearRing>");
					kmlWriter.writeLine(indent9, "</outerBoundaryIs>");
					kmlWriter.writeLine(indent8, "</Polygon>");
					kmlWriter.writeLine(indent, "</Placemark>");
				}
			}
		}

		// Only one closing Folder tag is written here, for whichever folder is current at the end.
		if (kmlWriter.currentFolder != null) {
			kmlWriter.writeLine("   ", "</Folder>");
		}

		kmlWriter.writer.println("</Document>");
		kmlWriter.writer.println("</kml>");
		// The writer is flushed so any text it still holds is written before the doc.kml entry is
		// closed, and the reference is then cleared.
		kmlWriter.writer.flush();
		kmlWriter.writer = null;
		zip.closeEntry();
		// The three icon images are copied from raw resources into the entries named by the hrefs
		// set on the writer.
		zip.putNextEntry(new ZipEntry("files/camera.png"));

		InputStream in = ((Context) contextRef.get()).getResources().openRawResource(R.raw.kmz_camera);
		// The 10000-byte buffer is reused across copies, and each loop stops when read returns
		// zero or -1.
		byte[] buf = new byte[10000];

		int read;
		while ((read = in.read(buf)) > 0) {
			zip.write(buf, 0, read);
		}

		in.close();
		zip.closeEntry();
		zip.putNextEntry(new ZipEntry("files/note.png"));
		in = ((Context) contextRef.get()).getResources().openRawResource(R.raw.kmz_note);
		while ((read = in.read(buf)) > 0) {
			zip.write(buf, 0, read);
		}

		in.close();
		zip.closeEntry();
		zip.putNextEntry(new ZipEntry("files/photocompass.png"));
		in = ((Context) contextRef.get()).getResources().openRawResource(R.raw.kmz_photo_compass);
		buf = new byte[10000];

		while ((read = in.read(buf)) > 0) {
			zip.write(buf, 0, read);
		}

		in.close();
		zip.closeEntry();
		// Closing the zip writes its central directory; only after that is the file a complete
		// archive.
		zip.close();
		return file;
	}

	@Override
	public final Object doInBackground(Object[] params) {
		// The first parameter must be the track collection; any further collections are ignored.
		Collection[] collections = (Collection[]) params;
		Collection tracks = collections[0];

		try {
			// A sticky notice shows progress while building and uploading, and the finally block
			// always removes it.
			this.taskLog.postSticky("x1.p", "Saving KMZ Data");
			File file = this.buildKmz(tracks);
			this.kmzFile = file;
			if (this.upload) {
				// The upload runs only after the archive is complete, under the file's own name.
				AccessHub.instance.getClient().uploadKmz(file, project, file.getName());
			}
		} catch (Exception e) {
			// Any failure, including one during upload, is stored in the inherited error field,
			// logged, and reported as FALSE.
			this.error = e;
			Log.e("x1.p", "Error writing the kmz data", e);
			return Boolean.FALSE;
		} finally {
			this.taskLog.removeNotices("x1.p");
		}

		return Boolean.TRUE;
	}

	@Override
	public final void onPostExecute(Object object) {
		// Passes the Boolean result to the base class, then removes the progress notice once more
		// on the calling thread.
		super.onPostExecute((Boolean) object);
		this.taskLog.removeNotices("x1.p");
	}
}
