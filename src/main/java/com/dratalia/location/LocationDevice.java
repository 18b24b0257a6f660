/*
 * Describes a configured location source: a unique name, a display name, a provider name and a
 * string parameter table. The table's tag.id, tag.name and tag.key entries are kept equal to those
 * fields. setProviderName resolves the provider class through ProviderFactory. The capability
 * methods call static methods of that class by name through reflection, falling back to fixed
 * answers when there is no class or the call fails. Subclasses build the matching
 * AbstractLocationProvider and report whether they are configured.
 */
package com.dratalia.location;

import android.util.Log;

import java.util.Enumeration;
import java.util.Hashtable;

abstract public class LocationDevice implements Comparable {
    private static final String LOG_TAG = LocationDevice.class.getName();

    public static final String PARAM_CONFIG_AS_BASE = "syn.config_as_base";

    protected String m_uniqueName;
    protected String m_name;
    protected String m_providerName;
    protected Class m_providerClass;
    /**
     * Hashtable rejects null keys and values, so every name stored here must be non-null.
     */
    protected Hashtable<String, String> m_parameters = new Hashtable<String, String>();

    public LocationDevice(String uniqueName, String name, String provider_name) {
        init(uniqueName, name, provider_name);
    }

    @Override
    public int compareTo(Object o) {
        return compareTo((LocationDevice) o);
    }

    public boolean equals(LocationDevice device) {
        // Compares name, provider name and the full parameter table, unlike equals(Object), which
        // compares only the unique name.
        return ((m_name.equals((device).m_name)) && (m_providerName.equals((device).m_providerName)) && (m_parameters.equals((device).m_parameters)));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LocationDevice)) {
            return false;
        }
        // Identity is the unique name alone; hashCode uses the same field, so hashed collections
        // stay consistent with this.
        return m_uniqueName.equals(((LocationDevice) o).m_uniqueName);
    }

    @Override
    public int hashCode() {
        return m_uniqueName == null ? 0 : m_uniqueName.hashCode();
    }

    public String getParameter(String s) {
        return getParameter(s, "");
    }

    public int compareTo(LocationDevice rd) {
        // Sorts by the toString text, e.g. "A (P1)" before "B (P1)".
        return toString().compareTo(rd.toString());
    }

    public String getParameter(String s, String s1) {
        String s2 = m_parameters.get(s);
        if (s2 == null) {
            return s1;
        } else {
            return s2;
        }
    }

    public String[][] GetConfigurationParameters() {
        try {
            // getDeclaredMethod finds only methods declared on the provider class itself, not
            // inherited ones. A provider must declare these static methods to answer; otherwise
            // the call throws and the fallback is used.
            return m_providerClass == null ? null : (String[][]) m_providerClass.getDeclaredMethod("GetConfigurationParameters", new Class[]{LocationDevice.class}).invoke(null, new Object[]{this});
        } catch (Exception e) {
            return null;
        }
    }

    public boolean baseSupported() {
        // With no provider class, base mode is assumed possible, the opposite of the answer on
        // reflection failure.
        if (m_providerClass == null)
            return true;

        try {
            return (Boolean) m_providerClass.getDeclaredMethod("BaseSupported", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            return false; // Assume not supported
        }
    }

    public boolean canBeAutoConnected() {
        return true;
    }

    public boolean canBeSaved() {
        return (m_providerClass != null);
    }

    public boolean canDownloadTracks() {
        try {
            // A null class and a failed call both give false; failures are also logged.
            return (m_providerClass == null) ? false : (Boolean) m_providerClass.getDeclaredMethod("CanDownloadTracks", (Class<?>[]) null).invoke(null, new Object[]{});
        } catch (Exception e) {
        	Log.e(LOG_TAG, "Error determining CanDownloadTracks from " + m_providerName, e);
            return false;
        }
    }

    public ConfigurationMethod getConfigurationMethod() {
        try {
            // With no provider class, STANDARD is assumed; a failed lookup gives NONE and is
            // logged.
            return m_providerClass == null ? ConfigurationMethod.STANDARD : (ConfigurationMethod) m_providerClass.getDeclaredMethod("GetConfigurationMethod", new Class[]{LocationDevice.class}).invoke(null, new Object[]{this});
        } catch (Exception e) {
        	Log.e(LOG_TAG, "Error getting configuration method from " + m_providerName, e);
            return ConfigurationMethod.NONE;
        }
    }

    public DeviceInterface getInterface() {
        return null;
    }

    public String getName() {
        return m_name;
    }

    abstract public AbstractLocationProvider getNewProviderInstance(LocationManager locMgr) throws LocationException;

    public Hashtable getParameterList() {
        return m_parameters;
    }

    public String getProviderName() {
        return m_providerName;
    }

    public String getUniqueName() {
        return m_uniqueName;
    }

    public void init(String uName, String uNick, String driverName) {
        m_uniqueName = uName;
        m_name = uNick;
        // uName must be non-null because Hashtable.put rejects null values; the display name is
        // stored only when present.
        m_parameters.put("tag.id", uName);

        if (m_name != null) {
            m_parameters.put("tag.name", m_name);
        }

        setProviderName(driverName);
    }

    public abstract boolean isConfigured();

    public boolean mightBeBase() {
        if (m_providerClass == null)
            return true;

        try {
            return (Boolean) m_providerClass.getDeclaredMethod("MightBeBase", (Class<?>[]) null).invoke(null, new Object[]{});
        } catch (Exception e) {
            return false; // Assume not supported
        }
    }

    public void putParameter(String key, String value) {
        m_parameters.put(key, value);
    }

    public void setName(String s) {
        m_parameters.put("tag.name", s);
        m_name = s;
    }

    public void setParameters(Hashtable<String, String> list) {
        // Entries of list are copied over the existing table, so keys absent from list keep their
        // old values.
        if (m_parameters == null) {
            m_parameters = list;
        } else {
            for (Enumeration e = list.keys(); e.hasMoreElements(); ) {
                String key = (String) e.nextElement();
                m_parameters.put(key, list.get(key));
            }
        }

        // The reserved tags are rewritten after the merge, so tag.id, tag.name and tag.key from
        // list never override the fields. setProviderName also resolves the class again.
        m_parameters.put("tag.id", m_uniqueName);
        if (m_name != null) {
            m_parameters.put("tag.name", m_name);
        }
        setProviderName(m_providerName);
    }

    public void setProviderName(String driverName) {
        m_providerName = driverName;
        // Changing the name re-resolves the class that drives every reflective capability check.
        m_providerClass = ProviderFactory.GetProviderClass(m_providerName);

        m_parameters.put("tag.key", m_providerName);
    }

    public void setUniqueName(String name) {
        m_uniqueName = name;
    }

    public String toString() {
        String s;
        if (m_name == null) {
            s = m_uniqueName;
        } else {
            s = m_name;
        }

        // Example: name "Rover" and provider "P1" give "Rover (P1)"; an empty or missing name
        // gives just the provider name.
        if ((s == null) || (s.equals(""))) {
            return m_providerName;
        } else {
            return s + " (" + m_providerName + ")";
        }
    }
}
