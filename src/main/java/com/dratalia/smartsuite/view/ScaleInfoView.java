/*
 * Draws a scale bar whose length is rounded to 1, 2, 3, 4 or 5 times a power of ten in world
 * units, followed by the value and unitLabel. onDraw reads zoom from renderOptions and vertical
 * space from the height stored in onSizeChanged. Zoom, refresh and redraw all just schedule
 * onDraw.
 */
package com.dratalia.smartsuite.view;

import app.ui.ViewCallbacks;

import app.scene.GraphicsUtils;
import app.scene.RenderOptions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dratalia.smartsuite.R;
import com.dratalia.smartsuite.graphics.MapGlRenderer;

/**
 * Shows the drawing scale as a scale bar.
 */

public class ScaleInfoView extends View implements ViewCallbacks {

  public String unitLabel = "";

  public RenderOptions renderOptions;
  public final Drawable barDrawable;
  public final Paint textPaint;
  public final Rect textBounds;
  public final Rect unitBounds;
  public int viewHeight;

  public MapGlRenderer renderer;

  /**
   * Constructor. Fetches drawables and sets paint properties.
   */
  public ScaleInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources res = context.getResources();

    barDrawable = res.getDrawable(R.drawable.ruler_red);

    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setColor(Color.BLACK);
    textPaint.setTextSize(GraphicsUtils.dpToPx(context, 15.0f));
    textBounds = new Rect();
    unitBounds = new Rect();
  }

  @Override
  public void onDraw(Canvas canvas) {
    Drawable bar = barDrawable;
    int barHeight = bar.getIntrinsicHeight();
    int barWidth = bar.getIntrinsicWidth();
    int barTop = (viewHeight - barHeight) / 2;

    // Nothing is drawn until renderer is set, and renderOptions must then be set as well.
    if (renderer == null) return;
    RenderOptions rops = renderOptions;
    double zoom = rops.zoom;
    double maxLen = barWidth * zoom;
    double n = Math.log10(maxLen);
    // The (int) cast truncates toward zero, so a maxLen below 1 gives a equal to 1.
    double a = (int) Math.pow(10.0, (int)n);
    double roughFactor = maxLen / a;
    double realFactor = roughFactor < 1.5 ? 1 :
        (roughFactor < 2.5 ? 2 :
            (roughFactor < 3.5 ? 3 : (roughFactor < 4.5 ? 4 : 5)));
    // With a 200-pixel bar at zoom 1.3, maxLen is 260, a is 100 and roughFactor 2.6 rounds to 3,
    // so b is 300 and the bar is drawn 230 pixels long.
    double b = realFactor * a;
    double pix = b / zoom;
    bar.setBounds(0, barTop, (int)pix, barTop + barHeight);
    bar.draw(canvas);

    // Get the scale value.
    int value = (int) b;
    String valueString = String.valueOf(value);

    // Calculate the bounds of the value text.
    textPaint.getTextBounds(valueString, 0, valueString.length(), textBounds);

    // Compute the left edge of the text.
    int left = (int)(pix + 15.0);

    // The baseline sits at half the leftover height plus the text height, which centers the text
    // block vertically.
    canvas.drawText(valueString, left, (viewHeight - (textBounds.height())) / 2 + textBounds.height(), textPaint);

    // Draw the unit of measurement after the value.
    textPaint.getTextBounds(valueString, 0, valueString.length(), unitBounds);
    // unitBounds is measured from the value text, so this advances left past the value before
    // drawing the unit.
    left += (unitBounds.right - unitBounds.left);
    canvas.drawText(unitLabel, left, (viewHeight - (textBounds.height())) / 2 + textBounds.height(), textPaint);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    viewHeight = h;
  }

  @Override
  public void onZoom(boolean zoomin) {
    invalidate();
  }

  @Override
  public void onVisibilityChanged(boolean changed) {
  }

  @Override
  public void refresh() {
    invalidate();
  }

  @Override
  public void redraw() {
    invalidate();
  }

}
