/*
 * Builds, by recursing up the parent chain, the matrix that maps an ancestor view's coordinates
 * into a descendant's. The result is accumulated into a Matrix the caller supplies.
 */
package app.textfield;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewMatrixUtils {

   public static final ThreadLocal tempRect = new ThreadLocal();

   public static final ThreadLocal tempMatrix = new ThreadLocal();

   // Builds the transform from the ancestor's coordinates down to the descendant's
   public static void calculateDescendantMatrix(TextInputLayout ancestor, View descendant, Matrix out) {
      ViewParent parent = descendant.getParent();
      if (parent instanceof View && parent != ancestor) {
         View parentView = (View)parent;
         calculateDescendantMatrix(ancestor, parentView, out);
         // Recursing first makes the outer parents' offsets the earliest pre-multiplications. Each
         // parent's scroll is subtracted because its children are drawn shifted by that scroll.
         out.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
      }

      // out is only pre-multiplied, so the caller should pass an identity matrix to get just this
      // chain's transform.
      out.preTranslate(descendant.getLeft(), descendant.getTop());
      if (!descendant.getMatrix().isIdentity()) {
         out.preConcat(descendant.getMatrix());
      }

   }
}
