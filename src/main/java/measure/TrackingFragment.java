/*
 * Drives a map screen for recording tracks, taking photos and dropping notes, and for renaming
 * tracks, photos, notes and measured polygons through one shared edit dialog. Y builds the button
 * bar and registers for location updates, W removes them, and setProject attaches the info panels
 * to the current MeasureTool as listeners. Button clicks and location changes post message 0,
 * which handleMessage uses to recompute which buttons and the save menu item are enabled. Taps and
 * long clicks select an item and open showEditDialog, and the dialog's dismissal comes back to
 * onDismiss, which writes the entered text onto whatever is selected, clears the selections and
 * saves the tracker.
 */
package measure;

import app.mapview.TextListener;

import com.dratalia.ixdafen.IxdaFenActivity;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.Polyline;
import alignment.TrackBounds;

import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dratalia.geometry.GeometryException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.core.BuiltInGPSDevice;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.views.CurrentLocInfoView;
import com.dratalia.smartsuite.graphics.MapGlRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.view.PointInfoView;
import com.dratalia.smartsuite.view.PointLineLabelView;
import com.dratalia.smartsuite.view.SurfaceInfoView;

import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.dialog.CostCodeDialog;
import app.dialog.InfoDialog;
import app.scene.GraphicsUtils;
import app.util.ErrorFormatter;
import app.mapview.AppContext;
import layers.LayerManager;
import app.mapview.MeasureSession;
import app.project2.CollectionBase;
import app.project2.LineFeature;
import app.project2.NoteItem;
import app.measure.GroupNode;
import app.measure.NamedGroupNode;
import app.measure.SceneNode;
import app.tracker.PhotoTracker;
import app.ui.ButtonBar;
import app.ui.ProgressInfoNotifier;

import java.io.IOException;
import java.util.ArrayList;

public class TrackingFragment extends BaseMapFragment implements View.OnClickListener, View.OnLongClickListener, DialogInterface.OnDismissListener, LocationListener
{
	public static final int INITIAL_MODE = 0;
	public PointInfoView pointInfoView;
	public CurrentLocInfoView currentLocInfoView;
	public PointLineLabelView pointLineLabelView;
	public SurfaceInfoView surfaceInfoView;
	public IxdaFenActivity host;
	/**
	 * Fallback title used when an edited track has no name; updated whenever a track is renamed in
	 * onDismiss.
	 */
	public String defaultName;

	/**
	 * Fetches the shared location manager and keeps the context as the host activity; the cast
	 * throws if the context is not an IxdaFenActivity.
	 */
	@Override
	public final void N(Context context)
	{
		super.N(context);
		locationManager = LocationManager.GetInstance(activity);
		host = (IxdaFenActivity) context;
	}

	/**
	 * Rebuilds the tracking menu and shows exactly one of the two info items:
	 * current_location_item while the renderer follows the location, info_item otherwise. The menu
	 * is kept so handleMessage and onDismiss can enable the save item later.
	 */
	@Override
	public final void Q(Menu menu, MenuInflater inflater)
	{
		// Inflate menu.
		menu.clear();
		inflater.inflate(R.menu.tracking_menu, menu);

		// Show the current location info or normal info panel as appropriate.
		final boolean hasFix = (glView != null && glView.renderer.autoLocation);

		MenuItem item = menu.findItem(R.id.current_location_item);
		if (item != null) {
			item.setVisible(hasFix);
		}
		item = menu.findItem(R.id.info_item);
		if (item != null) {
			item.setVisible(!hasFix);
		}

		this.menu = menu;
	}

