/*
 * Animates a text field's label between two rectangles, collapsedBounds and expandedBounds, as
 * expandedFraction moves from 0 to 1. recalculate lays out the text at both endpoint sizes through
 * calculateLayout to work out where the text sits at each end. It then interpolates bounds,
 * position, size, color, letter spacing and shadow for the current fraction; setExpansionFraction
 * repeats only that interpolation. calculateLayout builds a one-line, end-ellipsized StaticLayout
 * into textLayout and renderedText. Callers set bounds, sizes, typefaces and colors through the
 * public fields before calling recalculate, which does nothing until the view has a size.
 */
package app.textfield;

import app.animation.AnimationMath;
import app.font.TextHelper;
import app.interpolator.Interpolators;
import app.text.TextDirections;
import app.view.ViewSupport;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class FloatingLabelHelper {

   public final TextInputLayout view;

   public boolean canDraw;

   /**
    * setExpansionFraction keeps this within 0 to 1. At 0 every interpolated value sits at its
    * expandedBounds, collapsedTop or expandedTextSize end; at 1 it sits at its collapsedBounds,
    * expandedTop or collapsedFontSize end.
    */
   public float expandedFraction;

   /**
    * Makes the next calculateLayout call that has a positive width rebuild the layout; that call
    * clears it.
    */
   public boolean needsRecalculate;

   /**
    * Optional easing for bounds and positions; null leaves the fraction unchanged before lerp.
    */
   public TimeInterpolator positionInterpolator;

   public TimeInterpolator sizeInterpolator;

   public boolean isRtl;

   public CharSequence text;

   /**
    * Text of the last StaticLayout that was built. While it is null, calculateLayout rebuilds the
    * layout whatever else has changed.
    */
   public CharSequence renderedText;

   public StaticLayout textLayout;

   /**
    * Text at the collapsed-size layout, cut to that layout's width by recalculate and measured
    * there to place expandedLeft.
    */
   public CharSequence ellipsizedText;

   /**
    * Interpolated between expandedBounds and collapsedBounds. Its top uses collapsedTop and
    * expandedTop rather than the rectangles' tops.
    */
   public final RectF currentBounds;

   public final Rect collapsedBounds;

   public final Rect expandedBounds;

   /**
    * Paint whose size, typeface, color, spacing and shadow follow the current fraction.
    * recalculate also measures text with it.
    */
   public final TextPaint textPaint;

   /**
    * A separate paint for measureTextWidth, so measuring does not change textPaint's animated
    * settings.
    */
   public final TextPaint collapsedPaint;

   public TextHelper textHelper;

   public Bitmap expandedTexture;

   public Typeface collapsedTypeface;

   public Typeface expandedTypeface;

   public Typeface currentTypeface;

   public ColorStateList collapsedColor;

   public ColorStateList expandedColor;

   public float shadowRadius;

   public float shadowDx;

   public float shadowDy;

   public ColorStateList shadowColor;

   /**
    * 16 is Gravity.CENTER_VERTICAL. With no horizontal bits set, recalculate uses the left edge.
    */
   public int expandedGravity = 16;

   public int collapsedGravity = 16;

   /**
    * The size the layout was last built at, written by calculateLayout. recalculate saves it
    * before its two layout passes and later re-runs calculateLayout with it.
    */
   public float collapsedTextSize;

   public float expandedTextSize = 15.0F;

   /**
    * collapsedFontSize and expandedTextSize are the two endpoint sizes. Any requested size within
    * 0.001 of collapsedFontSize takes the collapsed branch of calculateLayout.
    */
   public float collapsedFontSize = 15.0F;

   public float collapsedTop;

   public float expandedTop;

   public float currentTop;

   public float collapsedLeft;

   public float expandedLeft;

   public float currentLeft;

   public float letterSpacing;

   /**
    * Ratio of the requested size to expandedTextSize, or 1 when the request matches an endpoint.
    * Any value other than 1 turns on linear text in textPaint.
    */
   public float expansionFactor;

   /**
    * Drawable state used to pick colors from each ColorStateList. When it is null, each list's
    * default color is used.
    */
   public int[] stateSet;

   public FloatingLabelHelper(TextInputLayout view) {
      this.view = view;
      // ANTI_ALIAS_FLAG | SUBPIXEL_TEXT_FLAG
      this.textPaint = new TextPaint(129);
      // Copy-constructed from textPaint, so it starts with the same flags.
      this.collapsedPaint = new TextPaint(this.textPaint);
      this.collapsedBounds = new Rect();
      this.expandedBounds = new Rect();
      this.currentBounds = new RectF();
   }

   /**
    * Mixes each channel linearly: ratio 0 gives color1 and ratio 1 gives color2. Channels are
    * truncated, so red 255 and 0 mixed at 0.5 gives 127.
    */
   public static int blendColors(int color1, int color2, float ratio) {
      float inverseRatio = 1.0F - ratio;
      float alpha = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio;
      float red = Color.red(color1) * inverseRatio + Color.red(color2) * ratio;
      float green = Color.green(color1) * inverseRatio + Color.green(color2) * ratio;
      float blue = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio;
      return Color.argb((int)alpha, (int)red, (int)green, (int)blue);
   }

   /**
    * Eases fraction through the interpolator when one is given, then lerps between the two values.
    */
   public static float interpolate(float startValue, float endValue, float fraction, TimeInterpolator interpolator) {
      if (interpolator != null) {
         fraction = interpolator.getInterpolation(fraction);
      }

      return AnimationMath.lerp(startValue, endValue, fraction);
   }

   /**
    * Width of the whole text at collapsedFontSize with collapsedTypeface and letterSpacing, with
    * no layout or ellipsizing. Returns 0 when there is no text.
    */
   public final float measureTextWidth() {
      CharSequence text = this.text;
      if (text == null) {
         return 0.0F;
      } else {
         TextPaint paint = this.collapsedPaint;
         paint.setTextSize(this.collapsedFontSize);
         paint.setTypeface(this.collapsedTypeface);
         paint.setLetterSpacing(this.letterSpacing);
         return paint.measureText(text, 0, text.length());
      }
   }

   /**
    * Picks the endpoint size and typeface for the requested size and works out the layout width.
    * It rebuilds the one-line layout only when the size, the typeface or needsRecalculate has
    * changed, or when nothing has been laid out yet. A null text makes the method do nothing.
    */
   public final void calculateLayout(float textSize) {
      if (this.text != null) {
         float availableWidth = this.collapsedBounds.width();
         float maxWidth = this.expandedBounds.width();
         float newTextSize;
         boolean typefaceChanged;
         // The collapsed branch uses the collapsedBounds width, collapsedTypeface and factor 1.
         if (Math.abs(textSize - this.collapsedFontSize) < 0.001F) {
            newTextSize = this.collapsedFontSize;
            this.expansionFactor = 1.0F;
            Typeface current = this.currentTypeface;
            Typeface collapsed = this.collapsedTypeface;
            if (current != collapsed) {
               this.currentTypeface = collapsed;
               typefaceChanged = true;
            } else {
               typefaceChanged = false;
            }
         } else {
            // Any other size is laid out at expandedTextSize with expandedTypeface. The factor
            // records how far the requested size is from that size.
            newTextSize = this.expandedTextSize;
            Typeface current = this.currentTypeface;
            Typeface expanded = this.expandedTypeface;
            if (current != expanded) {
               this.currentTypeface = expanded;
               typefaceChanged = true;
            } else {
               typefaceChanged = false;
            }

            if (Math.abs(textSize - newTextSize) < 0.001F) {
               this.expansionFactor = 1.0F;
            } else {
               // For example, a request of 12 with expandedTextSize 15 gives 0.8.
               this.expansionFactor = textSize / this.expandedTextSize;
            }

            // Caps the width so that text fitting the expanded rectangle still fits the collapsed
            // one once scaled. With collapsedFontSize 12 and expandedTextSize 16 the scale is
            // 0.75; an expanded width of 400 becomes 300, which is over a collapsed width of 240,
            // so the width becomes min(240/0.75, 400) = 320.
            float scaleFactor = this.collapsedFontSize / this.expandedTextSize;
            float scaledWidth;
            if (maxWidth * scaleFactor > availableWidth) {
               scaledWidth = Math.min(availableWidth / scaleFactor, maxWidth);
            } else {
               scaledWidth = maxWidth;
            }

            availableWidth = scaledWidth;
         }

         boolean needsLayout = typefaceChanged;
         // When the width is not positive, the stored size and flag are kept. The layout is then
         // rebuilt only on a typeface change or when nothing has been laid out yet.
         if (availableWidth > 0.0F) {
            needsLayout = this.collapsedTextSize != newTextSize || this.needsRecalculate || typefaceChanged;

            this.collapsedTextSize = newTextSize;
            this.needsRecalculate = false;
         }

         if (this.renderedText == null || needsLayout) {
            TextPaint textPaint = this.textPaint;
            textPaint.setTextSize(this.collapsedTextSize);
            textPaint.setTypeface(this.currentTypeface);
            textPaint.setLinearText(this.expansionFactor != 1.0F);
            CharSequence text = this.text;
            WeakHashMap viewMap = ViewSupport.viewMap;
            // The view's layout direction (1 is right-to-left) decides which heuristic judges the
            // text. The result is kept in isRtl so recalculate can resolve gravity.
            boolean rtl = this.isRtl = (this.view.getLayoutDirection() == 1 ? TextDirections.rtlHeuristic : TextDirections.ltrHeuristic).isRtl(text, text.length());

            // The width is availableWidth truncated to int, so longer text ends up as one line
            // with an ellipsis at the end.
            TextLayoutBuilder builder = new TextLayoutBuilder(this.text, textPaint, (int)availableWidth);
            builder.ellipsize = TextUtils.TruncateAt.END;
            builder.isRtl = rtl;
            builder.alignment = Layout.Alignment.ALIGN_NORMAL;
            builder.includePad = false;
            builder.maxLines = 1;
            builder.lineSpacingMultiplier = 1.0F;
            builder.hyphenationFrequency = 1;
            StaticLayout layout = builder.build();
            this.textLayout = layout;
            this.renderedText = layout.getText();
         }
      }

   }

   /**
    * A null list gives 0, which is fully transparent. When stateSet is set, a state with no match
    * also gives 0.
    */
   public final int getCurrentColor(ColorStateList colorStateList) {
      if (colorStateList == null) {
         return 0;
      } else {
         int[] state = this.stateSet;
         int color;
         if (state != null) {
            color = colorStateList.getColorForState(state, 0);
         } else {
            color = colorStateList.getDefaultColor();
         }

         return color;
      }
   }

   /**
    * canDraw is true only when both rectangles have positive width and positive height.
    */
   public final void updateBounds() {
      Rect collapsed = this.collapsedBounds;
      boolean collapsedEmpty = collapsed.width() <= 0 || collapsed.height() <= 0;
      boolean canDraw = true;
      if (collapsedEmpty || this.expandedBounds.width() <= 0 || this.expandedBounds.height() <= 0) {
         canDraw = false;
      }

      this.canDraw = canDraw;
   }

   public final void recalculate() {
      View view = this.view;
      // Without a measured size nothing can be placed, so all cached positions stay as they were.
      if (view.getHeight() <= 0) {
         return;
      }

      if (view.getWidth() <= 0) {
         return;
      }

      // The two layout passes below overwrite collapsedTextSize, so the size on entry is saved and
      // later passed to setTextSize.
      float savedSize = this.collapsedTextSize;
      // First pass, at collapsedFontSize: the ellipsized text measured here places expandedTop and
      // expandedLeft within collapsedBounds.
      this.calculateLayout(this.collapsedFontSize);
      CharSequence rendered = this.renderedText;
      TextPaint paint = this.textPaint;
      if (rendered != null) {
         StaticLayout layout = this.textLayout;
         if (layout != null) {
            // ellipsizedText keeps its earlier value when there is no rendered text or no layout.
            this.ellipsizedText = TextUtils.ellipsize(rendered, paint, layout.getWidth(), TextUtils.TruncateAt.END);
         }
      }

      CharSequence truncatedText = this.ellipsizedText;
      float textWidth;
      if (truncatedText != null) {
         textWidth = paint.measureText(truncatedText, 0, truncatedText.length());
      } else {
         textWidth = 0.0F;
      }

      // Resolves start and end gravity against the text direction found by calculateLayout. The
      // mask 112 keeps the vertical bits (48 top, 80 bottom); 8388615 keeps the horizontal bits (1
      // centered, 5 right).
      int gravity = Gravity.getAbsoluteGravity(this.collapsedGravity, this.isRtl ? 1 : 0);
      Rect collapsed = this.collapsedBounds;
      switch (gravity & 112) {
         case 48:
            this.expandedTop = collapsed.top;
            break;
         case 80:
            // Ascent is negative, so a bottom edge of 100 with ascent -14 gives 86.
            this.expandedTop = paint.ascent() + collapsed.bottom;
            break;
         default:
            // Centers the text height, descent minus ascent. With centerY 50, ascent -14 and
            // descent 4, the result is 50 - 9 = 41.
            this.expandedTop = collapsed.centerY() - (paint.descent() - paint.ascent()) / 2.0F;
      }

      switch (gravity & 8388615) {
         case 1:
            // For example, centerX 200 and a text width of 80 give 160.
            this.expandedLeft = collapsed.centerX() - textWidth / 2.0F;
            break;
         case 5:
            this.expandedLeft = collapsed.right - textWidth;
            break;
         default:
            this.expandedLeft = collapsed.left;
      }

      // Second pass, at expandedTextSize: textPaint now has that size, so the layout height and
      // measured width below place collapsedTop and collapsedLeft within expandedBounds.
      this.calculateLayout(this.expandedTextSize);
      StaticLayout expandedLayout = this.textLayout;
      float textHeight;
      if (expandedLayout != null) {
         textHeight = expandedLayout.getHeight();
      } else {
         textHeight = 0.0F;
      }

      CharSequence expandedText = this.renderedText;
      float expandedWidth;
      if (expandedText != null) {
         expandedWidth = paint.measureText(expandedText, 0, expandedText.length());
      } else {
         expandedWidth = 0.0F;
      }

      StaticLayout lineLayout = this.textLayout;
      if (lineLayout != null) {
         lineLayout.getLineLeft(0);
      }

      int expandedAbsoluteGravity = Gravity.getAbsoluteGravity(this.expandedGravity, this.isRtl ? 1 : 0);
      Rect expanded = this.expandedBounds;
      int vertical = expandedAbsoluteGravity & 112;
      if (vertical != 48) {
         if (vertical != 80) {
            this.collapsedTop = expanded.centerY() - textHeight / 2.0F;
         } else {
            // With bottom 200, layout height 20 and descent 4, this gives 184.
            this.collapsedTop = paint.descent() + (expanded.bottom - textHeight);
         }
      } else {
         this.collapsedTop = expanded.top;
      }

      int horizontal = expandedAbsoluteGravity & 8388615;
      if (horizontal != 1) {
         if (horizontal != 5) {
            this.collapsedLeft = expanded.left;
         } else {
            this.collapsedLeft = expanded.right - expandedWidth;
         }
      } else {
         this.collapsedLeft = expanded.centerX() - expandedWidth / 2.0F;
      }

      Bitmap texture = this.expandedTexture;
      if (texture != null) {
         texture.recycle();
         this.expandedTexture = null;
      }

      // Puts the layout back at its entry size before the current fraction is applied.
      this.setTextSize(savedSize);
      float fraction = this.expandedFraction;
      RectF bounds = this.currentBounds;
      // From here the work matches setExpansionFraction but runs every time, so new endpoints take
      // effect even when the fraction has not changed.
      bounds.left = interpolate(expanded.left, collapsed.left, fraction, this.positionInterpolator);
      bounds.top = interpolate(this.collapsedTop, this.expandedTop, fraction, this.positionInterpolator);
      bounds.right = interpolate(expanded.right, collapsed.right, fraction, this.positionInterpolator);
      bounds.bottom = interpolate(expanded.bottom, collapsed.bottom, fraction, this.positionInterpolator);
      this.currentLeft = interpolate(this.collapsedLeft, this.expandedLeft, fraction, this.positionInterpolator);
      this.currentTop = interpolate(this.collapsedTop, this.expandedTop, fraction, this.positionInterpolator);
      // Size eases through sizeInterpolator from expandedTextSize at 0 to collapsedFontSize at 1.
      // setTextSize rebuilds the layout and posts a redraw.
      this.setTextSize(interpolate(this.expandedTextSize, this.collapsedFontSize, fraction, this.sizeInterpolator));
      Interpolators defaultInterpolator = AnimationMath.defaultInterpolator;
      interpolate(0.0F, 1.0F, 1.0F - fraction, defaultInterpolator);
      WeakHashMap viewMap = ViewSupport.viewMap;
      view.postInvalidateOnAnimation();
      interpolate(1.0F, 0.0F, fraction, defaultInterpolator);
      view.postInvalidateOnAnimation();
      ColorStateList collapsedColor = this.collapsedColor;
      ColorStateList expandedColor = this.expandedColor;
      if (collapsedColor != expandedColor) {
         // The comparison is by reference. Two different lists are blended by fraction, from the
         // expanded color at 0 to the collapsed color at 1; the same list, or two nulls, skips
         // blending.
         paint.setColor(blendColors(this.getCurrentColor(expandedColor), this.getCurrentColor(this.collapsedColor), fraction));
      } else {
         paint.setColor(this.getCurrentColor(collapsedColor));
      }

      float spacing = this.letterSpacing;
      if (spacing != 0.0F) {
         // Spacing eases from 0 at fraction 0 to letterSpacing at 1 through the default
         // interpolator.
         paint.setLetterSpacing(interpolate(0.0F, spacing, fraction, defaultInterpolator));
      } else {
         paint.setLetterSpacing(spacing);
      }

      // The shadow color is blended from 0, so at fraction 0 it is fully transparent and at 1 it
      // is the state's full shadow color.
      paint.setShadowLayer(AnimationMath.lerp(0.0F, this.shadowRadius, fraction), AnimationMath.lerp(0.0F, this.shadowDx, fraction), AnimationMath.lerp(0.0F, this.shadowDy, fraction), blendColors(0, this.getCurrentColor(this.shadowColor), fraction));
      view.postInvalidateOnAnimation();
   }

   public final void setCollapsedColor(ColorStateList textColor) {
      // The check is by reference: passing the same list instance again skips the full
      // recalculate.
      if (this.collapsedColor != textColor) {
         this.collapsedColor = textColor;
         this.recalculate();
      }
   }

   public final void setExpansionFraction(float fraction) {
      // Clamps the fraction, so 1.3 becomes 1 and -0.2 becomes 0. An unchanged value returns
      // without touching the paint or bounds, which means endpoint changes need recalculate
      // instead.
      if (fraction < 0.0F) {
         fraction = 0.0F;
      } else if (fraction > 1.0F) {
         fraction = 1.0F;
      }

      if (fraction != this.expandedFraction) {
         this.expandedFraction = fraction;
         Rect expanded = this.expandedBounds;
         Rect collapsed = this.collapsedBounds;
         RectF bounds = this.currentBounds;
         bounds.left = interpolate(expanded.left, collapsed.left, fraction, this.positionInterpolator);
         bounds.top = interpolate(this.collapsedTop, this.expandedTop, fraction, this.positionInterpolator);
         bounds.right = interpolate(expanded.right, collapsed.right, fraction, this.positionInterpolator);
         bounds.bottom = interpolate(expanded.bottom, collapsed.bottom, fraction, this.positionInterpolator);
         this.currentLeft = interpolate(this.collapsedLeft, this.expandedLeft, fraction, this.positionInterpolator);
         this.currentTop = interpolate(this.collapsedTop, this.expandedTop, fraction, this.positionInterpolator);
         this.setTextSize(interpolate(this.expandedTextSize, this.collapsedFontSize, fraction, this.sizeInterpolator));
         Interpolators defaultInterpolator = AnimationMath.defaultInterpolator;
         interpolate(0.0F, 1.0F, 1.0F - fraction, defaultInterpolator);
         WeakHashMap viewMap = ViewSupport.viewMap;
         View view = this.view;
         view.postInvalidateOnAnimation();
         interpolate(1.0F, 0.0F, fraction, defaultInterpolator);
         view.postInvalidateOnAnimation();
         ColorStateList collapsedColor = this.collapsedColor;
         ColorStateList expandedColor = this.expandedColor;
         Paint paint = this.textPaint;
         if (collapsedColor != expandedColor) {
            paint.setColor(blendColors(this.getCurrentColor(expandedColor), this.getCurrentColor(this.collapsedColor), fraction));
         } else {
            paint.setColor(this.getCurrentColor(collapsedColor));
         }

         float spacing = this.letterSpacing;
         if (spacing != 0.0F) {
            paint.setLetterSpacing(interpolate(0.0F, spacing, fraction, defaultInterpolator));
         } else {
            paint.setLetterSpacing(spacing);
         }

         paint.setShadowLayer(AnimationMath.lerp(0.0F, this.shadowRadius, fraction), AnimationMath.lerp(0.0F, this.shadowDx, fraction), AnimationMath.lerp(0.0F, this.shadowDy, fraction), blendColors(0, this.getCurrentColor(this.shadowColor), fraction));
         view.postInvalidateOnAnimation();
      }
   }

   public final void setTextSize(float textSize) {
      // Also updates currentTypeface and expansionFactor for this size, then schedules a redraw on
      // the next animation frame.
      this.calculateLayout(textSize);
      WeakHashMap viewMap = ViewSupport.viewMap;
      this.view.postInvalidateOnAnimation();
   }
}
