package app.dratalia.ops;

/**
 * Callback interface that is called when an access operation has completed.
 */
public interface AccessClientCallback {
	/**
	 * Notify the implementing listener that the operation has completed.
	 * 
	 * @param task The task that executed
	 * @param e The exception that was thrown (if any)
	 */
	public void onOperationResult(AccessTask task, Throwable e);
}
