/*
 * Panel showing the coordinates of the selected point, or of the hover point, plus either the
 * distance to the previous pick or a slope between them. updateLabels reads the selection,
 * settings and unit flags from the bound ProjectMapView and writes all the texts. bind triggers it
 * directly, while project events 2 and 4 and four coordinate and highway preference keys queue
 * message 0 on messageHandler.
 */
package com.dratalia.smartsuite.view;

import app.ui.messages.BasePanelLayout;
import app.ui.messages.ViewMessageHandler;

import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;

import app.mapview.AppContext;
import app.project2.BenchmarkProject;
import app.measure.GroupNode;
import app.measure.SceneNode;
import app.measure2.AppSettings;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.mapview.TextListener;
import app.util.ErrorFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalia.smartsuite.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Displays north and east locations and slope / distance measurements.
 */

public class PointInfoView extends BasePanelLayout implements TextListener {

  public final ViewMessageHandler messageHandler = new ViewMessageHandler(this);
  /**
   * firstView, secondView and thirdView show easting, northing and elevation; titleView and
   * unitView label the first two; detailView shows the distance or slope text.
   */
  public final TextView firstView, titleView, secondView, unitView, thirdView, detailView;
  public final PointLineLabelView pointLineLabel;
  /**
   * slopeFormat renders a run-to-rise ratio with two decimals followed by :1; ratioFormat's
   * placeholder, if any, comes from the perunit resource.
   */
  public final String slopeFormat, ratioFormat, flatText;
  /** the map whose hover point is shown (set by bind and by project events) */
  public ProjectMapView controller;
  /**
   * Each header is used as a format taking a distance and a unit word, so its placeholders come
   * from the joined string resources.
   */
  public final String primaryHeader;
  public final String secondaryHeader;
  /**
   * Also the format applied to every single coordinate value.
   */
  public final String primaryUnit;
  public final Context context;
  public final ImageView iconView;
  /**
   * Point of the previous selection, used as the reference for distance and slope; cleared when
   * there is no selected-point list.
   */
  public Point3D selectedPoint;
  /**
   * previousHasType remembers the last pick's hasType, since a slope needs both picks typed;
   * showRaw chooses the raw distance over the slope.
   */
  public boolean previousHasType = true, showRaw = true;

  public static final int DEFAULT_MODE = 0;

  /**
   * Constructor. Inflates the layout from the shared XML.
   */
  public PointInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;

