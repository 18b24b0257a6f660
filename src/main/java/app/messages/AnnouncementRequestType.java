/*
 * Enum of the two announcement request kinds, each carrying the number 1 or 2 that a() returns.
 */
package app.messages;

public enum AnnouncementRequestType implements K3.V1_2 {
  GET_ALL_ANNOUNCEMENTS(1),
  GET_FILTERED_ANNOUNCEMENTS(2);

  public final int value;

  static {
    values();
  }

  AnnouncementRequestType(int i) {
    this.value = i;
  }

  @Override
  public final int a() {
    return this.value;
  }
}
