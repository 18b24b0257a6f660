/*
 * Decides how map layer groups are drawn. It keeps RGBA colours per LayerType and pixel sizes for
 * lines, text and markers, and decides a group's visibility from its active flag and the layer
 * settings in AppContext.settings. As a ViewListener it stores each event's selection and records
 * its surface modes, which isVisible uses to hide two layer types. loadPreferences snapshots ten
 * layer settings, and refreshChangedFlags marks the manager dirty when any of them changes.
 * markMatchingChildren and clearMatchingChildren switch a selection's child groups on or off.
 */
package app.display;

import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.model.IxdaFenApplication;

import alignment.SurfaceGroup;

import app.mapview.AppContext;
import app.mapview.LayerType;
import app.measure.GroupNode;
import app.measure.SceneNode;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.scene.GraphicsUtils;
import app.project2.BenchmarkProject;
import app.project2.ViewListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

public final class LayerStyleManager implements ViewListener {

    public final IxdaFenActivity activity;
    public final IxdaFenApplication application;
    public final float lineWidth;
    public final float thickLineWidth;
    public final float textSize;
    public final float markerSize;
    /**
     * Maps each LayerType to four floats in red, green, blue, alpha order, each from 0 to 1, as
     * produced by loadColorArray.
     */
    public final HashMap colorMap;
    /**
     * Snapshot of the ten Reference and Difference settings taken by loadPreferences;
     * refreshChangedFlags compares the live settings against these values.
     */
    public boolean refDataLines;
    public boolean refSubgrade;
    public boolean refStripping;
    public boolean refPerimeters;
    public boolean refRegion;
    public boolean diffDataLines;
    public boolean diffSubgrade;
    public boolean diffStripping;
    public boolean diffPerimeters;
    public boolean diffRegion;
    /**
     * Set by loadPreferences, and by refreshChangedFlags when a setting differs from its snapshot;
     * neither method clears it.
     */
    public boolean dirty;
    /**
     * Modes of the selection's design, secondary and primary surfaces in that order; 11 means no
     * surface and is also the start value.
     */
    public int startIndex;
    public int endIndex;
    public int midIndex;

    /**
     * Last selection from onProjectEvent; markMatchingChildren and clearMatchingChildren need it
     * to be non-null.
     */
    public MeasureTool currentSelection;

