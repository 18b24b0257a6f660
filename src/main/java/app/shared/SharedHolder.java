package app.shared;

import restarter.SharedStore;

/**
 * Holds a store that is shared by all instances.
 */
public abstract class SharedHolder {

	/**
	 * Created once when the class loads, so every user of this field sees the same store instance.
	 */
	public final static SharedStore store = new SharedStore();

}
