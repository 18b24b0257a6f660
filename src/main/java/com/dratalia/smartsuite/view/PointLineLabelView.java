/*
 * Panel that inflates the point_line_labels layout and hides all four of its text views at
 * construction. On every project event it queues message 0 on its handler and requests a redraw.
 * Click listeners are forwarded to the four text views.
 */
package com.dratalia.smartsuite.view;

import app.project2.BenchmarkProject;
import app.ui.messages.BasePanelLayout;
import app.ui.messages.ViewMessageHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratalia.smartsuite.R;

/**
 * Displays labels for a two-point line measurement.
 */

public class PointLineLabelView extends BasePanelLayout {

  /**
   * Posts updates to the UI thread; onProjectEvent can arrive from other threads.
   */
  public final ViewMessageHandler messageHandler = new ViewMessageHandler(this);
  /**
   * The first two views hold the point_line_value ids and the last two the point_line_label ids.
   */
  public final TextView firstView, secondView, thirdView, fourthView;

  /**
   * Constructor. Inflates the layout from the shared XML.
   */
  public PointLineLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflate the point line labels layout from XML.
    LayoutInflater inflater = (LayoutInflater)context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.point_line_labels, this);

    firstView = (TextView) findViewById(R.id.point_line_value1);
    secondView = (TextView) findViewById(R.id.point_line_value2);
    thirdView = (TextView) findViewById(R.id.point_line_label1);
    fourthView = (TextView) findViewById(R.id.point_line_label2);

    // All four start invisible until other code shows them.
    firstView.setVisibility(View.INVISIBLE);
    secondView.setVisibility(View.INVISIBLE);
    thirdView.setVisibility(View.INVISIBLE);
    fourthView.setVisibility(View.INVISIBLE);

  }

  @Override
  public void onProjectEvent(BenchmarkProject document, int event) {
    // Unlike PointInfoView, every event code triggers a refresh.
    messageHandler.sendEmptyMessage(0);
    postInvalidate();
  }

  @Override
  public void setOnClickListener(OnClickListener listener) {
    // Set on the children so a tap on any label reaches the listener.
    firstView.setOnClickListener(listener);
    secondView.setOnClickListener(listener);
    thirdView.setOnClickListener(listener);
    fourthView.setOnClickListener(listener);
  }

}
