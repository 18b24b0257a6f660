/*
 * Typed get and put access to named settings. putString is the only method keyed by an int instead
 * of a name.
 */
package app.mapview;

public interface SettingsStore
{
    int getInt(String name);

    boolean getBoolean(String name);

    void putBoolean(String name, boolean value);

    void putString(int var, String value);

    float getFloat(String name);

    void putFloat(String name, float value);
}