	/**
	 * Inflates the panel layout, turns on the user location marker in both the map and overlay
	 * renderers, and subscribes the point and current location panels to settings changes. The
	 * three shot panels get click listeners told apart by the index 0, 1 or 2.
	 */
	@Override
	public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.tracking_fragment, container, false);
		pointInfoView = (PointInfoView) view.findViewById(R.id.point_info_view);
		pointLineLabelView = (PointLineLabelView) view.findViewById(R.id.point_line_label_view);
		currentLocInfoView = (CurrentLocInfoView) view.findViewById(R.id.current_loc_info_view);
		surfaceInfoView = (SurfaceInfoView) view.findViewById(R.id.surface_info_view);

		// The map view lives in the container, not in this fragment's layout.
		glView = (ProjectGLView) container.findViewById(R.id.openGL);
		MapGlRenderer renderer = glView.renderer;
		renderer.mapRenderer.setShowUserLocation(true);
		renderer.overlayRenderer.setShowUserLocation(true);

		AppContext.settings.addListener(pointInfoView);
		AppContext.settings.addListener(currentLocInfoView);

		pointInfoView.setOnClickListener(new ShotPanelClickListener(this, 0));
		pointLineLabelView.setOnClickListener(new ShotPanelClickListener(this, 1));
		surfaceInfoView.setOnClickListener(new ShotPanelClickListener(this, 2));
		return view;
	}

	@Override
	public final void T()
	{
		super.T();
		// Removes the two panels that R registered from the settings' extra list while holding the
		// settings object's lock; host and menu are then cleared so later calls see null.
		synchronized (AppContext.settings) {
			((ArrayList) AppContext.settings.extra).remove(pointInfoView);
			((ArrayList) AppContext.settings.extra).remove(currentLocInfoView);
		}
		host = null;
		menu = null;
	}

	/**
	 * Swaps panels for the chosen item: info_item shows the current location panel and hides the
	 * delete and add buttons, while the location items do the reverse and ask the point panel to
	 * refresh with event code 4. Always returns false.
	 */
	@Override
	public final boolean V(MenuItem item)
	{
		switch (item.getItemId()) {
			case R.id.info_item:
				pointInfoView.setVisibility(View.GONE);
				currentLocInfoView.setVisibility(View.VISIBLE);
				if (deleteButton != null) deleteButton.setVisibility(View.INVISIBLE);
				if (addButton != null) addButton.setVisibility(View.INVISIBLE);
				break;
			case R.id.current_location_item:
			case R.id.reset_location_menu_item:
				pointInfoView.setVisibility(View.VISIBLE);
				pointInfoView.onProjectEvent(null, 4);
				currentLocInfoView.setVisibility(View.GONE);
				if (deleteButton != null) deleteButton.setVisibility(View.VISIBLE);
				if (addButton != null) addButton.setVisibility(View.VISIBLE);
				break;
		}
		return false;
	}

	/**
	 * Stops the location updates started in Y before the base teardown, then detaches the surface,
	 * point and label panels from the project.
	 */
	@Override
	public final void W()
	{
		locationManager.removeUpdates(this);

		super.W();
		if (project != null) {
			project.removeListener(surfaceInfoView);
			project.listeners.remove(pointInfoView);
			project.removeListener(pointLineLabelView);
		}
	}

	@Override
	public final void Y()
	{
		super.Y();

		// Show the current location info panel or point info panel based on whether we have a (good) fix.
		if (glView != null) {
			pointInfoView.setVisibility(glView.renderer.autoLocation ? View.GONE : View.VISIBLE);
			currentLocInfoView.setVisibility(glView.renderer.autoLocation ? View.VISIBLE : View.GONE);
		}

		// Falls back to the built-in GPS device when no provider is set.
		if (locationManager.getCurrentProvider() == null) {
			activity.setGpsDevice(new BuiltInGPSDevice());
		}

		// Re-applies the current project so the panels are attached as listeners again after W
		// detached them.
		setProject(project);

		final boolean showViewControl;
		showViewControl = activity.settingCount;

		final PackageManager packageManager = activity.getPackageManager();
		boolean hasCam = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);

		AppSettings settings = AppContext.settings;

		// The bar is rebuilt on every call: ids 1000 to 1004 each get either a working button or a
		// plain btn_menu placeholder, so five entries are always added whatever the settings say.
		ButtonBar bb = glView.buttonBar;
		bb.rebuildButtons();

		if (hasCam && settings.getBoolean("Control-Camera", true)) {
			// Show camera button
			undoButton = bb.addButton(activity, R.drawable.ic_menu_camera, 1000);
			undoButton.setOnClickListener(this);
			undoButton.setOnLongClickListener(this);
			// Starts disabled; message 0 in handleMessage enables it once the project has a
			// position (a fix).
			undoButton.setEnabled(false);
		}
		else {
			bb.addButton(activity, R.drawable.btn_menu, 1000);
			undoButton = null;
		}

		// The add button exists only while the map is not following the location, and its clicks
		// and long clicks go to the activity, not to this fragment.
		if (!glView.renderer.autoLocation) {
			addButton = bb.addButton(activity, R.drawable.ic_location_add_normal, 1003);
			addButton.setOnClickListener(activity);
			addButton.setOnLongClickListener(activity);
			addButton.setEnabled(true);
		}
		else {
			bb.addButton(activity, R.drawable.btn_menu, 1003);
			addButton = null;
		}

		// The note button also needs manual positioning; it starts disabled and is enabled only by
		// resetState.
		if (settings.getBoolean("Control-Note", true) && !glView.renderer.autoLocation) {
			// Show note button
			deleteButton = bb.addButton(activity, R.drawable.ic_note_add_normal, 1002);
			deleteButton.setOnClickListener(this);
			deleteButton.setEnabled(false);
		}
		else {
			bb.addButton(activity, R.drawable.btn_menu, 1002);
			deleteButton = null;
		}

		// Id 1004 always gets a placeholder, so measureButton is always null after this call.
		bb.addButton(activity, R.drawable.btn_menu, 1004);
		measureButton = null;

		// The track button starts disabled until message 0 finds a current point.
		if (settings.getBoolean("Control-Track", true)) {
			// Show track button
			redoButton = bb.addButton(activity, R.drawable.ic_line_add_selector, 1001);
			redoButton.setOnClickListener(this);
			redoButton.setOnLongClickListener(this);
			redoButton.setEnabled(false);
		}
		else {
			bb.addButton(activity, R.drawable.btn_menu, 1001);
			redoButton = null;
		}

		// Registered after the buttons exist, so onLocationChanged reads the new buttons' states.
		locationManager.addLocationListener(this);
	}

	/**
	 * Always returns true, and ignores every message while there is no project. Message 0 enables
	 * the camera and track buttons only when the project has a current point, sets the track icon
	 * to stop or add from the recording flag, and enables the save item when the tracker is dirty
	 * or at least one area measure exists. Messages 200000 and 200001 disable and enable the add
	 * button.
	 */
	@Override
	public final boolean handleMessage(Message msg)
	{
		if (project == null) return true;

		switch (msg.what) {
			case 0:               // Update Proj State
				boolean selected = (project.currentPoint() != null);
				if (undoButton != null)
					undoButton.setEnabled(selected);
				if (redoButton != null) {
					if (redoButton != null && activity.photoTracker != null) {
						redoButton.setImageResource(activity.photoTracker.recording ? R.drawable.ic_line_stop_selector : R.drawable.ic_line_add_selector);
					}
					redoButton.setEnabled(selected);
				}
				MeasureTool graphicTest = project;
				if (graphicTest != null && activity != null && activity.photoTracker != null && menu != null) {
					CollectionBase geometryTest = activity.photoTracker;
					boolean modified = geometryTest.dirty || graphicTest.areaMeasures.size() > 0;
					menu.findItem(R.id.save_menu_button).setEnabled(modified);
				}
				return true;
			case 200000:
				// Disable add button
				if (addButton != null) {
					addButton.setEnabled(false);
					return true;
				}
				break;
			case 200001:
				// Enable add button
				if (addButton != null) addButton.setEnabled(true);
		}
		return true;
	}

	/**
	 * Points the info panels at proj and adds them as its listeners; a null proj only clears the
	 * field.
	 */
	@Override
	public final void setProject(MeasureTool proj)
	{
		this.project = proj;
		if (project != null) {
			if (pointInfoView != null) {
				pointInfoView.setController(proj);
				proj.addListener((TextListener) pointInfoView);
			}
			if (currentLocInfoView != null) {
				currentLocInfoView.setController(proj);
				proj.addListener((TextListener) currentLocInfoView);
			}
			if (surfaceInfoView != null) {
				// Move the surface info listener over to the new project.
				synchronized (surfaceInfoView) {
					// The surface panel is removed from its previous design only when that design
					// differs from proj.
					if (surfaceInfoView.design != null && surfaceInfoView.design != proj) {
						surfaceInfoView.design.removeListener(surfaceInfoView);
					}
					surfaceInfoView.design = proj;
					proj.addListener(surfaceInfoView);
					surfaceInfoView.updateDisplay();
				}
			}

			// Nice title message.
			String name = proj.getFileName();
			// Drops the last four characters of the file name, so "site.prj" is posted as the
			// title "site".
			name = name.substring(0, name.length() - 4);
			ProgressInfoNotifier pin = ProgressInfoNotifier.getInstance();
			pin.postNotice(0L, "title", name);
		}
	}

	/**
	 * Handles the track, note and camera buttons. Whichever view was clicked, the tracker is then
	 * saved and message 0 is posted so handleMessage refreshes the buttons; a failed save is shown
	 * in an error dialog and does not propagate.
	 */
	@Override
	public final void onClick(View view)
	{
		if (view == redoButton) {
			// Is there a project?
			if (project == null) return;

			// Start or stop tracking.
			final PhotoTracker tracker = activity.photoTracker;
			// Starting a recording resets the point count and begins a new TrackBounds before it
			// is named and shown.
			if (!tracker.recording) {
				// Start Recording
				tracker.recording = false;
				tracker.pointCount = 0;
				tracker.currentTrack = new TrackBounds();

				// Generate unique name.
				while (true) {
					String trackName = tracker.trackPrefix + " " + (++tracker.trackCounter);
					boolean found = false;
					for (TrackBounds obj : tracker.tracks) {
						if (trackName.equals(obj.name)) {
							found = true;
							break;
						}
					}

					if (!found) {
						tracker.currentTrack.name = trackName;
						break;
					}
				}

				// Create Display Track
				Polyline geom = tracker.currentTrack;
				// Reuses the tracks group in the layer manager or creates it with the tracker's
				// label, then adds the new track as a data layer, offsets it to the map origin and
				// draws it once.
				final LayerManager layerMan = tracker.layers;
				NamedGroupNode gpl = layerMan.getGroup("com.dratalia.key.tracks");
				if (gpl == null) {
					// New point label group.
					gpl = layerMan.addGroup("com.dratalia.key.tracks", tracker.trackLabel);
				}
				tracker.trackLayer = tracker.layers.addDataLayer(geom, gpl, tracker.currentTrack);
				tracker.trackLayer.offset = tracker.mapView.origin;
				tracker.trackLayer.draw(tracker.mapView.renderOptions, 0.0);

				tracker.recording = true;
				// Mark dirty so it gets saved if no pts taken.
				tracker.dirty = true;
			}
			else {
				// Stop record
				tracker.stopRecording();
			}

			// Same icon rule as message 0, applied at once so the button reflects the new
			// recording state.
			if (redoButton != null && activity.photoTracker != null) {
				redoButton.setImageResource(activity.photoTracker.recording ? R.drawable.ic_line_stop_selector : R.drawable.ic_line_add_selector);
			}
		}
		else if (view == deleteButton && project != null) {
			// Add a note at the selected point or the cursor.
			Point3D dropLoc = null;

			// The note goes on the first selected point if there is one, otherwise on the pending
			// cursor point at height 0; with neither, the method returns before anything is added
			// or saved.
			ArrayList poiSelections = project.selectedPoints;
			if (poiSelections.size() > 0) {
				dropLoc = (Point3D) ((PathElement) poiSelections.iterator().next()).element;
			}
			else {
				Point2D cursPos = project.pendingPoint;
				if (cursPos != null) {
					dropLoc = new Point3D(cursPos.xCoord, cursPos.yCoord, 0.0);
				}
			}

			if (dropLoc == null) return;

			PhotoTracker tracker = activity.photoTracker;
			Alignment align;
			GeoPoint geode = new GeoPoint();
			// Prefers the activity's active alignment for the geodetic position and falls back to
			// the project's alignment when it is inactive, null or throws. The fallback call is
			// outside the try, so its own exception propagates.
			try {
				align = activity.getAlignment();
				if (align != null && align.active) {
					align.globalToGeodetic(new Point3D(dropLoc), geode);
				}
				else {
					align = (Alignment) project.pendingState.survey;
					align.globalToGeodetic(new Point3D(dropLoc), geode);
				}
			}
			catch (RuntimeException me) {
				align = (Alignment) project.pendingState.survey;
				align.globalToGeodetic(new Point3D(dropLoc), geode);
			}

			// The new note is selected so onDismiss can apply the dialog's text to it.
			NoteItem note = tracker.addNote(dropLoc, geode);
			tracker.selectNote(note);

			// The dialog opens with an empty name and the note's label as its description.
			showEditDialog(getString(R.string.title_edit_note), "", note.label);
		}
		else if (view == undoButton) {
			// Take photo.
			activity.takePhoto();
		}

		// Save tracker state.
		try {
			activity.photoTracker.save();
		}
		catch (Throwable t) {
			Log.e("m1.o", "Error saving tracker state");
			String body = ErrorFormatter.describeError(getString(R.string.error_app_save_text_error), t);
			InfoDialog dialog = InfoDialog.newInstance(getString(R.string.error_alert_title), body);
			dialog.show(activity.getSupportFragmentManager(), "Error");
		}

		// Posted after every click so handleMessage re-evaluates the buttons and the save item.
		handler.sendEmptyMessage(0);
	}

	/**
	 * Applies the text from the "Edit Text" dialog opened by showEditDialog; a null enteredText
	 * leaves everything unchanged. The target is picked in order: the selected track, the selected
	 * photo, the selected note, and otherwise the selected area and stockpile sessions.
	 */
	@Override
	final public void onDismiss(DialogInterface dialog)
	{
		@SuppressWarnings("ConstantConditions") FragmentManager fm = activity.getFragmentManager();
		CostCodeDialog ecd = (CostCodeDialog) fm.findFragmentByTag("Edit Text");
		String name = ecd.enteredText;
		String desc = ecd.costCode;
		if (name != null) {
			PhotoTracker tracker = activity.photoTracker;
			TrackBounds track = tracker.selectedTrack;
			LineFeature photo = tracker.selectedPhoto;
			NoteItem note = tracker.selectedNote;
			if (track != null) {
				// Track edits mark the project dirty and remember the name as defaultName, while
				// photo and note edits mark the tracker dirty.
				project.dirty = true;
				track.name = name;
				track.label = desc;
				track.lastUpdateTime = System.currentTimeMillis();
				defaultName = name;
			}
			else if (photo != null) {
				tracker.dirty = true;
				photo.name = name;
				photo.description = desc;
				photo.modified = System.currentTimeMillis();
			}
			else if (note != null) {
				tracker.dirty = true;
				note.name = name;
				note.label = desc;
				note.endTime = System.currentTimeMillis();
			}
			else {
				// Take care of any graphics.
				// Deselect the selected graphic - we are done with it.
				boolean selected = false;

				// Each session's scene node is built and checked; the first selected one is
				// deselected, renamed and has its labels refreshed, then the loop stops, so at
				// most one area and one stockpile session change.
				for (MeasureSession session : project.areaMeasures) {
					SceneNode node = project.layerManager.buildNode(session);
					if (node != null && ((GroupNode) node).selected) {
						node.setSelected(selected);
						// Got it!
						session.name = name;
						session.unit = desc;
						session.modifiedAt = System.currentTimeMillis();
						activity.refreshAreaLabels();
						break;
					}
				}

				for (MeasureSession session : project.stockpileMeasures) {
					SceneNode node = project.layerManager.buildNode(session);
					if (node != null && ((GroupNode) node).selected) {
						node.setSelected(selected);
						// Got it!
						session.name = name;
						session.unit = desc;
						session.modifiedAt = System.currentTimeMillis();
						activity.refreshStockpileLabels();
						break;
					}
				}
			}

			// The save item is enabled because an item has just been edited.
			if (menu != null)
				menu.findItem(R.id.save_menu_button).setEnabled(true);

			// Clear selects.
			activity.photoTracker.selectTrack(null);
			activity.photoTracker.selectPhoto(null);
			activity.photoTracker.selectNote(null);

			// Only an IOException from this save is caught and shown in an error dialog.
			try {
				tracker.save();
			}
			catch (IOException e) {
				Log.e("m1.o", "Error saving tracker state");
				String body = ErrorFormatter.describeError(getString(R.string.error_app_save_text_error), e);
				InfoDialog.newInstance(getString(R.string.error_alert_title), body).show(activity.getSupportFragmentManager(), "Error");
			}
		}
	}


	/*
	 * Location listener implementation.
	 */
	@Override
	public final void onLocationChanged(Location location)
	{
		// see if we need to refresh the command states.
		PhotoTracker tracker = activity.photoTracker;
		// A null tracker counts as not dirty.
		boolean trackDirty = (tracker != null) ? tracker.dirty : false;

		// Skips the refresh when every present button is already enabled and the tracker is not
		// dirty; otherwise message 0 recomputes the states through the handler.
		if ((redoButton == null || redoButton.isEnabled()) && (undoButton == null || undoButton.isEnabled()) && !trackDirty)
			return;    // no change.

		// Refresh the command states through the handler.
		handler.sendEmptyMessage(0);
	}

	/**
	 * A long press on the track button edits the last track, titled by defaultName when it has no
	 * name; on the camera button it edits the last photo. Each item is selected first so onDismiss
	 * writes to it. Returns false only for other views, and true even when the list is empty.
	 */
	@Override
	public final boolean onLongClick(View view)
	{
		if (view == redoButton) {
			// Edit the last track.
			ArrayList tracks = activity.photoTracker.tracks;
			if (tracks != null && tracks.size() > 0) {
				// Takes the last element of the list, the most recently added track.
				TrackBounds trk = ((TrackBounds[]) tracks.toArray(new TrackBounds[tracks.size()]))[tracks.size() - 1];
				activity.photoTracker.selectTrack(trk);
				String name = trk.name != null ? trk.name : defaultName;
				showEditDialog(getString(R.string.title_edit_track), name, trk.label);
				return true;
			}
		}
		else {
			if (view != undoButton) return false;

			// Edit the last photo.
			ArrayList photos = activity.photoTracker.photos;
			if (photos != null && photos.size() > 0) {
				LineFeature photo = (LineFeature) photos.get(photos.size() - 1);
				activity.photoTracker.selectPhoto(photo);
				showEditDialog(getString(R.string.title_edit_photo), photo.name, photo.description);
			}
		}
		return true;
	}

	/**
	 * Provider and status changes need no action; only position updates are used.
	 */
	@Override
	public final void onProviderDisabled(String provider)
	{
	}

	@Override
	public final void onProviderEnabled(String provider)
	{
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras)
	{
	}


	/**
	 * Always returns true and ignores taps while the map follows the location. An item found by
	 * snapToNearest is edited first; otherwise the first shown area polygon, then stockpile
	 * polygon, containing the tap is selected and edited, and last pickAt with a 60 dp radius at
	 * the current zoom picks a point to label.
	 */
	@Override
	public final boolean handleTouchDown(MotionEvent event)
	{
		// Taps are ignored while following the current location.
		MapGlRenderer mapView = glView.renderer;
		if (mapView == null || mapView.autoLocation) return true;
		Point2D point = mapView.screenToWorld(event.getX(), event.getY());
		if (point == null) return true;

		// Hit test tracks, photos, notes
		Object o = snapToNearest(point);
		if (o != null) {
			if (o instanceof TrackBounds) {
				TrackBounds trk = (TrackBounds) o;
				String name = trk.name != null ? trk.name : defaultName;
				showEditDialog(getString(R.string.title_edit_track), name, trk.label);
				return true;
			}
			if (o instanceof LineFeature) {
				LineFeature photo = (LineFeature) o;
				showEditDialog(getString(R.string.title_edit_photo), photo.name, photo.description);
				return true;
			}
			if (o instanceof NoteItem) {
				NoteItem note = (NoteItem) o;
				showEditDialog(getString(R.string.title_edit_note), note.name, note.label);
				return true;
			}
		}
		else {
			// Try polygons next.
			// Select what was hit.
			for (MeasureSession session : project.areaMeasures) {
				Polygon poly = session.geometry.polyline;
				// The polygon is closed only for the containment test and unclosed on every exit,
				// so the stored geometry stays open.
				poly.close();
				if (poly.containsPoint(point.xCoord, point.yCoord)) {
					GroupNode group = (GroupNode) project.layerManager.buildNode(session);
					// A hidden group is passed over and the search goes on to the next session.
					if (group.isShown()) {
						group.setSelected(true);
						showEditDialog(getString(R.string.title_edit_polygon), session.name, session.unit);
						poly.unclose();
						return true;
					}
				}
				poly.unclose();
			}

			for (MeasureSession session : project.stockpileMeasures) {
				Polygon poly = session.geometry.polyline;
				poly.close();
				if (poly.containsPoint(point.xCoord, point.yCoord)) {
					GroupNode group = (GroupNode) project.layerManager.buildNode(session);
					if (group.isShown()) {
						group.setSelected(true);
						showEditDialog(getString(R.string.title_edit_polygon), session.name, session.unit);
						poly.unclose();
						return true;
					}
				}
				poly.unclose();
			}

			double currentZoom = project.renderOptions.zoom;
			if (project.pickAt(point, (int) GraphicsUtils.dpToPx(activity, 60.0F), currentZoom)) {
				project.updateAnchor();
				editLabel();
			}
		}
		return true;
	}

	@Override
	public final void resetState()
	{
		// The note button is enabled only when the project is interactive and at least one point
		// is selected.
		if (deleteButton == null || project == null) return;
		final int selcount = project.selectedPoints.size();
		if (project != null && project.isInteractive() && selcount > 0) {
			deleteButton.setEnabled(true);
		}
		else {
			deleteButton.setEnabled(false);
		}
	}

	/** Centres the map on the first selected point. */
	public final void zoomToSelection() {
		// Needs a non-empty selection, since get(0) throws otherwise; both renderers are centred
		// on the same vertex before one redraw.
		Point3D point = (Point3D) ((PathElement) project.selectedPoints.get(0)).element;
		glView.renderer.mapRenderer.centerOnVertex(point);
		glView.renderer.overlayRenderer.centerOnVertex(point);
		glView.redraw();
	}

	/**
	 * Opens the name and code dialog under the tag "Edit Text", the same tag onDismiss looks it up
	 * by; the project supplies the code options and this fragment receives the dismissal.
	 */
	public final void showEditDialog(String title, String defaultName, String description)
	{
		final CostCodeDialog ecd = CostCodeDialog.newInstance(title, defaultName, description);
		ecd.costCodeOptions = project;
		FragmentManager manager = activity.getFragmentManager();
		ecd.dismissListener = this;
		ecd.show(manager, "Edit Text");
	}
}
