/*
 * Defines two entry kinds, FOLDER and FILE, each carrying the number 0 or 1 that a() returns.
 */
package app.messages;

public enum EntryType implements K3.V1_2 {
  FOLDER(0),
  FILE(1);

  public final int value;

  static {
    values();
  }

  EntryType(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }
}
