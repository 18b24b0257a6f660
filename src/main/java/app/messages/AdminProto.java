/*
 * Builds one shared file-level object from a single string array and a dependency array holding
 * TrackProto.DESCRIPTOR, then reads entries out of its g() list by fixed position and pairs all of
 * them but position 5 with an array of names in a K3.S1_2. All fields are static and set in the
 * class's textual initialisation order, so fileDescriptor has to come first because every later
 * field reads from it. Each get index from 0 through 15 must keep matching the order of the g()
 * list.
 */
package app.messages;

public abstract class AdminProto {
  /**
   * Reading TrackProto.DESCRIPTOR here means TrackProto is initialised while this class is still
   * loading.
   */
  public static final K3.q1_2 fileDescriptor = K3.q1_2.i(
      new String[] {""},
          new K3.q1_2[] {
              TrackProto.DESCRIPTOR,});
  public static final K3.i1_2 typeDescriptor =
    fileDescriptor.g().get(0);

  /**
   * The eleven names run in the same order as the descriptors read at positions 0 through 10
   * below.
   */
  public static final K3.S1_2 typeAccessorTable = new K3.S1_2(
      typeDescriptor,
      new String[] {
          "Type", "GetUsers", "AddUser", "UpdateUser", "DeleteUser", "SetUserPw", "GetLicenseLog", "LicenseUser", "LicenseDuration", "UserLicenseReq", "UserActionReq"
      });
  public static final K3.i1_2 getUsersDescriptor =
    fileDescriptor.g().get(1);

  public static final K3.S1_2 getUsersAccessorTable = new K3.S1_2(
      getUsersDescriptor,
      new String[] {
          "Users", "User", "Deleted", "LogList", "License", "UserLicenses", "UserActions"
      });
  public static final K3.i1_2 addUserDescriptor =
    fileDescriptor.g().get(2);

  /**
   * An empty name array is passed, so this table holds no names, like the two tables at the end of
   * the class.
   */
  public static final K3.S1_2 addUserAccessorTable = new K3.S1_2(
      addUserDescriptor,
      new String[] {
      });
  public static final K3.i1_2 updateUserDescriptor =
    fileDescriptor.g().get(3);

  /**
   * The empty first entry keeps its slot, so Password stays at position 1 of this array.
   */
  public static final K3.S1_2 updateUserAccessorTable = new K3.S1_2(
      updateUserDescriptor,
      new String[] {
          "", "Password", "IsAdmin", "Firstname", "Lastname", "Phone", "Email", "Folder", "ResetPassword"
      });
  public static final K3.i1_2 deleteUserDescriptor =
    fileDescriptor.g().get(4);

  public static final K3.S1_2 deleteUserAccessorTable = new K3.S1_2(
      deleteUserDescriptor,
      new String[] {
          "User"
      });

  static {
    // Position 5 is read inside a static block rather than kept in a field, so no accessor table
    // is built for it; the two arrays take their lengths from the sizes of its i() and k() lists.
    K3.i1_2 setUserPwDescriptor =
      fileDescriptor.g().get(5);
    K3.I1_2[] internalFieldDescriptors =
        new K3.I1_2[
          setUserPwDescriptor.i().size()];
    K3.K1_2[] oneofDescriptors =
        new K3.K1_2[
          setUserPwDescriptor.k().size()];
    }
  public static final K3.i1_2 getLicenseLogDescriptor =
    fileDescriptor.g().get(6);

  public static final K3.S1_2 getLicenseLogAccessorTable = new K3.S1_2(
      getLicenseLogDescriptor,
      new String[] {
          "Handle"
      });
  public static final K3.i1_2 licenseUserDescriptor =
    fileDescriptor.g().get(7);

  public static final K3.S1_2 licenseUserAccessorTable = new K3.S1_2(
      licenseUserDescriptor,
      new String[] {
          "Handle"
      });
  public static final K3.i1_2 licenseDurationDescriptor =
    fileDescriptor.g().get(8);

  public static final K3.S1_2 licenseDurationAccessorTable = new K3.S1_2(
      licenseDurationDescriptor,
      new String[] {
          "Handle",
            "Password"
      });
  public static final K3.i1_2 userLicenseReqDescriptor =
    fileDescriptor.g().get(9);

  public static final K3.S1_2 userLicenseReqAccessorTable = new K3.S1_2(
      userLicenseReqDescriptor,
      new String[] {
          "Batch",
             "Total",
             "User"
      });
  public static final K3.i1_2 userActionReqDescriptor =
    fileDescriptor.g().get(10);

  /**
   * Eleven names, with an empty string at position 2 holding its place between Customer and Role.
   */
  public static final K3.S1_2 userActionReqAccessorTable = new K3.S1_2(
      userActionReqDescriptor,
      new String[] {
          "Handle",
             "Customer", "", "Role", "Firstname",
             "Lastname",
            "Phone",
             "Resetpassword",
             "Email",
             "Folder",
             "KeycloakId"
      });
  /**
   * Positions 11 to 13 come after the eleven names listed in typeAccessorTable, so that array has
   * no entry for them.
   */
  public static final K3.i1_2 keyDescriptor =
    fileDescriptor.g().get(11);

  public static final K3.S1_2 keyAccessorTable = new K3.S1_2(
      keyDescriptor,
      new String[] {
          "Keyid"
      });
  public static final K3.i1_2 keyHandleDescriptor =
    fileDescriptor.g().get(12);

  public static final K3.S1_2 keyHandleAccessorTable = new K3.S1_2(
      keyHandleDescriptor,
      new String[] {
          "KeyHandle",
             "MaxDuration"
      });
  public static final K3.i1_2 licenseHandleDescriptor =
    fileDescriptor.g().get(13);

  public static final K3.S1_2 licenseHandleAccessorTable = new K3.S1_2(
      licenseHandleDescriptor,
      new String[] {
          "Handle"
      });

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 detailsDescriptor = fileDescriptor.g().get(14);
    /**
     * Position 15 is the highest index read from the g() list.
     */
    public static final K3.i1_2 pageIndexType = fileDescriptor.g().get(15);
    public static final K3.S1_2 detailsAccessorTable = new K3.S1_2(detailsDescriptor, new String[] {});
    public static final K3.S1_2 pageIndexFields = new K3.S1_2(pageIndexType, new String[] {});
}
