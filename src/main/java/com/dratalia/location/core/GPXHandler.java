/*
 * Converts a GPX document, streamed through SAX callbacks, into a compact binary file that
 * PlaybackProvider later replays. startElement sets the "in…" flags and opens a fresh charBuffer
 * for each text element. characters appends to that buffer, and endElement parses the buffered
 * text into fields. The current point's lat, lon, ele, time, compass and extras build up until its
 * trkpt closes, and then one record is written. Dratalia elements outside track points pick the
 * provider's marker shape and base location. The output stream opens in the constructor and must
 * be closed with closeOutput after parsing.
 */
package com.dratalia.location.core;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.ixdafen.R;
import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that turns GPX track points into binary records in the provider's playback file, and
 * picks the base and marker shape from dratalia extensions.
 */
class GPXHandler extends DefaultHandler {

	final String TRACK_POINT = "trkpt";
	final String ELEVATION = "ele";
	final String TIME = "time";
	final String LON = "lon";
	final String LAT = "lat";
	final String DRATALIA = "dratalia";
	final String COMPASS = "compass";
	final String TOAST = "toast";
	final String GPX = "gpx";
	final String PROVIDER = "provider";
	final String BASE = "base";
	final String STATUS_FIXTYPE = "status-fixtype";
	final String STATUS_SATELLITE = "status-satellite";
	final private PlaybackProvider p;
	AbstractLocationProvider m_provider;
	DataOutputStream m_dos;
	double lon;
	double lat;
	double ele;
	float compassBearing;
	long time;
	long lastTime;
	boolean hasCompass;
	StringBuffer charBuffer;
	/**
	 * These flags record which enclosing element is open, so the same tag name (ele, base,
	 * dratalia) is handled according to its context.
	 */
	boolean inTrackPoint, inElevation, inTime, inExtensions, inCompass, inStatusFixtype, inStatusSatellite, inToast, inBase, inGlobalExtensions, inProvider, inGPX; // Flags
	Bundle extras;
	SimpleDateFormat m_dateFormatter;
	private static final String ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	/**
	 * Counts written points; it is used only to report progress.
	 */
	int m_trackPointCounter;
	/**
	 * Built from a base element's attributes when it opens, and handed to the provider only when
	 * that element closes.
	 */
	Location tmpBase;

	@SuppressLint("SimpleDateFormat")
	public GPXHandler(PlaybackProvider p, AbstractLocationProvider provider) throws FileNotFoundException {
		super();
		// Initialization
		this.p = p;
		m_provider = provider;
		m_dateFormatter = new SimpleDateFormat();
		// The pattern has no zone field and needs a fractional-second part; a timestamp that does
		// not parse falls back to the previous time in endElement.
		m_dateFormatter.applyLocalizedPattern(ISO8601_FORMAT);

		// Prepare the output stream
		m_dos = new DataOutputStream(new FileOutputStream(PlaybackProvider.getPlaybackFile(p)));
	}

