package app.storage;

import app.access2.Role;

/**
 * The signed-in user's session as the server's profile gives it: the account's number (projects
 * and the account folder are filed under it), the profile version, the user's role and address.
 */
public final class SessionInfo {
    public int id;
    public int version;
    public Role role;
    public String address;
}
