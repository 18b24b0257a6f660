/*
 * A background task that fills per-solution layers and tracks from a TrackerStore. Callers then
 * read the results by name through solutionFor and entryFor, which check the same four names that
 * doInBackground loads. The survey and activity fields must be assigned before the task runs.
 */
package app.survey2;

import alignment.ContourList;
import alignment.PointSet;
import app.export.NotifyingTask;
import app.measure2.MeasureTool;
import app.survey.TrackerStore;
import com.dratalia.ixdafen.IxdaFenActivity;
import java.io.IOException;
import java.util.ArrayList;

// Loads the Fixed / Float / Autonomous / DGPS layers and tracks, plus the
// store's benchmark list. Runs off the UI thread.
public final class SolutionLoadTask extends NotifyingTask {
    /**
     * Read by doInBackground; a null survey fails on its info before the try block can return
     * null.
     */
    public MeasureTool survey;
    public IxdaFenActivity activity;
    /**
     * Holds the result of TrackerStore.loadSurvey. When it is false, every solution, track and
     * results field keeps whatever it held before.
     */
    public boolean loaded;
    /**
     * Each layer is a new ContourList built from the store's layer. The tracks below are kept
     * exactly as the store returned them.
     */
    public ContourList fixedSolution;
    public ContourList floatSolution;
    public ContourList autonomousSolution;
    public ContourList dgpsSolution;
    public PointSet fixedEntry;
    public PointSet floatEntry;
    public PointSet autonomousEntry;
    public PointSet dgpsEntry;
    /**
     * The store's benchmarks list, assigned by reference and only when it is non-null.
     */
    public ArrayList results;

    public SolutionLoadTask(int i) {
        super(i);
    }

    // Maps a solution name (e.g. "Fixed") to its loaded ContourList.
    // Returns null for unknown names.
    public final ContourList solutionFor(String str) {
        // Names are compared case-sensitively, so "fixed" returns null; a null name throws.
        if (str.equals("Fixed")) {
            return fixedSolution;
        }
        if (str.equals("Float")) {
            return floatSolution;
        }
        if (str.equals("Autonomous")) {
            return autonomousSolution;
        }
        if (str.equals("DGPS")) {
            return dgpsSolution;
        }
        return null;
    }

    // Maps a solution name to its loaded track. Returns null for unknown names.
    public final PointSet entryFor(String str) {
        if (str.equals("Fixed")) {
            return fixedEntry;
        }
        if (str.equals("Float")) {
            return floatEntry;
        }
        if (str.equals("Autonomous")) {
            return autonomousEntry;
        }
        if (str.equals("DGPS")) {
            return dgpsEntry;
        }
        return null;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        MeasureTool measureTool = this.survey;
        IxdaFenActivity activity = this.activity;
        try {
            // The store is opened from the survey's info and file name. An IOException anywhere in
            // loading makes the task return null instead of the activity.
            TrackerStore trackerStore = new TrackerStore(activity, measureTool.info, measureTool.getFileName());
            measureTool.getDocument();
            boolean loadSurvey = trackerStore.loadSurvey();
            this.loaded = loadSurvey;
            // Each lookup assigns only on a non-null result, so a missing layer or track leaves
            // its field untouched.
            if (loadSurvey) {
                ContourList findLayer = trackerStore.findLayer("Fixed");
                if (findLayer != null) {
                    this.fixedSolution = new ContourList(findLayer);
                }
                ContourList findLayer2 = trackerStore.findLayer("Float");
                if (findLayer2 != null) {
                    this.floatSolution = new ContourList(findLayer2);
                }
                ContourList findLayer3 = trackerStore.findLayer("Autonomous");
                if (findLayer3 != null) {
                    this.autonomousSolution = new ContourList(findLayer3);
                }
                ContourList findLayer4 = trackerStore.findLayer("DGPS");
                if (findLayer4 != null) {
                    this.dgpsSolution = new ContourList(findLayer4);
                }
                PointSet findTrack = trackerStore.findTrack("Fixed");
                if (findTrack != null) {
                    this.fixedEntry = findTrack;
                }
                PointSet findTrack2 = trackerStore.findTrack("Float");
                if (findTrack2 != null) {
                    this.floatEntry = findTrack2;
                }
                PointSet findTrack3 = trackerStore.findTrack("Autonomous");
                if (findTrack3 != null) {
                    this.autonomousEntry = findTrack3;
                }
                PointSet findTrack4 = trackerStore.findTrack("DGPS");
                if (findTrack4 != null) {
                    this.dgpsEntry = findTrack4;
                }
                ArrayList arrayList = trackerStore.benchmarks;
                if (arrayList != null) {
                    this.results = arrayList;
                }
            }
            // The activity is returned whether or not the survey loaded; check loaded to tell the
            // two cases apart.
            return activity;
        } catch (IOException unused) {
            return null;
        }
    }
}
