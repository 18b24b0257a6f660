/*
 * Defines a deferred job that reads position records from a local point file, sends them to a
 * storage server in batches of up to 2500 as PUT_POSITIONS tracking requests, then deletes the
 * file. The constructor splits the project spec string into a name and a handle, and parses the
 * stored point count. execute looks up or creates the project by name when the handle is unknown.
 * getFileName builds the job's label from the point count and the job time.
 */
package app.cache.update;

import android.util.Log;

import app.convert.PointConverter;
import app.messages.ConfigKind;
import app.messages.MessageType;
import app.messages.MixedMessage;
import app.messages.ModuleType;
import app.messages.ServerInfo;
import app.messages.RecordOptions2Builder;
import app.messages.ServerInfoBuilder;
import app.messages.Utils;
import app.model.Project;
import app.pointfile.PointFileReader;
import app.pointfile.RecordInfo;
import app.pointfile.RecordKinds;
import app.points.PositionPoint;

import app.storage.BaseSession;
import app.storage.StorageClient;
import app.storage.StorageService;
import app.tasks.TaskMonitor;

import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.net.storage.gps.store.GpsStoreException;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class PositionUploadJob extends DeferredJob {
	public final String userId2;
	public final String projectName;
	/**
	 * Starts at -1 when the spec gave no handle; execute may overwrite it with the handle of a
	 * project found or created by name.
	 */
	public int projectHandle;
	/**
	 * Stays -1 when extra1 was null, empty or not a number.
	 */
	public final int pointCount;

	/**
	 * The password argument carries the project spec: a URL-encoded name, optionally followed by a
	 * comma and a numeric handle. Example: "My%20Site,42" gives project My Site with handle 42,
	 * "Site" gives Site with -1, and ",42" gives an empty name with -1. A non-numeric handle after
	 * the comma throws NumberFormatException.
	 */
	public PositionUploadJob(int jobId, long creationTime, File file, String name, String password, String extra1) {
		super("job.upload.position", jobId, creationTime, file, name, password, extra1);
		this.userId2 = name;
		int user_prj_idx = password.indexOf(",");
		if(user_prj_idx < 0) {
			this.projectName = password;
			this.projectHandle = -1;
		} else if(user_prj_idx  > 0) {
			String decodedName;
			try {
				decodedName = URLDecoder.decode(password.substring(0, user_prj_idx ), "UTF-8");
			} catch (UnsupportedEncodingException unused) {
				decodedName = password.substring(0, user_prj_idx );
			}
			this.projectName = decodedName;
			this.projectHandle = Integer.parseInt(password.substring(user_prj_idx  + 1));
		} else {
			this.projectName = "";
			this.projectHandle = -1;
		}

		int parsedCount = -1;
		try {
			if (extra1 != null && !extra1.equals("")) {
				parsedCount = Integer.parseInt(extra1);
			}
		} catch( Exception exc ) {
			Log.e("B0.l","Error parsing the point count, '" + extra1 + "'", exc );
		}
		this.pointCount = parsedCount;
	}

	/**
	 * Returns true on every path that does not throw, whether or not anything was uploaded. When
	 * the client is disabled, nothing is read or sent, but the file is still deleted.
	 */
	@Override
	public final boolean execute(StorageClient storageClient, Vector zips, TaskMonitor monitor) throws StorageException, GpsStoreException {
		BaseSession serverManager;
		StorageService storageService;
		if((storageClient).enabled) {
			serverManager = new StorageService(storageClient);
		} else {
			serverManager = null;
		}

		final File storageFile = this.file;
		if(storageFile.exists()) {
			// Load the storage file
			if(serverManager != null) {
				StorageClient server = (StorageClient) serverManager.wrapped;
				PointFileReader storageReader = new PointFileReader();
				storageReader.sourceFile = storageFile;
				byte[] magicValues = PointFileReader.MAGIC;
				// blankMagic is static, so resetting it to spaces the length of MAGIC on each run
				// affects every PointFileReader.
				PointFileReader.blankMagic = new byte[magicValues.length];
				for (int magicIdx = 0; magicIdx < magicValues.length; magicIdx++) {
					PointFileReader.blankMagic[magicIdx] = 32;
				}
				storageReader.headerBuffer = null;
				storageReader.headerBuffer = new byte[PointFileReader.MAGIC.length];
				RandomAccessFile storageFileRaf = storageReader.open("r");
				try {
					// The header and index are read while the file is open, and the finally block
					// closes it even if either read throws.
					storageReader.readHeader(storageFileRaf);
					storageReader.readIndex(storageFileRaf);
				} finally {
					storageReader.closeFile();
				}
				// Load the positions
				ArrayList<PositionPoint> storagePointsPos = new ArrayList(storageReader.recordCount);

				//region Loads all the position points in memory and stores the locations in the points Arraylist
					// Find all position points
					ArrayList<Long> pointLocations = new ArrayList();
					// startOffset is always 0 and endOffset always comes out as lastRecord -
					// firstRecord, so the loop covers the whole index. Example: firstRecord 10 and
					// lastRecord 14 give offsets 0 to 4 and record positions 10 to 14.
					long startPos = storageReader.firstRecord;
					long endPos = storageReader.lastRecord;
					if(storageReader.records != null) {
						long startOffset = 0;
						if (startPos != -1) {
							startOffset = Math.max(0, 0);
						}
						long endOffset;
						if (endPos == -1) {
							endOffset = storageReader.lastRecord - storageReader.firstRecord;
						} else {
							endOffset = Math.min(storageReader.lastRecord - storageReader.firstRecord, endPos - storageReader.firstRecord);
						}
						for (long pos = startOffset; pos <= endOffset; pos++) {
							RecordInfo metaData = storageReader.records[(int) pos];
							// Only records whose type matches kind 0 are taken as position points;
							// null slots are skipped.
							if (metaData != null && RecordKinds.matches((byte) 0, metaData.type)) {
								long recordPos = storageReader.firstRecord + pos;
								pointLocations.add(Long.valueOf(recordPos));
							}
						}
					}

					// Load the positions
					for(Iterator iter = pointLocations.iterator(); iter.hasNext();) {
						long pos = (Long)iter.next();
						try {
							// A point that fails to read is logged and dropped, so the rest of the
							// file still uploads.
							PositionPoint point = storageReader.readPoint(pos);
							storagePointsPos.add(point);
						} catch (Throwable exc) {
							Log.e("B0.l", "Error getting a point, skipping point", exc);
						}
					}
				//endregion
				storageReader.release();
				// Look up or create the project by name when no handle is known
				if(projectHandle == -1 && !projectName.equals("")) {
					Log.d("B0.l", "Project handle (" + projectHandle + ") not specified, searching for project '" + projectName);
					Project projDetails = null;
					try {
						if(!projectName.equals("")) {
							storageService = new StorageService(storageClient);
							ArrayList<Project> projList = storageService.getProjects();
							boolean matchFound = false;
							// Names are compared ignoring case and the first match wins; without a
							// match, a project is added using the name and the current time in
							// seconds.
							for (Project proj : projList) {
								if(proj.name.equalsIgnoreCase(projectName)) {
									matchFound = true;
									projDetails = proj;
									break;
								}
							}
							if(!matchFound) {
								projDetails = storageService.addProject(projectName, projectName, (int)(System.currentTimeMillis() / 1000), 0.0, 0.0, 0.0, 0.0 );
							}
						}
					} catch( Exception ex ) {
						Log.e("B0.l", "Unexpected error getting a list of projects");
						projDetails = null;
					}

					if(projDetails != null) {
						projectHandle = projDetails.handle;
					}
				}

				Log.d("B0.l", "Uploading [" + storagePointsPos.size() + "] points to project : " + projectName );

				// The two branches differ only in that this one sets the project handle in the
				// count field, marked by bit 4.
				if(projectHandle != -1) {
					// Convert the points from file to server format and submit them in bulk
					List<PositionPoint> points = storagePointsPos;

					for (int pos = 0, count = points.size(); pos < count; ) {

						// Each batch takes up to 2500 points. For example, 6000 points go out as
						// 2500, 2500 and 1000, and an empty list sends no request.
						int maxCount = Math.min(count - pos, 2500);

						ServerInfoBuilder dataPoints = ServerInfo.DEFAULT_INSTANCE.c();
						// Calling getClass on userId2 throws NullPointerException when it is null,
						// before the title is set.
						userId2.getClass();
						dataPoints.bitField0_ |= 1;
						dataPoints.title = userId2;
						dataPoints.K();

						for (int idx = 0; idx < maxCount; idx++) {
							PositionPoint itemData = points.get(pos + idx);
							MixedMessage itemMessage = PointConverter.toMessage(itemData);
							// Before the first add in a batch, the tags list is copied into a new
							// ArrayList and bit 8 marks it as copied, so later adds go straight
							// into it.
							if ((dataPoints.bitField0_ & 8) == 0) {
								dataPoints.tags = new ArrayList<>(dataPoints.tags);
								dataPoints.bitField0_ |= 8;
							}
							dataPoints.tags.add(itemMessage);
							dataPoints.K();
						}
						dataPoints.bitField0_ |= 4;
						dataPoints.count = projectHandle;
						dataPoints.K();

						ModuleType component = ModuleType.TRACKING;
						ConfigKind request = ConfigKind.PUT_POSITIONS;
						RecordOptions2Builder requestBuilder = app.messages.RecordOptions2.DEFAULT_INSTANCE.c();
						requestBuilder.setKind(request);
						requestBuilder.payload = dataPoints.build();
						requestBuilder.K();
						requestBuilder.bitField0 |= 4;
						server.beginRequest(component).setProxySettings(requestBuilder);
						// Each batch waits for an ACK before the next one starts. An exception
						// here leaves execute before the file is deleted.
						server.sendAndAwait(MessageType.ACK);

						// Sum the number of batch processed
						pos += maxCount;
					}
				} else {
					// Convert the points from file to server format and submit them in bulk
					List<PositionPoint> points = storagePointsPos;

					// Without a handle, the batches carry only the user title and the points.
					for (int pos = 0, count = points.size(); pos < count; ) {

						int maxCount = Math.min(count - pos, 2500);

						ServerInfoBuilder dataPoints = ServerInfo.DEFAULT_INSTANCE.c();
						userId2.getClass();
						dataPoints.bitField0_ |= 1;
						dataPoints.title = userId2;
						dataPoints.K();

						for (int idx = 0; idx < maxCount; idx++) {
							PositionPoint itemData = points.get(pos + idx);
							MixedMessage itemMessage = PointConverter.toMessage(itemData);
							if ((dataPoints.bitField0_ & 8) == 0) {
								dataPoints.tags = new ArrayList<>(dataPoints.tags);
								dataPoints.bitField0_ |= 8;
							}
							dataPoints.tags.add(itemMessage);
							dataPoints.K();
						}

						ModuleType component = ModuleType.TRACKING;
						ConfigKind request = ConfigKind.PUT_POSITIONS;
						RecordOptions2Builder requestBuilder = app.messages.RecordOptions2.DEFAULT_INSTANCE.c();
						requestBuilder.setKind(request);
						requestBuilder.payload = dataPoints.build();
						requestBuilder.K();
						requestBuilder.bitField0 |= 4;
						server.beginRequest(component).setProxySettings(requestBuilder);
						server.sendAndAwait(MessageType.ACK);

						// Sum the number of batch processed
						pos += maxCount;
					}
				}

				storageReader.release();
			}

			// Reached after every batch is acknowledged, or when the client is disabled, so the
			// local file is gone whenever execute returns true.
			storageFile.delete();
		}

		return true;
	}

	@Override
	public final boolean isSubmittable() {
		return false;
	}

	@Override
	public final void markFailed() {
	}

	@Override
	public final String getFileName()
	{
		// The label is "Track position: ", then a count part when pointCount is known, then @ and
		// the job time in the default locale's date and time format; a count of -1 leaves the
		// count part out.
		java.text.DateFormat formatter = DateFormat.getInstance();
		String countExpr = "";
		if(pointCount != -1) {
			countExpr = Utils.appendIntAndString( new StringBuilder(" "), pointCount, " pts ").toString();
		}
		return "Track position: " + countExpr + "@ " + formatter.format(new Date(jobTime));
	}
}
