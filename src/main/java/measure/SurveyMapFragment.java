/*
 * Runs a survey map screen over a GL map view. It binds its info views to the current MeasureTool
 * project, builds a button bar, and sends taps, long presses, menu picks and location updates to
 * the activity's SurveyTracker and note tracker. Many events post a message number to the handler
 * instead of acting at once: handleMessage refreshes button and menu state (0, 100, 200), writes
 * recovery data (1) or opens question dialogs (25, 27). All text edits go through one
 * CostCodeDialog tagged "Edit Text", and onDismiss writes its result to whichever selection is
 * set. W and Y pair up through the tracker's pendingFixCount.
 */
package measure;

import alignment.Alignment;
import alignment.Contour;
import alignment.GeoPoint;
import alignment.Model;
import alignment.NamedPoint3D;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.PointCollection;
import alignment.Polyline;
import alignment.Scene;
import alignment.SurfaceGroup;
import alignment.TrackBounds;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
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
import com.dratalia.ixdafen.CreateBenchmarkActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.views.CurrentLocInfoView;
import com.dratalia.ixdafen.views.RTKShotInfoView;
import com.dratalia.ixdafen.views.RodHeightView;
import com.dratalia.ixdafen.views.rtkCutFillView;
import com.dratalia.smartsuite.graphics.MapGlRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.view.PointInfoView;
import com.dratalia.smartsuite.view.PointLineLabelView;

