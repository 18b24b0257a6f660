package com.dratalia.location;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Returns an iterator over the preferences for the preference objects. The key of each preference object may be
 * retrieved by calling <code>String eName = entity.get(LocationPreferences.KEY_TAG)</code>.
 */
class EntityIterator implements Iterator<Hashtable<String, String>>
{
    /**
     * Values are fetched from this object on each next(), so a table swapped by load() is used for
     * later lookups.
     */
    final LocationPreferences preferences;
    private final Enumeration<String> m_keys;

    /**
     * Constructs an iterator over the keys of the given table.
     */
    public EntityIterator(LocationPreferences preferences, Hashtable<String, Hashtable<String, String>> props)
    {
        this.preferences = preferences;
        // Enumeration over the constructor's table; Hashtable enumerations do not fail fast on
        // concurrent changes.
        m_keys = props.keys();
    }

    /**
     * Returns <code>true</code> if there are more properties.
     */
    public boolean hasNext()
    {
        return m_keys.hasMoreElements();
    }

    /**
     * Optional operation, not implemented.
     */
    public void remove()
    {
    }

    /**
     * Returns the next property.
     */
    public Hashtable<String, String> next()
    {
        // Throws NoSuchElementException when the keys are used up; returns null if the key was
        // removed meanwhile.
        String k = m_keys.nextElement();
        return preferences.getProperties().get(k);
    }
}
