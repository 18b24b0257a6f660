/*
 * SAX handler that rebuilds the preference table from XML in the layout LocationPreferences
 * writes. The CONFIG_INFO root is skipped, and each element below it starts an entity. An
 * application element is keyed by its name attribute, and any other element by its id attribute.
 * startElement, characters and endElement share m_path and m_charBuffer: nested element names are
 * pushed on the path, text is gathered into the buffer, and each closing tag stores the buffer
 * under the lower-cased dotted path.
 */
package com.dratalia.location;

import java.util.ArrayList;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class PrefHandler extends DefaultHandler
{
    /**
     * Element names are compared ignoring case, so an element written as "Application" matches
     * this value.
     */
    final String                APPLICATION  = "application";
    final String                NAME         = "name";
    final String                ID           = "id";

    final String                CONFIG       = "config_info";
    final String                GPRS         = "GPRS";
    final String                NTRIP        = "NTRIP";
    Hashtable<String, Hashtable<String, String>> m_prefs      = new Hashtable<String, Hashtable<String, String>>();
    boolean                     m_inApp;
    boolean                     m_inDev;

    StringBuffer                m_charBuffer;
    /**
     * Local name of the open non-application entity; the matching closing tag ends that entity.
     */
    String                      m_currentEntityName = "";
    ArrayList<String>           m_path              = new ArrayList<String>();
    Hashtable<String, String> m_currentEntity;

    public PrefHandler(LocationPreferences manager)
    {
    }

    @Override
    public void characters(char[] ch, int start, int len)
    {
        // Text is kept only once a nested element has started; before that the buffer is null and
        // the text is dropped.
        if (m_charBuffer != null)
        {
            String s = new String(ch, start, len);
            m_charBuffer.append(s);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
    {
        boolean pt = localName.equalsIgnoreCase(APPLICATION);
        if (pt)
        {
            m_inApp = false;
            m_currentEntity = null;
        }
        else if (localName.equalsIgnoreCase(m_currentEntityName))
        {
            m_inDev = false;
        }
        else if (m_inApp || m_inDev)
        {
            // Reconstruct the entity key from the elements.
            String val = m_charBuffer.toString().trim();

            StringBuffer key = new StringBuffer();
            for (String v : m_path)
            {
                if (key.length() > 0)
                    key.append('.');
                key.append(v);
            }

            // Group elements collect only the text between their children, so this check keeps
            // them out. For "<gps><port>2</port></gps>", closing port stores "gps.port" with the
            // untrimmed buffer, and closing gps finds no text and stores nothing.
            if (!val.equals(""))
                m_currentEntity.put(key.toString().toLowerCase(), m_charBuffer.toString());

            // Pops the closed element and starts a fresh buffer for its next sibling.
            m_path.remove(m_path.size() - 1);

            m_charBuffer = new StringBuffer();
        }
    }

    public Hashtable<String, Hashtable<String, String>> getPrefs()
    {
        return m_prefs;
    }

    @Override
    public void startElement(String nameSpaceURI, String localName, String qualifiedName, Attributes attributes)
    {
        if (m_inApp || m_inDev)
        {
            m_charBuffer = new StringBuffer();
            m_path.add(localName);
            return;
        }

        boolean cf = localName.equalsIgnoreCase(CONFIG);
        if (cf)
        {
            return;
        }

        boolean pt = localName.equalsIgnoreCase(APPLICATION);
        if (pt)
        {
            m_inApp = true;
            m_inDev = false;
            String name = attributes.getValue(NAME);
            m_currentEntity = new Hashtable<String, String>();
            m_currentEntity.put(LocationPreferences.KEY_NAME, name);
            m_currentEntity.put(LocationPreferences.KEY_TAG, localName);
            // The name attribute is the table key, so a later application element with the same
            // name replaces this one.
            m_prefs.put(name, m_currentEntity);
        }
        else
        {
            m_inDev = true;
            m_inApp = false;

            String name = attributes.getValue(NAME);
            String id = attributes.getValue(ID);

            m_currentEntity = new Hashtable<String, String>();

            if (name != null)
                m_currentEntity.put(LocationPreferences.KEY_NAME, name);

            if (id != null)
                m_currentEntity.put(LocationPreferences.KEY_ID, id);

            m_currentEntity.put(LocationPreferences.KEY_TAG, localName);

            // Device entities are keyed by their id attribute; an entity without an id is not
            // stored.
            if (id != null)
                m_prefs.put(id, m_currentEntity);
            m_currentEntityName = localName;

            // Each new device entity starts with an empty path, discarding names left from an
            // earlier entity.
            m_path.clear();
        }
    }
}
