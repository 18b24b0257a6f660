/*
 * SeekBar that applies theme handling on creation and passes its tick mark to a SeekBarHelper
 * built in the constructor, with the same default style attribute. The overrides forward drawable
 * state changes, state jumps and drawing to the helper's tick mark.
 */
package app.compat3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class TintedSeekBar extends SeekBar
{
	public final SeekBarHelper helper;

	public TintedSeekBar(Context context, AttributeSet attrs)
	{
		super(context, attrs, 2130969411);
		ThemeUtils.applyTheme(this, getContext());
		// The helper is created and initialized with the same attribute set and style attribute
		// passed to super.
		helper = new SeekBarHelper(this);
		helper.init(attrs, 2130969411);
	}

	@Override
	public final void drawableStateChanged()
	{
		super.drawableStateChanged();
		SeekBarHelper helper = this.helper;
		View view = helper.view;
		Drawable drawable = helper.tickMark;
		// The view is invalidated only when setState reports a change.
		if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
			view.invalidateDrawable(drawable);
		}
	}

	@Override
	public final void jumpDrawablesToCurrentState()
	{
		super.jumpDrawablesToCurrentState();
		Drawable drawable = helper.tickMark;
		if (drawable != null) {
			drawable.jumpToCurrentState();
		}
	}

	@Override
	public final synchronized void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Tick marks are drawn after super.onDraw, so they sit on top of what the SeekBar paints.
		helper.drawTickMarks(canvas);
	}
}