	/**
	 * Maps the provider name, compared case-insensitively, to a raw marker-shape resource on the
	 * playback provider; e.g. "LeicaCell" selects leica_shape, and any unlisted name falls back to
	 * location_shape.
	 */
	private void setProvider(final String cps) {
		if (cps.equalsIgnoreCase("topcon") || cps.equalsIgnoreCase("topconcell")) {
			p.m_shapeResource = R.raw.topcon_shape;
		} else if (cps.equalsIgnoreCase("leica") || cps.equalsIgnoreCase("leicacell")) {
			p.m_shapeResource = R.raw.leica_shape;
		} else if (cps.equalsIgnoreCase("builtingpsprovider")) {
			p.m_shapeResource = R.raw.bluetooth_connected;
		} else if (cps.equalsIgnoreCase("trimble")) {
			p.m_shapeResource = R.raw.trimble_shape;
		} else {
			p.m_shapeResource = R.raw.location_shape;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Text is kept only while an opened element has set up a buffer; SAX may split one
		// element's text over several calls, hence the appending.
		if (charBuffer != null) {
			String s = new String(ch, start, length);
			charBuffer.append(s);
		}
	}

	public void closeOutput() throws IOException {
		m_dos.close();
	}

	@Override
	public void endElement(String uri, String loc_name, String raw_name) throws SAXException {
		String name = loc_name;
		String raw = raw_name;

		// Detect shutdown; location provider is no longer running
		if (!PlaybackProvider.isRunning(p)) {
			throw new SAXException("Time to quit");
		}

		// Figure out what type of tag we got (localName vs. qName)
		if (name.equals("")) {
			name = raw;
		}

		// Recognize closing of various elements and write the element data
		if (name.equals(TRACK_POINT)) {
			// The record layout, which PlaybackProvider.readLocation reads back in the same order,
			// is: long time, int fix status, UTF satellite text, then double latitude, longitude
			// and elevation, a boolean compass flag, and a float bearing only if that flag is
			// true.
			try {
				// The time stamp comes first
				m_dos.writeLong(time);

				// All other elements are optional
				GPSDataStatus status = GPSDataStatus.AUTONOMOUS;
				String numSVString = "";
				if (extras != null) {
					String statusString = extras.getString("FixType");
					if (statusString != null) {
						status = GPSDataStatus.valueOfName(statusString);
					}
					numSVString = extras.getString("Satellites");
					if (numSVString == null) {
						numSVString = "";
					}
				}
				m_dos.writeInt(status.getIntValue());
				m_dos.writeUTF(numSVString);

				// Position and elevation
				m_dos.writeDouble(lat);
				m_dos.writeDouble(lon);
				m_dos.writeDouble(ele);

				// Compass bearing is written only when present
				m_dos.writeBoolean(hasCompass);
				if (hasCompass) {
					m_dos.writeFloat(compassBearing);
				}

				// Every 100 points update the status
				if (++m_trackPointCounter % 100 == 0) {
					Bundle statusExtras = new Bundle();
					statusExtras.putString("Initializing", "Read trackPoint #" + m_trackPointCounter);
					p.getLocationManager().reportStatusChanged(p, GPSProviderStatus.INITIALIZING.getIntValue(), statusExtras);
				}
			} catch (Exception e) {
				// Any write or reporting failure becomes a SAXException, which stops the parse.
				throw new SAXException("Couldn't write to Playback compile file", e);
			}
		}
		else if (name.equals(BASE)) {
			// A base with latitude or longitude exactly zero is ignored; e.g. lat 0, lon 12 leaves
			// the provider's base unchanged.
			if(tmpBase != null  && tmpBase.getLatitude() != 0 && tmpBase.getLongitude() != 0)
				PlaybackProvider.setBase(p, tmpBase);
			return;
		}else if (name.equals(ELEVATION) && inTrackPoint) {
			// A non-numeric value throws NumberFormatException, which ends the parse.
			ele = Double.valueOf(charBuffer.toString()).doubleValue();
			inElevation = false;
			return;
		}else if (name.equals(ELEVATION) && inBase) {
			tmpBase.setAltitude(Double.valueOf(charBuffer.toString()));
			inElevation = false;
			return;
		}  else if (name.equals(TIME) && inTrackPoint) {
			try {
				// A trailing Z is replaced with an explicit offset before parsing.
				String gpxTimeStr = charBuffer.toString().replace("Z", "+00:00");
				time = m_dateFormatter.parse(gpxTimeStr).getTime();
				lastTime = time;
			} catch (Exception e) {
				Log.e(PlaybackProvider.getLogTag(), "Error parsing time", e);
				// Reusing the previous time makes the replay delay before this point zero.
				time = lastTime;
			}
			inTime = false;
			return;
		} else if (name.equals(DRATALIA) && inExtensions) {
			inExtensions = false;
			return;
		} else if (name.equals(STATUS_FIXTYPE) && inExtensions) {
			String statusFixType = charBuffer.toString();
			extras.putString("FixType", statusFixType);
			inStatusFixtype = false;
			return;
		} else if (name.equals(STATUS_SATELLITE) && inExtensions) {
			String numSV = charBuffer.toString();
			extras.putString("Satellites", numSV);
			inStatusSatellite = false;
			return;
		} else if (name.equals(COMPASS) && inExtensions) {
			// hasCompass stays true until the next trkpt opens, where it is cleared.
			compassBearing = Float.valueOf(charBuffer.toString()).floatValue();
			hasCompass = true;
			return;
		} else if (name.equals(TOAST) && inExtensions) {
			// Toast text goes into extras but is not part of the written record.
			extras.putString("Toast", charBuffer.toString());
			return;
		} else if (name.equals(PROVIDER) && inGlobalExtensions) {
			// Unlike per-point data, the provider name sets the marker shape for the whole
			// playback.
			setProvider(charBuffer.toString());
			inProvider = false;
			return;
		} else if (name.equals(BASE) && inGlobalExtensions) {
			if(p.getBaseLocation() != null  && tmpBase != null  && tmpBase.getLatitude() != 0 && tmpBase.getLongitude() != 0  )
				PlaybackProvider.setBase(p, tmpBase);
			return;
		} else if (name.equals(DRATALIA) && inGlobalExtensions) {
			inGlobalExtensions = false;
			return;
		} else if (name.equals(GPX)) {
			inGPX = false;
			return;
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attr) {
		String name = localName; // Name without prefix
		String raw = qName; // Name with prefix
		double baseLat;
		double baseLon;

		// Figure out what type of tag we got (localName vs. qName)
		if (name.equals("")) {
			name = raw;
		}

		// Recognize opening of various elements and clear unwritten fields
		if (name.equals(TRACK_POINT)) {
			inTrackPoint = true;
			inElevation = false;
			inTime = false;
			inExtensions = false;
			extras = null;
			inCompass = false;
			hasCompass = false;
			inStatusFixtype = false;
			inToast = false;
			inProvider = false;
			inGlobalExtensions = false;
			lat = Double.valueOf(attr.getValue(LAT)).doubleValue();
			lon = Double.valueOf(attr.getValue(LON)).doubleValue();
			return;
		} else if (name.equals(BASE)) {
			// Every base element is handled here, and its position is read at once from the lat
			// and lon attributes.
			inBase = true;
			// Base position comes from the element's attributes
			baseLat = Double.valueOf(attr.getValue(LAT)).doubleValue();
			baseLon = Double.valueOf(attr.getValue(LON)).doubleValue();
			tmpBase = new Location( PlaybackProvider.class.getName());
			tmpBase.setLatitude(baseLat);
			tmpBase.setLongitude(baseLon);
			return;
		} else if (name.equals(ELEVATION) && inTrackPoint) {
			charBuffer = new StringBuffer();
			inElevation = true;
			return;
		} else if (name.equals(ELEVATION) && inBase) {
			charBuffer = new StringBuffer();
			inElevation = true;
			return;
		} else if (name.equals(TIME) && inTrackPoint) {
			charBuffer = new StringBuffer();
			inTime = true;
			return;
		} else if (name.equals(DRATALIA) && inTrackPoint) {
			extras = new Bundle();
			inExtensions = true;
			return;
		} else if (name.equals(COMPASS) && inExtensions) {
			charBuffer = new StringBuffer();
			inCompass = true;
			return;
		} else if (name.equals(STATUS_FIXTYPE) && inExtensions) {
			charBuffer = new StringBuffer();
			inStatusFixtype = true;
			return;
		} else if (name.equals(STATUS_SATELLITE) && inExtensions) {
			charBuffer = new StringBuffer();
			inStatusSatellite = true;
			return;
		} else if (name.equals(TOAST) && inExtensions) {
			charBuffer = new StringBuffer();
			inToast = true;
			return;
		} else if (name.equals(GPX)) {
			inGPX = true;
			return;
		} else if (name.equals(DRATALIA) && inGPX) {
			inGlobalExtensions = true;
			return;
		} else if (name.equals(PROVIDER) && inGlobalExtensions) {
			charBuffer = new StringBuffer();
			inProvider = true;
			return;
		} else if (name.equals(BASE) && inGlobalExtensions) {
			inBase = true;
			return;
		}
	}

}
