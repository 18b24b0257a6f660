/*
 * Turns a text view into a diagnostic report: each time it is made visible, setVisibility rebuilds
 * an HTML page from the current design, the device, runtime counters, timings and the license,
 * then passes the call to the base class. The location and design details appear only when design
 * has been set from outside. The environment, counter, timing and license sections are always
 * written. Hiding the view leaves the last report text in place.
 */
package com.dratalia.view;

import app.util.ErrorFormatter;
import util.DownloadTimer;
import util.RenderLoopCounter;

import alignment.BoundingBox;
import alignment.ContourList;
import alignment.GeoPoint;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Scene;
import alignment.SurfaceGroup;

import app.license.model.License;
import licensing.LicenseManager;
import app.util2.AppInfo;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.os.Build;
import android.os.Debug;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import app.mapview.ProjectMapView;

/**
 * This view displays general information about the project view design statistics and GPS status.
 * 
 */
public class StatisticsView extends TextView{

	/** holds the active design file */
	public ProjectMapView design;

	/**
	 * construct by extending the {@link android.widget.TextView}
	 * @param context
	 * 
	 * @param attrs
	 */
	public StatisticsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Ten pixels of padding on every side.
		setPadding(10, 10, 10, 10);
	}

	/** Overridden to write stats to text when turned on 
	 * @param visibility 
	 * 			- state designator (zero = full)
	 */
	@Override
	public final void setVisibility(int visibility){
		// The report is rebuilt only on VISIBLE; INVISIBLE and GONE go straight to
		// super.setVisibility.
		if(visibility == View.VISIBLE){
			StringBuffer stats = new StringBuffer("------------<br>");
			double heading = 0.0;
			
			if(design != null){
				Point2D curPos = design.currentPoint();
				GeoPoint geodetic = design.geoPosition;
				heading = design.heading;
				
				// The location block needs both the projected point and the geodetic position; if
				// either is missing, the whole section is left out.
				if((curPos != null) && (geodetic != null)){
					// The current time is used for the field model.
					GeomagneticField geomagneticField = new GeomagneticField(
							Double.valueOf(Math.toDegrees(geodetic.latRad)).floatValue(),
							Double.valueOf(Math.toDegrees(geodetic.lonRad)).floatValue(),
							Double.valueOf(geodetic.altitude).floatValue(),
							System.currentTimeMillis());
					// Declination comes from the platform's geomagnetic field model, given
					// latitude and longitude converted from radians to degrees, the altitude and
					// the current time.
					float declination = geomagneticField.getDeclination();
					stats.append("<b>User Location:</b> <br>N: ");
					// Northing is the y coordinate and easting the x coordinate, both truncated to
					// whole units.
					stats.append( (int)curPos.yCoord);
					stats.append(", E: ");
					stats.append((int)curPos.xCoord);
					stats.append("<br>Lat: ");
					stats.append(Math.toDegrees(geodetic.latRad));
					stats.append(", Lon: ");
					stats.append(Math.toDegrees(geodetic.lonRad));
					stats.append("<br>Decl: ");
					stats.append(declination);
					stats.append(", Rot: ");
					stats.append(heading);
					stats.append("<br>");
					stats.append("------------<br>");
				}
			}
			stats.append("<b>Environment:</b> <br>");
			stats.append("  APP version: " + AppInfo.getAppVersionName(getContext()));
			stats.append("<br>");
			stats.append("  android SN: " + AppInfo.getSerialNumber());
			stats.append("<br>");
			stats.append("  android version: " + Build.VERSION.RELEASE);
			stats.append("<br>");
			stats.append("  model: " + Build.MODEL);
			stats.append("<br>");
			stats.append("  processors available: "
					+ Runtime.getRuntime().availableProcessors());
			stats.append("<br>  native heap size: ");
			stats.append(ErrorFormatter.humanReadableSize(false, Debug.getNativeHeapSize()));
			stats.append("<br>  native heap free: ");
			stats.append(ErrorFormatter
					.humanReadableSize(false, Debug.getNativeHeapFreeSize()));
			stats.append("<br>");
			
			stats.append("<br><b>Design:</b> ");
			if (design == null) {
				stats.append("No design file read\n");
			} else {
				File file = design.file;
				stats.append(file != null ? file.getAbsolutePath() : "");
				stats.append("<br>");
				int lines = 0;
				Scene root = design.currentProject;
				if (root != null) {
					ArrayList<?> surfaces = root.children;
					SurfaceGroup each;
					// Sums the contour line count over every child surface of the scene; a surface
					// without a line list adds nothing.
					for (Iterator<?> iterator = surfaces.iterator(); iterator.hasNext();) {
						each = (SurfaceGroup) iterator.next();
						ContourList ls = each.lines;
						if (ls != null) {
							lines += ls.size();
						}
					}
				}
				stats.append("    Lines: ");
				stats.append(lines);
				stats.append("<br>");
				// An exception from this first count drops only the Free Points line, and the
				// report goes on.
				try {
					int mem = design.countAllPoints();
					stats.append("    ");
					stats.append("Free Points: ");
					stats.append(mem);
					stats.append("<br>");
				} catch (Exception e) {
					// just ignore it
				}
				
				stats.append("    Total points: ");
				stats.append(design.countAllPoints());
				stats.append("<br>    X Range: ");

				BoundingBox box0 = design.getBounds();
				// Each axis prints min, max and span, each cast to int after the subtraction: min
				// x 100.7 and max x 350.2 print as 100, 350: 249.
				stats.append((int) box0.min.xCoord);
				stats.append(", ");
				stats.append((int) box0.max.xCoord);
				stats.append(": ");
				stats.append((int) (box0.max.xCoord - box0.min.xCoord));
				stats.append("<br>    Y Range: ");
				stats.append((int) (box0.min.yCoord));
				stats.append(", ");
				stats.append((int) (box0.max.yCoord));
				stats.append(": ");
				stats.append((int) (box0.max.yCoord - box0.min.yCoord));
				stats.append("<br>    Z Range: ");
				stats.append((int) (box0.min.zCoord));
				stats.append(", ");
				stats.append((int) (box0.max.zCoord));
				stats.append(": ");
				stats.append((int) (box0.max.zCoord - box0.min.zCoord));
				stats.append("<br>");
				
			}
			stats.append("<br><b>Counters:</b><br>");
			Vector<?> counters;
			// Only the reference to the counter list is read under its lock; the iteration happens
			// after the lock is released.
			synchronized (RenderLoopCounter.lock) {
				counters = RenderLoopCounter.counters;
			}
			for (final Iterator<?> iterator = counters.iterator(); iterator.hasNext();) {
				final Object element = iterator.next();
				stats.append(element);
				stats.append("<br>");
			}
			stats.append("<br><b>Timings:</b><br>");
			Vector<?> timings;
			synchronized (DownloadTimer.lock) {
				timings = DownloadTimer.timings;
			}
			for (Iterator<?> iterator = timings.iterator(); iterator.hasNext();) {
				Object element = iterator.next();
				stats.append(element);
				stats.append("<br>");
			}
			stats.append("------------<br>");
			try {
				// A null license prints No License; any exception while loading prints its message
				// in place of the license.
				License license = LicenseManager.getInstance().loadLicense(false);
				if (license == null) {
					stats.append("No License<br> ");
				} else {
					stats.append("License: ");
					stats.append(license);
					stats.append("<br>");
				}
			} catch (Exception e) {
				stats.append("Error getting license information:<br>   ");
				stats.append(e.getMessage());
			}
			stats.append("------------<br>");
			stats.append("End of report\n");
			// The buffer is HTML, so the br tags make the line breaks, and Html.fromHtml turns it
			// into styled text.
			this.setText(Html.fromHtml(stats.toString()));
		}
		super.setVisibility(visibility);
	}
}