import app.mapview.AppContext;
import app.dialog.CostCodeDialog;
import app.dialog.InfoDialog;
import app.dialog.NumberInputDialog;
import app.scene.GraphicsUtils;
import app.measure.FeatureType;
import app.measure.GroupNode;
import app.measure.LayerStyle;
import app.measure.SceneNode;
import app.ui2.DismissListener;
import app.project2.CollectionBase;
import app.project2.LineFeature;
import app.project2.NoteItem;
import app.tracker.PhotoTracker;
import app.export.RecoveryWriteTask;
import app.mapview.LayerType;
import app.mapview.MeasureSession;
import app.ui.ButtonBar;
import app.ui.ProgressInfoNotifier;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.mapview.TextListener;
import survey.SurveyTracker;
import app.util.ErrorFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class SurveyMapFragment extends BaseMapFragment implements View.OnClickListener, View.OnLongClickListener,
        DialogInterface.OnDismissListener, LocationListener {

	public static final int DEFAULT_MODE = 0;

	/**
	 * Set from the context in N and cleared in T, so it is only valid between those two calls.
	 */
	public IxdaFenActivity listener;

	/**
	 * These views are looked up in R and stay null before that; setProject checks each one for
	 * null so it can run before R.
	 */
	public PointInfoView pointInfoView;
	public CurrentLocInfoView currentLocInfoView;
	public PointLineLabelView pointLineLabelView;
	public RTKShotInfoView rtkShotInfoView;
	public rtkCutFillView rtkCutFillView;
	public RodHeightView rodHeightView;

	/**
	 * Holds the last name written to a track in onDismiss. onLongClick and handleTouchDown offer
	 * it as the starting text when a track has no name yet.
	 */
	public String lastText;

	@Override
	public final void N(Context context) {
		super.N(context);
		// W and Y use locationManager to unregister and register this fragment, so it must be set
		// here before either runs.
		locationManager = LocationManager.GetInstance(activity);

		// The cast throws ClassCastException if the context is not an IxdaFenActivity.
		listener = (IxdaFenActivity) context;
	}

	@Override
	public final void Q(Menu menu, MenuInflater inflater) {
		// Clearing first means repeated calls replace the items instead of stacking a second copy
		// of the survey menu.
		menu.clear();
		inflater.inflate(R.menu.survey, menu);

		MenuItem item = menu.findItem(R.id.survey_mode);
		item.setChecked(true);

		// updateMenuState, onClick and onDismiss reach items through this field. updateMenuState
		// does nothing while it is null.
		this.menu = menu;
		updateMenuState();
	}

	@Override
	public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.survey_fragment, container, false);

		pointInfoView = (PointInfoView) rootView.findViewById(R.id.point_info_view);
		pointLineLabelView = (PointLineLabelView) rootView.findViewById(R.id.point_line_label_view);
		currentLocInfoView = (CurrentLocInfoView) rootView.findViewById(R.id.current_loc_info_view);
		rtkCutFillView = (rtkCutFillView) rootView.findViewById(R.id.rtkcutfill_view);
		rtkShotInfoView = (RTKShotInfoView) rootView.findViewById(R.id.rtk_shot_info_view);
		rodHeightView = (RodHeightView) rootView.findViewById(R.id.rod_height_view);
		// Setting the flag and posting message 0 makes the rod height view show a rod height as
		// soon as it is inflated.
		rodHeightView.hasRodHeight = true;
		rodHeightView.handler.sendEmptyMessage(0);
		// The GL view is looked up in the container, not in the inflated layout, so it must
		// already exist in the enclosing view tree.
		View baseView = container.findViewById(R.id.openGL);
		glView = (ProjectGLView) baseView;
		MapGlRenderer renderer = glView.renderer;
		renderer.mapRenderer.setShowUserLocation(true);
		renderer.overlayRenderer.setShowUserLocation(true);
		// Y adds these two listeners again and W removes them, so each registration here is
		// matched by the removal in W.
		AppContext.settings.addListener(pointInfoView);
		AppContext.settings.addListener(currentLocInfoView);

		// Each toolbar view gets its own index (0, 1, 2) so a single listener class can tell which
		// view was clicked.
		pointInfoView.setOnClickListener(new ToolbarClickListener(this, 0));
		pointLineLabelView.setOnClickListener(new ToolbarClickListener(this, 1));
		rtkShotInfoView.setOnClickListener(new ToolbarClickListener(this, 2));
		// The primary surface is shown only when a host activity is present.
		if (project != null) {
			if (project.getPrimarySurface() != null) {
				if (hostActivity != null) {
					activity.showSurface(project.getPrimarySurface());
				}
			}
		}

		// Set the initial selection
		if (project != null) {
			if (project.getPrimarySurface() != null) {
				if (this.project.designSurface != null) {
					SurfaceGroup currentSurface = project.getPrimarySurface();
					MeasureTool ad = project;
					SurfaceGroup cloudshot = ad.designSurface;
					// When the primary surface has mode 6 and is not yet the design surface, it
					// becomes the design surface and the layers are rebuilt. The comparison below
					// then finds the two equal.
					if (currentSurface.mode == 6 && currentSurface != cloudshot) {
						ad.designSurface = currentSurface;
						ad.updateLayers();
					}

					// This is read again after the possible swap above, so it can differ from
					// cloudshot.
					SurfaceGroup prevSurface = this.project.designSurface;
					FeatureType type = FeatureType.DATALINES;
					FeatureType unassigned = FeatureType.NONE;
					// Three cases pick which annotation group to show. If the surfaces are equal
					// and the mode is 6 or 2, it is the group named after the surface. If they
					// differ and the current mode is 6, it is the group_scans group. If they
					// differ and the previous mode is 2, it is the clouds_rtk group. In each case
					// the node is made visible, and so are the matching top-level NONE style and
					// its DATALINES children.
					if (currentSurface == prevSurface) {
						if (prevSurface.mode == 6 || prevSurface.mode == 2) {
							((GroupNode) this.project.layerManager.buildNode(prevSurface)).visibleFlag = true;
							ArrayList l = this.project.annotations;
							for (Object aL1 : l) {
								LayerStyle l2 = (LayerStyle) aL1;
								// Only top-level styles of type NONE are matched by name; their
								// children are shown only when they are of type DATALINES.
								if (l2.type == unassigned) {
									if (l2.name.contentEquals(prevSurface.name)) {
										l2.visible = true;

										ArrayList l3 = l2.children;
										for (Object aL2 : l3) {
											LayerStyle ls2 = (LayerStyle) aL2;
											if (ls2.type == type) {
												ls2.visible = true;
											}
										}
									}
								}
							}
						}
					} else if (currentSurface.mode == 6) {
						((GroupNode) this.project.layerManager.buildNode(currentSurface)).visibleFlag = true;
						ArrayList l = this.project.annotations;
						for (Object aL1 : l) {
							LayerStyle l2 = (LayerStyle) aL1;
							if (l2.type == unassigned) {
								if (l2.name.contentEquals(getString(R.string.group_scans))) {
									l2.visible = true;

									ArrayList l3 = l2.children;
									for (Object aL2 : l3) {
										LayerStyle ls2 = (LayerStyle) aL2;
										if (ls2.type == type) {
											ls2.visible = true;
										}
									}
								}
							}
						}
					} else if (prevSurface.mode == 2) {
						((GroupNode) this.project.layerManager.buildNode(prevSurface)).visibleFlag = true;
						ArrayList l = this.project.annotations;
						for (Object aL1 : l) {
							LayerStyle l2 = (LayerStyle) aL1;
							if (l2.type == unassigned) {
								if (l2.name.contentEquals(getString(R.string.clouds_rtk))) {
									l2.visible = true;

									ArrayList l3 = l2.children;
									for (Object aL2 : l3) {
										LayerStyle ls2 = (LayerStyle) aL2;
										if (ls2.type == type) {
											ls2.visible = true;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return rootView;
	}

	@Override
	public final void T() {
		super.T();

		// Dropping these references makes updateMenuState a no-op after this call.
		listener = null;
		menu = null;
	}

	/** Back from the benchmark screen (7, see right_benchmark): the recovery question (27). */
	@Override
	public final void L(int requestCode, int resultCode, Intent data) {
		// Any other request code is ignored. Request 7 is started by the right_benchmark menu item
		// in V.
		if (requestCode == 7) {
			handler.sendEmptyMessage(27);
		}
	}

	// return true if the action is handled here
	@Override
	public final boolean V(MenuItem item) {
		// Returning false lets the caller handle the item as well; both mode switches do this on
		// purpose after adjusting their own views.
		boolean handled = true;

		int id = item.getItemId();

		if (id == R.id.right_pick_mode) {
			// In pick mode the current-location view replaces the point info, and the add and
			// delete buttons are hidden but still take up space.
			pointInfoView.setVisibility(View.GONE);
			currentLocInfoView.setVisibility(View.VISIBLE);

			if (deleteButton != null) deleteButton.setVisibility(View.INVISIBLE);
			if (addButton != null) addButton.setVisibility(View.INVISIBLE);
			handled = false;
		} else if (id == R.id.right_map_mode) {
			pointInfoView.setVisibility(View.VISIBLE);
			// Clearing the selected point and hiding its icon stops the info view from showing a
			// stale point after the mode switch.
			pointInfoView.selectedPoint = null;
			pointInfoView.iconView.setVisibility(View.INVISIBLE);
			currentLocInfoView.setVisibility(View.GONE);

			if (deleteButton != null) deleteButton.setVisibility(View.VISIBLE);
			if (addButton != null) addButton.setVisibility(View.VISIBLE);
			handled = false;
		} else if (id == R.id.right_stake) {
			// Stakeout starts with no target and with the device currently reported by the
			// location manager.
			activity.startStakeout(null, locationManager.getCurrentDevice());
			handled = true;
		} else if (id == R.id.right_select_points) {
			handled = true;

			// selected points are deleted first; otherwise the tracker handles the shot
			if ((project == null) ||
					(project.selectedPoints.size() < 1) ||
					!deleteSelectedPoint()) {
				// This runs with no project, with no selection, or when deletion returns false.
				// Because of short-circuiting, deleteSelectedPoint is called only when there is at
				// least one selected point.
				SurveyTracker tracker = activity.getSurveyTracker();
				if (tracker != null) {
					tracker.undoLastPoint();
				}
			}
		} else if (id == R.id.right_delete_points) {
			handled = deleteSelectedPoint();
		} else if (id == R.id.action_float_entry) {
			String title = getResources().getString(R.string.float_entry);
			String leftText = getResources().getString(R.string.rod_height);
			// The dialog is prefilled with 0.0 unless the project applies an offset. For example,
			// with applyOffset true and elevationOffset 1.8, the field shows 1.8.
			double rodHeight = 0.0;
			if (project.applyOffset) {
				rodHeight = project.elevationOffset;
			}
			String rightText = getResources().getString(R.string.point_addition);
			// With any point selected, the right-hand label switches from adding a point to
			// setting that point's elevation.
			if (project.selectedPoints.size() > 0) {
				rightText = getResources().getString(R.string.point_elevevation);
			}
			String okBtnText = getResources().getString(R.string.lbl_okay);
			NumberInputDialog d = new NumberInputDialog();

			Bundle args = new Bundle();
			args.putString("com.dratalia.dialog.title", title);
			if (leftText != null) {
				args.putString("com.dratalia.dialog.lefttext", leftText);
			}
			if (rightText != null) {
				args.putString("com.dratalia.dialog.righttext", rightText);
			}
			if (okBtnText != null) {
				args.putString("com.dratalia.dialog.okbtn", okBtnText);
			}

			args.putDouble("com.dratalia.dialog.floattext", rodHeight);
			d.setArguments(args);
			// Dismiss code 2 tells the shared DismissListener that this was the float entry
			// dialog.
			d.dismissListener = new DismissListener(this, d, 2);
			// Without a fragment manager the dialog is not shown, but the item still counts as
			// handled.
			if (getFragmentManager() != null) {
				d.show(getFragmentManager(), "FloatEntry Dialog");
			}
			handled = true;
		} else if (id == R.id.right_benchmark) {
			Intent i = new Intent(activity, CreateBenchmarkActivity.class);
			// The result comes back through L with request code 7, which posts message 27.
			startActivityForResult(i, 7);
			handled = true;
		} else if (id == R.id.right_restart) {
			activity.getSurveyTracker().stopTracking();
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final void W() {

		if (activity.getSurveyTracker() != null) {
			SurveyTracker tracker = activity.getSurveyTracker();
			// Tracking is paused and pendingFixCount is raised by one. Y lowers it again and
			// re-enables tracking only once it drops below 1. For example, a count of 0 becomes 1
			// here and returns to 0 in Y.
			tracker.trackingEnabled = false;
			tracker.pendingFixCount++;
		}

		// Unregister locationProvider when the activity pauses.
		locationManager.removeUpdates(this);

		AppSettings settings = AppContext.settings;
		// The settings listener list is changed under a lock on the settings object, so the same
		// object must be used as the lock wherever this list is touched.
		synchronized (settings) {
			((ArrayList) settings.extra).remove(pointInfoView);
		}
		settings = AppContext.settings;
		synchronized (settings) {
			((ArrayList) settings.extra).remove(currentLocInfoView);
		}

		// Redrawing after the views are removed stops the GL view from keeping the old overlays.
		this.glView.redraw();
	}

	@Override
	public final void Y() {
		super.Y();

		if (glView != null) {
			// The two info views swap with autoLocation: point info shows when it is off, current
			// location when it is on.
			pointInfoView.setVisibility(glView.renderer.autoLocation ? View.GONE : View.VISIBLE);
			currentLocInfoView.setVisibility(glView.renderer.autoLocation ? View.VISIBLE : View.GONE);
		}
		AppContext.settings.addListener(pointInfoView);
		AppContext.settings.addListener(currentLocInfoView);

		// update on resume
		setProject(project);

		IxdaFenActivity host = activity;
		int imageSize = host.imageSize;
		PackageManager packageManager = host.getPackageManager();
		boolean hasCameraFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
		AppSettings settings = AppContext.settings;
		ButtonBar bar = glView.buttonBar;
		// After the rebuild, buttons are added in the order 1000, 1003, 1002, 1004, 1001. A
		// disabled button still adds a blank square under its id, and its field is set to null so
		// click comparisons and null checks skip it.
		bar.rebuildButtons();

		// The photo button needs both a camera and the Control-Camera setting, which defaults to
		// true. onClick sends it to takePhoto.
		if (hasCameraFeature && settings.getBoolean("Control-Camera", true)) {
			undoButton = bar.addButton(activity, R.drawable.recall, 1000);
			undoButton.setOnClickListener(this);
			undoButton.setOnLongClickListener(this);
			// handleMessage enables this button only while the project has a current point.
			undoButton.setEnabled(false);
		} else {
			bar.addButton(activity, R.drawable.blank_square, 1000);
			undoButton = null;
		}

		if (!glView.renderer.autoLocation) {
			// The add button sends its clicks to the activity, not to this fragment.
			addButton = bar.addButton(activity, R.drawable.add_point, 1003);
			addButton.setOnClickListener(activity);
			addButton.setOnLongClickListener(activity);
			addButton.setEnabled(true);
		} else {
			bar.addButton(activity, R.drawable.blank_square, 1003);
			addButton = null;
		}

		if (settings.getBoolean("Control-Note", true) &&
				!glView.renderer.autoLocation) {
			// The note button starts disabled; resetState enables it only with a valid snapshot
			// and a selection.
			deleteButton = bar.addButton(activity, R.drawable.clear_group, 1002);
			deleteButton.setOnClickListener(this);
			deleteButton.setEnabled(false);
		} else {
			bar.addButton(activity, R.drawable.blank_square, 1002);
			deleteButton = null;
		}

		// With 40 dp as the base, the measure button gets 40 dp and twice that plus 8 px. At a
		// scale of 2 that is 80 and 168 px.
		int textHeight = (int) GraphicsUtils.dpToPx(activity, 40f);

		measureButton = bar.addButtonSized(activity, R.drawable.calculatearea,
				1004, textHeight, textHeight * 2 + 8);
		measureButton.setOnClickListener(this);
		measureButton.setEnabled(true);

		// The track button toggles recording in onClick and edits the last track on a long press.
		if (settings.getBoolean("Control-Track", true)) {
			redoButton = bar.addButton(activity, R.drawable.redo, 1001);
			redoButton.setOnClickListener(this);
			redoButton.setOnLongClickListener(this);
			redoButton.setEnabled(false);
		} else {
			bar.addButton(activity, R.drawable.blank_square, 1001);
			redoButton = null;
		}

		locationManager.addLocationListener(this);

		if (activity.getSurveyTracker() != null) {
			SurveyTracker tracker = activity.getSurveyTracker();
			// This undoes the increment made in W. Clamping at 0 keeps the count from going
			// negative when Y runs without a matching W.
			tracker.pendingFixCount--;
			if (tracker.pendingFixCount < 1) {
				tracker.trackingEnabled = true;
				tracker.pendingFixCount = 0;
			}
		}

	}

	@Override
	public final boolean handleMessage(Message msg) {
		final int what = msg.what;
		switch (what) {
			// Message 100 comes from onLocationChanged and 200 from the end of onClick; all three
			// refresh the same button and menu state.
			case 0:
			case 100:
			case 200: {
				// The project is dereferenced without a null check, so these messages need a
				// project to be set.
				boolean enabled = (project.currentPoint() != null);
				if (undoButton != null) {
					undoButton.setEnabled(enabled);
				}
				if (redoButton != null) {
					// The icon is refreshed before enabling so it matches the tracker's recording
					// flag.
					updateTrackIcon();
					redoButton.setEnabled(enabled);
				}
				updateMenuState();
				return true;
			}
			case 1: {
				// Message 1 writes recovery data in a background task for the current project.
				RecoveryWriteTask writeTask = new RecoveryWriteTask(activity);
				writeTask.execute(project);
				return true;
			}
			case 25:
				InfoDialog d = InfoDialog.newQuestionInstance(getString(R.string.delete), getString(R.string.sure_to_delete));
				// Dismiss code 1 marks the delete question, and code 0 below marks the benchmark
				// question.
				DialogDismissListener l = new DialogDismissListener(this, d, 1);

				d.dismissListener = l;

				d.show(getFragmentManager(), "Delete Point Dialog");
				return true;

			case 27:
				InfoDialog d2 = InfoDialog.newQuestionInstance(getString(R.string.m1nt_title), getString(R.string.create_point_question));
				DialogDismissListener l2 = new DialogDismissListener(this, d2, 0);

				d2.dismissListener = l2;

				d2.show(getFragmentManager(), "YesNo Dialog");
				return true;
		}

		// Unknown message numbers still return true, so every message counts as handled.
		return true;
	}

	@Override
	public final void setProject(MeasureTool ad) {
		// The field is set even to null; a null project skips all the binding below.
		this.project = ad;
		if (project != null) {
			if (pointInfoView != null) {
				pointInfoView.bind(project);
				project.addListener((TextListener) pointInfoView);
			}

			if (currentLocInfoView != null) {
				currentLocInfoView.setController(project);
				project.addListener((TextListener) currentLocInfoView);
			}

			if (rtkShotInfoView != null) {
				// Each shot view is locked while it switches projects. The old project's listener
				// is removed only when it differs from the new one, then the view is bound to the
				// new project and redrawn.
				synchronized (rtkShotInfoView) {
					MeasureTool previous = rtkShotInfoView.shot;
					if (previous != null && previous != ad) {
						previous.removeListener(rtkShotInfoView);
					}
					rtkShotInfoView.shot = ad;
					ad.addListener(rtkShotInfoView);
					rtkShotInfoView.updateDisplay();
				}
			}

			if (rtkCutFillView != null) {
				synchronized (rtkCutFillView) {
					MeasureTool previous = rtkCutFillView.shot;
					if (previous != null && previous != ad) {
						previous.removeListener(rtkCutFillView);
					}
					rtkCutFillView.shot = ad;
					ad.addListener(rtkCutFillView);
					rtkCutFillView.updateDisplay();
				}
			}

			if (rodHeightView != null) {
				rodHeightView.setController(project);
				// The rod height view is refreshed again only when the project has a valid
				// snapshot.
				if (project.snapshotValid) {
					rodHeightView.hasRodHeight = true;
					rodHeightView.handler.sendEmptyMessage(0);
				}
			}

			String fileName = ad.getFileName();

			// This drops the last four characters. For example, a 12-character name keeps its
			// first 8. Names shorter than four characters throw here.
			fileName = fileName.substring(0, fileName.length() - 4);
			ProgressInfoNotifier infoNotifier = ProgressInfoNotifier.getInstance();
			// The trimmed name becomes the current progress message and is pushed to every
			// registered view.
			infoNotifier.currentMessage = fileName;
			infoNotifier.notifyViews();

			if (project.getPrimarySurface() != null) {
				if (hostActivity != null) {
					activity.showSurface(project.getPrimarySurface());
				}
			}
		}
	}

	@Override
	public final void onClick(View view) {
		if (view == redoButton) {
			// Both branches flip recording, clear the selected point and call stopTracking; then
			// the icon is updated.
			if (activity.getSurveyTracker().recording) {
				SurveyTracker tracker = activity.getSurveyTracker();
				tracker.recording = false;
				tracker.selectedPoint = null;
				tracker.stopTracking();
			} else {
				SurveyTracker tracker = activity.getSurveyTracker();
				tracker.recording = true;
				tracker.selectedPoint = null;
				tracker.stopTracking();
			}
			updateTrackIcon();

		} else if (view == deleteButton && this.project != null) {
			Point3D firstPoint;

			// The note goes on the first selected point, or else on the pending 2D point lifted to
			// z = 0. With neither, the click returns before the save at the end.
			if (this.project.selectedPoints.size() > 0) {
				PathElement element = (PathElement) this.project.selectedPoints.iterator().next();
				firstPoint = (Point3D) element.element;
			} else {
				Point2D pt = project.pendingPoint;
				if (pt == null) {
					return;
				} else {
					firstPoint = new Point3D(pt.xCoord, pt.yCoord, 0.0);
				}
			}

			if (firstPoint == null) {
				return;
			}

			PhotoTracker tracker = this.activity.noteTracker;
			GeoPoint geo = new GeoPoint();

			// Geodetic coordinates come from the active alignment when there is one. Otherwise, or
			// if it throws a RuntimeException, the survey alignment in pendingState is used.
			try {
				Alignment alignment = activity.getAlignment();
				if (alignment == null || !alignment.active) {
					((Alignment) this.project.pendingState.survey).globalToGeodetic(new Point3D(firstPoint), geo);
				} else {
					alignment.globalToGeodetic(new Point3D(firstPoint), geo);
				}
			} catch (RuntimeException e) {
				((Alignment) this.project.pendingState.survey).globalToGeodetic(new Point3D(firstPoint), geo);
			}

			NoteItem note = tracker.addNote(firstPoint, geo);
			// Selecting the new note is what makes onDismiss write the entered text into it.
			tracker.selectNote(note);

			String title = getString(R.string.note);
			// The note dialog starts with empty text and uses the note's label as its code.
			showEditTextDialog(title, "", note.label);

		} else if (view == undoButton) {
			activity.takePhoto();
		} else if (view == measureButton) {
			SurveyTracker tracker = activity.getSurveyTracker();
			if (tracker != null) {
				// The measure button turns off the stockpile list, clears the right marker and
				// re-enables the select points item. menu must be non-null here.
				tracker.app.useStockpileList = false;
				tracker.app.getRightMarker().clear();
				MenuItem item = menu.findItem(R.id.right_select_points);
				if (item != null) {
					item.setEnabled(true);
				}
			}
		}
		// This save runs after every click that gets this far, including clicks on views matched
		// by none of the branches above.
		try {
			activity.noteTracker.save();
		} catch (Throwable e) {
			Log.e("m1.d", "Error saving tracker state");
			String msg = getString(R.string.unable_to_save_state_requires_restart);
			String completeMsg = ErrorFormatter.describeError(msg, e);
			InfoDialog.newInstance(getString(R.string.m1nt_error), completeMsg).show(activity.getSupportFragmentManager(), "Error");
		}
		// Message 200 refreshes the undo and redo buttons and the menu after the click.
		handler.sendEmptyMessage(200);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		// A configuration change only redraws the GL view; the buttons are not rebuilt.
		this.glView.redraw();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		FragmentManager fm = activity.getFragmentManager();
		// showEditTextDialog shows the dialog under the tag "Edit Text". Any other dialog
		// dismissed with this listener would fail this lookup or the cast.
		Fragment fragment = fm.findFragmentByTag("Edit Text");
		CostCodeDialog costCodeDialog = (CostCodeDialog) fragment;
		String text = costCodeDialog.enteredText;
		String costCode = costCodeDialog.costCode;

		// The first selected point is renamed before the null check below, so a null text also
		// clears its name.
		if ((project.selectedPoints != null) && (!project.selectedPoints.isEmpty())) {
			Iterator iter = project.selectedPoints.iterator();
			if (iter.hasNext()) {
				PathElement pe = (PathElement) iter.next();
				Point3D p = (Point3D) pe.element;
				((NamedPoint3D) p).name = text;
			}
		}

		// A null text skips all of the updates, clearing and saving below.
		if (text != null) {
			PhotoTracker tracker = activity.noteTracker;
			TrackBounds selectedBus = tracker.selectedTrack;
			LineFeature aviItem = tracker.selectedPhoto;
			NoteItem noteItem = tracker.selectedNote;

			// Only one target gets the text, in this order: the selected track, then the selected
			// photo, then, if no note is selected, the first selected area, and otherwise the
			// note.
			if (selectedBus != null) {
				project.dirty = true;
				selectedBus.name = text;
				selectedBus.label = costCode;
				selectedBus.lastUpdateTime = System.currentTimeMillis();
				// Only track names are kept in lastText for later prompts.
				lastText = text;
			} else if (aviItem != null) {
				tracker.dirty = true;
				aviItem.name = text;
				aviItem.description = costCode;
				aviItem.modified = System.currentTimeMillis();
			} else if (noteItem == null) {
				// otherwise the text belongs to the first selected measured area
				for (Object item : project.areaMeasures) {
					MeasureSession session = (MeasureSession) item;
					SceneNode node = project.layerManager.buildNode(session);
					// The first selected area is deselected, renamed and given the code as its
					// unit, and then the loop stops.
					if (node != null && ((GroupNode) node).selected) {
						node.setSelected(false);
						session.name = text;
						session.unit = costCode;
						session.modifiedAt = System.currentTimeMillis();
						activity.refreshMap();
						break;
					}
				}
			} else {
				tracker.dirty = true;
				noteItem.name = text;
				noteItem.label = costCode;
				noteItem.endTime = System.currentTimeMillis();
			}

			// clear
			if (menu != null) {
				// Any edit enables the compare item; it is dereferenced without a null check.
				MenuItem item = menu.findItem(R.id.right_cmp);
				item.setEnabled(true);
			}
			// Clearing all three selections stops the next dismissal from writing into the same
			// item.
			activity.noteTracker.selectTrack(null);
			activity.noteTracker.selectPhoto(null);
			activity.noteTracker.selectNote(null);
			try {
				activity.noteTracker.save();
			} catch (IOException e) {
				Log.e("m1.d", "Error saving tracker state");
				String completeMsg = ErrorFormatter.describeError(getString(R.string.unable_to_save_state_requires_restart), e);
				InfoDialog.newInstance(getString(R.string.m1nt_error), completeMsg).show(activity.getSupportFragmentManager(), "Error");
			}
		}
	}

	@Override
	public final void onLocationChanged(Location newLocation) {
		// Each location update posts message 100, which is handled like 0 and 200.
		handler.sendEmptyMessage(100);
	}

	@Override
	public final boolean onLongClick(View v) {
		if (v == redoButton) {
			ArrayList ol = activity.noteTracker.tracks;
			if ((ol != null) && (ol.size() > 0)) {
				// Copying to an array and taking the last element picks the most recently added
				// track.
				TrackBounds aoItem = ((TrackBounds[]) ol.toArray(new TrackBounds[ol.size()]))[ol.size() - 1];

				activity.noteTracker.selectTrack(aoItem);

				String textToShow = aoItem.name;
				if (textToShow == null) {
					// A track without a name offers the last entered track name instead.
					textToShow = lastText;
				}
				String title = getString(R.string.message);
				showEditTextDialog(title, textToShow, aoItem.label);
				return true;
			}

		} else if (v == undoButton) {
			ArrayList ol = activity.noteTracker.photos;
			if ((ol != null) && (ol.size() > 0)) {

				// A long press on the photo button edits the most recent photo with its name and
				// description.
				LineFeature aviItem = (LineFeature) ol.get(ol.size() - 1);

				activity.noteTracker.selectPhoto(aviItem);

				String title = getString(R.string.name);
				showEditTextDialog(title, aviItem.name, aviItem.description);
			}
		} else {
			return false;
		}

		// Both buttons consume the long press even when their list is empty; other views return
		// false.
		return true;
	}

	/**
	 * Provider and status changes are ignored; only onLocationChanged drives updates.
	 */
	@Override
	public final void onProviderDisabled(String provider) {
	}

	@Override
	public final void onProviderEnabled(String provider) {
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public final boolean handleTouchDown(MotionEvent event) {
		MapGlRenderer renderer = glView.renderer;
		// Taps are handled only when autoLocation is off; all paths return true, so the touch is
		// always consumed.
		if (renderer != null &&
				!renderer.autoLocation) {
			Point2D p = renderer.screenToWorld(event.getX(), event.getY());

			if (p != null) {
				// A snapped track, photo or note opens the edit dialog for that item. A snapped
				// object of any other type falls through with no action.
				Object obj = snapToNearest(p);

				if (obj != null) {
					if (obj instanceof TrackBounds) {
						TrackBounds selectedBus = (TrackBounds) obj;
						String textToShow = selectedBus.name;
						if (textToShow == null) {
							textToShow = lastText;
						}
						String title = getString(R.string.message);
						showEditTextDialog(title, textToShow, selectedBus.label);

						return true;
					} else if (obj instanceof LineFeature) {
						LineFeature aviItem = (LineFeature) obj;
						String title = getString(R.string.name);
						showEditTextDialog(title, aviItem.name, aviItem.description);
						return true;
					} else if (obj instanceof NoteItem) {
						NoteItem noteItem = (NoteItem) obj;
						String title = getString(R.string.note);
						showEditTextDialog(title, noteItem.name, noteItem.label);
						return true;
					}
				} else {
					// nothing snapped: try a measured area under the tap, then pick around it
					for (Object item : this.project.areaMeasures) {
						MeasureSession session = (MeasureSession) item;
						Polygon poly = session.geometry.polyline;
						// The polygon is recomputed before each containment test, so the test uses
						// the session's current geometry.
						poly.recompute();
						if (poly.containsPoint(p.xCoord, p.yCoord)) {
							GroupNode groupNode = (GroupNode) this.project.layerManager.buildNode(session);
							// Only a ready node is selected and edited. Otherwise the search goes
							// on to the next area and then to point picking.
							if (groupNode.isReady()) {
								groupNode.setSelected(true);

								String area = getString(R.string.area);
								showEditTextDialog(area, session.name, session.unit);

								return true;
							}
						}
					}

					MeasureTool p2 = this.project;
					// The view's zoom is passed with a pick box of 60 dp. If the pick finds
					// something, the selection layer is rebuilt and editLabel runs.
					double floatHeight = p2.renderOptions.zoom;
					int nBoxW = (int) GraphicsUtils.dpToPx(activity, 60.0F);
					if (p2.pickAt(p, nBoxW, floatHeight)) {
						this.project.rebuildSelectionLayer();
						editLabel();
					}
				}
			}
		}

		return true;
	}

	@Override
	public final void resetState() {
		if (deleteButton != null) {
			// The delete button is enabled only when a project with a valid snapshot has at least
			// one selected point.
			boolean alignmentLoaded = project != null && project.snapshotValid;
			boolean enabled = alignmentLoaded && (project.selectedPoints.size() > 0);
			deleteButton.setEnabled(enabled);
		}
	}

	@Override
	public final void attachProject(MeasureTool ad) {
		this.project = ad;
		if (project != null) {
			// applyOffset is always the opposite of floatEntryMode. V uses it to decide whether
			// the float entry dialog starts at the elevation offset or at 0.0.
			project.applyOffset = !project.floatEntryMode;
		}
	}

	public final void showEditTextDialog(String title, String note, String costCode) {
		// The project supplies the code options, and this fragment is the dismiss listener. The
		// "Edit Text" tag must match the lookup in onDismiss.
		CostCodeDialog d = CostCodeDialog.newInstance(title, note, costCode);
		d.costCodeOptions = project;
		FragmentManager fm = activity.getFragmentManager();

		d.dismissListener = this;
		d.show(fm, "Edit Text");
	}

	public final void updateMenuState() {
		if (menu != null) {
			// The map mode and pick mode items are never visible together; which one shows depends
			// on autoLocation.
			boolean use3D = ((glView != null)
					&& glView.renderer.autoLocation);
			menu.findItem(R.id.right_map_mode).setVisible(!use3D);
			menu.findItem(R.id.right_pick_mode).setVisible(use3D);
			if (this.project != null && this.project.floatEntryMode) {
				menu.findItem(R.id.right_float_entry).setVisible(true);
			} else {
				menu.findItem(R.id.right_float_entry).setVisible(false);
			}

			if (project != null) {
				// Unsaved state is an OR of many flags: the project, the note tracker or any area
				// measure, the survey alignment, each scene with its overlay and child surfaces,
				// and each contour.
				boolean photosPresent = false;
				CollectionBase b = activity.noteTracker;
				if (b != null) {
					photosPresent = b.dirty || project.areaMeasures.size() > 0;
				}

				boolean modified = ((project.dirty || photosPresent));
				modified |= ((Alignment) project.pendingState.survey).dirty;
				{
					modified |= project.dirty;
					ArrayList l1 = project.projects;
					if (l1 != null) {
						for (Object aL3 : l1) {
							Scene v = (Scene) aL3;
							boolean changed = v.dirty;
							if (v.overlay != null) {
								changed |= v.overlay.isDirty();
							}
							ArrayList l2 = v.children;
							for (Object aL2 : l2) {
								SurfaceGroup s = (SurfaceGroup) aL2;
								changed |= s.isDirty();
							}
							modified |= changed;
						}
					}

					ArrayList scenes = project.projects;
					if (scenes != null) {
						for (Object scene : scenes) {
							modified |= ((Scene) scene).dirty;
						}
					}

					for (int i = 0; i < project.surfaces.size(); i++) {
						Contour contour = (Contour) project.surfaces.get(i);
						modified |= contour.dirty;
					}
				}
				// The compare item is enabled only when at least one of those flags is set.
				MenuItem item = menu.findItem(R.id.right_cmp);
				if ((menu != null) && (item != null)) {
					item.setEnabled(modified);
				}

				SceneNode node = project.pickedLayer;
				if (node != null) {
					// If the picked layer is "Survey1" and points are selected, delete replaces
					// select. Otherwise select shows and is enabled only when the tracker has
					// points.
					if ((project.selectedPoints.size() > 0) && node.describe().equals("Survey1")) {
						menu.findItem(R.id.right_select_points).setVisible(false);
						menu.findItem(R.id.right_delete_points).setVisible(true);
					} else {
						MenuItem selectedPointsItem = menu.findItem(R.id.right_select_points);
						selectedPointsItem.setVisible(true);

						SurveyTracker tracker = activity.getSurveyTracker();
						boolean canMeasure = tracker != null && tracker.pointList.size() > 0;
						selectedPointsItem.setEnabled(canMeasure);

						menu.findItem(R.id.right_delete_points).setVisible(false);
					}
				} else {
					// With no picked layer, select is shown but disabled and delete is hidden.
					menu.findItem(R.id.right_select_points).setVisible(true);
					menu.findItem(R.id.right_select_points).setEnabled(false);
					menu.findItem(R.id.right_delete_points).setVisible(false);
				}
			}
		}
	}

	public final boolean deleteSelectedPoint() {
		// Returns false with no project or no selection; every other path returns true, whether or
		// not a point was found to remove.
		if (this.project == null) {
			return false;
		}
		ArrayList points = this.project.selectedPoints;
		// Only the first selected surface is used, as the line that may own the point.
		ArrayList lines = this.project.selectedSurfaces;

		// only the first selected point is removed
		Iterator pointIter = points.iterator();
		if (!pointIter.hasNext()) {
			return false;
		}
		Point3D p3d = (Point3D) ((PathElement) pointIter.next()).element;
		Polyline line = null;
		Iterator lineIter = lines.iterator();
		if (lineIter.hasNext()) {
			line = (Polyline) ((PathElement) lineIter.next()).element;
		}

		SurveyTracker tracker = activity.getSurveyTracker();
		MeasureTool ad = tracker.app;
		// pointList is reset to the current survey's points before the lookup, so the index refers
		// to that list.
		tracker.pointList = tracker.currentSurvey.points;
		// If the selected point is the tracker's current point, it is undone instead; the line and
		// track edits below are skipped.
		if (p3d.isEqualTo(tracker.selectedPoint)) {
			tracker.undoLastPoint();
		} else {
			int index = tracker.pointList.indexOf(p3d);
			if (index >= 0) {
				// The stored instance replaces the selected one, so the line removal below uses
				// the same object that the list held.
				p3d = tracker.pointList.get(index);
				PointCollection pointCollection = tracker.pointList;
				pointCollection.dirty = true;
				pointCollection.points.remove(index);
				pointCollection.refreshBounds();
			}

			if (line != null) {
				line.remove(p3d);
				// A line left with fewer than two points is dissolved: its remaining point goes
				// back to a track and the line is removed from the survey.
				if (line.points.size() < 2) {
					Point3D remaining = (Point3D) line.pointAt(0);
					line.remove(remaining);

					// The tracks are tried in the tracker's order (Fixed, Float, Autonomous, DGPS),
					// and the first that owns the line gets the leftover point. If none of the first three owns it, the fourth group
					// receives the point even when its removeLine finds nothing.
					if (tracker.fixedTrack.removePolygon((Polygon) line)) {
						tracker.fixedTrack.addPoint(remaining);
					} else {
						if (tracker.floatTrack.removePolygon((Polygon) line)) {
							tracker.floatTrack.addPoint(remaining);
						} else {
							if (tracker.autonomousTrack.removePolygon((Polygon) line)) {
								tracker.autonomousTrack.addPoint(remaining);
							} else {
								tracker.dgpsTrack.removePolygon((Polygon) line);
								tracker.dgpsTrack.addPoint(remaining);
							}
						}
					}

					tracker.trackTypeList = tracker.currentSurvey.lines;
					tracker.trackTypeList.remove(line);
				}
			} else {
				// Without a line, the point is removed from each track's collection, because the
				// code does not know which one holds it.
				PointCollection collection = tracker.fixedTrack.points;
				if (collection != null) {
					collection.remove(p3d);
				}
				collection = tracker.floatTrack.points;
				if (collection != null) {
					collection.remove(p3d);
				}
				collection = tracker.autonomousTrack.points;
				if (collection != null) {
					collection.remove(p3d);
				}
				collection = tracker.dgpsTrack.points;
				if (collection != null) {
					collection.remove(p3d);
				}
			}
			// The survey layer is removed, added back and drawn at 0.0, then attached, so the map
			// shows the changed points.
			ad.layerManager.removeLayer(tracker.currentSurvey);
			SurfaceGroup surface = tracker.currentSurvey;
			ad.layerManager.addProjectLayers(surface, surface).draw(ad.renderOptions, 0.0);
			ad.layerManager.attachNode(tracker.currentSurvey);
		}

		// Both branches end here: the selection is cleared, listeners get event 0, and the
		// selected points layer is removed.
		this.project.clearSelection();
		this.project.notifyListeners(0);

		this.project.layerManager.removeLayer(LayerType.SELECTED_POINTS);

		return true;
	}

	public final void updateTrackIcon() {
		if (redoButton != null && activity.getSurveyTracker() != null) {
			// The select icon shows while recording and the redo icon otherwise; there is nothing
			// to update until the button and tracker both exist.
			redoButton.setImageResource(activity.getSurveyTracker().recording ? R.drawable.select : R.drawable.redo);
		}
	}

}
