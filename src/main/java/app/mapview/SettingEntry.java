/*
 * Plain holder pairing a setting name with an enabled flag.
 */
package app.mapview;

public final class SettingEntry
{
   public boolean enabled;

   public String name;
}
