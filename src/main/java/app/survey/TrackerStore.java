/*
 * Writes survey tracks as text files under the app's files directory and reads them back; a second
 * constructor instead sets the object up to queue NetworkRequests by priority. The file
 * constructor resolves storeDir to a directory. writeSurvey emits one layer per call through
 * writePoint and escapeValue, and loadSurvey parses every SurveyTrack-Tracks and
 * SurveyTrack-Benchmarks file there into layers and benchmarks. Each fix type (Fixed, Float,
 * Autonomous, DGPS) maps to one field for its lines and one for its points, which findLayer and
 * findTrack return. notifyListeners needs storeDir to be the queue constructor's list, while
 * loadSurvey needs a File.
 */
package app.survey;

import alignment.ContourList;
import alignment.ContourSet;
import alignment.Model;
import alignment.Point3D;
import alignment.Polygon;
import alignment.Polyline;
import alignment.PointCollection;
import alignment.PointSet;
import alignment.TimedPoint3D;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dispatch.ValueHolder;
import app.messages.Utils;
import app.notification.NotificationSetter;
import app.projects.DebugFlags;
import app.model.Project;
import layers.LayerSource;

import com.dratalia.location.GPSDataStatus;
import com.dratalia.ixdafen.IxdaFenActivity;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrackerStore {
    /**
     * In queue mode active holds enqueued requests and the two priority fields are
     * PriorityBlockingQueues; after loadSurvey, sequence, active, highPriority and lowPriority
     * instead hold the Fixed, Float, Autonomous and DGPS line lists.
     */
    public Collection active;
    public Collection highPriority;
    public Collection lowPriority;
    /**
     * A File in store mode, the RequestListener list in queue mode; being final, the mode is fixed
     * at construction.
     */
    public final Serializable storeDir;
    public Object fixedLayer;
    public Object floatLayer;
    public Object dgpsLayer;
    public Object autonomousLayer;
    public Object writer;
    public Object sequence;
    /**
     * Benchmarks from the last benchmarks file read, or null if that file had none.
     */
    public ArrayList benchmarks;

    /**
     * Only storeDir is set; the layer fields stay null until loadSurvey fills them.
     */
    public TrackerStore(IxdaFenActivity ixdaFenActivity, Project project, String file) throws IOException {
        this.storeDir = TrackerStore.storeDirectory(ixdaFenActivity, project, file);
    }

    public TrackerStore(LayerSource layerSource, NotificationSetter listener) {
        // The holder is built on a main-looper Handler and kept in autonomousLayer; dgpsLayer
        // starts as four null SurveySlot entries.
        ValueHolder holder = new ValueHolder(new Handler(Looper.getMainLooper()));
        this.sequence = new AtomicInteger();
        this.active = new HashSet();
        this.highPriority = new PriorityBlockingQueue();
        this.lowPriority = new PriorityBlockingQueue();

        this.benchmarks = new ArrayList();
        this.storeDir = new ArrayList();
        this.fixedLayer = layerSource;
        this.floatLayer = listener;
        this.dgpsLayer = new SurveySlot[4];
        this.autonomousLayer = holder;
    }

    /**
     * Builds files/tracker/<project>/<storage>, creating each level if missing and cutting each
     * name at its last '.', so project "site.prj" with storage "run.a.trk" gives
     * tracker/site/run.a; a name without a dot is used whole. A null project throws only after the
     * tracker root exists.
     */
    public static File storeDirectory(Context context, Project project, String storageName) throws IOException {
        File baseDir = new File(context.getFilesDir(), "tracker");
        if (baseDir.exists() || baseDir.mkdir()) {
            String projectName;
            int dotIndex;
            if (project == null) {
                throw new IOException("TRACKER project doesn't exist.");
            }

            projectName = String.valueOf(project.name);
            dotIndex = projectName.lastIndexOf(46);
            String trackerDirName = dotIndex >= 0 ? projectName.substring(0, dotIndex) : projectName;
            File projectDir = new File(baseDir, trackerDirName);
            if (!projectDir.exists() && !projectDir.mkdir()) {
                throw new IOException("Unable to make TRACKER project dir: " + projectDir.getCanonicalPath());
            }

            dotIndex = storageName.lastIndexOf(46);
            File trackerDir = new File(projectDir, dotIndex >= 0 ? storageName.substring(0, dotIndex) : storageName);
            if (!trackerDir.exists() && !trackerDir.mkdir()) {
                throw new IOException("Unable to make TRACKER dir: " + trackerDir.getCanonicalPath());
            }

            return trackerDir;
        }

        throw new IOException("Unable to mkdir TRACKER root dir: " + baseDir.getCanonicalPath());
    }


    /**
     * Writes "<x y z>" using Java's double text, e.g. "<1.0 2.5 -3.0>", the form parsePoint reads
     * back.
     */
    public static void writePoint(PrintWriter writer, Point3D point) {
        writer.write("<");
        writer.write(String.valueOf(point.xCoord));
        writer.write(" ");
        writer.write(String.valueOf(point.yCoord));
        writer.write(" ");
        writer.write(String.valueOf(point.zCoord));
        writer.write(">");
    }

    /**
     * writer must already hold a PrintWriter, and nothing here flushes or closes it. There is no
     * closing layer tag, so loadSurvey ends a layer at the next <survey_layer> header or at end of
     * file.
     */
    public void writeSurvey(String line, ContourSet set, PointSet points) {
        PrintWriter out = (PrintWriter) this.writer;
        out.write("<survey_layer>");
        out.write("\n");
        out.write(TrackerStore.escapeValue(line));
        out.write("\n");

        if (set != null && set.contours.size() > 0) {
            for (Object item : set.contours) {
                // Each contour must be a Polygon or the cast throws; a null name is written as an
                // empty line.
                Polyline polygon = (Polygon) item;
                String name = polygon.name != null ? polygon.name : "";
                out.write("<line>");
                out.write("\n");
                out.write(TrackerStore.escapeValue(name));
                out.write("\n");

                for (Object element : polygon.points) {
                    Point3D point = (Point3D) element;
                    TrackerStore.writePoint(out, point);
                    out.write("\n");
                }

                out.write("</line>");
                out.write("\n");
            }
        }

        // A null or empty point set writes no <points> block at all.
        if (points != null && points.size() > 0) {
            out.write("<points>");
            out.write("\n");

            for (Point3D point : (Iterable<Point3D>) points) {
                TrackerStore.writePoint(out, point);
                out.write("\n");
            }

            out.write("</points>");
            out.write("\n");
        }
    }

    /**
     * Newline, comma, '+' and '%' are percent-encoded, e.g. "a,b" becomes "a%2cb", so URLDecoder
     * reads the value back unchanged.
     */
    public static String escapeValue(String value) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < value.length(); ++i) {
            char c = value.charAt(i);
            if (c == '\n' || c == ',' || c == '+' || c == '%') {
                builder.append(String.format("%%%02x", (int) c));
            } else {
                builder.append(c);
            }
        }

        return builder.toString();
    }

    /**
     * Splits on single spaces and drops the first character of the first part and the last of the
     * last: "<1.0 2.5 -3.0>" gives "1.0", "2.5", "-3.0". Fewer than three parts throws
     * ArrayIndexOutOfBoundsException, and extra parts are ignored.
     */
    public static Point3D parsePoint(String token) {
        String[] parts = token.split(" ");
        parts[0] = parts[0].substring(1);
        int last = parts.length - 1;
        parts[last] = parts[last].substring(0, parts[last].length() - 1);

        double x = Double.parseDouble(parts[0]);
        double y = Double.parseDouble(parts[1]);
        double z = Double.parseDouble(parts[2]);
        return new Point3D(x, y, z);
    }

    public void notifyListeners(NetworkRequest holder, int state) {
        // Holds the lock on the listener list for the whole pass, calling listeners in list order.
        synchronized (this.storeDir) {
            ArrayList listeners = (ArrayList) this.storeDir;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((RequestListener) listeners.get(i)).onEvent(holder, state);
            }
        }
    }

    /**
     * Gives the request this store and the next sequence number (1 for the first request), logs
     * it, tells listeners with state 0, then queues it on highPriority if urgent, else
     * lowPriority. The queues use natural ordering, so requests must be Comparable.
     */
    public void enqueue(NetworkRequest holder) {
        holder.store = this;
        synchronized (this.active) {
            this.active.add(holder);
        }

        holder.order = ((AtomicInteger) this.sequence).incrementAndGet();
        holder.log("add-to-queue");
        this.notifyListeners(holder, 0);

        if (!holder.urgent) {
            this.lowPriority.add(holder);
        } else {
            this.highPriority.add(holder);
        }
    }

    /**
     * Names match exactly and case-sensitively; any other name gives null, as does, after
     * loadSurvey, a layer absent from the files.
     */
    public ContourList findLayer(String name) {
        if (name.equals("Fixed")) {
            return (ContourList) this.sequence;
        } else if (name.equals("Float")) {
            return (ContourList) this.active;
        } else if (name.equals("Autonomous")) {
            return (ContourList) this.highPriority;
        } else if (name.equals("DGPS")) {
            return (ContourList) this.lowPriority;
        } else {
            return null;
        }
    }

    /**
     * Same names as findLayer, returning that fix type's point set.
     */
    public PointSet findTrack(String name) {
        if (name.equals("Fixed")) {
            return (PointCollection) this.fixedLayer;
        } else if (name.equals("Float")) {
            return (PointCollection) this.floatLayer;
        } else if (name.equals("Autonomous")) {
            return (PointCollection) this.autonomousLayer;
        } else if (name.equals("DGPS")) {
            return (PointCollection) this.dgpsLayer;
        } else {
            return null;
        }
    }

    /**
     * All eight layer fields are cleared first, so layers missing from the files stay null;
     * benchmarks is not cleared, so with no benchmarks file it keeps its previous value. Returns
     * true if any layer or benchmark was kept.
     */
    public boolean loadSurvey() throws IOException {
        this.sequence = null;
        this.fixedLayer = null;
        this.active = null;
        this.floatLayer = null;
        this.highPriority = null;
        this.autonomousLayer = null;
        this.lowPriority = null;
        this.dgpsLayer = null;

        File[] files = ((File) this.storeDir).listFiles();
        boolean loaded = false;

        // listFiles gives no fixed order, so when two track files hold the same layer, whichever
        // comes later wins.
        for (File file : files) {
            String version;

            if (file.getName().startsWith("SurveyTrack-Tracks")) {
                RandomAccessFile surveyLevel0Reader = new RandomAccessFile(file, "r");
                try {
                    version = surveyLevel0Reader.readLine();
                    if (version != null) {
                        version = version.trim();

                        try {
                            // The first line must parse as an integer or the load stops with an
                            // IOException; the number is otherwise unused.
                            Integer.parseInt(version);
                        } catch (Throwable e) {
                            throw new IOException(Utils.joinPair("Bad integer: ", version));
                        }

                        ContourList contourList = new ContourList();
                        PointCollection pointCollection = new PointCollection();
                        // status tags each point until the next header; an unrecognised layer name
                        // keeps the previous status.
                        GPSDataStatus status = GPSDataStatus.UNKNOWN;
                        new ArrayList<>();
                        String key = null;

                        // Each survey_layer header keeps the layer read so far and resets the
                        // buffers for the next one.
                        while ((version = surveyLevel0Reader.readLine()) != null) {
                            if (version.equals("<survey_layer>")) {
                                if (key != null) {
                                    keepLayer(key, contourList, pointCollection);
                                    loaded = true;
                                }
                                // The line after a header is the escaped layer name, decoded by
                                // the same rules escapeValue writes for.
                                key = surveyLevel0Reader.readLine().trim();
                                key = URLDecoder.decode(key, "UTF-8");
                                if (key.equals("Fixed")) {
                                    status = GPSDataStatus.FIXED;
                                } else if (key.equals("Float")) {
                                    status = GPSDataStatus.FLOAT;
                                } else if (key.equals("Autonomous")) {
                                    status = GPSDataStatus.AUTONOMOUS;
                                } else if (key.equals("DGPS")) {
                                    status = GPSDataStatus.DGPS;
                                }
                                // The buffers are reused for the next layer, so they are cleared
                                // only after the previous layer has gone to keepLayer.
                                contourList.clear();
                                pointCollection.clear();
                                continue;
                            }

                            if (version.equals("<line>")) {
                                String line = surveyLevel0Reader.readLine().trim();
                                line = URLDecoder.decode(line, "UTF-8");
                                Polygon contour = new Polygon();
                                contour.name = line;

                                // Point lines run until a closing tag matched ignoring case; each
                                // becomes a TimedPoint3D with null, time 0 and the layer's status.
                                while (!(version = surveyLevel0Reader.readLine()).equalsIgnoreCase("</line>")) {
                                    Point3D p = TrackerStore.parsePoint(version);
                                    contour.add(new TimedPoint3D(p.xCoord, p.yCoord, p.zCoord, null, 0L, status));
                                }

                                // Lines with no points are dropped.
                                if (contour.points.size() > 0) {
                                    contourList.addContour(contour);
                                }
                            } else if (version.equals("<points>")) {
                                while (!(version = surveyLevel0Reader.readLine()).equalsIgnoreCase("</points>")) {
                                    Point3D p = TrackerStore.parsePoint(version);
                                    pointCollection.append(new TimedPoint3D(p.xCoord, p.yCoord, p.zCoord, null, 0L, status));
                                }
                            } else if (version.equals("<benchmark>")) {
                                // Benchmark blocks in a track file are skipped: name and position
                                // lines, then, if the next is <LLA>, its point and the line after,
                                // the shape the benchmarks reader consumes.
                                surveyLevel0Reader.readLine();
                                surveyLevel0Reader.readLine();
                                if (surveyLevel0Reader.readLine().equals("<LLA>")) {
                                    surveyLevel0Reader.readLine();
                                    surveyLevel0Reader.readLine();
                                }
                            }
                        }

                        // The last layer has no following header, so it is kept here.
                        if (key != null) {
                            keepLayer(key, contourList, pointCollection);
                            loaded = true;
                        }
                    } else if (!file.delete()) {
                        // An empty file is deleted rather than parsed; a failed delete only logs a
                        // warning.
                        Log.w("E1.l", "Can't delete empty survey track. " + file.getCanonicalPath());
                    }
                } finally {
                    surveyLevel0Reader.close();
                }
                continue;
            }

            if (file.getName().startsWith("SurveyTrack-Benchmarks")) {
                RandomAccessFile surveyLevel2Reader = new RandomAccessFile(file, "r");
                try {
                    String v = surveyLevel2Reader.readLine();
                    if (v != null) {
                        String version2 = v.trim();

                        try {
                            Integer.parseInt(version2);
                        } catch (Throwable e) {
                            throw new IOException(Utils.joinPair("Bad integer: ", version2));
                        }

                        // A new list replaces benchmarks from any earlier file, so the last
                        // benchmarks file listed wins.
                        this.benchmarks = new ArrayList();

                        while ((version2 = surveyLevel2Reader.readLine()) != null) {
                            if (!version2.equals("<benchmark>")) {
                                continue;
                            }

                            // Example: <benchmark>, BM%2c1, <10.0 20.0 5.0>, <LLA>, <45.0 7.0
                            // 300.0> and one closing line give Model(10, 20, 5, true, 45, 7, 300,
                            // "BM,1"); an empty name becomes null.
                            String name = surveyLevel2Reader.readLine().trim();
                            name = URLDecoder.decode(name, "UTF-8");
                            if (name.equals("")) {
                                name = null;
                            }

                            Point3D point = TrackerStore.parsePoint(surveyLevel2Reader.readLine());
                            double x = point.xCoord;
                            double y = point.yCoord;
                            double z = point.zCoord;
                            double lat = 0.0;
                            double lon = 0.0;
                            double h = 0.0;
                            boolean hasLLA = false;

                            // Without <LLA> this line is consumed anyway, and lat, lon and h stay
                            // 0 with hasLLA false.
                            version2 = surveyLevel2Reader.readLine();
                            if (version2.equals("<LLA>")) {
                                Point3D llaPoint = TrackerStore.parsePoint(surveyLevel2Reader.readLine());
                                lat = llaPoint.xCoord;
                                lon = llaPoint.yCoord;
                                h = llaPoint.zCoord;
                                surveyLevel2Reader.readLine();
                                hasLLA = true;
                            }

                            this.benchmarks.add(new Model(x, y, z, hasLLA, lat, lon, h, name));
                            loaded = true;
                        }

                        // A file with no benchmark blocks leaves benchmarks null rather than
                        // empty.
                        if (this.benchmarks.isEmpty()) {
                            this.benchmarks = null;
                        }
                    } else if (!file.delete()) {
                        Log.w("E1.l", "Can't delete empty survey track. " + file.getCanonicalPath());
                    }
                } finally {
                    surveyLevel2Reader.close();
                }
            }
        }

        return loaded;
    }

    /** Keeps a copy of one loaded layer's lines and points under its fix type. */
    private void keepLayer(String key, ContourList contourList, PointCollection pointCollection) {
        // Any other key is ignored, so that layer's data is not kept.
        if (key.equals("Fixed")) {
            this.sequence = new ContourList(contourList);
            this.fixedLayer = new PointCollection(pointCollection);
        } else if (key.equals("Float")) {
            this.active = new ContourList(contourList);
            this.floatLayer = new PointCollection(pointCollection);
        } else if (key.equals("Autonomous")) {
            this.highPriority = new ContourList(contourList);
            this.autonomousLayer = new PointCollection(pointCollection);
        } else if (key.equals("DGPS")) {
            this.lowPriority = new ContourList(contourList);
            this.dgpsLayer = new PointCollection(pointCollection);
        }
    }

    /**
     * Does nothing for a null project. Calls DebugFlags.deleteRecursively on the storage
     * directory, then deletes that directory and throws if it fails; the project directory above
     * gets the same call once it lists no files. The tracker root is not touched.
     */
    public static void deleteStore(IxdaFenActivity ixdaFenActivity, Project project, String name) throws IOException {
        if (project != null) {
            // storeDirectory drops the dot suffix, as it does for the store's saves and loads.
            // storeDirectory creates the directories, so they always exist here.
            File file = TrackerStore.storeDirectory(ixdaFenActivity, project, name);
            if (file.exists()) {
                DebugFlags.deleteRecursively(file);
                if (!file.delete()) {
                    throw new IOException("Unable to delete tracker store: " + file.getCanonicalPath());
                }
                file = file.getParentFile();

                if (file.listFiles().length == 0) {
                    DebugFlags.deleteRecursively(file);
                }
            }
        }
    }
}
