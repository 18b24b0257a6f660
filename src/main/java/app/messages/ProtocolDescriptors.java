/*
 * Builds one descriptor object when the class initializes and exposes its numbered entries as
 * public static constants. The builder gets a one-element string array and the descriptors of
 * TrackProto, AdminProto and FileServiceDescriptors. Initializing this class therefore initializes
 * those three classes first, if they are not already initialized. Each messageTypeN field reads
 * entry N from descriptorRegistry.g(). The matching messageFieldsN field passes that same entry to
 * a K3.S1_2 constructor together with an array of capitalized names. The fields from index 50 on
 * follow the same pattern but use descriptive names instead of numbers.
 */
package app.messages;

/** Holds the message descriptors of this file and their field accessor tables */
public abstract class ProtocolDescriptors {

  /** File descriptor built on its dependencies */
  public static final K3.q1_2 descriptorRegistry = K3.q1_2.i(
    new String [] {
    "",
  }, new K3.q1_2 [] {
    TrackProto.DESCRIPTOR,
    AdminProto.fileDescriptor,
    FileServiceDescriptors.fileDescriptor,
  });

  // Descriptor types
  public static final K3.i1_2 messageType0 = descriptorRegistry.g().get(0);
  /**
   * Static fields initialize in textual order, so descriptorRegistry is always set before this
   * line reads entry 0. Using it by simple name above its declaration would be an illegal forward
   * reference. Any exception thrown by these calls surfaces as ExceptionInInitializerError, and
   * every later use of the class then fails. The array here holds 38 names, the longest in the
   * class, running from Type at position 0 to ServerStatus at position 37.
   */
  public static final K3.S1_2 messageFields0 =
    new K3.S1_2(
      messageType0,
      new String [] {
        "Type",
        "Shutdown",
        "GetConfig",
        "GetCustomers",
        "SetCustomer",
        "AddCustomer",
        "UpdateCustomer",
        "GetServers",
        "AddServer",
        "DeleteServer",
        "GetStorepaths",
        "AddStorepath",
        "DeleteStorepath",
        "GetLog",
        "GetEvents",
        "GetFilestore",
        "SetFilestore",
        "CopyProject",
        "DetectOrphans",
        "GetApps",
        "UpdateApp",
        "Announcement",
        "CreateLicense",
        "LicenseHandle",
        "UpdLicense",
        "GetLicenses",
        "GetUsers",
        "LicenseUser",
        "CustomerUser",
        "RunReport",
        "XferLicense",
        "XferUser",
        "FindCustomer",
        "FindUsersPattern",
        "ConvertDcl",
        "LicenseLogRange",
        "StreamControl",
        "ServerStatus",
      }
    );
  /**
   * Entries are picked by index alone. Changing get(1) to another number while keeping the names
   * below would pair those names with a different entry.
   */
  public static final K3.i1_2 messageType1 = descriptorRegistry.g().get(1);
  /**
   * Lists 20 names. Several, such as Announcement, Customer and ServerStatus, also occur in
   * messageFields0, but each array is a separate literal with its own order.
   */
  public static final K3.S1_2 messageFields1 =
    new K3.S1_2(
      messageType1,
      new String [] {
        "Deleted",
        "Customers",
        "Customer",
        "Servers",
        "Server",
        "Storepaths",
        "Storepath",
        "Config",
        "Log",
        "Events",
        "Filestore",
        "Apps",
        "AnnounceList",
        "Announcement",
        "License",
        "LicenseList",
        "UserList",
        "File",
        "ServerStatus",
        "CommLog",
      }
    );
  /**
   * Entry 2 gets just two names, Restart and NewState.
   */
  public static final K3.i1_2 messageType2 = descriptorRegistry.g().get(2);
  public static final K3.S1_2 messageFields2 =
    new K3.S1_2(
      messageType2,
      new String [] {
        "Restart",
        "NewState",
      }
    );
  public static final K3.i1_2 messageType3 = descriptorRegistry.g().get(3);
  /**
   * Passes an empty name array, so entry 3 gets a table with no names. Entries 4, 10, 13, 18, 22
   * and 25 are built the same way.
   */
  public static final K3.S1_2 messageFields3 =
    new K3.S1_2(
      messageType3,
      new String [] {
      }
    );
  public static final K3.i1_2 messageType4 = descriptorRegistry.g().get(4);
  public static final K3.S1_2 messageFields4 =
    new K3.S1_2(
      messageType4,
      new String [] {
      }
    );
  public static final K3.i1_2 messageType5 = descriptorRegistry.g().get(5);
  /**
   * Unlike entry 3, this array is not empty: it has length 1 and holds a single empty string.
   */
  public static final K3.S1_2 messageFields5 =
    new K3.S1_2(
      messageType5,
      new String [] {
        "",
      }
    );
  public static final K3.i1_2 messageType6 = descriptorRegistry.g().get(6);
  /**
   * Lists eight names for entry 6, from Handle at position 0 to Uptime at position 7.
   */
  public static final K3.S1_2 messageFields6 =
    new K3.S1_2(
      messageType6,
      new String [] {
        "Handle",
        "Name",
        "Hostname",
        "State",
        "Version",
        "Time",
        "Comment",
        "Uptime",
      }
    );
  public static final K3.i1_2 messageType7 = descriptorRegistry.g().get(7);
  /**
   * Lists ten names, with an empty string at position 0. Most of them reappear in messageFields27,
   * but at different positions: Description is at position 1 here and at position 2 there.
   */
  public static final K3.S1_2 messageFields7 =
    new K3.S1_2(
      messageType7,
      new String [] {
        "",
        "Description",
        "Dbhost",
        "Storepath",
        "MaxUsers",
        "HasAccess",
        "HasLicense",
        "HasEnterprise",
        "HasTracks",
        "KeycloakEnabled",
      }
    );
  public static final K3.i1_2 messageType8 = descriptorRegistry.g().get(8);
  /**
   * Lists eight names for entry 8. An empty string sits at position 0 and Customer at position 1,
   * so Email ends up at position 7.
   */
  public static final K3.S1_2 messageFields8 =
    new K3.S1_2(
      messageType8,
      new String [] {
        "",
        "Customer",
        "Password",
        "Role",
        "Firstname",
        "Lastname",
        "Phone",
        "Email",
      }
    );
  public static final K3.i1_2 messageType9 = descriptorRegistry.g().get(9);
  /**
   * Entry 9 gets a single name, Customer. Entries 28 and 30 likewise get one name each.
   */
  public static final K3.S1_2 messageFields9 =
    new K3.S1_2(
      messageType9,
      new String [] {
        "Customer",
      }
    );
  public static final K3.i1_2 messageType10 = descriptorRegistry.g().get(10);
  public static final K3.S1_2 messageFields10 =
    new K3.S1_2(
      messageType10,
      new String [] {
      }
    );
  public static final K3.i1_2 messageType11 = descriptorRegistry.g().get(11);
  public static final K3.S1_2 messageFields11 =
    new K3.S1_2(
      messageType11,
      new String [] {
        "Host",
      }
    );
  public static final K3.i1_2 messageType12 = descriptorRegistry.g().get(12);
  /**
   * Entries 12 and 15 pass identical one-name arrays holding Handle, yet each wraps a different
   * entry, so the two tables are separate objects.
   */
  public static final K3.S1_2 messageFields12 =
    new K3.S1_2(
      messageType12,
      new String [] {
        "Handle",
      }
    );
  public static final K3.i1_2 messageType13 = descriptorRegistry.g().get(13);
  public static final K3.S1_2 messageFields13 =
    new K3.S1_2(
      messageType13,
      new String [] {
      }
    );
  public static final K3.i1_2 messageType14 = descriptorRegistry.g().get(14);
  public static final K3.S1_2 messageFields14 =
    new K3.S1_2(
      messageType14,
      new String [] {
        "Directory",
      }
    );
  public static final K3.i1_2 messageType15 = descriptorRegistry.g().get(15);
  public static final K3.S1_2 messageFields15 =
    new K3.S1_2(
      messageType15,
      new String [] {
        "Handle",
      }
    );
  public static final K3.i1_2 messageType16 = descriptorRegistry.g().get(16);
  /**
   * Lists three names, in the order Log, Location, Lines.
   */
  public static final K3.S1_2 messageFields16 =
    new K3.S1_2(
      messageType16,
      new String [] {
        "Log",
        "Location",
        "Lines",
      }
    );
  public static final K3.i1_2 messageType17 = descriptorRegistry.g().get(17);
  public static final K3.S1_2 messageFields17 =
    new K3.S1_2(
      messageType17,
      new String [] {
        "Count",
      }
    );
  public static final K3.i1_2 messageType18 = descriptorRegistry.g().get(18);
  public static final K3.S1_2 messageFields18 =
    new K3.S1_2(
      messageType18,
      new String [] {
      }
    );
  public static final K3.i1_2 messageType19 = descriptorRegistry.g().get(19);
  public static final K3.S1_2 messageFields19 =
    new K3.S1_2(
      messageType19,
      new String [] {
        "Filestore",
      }
    );
  public static final K3.i1_2 messageType20 = descriptorRegistry.g().get(20);
  /**
   * Lists four names, two of them prefixed Src and one prefixed Dst, followed by Email.
   */
  public static final K3.S1_2 messageFields20 =
    new K3.S1_2(
      messageType20,
      new String [] {
        "SrcCustomer",
        "SrcProject",
        "DstCustomer",
        "Email",
      }
    );
  public static final K3.i1_2 messageType21 = descriptorRegistry.g().get(21);
  /**
   * Entry 21 shares the names Customer and Email with other tables, but here they sit at positions
   * 0 and 1.
   */
  public static final K3.S1_2 messageFields21 =
    new K3.S1_2(
      messageType21,
      new String [] {
        "Customer",
        "Email",
      }
    );
  public static final K3.i1_2 messageType22 = descriptorRegistry.g().get(22);
  public static final K3.S1_2 messageFields22 =
    new K3.S1_2(
      messageType22,
      new String [] {
      }
    );
  public static final K3.i1_2 messageType23 = descriptorRegistry.g().get(23);
  /**
   * Entries 23 and 35 both pass a one-name array holding App.
   */
  public static final K3.S1_2 messageFields23 =
    new K3.S1_2(
      messageType23,
      new String [] {
        "App",
      }
    );
  public static final K3.i1_2 messageType24 = descriptorRegistry.g().get(24);
  public static final K3.S1_2 messageFields24 =
    new K3.S1_2(
      messageType24,
      new String [] {
        "Event",
      }
    );
  public static final K3.i1_2 messageType25 = descriptorRegistry.g().get(25);
  public static final K3.S1_2 messageFields25 =
    new K3.S1_2(
      messageType25,
      new String [] {
      }
    );
  public static final K3.i1_2 messageType26 = descriptorRegistry.g().get(26);
  /**
   * Lists Batch, Total and Customer for entry 26. This is the only array in the class that
   * contains Total.
   */
  public static final K3.S1_2 messageFields26 =
    new K3.S1_2(
      messageType26,
      new String [] {
        "Batch",
        "Total",
        "Customer",
      }
    );
  public static final K3.i1_2 messageType27 = descriptorRegistry.g().get(27);
  /**
   * With 14 names this is the second-longest array. It adds Handle at position 0, an empty string
   * at position 1, and Dbname, Status and IsActive to the names of messageFields7.
   */
  public static final K3.S1_2 messageFields27 =
    new K3.S1_2(
      messageType27,
      new String [] {
        "Handle",
        "",
        "Description",
        "Dbhost",
        "Dbname",
        "Storepath",
        "Status",
        "MaxUsers",
        "HasAccess",
        "HasLicense",
        "HasEnterprise",
        "HasTracks",
        "IsActive",
        "KeycloakEnabled",
      }
    );
  public static final K3.i1_2 messageType28 = descriptorRegistry.g().get(28);
  public static final K3.S1_2 messageFields28 =
    new K3.S1_2(
      messageType28,
      new String [] {
        "Server",
      }
    );
  public static final K3.i1_2 messageType29 = descriptorRegistry.g().get(29);
  /**
   * Entry 29 gets Handle and Host. Host alone is the single name for entry 11.
   */
  public static final K3.S1_2 messageFields29 =
    new K3.S1_2(
      messageType29,
      new String [] {
        "Handle",
        "Host",
      }
    );
  public static final K3.i1_2 messageType30 = descriptorRegistry.g().get(30);
  public static final K3.S1_2 messageFields30 =
    new K3.S1_2(
      messageType30,
      new String [] {
        "Storepath",
      }
    );
  public static final K3.i1_2 messageType31 = descriptorRegistry.g().get(31);
  /**
   * Lists four names, with TotalSpace and FreeSpace after Handle and Directory.
   */
  public static final K3.S1_2 messageFields31 =
    new K3.S1_2(
      messageType31,
      new String [] {
        "Handle",
        "Directory",
        "TotalSpace",
        "FreeSpace",
      }
    );
  public static final K3.i1_2 messageType32 = descriptorRegistry.g().get(32);
  public static final K3.S1_2 messageFields32 =
    new K3.S1_2(
      messageType32,
      new String [] {
        "Line",
      }
    );
  public static final K3.i1_2 messageType33 = descriptorRegistry.g().get(33);
  /**
   * Like messageFields7 and messageFields8, this array starts with an empty string. Here it is
   * followed by Timestamp and Description.
   */
  public static final K3.S1_2 messageFields33 =
    new K3.S1_2(
      messageType33,
      new String [] {
        "",
        "Timestamp",
        "Description",
      }
    );
  public static final K3.i1_2 messageType34 = descriptorRegistry.g().get(34);
  public static final K3.S1_2 messageFields34 =
    new K3.S1_2(
      messageType34,
      new String [] {
        "Size",
        "Versions",
      }
    );
  public static final K3.i1_2 messageType35 = descriptorRegistry.g().get(35);
  public static final K3.S1_2 messageFields35 =
    new K3.S1_2(
      messageType35,
      new String [] {
        "App",
      }
    );
  public static final K3.i1_2 messageType36 = descriptorRegistry.g().get(36);
  /**
   * Lists five names: an empty string, then Version, Url, Locked and Description.
   */
  public static final K3.S1_2 messageFields36 =
    new K3.S1_2(
      messageType36,
      new String [] {
        "",
        "Version",
        "Url",
        "Locked",
        "Description",
      }
    );
  public static final K3.i1_2 messageType37 = descriptorRegistry.g().get(37);
  /**
   * Lists ten names for entry 37. CustomerId comes first and PeriodLength last, at position 9.
   */
  public static final K3.S1_2 messageFields37 =
    new K3.S1_2(
      messageType37,
      new String [] {
        "CustomerId",
        "Type",
        "NumUsers",
        "MaxCheckoutPeriod",
        "ExpireTime",
        "Products",
        "TimedProducts",
        "TimedExpire",
        "NumPeriods",
        "PeriodLength",
      }
    );
  public static final K3.i1_2 messageType38 = descriptorRegistry.g().get(38);
  /**
   * Entries 38 and 39 both end with Comment, but they lead with Handle and License respectively.
   */
  public static final K3.S1_2 messageFields38 =
    new K3.S1_2(
      messageType38,
      new String [] {
        "Handle",
        "Comment",
      }
    );
  public static final K3.i1_2 messageType39 = descriptorRegistry.g().get(39);
  public static final K3.S1_2 messageFields39 =
    new K3.S1_2(
      messageType39,
      new String [] {
        "License",
        "Comment",
      }
    );
  public static final K3.i1_2 messageType40 = descriptorRegistry.g().get(40);
  /**
   * Lists three names, License, User and Comment. It extends the two-name pattern of entry 39 with
   * User in the middle.
   */
  public static final K3.S1_2 messageFields40 =
    new K3.S1_2(
      messageType40,
      new String [] {
        "License",
        "User",
        "Comment",
      }
    );
  public static final K3.i1_2 messageType41 = descriptorRegistry.g().get(41);
  /**
   * Entries 41 and 42 pass identical arrays holding only CustomerId, each paired with its own
   * entry.
   */
  public static final K3.S1_2 messageFields41 =
    new K3.S1_2(
      messageType41,
      new String [] {
        "CustomerId",
      }
    );
  public static final K3.i1_2 messageType42 = descriptorRegistry.g().get(42);
  public static final K3.S1_2 messageFields42 =
    new K3.S1_2(
      messageType42,
      new String [] {
        "CustomerId",
      }
    );
  public static final K3.i1_2 messageType43 = descriptorRegistry.g().get(43);
  /**
   * Lists three names: StartTime, EndTime and DeleteOld.
   */
  public static final K3.S1_2 messageFields43 =
    new K3.S1_2(
      messageType43,
      new String [] {
        "StartTime",
        "EndTime",
        "DeleteOld",
      }
    );
  public static final K3.i1_2 messageType44 = descriptorRegistry.g().get(44);
  /**
   * Lists seven names for entry 44, from ReportId to AppId.
   */
  public static final K3.S1_2 messageFields44 =
    new K3.S1_2(
      messageType44,
      new String [] {
        "ReportId",
        "Customer",
        "Format",
        "Start",
        "End",
        "Timezone",
        "AppId",
      }
    );
  public static final K3.i1_2 messageType45 = descriptorRegistry.g().get(45);
  /**
   * Entries 45 and 46 both end with NewCustomer. Entry 45 leads with LicenseHandle and entry 46
   * with UserHandle.
   */
  public static final K3.S1_2 messageFields45 =
    new K3.S1_2(
      messageType45,
      new String [] {
        "LicenseHandle",
        "NewCustomer",
      }
    );
  public static final K3.i1_2 messageType46 = descriptorRegistry.g().get(46);
  public static final K3.S1_2 messageFields46 =
    new K3.S1_2(
      messageType46,
      new String [] {
        "UserHandle",
        "NewCustomer",
      }
    );
  public static final K3.i1_2 messageType47 = descriptorRegistry.g().get(47);
  /**
   * Lists LicenseNumber and UserId. Entry 48 below uses ClientGUID and Terminate instead.
   */
  public static final K3.S1_2 messageFields47 =
    new K3.S1_2(
      messageType47,
      new String [] {
        "LicenseNumber",
        "UserId",
      }
    );
  public static final K3.i1_2 messageType48 = descriptorRegistry.g().get(48);
  public static final K3.S1_2 messageFields48 =
    new K3.S1_2(
      messageType48,
      new String [] {
        "ClientGUID",
        "Terminate",
      }
    );
  public static final K3.i1_2 messageType49 = descriptorRegistry.g().get(49);
  /**
   * Entry 49 is the last one with a numbered field name. Its array lists Server, LogBundle and
   * IsLast.
   */
  public static final K3.S1_2 messageFields49 =
    new K3.S1_2(
      messageType49,
      new String [] {
        "Server",
        "LogBundle",
        "IsLast",
      }
    );

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 PROXY_DESCRIPTOR = descriptorRegistry.g().get(50);
    /**
     * Indices 51 to 54 continue directly after PROXY_DESCRIPTOR at 50. Each is read once and kept
     * for reuse by the tables below.
     */
    public static final K3.i1_2 configMessageDescriptor = descriptorRegistry.g().get(51);
    public static final K3.i1_2 itemListType = descriptorRegistry.g().get(52);
    public static final K3.i1_2 optionalRecordDescriptor = descriptorRegistry.g().get(53);
    public static final K3.i1_2 replyDescriptor = descriptorRegistry.g().get(54);
    /**
     * Built on entry 55, read straight from descriptorRegistry rather than through
     * PROXY_DESCRIPTOR, which holds entry 50.
     */
    public static final K3.S1_2 PROXY_FIELD_ACCESSORS = new K3.S1_2(descriptorRegistry.g().get(55), new String[] {});
    /**
     * Reuses configMessageDescriptor, so it wraps the same entry 51. It relies on that field being
     * initialized earlier in textual order.
     */
    public static final K3.S1_2 configMessageAccessorTable = new K3.S1_2(configMessageDescriptor, new String[] {});
    /**
     * Reads entry 56, the highest index used anywhere in this class, directly from
     * descriptorRegistry.
     */
    public static final K3.S1_2 emptyRequestFieldAccessorTable = new K3.S1_2(descriptorRegistry.g().get(56), new String[] {});
    /**
     * Wraps itemListType, which is entry 52, with an empty name array.
     */
    public static final K3.S1_2 itemListFields = new K3.S1_2(itemListType, new String[] {});
    /**
     * Wraps optionalRecordDescriptor, which is entry 53, with an empty name array.
     */
    public static final K3.S1_2 optionalRecordFieldAccessorTable = new K3.S1_2(optionalRecordDescriptor, new String[] {});
    /**
     * Wraps replyDescriptor, which is entry 54. Like the other tables from index 50 on, it gets no
     * names.
     */
    public static final K3.S1_2 replyFieldAccessorTable = new K3.S1_2(replyDescriptor, new String[] {});
}