    public LayerStyleManager(IxdaFenActivity context, IxdaFenApplication app) {
        activity = context;
        application = app;
        // Lines are 1 dp and 3 dp wide, but a result under one pixel is raised to 1.0 so the line
        // still shows.
        lineWidth = Math.max(1.0f, GraphicsUtils.dpToPx(context, 1.0f));
        thickLineWidth = Math.max(1.0f, GraphicsUtils.dpToPx(context, 3.0f));
        textSize = GraphicsUtils.dpToPx(context, 17.0f);
        markerSize = GraphicsUtils.dpToPx(context, 7.0f);
        TimeZone.getDefault();
        colorMap = new HashMap();
        float[] static_color;
        // Several layer types share one colour resource, but each put stores its own array loaded
        // from that resource.
        static_color = loadColorArray(R.color.design_color);
        colorMap.put(LayerType.DESIGN, static_color);
        static_color = loadColorArray(R.color.design_daylightlines_color);
        colorMap.put(LayerType.DPERIMETER, static_color);
        static_color = loadColorArray(R.color.design_annotation_color);
        colorMap.put(LayerType.DANNOTATION, static_color);
        static_color = loadColorArray(R.color.subgrade_region_color);
        colorMap.put(LayerType.DSECTIONAL, static_color);
        static_color = loadColorArray(R.color.subgrade_polygon_color);
        colorMap.put(LayerType.DREGION, static_color);
        static_color = loadColorArray(R.color.existing_ground_color);
        colorMap.put(LayerType.EXISTING, static_color);
        static_color = loadColorArray(R.color.design_annotation_color);
        colorMap.put(LayerType.EANNOTATION, static_color);
        static_color = loadColorArray(R.color.stripping_daylightlines_color);
        colorMap.put(LayerType.EPERIMETER, static_color);
        static_color = loadColorArray(R.color.subgrade_color);
        colorMap.put(LayerType.SUBGRADE, static_color);
        static_color = loadColorArray(R.color.design_annotation_color);
        colorMap.put(LayerType.SUBANNOTATION, static_color);
        static_color = loadColorArray(R.color.design_daylightlines_color);
        colorMap.put(LayerType.SUBPERIMETER, static_color);
        static_color = loadColorArray(R.color.subgrade_region_color);
        colorMap.put(LayerType.SSECTIONAL, static_color);
        static_color = loadColorArray(R.color.subgrade_region_color);
        colorMap.put(LayerType.SUBREGION, static_color);
        static_color = loadColorArray(R.color.stripping_lines_color);
        colorMap.put(LayerType.STRIPPING, static_color);
        static_color = loadColorArray(R.color.stripping_daylightlines_color);
        colorMap.put(LayerType.STRIPPERIMETER, static_color);
        static_color = loadColorArray(R.color.design_annotation_color);
        colorMap.put(LayerType.STRIPANNOTATION, static_color);
        static_color = loadColorArray(R.color.cut_fill_lines_color);
        colorMap.put(LayerType.CUTFILL, static_color);
        static_color = loadColorArray(R.color.balance_Lines_color);
        colorMap.put(LayerType.BALANCE, static_color);
        static_color = loadColorArray(R.color.pipes_color);
        colorMap.put(LayerType.PIPES, static_color);
        static_color = loadColorArray(R.color.imagery_boundaries_color);
        colorMap.put(LayerType.IMAGE_BOUNDARIES, static_color);
        static_color = loadColorArray(R.color.transparent);
        colorMap.put(LayerType.NONE, static_color);
        // DEBUG gets opaque red directly, in the same red, green, blue, alpha order that
        // loadColorArray produces.
        static_color = new float[]{1.0f,
                                   0.0f,
                                   0.0f,
                                   1.0f};
        colorMap.put(LayerType.DEBUG, static_color);
        // All three slots start as 11, so isVisible hides no layer by surface mode until
        // updateSelection stores real modes.
        startIndex = 0xb;
        endIndex = 0xb;
        midIndex = 0xb;
    }

    /**
     * Each line ORs in whether a snapshot flag differs from the current setting, so dirty becomes
     * true on any change and stays true if it already was. The snapshot is not refreshed here, so
     * the same difference is found again on each call until loadPreferences runs.
     */
    public final void refreshChangedFlags() {
        boolean dirty;
        dirty = this.dirty;
        dirty |= this.refDataLines != AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Data Lines"), false);
        dirty |= this.refSubgrade != AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Subgrade"), false);
        dirty |= this.refStripping != AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Stripping Lines"), false);
        dirty |= this.refPerimeters != AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Perimeters"), false);
        dirty |= this.refRegion != AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Region"), false);
        dirty |= this.diffDataLines != AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Data Lines"), false);
        dirty |= this.diffSubgrade != AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Subgrade"), false);
        dirty |= this.diffStripping != AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Stripping Lines"), false);
        dirty |= this.diffPerimeters != AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Perimeters"), false);
        dirty |= this.diffRegion != AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Region"), false);
        this.dirty = dirty;
    }

    /**
     * STRUCTURE groups and keys with no entry in colorMap use the group's own colour. Other keys
     * get the array stored in the table, so changing it changes the colour of every group with
     * that key.
     */
    public final float[] getColorFor(app.measure.GroupNode group) {
        float[] color = (float[])colorMap.get(group.key);
        if (color == null || (group.key == LayerType.STRUCTURE)) {
            color = group.color;
        }
        return color;
    }

