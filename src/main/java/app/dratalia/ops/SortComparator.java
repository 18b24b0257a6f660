/*
 * One comparator class whose kind, fixed at construction, selects which element type it casts to
 * and which key it orders by. Kinds 0 through 8 each have their own case, and any other value
 * orders Android views by depth. A mismatched element type fails with ClassCastException at the
 * cast.
 */
package app.dratalia.ops;

import android.view.View;

import app.model.Project;
import app.cache.update.DeferredJob;
import app.measure.GroupNode;
import app.slots.Slot;
import app.sort.SortEntry;
import app.ui.ViewEntry;
import app.views.ViewDepth;
import app.views.ViewState;

import java.util.Comparator;
import java.util.WeakHashMap;

/**
 * A comparator whose ordering depends on the kind it was created with.
 *
 * <p>Kind 6 sorts long integers in ascending (lowest to highest) order.
 */
public final class SortComparator implements Comparator
{
	public final int kind;
	public SortComparator(int param)
	{
		kind = param;
	}

	public static final SortComparator ascendingLong = new SortComparator(6);


	/**
	 * Compare two objects according to this comparator's kind.
	 *
	 * @param first the first object
	 * @param secon the second object
	 * @return negative, zero or positive as the first object sorts before, with or after the second
	 */
	@Override
	public final int compare(Object first, Object secon)
	{
		final int result;
		switch (kind) {
			case 0:
				final Project f1 = (Project)first;
				final Project s1 = (Project)secon;

				result = f1.name.compareToIgnoreCase(s1.name);
				break;
			case 1:
			    final String x = first.toString();
				final String y = secon.toString();
				// Both strings are lowercased before comparing, so "Beta" and "alpha" order as
				// alpha, then beta.
				result = x.toLowerCase().compareTo(y.toLowerCase());
				break;
            case 2:
			    final DeferredJob lm1 = (DeferredJob)first;
				final DeferredJob lm2 = (DeferredJob)secon;
				// Earlier jobTime sorts first.
				result = Long.valueOf(lm1.jobTime).compareTo(lm2.jobTime);
				break;
            case 3:
	
				final byte[] xb = (byte[]) first;
				final byte[] yb = (byte[]) secon;
				// Shorter arrays sort first; contents are not compared, so equal lengths tie.
				result = xb.length-yb.length;
				break;
            case 4:
				final Slot xs = (Slot)first;
				final Slot ys = (Slot)secon;
				result = Integer.valueOf(xs.entry.position).compareTo(ys.entry.position);
				break;
            case 5:
				final GroupNode xg = (GroupNode)first;
				final GroupNode yg = (GroupNode)secon;
				result = Integer.compare(xg.order, yg.order);
				break;
            case 6:
            	final Long xl = (Long)first;
				final Long yl = (Long)secon;
				result = Long.compare(xl,yl);
				break;
            case 7:
			final SortEntry xe = (SortEntry) first;
			final SortEntry ye = (SortEntry) secon;
			result = xe.rank - ye.rank;
			break;
            case 8:
			final ViewEntry xv = (ViewEntry) first;
			final ViewEntry yv = (ViewEntry) secon;

			// Entries that have a recyclerView sort before those without one.
			if ((xv.recyclerView == null) != (yv.recyclerView == null))
			{
				result = (xv.recyclerView == null) ? 1 : -1;
				break;
			}
			else if (xv.immediate != yv.immediate)
			{
				// Next, immediate entries come first.
				result = xv.immediate ? -1 : 1;
				break;
			}
			else if (xv.velocity != yv.velocity)
			{
				// Higher velocity sorts first: x velocity 5 and y velocity 3 give 3 - 5 = -2, so x
				// comes first.
				result = yv.velocity - xv.velocity;
				break;
			}
			else if (xv.distance != yv.distance)
			{
				// Last, smaller distance sorts first; entries equal on all four keys tie.
				result = xv.distance - yv.distance;
				break;
			}
			else
			result = 0;
			break;
            default:
    		final View xt = (View)first;
			final View yt = (View)secon;
			final WeakHashMap views = ViewState.registry;
			
			final float xf = ViewDepth.getDepth(xt);
			final float yf = ViewDepth.getDepth(yt);
			// Greater depth sorts first, reversing the natural float order.
			if (xf > yf)
				result = -1;
			else if (xf < yf)
				result =  1;
			else
				result =  0;
			break;
        }

		return result;
	}
}
