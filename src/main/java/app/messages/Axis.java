package app.messages;

  public enum Axis
      implements K3.V1_2 {
  /**
   * The numbers are the values returned by a(). Changing them changes which constant a stored
   * number maps to.
   */
  LATITUDE(0),
  LONGITUDE(1),
  ALTITUDE(2),
  COMPASS(3)
  ;

  public final int number;

  static {
    // Forces the enum constants to be created when the class loads.
    values();
  }

  Axis(int value) {
    number = value;
  }

  @Override
  public final int a() {
    return number;
  }
}
