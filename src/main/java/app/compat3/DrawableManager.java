/*
 * Loads drawables by resource id and tints them, using per-context caches and fixed id rules from
 * the installed tint.ResourceManagerHooks. getDrawable goes through getDrawableInternal, which
 * first checks once that vector drawables load. It then tries loadCachedDrawable, which holds
 * drawable constant states weakly, keyed by asset cookie and data. It falls back to
 * Context.getDrawable and passes the result to tintDrawable. Color filters are shared through a
 * six-entry static cache keyed by color and mode. When resourceManager is null, no drawable is
 * built or stored and no tint list is loaded.
 */
package app.compat3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import collections.IntSparseCache;
import collections.LongSparseCache;
import collections.SparseMarker;

import collectionutil.SparseArrayUtils;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableManager
{
	/**
	 * Created lazily and guarded by the class lock in getInstance.
	 */
	public static DrawableManager instance;
	public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Shared by all instances; reached through the synchronized static getColorFilter.
     */
    public static final ColorFilterLruCache colorFilterCache = new ColorFilterLruCache(6);
	/**
	 * Scratch value reused by each loadCachedDrawable call rather than allocated per lookup.
	 */
	public TypedValue tmpTypedValue;
	public tint.ResourceManagerHooks resourceManager;
	/**
	 * Maps each Context weakly to a LongSparseCache of weak references to constant states, so the
	 * cache keeps neither contexts nor states alive.
	 */
	public final WeakHashMap drawableCache = new WeakHashMap(0);
	/**
	 * Set before the vector check in getDrawableInternal and reset to false if the check throws,
	 * so a later call checks again.
	 */
	public boolean vectorCheckDone;
	/**
	 * Created on the first stored tint list; maps each Context weakly to an IntSparseCache of
	 * ColorStateList by resource id.
	 */
	public WeakHashMap tintLists;

	public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode)
	{
        ColorFilterLruCache cache = colorFilterCache;
        // The key is 31*(31+color)+mode.hashCode(); for color 0 and a mode hash of 5 it is 961+5 =
        // 966.
        int hash = (31 + color) * 31;
        PorterDuffColorFilter filter = (PorterDuffColorFilter) cache.get(hash + mode.hashCode());
        if (filter == null)
        {
            filter = new PorterDuffColorFilter(color, mode);
            PorterDuffColorFilter old = (PorterDuffColorFilter) cache.put(hash + mode.hashCode(), filter);
        }
        return filter;
	}

	public static synchronized DrawableManager getInstance() {
		if (instance == null) {
			instance = new DrawableManager();
		}
		return instance;
	}

	public final Drawable loadCachedDrawable(Context context, int id) {
		if (this.tmpTypedValue == null) {
			this.tmpTypedValue = new TypedValue();
		}
		TypedValue typedValue = this.tmpTypedValue;
		// Passing true resolves references, so the key reflects the final resource value.
		context.getResources().getValue(id, typedValue, true);
		// cache key combines the asset cookie and the resource data
		long key = (((long) typedValue.assetCookie) << 32) | ((long) typedValue.data);
		// For asset cookie 2 and data 5 the key is (2<<32)|5 = 8589934597.
		Drawable drawableFromDelegates;
		synchronized (this) {
			drawableFromDelegates = null;
			LongSparseCache longSparseCache = (LongSparseCache) this.drawableCache.get(context);
			if (longSparseCache != null) {
				WeakReference weakReference = (WeakReference) longSparseCache.get(key);
				if (weakReference != null) {
					Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
					if (constantState != null) {
						// A fresh drawable is built from the shared state with this context's
						// resources, so callers do not share one instance.
						drawableFromDelegates = constantState.newDrawable(context.getResources());
					} else {
						// the cached state is gone, mark its entry as deleted
						int indexOfKey = SparseArrayUtils.binarySearch(longSparseCache.keys, longSparseCache.size, key);
						// The slot is overwritten with DELETED and garbage is set rather than
						// removed in place; an already-deleted slot is left as it is.
						if (indexOfKey >= 0) {
							Object[] values = longSparseCache.values;
							Object value = values[indexOfKey];
							Object deleted = SparseMarker.DELETED;
							if (value != deleted) {
								values[indexOfKey] = deleted;
								longSparseCache.garbage = true;
							}
						}
					}
				}
			}
		}
		if (drawableFromDelegates != null) {
			return drawableFromDelegates;
		}
		// Without hooks nothing is built or cached, and the caller falls back to the context.
		tint.ResourceManagerHooks hooks = this.resourceManager;
		if (hooks != null) {
			Drawable drawable = null;
			// Only these four ids are built here; with hooks set, any other id returns null and
			// getDrawableInternal loads it from the context.
			if (id == 2131230742) {
				drawable = new LayerDrawable(new Drawable[]{getDrawable(context, 2131230741), getDrawable(context, 2131230743)});
			} else if (id == 2131230777) {
				drawable = tint.ResourceManagerHooks.inflateDrawable(this, context, 2131165247);
			} else if (id == 2131230776) {
				drawable = tint.ResourceManagerHooks.inflateDrawable(this, context, 2131165248);
			} else {
				if (id == 2131230778) {
					drawable = tint.ResourceManagerHooks.inflateDrawable(this, context, 2131165249);
				}
			}
			if (drawable != null) {
				drawable.setChangingConfigurations(typedValue.changingConfigurations);
				synchronized (this) {
					Drawable.ConstantState constantState2 = drawable.getConstantState();
					// Only drawables that expose a constant state are cached; the per-context map
					// is created on first store.
					if (constantState2 != null) {
						LongSparseCache longSparseCache2 = (LongSparseCache) this.drawableCache.get(context);
						if (longSparseCache2 == null) {
							longSparseCache2 = new LongSparseCache();
							this.drawableCache.put(context, longSparseCache2);
						}
						longSparseCache2.put(key, new WeakReference(constantState2));
					}
				}
			}
			return drawable;
		}
		return null;
	}

	public final synchronized Drawable getDrawable(Context context, int id) {
		return getDrawableInternal(context, id, false);
	}

	public final synchronized Drawable getDrawableInternal(Context context, int id, boolean alterOnFail) {
		Drawable drawable;
		// one-time check that vector drawables can be loaded
		if (!this.vectorCheckDone) {
			this.vectorCheckDone = true;
			// This inner call re-enters with vectorCheckDone already true, so the check runs only
			// once; the monitor is reentrant.
			Drawable drawable2 = getDrawable(context, 2131230804);
			if (drawable2 == null) {
				this.vectorCheckDone = false;
				throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
			} else if (!(drawable2 instanceof x0.a_2) && !"android.graphics.drawable.VectorDrawable".equals(drawable2.getClass().getName())) {
				this.vectorCheckDone = false;
				throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
			}
		}
		drawable = loadCachedDrawable(context, id);
		if (drawable == null) {
			drawable = context.getDrawable(id);
		}
		if (drawable != null) {
			// With alterOnFail true, a drawable that no rule tinted comes back null, and this
			// method returns null.
			drawable = tintDrawable(context, id, alterOnFail, drawable);
		}
		if (drawable != null) {
			DrawableUtils.fixDrawable(drawable);
		}
		return drawable;
	}

	public final synchronized ColorStateList getTintList(Context context, int id) {
		IntSparseCache intSparseCache;
		ColorStateList colorStateList = null;
		WeakHashMap weakHashMap = this.tintLists;
		// A missing map or a missing per-context cache both count as a miss.
		if (weakHashMap == null || (intSparseCache = (IntSparseCache) weakHashMap.get(context)) == null) {
			colorStateList = null;
		} else {
			colorStateList = (ColorStateList) intSparseCache.get(id);
		}
		if (colorStateList == null) {
			ColorStateList colorStateList2;
			tint.ResourceManagerHooks hooks = this.resourceManager;
			if (hooks != null) {
				// Only non-null lists are stored, so an id without a tint list is asked of the
				// hooks again on each call.
				colorStateList2 = hooks.loadTintList(context, id);
			} else {
				colorStateList2 = null;
			}
			colorStateList = colorStateList2;
			if (colorStateList != null) {
				if (this.tintLists == null) {
					this.tintLists = new WeakHashMap();
				}
				IntSparseCache intSparseCache2 = (IntSparseCache) this.tintLists.get(context);
				if (intSparseCache2 == null) {
					intSparseCache2 = new IntSparseCache();
					this.tintLists.put(context, intSparseCache2);
				}
				intSparseCache2.put(id, colorStateList);
			}
		}
		return colorStateList;
	}

	public final Drawable tintDrawable(Context context, int id, boolean nullIfNotTinted, Drawable drawable) {
		PorterDuff.Mode mode = null;
	    // A tint list wins over every id rule below and returns early, even when nullIfNotTinted
	    // is set.
	    ColorStateList tintList = getTintList(context, id);
	    if (tintList != null) {
	        // mutate keeps the tint from reaching other drawables that share this constant state.
	        drawable = drawable.mutate();
	        drawable.setTintList(tintList);
	        // Only 2131230791 switches to MULTIPLY; every other id keeps the drawable's own tint
	        // mode.
	        if (resourceManager != null && id == 2131230791) {
	            mode = PorterDuff.Mode.MULTIPLY;
	        }
	        if (mode != null) {
	            drawable.setTintMode(mode);
	        }
	        return drawable;
	    }
		if (this.resourceManager != null) {
			// This layered id gets a color filter on each of three layer ids; the first two use
			// one theme attribute and the third another.
			if (id == 2131230786) {
				LayerDrawable layerDrawable = (LayerDrawable) drawable;
				Drawable background = layerDrawable.findDrawableByLayerId(16908288);
				int themeAttrColor = ThemeUtils.getThemeAttrColor(context, 2130968810);
				PorterDuff.Mode mode2 = TintHelper.DEFAULT_MODE;
				tint.ResourceManagerHooks.setTintFilter(background, themeAttrColor, mode2);
				tint.ResourceManagerHooks.setTintFilter(layerDrawable.findDrawableByLayerId(16908303), ThemeUtils.getThemeAttrColor(context, 2130968810), mode2);
				tint.ResourceManagerHooks.setTintFilter(layerDrawable.findDrawableByLayerId(16908301), ThemeUtils.getThemeAttrColor(context, 2130968808), mode2);
				return drawable;
			}
			// The three ids built in loadCachedDrawable are tinted per layer too, with the
			// background color taken from resolveColor instead of getThemeAttrColor.
			if (id == 2131230777 || id == 2131230776 || id == 2131230778) {
				LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
				Drawable background = layerDrawable2.findDrawableByLayerId(16908288);
				int resolveColor = ThemeUtils.resolveColor(context, 2130968810);
				PorterDuff.Mode mode3 = TintHelper.DEFAULT_MODE;
				tint.ResourceManagerHooks.setTintFilter(background, resolveColor, mode3);
				tint.ResourceManagerHooks.setTintFilter(layerDrawable2.findDrawableByLayerId(16908303), ThemeUtils.getThemeAttrColor(context, 2130968808), mode3);
				tint.ResourceManagerHooks.setTintFilter(layerDrawable2.findDrawableByLayerId(16908301), ThemeUtils.getThemeAttrColor(context, 2130968808), mode3);
				return drawable;
			}
		}
		boolean tinted = false;
		tint.ResourceManagerHooks hooks = resourceManager;
		if (hooks != null) {
			PorterDuff.Mode mode4 = TintHelper.DEFAULT_MODE;
			int colorAttr;
			boolean known;
			int alpha;
			// The hooks' id arrays are checked in order, so an id in several arrays takes the
			// first match's color attribute and mode.
			if (tint.ResourceManagerHooks.contains((int[]) hooks.tintIds, id)) {
				colorAttr = 2130968810;
				known = true;
				alpha = -1;
			} else if (tint.ResourceManagerHooks.contains((int[]) hooks.secondaryTintIds, id)) {
				colorAttr = 2130968808;
				known = true;
				alpha = -1;
			} else if (tint.ResourceManagerHooks.contains((int[]) hooks.multiplyIds, id)) {
				mode4 = PorterDuff.Mode.MULTIPLY;
				colorAttr = android.R.attr.colorBackground;
				known = true;
				alpha = -1;
			} else if (id == 2131230763) {
				// 40.8 rounds to 41, which is 16% of 255; -1 means the alpha is left unchanged.
				alpha = Math.round(40.8f);
				colorAttr = android.R.attr.colorForeground;
				known = true;
			} else {
				if (id != 2131230745) {
					colorAttr = 0;
					known = false;
				} else {
					colorAttr = android.R.attr.colorBackground;
					known = true;
				}
				alpha = -1;
			}
			if (known) {
				Drawable mutated = drawable.mutate();
				mutated.setColorFilter(TintHelper.getColorFilter(ThemeUtils.getThemeAttrColor(context, colorAttr), mode4));
				if (alpha != -1) {
					mutated.setAlpha(alpha);
				}
				tinted = true;
			}
		}
		// Only the id rules reach here untinted; the earlier early returns hand back the drawable
		// regardless of nullIfNotTinted.
		if (!tinted && nullIfNotTinted) {
			return null;
		}
		return drawable;
	}
}
