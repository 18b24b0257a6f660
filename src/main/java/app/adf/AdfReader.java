/*
 * Opens an ADF project as a zip archive and turns its entries into project objects: benchmarks,
 * settings, recovery alignment data, 2D alignments, images with tile sets, layer styles, surfaces
 * with their islands, meshes and prisms, annotations, pipes, isopachs and stake lists. The
 * constructor puts every entry except a few fixed top-level names into the shared entries table.
 * The readers remove the entries they consume, so an entry is parsed at most once through the
 * table, and whatever stays there has not been read. Each binary entry starts with an int block
 * code, which is compared with a fixed value and rejected or skipped on mismatch, then an int
 * block length, then big-endian fields read through DataInputStream. readRequiredEntries must run
 * first: readInfo sets adfVersion, benchmarks are added before recovery matches against them, and
 * settingFlag is set before readIsopach and readIslands pass it on.
 */
package app.adf;

import alignment.Alignment;
import alignment.Contour;
import alignment.ContourList;
import alignment.ContourSet;
import alignment.GeoPoint;
import alignment.GroupNode;
import alignment.Isopach;
import alignment.ItemBucket;
import alignment.LabeledPoint3DCopy;
import alignment.MeshShape;
import alignment.MeshSurface;
import alignment.Model;
import alignment.NamedPoint3D;
import alignment.PathBuilder;
import alignment.Point2D;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.Polygon;
import alignment.SurfaceGroup;
import alignment.SurfaceModel;
import alignment.Tile;
import alignment.TimedPoint3D;

import comparators.IndexedComparator;
import util.FlagUtils;
import app.mapview.ProjectMapView;
import app.measure.FeatureType;
import app.measure.LayerStyle;
import app.messages.Utils;
import app.render.overlay.LayerRenderer;
import app.render.overlay.MeshData;
import app.util.ProgressListener;
import app.project2.BenchmarkProject;
import app.util3.AppContext;
import app.scene.GraphicsUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.NativeTriMesh;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.smartsuite.io.ProjectReadException;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the entries of an ADF project file */
public final class AdfReader {

	/**
	 * Opened read-only by the constructor. When the file does not exist the constructor opens
	 * nothing and this stays null.
	 */
	public ZipFile zipFile;
	/**
	 * Maps entry name to ZipEntry for entries not yet consumed. The constructor fills it and each
	 * reader's remove shrinks it, so looking up a name that was already read returns null.
	 */
	public final Hashtable entries = new Hashtable();
	/**
	 * Stays -1 until readInfo parses the version property. readInfo rejects anything below 5,
	 * readConstructionModel reads a label only below 5, and readIsopach reads the two surface
	 * names only above 5.
	 */
	public int adfVersion = -1;
	/**
	 * Name of the single .cm entry without its extension, or null when the archive has none, in
	 * which case readConstructionModel returns null.
	 */
	public String modelName;
	/**
	 * Optional sink for progress messages; reportProgress sends nothing while it is null.
	 */
	public ProgressListener listener;
	/**
	 * Checked at the start of most readers and again inside their per-entry loops; when true they
	 * stop reading and return null, false or an empty result. Nothing in this class sets it.
	 */
	public boolean closed;
	/**
	 * True when Settings.bin stores a positive flag and false when there is no settings entry.
	 * readIsopach and readIslands pass it into the Isopach and MeshShape constructors.
	 */
	public boolean settingFlag;

	/**
	 * Opens the archive and indexes its entries by name. A ZipException becomes a
	 * ProjectReadException that names the file, while other IOExceptions propagate unchanged.
	 */
	public AdfReader(File file) throws ProjectReadException, IOException
	{
		if (file.exists())
		{
			try
			{
				zipFile = new ZipFile(file, ZipFile.OPEN_READ);
			}
			catch (ZipException ze)
			{
				throw new ProjectReadException("ADF file '" + file.getName() + "' is corrupted", ze);
			}

			if (closed) { return; }

			Enumeration fileEntries = zipFile.entries();
			String fileName;
			while (fileEntries.hasMoreElements())
			{
				ZipEntry ze = (ZipEntry) fileEntries.nextElement();
				fileName = ze.getName();

				// These fixed top-level entries are left out of the table because
				// readRequiredEntries fetches them straight from zipFile. Anything under a
				// __MACOSX prefix is ignored.
				if (fileName.equals("Info.txt")) { continue; }
				if (fileName.equals("Settings.bin")) { continue; }
				if (fileName.equals("Benchmarks.bin")) { continue; }
				if (fileName.equals("Recover.bin")) { continue; }
				if (fileName.startsWith("__MACOSX")) { continue; }

				// Only one .cm entry is allowed, and a second one throws. The model name is
				// everything before the first ".cm", so "Site/Road.cm" gives "Site/Road".
				if (fileName.endsWith(".cm"))
				{
					if (modelName != null)
					{
						throw new ProjectReadException("This program can not support more than one construction model");
					}
					modelName = fileName.substring(0, ze.getName().indexOf(".cm"));
				}
				entries.put(fileName, ze);
			}
		}
	}

	/**
	 * Reads the fixed entries in a required order. Info.txt comes first because readInfo validates
	 * the file type and sets adfVersion. Benchmarks come before Recover.bin so readRecovery's
	 * findSession can match recovered endpoints against benchmarks already added. Settings also
	 * come before recovery, so project.settingFlag is set when readRecovery uses it. Any failure,
	 * including a ProjectReadException from a validation step, is wrapped in a new
	 * ProjectReadException.
	 */
	public final void readRequiredEntries(ProjectMapView project) throws ProjectReadException
	{
		if (closed) { return; }

		try
		{
			ZipEntry ze;

			// readInfo has no null check on the entry, so the archive is expected to contain
			// Info.txt.
			ze = zipFile.getEntry("Info.txt");
			Properties props = readInfo(ze);
			project.properties = props;

			// Benchmarks, settings and recovery data are optional; a missing entry is simply
			// skipped.
			ze = zipFile.getEntry("Benchmarks.bin");
			if (ze != null)
			{
				readBenchmarks(ze, project);
			}

			ze = zipFile.getEntry("Settings.bin");
			if (ze != null)
			{
				readSettings(ze, project);
			}

			ze = zipFile.getEntry("Recover.bin");
			if (ze != null)
			{
				readRecovery(ze, project);
			}
		}
		catch (Exception ex)
		{
			throw new ProjectReadException("Error reading required entries from ADF", ex);
		}
	}

