/*
 * At class load, builds a table indexed by GPSDataStatus ordinal, holding 1 to 4 for AUTONOMOUS,
 * DGPS, FLOAT and FIXED; other slots stay 0. Each write catches NoSuchFieldError, so a constant
 * missing at runtime leaves its slot 0 instead of failing class loading.
 */
package app.ui.messages;

import com.dratalia.location.GPSDataStatus;

// Maps GPSDataStatus constants to switch indices
public abstract class GpsStatusMap {
	public static final int[] $SwitchMap$com$dratalia$location$GPSDataStatus = new int[GPSDataStatus.values().length];

	static {
		try {
			$SwitchMap$com$dratalia$location$GPSDataStatus[GPSDataStatus.AUTONOMOUS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$dratalia$location$GPSDataStatus[GPSDataStatus.DGPS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$dratalia$location$GPSDataStatus[GPSDataStatus.FLOAT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$dratalia$location$GPSDataStatus[GPSDataStatus.FIXED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
