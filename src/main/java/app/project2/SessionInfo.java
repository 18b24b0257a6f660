/*
 * Plain holder for a name, a timestamp and an untyped item list.
 */
package app.project2;

import java.util.ArrayList;
import java.util.Date;

public final class SessionInfo {

    public String name;
    public Date timestamp;
    public ArrayList items;
}
