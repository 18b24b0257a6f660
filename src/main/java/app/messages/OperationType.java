/*
 * Numbered operation codes, exposed through a() and looked up by forNumber; the numbers 10 and 11
 * are not assigned to any constant.
 */
package app.messages;

public enum OperationType implements K3.V1_2 {
  GET_USERS(0),
  ADD_USER(1),
  UPDATE_USER(2),
  DELETE_USER(3),
  SET_USER_PW(4),
  GET_LICENCE_LOG(5),
  ADD_LICENSE_USER(6),
  REMOVE_LICENSE_USER(7),
  GET_LICENSE_USERS(8),
  UPDATE_LICENSE_DURATION(9),
  GET_ALL_LICENSES(12),
  GET_USER_LICENSES(13),
  GET_USER_ACTIONS(14),
  ;

  public final int value;

  static {
    values();
  }

  @Override
  public final int a() {
    return value;
  }

  private OperationType(int number) {
    value = number;
  }

  /**
   * Maps a number back to its constant. The numbers 10 and 11, negatives and anything above 14
   * return null, so callers have to check for null.
   */
  public static OperationType forNumber(int number) {
    switch (number) {
      case 0: return GET_USERS;
      case 1: return ADD_USER;
      case 2: return UPDATE_USER;
      case 3: return DELETE_USER;
      case 4: return SET_USER_PW;
      case 5: return GET_LICENCE_LOG;
      case 6: return ADD_LICENSE_USER;
      case 7: return REMOVE_LICENSE_USER;
      case 8: return GET_LICENSE_USERS;
      case 9: return UPDATE_LICENSE_DURATION;
      case 12: return GET_ALL_LICENSES;
      case 13: return GET_USER_LICENSES;
      case 14: return GET_USER_ACTIONS;
      default: return null;
    }
  }
}
