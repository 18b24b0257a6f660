/*
 * Defines named roles as fixed sets of permissions and keeps every constructed role in a shared
 * static table keyed by its key string. The static initializer builds the ten built-in roles when
 * the class is first initialized. Each constructor call registers its own role, so creating a role
 * is also what makes it findable through the table. Each role's permission table holds an entry
 * for every Permission constant, true where granted and false otherwise, so a lookup for any
 * constant returns a Boolean.
 */
package app.access2;

import java.util.Hashtable;
import java.util.Vector;

public final class Role {
	/**
	 * Raw Hashtable from role key to Role; a later role built with an existing key replaces the
	 * earlier entry. It is declared before the static block, so it is already initialized when the
	 * block's constructors write to it.
	 */
	public static final Hashtable roles = new Hashtable();

	static {
		Vector picklist = new Vector();

		// user and dcl_user receive the same three permissions and differ only in key and label.
		Role user = new Role("user", "User", Permission.API_ACCESS, Permission.API_LICENSE, Permission.REPORT);
		Role dcl_user = new Role("dcl-user", "DCL User", Permission.API_ACCESS, Permission.API_LICENSE, Permission.REPORT);
		Role reporter = new Role("dratalia_reporter", "Acme Report User", Permission.SUPPORT_REPORT,
				Permission.REPORT, Permission.API_ACCESS, Permission.API_LICENSE, Permission.API_SUPPORT, Permission.LICENSE_READ_LOG);
		Role custadmin = new Role("custadmin", "Customer Admin", Permission.LICENSE_ADD_USERS,
				Permission.USER_ADD, Permission.USER_EDIT, Permission.REPORT,
				Permission.API_ACCESS, Permission.API_ADMIN, Permission.API_LICENSE);
		Role key_builder = new Role("key_builder", "Key Builder", Permission.API_ACCESS,
				Permission.LICENSE_CREATE, Permission.LICENSE_ADD_PROGRAM,
				Permission.LICENSE_ADD_USERS, Permission.LICENSE_EDIT_MAX_DURATION,
				Permission.LICENSE_EDIT_MAX_USERS, Permission.LICENSE_ADD_TRIAL_PROGRAM,
				Permission.LICENSE_ADD_TIME, Permission.CUSTOMER_ADD, Permission.SUPPORT_REPORT,
				Permission.SUPPORT_VIEW_STORAGE, Permission.SUPPORT_STORAGE_ADMIN,
				Permission.USER_ADD, Permission.REPORT, Permission.API_ACCESS,
				Permission.API_ADMIN, Permission.API_LICENSE, Permission.API_SUPPORT,
				Permission.LICENSE_RESET, Permission.LICENSE_READ_LOG);
		// Some constants appear twice in this list, such as LICENSE_EDIT_MAX_DURATION and
		// API_ACCESS; the second put stores the same true value, so the role is unaffected.
		Role key_admin = new Role("key_admin", "Key Administrator", Permission.API_ACCESS,
				Permission.LICENSE_CREATE, Permission.LICENSE_ADD_PROGRAM,
				Permission.LICENSE_EDIT_MAX_DURATION, Permission.LICENSE_EDIT_MAX_USERS,
				Permission.LICENSE_MOVE_TO_NEXT_PERIOD,
				Permission.LICENSE_ADD_TRIAL_PROGRAM, Permission.LICENSE_ADD_TIME,
				Permission.CUSTOMER_ADD, Permission.LICENSE_MAKE_PERM,
				Permission.LICENSE_GRACE, Permission.LICENSE_KILL,
				Permission.LICENSE_ADD_USERS, Permission.LICENSE_TRANSFER,
                Permission.LICENSE_RESET, Permission.LICENSE_EDIT_MAX_DURATION,
                Permission.USER_ADD, Permission.CUSTOMER_EDIT, Permission.USER_TRANSFER,
                Permission.USER_EDIT, Permission.SUPPORT_VIEW_STORAGE,
                Permission.SUPPORT_STORAGE_ADMIN, Permission.SUPPORT_REPORT,
                Permission.REPORT, Permission.API_ACCESS, Permission.API_ADMIN,
                Permission.API_LICENSE, Permission.API_SUPPORT, Permission.LICENSE_READ_LOG);
		Role operations = new Role("operations", "Acme Operations", Permission.LICENSE_ADD_USERS,
				Permission.LICENSE_ADD_PROGRAM, Permission.LICENSE_ADD_TRIAL_PROGRAM,
				Permission.LICENSE_CREATE, Permission.LICENSE_EDIT_MAX_DURATION,
                Permission.LICENSE_EDIT_MAX_USERS, Permission.LICENSE_MOVE_TO_NEXT_PERIOD,
                Permission.LICENSE_MAKE_PERM, Permission.LICENSE_ADD_TIME, Permission.LICENSE_GRACE,
                Permission.LICENSE_KILL, Permission.LICENSE_TRANSFER, Permission.LICENSE_RESET,
				Permission.LICENSE_READ_LOG, Permission.CUSTOMER_ADD, Permission.CUSTOMER_EDIT,
				Permission.USER_ADD, Permission.USER_TRANSFER, Permission.USER_EDIT,
				Permission.SUPPORT_VIEW_STORAGE, Permission.SUPPORT_STORAGE_ADMIN,
				Permission.SUPPORT_ANNOUNCEMENT_MGMT, Permission.SUPPORT_REPORT, Permission.SUPPORT_MISC,
				Permission.SUPPORT_PRUNE_LICENSE_LOG, Permission.REPORT, Permission.API_ACCESS,
				Permission.API_ADMIN, Permission.API_LICENSE, Permission.API_SUPPORT, Permission.TRACKER_ADD);
		// developer grants the same list as operations plus DEVELOPER. It is the only built-in
		// role holding DEVELOPER, and it holds every Permission constant except LICENSE_UPDATE.
		Role developer = new Role("developer", "Acme Developer", Permission.LICENSE_ADD_USERS,
				Permission.LICENSE_ADD_PROGRAM, Permission.LICENSE_ADD_TRIAL_PROGRAM,
				Permission.LICENSE_CREATE, Permission.LICENSE_EDIT_MAX_DURATION,
                Permission.LICENSE_EDIT_MAX_USERS, Permission.LICENSE_MOVE_TO_NEXT_PERIOD,
                Permission.LICENSE_MAKE_PERM, Permission.LICENSE_ADD_TIME, Permission.LICENSE_GRACE,
                Permission.LICENSE_KILL, Permission.LICENSE_TRANSFER, Permission.LICENSE_RESET,
				Permission.LICENSE_READ_LOG, Permission.CUSTOMER_ADD, Permission.CUSTOMER_EDIT,
				Permission.USER_ADD, Permission.USER_TRANSFER, Permission.USER_EDIT,
				Permission.SUPPORT_VIEW_STORAGE, Permission.SUPPORT_STORAGE_ADMIN,
				Permission.SUPPORT_ANNOUNCEMENT_MGMT, Permission.SUPPORT_REPORT, Permission.SUPPORT_MISC,
				Permission.SUPPORT_PRUNE_LICENSE_LOG, Permission.DEVELOPER, Permission.REPORT, Permission.API_ACCESS,
				Permission.API_ADMIN, Permission.API_LICENSE, Permission.API_SUPPORT, Permission.TRACKER_ADD);
		Role support = new Role("support", "Acme Support", Permission.LICENSE_READ_LOG,
				Permission.LICENSE_RESET, Permission.SUPPORT_REPORT, Permission.SUPPORT_VIEW_STORAGE,
				Permission.REPORT, Permission.API_ACCESS, Permission.API_LICENSE, Permission.API_SUPPORT,
				Permission.TRACKER_ADD);
		// client gets only API_ACCESS and API_LICENSE; every other entry in its table is false.
		Role client = new Role("client", "Customer Client", Permission.API_ACCESS, Permission.API_LICENSE);

		picklist.add(developer.key);
		picklist.add(operations.key);
		picklist.add(custadmin.key);
		picklist.add(key_builder.key);
		picklist.add(key_admin.key);
        picklist.add(reporter.key);
		picklist.add(user.key);
		picklist.add(dcl_user.key);
		picklist.add(support.key);
		picklist.add(client.key);
	}

	public final Hashtable permissions;
	public final String key, label;

	/**
	 * Builds the permission table in two passes: the first sets every Permission constant to false
	 * so no constant is missing, and the second marks each listed privilege true. Example: new
	 * Role("client", ..., API_ACCESS, API_LICENSE) leaves those two true and every other constant
	 * false. An empty privilege list leaves all entries false.
	 */
	public Role(String key, String label, Permission... privs) {
		this.key = key;
		this.label = label;
		this.permissions = new Hashtable();
		for (Permission p : Permission.values())
			this.permissions.put(p, Boolean.FALSE);
		for (Permission p : privs)
			this.permissions.put(p, Boolean.TRUE);
		// Registration comes last, after the fields are set; Hashtable rejects a null key with
		// NullPointerException, so a role with a null key fails here.
		roles.put(key, this);
	}

	/**
	 * String conversion shows the display label rather than the key.
	 */
	public String toString() {
		return this.label;
	}
}
