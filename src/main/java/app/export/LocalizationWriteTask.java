/*
 * Writes an alignment's site calibration to a file in the storage directory: XML with a .xml name
 * when mode is 1, and comma-separated lines with a .dc or .gc3 name when mode is 2 or 3. The
 * caller sets fileName and mode, then executes the task with the Alignment as its first argument.
 * writeLocalization(Alignment) names and opens the file, and writeLocalization(PrintWriter,
 * Alignment) formats the content. Failures are kept in error, which NotifyingTask passes to the
 * listeners together with the task id.
 */
package app.export;

import com.dratalia.ixdafen.R;

import android.content.Context;
import android.util.Log;

import alignment.Alignment;
import alignment.Model;

import app.projects.DebugFlags;
import app.ui.ProgressInfoNotifier;

import util.FlagUtils;

import java.io.File;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Locale;

public final class LocalizationWriteTask extends NotifyingTask  {
	private static final String TAG = "x1.q";

	public final ProgressInfoNotifier tracer;
	public final String formatString;
	public final String xmlLabel;
	public final String dcLabel;
	public final String gc3Label;

	public String fileName;
	public int mode;		// 1 = xml, 2 = dc, 3 = gc3; any other value writes nothing
	public final boolean succeeded;
	
	public LocalizationWriteTask(Context aContext, int aTaskId) {
		super(aTaskId);
		// 4 matches no case in writeLocalization, so nothing is written until mode is set to 1, 2
		// or 3.
		mode = 4;
		succeeded = true;
		
		new WeakReference(aContext);
		tracer = ProgressInfoNotifier.getInstance();
		formatString = aContext.getString(R.string.format);
		xmlLabel = aContext.getString(R.string.lbl_xml);
		dcLabel = aContext.getString(R.string.lbl_dc);
		gc3Label = aContext.getString(R.string.lbl_gc3);
		aContext.getString(R.string.error_no_file_name);
	}

	public final void writeLocalization(Alignment aAlign) {
		int ndx;
		String fmt;

		try {
			fmt = formatString;

			// Everything from the first dot on is dropped, so the mode's extension replaces any
			// given one: 'site.v2.xml' with mode 3 becomes 'site.gc3'. A name that starts with a
			// dot (index 0) is kept whole, giving '.site.xml' for mode 1.
			ndx = fileName.indexOf(".");
			if (ndx > 0) {
				fileName = fileName.substring(0, ndx);
			}

			switch(mode) {
				case 1:
					tracer.postSticky("WriteLocalization", String.format(fmt, xmlLabel));
					fileName = fileName + ".xml";
					break;

				case 2:
					tracer.postSticky("WriteLocalization", String.format(fmt, dcLabel));
					fileName = fileName + ".dc";
					break;

				case 3:
					tracer.postSticky("WriteLocalization", String.format(fmt, gc3Label));
					fileName = fileName + ".gc3";
					break;

				default:
					// Returning here still runs the finally block, so the notice is cleared, but
					// error stays null.
					return;
			}

			File file = new File(DebugFlags.getStorageDir(), fileName);
			// The parent folder is made first because opening a PrintWriter on a path in a missing
			// directory fails. The PrintWriter also empties any existing file of that name.
			DebugFlags.ensureDirectory(file.getParentFile());
			PrintWriter writer = new PrintWriter(file, "UTF-8");
			try {
				writeLocalization(writer, aAlign);
			} finally {
				writer.close();
			}
		}
		catch (Exception iex) {
			error = iex;
			Log.e(TAG, "Error writing localization file", iex);
		}
		finally {
			tracer.removeNotices("WriteLocalization");
		}
	}
	/**
	 * The site calibration: the units, the alignment's scale, rotation and height offsets, and its
	 * two control points with their grid (north, east, elevation) and geodetic (latitude,
	 * longitude in degrees, height) positions. XML for mode 1, comma-separated lines otherwise.
	 */
	public final void writeLocalization(PrintWriter writer, Alignment align) {
		// Locale.ROOT in every format keeps the decimal separator a dot on any device locale. The
		// alignment's angle is passed through Math.toDegrees before it is written.
		String units = align.metric ? "m" : "ftUS";
		Model[] points = {align.startPath, align.endPath};
		// Only mode 1 gets XML; modes 2 and 3 both get the same comma-separated text.
		if (mode == 1) {
			writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			writer.println(String.format(Locale.ROOT, "<Localization units=\"%s\" scale=\"%.10f\" rotation=\"%.10f\" heightOffset=\"%.4f\" elevationOffset=\"%.4f\">",
					units, align.scaleFactor, Math.toDegrees(align.angle), align.heightOffset, align.elevationOffset));
			for (Model point : points) {
				// A control point is skipped when it is absent or has no geodetic bounds, so the
				// file holds zero, one or two points.
				if (point != null && point.hasBounds) {
					// north is the anchor's y and east its x. The name is HTML-encoded so that
					// quotes, ampersands or angle brackets in it keep the attribute well formed.
					writer.println(String.format(Locale.ROOT, "  <Point name=\"%s\" north=\"%.4f\" east=\"%.4f\" elevation=\"%.4f\" latitude=\"%.10f\" longitude=\"%.10f\" height=\"%.4f\"/>",
							point.name == null ? "" : android.text.TextUtils.htmlEncode(point.name), point.anchor.yCoord, point.anchor.xCoord, point.anchor.zCoord,
							Math.toDegrees(point.bounds.latRad), Math.toDegrees(point.bounds.lonRad), point.bounds.altitude));
				}
			}
			writer.println("</Localization>");
			return;
		}
		writer.println(String.format(Locale.ROOT, "units,%s,scale,%.10f,rotation,%.10f,heightOffset,%.4f,elevationOffset,%.4f",
				units, align.scaleFactor, Math.toDegrees(align.angle), align.heightOffset, align.elevationOffset));
		writer.println("name,north,east,elevation,latitude,longitude,height");
		for (Model point : points) {
			if (point != null && point.hasBounds) {
				// Commas in the name become spaces so it stays one field: 'Pt,1' is written as 'Pt
				// 1'.
				writer.println(String.format(Locale.ROOT, "%s,%.4f,%.4f,%.4f,%.10f,%.10f,%.4f",
						point.name == null ? "" : point.name.replace(',', ' '), point.anchor.yCoord, point.anchor.xCoord, point.anchor.zCoord,
						Math.toDegrees(point.bounds.latRad), Math.toDegrees(point.bounds.lonRad), point.bounds.altitude));
			}
		}
	}

// ============= NotifyingTask turf ===========================
	@Override
	public final Object doInBackground(Object[] aArgs) {
		Alignment align = null;

		try {
			align = (Alignment)aArgs[0];

			// Dispatch uses FlagUtils.ordinalOf(mode), not mode itself. Ordinals 0–2 all go to
			// writeLocalization, which picks the format from mode.
			switch (FlagUtils.ordinalOf(mode)) {
				case 2:
				case 1:
				case 0:
					writeLocalization(align);
					break;
					
				default:
					break;
			}

			// succeeded is always true. Errors inside writeLocalization are caught there and
			// recorded in error, so they return false, as does a failure before it.
			return succeeded && error == null;

		}
		catch (Exception ex) {
			error = ex;
			Log.e(TAG, "Error writing the localization file", ex);
			return false;
		}
		finally {
			tracer.removeNotices("WriteLocalization");
		}
	}

	@Override
	public final void onPostExecute(Object aResult) {
		super.onPostExecute((Boolean)aResult);
		// super has already called and cleared the listeners by the time the notice is removed
		// here.
		tracer.removeNotices("WriteLocalization");
	}
}