    // Inflate the pointinfo layout from XML.
    LayoutInflater inflater = (LayoutInflater)context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.pointinfoview, this);

    firstView = (TextView) findViewById(R.id.value_value1);
    titleView = (TextView) findViewById(R.id.value_label1);
    secondView = (TextView) findViewById(R.id.value_value2);
    unitView = (TextView) findViewById(R.id.value_label2);
    pointLineLabel = (PointLineLabelView) findViewById(R.id.point_line_label);
    thirdView = (TextView) findViewById(R.id.value_value3);
    detailView = (TextView) findViewById(R.id.value_label3);
    iconView = (ImageView)findViewById(R.id.icon_view);

        primaryUnit = context.getString(R.string.metric_unit_primary);
        String secondaryUnit = context.getString(R.string.us_unit);
        String dist = context.getString(R.string.distance);
        primaryHeader = context.getString(R.string.horizontal) + " " + primaryUnit + " " + dist;
        secondaryHeader = context.getString(R.string.horizontal) + " " + secondaryUnit + " " + dist;
        slopeFormat = context.getString(R.string.slope) + " %.2f:1";
        ratioFormat = context.getString(R.string.slope) + " " + context.getString(R.string.perunit);
        flatText = context.getString(R.string.slope) + " " + context.getString(R.string.flat);
  }

  /**
   * Updates labels to match scale and user preferences.
   */
  public final void updateLabels() {
    // Default labels are easting and northing; with a nonzero coordinate display type and Highway
    // Choices on, they become the projnmb and station strings.
    String title = getContext().getString(R.string.easting_label);
    String title2 = getContext().getString(R.string.northing_label);
    AppSettings sargs = AppContext.settings;
    boolean highwayChoices = sargs.getBoolean(AppSettings.normalizeKey("Highway Choices"), false);
    // Each text starts as a single space and is replaced only by the branches below.
    String easting = " ";
    String northing = " ";
    String elevation = " ";
    String distance = " ";
    boolean hasInfo = false;

    BenchmarkProject doc = controller;
    if (doc != null) {
      ArrayList path = ((ProjectMapView)doc).selectedPoints;
      ArrayList surfaces = ((ProjectMapView)doc).selectedSurfaces;

      SceneNode lyr = ((ProjectMapView)doc).pickedLayer;
      if (lyr != null) {
        Object key = ((GroupNode)lyr).key;
        if (key instanceof app.mapview.LayerType) {
          ((app.mapview.LayerType) key).ordinal();
        }
      }
      int coordinateDisplayType = ((ProjectMapView)doc).coordinateDisplayType;
      if (coordinateDisplayType != 0 && highwayChoices) {
        title = context.getString(R.string.projnmb);
        title2 = context.getString(R.string.station);
      }

      String pri = primaryHeader;
      String sec = secondaryHeader;
      String prim = primaryUnit;
      if (path != null) {
        Iterator iterator = path.iterator();
        // Only the first selected point is shown.
        if (iterator.hasNext()) {
          Point3D currentPoint = (Point3D) ((PathElement) iterator.next()).element;
          ProjectMapView document = (ProjectMapView) doc;
          // Point x holds northing and y easting here, so the coordinates appear swapped in the
          // output.
          if (document.coordinateDisplayType == 0 || !highwayChoices) {
            easting = String.format(prim, currentPoint.yCoord);
            northing = String.format(prim, currentPoint.xCoord);
          } else {
            // In highway mode the anchor point's y is shown as easting and its x as a station,
            // padded by formatPadded with the station display mode; without an anchor both stay
            // blank.
            Point2D locpoint1 = document.anchorPoint;
            if (locpoint1 != null) {
              easting = String.format(prim, locpoint1.yCoord);
              northing = ErrorFormatter.formatPadded(locpoint1.xCoord, document.stationDisplayMode);
            }
          }
          elevation = String.format(prim, currentPoint.zCoord);
          // A pick counts as typed when a layer is picked and its typeCode is not 1.
          boolean hasType = lyr != null && lyr.typeCode() != 1;

          PathElement previous = ((ProjectMapView)doc).previousSelection;
          selectedPoint = previous != null ? (Point3D)previous.element : null;
          // Identical points skip the measurement, leaving the distance text blank.
          if (selectedPoint != null && !currentPoint.isEqualTo(selectedPoint)) {
            double dist = currentPoint.distanceTo(selectedPoint);
            double changeInElevation = currentPoint.zCoord - selectedPoint.zCoord;
            double horizontalDistance = currentPoint.distanceTo(selectedPoint);
            // settingFlag false gives feet with secondaryHeader; true gives meters with
            // primaryHeader.
            if (showRaw) {
              if (!((ProjectMapView)doc).settingFlag) {
                Object[] objectArray = new Object[2];
                String distanceUnit = context.getString(R.string.feet);
                objectArray[0] = horizontalDistance;
                objectArray[1] = distanceUnit;
                distance = String.format(sec, objectArray);
              } else {
                Object[] objectArray = new Object[2];
                String distanceUnit = context.getString(R.string.meters);
                objectArray[0] = horizontalDistance;
                objectArray[1] = distanceUnit;
                distance = String.format(pri, objectArray);
              }
            } else if (hasType && previousHasType) {
              String descriptionFormatted;
              double delta = Math.abs(dist);
              // Distances at or below 1e-5 show the flat text instead of dividing by almost zero.
              if (delta > 1.0E-5) {
                double percentage2 = changeInElevation / dist * 100.0;
                // Grades under 10 percent use ratioFormat with the percentage, and steeper ones
                // use run over rise. For example, a distance of 10 with a rise of 2 is 20 percent,
                // so slopeFormat gets 5.00.
                if (Math.abs(percentage2) < 10.0) {
                  descriptionFormatted = String.format(ratioFormat, percentage2);
                }
                else {
                  descriptionFormatted = String.format(slopeFormat, dist / changeInElevation);
                }
              }
              else {
                descriptionFormatted = flatText;
              }
              distance = descriptionFormatted;
            }
          }
          // Stored after every selected-point update so the next call can check both picks.
          previousHasType = hasType;
          hasInfo = true;
        }
      } else {
        this.selectedPoint = null;
      }

      // The hover point is used only when no surface list exists and no selected point was shown.
      if (surfaces == null && !hasInfo) {
        Point2D hover = ((ProjectMapView)doc).pendingPoint;
        if (hover != null) {
          easting = String.format(prim, hover.yCoord);
          northing = String.format(prim, hover.xCoord);

          Point2D prev = ((ProjectMapView)doc).previousPoint;
          if (prev != null) {
              double dist = hover.distanceTo(prev);
              if (!((ProjectMapView)doc).settingFlag) {
                Object[] objectArray = new Object[2];
                String distanceUnit = context.getString(R.string.feet);
                objectArray[0] = dist;
                objectArray[1] = distanceUnit;
                // Appends to the initial space, so hover distances start with a leading space.
                distance = new StringBuilder().append(distance).append(String
                    .format(sec, objectArray)).toString();
              } else {
                Object[] objectArray = new Object[2];
                String distanceUnit = context.getString(R.string.meters);
                objectArray[0] = dist;
                objectArray[1] = distanceUnit;
                distance = new StringBuilder().append(distance).append(String
                    .format(pri, objectArray)).toString();
              }
            }
          }
        }
    }
    firstView.setText(easting);
    titleView.setText(title);
    secondView.setText(northing);
    unitView.setText(title2);
    thirdView.setText(elevation);

    if (distance.length() < 1)
      iconView.setVisibility(View.INVISIBLE);
    else
      iconView.setVisibility(View.VISIBLE);

    detailView.setText(distance);
  }


  /**
   * Sets the controller.
   *
   * @param controller   a ProjectMapView.
   */
  public final void bind(ProjectMapView controller) {
    // Binds the superclass and the line label to the same map, then stores it here before
    // refreshing, because updateLabels reads this field.
    this.setController(controller);
    if (pointLineLabel != null) this.pointLineLabel.setController(controller);

    this.controller = controller;
    updateLabels();
  }

  @Override
  public void onProjectEvent(BenchmarkProject project, int event) {
    // Only events 2 and 4 rebind; the project must be a ProjectMapView or the cast throws.
    if (event != 2) {
      if (event != 4) return;
    }

    controller = (ProjectMapView)project;

    // The refresh is queued on messageHandler rather than done here, and postInvalidate may be
    // called from any thread.
    messageHandler.sendEmptyMessage(0);
    postInvalidate();
  }

  @Override
  public void onText(String volatileOrPreferenceKey) {
    // Only these four keys queue a refresh; the key must not be null.
    if (volatileOrPreferenceKey.equals("Volatile-coordinate-display-type")
        || volatileOrPreferenceKey.equals("Highway Choices")
        || volatileOrPreferenceKey.equals("Volatile-station-display")
        || volatileOrPreferenceKey.equals("Highway Alignments")) {
      messageHandler.sendEmptyMessage(0);
    }
  }

  @Override
  public void setOnClickListener(OnClickListener listener) {
    // The listener goes on every child view so a tap anywhere in the panel's content reaches it.
    firstView.setOnClickListener(listener);
    titleView.setOnClickListener(listener);
    secondView.setOnClickListener(listener);
    unitView.setOnClickListener(listener);
    pointLineLabel.setOnClickListener(listener);
    thirdView.setOnClickListener(listener);
    detailView.setOnClickListener(listener);
    iconView.setOnClickListener(listener);
  }

}