	/**
	 * Settings.bin is a single block: code 1001, a length, then an int flag where any positive
	 * value counts as true. The flag is kept both here and on the project.
	 */
	public final void readSettings(ZipEntry ze, ProjectMapView project)
	throws ProjectReadException, IOException
	{
		if (closed) { return; }
		entries.remove(ze.getName());
		InputStream inStream = zipFile.getInputStream(ze);
		final DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));

		// The header is read before the try, so a wrong code is reported only after both ints have
		// been read.
		int code = in.readInt();
		int size = in.readInt();
		try
		{
			if (code != 1001)
			{
				throw new ProjectReadException("Settings block has the wrong code: " + code);
			}

			int flagInt = in.readInt();
			settingFlag = flagInt > 0;
			project.settingFlag = settingFlag;
		}
		finally
		{
			closeStreams(inStream, in);
		}
	}

	/**
	 * Reads consecutive benchmark blocks while the code equals 1002 and stops at the first other
	 * code. An EOFException is swallowed, so an entry that ends right after a complete record,
	 * with no further header, ends the loop normally. Each record holds x, y and z, a sized flag,
	 * an optional scale, pitch and rotation, and a length-prefixed label.
	 */
	public final void readBenchmarks(ZipEntry ze, BenchmarkProject project) throws ProjectReadException, IOException
	{
		if (closed) { return; }
		entries.remove(ze.getName());
		InputStream is = zipFile.getInputStream(ze);
		final DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
		try
		{
			reportProgress("Reading benchmarks");

			int blockCode = dis.readInt();
			int blockLength = dis.readInt();
			while (blockCode == 1002)
			{
				double x = dis.readDouble();
				double y = dis.readDouble();
				double z = dis.readDouble();

				// Counts the payload bytes after the 8-byte header: three doubles (24) plus the
				// sized int (4) make 28. The optional three doubles add 24, and the label adds its
				// length plus its 4-byte prefix. For example, a sized record with a 5-byte label
				// totals 28 + 24 + 9 = 61; with blockLength 64, 3 bytes are skipped so the next
				// readInt lands on the next header.
				long bytesRead = 28;
				double scale = 0.0;
				double pitch = 0.0;
				double rotation = 0.0;
				int sized = dis.readInt();
				if (sized > 0)
				{
					scale = dis.readDouble();
					pitch = dis.readDouble();
					rotation = dis.readDouble();
					bytesRead += 24;
				}

				int labelLength = dis.readInt();
				String name = readLabel(dis, labelLength);
				bytesRead += labelLength + 4;

				// The values are read in the order scale, pitch, rotation, but Model takes pitch
				// before scale. Keep this argument order when changing either side.
				Model bm = new Model(x, y, z, sized > 0, pitch, scale, rotation, name);
				project.addSession(bm);

				if (bytesRead < blockLength)
				{
					dis.skip(blockLength - bytesRead);
				}

				blockCode = dis.readInt();
				blockLength = dis.readInt();
			}
		}
		catch (EOFException eof) {}
		finally
		{
			closeStreams(is, dis);
		}
	}

	/**
	 * Returns true at once when the surface already has a boundary, so repeated calls cost
	 * nothing. Other exceptions propagate to the caller.
	 */
	public final boolean loadAnnotations(SurfaceGroup surface, String projectName) throws ProjectReadException, IOException
	{
		if (closed) { return false; }
		if (surface.boundary != null) { return true; }

		try
		{
			// For project "P" and surface "Existing" this gives "P/Existing/", and readAnnotations
			// then looks for "Anno.ann" and the "Anno/" folder under it.
			String folderName = projectName + "/" + surface.name + "/";
			GroupNode boundary = readAnnotations(folderName);
			surface.boundary = boundary;
			return true;
		}
		catch (OutOfMemoryError oom)
		{
			// On OutOfMemoryError the partial boundary is dropped, a collection is requested and
			// false is returned, so the caller can go on without annotations.
			surface.boundary = null;
			System.gc();
			return false;
		}
	}

	/**
	 * Returns one Contour per .aln entry, in the table's iteration order, which Hashtable does not
	 * define. The entry is null when closed is set or when the header cannot be read. It is an
	 * empty Contour when the block code is not 1023.
	 */
	public final Vector readAlignments() throws ProjectReadException
	{
		if (closed) { return null; }

		Vector _alignments = new Vector();

		Contour contour;
		Hashtable _entries = entries;
		PathBuilder path;

		Vector files = new Vector();

		Set keys = _entries.keySet();
		// Matching names are collected first and removed in a second loop, because removing from a
		// Hashtable while iterating its key set makes the fail-fast iterator throw
		// ConcurrentModificationException.
		for (Iterator i = keys.iterator(); i.hasNext();) {
			String key = (String) i.next();
			if (key.endsWith(".aln"))
			{
				files.add(key);
			}
		}

		for (Iterator i = files.iterator(); i.hasNext();)
		{
			String alnFileName = (String) i.next();
			ZipEntry fileEntry = (ZipEntry) _entries.remove(alnFileName);

			if (closed)
			{
				contour = null;
			}
			else
			{

				_entries.remove(fileEntry.getName());

				int blockCode;
				int blockLength;

				InputStream inStream = null;
				DataInputStream dis = null;

				reportProgress("Reading alignment data");

				contour = null;
				try
				{
					inStream = zipFile.getInputStream(fileEntry);
					dis = new DataInputStream(new BufferedInputStream(inStream));

					blockCode = dis.readInt();
					blockLength = dis.readInt();
					// The Contour exists as soon as the header is read, so a truncated entry still
					// yields a partially filled contour rather than null.
					contour = new Contour();

					if (blockCode == 1023)
					{
						int pathType = dis.readInt();
						// A stored path type of 0 maps to builder type 1, and any other value maps
						// to 2.
						path = new PathBuilder(pathType == 0 ? 1 : 2);

						int lengthLabel = dis.readInt();
						// Starts at 8 for the pathType and lengthLabel ints; the label then adds
						// its length, and the element count adds 4.
						int bytesRead = 8;
						if (lengthLabel > 0)
						{
							String folderName = readLabel(dis, lengthLabel);
							bytesRead += lengthLabel;
							path.label = folderName;
						}
						int numberElements = dis.readInt();
						bytesRead += 4;

						// Element codes: 0 = line, 1 = arc, 2 = curve; every element starts with its end points
						for (int j = 0; j < numberElements; j++)
						{
							int _code = dis.readInt();
							int _length = dis.readInt();

							double fromX = dis.readDouble();
							double fromY = dis.readDouble();
							Point2D from = new Point2D(fromX, fromY);
							double toX = dis.readDouble();
							double toY = dis.readDouble();
							Point2D to = new Point2D(toX, toY);
							// 40 bytes cover each element's code and length ints (8) plus the two
							// end points (four doubles, 32). An element code other than 0, 1 or 2
							// counts only these bytes, and its own _length is not used to skip
							// further data.
							bytesRead += 40;

							if (_code == 0)
							{
								path.addLine(from, to);
							}
							else if (_code == 1)
							{
								int arcRotationi = dis.readInt();
								double centerX = dis.readDouble();
								double centerY = dis.readDouble();
								// An arc adds its rotation int and centre (4 + 16 = 20 bytes).
								bytesRead += 20;

								Point2D center = new Point2D(centerX, centerY);

								// Any non-zero stored rotation becomes 2 and zero becomes 1;
								// curves use the same mapping.
								int arcRotation = arcRotationi != 0 ? 2 : 1;
								path.addArc(from, to, center, arcRotation);
							}
							else if (_code == 2)
							{
								// After the end points a curve holds one int and seven doubles:
								// c1x, c2x, c2y, a start vector and an end vector, 60 bytes in
								// all. Only the x of the first control value is stored.
								int curveRotationi = dis.readInt();
								double c1x = dis.readDouble();
								double c2x = dis.readDouble();
								double c2y = dis.readDouble();
								double startX = dis.readDouble();
								double startY = dis.readDouble();
								// The angle comes from the start vector, but when |x| is below
								// 1e-5 atan2 is replaced by ±π/2 chosen by the sign of y, and y =
								// 0 gives +π/2. For example, (0.000001, -3) gives -π/2 and (1, 1)
								// gives π/4.
								double startAngle = Math.abs(startX) < 0.00001 ? (startY < 0.0 ? -1.5707963267948966 : 1.5707963267948966)
								: Math.atan2(startY, startX);
								double endX = dis.readDouble();
								double endY = dis.readDouble();
								bytesRead += 60;

								double endAngle = Math.abs(endX) < 0.00001 ? (endY < 0.0 ? -1.5707963267948966 : 1.5707963267948966)
								: Math.atan2(endY, endX);
								int curveRotation = curveRotationi != 0 ? 2 : 1;
								path.addCurve(from, to, c1x, c2x, c2y, startAngle, endAngle, curveRotation);
							}
						}

						// The built path becomes the contour's first point list entry. It also
						// becomes the contour's source when the builder reports index 1.
						contour.points.add(path);
						if (path.index == 1)
						{
							contour.source = path;
						}
						int numberSamples = dis.readInt();
						bytesRead += 4;
						// Each sample is three doubles: the first and third go to addSample as x
						// and y, and the middle one is read and discarded.
						for (int j = 0; j < numberSamples; j++)
						{
							double xs = dis.readDouble();
							dis.readDouble();
							double ys = dis.readDouble();
							bytesRead += 24;
							contour.addSample(xs, ys);
						}
						// Skips trailing bytes the parser does not know so that the block length
						// governs the end of the block.
						if (bytesRead < blockLength)
						{
							dis.skip(blockLength - bytesRead);
						}

					}
				}
				catch (EOFException _ex)
				{
					// A truncated entry keeps what was read before its end
				}
				catch (Exception ex)
				{
					throw new ProjectReadException("Error reading 2D alignment", ex);
				}
				finally
				{
					closeStreams(inStream, dis);
				}

			}
			// Null contours are added as well, so the result has one element per .aln entry.
			_alignments.add(contour);
		}
		return _alignments;
	}

	/**
	 * Turns each .agi entry into a Tile and returns them in collection order. Frame numbers start
	 * at 0 and advance for every entry, even when closed turns an entry into a null result. Any
	 * error, including a wrong block code, is wrapped as "Error reading an image".
	 */
	public final ArrayList readImages(String fileName) throws ProjectReadException
	{
		if (closed) { return null; }

		Tile result;
		ArrayList toReturn = new ArrayList();
		Hashtable _entries = entries;

		Vector files = new Vector();
		Set keys = _entries.keySet();
		for (Iterator i = keys.iterator(); i.hasNext();)
		{
			String key = (String) i.next();
			if (key.endsWith(".agi"))
			{
				files.add(key);
			}
		}

		int frame = 0;
		for (Iterator i = files.iterator(); i.hasNext();)
		{
			String alignname = (String) i.next();
			ZipEntry e = (ZipEntry) _entries.remove(alignname);
			int thisFrame = frame++;
			if (closed)
			{
				result = null;
			}
			else
			{
				_entries.remove(e.getName());
				String name = e.getName();
				// The display name drops the project folder, its slash and the extension: with
				// fileName "P", the entry "P/Ortho.agi" becomes "Ortho". It is used only for
				// progress and error text; the Tile gets the label stored inside the entry.
				name = name.substring(fileName.length() + 1, name.indexOf(".agi"));

				InputStream inStream = null;
				DataInputStream dis = null;
				try
				{
					inStream = zipFile.getInputStream(e);
					dis = new DataInputStream(new BufferedInputStream(inStream));

					reportProgress("Reading image " + name);

					int blockCode = dis.readInt();
					if (blockCode != 1011)
					{
						throw new ProjectReadException("Image object \"" + name + "\" has the wrong block code: " + blockCode);
					}
					int blockLength = dis.readInt();

					int nameLength = dis.readInt();
					String _name = readLabel(dis, nameLength);

					// The trace size is read only to move past it.
					int traceSize = dis.readInt();

					// The corners come back in the order ll, ur, ul, lr, and Tile takes them in
					// that same order.
					Point3D[] quad = readQuad(dis);
					Point3D ll = quad[0];
					Point3D ur = quad[1];
					Point3D ul = quad[2];
					Point3D lr = quad[3];

					Tile imageNode = new Tile(_name, thisFrame, ll, ur, ul, lr);

					// Child tiles come from a separate TileSet.tset entry beside the image; see
					// readTileSets.
					ArrayList children = readTileSets(e);
					imageNode.children = children;

					result = imageNode;
				} catch (Exception ex)
				{
					throw new ProjectReadException("Error reading an image", ex);
				}
				finally
				{
					closeStreams(inStream, dis);
				}
			}
			toReturn.add(result);
		}

		return toReturn;
	}

	/**
	 * Decodes the bitmap for a tile whose path names a jpg, gif, bmp or png entry, and does
	 * nothing when the tile already has a bitmap. The suffix check ignores case.
	 */
	public final void loadImage(Tile tile)
	throws ProjectReadException, IOException
	{
		String fileName = tile.path;

		if (tile.bitmap == null)
		{
			String lowerName = fileName.toLowerCase();

			if (lowerName.endsWith("jpg") || lowerName.endsWith("gif")
				|| lowerName.endsWith("bmp") || lowerName.endsWith("png"))
			{
				// Windows-style separators become zip separators, so "P\img\a.JPG" is looked up as
				// "P/img/a.JPG".
				String entryName = fileName.replace('\\', '/');
				// The entry is removed from the table, so a later call for the same path after the
				// bitmap has been cleared throws "Image does not have an entry".
				ZipEntry fileEntry = (ZipEntry) entries.remove(entryName);
				if (fileEntry == null) { throw new ProjectReadException("Image does not have an entry in the file: "
					+ fileName); }
				InputStream s = null;
				try
				{
					s = zipFile.getInputStream(fileEntry);

					BitmapFactory.Options options = new BitmapFactory.Options();
					// RGB_565 stores 2 bytes per pixel and no alpha, which halves memory compared
					// with ARGB_8888.
					options.inPreferredConfig = Bitmap.Config.RGB_565;

					Bitmap bmap = BitmapFactory.decodeStream(s, null, options);
					// decodeStream returns null for data it cannot decode; the tile then keeps a
					// null bitmap and no exception is raised.
					if (bmap != null)
					{
						bmap = GraphicsUtils.downscaleToPowerOfTwo(bmap);
						if (tile.bitmap != null)
						{
							tile.recycle();
						}
						tile.bitmap = bmap;
					}
				}
				finally
				{
					if (s != null)
					{
						try
						{
							s.close();
						}
						catch (Exception _ex)
						{
							Log.i("u1.a", "Close exception");
						}
					}
				}
			}
			else
			{
				// The message carries the lower-cased text after the last dot, for example "tif"
				// for "scan.TIF".
				throw new ProjectReadException("Unsupported image format: "
					+ lowerName.substring(lowerName.lastIndexOf('.') + 1));
			}

		}

	}

	/**
	 * Builds the layer tree. Project-wide layers come from the top-level Layers.json, or a single
	 * Benchmarks layer is used when that entry is absent. Layers from fileName/Layers.json follow.
	 * Last comes one parent LayerStyle per surface, whose children are read from that surface's
	 * own Layers.json or derived from its data. When closed is set the list is returned empty.
	 */
	public final ArrayList buildLayers(String fileName, ArrayList allSurfaces)
	throws ProjectReadException
	{
		ArrayList layers = new ArrayList();

		float[] defaultColor = { 0.0f, 0.0f, 0.0f, 0.0f };

		if (closed) { return layers; }

		Hashtable _entries = entries;
		ZipEntry ze;

		ze = (ZipEntry) _entries.remove("Layers.json");
		if (ze != null)
		{
			ArrayList tempArray = readLayers(ze);
			if (tempArray != null && tempArray.size() > 0)
			{
				layers.addAll(tempArray);
			}
		} else {
			LayerStyle cp = new LayerStyle("Benchmarks", defaultColor, true, FeatureType.BENCHMARKS, null);
			layers.add(cp);
		}

		// The project-folder layer file is optional; an empty or missing result adds nothing.
		ze = (ZipEntry) _entries.remove(fileName + "/" + "Layers.json");
		if (ze != null)
		{
			ArrayList tempArray = readLayers(ze);
			if (tempArray != null && tempArray.size() > 0)
			{
				layers.addAll(tempArray);
			}
		}

		for (Iterator i = allSurfaces.iterator(); i.hasNext();)
		{
			SurfaceGroup sg = (SurfaceGroup) i.next();
			String folderName = sg.name;
			ze = (ZipEntry) _entries.remove(fileName + "/" + folderName + "/" + "Layers.json");
			ArrayList surfaceLayers = new ArrayList();
			// The parent layer is visible by default. With a Layers.json it is visible only when
			// at least one child layer is visible.
			LayerStyle rs = new LayerStyle(folderName, null, true, FeatureType.NONE, sg);
			if (ze != null)
			{
				surfaceLayers = readLayers(ze);
				boolean visible = false;
				for (Iterator j = surfaceLayers.iterator(); j.hasNext();) {
					LayerStyle _cp = (LayerStyle) j.next();
					if (_cp.visible) {
						visible = true;
					}

				}
				rs.visible = visible;
			}
			else
			{
				// Without a layer file, children are derived from the data: a DATALINES layer when
				// the surface has points or lines (visible only in mode 2), an ANNOTATION layer
				// when the boundary has a non-empty layer list, and one layer per ItemBucket of
				// each child MeshShape.
				if (sg.points != null || sg.lines != null)
				{
					LayerStyle cp1 = new LayerStyle(folderName, defaultColor, sg.mode == 2, FeatureType.DATALINES, null);
					surfaceLayers.add(cp1);
				}

				if (sg.boundary != null && sg.boundary.layer != null
					&& sg.boundary.layer.size() > 0)
				{
					LayerStyle cp2 = new LayerStyle(folderName, defaultColor, false, FeatureType.ANNOTATION, null);
					surfaceLayers.add(cp2);
				}

				if (!sg.children.isEmpty())
				{

					for (Iterator j = sg.children.iterator(); j.hasNext();)
					{
						MeshShape ms = (MeshShape) j.next();

						for (Iterator k = ms.edges.iterator(); k.hasNext();)
						{
							ItemBucket itemBucket = (ItemBucket) k.next();
							FeatureType layerType = FeatureType.PERIMETERS;
							// Bucket levels map through FlagUtils.ordinalOf: ordinals 2, 3, 4 and
							// 5 give ADJUSTMENT, REPORTS, CUTFILL and BALANCE, and any other value
							// keeps PERIMETERS. For example, ordinal 4 yields a CUTFILL layer.
							switch (FlagUtils.ordinalOf(itemBucket.level))
							{
								case 2:
									layerType = FeatureType.ADJUSTMENT;
									break;

								case 3:
									layerType = FeatureType.REPORTS;
									break;

								case 4:
									layerType = FeatureType.CUTFILL;
									break;

								case 5:
									layerType = FeatureType.BALANCE;
									break;

								default:
									break;
							}
							LayerStyle cp7 = new LayerStyle(folderName, defaultColor, false, layerType, null);
							surfaceLayers.add(cp7);
						}
					}
				}
			}
			// The child list is created on demand, and every child gets rs as its parent so the
			// tree can be walked upward.
			if (rs.children == null)
			{
				rs.children = new ArrayList();
			}
			rs.children.addAll(surfaceLayers);
			for (Iterator j = surfaceLayers.iterator(); j.hasNext();) {
				LayerStyle cp = (LayerStyle) j.next();
				cp.parent = rs;
			}
			layers.add(rs);
		}

		return layers;
	}

	/**
	 * Reads a whole Layers.json entry as text. The Scanner's "\Z" delimiter makes next() return
	 * everything up to the end of input. The JSON must hold an int "version", which is read but
	 * not otherwise used, and a "layers" array. Each object's keys are applied to a fresh
	 * LayerStyle, and unknown keys are ignored. IO and JSON errors are wrapped.
	 */
	public final ArrayList readLayers(ZipEntry e) throws ProjectReadException
	{
		if (closed) { return null; }

		ArrayList layers = new ArrayList();
		InputStream inStream = null;
		try
		{
			inStream = zipFile.getInputStream(e);
			Scanner s1;
			String a;
			JSONArray jl;
			JSONObject ld;
			s1 = (new Scanner(inStream)).useDelimiter("\\Z");
			a = s1.next();
			// Newlines, tabs and carriage returns are removed first, which makes a trailing comma
			// before a closing brace adjacent to it so that it can be dropped. For example,
			// "{\"a\":1,\n}" becomes "{\"a\":1}". Spaces are kept, so ", }" is left as it is.
			a = a.replace("\n", "").replace("\t", "").replace("\r", "").replace(",}", "}");

			JSONObject lo = new JSONObject(a);
			lo.getInt("version");
			jl = lo.getJSONArray("layers");
			for (int i = 0; i < jl.length(); i++)
			{
				LayerStyle lnew = new LayerStyle();
				ld = jl.getJSONObject(i);
				Iterator _keys = ld.keys();
				while (_keys.hasNext())
				{
					String k = (String) _keys.next();
					if (k.contentEquals("name"))
					{
						lnew.name = ld.getString("name");
					}
					if (k.contentEquals("layertype"))
					{
						// Matching ignores case and surrounding spaces, so " cutfill" becomes
						// CUTFILL; an unknown name leaves the type at its default.
						String step = ld.getString("layertype").toUpperCase().trim();
						if (step.contentEquals("DATALINES"))
						{
							lnew.type = FeatureType.DATALINES;
						}
						else if (step.contentEquals("PERIMETERS"))
						{
							lnew.type = FeatureType.PERIMETERS;
						}
						else if (step.contentEquals("ANNOTATION"))
						{
							lnew.type = FeatureType.ANNOTATION;
						}
						else if (step.contentEquals("ADJUSTMENT"))
						{
							lnew.type = FeatureType.ADJUSTMENT;
						}
						else if (step.contentEquals("REPORTS"))
						{
							lnew.type = FeatureType.REPORTS;
						}
						else if (step.contentEquals("BENCHMARKS"))
						{
							lnew.type = FeatureType.BENCHMARKS;
						}
						else if (step.contentEquals("CUTFILL"))
						{
							lnew.type = FeatureType.CUTFILL;
						}
						else if (step.contentEquals("BALANCE"))
						{
							lnew.type = FeatureType.BALANCE;
						}
						else if (step.contentEquals("ALIGNMENTS"))
						{
							lnew.type = FeatureType.ALIGNMENTS;
						}
						else if (step.contentEquals("CONTOURS"))
						{
							lnew.type = FeatureType.CONTOURS;
						}
						else if (step.contentEquals("SURVEY"))
						{
							lnew.type = FeatureType.SURVEY;
						}
						else if (step.contentEquals("STAKEPOINTS"))
						{
							lnew.type = FeatureType.STAKEPOINTS;
						}
						else if (step.contentEquals("PIPES"))
						{
							lnew.type = FeatureType.PIPES;
						}
						else if (step.contentEquals("TRACK"))
						{
							lnew.type = FeatureType.TRACK;
						}
						else if (step.contentEquals("PHOTOTRACK"))
						{
							lnew.type = FeatureType.PHOTOTRACK;
						}
						else if (step.contentEquals("OTHER"))
						{
							lnew.type = FeatureType.OTHER;
						}
						else if (step.contentEquals("AREA"))
						{
							lnew.type = FeatureType.AREA;
						}
						else if (step.contentEquals("LENGTH"))
						{
							lnew.type = FeatureType.LENGTH;
						}
						else if (step.contentEquals("POINT"))
						{
							lnew.type = FeatureType.POINT;
						}
					}
					if (k.contentEquals("visible"))
					{
						lnew.visible = ld.getBoolean("visible");
					}
					// selectable and pattern are read only for their type check: getBoolean or
					// getString still throws JSONException on a wrong value type.
					if (k.contentEquals("selectable"))
					{
						ld.getBoolean("selectable");
					}
					if (k.contentEquals("pattern"))
					{
						ld.getString("pattern");
					}
					if (k.contentEquals("color"))
					{
						// "0x" is rewritten to "#" for Color.parseColor, which accepts #RRGGBB or
						// #AARRGGBB and throws IllegalArgumentException, not wrapped here, for
						// other text. The parsed array is ordered alpha, red, green, blue:
						// "0xFF336699" becomes 1.0, 0.2, 0.4, 0.6.
						String qq = ld.getString("color").replace("0x", "#");
						float[] floats = new float[4];
						floats[0] = 0f;
						floats[1] = 0f;
						floats[2] = 0f;
						floats[3] = 1f;
						// Strings of three characters or fewer keep the default array 0, 0, 0, 1.
						if (qq.length() > 3)
						{
							int c1 = Color.parseColor(qq);
							floats[0] = (float) Color.alpha(c1) / 255.0f;
							floats[1] = (float) Color.red(c1) / 255.0f;
							floats[2] = (float) Color.green(c1) / 255.0f;
							floats[3] = (float) Color.blue(c1) / 255.0f;
						}
						lnew.color = floats;
					}

				}
				layers.add(lnew);
			}
		}
		catch (IOException ioe)
		{
			throw new ProjectReadException("Error reading layers", ioe);
		} catch (JSONException e1) {
			throw new ProjectReadException("Error reading json", e1);
		}
		finally
		{
			closeStreams(inStream, null);
		}
		return layers;
	}

	/**
	 * Finds the tile set entry that sits beside an image entry and returns its tiles, indexed by
	 * their position. Returns null when there is no such entry or when the stored count is zero or
	 * negative.
	 */
	public final ArrayList readTileSets(ZipEntry e) throws ProjectReadException, IOException
	{
		// 46 is the char code of '.', so "P/Ortho.agi" yields the base "P/Ortho", which is then
		// joined with "/TileSet.tset" through Utils.concat.
		int lastDder = e.getName().lastIndexOf(46);
		String tileName = e.getName().substring(0, lastDder);
		tileName = Utils.concat(tileName, "/" + "TileSet.tset");

		ZipEntry ze = (ZipEntry) entries.remove(tileName);
		if (ze != null)
		{
			DataInputStream dis = null;
			try
			{
				dis = new DataInputStream(new BufferedInputStream(zipFile.getInputStream(ze)));
				int blockCode = dis.readInt();
				if (blockCode != 1022)
				{
					throw new ProjectReadException("TileSet \"" + tileName + "\" has the wrong block code: " + blockCode);
				}

				int blockLength = dis.readInt();

				int n = dis.readInt();
				if (n <= 0) { return null; }
				ArrayList tileSets = new ArrayList();
				for (int i = 0; i < n; i++)
				{
					int lengthLabel = dis.readInt();
					String tileSet = readLabel(dis, lengthLabel);
					Point3D[] quad = readQuad(dis);
					// Each tile set is a length-prefixed label followed by a four-corner quad, in
					// the same layout as the image header.
					Tile ts = new Tile(tileSet, i, quad[0], quad[1], quad[2], quad[3]);
					tileSets.add(ts);
				}
				return tileSets;
			} finally
			{
				if (dis != null)
				{
					dis.close();
				}
			}
		}
		return null;
	}

	/**
	 * The listener is copied to a local so that a change to the field between the null check and
	 * the call cannot lead to a NullPointerException.
	 */
	public final void reportProgress(String s)
	{
		ProgressListener progress = listener;
		if (progress != null)
		{
			progress.onMessage(s);
		}
	}

	/**
	 * For each .pip entry, only the header is checked here (code 1025). The network itself is read
	 * from the project's "Pipes/" folder, not from the .pip body. With several .pip entries the
	 * last result is returned, and with none the result is null.
	 */
	public final GroupNode readPipes(String projectName) throws ProjectReadException
	{
		if (closed) { return null; }

		Hashtable _entries = entries;
		Vector files = new Vector();

		Set keys = _entries.keySet();
		for (Iterator i = keys.iterator(); i.hasNext();) {
			String key = (String) i.next();
			if (key.endsWith(".pip")) { files.add(key); }
		}
		GroupNode _pipes = null;
		for (Iterator i = files.iterator(); i.hasNext();) {
			String pipeFilename = (String) i.next();
			ZipEntry fileEntry = (ZipEntry) _entries.remove(pipeFilename);
			String name = fileEntry.getName();
			// The name drops the project folder and ".pip", and is used only in progress and error
			// text.
			name = name.substring(projectName.length() + 1, name.indexOf(".pip"));
			InputStream inStream = null;
			DataInputStream dis = null;

			try {
				int blockCode;
				inStream = zipFile.getInputStream(fileEntry);
				dis = new DataInputStream(new BufferedInputStream(inStream));

				reportProgress("Reading pipes " + name);

				blockCode = dis.readInt();
				if (blockCode != 1025) {
					throw new ProjectReadException("Pipes object \"" + name + "\" has the wrong block code: "
						+ blockCode);
				}

				int blockLength = dis.readInt();

				// Runs inside the try, so failures while reading the network are wrapped as "Error
				// reading a pipes".
				_pipes = readPipeNetwork(projectName + "/");
			} catch (Exception ex) {
				throw new ProjectReadException("Error reading a pipes", ex);
			} finally {
				closeStreams(inStream, dis);
			}
		}

		return _pipes;
	}

	/**
	 * Anno.ann is optional and, when present, only its block code 1013 is checked. The annotation
	 * data comes from the "Anno/" subfolder: point labels (1017), line labels (1018), points, free
	 * points and lines. Without a points entry an empty GroupNode is returned.
	 */
	public final GroupNode readAnnotations(String folderName)
	throws ProjectReadException, IOException
	{
		if (closed) { return null; }

		String fileName = Utils.concat(folderName, "Anno.ann");
		ZipEntry ze = (ZipEntry) entries.remove(fileName);
		if (ze != null)
		{
			InputStream inStream = zipFile.getInputStream(ze);
			DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));
			try
			{
				int code = in.readInt();
				if (code != 1013)
				{
					throw new ProjectReadException("Annotation object \"" + folderName + "\" has the wrong block code: "
						+ code);
				}
			}
			finally
			{
				closeStreams(inStream, in);
			}
		}

		if (closed) { return null; }
		folderName = Utils.concat(folderName, "Anno/");
		HashMap pointLabels = readLabels(1017, folderName + "points.ptlbl");
		HashMap lineLabels = readLabels(1018, folderName + "lines.lnlbl");

		// Labels are attached by index as points are read; readPoints removes each label it uses
		// from the map.
		PointCollection annoPoints = readPoints(folderName, "points.pts", pointLabels, false);
		if (annoPoints == null) { return new GroupNode(); }

		// Free points are indices into annoPoints, so they share those point objects rather than
		// holding their own coordinates.
		PointCollection freePoints = readPointSet(folderName, "freepoints.pia", annoPoints);
		ContourList annoLines = readLines(folderName, annoPoints, lineLabels);
		GroupNode anno = new GroupNode(annoLines, freePoints);
		anno.reset();
		return anno;
	}

	/**
	 * Returns a map from element index to label, or an empty map when the entry is missing, so
	 * callers can always pass the result on. A label that is empty or only whitespace becomes null
	 * in readLabel and is not stored. For a repeated index, the later label wins.
	 */
	public final HashMap readLabels(int objectCode, String fileName)
	throws ProjectReadException, IOException
	{

		if (closed) { return null; }
		ZipEntry ze = (ZipEntry) entries.remove(fileName);
		HashMap hashmap = new HashMap();

		if (ze == null) { return hashmap; }

		InputStream inStream = zipFile.getInputStream(ze);
		DataInputStream dis = new DataInputStream(new BufferedInputStream(inStream));
		try
		{
			int blockCode = dis.readInt();

			if (blockCode != objectCode)
			{
				throw new ProjectReadException("Label object \"" + fileName + "\" has the wrong block code: "
					+ blockCode);
			}

			int blockLength = dis.readInt();
			int size = dis.readInt();
			if (size < 0) { throw new ProjectReadException("Number of labels in " + fileName
				+ " can not be negative"); }

			for (int i = 0; i < size; i++)
			{
				int index = dis.readInt();
				int lengthLabel = dis.readInt();
				String label = readLabel(dis, lengthLabel);
				if (label != null)
				{

					hashmap.put(Integer.valueOf(index), label);
				}
			}
		}
		finally
		{
			closeStreams(inStream, dis);
		}
		return hashmap;
	}

	/**
	 * Reads a 1003 point block: code, an ignored length, a count, then x, y and z doubles per
	 * point. Returns null when the entry is missing, and callers treat that as no data. With timed
	 * set, TimedPoint3D objects are created with time 0 and UNKNOWN status, to be filled in by
	 * readPointTimes.
	 */
	public final PointCollection readPoints(String path, String fileName, HashMap labels, boolean timed) throws ProjectReadException, IOException
	{
		if (closed) { return null; }

		reportProgress("Reading " + path + " points");
		fileName = path + fileName;
		ZipEntry ze = (ZipEntry) entries.remove(fileName);
		if (ze == null) { return null; }

		InputStream inStream = zipFile.getInputStream(ze);
		DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));
		try
		{
			int code = in.readInt();

			if (code != 1003)
			{
				throw new ProjectReadException("Point object \"" + fileName + "\" has the wrong block code: "
					+ code);
			}
			in.readInt();
			int size = in.readInt();

			if (size < 0) { throw new ProjectReadException("Number of points in " + path
				+ " can not be negative"); }
			PointCollection points = new PointCollection(size);
			for (int i = 0; i < size; i++)
			{
				double x = in.readDouble();
				double y = in.readDouble();
				double z = in.readDouble();
				String label;
				if (labels != null)
				{
					// Labels are removed as they are used, so a map shared between two calls gives
					// its labels only to the first call. Label i goes to point i.
					label = (String) labels.remove(Integer.valueOf(i));
				}
				else
				{
					label = null;
				}
				if (timed)
				{
					GPSDataStatus status = GPSDataStatus.UNKNOWN;
					TimedPoint3D tp = new TimedPoint3D(x, y, z, label, 0L, status);
					points.append(tp);
				}
				else
				{
					Point3D p = AppContext.createPoint(x, y, z, label);
					points.append(p);
				}
			}
			// Bounds are recomputed once, after all points are appended, rather than per point.
			points.refreshBounds();
			return points;

		}
		finally
		{
			closeStreams(inStream, in);
		}

	}

	/**
	 * Fills time and GPS status into points that were read with timed set; any other point type
	 * makes the cast throw ClassCastException. Each record is an int index, a long time and an int
	 * quality code.
	 */
	public final void readPointTimes(String path, PointCollection points) throws ProjectReadException, IOException
	{
		if (closed) { return; }

		reportProgress("Reading " + path + " times");
		String fileName = path + "points.tim";
		ZipEntry ze = (ZipEntry) entries.remove(fileName);
		if (ze == null) { return; }

		InputStream inStream = zipFile.getInputStream(ze);
		DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));
		try
		{
			int code = in.readInt();
			if (code != 1021)
			{
				throw new ProjectReadException("PointTime object \"" + fileName + "\" has the wrong block code: "
					+ code);
			}
			in.readInt();

			int size = in.readInt();
			if (size < 0)
				throw new ProjectReadException("Number of Time/Quality pairs in " + fileName
					+ " can not be negative");

			for (int i = 0; i < size; ++i)
			{
				int index = in.readInt();
				long time = in.readLong();
				int quality = in.readInt();
				GPSDataStatus status = GPSDataStatus.valueOf(quality);
				// Records must be in order with index equal to position; the first mismatch
				// silently ends the read. For example, indices 0, 1, 3 update points 0 and 1 only.
				if (i != index)
					return;
				// A null point also ends the loop without error.
				TimedPoint3D tp = (TimedPoint3D) points.get(index);
				if (tp == null)
					return;

				tp.timestamp = time;
				tp.status = status;
			}

		}
		finally
		{
			closeStreams(inStream, in);
		}
	}

	/**
	 * Reads a 1004 block of indices into pointCollection and builds a new collection from
	 * pointCollection.get(index) for each index. A missing entry gives an empty collection rather
	 * than null, and readMesh relies on that.
	 */
	public final PointCollection readPointSet(String path, String fileName, PointCollection pointCollection) throws ProjectReadException, IOException
	{

		if (closed) { return null; }

		fileName = Utils.concat(path, fileName);
		ZipEntry ze = (ZipEntry) entries.remove(fileName);
		if (ze == null) { return new PointCollection(0); }

		InputStream inStream = zipFile.getInputStream(ze);
		DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));
		try
		{
			int code = in.readInt();

			if (code != 1004)
			{
				throw new ProjectReadException("Point set object \"" + fileName + "\" has the wrong block code: "
					+ code);
			}
			in.readInt();
			int size = in.readInt();

			if (size < 0) { throw new ProjectReadException("Number of points in " + fileName
				+ " can not be negative"); }
			PointCollection points = new PointCollection(size);
			for (int i = 0; i < size; i++)
			{
				int index = in.readInt();
				// An index outside pointCollection depends on PointCollection.get, which is not
				// guarded here.
				points.append(pointCollection.get(index));
			}
			return points;

		}
		finally
		{
			closeStreams(inStream, in);
		}
	}

	/**
	 * Reads a 1005 line block. Each line is a part count followed by point indices into points. A
	 * missing entry gives an empty ContourList.
	 */
	public final ContourList readLines(String path, PointCollection points, HashMap labels) throws ProjectReadException, IOException
	{
		if (closed) { return null; }

		reportProgress("Reading " + path + " lines");
		String fileName = path + "lines.lnia";
		ZipEntry ze = (ZipEntry) entries.remove(fileName);
		if (ze == null) { return new ContourList(); }

		InputStream inStream = zipFile.getInputStream(ze);
		DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));
		try
		{
			int code = in.readInt();

			if (code != 1005)
			{
				throw new ProjectReadException("Line object \"" + fileName + "\" has the wrong block code: "
					+ code);
			}
			in.readInt();

			int size = in.readInt();
			if (size < 0) { throw new ProjectReadException("Number of lines in " + path
				+ " can not be negative"); }
			ContourList lines = new ContourList(0);
			lines.contours = new ArrayList(size);
			lines.resetBounds();
			for (int i = 0; i < size; i++)
			{

				Polygon polyline = new Polygon();
				int numberParts = in.readInt();
				int prevPointIndex = -1;

				// Repeated consecutive indices are skipped
				for (int j = 0; j < numberParts; j++)
				{
					int pointIndex = in.readInt();
					// For example, the indices 4, 4, 7, 4 produce the points 4, 7, 4.
					if (pointIndex != prevPointIndex)
					{
						Point3D point = points.get(pointIndex);
						polyline.appendPoint(point);
						prevPointIndex = pointIndex;
					}
				}

				if (labels != null)
				{
					// Line i takes its name from label i, removing it from the map; a missing
					// label leaves the name null.
					polyline.name = (String) labels.remove(Integer.valueOf(i));
				}
				lines.addContour(polyline);
			}

			return lines;
		}
		finally
		{
			closeStreams(inStream, in);
		}
	}

	/**
	 * Reads mesh.lnset: a 1006 block of indices into lines.contours, gathered as rings of a
	 * ContourSet. A missing entry gives an empty set.
	 */
	public final ContourSet readLineSet(String folderName, ContourList lines)
	throws ProjectReadException, IOException
	{
		if (closed)
			return null;
		String str = folderName.concat("/mesh.lnset");
		ZipEntry zipentry = (ZipEntry) entries.remove(str);
		if (zipentry == null)
			return new ContourSet(0);
		InputStream inputstream = zipFile.getInputStream(zipentry);
		DataInputStream datainputstream = new DataInputStream(new BufferedInputStream(inputstream));
		try
		{
			int i = datainputstream.readInt();
			if (i != 1006)
			{
				throw new ProjectReadException((new StringBuilder())
					.append("Line set object \"").append(str).append("\"")
					.append(" has the wrong block code: ").append(i).toString());
			}
			int j = datainputstream.readInt();
			int k = datainputstream.readInt();
			if (k < 0)
			{
				throw new ProjectReadException((new StringBuilder())
					.append("Number of lines in ").append(str)
					.append(" can not be negative").toString());
			}
			ContourSet linegroup = new ContourSet(k);
			for (int i1 = 0; i1 < k; i1++)
			{
				int l = datainputstream.readInt();
				// Negative indices and indices at or past lines.size() are skipped silently rather
				// than treated as errors.
				if (l < 0 || l >= lines.size())
				{
					continue;
				}
				ArrayList contours = lines.contours;
				Polygon contour = contours == null ? null : (Polygon) contours.get(l);
				linegroup.addRing(contour);
			}

			return linegroup;
		} finally
		{
			closeStreams(inputstream, datainputstream);
		}
	}

	/**
	 * Builds the surface model for one island folder. Only the header of mesh.msh is read. Its
	 * content comes from the sibling entries mesh.lnset (ring groups) and mesh.pia (points), and
	 * the full points and lines are attached as well.
	 */
	public final SurfaceModel readMesh(String path, ContourList lines, PointCollection points) throws ProjectReadException, IOException
	{
		if (closed) { return null; }

		// Without lines or points an empty model is returned and no entry is consumed.
		if (lines == null || points == null) { return new SurfaceModel(); }

		String fileName = path.concat("/mesh.msh");
		ZipEntry ze = (ZipEntry) entries.remove(fileName);
		// Without mesh.msh the model is built straight from the full lines and points.
		if (ze == null) { return new SurfaceModel(lines, points); }

		InputStream inStream = zipFile.getInputStream(ze);
		DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));
		try
		{
			int code = in.readInt();

			if (code != 1008) { throw new ProjectReadException("Mesh object \"" + fileName
				+ "\" has the wrong block code: " + code); }
			int len = in.readInt();

			ContourSet groups = readLineSet(path, lines);

			PointCollection surfacePoints = readPointSet(path.concat("/"), "mesh.pia", points);
			// An empty point set is stored as null rather than as an empty collection.
			if (surfacePoints.points.size() == 0)
			{
				surfacePoints = null;
			}

			SurfaceModel mesh = new SurfaceModel(0);
			mesh.resetBounds();
			mesh.points = surfacePoints;
			mesh.groups = groups;
			mesh.pointSet = points;
			mesh.lines = lines;
			mesh.updateBounds();
			mesh.dirty = true;
			return mesh;

		}
		finally
		{
			closeStreams(inStream, in);
		}

	}

	/**
	 * Reads the triangular prism decomposition of an island: vertices from triprism.pts (a 1003
	 * point block) and triangle indices from triprism.tpri (a 1019 block). It assigns the result
	 * to ms.decomposition. If either entry is missing the method returns without changing ms;
	 * triprism.pts is consumed even when the second entry is missing.
	 */
	public final void readTriPrisms(MeshShape ms, String groundFolder) throws ProjectReadException, IOException
	{
		String folderName = groundFolder + "/";
		reportProgress("Reading " + folderName + " points");
		String TABLE_POINTS = folderName + "triprism.pts";
		Hashtable _entries = entries;
		ZipEntry ze = (ZipEntry) _entries.remove(TABLE_POINTS);
		int size;
		double[] dude;
		if (ze == null) { return; }

		InputStream inStream = zipFile.getInputStream(ze);
		DataInputStream dis = new DataInputStream(new BufferedInputStream(inStream));
		try
		{
			int code = dis.readInt();

			if (code != 1003) { throw new ProjectReadException("Point object \"" + TABLE_POINTS
				+ "\" has the wrong block code: " + code); }

			dis.readInt();
			size = dis.readInt();
			if (size < 0) { throw new ProjectReadException("Number of points in " + folderName
				+ " can not be negative"); }
			// Guards the allocation: size points of three 8-byte doubles must fit in the entry's
			// uncompressed size when that is known. For example, a 2,400-byte entry allows at most
			// 100 points (100 × 3 × 8), and a count of 101 throws before the array is created.
			checkCount(ze, 3L * size, 8);
			dude = new double[3 * size];
			for (int i = 0; i < 3 * size; i++)
			{
				dude[i] = dis.readDouble();
			}

		}
		finally
		{
			closeStreams(inStream, dis);
		}

		String TABLE_PRISMS = folderName + "triprism.tpri";
		ze = (ZipEntry) _entries.remove(TABLE_PRISMS);
		int size1;
		if (ze == null) { return; }

		InputStream inStream1 = zipFile.getInputStream(ze);
		DataInputStream dis1 = new DataInputStream(new BufferedInputStream(inStream1));
		try
		{
			int code1 = dis1.readInt();
			if (code1 != 1019) { throw new ProjectReadException("Isopach triangular prism block \"" + groundFolder
				+ "\" has the wrong block code: " + code1); }
			dis1.readInt();

			size1 = dis1.readInt();
			// The index count must also fit the entry at 4 bytes each.
			checkCount(ze, size1, 4);
			// The indices must form whole triangles: 9 gives 3 triangles and 10 throws.
			if (size1 % 3 > 0) { throw new ProjectReadException("Isopach triangular prism block \"" + groundFolder
				+ "\" has the wrong number of triangle indices: " + size1); }
			int dude1[] = new int[size1];
			for (int i = 0; i < size1; i++)
			{
				dude1[i] = dis1.readInt();
			}

			// Capacities are 30% above the counts read, with the int cast truncating: 100
			// triangles give 130, 7 give 9 (9.1 truncated), and 250 vertices give 325.
			int count = (int) (size1 / 3 * 1.3D);
			int vcount = (int) (size * 1.3D);

			// Fails when the shared renderer has not been set up yet
			LayerRenderer gc = DrawingContextHolder.gc;
			if (gc == null)
			{
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("m_gc");
				throw null;
			}

			MeshData values = new MeshData();
			values.xs = new double[vcount];
			values.ys = new double[vcount];
			values.zs = new double[vcount];
			values.vertexValues = new double[vcount];
			values.vertexCount = 0;
			values.vertexCapacity = vcount;
			values.firstIndices = new int[count];
			values.secondIndices = new int[count];
			values.thirdIndices = new int[count];
			values.triangleCount = 0;
			values.triangleCapacity = count;
			values.triangleValues = new float[count];
			values.areas = new float[count];
			values.firstEdgeKeys = new long[count];
			values.secondEdgeKeys = new long[count];
			values.thirdEdgeKeys = new long[count];
			// Vertices are added in file order, so the triangle indices refer to positions in
			// triprism.pts.
			for (int i0 = 0; i0 < 3 * size; i0 += 3) {
				values.addVertex(dude[i0], dude[i0 + 1], dude[i0 + 2]);
			}

			for (int i1 = 0; i1 < size1; i1 += 3) {
				values.addTriangle(dude1[i1], dude1[i1 + 1], dude1[i1 + 2]);
			}

			// The shape is marked dirty after its bounds are updated so that it is redrawn from
			// the new decomposition.
			ms.decomposition = values;
			ms.updateBounds();
			ms.dirty = true;

		}
		finally
		{
			closeStreams(inStream1, dis1);
		}
	}

	/**
	 * Loads trimesh.pts into a flat x, y, z array, adds each point to the shape's bounds, and
	 * feeds the vertices to a native triangle mesh. It then passes the trimesh.tri indices (a 1007
	 * block) to shape.addTriangles. Returns true only when the triangle entry was read. It returns
	 * false when either entry is missing, and without points the triangle entry is not looked up
	 * at all.
	 */
	public final boolean readTrimesh(MeshShape shape, String folderName)
	throws GeometryException, ProjectReadException, IOException
	{
		if (closed) { return false; }

		String path = folderName.concat("/");
		double dude[] = null;
		if (closed) { return false; }
		reportProgress("Reading " + path + " points");
		String fileName = path + "trimesh.pts";
		ZipEntry ze = (ZipEntry) entries.remove(fileName);
		if (ze != null)
		{
			InputStream inStream = zipFile.getInputStream(ze);
			DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));
			try
			{
				int code = in.readInt();

				if (code != 1003) { throw new ProjectReadException("Point object \"" + fileName
					+ "\" has the wrong block code: " + code); }
				in.readInt();
				int size = in.readInt();

				if (size < 0) { throw new ProjectReadException("Number of points in " + path
					+ " can not be negative"); }
				// Same size guard as readTriPrisms: three 8-byte doubles per point must fit the
				// entry.
				checkCount(ze, 3L * size, 8);

				dude = new double[3 * size];
				int k = 0;
				for (int i = 0; i < size; i++)
				{
					dude[k++] = in.readDouble();
					dude[k++] = in.readDouble();
					dude[k++] = in.readDouble();
				}

			}
			finally
			{
				closeStreams(inStream, in);
			}
		}

		if (dude != null)
		{
			int size = dude.length / 3;
			// The mesh surface is created on first use, with the shape's useNative setting.
			if (shape.mesh == null)
			{
				shape.mesh = new MeshSurface(shape.useNative);
			}
			for (int i = 0; i < size; i++)
			{
				int i3 = i * 3;
				double x = dude[i3];
				double y = dude[i3 + 1];
				double z = dude[i3 + 2];
				shape.includeCoords(x, y, z);
			}

			shape.dirty = true;
			MeshSurface triangulation = shape.mesh;

			// Nothing is sent to the native mesh when there are no points, or when the
			// triangulation has been cancelled. The cancelled flag is checked again after the
			// native mesh is created.
			if (size != 0 && !triangulation.cancelled)
			{
				if (triangulation.nativeMesh == null)
				{
					triangulation.nativeMesh = new NativeTriMesh();
					// A positive result from CreateTriMesh is treated as failure, and its code is
					// included in the GeometryException message.
					int result = triangulation.nativeMesh.CreateTriMesh(triangulation.closeTop, 0L);
					if (result > 0) { throw new GeometryException(Utils.appendInt(result, "Surface failed to build - ")); }
				}
				if (!triangulation.cancelled)
				{
					triangulation.nativeMesh.addVertices(dude);
					triangulation.dirty = true;
					triangulation.expandBounds(dude);
				}
			}

			fileName = folderName.concat("/trimesh.tri");

			reportProgress("Reading triangles ".concat(folderName));
			ze = (ZipEntry) entries.remove(fileName);
			if (ze != null)
			{

				InputStream inStream = zipFile.getInputStream(ze);
				DataInputStream in = new DataInputStream(new BufferedInputStream(inStream));
				try
				{
					int code = in.readInt();

					if (code != 1007) { throw new ProjectReadException("Triangle object \"" + folderName
						+ "\" has the wrong block code: " + code); }
					in.readInt();
					int count = in.readInt();
					// Each index is a 4-byte int, so count × 4 must fit the entry.
					checkCount(ze, count, 4);
					if (count % 3 > 0) { throw new ProjectReadException("Triangle object \"" + folderName
						+ "\" has the wrong number of triangle indices: " + count); }
					int nbrTri = count / 3;
					int vertexIndices[] = new int[count];
					for (int i = 0; i < count; i++)
					{
						vertexIndices[i] = in.readInt();
					}

					// addTriangles must report exactly count / 3 triangles; for example, 30
					// indices must add 10, or the read fails.
					int trianglesAdded = shape.addTriangles(vertexIndices);
					if (trianglesAdded != nbrTri) throw new ProjectReadException("Triangle object \"" + folderName
						+ "\" only loaded " + trianglesAdded + "of " + nbrTri
						+ " triangles");
				}
				finally
				{
					closeStreams(inStream, in);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the model name alone, or the model name followed by the label stored in the .cm
	 * entry. Any failure, including a wrong block code or a second call after the entry was
	 * removed, is wrapped.
	 */
	public final String[] readConstructionModel() throws ProjectReadException
	{
		if (closed) { return null; }

		String as[] = null;
		InputStream inStream = null;
		DataInputStream dis = null;
		if (modelName == null)
		{
			return null;
		}
		try
		{
			String toRemove = modelName + ".cm";
			String as1 = null;
			ZipEntry ze = (ZipEntry) entries.remove(toRemove);

			inStream = zipFile.getInputStream(ze);

			dis = new DataInputStream(new BufferedInputStream(inStream));
			int code = dis.readInt();

			if (code != 1014)
			{
				throw new ProjectReadException("Construction Model \"" + modelName + "\" has the wrong block code: "
					+ code);
			}
			int len = dis.readInt();

			// After a successful readInfo, adfVersion is at least 5, so this branch is skipped and
			// the result has a single element.
			if (adfVersion < 5)
			{
				int labelLen = dis.readInt();
				String label = "";
				if (labelLen > 0)
				{
					label = readLabel(dis, labelLen);
					as1 = label;
				}
			}

			if (as1 != null)
			{
				String names[] = new String[2];
				names[0] = modelName;
				names[1] = as1;

				as = names;
			}
			else
			{
				String names[] = new String[1];
				names[0] = modelName;

				as = names;
			}
		}
		catch (Exception ex)
		{
			throw new ProjectReadException("Error reading the construction model", ex);
		}
		finally
		{
			closeStreams(inStream, dis);
		}
		return as;
	}

	/**
	 * Loads the full data of one surface: labels, points, point times, lines, then islands and,
	 * when doBoundary is set, annotations. built is set only after every step succeeds, and any
	 * failure is wrapped.
	 */
	public final void readSurface(String fileName, SurfaceGroup surface, boolean doBoundary)
	throws ProjectReadException
	{
		try
		{
			String path = fileName + "/" + surface.name + "/";

			HashMap pointLabels = readLabels(1017, path + "points.ptlbl");

			HashMap lineLabels = readLabels(1018, path + "lines.lnlbl");

			// Points are timed only for mode 4, which readSurfaces assigns to surface type 3. For
			// example, a surface named "Survey" is forced to type 3, becomes mode 4, and gets
			// TimedPoint3D points that readPointTimes can fill.
			PointCollection surfacePoints = readPoints(path, "points.pts", pointLabels, surface.mode == 4);
			if (surfacePoints != null) { surfacePoints.refreshBounds(); }

			readPointTimes(path, surfacePoints);

			ContourList surfaceLines = readLines(path, surfacePoints, lineLabels);
			if (surfaceLines != null) { surfaceLines.updateBounds(); }
			// The surface is given its points and lines before the islands are read. readIslands
			// receives the same objects as arguments.
			surface.points = surfacePoints;
			surface.lines = surfaceLines;
			surface.dirty = true;

			readIslands(path, surfaceLines, surfacePoints, surface);

			if (doBoundary)
			{
				loadAnnotations(surface, fileName);
			}

			surface.built = true;

		}
		catch (Exception ex)
		{
			throw new ProjectReadException("Error reading a surface", ex);
		}
	}

	/**
	 * Creates a SurfaceGroup for each .surf entry and returns them sorted with
	 * IndexedComparator(5). With load false, only the header is read and built is left false. With
	 * load true, readSurface loads the data at once. A null element is added for entries skipped
	 * because closed is set.
	 */
	public final Vector readSurfaces(String fileName, boolean load, boolean doBoundary)
	throws ProjectReadException
	{
		if (closed) { return null; }

		Vector surfaces = new Vector();
		Hashtable _entries = entries;

		Vector files = new Vector();
		Set keys = _entries.keySet();
		for (Iterator i = keys.iterator(); i.hasNext();)
		{
			String key = (String) i.next();
			if (key.endsWith(".surf"))
			{
				files.add(key);
			}
		}

		for (Iterator i = files.iterator(); i.hasNext();)
		{
			String surfFileName = (String) i.next();
			ZipEntry fileEntry = (ZipEntry) _entries.remove(surfFileName);
			SurfaceGroup surface = null;
			if (!closed)
			{
				String name = fileEntry.getName();
				_entries.remove(name);
				// With fileName "P", the entry "P/Existing.surf" yields the name "Existing", which
				// is also the folder for that surface's data.
				name = name.substring(fileName.length() + 1, name.indexOf(".surf"));

				InputStream inStream = null;
				DataInputStream dis = null;
				try
				{
					inStream = zipFile.getInputStream(fileEntry);
					dis = new DataInputStream(new BufferedInputStream(inStream));

					reportProgress("Reading surface " + name);

					int blockCode = dis.readInt();
					if (blockCode != 1012)
					{
						throw new ProjectReadException("Surface object \"" + name
							+ "\" has the wrong block code: " + blockCode);
					}
					dis.readInt();
					int surfaceType = dis.readInt();

					// Known surface names override the stored type
					if (name.contentEquals("Subgrade"))
					{
						surfaceType = 5;
					}
					else if (name.contentEquals("Stripped"))
					{
						surfaceType = 6;
					}
					else if (name.contentEquals("Design"))
					{
						surfaceType = 1;
					}
					else if (name.contentEquals("Existing"))
					{
						surfaceType = 0;
					}
					else if (name.contentEquals("Survey"))
					{
						surfaceType = 3;
					}
					else if (name.contentEquals("Progress Topo"))
					{
						surfaceType = 4;
					}
					fileEntry.getTime();

					int mode;
					// Stored types 0 to 7 map to modes 1 to 8, which is the type plus one. Any
					// other type maps to mode 10, which readIslands treats specially.
					switch (surfaceType)
					{
						case 0:
							mode = 1;
							break;
						case 1:
							mode = 2;
							break;
						case 2:
							mode = 3;
							break;
						case 3:
							mode = 4;
							break;
						case 4:
							mode = 5;
							break;
						case 5:
							mode = 6;
							break;
						case 6:
							mode = 7;
							break;
						case 7:
							mode = 8;
							break;
						default:
							mode = 10;
							break;
					}

					surface = new SurfaceGroup(mode, name);
					// Unloaded surfaces keep built false so that a caller can load them later
					// through readSurface.
					if (!load)
					{
						surface.built = false;
					}
					else
					{
						readSurface(fileName, surface, doBoundary);
					}
				}
				catch (Exception ex)
				{
					throw new ProjectReadException("Error reading a surface", ex);
				}
				finally
				{
					closeStreams(inStream, dis);
				}
			}
			surfaces.add(surface);
		}
		Collections.sort(surfaces, new IndexedComparator(5));
		return surfaces;
	}

	/**
	 * Reads the single fixed isopach entry "Isopach1.iso" under the project folder, or returns
	 * null when it is absent. Its header is followed by two skipped ints. Points and lines come
	 * from the "Isopach1/" folder without labels, and islands are attached as for a surface.
	 */
	public final Isopach readIsopach(String projectName)
	throws ProjectReadException
	{
		InputStream inStream = null;
		DataInputStream dis = null;
		String alignmentName = Utils.concat(projectName, "/Isopach1");
		String isopathName = Utils.concat(alignmentName, ".iso");
		ZipEntry ze = (ZipEntry) entries.remove(isopathName);

		if (ze == null)
		{
			return null;
		}
		Isopach isopach = null;
		try
		{
			inStream = zipFile.getInputStream(ze);
			dis = new DataInputStream(new BufferedInputStream(inStream));

			reportProgress("Reading isopach Isopach1");

			int code = dis.readInt();
			if (code != 1016)
			{
				throw new ProjectReadException("Isopach object \"" + alignmentName + "\" has the wrong block code: "
					+ code);
			}
			// Both ints are read only to move past them; when adfVersion is above 5, the two
			// length-prefixed surface names follow them in the same stream.
			dis.readInt();
			dis.readInt();
			PointCollection isopathPoints = readPoints(alignmentName + "/", "points.pts", (HashMap) null, false);
			ContourList isopathThickness = readLines(alignmentName + "/", isopathPoints, (HashMap) null);

			isopach = new Isopach(settingFlag);
			isopach.points = isopathPoints;
			isopach.lines = isopathThickness;
			isopach.dirty = true;

			// The path passed here has no trailing slash, so readIslands matches every entry whose
			// name starts with ".../Isopach1" and ends in ".isl".
			readIslands(alignmentName, isopathThickness, isopathPoints, isopach);

			if (adfVersion > 5)
			{
				code = dis.readInt();
				String topSurfaceName = readLabel(dis, code);

				isopach.setTopSurfaceName(topSurfaceName);
				code = dis.readInt();
				String bottomSurfaceName = readLabel(dis, code);
				isopach.setBottomSurfaceName(bottomSurfaceName);
			}

		}
		catch (Exception ex)
		{
			throw new ProjectReadException("Error reading the isoPach", ex);
		}
		finally
		{
			closeStreams(inStream, dis);
		}
		return isopach;

	}

	/**
	 * Parses Info.txt as java Properties, which Properties.load(InputStream) reads as ISO 8859-1.
	 * It then checks the file type and version.
	 */
	public final Properties readInfo(ZipEntry infoEntry)
	throws ProjectReadException, IOException
	{
		if (closed) { return null; }

		entries.remove(infoEntry.getName());
		InputStream in = zipFile.getInputStream(infoEntry);

		Properties properties = new Properties();
		properties.load(in);
		in.close();

		String type = properties.getProperty("dratalia.filetype");
		// The type must be exactly "adf"; a missing property is reported as "null".
		if (!"adf".equals(type)) { throw new ProjectReadException("The filetype \"" + type
			+ "\" is not supported by this program"); }

		String version = properties.getProperty("dratalia.adf.version");
		// A missing version stays -1 and is rejected below; a non-numeric value makes parseInt
		// throw NumberFormatException. For example, "4" is rejected and "5" is accepted.
		adfVersion = -1;

		if (version != null)
		{
			adfVersion = Integer.parseInt(version);
		}

		if (adfVersion < 5) { throw new ProjectReadException("Version " + adfVersion
			+ " adf files not supported by this program"); }
		return properties;
	}

	/**
	 * Reads the single 1020 recovery block: a start endpoint, an end endpoint, the alignment
	 * settings, and an optional reference endpoint. Each endpoint is matched to an existing
	 * benchmark by anchor, and on a match that benchmark is updated and used instead of the new
	 * one. Other block codes are ignored. EOF is swallowed, so a truncated block keeps whatever
	 * was already applied, for example a first session set with no alignment added.
	 */
	public final void readRecovery(ZipEntry ze, BenchmarkProject project) throws ProjectReadException, IOException
	{
		if (closed) { return; }

		entries.remove(ze.getName());
		InputStream inStream = zipFile.getInputStream(ze);
		final DataInputStream dis = new DataInputStream(new BufferedInputStream(inStream));

		reportProgress("Reading recovery data");

		try
		{
			int blockCode = dis.readInt();
			int blockLength = dis.readInt();

			if (blockCode == 1020)
			{
				Alignment a = new Alignment();

				double fromX = dis.readDouble();
				double fromY = dis.readDouble();
				double fromZ = dis.readDouble();

				double fromLat = dis.readDouble();
				double fromLng = dis.readDouble();
				double fromAlt = dis.readDouble();

				double fromRotation = dis.readDouble();
				double fromScale = dis.readDouble();
				double fromPitch = dis.readDouble();

				String name = null;
				int length = dis.readInt();
				// 76 counts the nine doubles (72) plus the label length int (4); a label adds its
				// own length.
				int _bytesRead = 76;
				if (length > 0)
				{
					name = readLabel(dis, length);
					_bytesRead += length;
				}

				// Unlike readBenchmarks, this Model constructor takes rotation, scale and pitch in
				// the order they were read.
				Model bFrom = new Model(fromX, fromY, fromZ, fromRotation, fromScale, fromPitch, name);
				GeoPoint fromGeo = bFrom.bounds;
				fromGeo.latRad = fromLat;
				fromGeo.lonRad = fromLng;
				fromGeo.altitude = fromAlt;
				bFrom.hasBounds = true;
				bFrom.dirty = true;

				// On a match the existing benchmark takes the recovered bounds, size and name, so
				// the project keeps a single object per anchor.
				Model bench = project.findSession(bFrom.anchor);
				if (bench != null)
				{
					bench.setBounds(bFrom.bounds);
					bench.setSize(bFrom.size);
					bench.setName(name);
					bFrom = bench;
				}
				else
				{
					project.addSession(bFrom);
				}

				// The alignment holds a copy of the endpoint, while the project's first session is
				// the benchmark object itself.
				Model rbFrom = new Model(bFrom);
				a.startPath = rbFrom;

				a.dirty = true;
				project.setFirstSession(bFrom);

				double toX = dis.readDouble();
				double toY = dis.readDouble();
				double toZ = dis.readDouble();

				double toLat = dis.readDouble();
				double toLng = dis.readDouble();
				double toAlt = dis.readDouble();

				double toRotation = dis.readDouble();
				double toScale = dis.readDouble();
				double toPitch = dis.readDouble();

				Model bTo = null;
				String toName = null;
				length = dis.readInt();
				_bytesRead += 76;
				if (length > 0)
				{
					toName = readLabel(dis, length);
					_bytesRead += length;
				}

				// The end endpoint counts as absent when x, rotation or latitude holds
				// Double.MAX_VALUE. The start benchmark is then reused as the end.
				if (Double.MAX_VALUE != toX && Double.MAX_VALUE != toRotation
					&& Double.MAX_VALUE != toLat)
				{
					bTo = new Model(toX, toY, toZ, toRotation, toScale, toPitch, toName);
					GeoPoint toGeo = bTo.bounds;
					toGeo.latRad = toLat;
					toGeo.lonRad = toLng;
					toGeo.altitude = toAlt;
					bTo.hasBounds = true;
					bTo.dirty = true;

					bench = project.findSession(bTo.anchor);
					if (bench != null)
					{
						bench.setBounds(bTo.bounds);
						bench.setSize(bTo.size);
						bench.setName(toName);
						bTo = bench;
					}
					else
					{
						project.addSession(bTo);
					}
				}
				else
				{
					bTo = bFrom;
				}

				Model rbTo = new Model(bTo);
				a.endPath = rbTo;

				a.dirty = true;

				project.setSecondSession(bTo);

				// The twelve stored values, in order: units, distance (coefficient), height
				// correction (heightOffset), lateral shift (bias), gradient (tolerance), scale,
				// state (mode), elevation offset, curvature factor, and the station, lateral and
				// vertical offsets (weight, ratio, threshold).
				a.metric = dis.readInt() != 0;
				a.dirty = true;
				a.coefficient = dis.readDouble();
				a.dirty = true;
				double heightCorrection = dis.readDouble();
				// The height offset is the only field written while holding the alignment's lock.
				synchronized (a)
				{
					a.heightOffset = heightCorrection;
					a.dirty = true;
				}
				a.bias = dis.readDouble();
				a.dirty = true;
				a.tolerance = dis.readDouble();
				a.dirty = true;
				a.scaleFactor = dis.readDouble();
				a.dirty = true;
				a.mode = dis.readInt();
				a.dirty = true;
				a.elevationOffset = dis.readDouble();
				a.curvatureFactor = dis.readDouble();
				a.dirty = true;
				a.weight = dis.readDouble();
				a.dirty = true;
				a.ratio = dis.readDouble();
				a.dirty = true;
				a.threshold = dis.readDouble();
				a.dirty = true;

				// 88 counts two ints (8) and ten doubles (80). Without labels the running total is
				// 76 + 76 + 88 = 240. With a 6-byte start label and no end label it is 246, so the
				// reference record is read only when blockLength exceeds 246.
				_bytesRead += 88;
				if (_bytesRead < blockLength)
				{

					double rX = dis.readDouble();
					double rY = dis.readDouble();
					double rZ = dis.readDouble();

					double rLat = dis.readDouble();
					double rLng = dis.readDouble();
					double rAlt = dis.readDouble();

					double rRotation = dis.readDouble();
					double rScale = dis.readDouble();
					double rPitch = dis.readDouble();
					_bytesRead += 72;
					// The reference endpoint uses the same Double.MAX_VALUE check for absence as
					// the end endpoint; its record has no label.
					if (Double.MAX_VALUE != rX
						&& Double.MAX_VALUE != rRotation
						&& Double.MAX_VALUE != rLat)
					{
						Model ref = new Model(rX, rY, rZ, rRotation, rScale, rPitch, null);
						GeoPoint refGeo = ref.bounds;
						refGeo.latRad = rLat;
						refGeo.lonRad = rLng;
						refGeo.altitude = rAlt;
						ref.hasBounds = true;
						ref.dirty = true;
						a.setReference(ref);
					}
				}
				a.setMetric(project.settingFlag);
				project.addAlignment(a);
				// Skips trailing bytes the parser does not know, when the block is longer than
				// what was read.
				if (_bytesRead < blockLength)
				{
					dis.skip(blockLength - _bytesRead);
				}
			}
		}
		catch (EOFException eof) {}
		catch (Exception ex)
		{
			throw new ProjectReadException("Error reading recovery", ex);
		}
		finally
		{
			closeStreams(inStream, dis);
		}
	}

	/**
	 * For each .stk entry, only the header is checked (code 1024). The stakes are read from the
	 * fixed "StakeList/" folder under the project, not from the .stk body. The result list is
	 * replaced for each entry, so only the last entry's stakes are returned, and the result is
	 * null when closed is set.
	 */
	public final ArrayList readStakeLists(String fileName)
	throws ProjectReadException
	{
		if (closed) { return null; }

		Hashtable _entries = entries;
		LabeledPoint3DCopy staker;
		Vector files = new Vector();
		Set keys = _entries.keySet();
		for (Iterator i = keys.iterator(); i.hasNext();) {
			String key = (String) i.next();
			if (key.endsWith(".stk"))
			{
				files.add(key);
			}
		}

		ArrayList stakes = new ArrayList();
		for (Iterator i = files.iterator(); i.hasNext();) {
			String stakeFilename = (String) i.next();
			ZipEntry fileEntry = (ZipEntry) _entries.remove(stakeFilename);
			if (closed)
			{
				stakes = null;
				continue;
			}

			String name = fileEntry.getName();
			_entries.remove(name);
			// The name drops the project folder and ".stk", and is used only in progress and error
			// text.
			name = name.substring(fileName.length() + 1, name.indexOf(".stk"));

			InputStream inStream = null;
			DataInputStream dis = null;
			try
			{
				int blockCode;
				int blockLength;

				inStream = zipFile.getInputStream(fileEntry);
				dis = new DataInputStream(new BufferedInputStream(inStream));

				reportProgress("Reading stakelist " + name);

				blockCode = dis.readInt();
				if (blockCode != 1024)
				{
					throw new ProjectReadException("StakeList object \"" + name
						+ "\" has the wrong block code: " + blockCode);
				}
				blockLength = dis.readInt();

				dis.readInt();

			}
			catch (Exception ex)
			{
				throw new ProjectReadException("Error reading a stake list", ex);
			}

			finally
			{
				closeStreams(inStream, dis);

			}
			if (closed)
			{
				stakes = null;
				continue;
			}

			try
			{
				String folder1 = fileName + "/StakeList/";
				HashMap pointLabels = readLabels(1017, folder1 + "points.ptlbl");

				PointCollection stakePoints = readPoints(folder1, "points.pts", pointLabels, false);
				// The same label map is passed to both reads, and readPoints removes the labels it
				// uses, so labels go to points.pts first.
				PointCollection stakeDirections = readPoints(folder1, "stakelist.dir", pointLabels, false);
				stakes = new ArrayList();

				for (int num = 0; num < stakePoints.points.size(); num++)
				{
					Point3D src = stakePoints.get(num);
					Point3D srcDirection = null;
					if (stakeDirections == null)
					{
						// A missing stakelist.dir gives a zero direction for every stake.
						srcDirection = new Point3D(0.0, 0.0, 0.0);
					}
					else
					{
						srcDirection = stakeDirections.get(num);

					}
					// Named points keep their name on the copy, and other points get a null label.
					if (src instanceof NamedPoint3D) {
						NamedPoint3D np = (NamedPoint3D) src;
						String stakelabel = np.name;
						staker = new LabeledPoint3DCopy(np.xCoord, np.yCoord, np.zCoord, stakelabel);
						if (srcDirection != null)
						{
							srcDirection.length();
						}
						stakes.add(staker);
					}
					else {
						staker = new LabeledPoint3DCopy(src.xCoord, src.yCoord, src.zCoord, null);
						if (srcDirection != null)
						{
							srcDirection.length();
						}
						stakes.add(staker);
					}
				}

			}
			catch (Exception ex)
			{
				throw new ProjectReadException("Error reading a stake list: ", ex);
			}
		}
		return stakes;
	}

	/**
	 * Reads every island entry under path whose name ends in ".isl" and adds one MeshShape per
	 * island to surface. The shape's mesh, triangle mesh, regions and prisms come from a folder
	 * named after the entry without its extension. IO and geometry errors are wrapped;
	 * ProjectReadExceptions from nested reads pass through unchanged.
	 */
	public final void readIslands(String path, ContourList lines, PointCollection points, SurfaceGroup surface)
	throws ProjectReadException
	{
		if (closed) { return; }

		Hashtable entryList = entries;
		Vector files = new Vector();
		Set keys = entryList.keySet();
		for (Iterator i = keys.iterator(); i.hasNext();)
		{
			String key = (String) i.next();
			// Matching uses a plain prefix test, so every .isl entry whose name starts with path
			// is included, at any depth below it.
			if (key.startsWith(path) && key.endsWith(".isl"))
			{
				files.add(key);
			}
		}

		for (Iterator i = files.iterator(); i.hasNext();)
		{
			String fileLabel = (String) i.next();
			ZipEntry fileEntry = (ZipEntry) entryList.remove(fileLabel);

			MeshShape ms = null;
			if (!closed)
			{

				DataInputStream dis = null;
				InputStream inStream = null;
				String name = fileEntry.getName();
				entryList.remove(name);
				// The folder keeps the full path and the label keeps only the last segment:
				// "P/Existing/Island1.isl" gives the folder "P/Existing/Island1" and the label
				// "Island1".
				name = name.substring(0, name.indexOf(".isl"));

				reportProgress("Reading surface " + name);
				String label = name.substring(name.lastIndexOf("/") + 1);
				try
				{
					inStream = zipFile.getInputStream(fileEntry);
					dis = new DataInputStream(new BufferedInputStream(inStream));
					int blockCode = dis.readInt();
					if (blockCode != 1010)
					{
						throw new ProjectReadException("Surface object \"" + name
							+ "\" has the wrong block code: " + blockCode);
					}
					int version = dis.readInt();
					boolean markAdded = true;
					// Version 0 islands carry no mark flag, it follows from the island name
					if (version == 0)
					{
						markAdded = !(name.contains("IslandFloat") || name.contains("IslandAutonomous") || name.contains("IslandDGPS"));
					}
					else
					{
						int mark = dis.readInt();
						// Later versions store the mark flag explicitly, and any positive value
						// means it was added.
						markAdded = (mark > 0);
					}
					lines.updateBounds();
					ms = new MeshShape(label, settingFlag, lines, points, markAdded);
					// The island's own stream stays open during these nested reads, each of which
					// opens and closes its own entry.
					ms.setTree(readMesh(name, lines, points));

					// hasTrimesh is set only when readTrimesh read a triangle entry.
					if (readTrimesh(ms, name))
					{
						ms.hasTrimesh = true;
					}

					readRegions(name, lines, ms);

					readTriPrisms(ms, name);

				}
				catch (IOException ex)
				{
					throw new ProjectReadException("Error reading a surface", ex);
				}
				catch (GeometryException ex)
				{
					throw new ProjectReadException("Error reading a surface", ex);
				}

				finally
				{
					closeStreams(inStream, dis);
				}
			}
			// The shape is added even when closed was set, in which case it is null.
			surface.addChild(ms);

			// For mode 10 surfaces, which come from unknown stored types, buckets with levels
			// other than 1 or 2 are emptied and their bounds reset; the buckets themselves stay in
			// place.
			if (surface.mode == 10)
			{
				for (Iterator j = ms.edges.iterator(); j.hasNext();)
				{
					ItemBucket ib = (ItemBucket) j.next();
					if (ib.level == 2 || ib.level == 1)
					{
						continue;
					}
					else
					{
						if (ib.items != null)
						{
							ib.items.contours.clear();
						}
						ib.resetBounds();
						continue;
					}
				}

			}
		}

	}

	/**
	 * Reads Regions.rgn (a 1009 block) and sorts the region lines of an island into level buckets
	 * on ms. Each region is a master level and an index into lines.contours. Regions with the same
	 * level end up in the same bucket.
	 */
	public final void readRegions(String groundFolder, ContourList lines, MeshShape ms)
	throws ProjectReadException, IOException
	{
		if (closed) { return; }

		groundFolder = groundFolder.concat("/Regions.rgn");
		ZipEntry ze = (ZipEntry) entries.remove(groundFolder);
		if (ze != null)
		{
			int code;

			InputStream inStream = zipFile.getInputStream(ze);
			BufferedInputStream is = new BufferedInputStream(inStream);
			DataInputStream in = new DataInputStream(is);
			try
			{
				code = in.readInt();

				if (code != 1009) { throw new ProjectReadException("Region object \"" + groundFolder
					+ "\" has the wrong block code: " + code); }
				int blockLength = in.readInt();

				int numberRegions = in.readInt();
				for (int i = 0; i < numberRegions; i++)
				{
					int masterLevel = in.readInt();
					int alignmentIndex = in.readInt();
					// Buckets are compared on the level from FlagUtils.codeOf, not on the stored
					// master level.
					int level = FlagUtils.codeOf(masterLevel);
					ItemBucket bucket = null;
					ArrayList edges = ms.edges;
					if (edges.size() >= 1)
					{
						for (Iterator it = edges.iterator(); it.hasNext();) {
							ItemBucket current = (ItemBucket) it.next();
							if (current.level == level) {
								bucket = current;
								break;
							}
						}
					}

					if (bucket != null)
					{
						// An index outside lines.contours makes ArrayList.get throw
						// IndexOutOfBoundsException, which this method does not wrap.
						Polygon contour = lines.contours == null ? null : (Polygon) lines.contours.get(alignmentIndex);
						bucket.add(contour);

					}
					else
					{
						// A level without a bucket gets a new one holding a single-ring
						// ContourSet, with bounds taken from that set.
						ContourSet linegroup = new ContourSet(1);
						Polygon contour = lines.contours == null ? null : (Polygon) lines.contours.get(alignmentIndex);
						linegroup.addRing(contour);
						int keyIndex = FlagUtils.codeOf(masterLevel);
						bucket = new ItemBucket();
						bucket.level = keyIndex;
						bucket.items = linegroup;
						bucket.setBounds(linegroup.getBounds());
						bucket.dirty = true;
						ms.addEdge(bucket);
					}
				}

			}
			finally
			{
				closeStreams(inStream, in);
			}
		}
	}

	/**
	 * Reads a pipe network from the "Pipes/" subfolder of the given folder: labels, points, start
	 * points and lines. Returns an empty GroupNode when there is no points entry.
	 */
	public final GroupNode readPipeNetwork(String string) throws ProjectReadException, IOException
	{
		if (closed) { return null; }

		GroupNode pipes;
		string = Utils.concat(string, "Pipes/");
		HashMap pointLabels = readLabels(1017, string + "points.ptlbl");
		HashMap lineLabels = readLabels(1018, string + "lines.lnlbl");

		PointCollection pipePoints = readPoints(string, "points.pts", pointLabels, false);

		if (pipePoints == null) { return new GroupNode(); }
		else {
			PointCollection pipeStartPoints = readPointSet(string, "freepoints.pia", pipePoints);
			ContourList pipeLines = readLines(string, pipePoints, lineLabels);
			pipes = new GroupNode(pipeLines, pipeStartPoints);
		}
		return pipes;
	}

	/**
	 * Closes both streams of an entry, the wrapper first; either may be null. Errors are only
	 * logged, so a call from a finally block never replaces the exception that is already
	 * propagating.
	 */
	public static void closeStreams(InputStream in, DataInputStream dis)
	{
		try
		{
			if (dis != null)
			{
				dis.close();
			}
			if (in != null)
			{
				in.close();
			}
		}
		catch (Exception ex)
		{
			// The log tag and message are fixed strings; the exception is passed along for its
			// stack trace.
			Log.e("u1.a", "Error closing input/datainput stream from an entry", ex);

		}
	}

	/**
	 * Reads exactly length bytes, decodes them as UTF-8 and trims the result, so 8 bytes holding "
	 * Road  " give "Road". A result that is empty after trimming becomes null. Length 0 returns
	 * null without reading anything, and a negative length throws. Input that ends early throws
	 * EOFException from readByte.
	 */
	public static String readLabel(DataInputStream in, int length) throws ProjectReadException, IOException
	{
		if (length < 0) { throw new ProjectReadException("Error, negative length for a label"); }

		String dude = null;
		if (length > 0)
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			for (int i = 0; i < length; i++)
			{
				bytes.write(in.readByte());
			}

			// Trimming happens after decoding, so multi-byte characters are never split by the
			// trim.
			dude = new String(bytes.toByteArray(), Charset.forName("UTF-8")).trim();
			if (dude.length() <= 0)
			{
				dude = null;
			}
		}

		return dude;
	}

	/**
	 * Rejects counts that are negative, above Integer.MAX_VALUE, or larger in bytes than the
	 * entry's uncompressed size. ZipEntry.getSize returns -1 when the size is unknown, and then
	 * only the first two tests apply. The product is computed in long, so it cannot overflow for
	 * counts in int range. For example, 10 ints need 40 bytes, and a 36-byte entry throws.
	 */
	private static void checkCount(ZipEntry ze, long values, int bytesEach) throws ProjectReadException
	{
		long entrySize = ze.getSize();
		if (values < 0 || values > Integer.MAX_VALUE || (entrySize >= 0 && values * bytesEach > entrySize))
		{
			throw new ProjectReadException("Count of " + values + " values in " + ze.getName()
				+ " does not fit the entry");
		}
	}

	/**
	 * Reads four corners of three doubles each, 96 bytes in all, in the order ll, ur, ul, lr. The
	 * same three locals are reused for every corner, whatever their names say.
	 */
	public static Point3D[] readQuad(DataInputStream in) throws IOException
	{
		double centerX = in.readDouble();
		double centerY = in.readDouble();
		double centerZ = in.readDouble();
		Point3D ll = AppContext.createPoint(centerX, centerY, centerZ, null);

		centerX = in.readDouble();
		centerY = in.readDouble();
		centerZ = in.readDouble();
		Point3D ur = AppContext.createPoint(centerX, centerY, centerZ, null);

		centerX = in.readDouble();
		centerY = in.readDouble();
		centerZ = in.readDouble();
		Point3D ul = AppContext.createPoint(centerX, centerY, centerZ, null);

		centerX = in.readDouble();
		centerY = in.readDouble();
		centerZ = in.readDouble();
		Point3D lr = AppContext.createPoint(centerX, centerY, centerZ, null);

		// Callers index the array by this order, so changing it would swap the corners passed to
		// Tile.
		return new Point3D[] { ll, ur, ul, lr };
	}
}