    /**
     * A group is drawn while it is active and the layer setting of its key (the layer panel's
     * choices) shows it.
     */
    public final boolean isVisible(GroupNode group) {
        Object key = group.key;
        // Layer types at ordinal 47 and 48 are hidden once all three surface
        // types are set (not 11) and none of them is type 5
        boolean implied = true;
        // Without a selection, implied stays true and only the settings and the active flag
        // decide.
        if (currentSelection != null) {
            LayerType surface_type = null;
            // A LayerType key is checked as itself, and a SurfaceGroup key with mode 5 counts as
            // INTERMEDIATE. Any other key leaves surface_type null and skips the check.
            if (key instanceof LayerType) {
                surface_type = (LayerType)key;
            } else if (key instanceof SurfaceGroup && ((SurfaceGroup)key).mode == 5) {
                surface_type = LayerType.INTERMEDIATE;
            }
            if (surface_type != null &&
                (surface_type.ordinal() == 47 || surface_type.ordinal() == 48)) {
                // Example: with startIndex 2, endIndex 3 and midIndex 4, none is 11 or 5, so
                // implied becomes false and the group is hidden whatever its setting.
                if (!((this.midIndex == 11) || (this.endIndex == 11) ||
                      (this.startIndex == 11) || (this.midIndex == 5) ||
                      (this.endIndex == 5) || (this.startIndex == 5))) {
                    implied = false;
                }
            }
        }
        boolean visible;
        // Every branch is ANDed with group.active at the end, so a setting can hide an active
        // group but never show an inactive one.
        if (key == LayerType.SELECTED_POINTS || key == LayerType.SELECTED) {
            visible = group.active;
        } else if (key == LayerType.IMAGES || key == LayerType.IMAGE_BOUNDARIES) {
            visible = AppContext.settings.isBackgroundDisplayed();
        } else if (key == LayerType.THREE_D_DISPLAY) {
            // The 3D display shows when the Background-display integer setting is 0 or display is
            // enabled.
            visible = (AppContext.settings.getInt("Background-display") == 0) || AppContext.settings.isDisplayEnabled();
        } else if (key == LayerType.DESIGN || key == LayerType.SUBGRADE) {
            // These branches read a normalized settings key that defaults to false, so a layer
            // whose setting was never stored stays hidden.
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Data Lines"), false);
        } else if (key == LayerType.DSECTIONAL || key == LayerType.SSECTIONAL) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Region"), false);
        } else if (key == LayerType.DANNOTATION || key == LayerType.SUBANNOTATION) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Annotation"), false);
        } else if (key == LayerType.DPERIMETER || key == LayerType.SUBPERIMETER) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Perimeters"), false);
        } else if (key == LayerType.DREGION || key == LayerType.SUBREGION) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Region"), false);
        } else if (key == LayerType.EXISTING || key == LayerType.STRIPPING) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Data Lines"), false);
        } else if (key == LayerType.STRIPREGION) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Stripping Lines"), false);
        } else if (key == LayerType.EANNOTATION || key == LayerType.STRIPANNOTATION) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Annotation"), false);
        } else if (key == LayerType.EPERIMETER || key == LayerType.STRIPPERIMETER) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Perimeters"), false);
        } else if (key == LayerType.BENCHMARKS || key == LayerType.BASE) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Benchmarks"), false);
        } else if (key == LayerType.CUTFILL) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Grade Cut/Fill Lines"), false);
        } else if (key == LayerType.BALANCE) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Balance Lines"), false);
        } else if (key == LayerType.MESH_TRIANGLES) {
            // The mesh shows when either the Reference Mesh or the Difference Mesh setting is on.
            if (AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Mesh"), false) ||
                AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Mesh"), false)) {
                visible = true;
            }
            else {
                visible = false;
            }
        } else if ((key == LayerType.IMAGE_BOUNDARIES) ||
                   (key == LayerType.INTERMEDIATE) ||
                   (key == LayerType.IPERIMETER)) {
            visible = true;
        } else if (key == LayerType.MEASURE_AREA) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Show Measure Data"), false);
        } else if (key == LayerType.ALIGNMENTS) {
            visible = AppContext.settings.getBoolean(AppSettings.normalizeKey("Highway Choices"), false);
        } else {
            // Keys not listed above: a group whose description is null or lacks "(OTHER)" follows
            // only its active flag.
            String string = group.describe();
            if (string == null || !(string.contains("(OTHER)"))) {
                visible = group.active;
            }
            else {
                String name;
                // Otherwise the key is the description with "lines" replaced by "(OTHER)", used
                // without normalizeKey and defaulting to true; e.g. "Road lines (OTHER)" becomes
                // the key "Road (OTHER) (OTHER)".
                name = group.describe().replace("lines", "(OTHER)");
                visible = AppContext.settings.getBoolean(name, true);
            }
        }
        boolean active = group.active;
        return (visible && implied) && active;
    }

    /**
     * Takes each byte of the packed ARGB colour and divides it by 255, reordering to red, green,
     * blue, alpha. The mask keeps alpha right even though shifting a negative int fills with ones;
     * e.g. 0x80FF0000 gives {1.0, 0.0, 0.0, about 0.502}.
     */
    public final float[] loadColorArray(int resId) {
        int color = activity.getResources().getColor(resId);
        return new float[]{(float)((color >> 16 & 0xFF) / 255.0), (float)((color >> 8 & 0xFF) / 255.0), (float)((color >> 0 & 0xFF) / 255.0), (float)((color >> 24 & 0xFF) / 255.0)};
    }

    /**
     * For each top-level node whose description equals the surface name, ignoring case, this
     * activates every child whose description occurs inside name, ignoring case. For example, name
     * "Design Lines" activates a child described "lines". Children that do not match keep their
     * state. Each matching node and each child must be a GroupNode, or the cast throws.
     */
    public final void markMatchingChildren(SurfaceGroup surface, String name) {
        Iterator ite_selection = currentSelection.sceneNodes.iterator();
        while (true) {
            if (!ite_selection.hasNext()) {
                break;
            }
            SceneNode node = (SceneNode)ite_selection.next();
            if (node.describe().toLowerCase().equals(surface.name.toLowerCase())) {
                GroupNode category = (GroupNode)node;
                Iterator ite_child = category.children.iterator();
                while (true) {
                    if (!ite_child.hasNext()) {
                        break;
                    }
                    SceneNode child = (SceneNode)ite_child.next();
                    String lowered = name.toLowerCase();
                    if (lowered.contains(child.describe().toLowerCase())) {
                        ((GroupNode)child).setActive(true);
                    }
                }
            }
        }
    }

    /**
     * Takes the snapshot that refreshChangedFlags compares against, from the same ten keys with
     * default false. It sets dirty so the next check reports a change even if nothing differs.
     */
    public final void loadPreferences() {
        refDataLines = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Data Lines"), false);
        refSubgrade = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Subgrade"), false);
        refStripping = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Stripping Lines"), false);
        refPerimeters = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Perimeters"), false);
        refRegion = AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Region"), false);
        diffDataLines = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Data Lines"), false);
        diffSubgrade = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Subgrade"), false);
        diffStripping = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Stripping Lines"), false);
        diffPerimeters = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Perimeters"), false);
        diffRegion = AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Region"), false);
        dirty = true;
    }

    /**
     * newSelection is only tested for null; the modes come from currentSelection. midIndex falls
     * back to 11 when either is null or there is no primary surface, while startIndex and endIndex
     * keep their old values if currentSelection is null.
     */
    public final void updateSelection(SurfaceGroup newSelection) {
        if (newSelection != null &&
            currentSelection != null &&
            currentSelection.getPrimarySurface() != null) {
            midIndex = currentSelection.getPrimarySurface().mode;
        }
        else {
            midIndex = 0xb;
        }
        if (currentSelection != null) {
            if (currentSelection.getSecondarySurface() != null) {
                endIndex = currentSelection.getSecondarySurface().mode;
            }
            else {
                endIndex = 0xb;
            }
            SurfaceGroup design = currentSelection.designSurface;
            if (design != null) {
                startIndex = design.mode;
            }
            else {
                startIndex = 0xb;
            }
            if ((startIndex == 10) && (design != null)) {
                application.getString(R.string.dialog_overlap);
            }
        }
    }

    /**
     * Activates each top-level group matching the surface name, ignoring case, and deactivates all
     * of its children. markMatchingChildren, by contrast, only switches children on.
     */
    public final void clearMatchingChildren(final SurfaceGroup surface) {
        Iterator ite_selection = currentSelection.sceneNodes.iterator();
        while (ite_selection.hasNext()) {
            SceneNode node = (SceneNode)ite_selection.next();
            if (node.describe().toLowerCase().equals(surface.name.toLowerCase())) {
                GroupNode category = (GroupNode)node;
                category.setActive(true);
                Iterator ite_child = category.children.iterator();
                while (ite_child.hasNext()) {
                    SceneNode child = (SceneNode)ite_child.next();
                    ((GroupNode)child).setActive(false);
                }
            }
        }
    }


    @Override
    public final void onProjectEvent(BenchmarkProject selection, int reason) {
        currentSelection = (MeasureTool)selection;
        updateSelection(currentSelection.getPrimarySurface());
    }
}
