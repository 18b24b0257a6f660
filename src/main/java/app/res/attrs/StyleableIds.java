/*
 * Holds four fixed arrays of integer attribute ids, grouped for dialogs, list items, content and
 * icons; several ids appear in more than one group, and nothing here changes them.
 */
package app.res.attrs;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableIds {

	public static final int[] dialogAttrs = {
			16843173, 16843551, 16844359, 2130968627, 2130969110
	};

	public static final int[] itemAttrs = {
			2130969000, 2130969001, 2130969002, 2130969003, 2130969004,
			2130969005, 2130969006, 2130969007
	};

	public static final int[] contentAttrs = {
			16844082, 16844083, 16844095, 16844143, 16844144,
			2130968998, 2130969008, 2130969009, 2130969010, 2130969629
	};

	public static final int[] iconAttrs = {
			2130969006, 2130969007, 2130969009
	};

}
