/*
 * Progress panel that inflates the percent_complete layout into itself and keeps its progress bar
 * for other code to drive. The size and visibility callbacks are empty, so resizing or showing the
 * panel triggers no work here.
 */
package com.dratalia.smartsuite.view;

import app.ui.ViewCallbacks;
import app.ui.messages.BasePanelLayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dratalia.smartsuite.R;

public class FlightProcessingView extends BasePanelLayout implements ViewCallbacks {

  public final ProgressBar progressBar;

  /**
   * Constructor. Inflates the layout from XML.
   */
  public FlightProcessingView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflate the progress layout from XML.
    LayoutInflater inflater = (LayoutInflater)context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.percent_complete, this);

    TextView nametext = (TextView)findViewById(R.id.percent_label);
    // Both lookups need the inflated layout, so they must follow the inflate call; a missing id
    // yields null.
    progressBar = (ProgressBar)findViewById(R.id.progress_bar);

    Rect textBounds = new Rect();
    Rect barBounds = new Rect();
  }

  @Override
  public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
  }

  @Override
  public void onVisibilityChanged(boolean changed) {
  }

}
