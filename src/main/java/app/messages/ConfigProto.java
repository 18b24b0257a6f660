/*
 * Builds, once when the class loads, a set of descriptors and pairs each one with a table of field
 * names. The static block creates fileDescriptor first. It then takes each descriptor from
 * fileDescriptor.g() by position, 0 through 11, and wraps it with its name array. The positions
 * must match the order the message types have in that list, or names get attached to the wrong
 * type.
 */
package app.messages;

public abstract class ConfigProto {
   /**
    * Each descriptor below is paired with a field table built from it, and all of them are
    * assigned exactly once during class initialization.
    */
   public static final K3.i1_2 actionDescriptor;
   public static final K3.S1_2 actionFields;
   public static final K3.i1_2 appDescriptor;
   public static final K3.S1_2 appFields;
   public static final K3.i1_2 clientDescriptor;
   public static final K3.S1_2 clientFields;
   public static final K3.i1_2 emailDescriptor;
   public static final K3.S1_2 emailFields;
   public static final K3.i1_2 emptyDescriptor;
   public static final K3.S1_2 emptyFields;
   public static final K3.i1_2 filesDescriptor;
   public static final K3.S1_2 filesFields;
   public static final K3.q1_2 fileDescriptor;
   public static final K3.i1_2 loginDescriptor;
   public static final K3.S1_2 loginFields;
   public static final K3.i1_2 passwordDescriptor;
   public static final K3.S1_2 passwordFields;
   public static final K3.i1_2 profileDescriptor;
   public static final K3.S1_2 profileFields;
   public static final K3.i1_2 tokenDescriptor;
   public static final K3.S1_2 tokenFields;
   public static final K3.i1_2 userDescriptor;
   public static final K3.S1_2 userFields;
   public static final K3.i1_2 versionDescriptor;
   public static final K3.S1_2 versionFields;

   static {
      // This must come first because every later line in the block reads it. The index each line
      // passes to g() fixes which message type that descriptor and its name table refer to.
      fileDescriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[0]);
      actionDescriptor = fileDescriptor.g().get(0);
      // The name array lists the field names in field order; this one holds nine, starting with
      // Type.
      actionFields = new K3.S1_2(actionDescriptor, new String[]{"Type", "Connect", "Disconnect", "Authenticate", "SetPassword", "SendEmail", "CheckUpdate", "UpdateUser", "Forgot"});
      tokenDescriptor = fileDescriptor.g().get(1);
      tokenFields = new K3.S1_2(tokenDescriptor, new String[]{"Token", "Authenticated", "Url", "TimeStamp"});
      versionDescriptor = fileDescriptor.g().get(2);
      versionFields = new K3.S1_2(versionDescriptor, new String[]{"Version", "Client", "Timezone"});
      clientDescriptor = fileDescriptor.g().get(3);
      clientFields = new K3.S1_2(clientDescriptor, new String[]{"Client"});
      loginDescriptor = fileDescriptor.g().get(4);
      loginFields = new K3.S1_2(loginDescriptor, new String[]{"Username", "Password", "Token", "Newpassword"});
      passwordDescriptor = fileDescriptor.g().get(5);
      passwordFields = new K3.S1_2(passwordDescriptor, new String[]{"Password"});
      emailDescriptor = fileDescriptor.g().get(6);
      emailFields = new K3.S1_2(emailDescriptor, new String[]{"From", "", "Subject", "Body"});
      appDescriptor = fileDescriptor.g().get(7);
      appFields = new K3.S1_2(appDescriptor, new String[]{"AppId", "AppVersion"});
      filesDescriptor = fileDescriptor.g().get(8);
      // Index 8 pairs filesDescriptor with six names; each following index goes up by one, ending
      // at 11 for emptyDescriptor.
      filesFields = new K3.S1_2(filesDescriptor, new String[]{"Token", "Files", "Admin", "Support", "UserInfo", "Tracks"});
      userDescriptor = fileDescriptor.g().get(9);
      userFields = new K3.S1_2(userDescriptor, new String[]{"UserHandle", "CustomerHandle", "UserId", "Firstname", "Lastname", "Phone", "Role", "Isadmin", "CustomerId", "CustomerDescription", "MaxCustomerUsers", "IsEnterpriseCust", "Folder", "Email"});
      profileDescriptor = fileDescriptor.g().get(10);
      profileFields = new K3.S1_2(profileDescriptor, new String[]{"Firstname", "Lastname", "Folder", "Email", "Phone"});
      emptyDescriptor = fileDescriptor.g().get(11);
      emptyFields = new K3.S1_2(emptyDescriptor, new String[]{""});
   }

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 recordDescriptor = fileDescriptor.g().get(12);
    /**
     * Java runs static initializers in the order they appear, so the static block above has set
     * fileDescriptor before this line reads index 12 from it. The empty name array gives this
     * table no field names.
     */
    public static final K3.S1_2 recordAccessorTable = new K3.S1_2(recordDescriptor, new String[] {});
}
