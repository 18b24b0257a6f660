package com.google.android.gms.internal.measurement;

import alignment.Alignment;
import alignment.ContourList;
import alignment.GroupNode;
import alignment.Isopach;
import alignment.ItemBucket;
import alignment.MeshShape;
import alignment.Model;
import alignment.NamedPoint3D;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.Polygon;
import alignment.Scene;
import alignment.SurfaceGroup;
import alignment.SurfaceModel;
import alignment.TimedPoint3D;

import app.mapview.ProjectMapView;

import util.FlagUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Writes project files (.adf), the counterpart of app.adf.AdfReader: a ZIP holding Info.txt and
 * big-endian blocks (int code, int length, body). It writes a new file, or rewrites one: the
 * entries named when it is made (an entry name, or the start of the names of a group of entries)
 * are left out, and every other entry of the source is copied unchanged when the writer is closed
 * with close().
 */
public final class AdfWriter {
	public static final String VERSION = "6";
	public static final Charset UTF8 = Charset.forName("UTF-8");

	public File source;
	public final String[] replaced;
	public final ZipOutputStream out;
	public final HashSet written = new HashSet();
	/** When set, only the source's entries of the kinds this writer does not write are copied. */
	public boolean keepForeignOnly;

	/** A new project file. */
	public AdfWriter(File file) throws IOException {
		this(null, file, new String[0]);
	}

	/** Rewrites source into target, replacing the entry (or the entries whose names start so). */
	public AdfWriter(File source, File target, String entry) throws IOException {
		this(source, target, new String[]{entry});
	}

