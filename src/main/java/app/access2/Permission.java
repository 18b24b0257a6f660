package app.access2;

/**
 * Each role stores a flag for every constant here, so a constant added anywhere is denied by
 * default in every existing role until it is listed in that role's constructor call.
 */
public enum Permission {
	/*
	 * The following privileges pertain to license creation and updating.
	 */
	LICENSE_ADD_USERS,
	LICENSE_ADD_PROGRAM,
	LICENSE_ADD_TRIAL_PROGRAM,
	LICENSE_CREATE,
	LICENSE_EDIT_MAX_DURATION,
	LICENSE_EDIT_MAX_USERS,
	LICENSE_UPDATE,
	LICENSE_MOVE_TO_NEXT_PERIOD,
	LICENSE_MAKE_PERM,
	LICENSE_ADD_TIME,
	LICENSE_GRACE,
	LICENSE_KILL,
	LICENSE_TRANSFER,
	LICENSE_RESET,
	LICENSE_READ_LOG,

	/*
	 * These privileges allow customer entry/update proposes.
	 */
	CUSTOMER_ADD,
	CUSTOMER_EDIT,
	/*
	 * These privileges allow user entry/update proposes.
	 */
	USER_ADD,
	USER_TRANSFER,
	USER_EDIT,
	/*
	 * These privileges pertain to viewing and administering the storage area.
	 */
	SUPPORT_VIEW_STORAGE,
	SUPPORT_STORAGE_ADMIN,
	SUPPORT_ANNOUNCEMENT_MGMT,
	SUPPORT_REPORT,
	SUPPORT_MISC,
	SUPPORT_PRUNE_LICENSE_LOG,
	/*
	 * These privileges pertain to developer functions.
	 */
	DEVELOPER,

	/*
	 * Basic user account privileges
	 */
	REPORT,
	API_ACCESS,
	API_ADMIN,
	API_LICENSE,
	API_SUPPORT,

	/*
	 * Privilege for creating device tracker entries.
	 */
	TRACKER_ADD

}
