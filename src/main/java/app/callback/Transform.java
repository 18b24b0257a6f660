/*
 * Supplies a value on demand through a single provide method.
 */
package app.callback;

public interface Transform {
  Object provide();
}