	public AdfWriter(File source, File target, String[] entries) throws IOException {
		this.source = source;
		this.replaced = entries;
		this.out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target)));
	}

	/**
	 * A project named name (".adf" is dropped): Info.txt with the given properties (or none), the
	 * construction model and, when a scene is given, its surfaces and isopach.
	 */
	public final void writeProject(String name, Properties info, Scene scene) throws IOException {
		if (name.toLowerCase().endsWith(".adf")) {
			name = name.substring(0, name.length() - 4);
		}
		Properties properties = new Properties();
		if (info != null) {
			properties.putAll(info);
		}
		properties.setProperty("dratalia.filetype", "adf");
		properties.setProperty("dratalia.adf.version", VERSION);
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		properties.store(text, null);
		putEntry("Info.txt", text.toByteArray());

		putBlock(name + ".cm", 1014, new byte[0]);
		if (scene != null) {
			for (Object child : scene.children) {
				if (!(child instanceof Isopach)) {
					writeSurface(name, (SurfaceGroup) child);
				}
			}
			writeIsopach(scene);
		}
	}

	/**
	 * The whole project of a map view: what writeProject writes for its scene, the units, the benchmarks and
	 * the recovery data. The images, alignments, stake lists, pipes and layers of the file it was
	 * read from, which the view does not change, are copied from that file.
	 */
	public final void writeMapView(ProjectMapView view) throws IOException {
		Scene scene = view.currentProject;
		writeProject(scene == null ? "Default Name" : scene.name, view.properties, scene);

		DataOutputStream body = body();
		body.writeInt(view.settingFlag ? 1 : 0);
		putBlock("Settings.bin", 1001, bytes(body));

		DataOutputStream bench = body();
		for (Object session : view.sessions) {
			Model model = (Model) session;
			DataOutputStream block = body();
			block.writeDouble(model.anchor.xCoord);
			block.writeDouble(model.anchor.yCoord);
			block.writeDouble(model.anchor.zCoord);
			block.writeInt(model.hasBounds ? 1 : 0);
			if (model.hasBounds) {
				// Stored longitude first, as AdfReader.readBenchmarks takes them.
				block.writeDouble(model.bounds.lonRad);
				block.writeDouble(model.bounds.latRad);
				block.writeDouble(model.bounds.altitude);
			}
			writeLabel(block, model.name);
			byte[] data = bytes(block);
			bench.writeInt(1002);
			bench.writeInt(data.length);
			bench.write(data);
		}
		putEntry("Benchmarks.bin", bytes(bench));

		writeRecovery(view);

		File loaded = view.file;
		if (source == null && loaded != null && loaded.exists()) {
			source = loaded;
			keepForeignOnly = true;
		}
	}

	/** Recover.bin: the two benchmarks of the view's alignment, its values and its reference. */
	public final void writeRecovery(ProjectMapView view) throws IOException {
		Alignment a = view.getDocument();
		// An alignment not yet set on its benchmarks has nothing to recover.
		if (a == null || a.startPath == null || !a.startPath.hasBounds) {
			return;
		}
		DataOutputStream body = body();
		writeRecoveryModel(body, a.startPath, true);
		writeRecoveryModel(body, a.endPath, true);
		body.writeInt(a.metric ? 1 : 0);
		body.writeDouble(a.coefficient);
		body.writeDouble(a.heightOffset);
		body.writeDouble(a.bias);
		body.writeDouble(a.tolerance);
		body.writeDouble(a.scaleFactor);
		body.writeInt(a.mode);
		body.writeDouble(a.elevationOffset);
		body.writeDouble(a.curvatureFactor);
		body.writeDouble(a.weight);
		body.writeDouble(a.ratio);
		body.writeDouble(a.threshold);
		if (a.reference != null && a.reference.hasBounds) {
			writeRecoveryModel(body, a.reference, false);
		}
		putBlock("Recover.bin", 1020, bytes(body));
	}

	/** The scene's isopach: <scene>/Isopach1.iso with its points, lines and islands. */
	public final void writeIsopach(Scene scene) throws IOException {
		writeIsopach(scene, scene.name);
	}

	/** The scene's isopach under the project name writeProject writes the surfaces under. */
	public final void writeIsopach(Scene scene, String sceneName) throws IOException {
		Isopach isopach = scene.overlay;
		if (isopach == null) {
			return;
		}
		String path = sceneName + "/Isopach1";
		DataOutputStream body = body();
		body.writeInt(0);
		writeLabel(body, isopach.topSurfaceName);
		writeLabel(body, isopach.bottomSurfaceName);
		putBlock(path + ".iso", 1016, bytes(body));
		writeGeometry(path + "/", isopach.points == null ? new PointCollection() : isopach.points, isopach.lines, false);
		writeIslands(path + "/", isopach);
	}

	/** The triangulations (trimesh.pts, trimesh.tri) of a surface's islands. */
	public final void writeTrimeshes(Scene scene, SurfaceGroup group) throws IOException {
		for (Object child : group.children) {
			MeshShape shape = (MeshShape) child;
			writeTrimesh(scene.name + "/" + group.name + "/" + shape.name + "/", shape);
		}
	}

	/** Copies what is kept of the source and closes the file. */
	public final void close() throws IOException {
		try {
			if (source != null) {
				ZipFile zip = new ZipFile(source);
				try {
					Enumeration entries = zip.entries();
					while (entries.hasMoreElements()) {
						ZipEntry entry = (ZipEntry) entries.nextElement();
						String name = entry.getName();
						if (written.contains(name) || isReplaced(name) || (keepForeignOnly && !isForeign(name))) {
							continue;
						}
						InputStream in = zip.getInputStream(entry);
						try {
							out.putNextEntry(new ZipEntry(name));
							byte[] buffer = new byte[8192];
							for (int n; (n = in.read(buffer)) > 0; ) {
								out.write(buffer, 0, n);
							}
							out.closeEntry();
						} finally {
							in.close();
						}
					}
				} finally {
					zip.close();
				}
			}
		} finally {
			out.close();
		}
	}

	public final boolean isReplaced(String name) {
		for (String prefix : replaced) {
			if (name.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	/** Entries the writer does not write itself: images, alignments, stake lists, pipes, layers. */
	public static boolean isForeign(String name) {
		String lower = name.toLowerCase();
		return lower.endsWith(".aln") || lower.endsWith(".agi") || lower.endsWith(".tset")
				|| lower.endsWith(".jpg") || lower.endsWith(".png") || lower.endsWith(".gif") || lower.endsWith(".bmp")
				|| lower.endsWith(".stk") || name.contains("/StakeList/") || lower.endsWith(".pip")
				|| name.contains("/Pipes/") || name.endsWith("Layers.json") || name.contains("/triprism.");
	}

	public final void writeSurface(String sceneName, SurfaceGroup group) throws IOException {
		int mode = group.mode;
		DataOutputStream body = body();
		body.writeInt(mode >= 1 && mode <= 8 ? mode - 1 : 8);
		putBlock(sceneName + "/" + group.name + ".surf", 1012, bytes(body));
		String path = sceneName + "/" + group.name + "/";
		writeGeometry(path, group.points, group.lines, true);
		writeIslands(path, group);
		GroupNode boundary = group.boundary;
		if (boundary != null && boundary.layer != null) {
			putBlock(path + "Anno.ann", 1013, new byte[0]);
			PointCollection annoPoints = new PointCollection();
			ArrayList free = boundary.parent == null ? new ArrayList() : boundary.parent.points;
			for (Object point : free) {
				annoPoints.append((Point3D) point);
			}
			IdentityHashMap known = indexOf(annoPoints);
			for (Object line : boundary.layer.contours) {
				for (Object point : ((Polygon) line).points) {
					if (!known.containsKey(point)) {
						known.put(point, Integer.valueOf(annoPoints.points.size()));
						annoPoints.append((Point3D) point);
					}
				}
			}
			writeGeometry(path + "Anno/", annoPoints, boundary.layer, false);
			writeIndices(path + "Anno/freepoints.pia", 1004, free, known);
		}
	}

	/** points.pts (with labels and, for timed points, times) and lines.lnia (with labels). */
	public final void writeGeometry(String path, PointCollection points, ContourList lines, boolean times) throws IOException {
		if (points == null) {
			return;
		}
		ArrayList list = points.points;
		DataOutputStream body = body();
		body.writeInt(list.size());
		DataOutputStream labels = body();
		int labelCount = 0;
		boolean timed = times && !list.isEmpty();
		for (int i = 0; i < list.size(); i++) {
			Point3D p = (Point3D) list.get(i);
			body.writeDouble(p.xCoord);
			body.writeDouble(p.yCoord);
			body.writeDouble(p.zCoord);
			if (p instanceof NamedPoint3D && ((NamedPoint3D) p).name != null) {
				labels.writeInt(i);
				writeLabel(labels, ((NamedPoint3D) p).name);
				labelCount++;
			}
			timed &= p instanceof TimedPoint3D;
		}
		putBlock(path + "points.pts", 1003, bytes(body));
		putCounted(path + "points.ptlbl", 1017, labelCount, labels);
		if (timed) {
			DataOutputStream time = body();
			time.writeInt(list.size());
			for (int i = 0; i < list.size(); i++) {
				TimedPoint3D p = (TimedPoint3D) list.get(i);
				time.writeInt(i);
				time.writeLong(p.timestamp);
				time.writeInt(p.status.getIntValue());
			}
			putBlock(path + "points.tim", 1021, bytes(time));
		}
		if (lines == null) {
			return;
		}
		IdentityHashMap index = indexOf(points);
		DataOutputStream lineBody = body();
		lineBody.writeInt(lines.contours.size());
		DataOutputStream lineLabels = body();
		int lineLabelCount = 0;
		for (int i = 0; i < lines.contours.size(); i++) {
			Polygon line = (Polygon) lines.contours.get(i);
			lineBody.writeInt(line.points.size());
			for (Object point : line.points) {
				lineBody.writeInt(((Integer) index.get(point)).intValue());
			}
			if (line.name != null) {
				lineLabels.writeInt(i);
				writeLabel(lineLabels, line.name);
				lineLabelCount++;
			}
		}
		putBlock(path + "lines.lnia", 1005, bytes(lineBody));
		putCounted(path + "lines.lnlbl", 1018, lineLabelCount, lineLabels);
	}

	/** The islands (.isl) of a surface with their mesh sets, regions and triangulations. */
	public final void writeIslands(String path, SurfaceGroup group) throws IOException {
		if (group.children == null) {
			return;
		}
		IdentityHashMap pointIndex = group.points == null ? new IdentityHashMap() : indexOf(group.points);
		IdentityHashMap lineIndex = new IdentityHashMap();
		if (group.lines != null) {
			for (int i = 0; i < group.lines.contours.size(); i++) {
				lineIndex.put(group.lines.contours.get(i), Integer.valueOf(i));
			}
		}
		for (Object child : group.children) {
			MeshShape shape = (MeshShape) child;
			String island = path + shape.name;
			DataOutputStream body = body();
			body.writeInt(1);
			body.writeInt(shape.closed ? 1 : 0);
			putBlock(island + ".isl", 1010, bytes(body));

			SurfaceModel tree = shape.tree;
			// A mesh of its own (mesh.msh) when the island uses some of the surface's lines or
			// points; otherwise the reader gives it all of them.
			if (tree != null && (tree.groups != null || tree.points != null)) {
				putBlock(island + "/mesh.msh", 1008, new byte[0]);
				if (tree.groups != null) {
					writeIndices(island + "/mesh.lnset", 1006, tree.groups.contours, lineIndex);
				}
				if (tree.points != null) {
					writeIndices(island + "/mesh.pia", 1004, tree.points.points, pointIndex);
				}
			}

			DataOutputStream regions = body();
			int count = 0;
			for (Object edge : shape.edges) {
				ItemBucket bucket = (ItemBucket) edge;
				if (bucket.items == null) {
					continue;
				}
				for (Object ring : bucket.items.contours) {
					Integer line = (Integer) lineIndex.get(ring);
					if (line != null) {
						regions.writeInt(FlagUtils.ordinalOf(bucket.level));
						regions.writeInt(line.intValue());
						count++;
					}
				}
			}
			if (count > 0) {
				putCounted(island + "/Regions.rgn", 1009, count, regions);
			}
			writeTrimesh(island + "/", shape);
		}
	}

	public final void writeTrimesh(String path, MeshShape shape) throws IOException {
		if (shape.mesh == null || shape.mesh.pointCount() == 0) {
			return;
		}
		double[] vertices = new double[3 * shape.mesh.pointCount()];
		int[] triangles = new int[3 * shape.mesh.triangleCount()];
		shape.mesh.copyTo(vertices, triangles);
		DataOutputStream body = body();
		body.writeInt(vertices.length / 3);
		for (double value : vertices) {
			body.writeDouble(value);
		}
		putBlock(path + "trimesh.pts", 1003, bytes(body));
		DataOutputStream tri = body();
		tri.writeInt(triangles.length);
		for (int value : triangles) {
			tri.writeInt(value);
		}
		putBlock(path + "trimesh.tri", 1007, bytes(tri));
	}

	/** A recovery benchmark: its grid point, geodetic point, local point and name. */
	public static void writeRecoveryModel(DataOutputStream body, Model model, boolean named) throws IOException {
		body.writeDouble(model.anchor.xCoord);
		body.writeDouble(model.anchor.yCoord);
		body.writeDouble(model.anchor.zCoord);
		body.writeDouble(model.bounds.latRad);
		body.writeDouble(model.bounds.lonRad);
		body.writeDouble(model.bounds.altitude);
		body.writeDouble(model.size.xCoord);
		body.writeDouble(model.size.yCoord);
		body.writeDouble(model.size.zCoord);
		if (named) {
			writeLabel(body, model.name);
		}
	}

	public static IdentityHashMap indexOf(PointCollection points) {
		IdentityHashMap index = new IdentityHashMap();
		for (int i = 0; i < points.points.size(); i++) {
			index.put(points.points.get(i), Integer.valueOf(i));
		}
		return index;
	}

	public final void writeIndices(String name, int code, ArrayList items, IdentityHashMap index) throws IOException {
		DataOutputStream body = body();
		int count = 0;
		for (Object item : items) {
			if (index.get(item) != null) {
				body.writeInt(((Integer) index.get(item)).intValue());
				count++;
			}
		}
		putCounted(name, code, count, body);
	}

	public static void writeLabel(DataOutputStream body, String label) throws IOException {
		byte[] text = label == null ? new byte[0] : label.getBytes(UTF8);
		body.writeInt(text.length);
		body.write(text);
	}

	/** A block's body, written big-endian into memory. */
	public static final class Body extends DataOutputStream {
		public Body() {
			super(new ByteArrayOutputStream());
		}

		public final byte[] toByteArray() throws IOException {
			flush();
			return ((ByteArrayOutputStream) out).toByteArray();
		}
	}

	public static Body body() {
		return new Body();
	}

	public static byte[] bytes(DataOutputStream body) throws IOException {
		return ((Body) body).toByteArray();
	}

	public final void putCounted(String name, int code, int count, DataOutputStream items) throws IOException {
		DataOutputStream body = body();
		body.writeInt(count);
		body.write(bytes(items));
		putBlock(name, code, bytes(body));
	}

	public final void putBlock(String name, int code, byte[] data) throws IOException {
		DataOutputStream block = body();
		block.writeInt(code);
		block.writeInt(data.length);
		block.write(data);
		putEntry(name, bytes(block));
	}

	public final void putEntry(String name, byte[] data) throws IOException {
		out.putNextEntry(new ZipEntry(name));
		out.write(data);
		out.closeEntry();
		written.add(name);
	}
}
