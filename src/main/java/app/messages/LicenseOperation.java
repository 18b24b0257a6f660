/*
 * Lists seven license operations, each carrying a fixed int code from 0 to 6 that a() returns.
 */
package app.messages;

public enum LicenseOperation implements K3.V1_2  {
  GET_ALL_LICENSES(0), 
  GET_PRODUCT_CODES(1), 
  CHECKOUT_LICENSE(2), 
  CHECKIN_LICENSE(3), 
  RENEW_LICENSE(4), 
  LOG_COMMENT(5), 
  VERIFY_LICENSE(6);

  public final int value;

  static {
    values();
  }

  private LicenseOperation(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }
}
