/*
 * Holds preferences as a table from an entity key to a flat map of string settings, and reads and
 * writes that table as XML. load parses a file with PrefHandler and replaces the whole table with
 * the parser's result. saveProperties writes every entity inside a CONFIG_INFO element and turns
 * dotted setting keys into nested elements, which PrefHandler joins back into dotted keys when
 * reading. Iteration yields the entity maps, not their keys, through EntityIterator.
 */
package com.dratalia.location;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Application wide preferences for Bluetooth locators.
 */
public class LocationPreferences implements Iterable<Hashtable<String, String>>
{
    public static final String     TAG_LAST_USED               = "Last_Device";                                    // XML
                                                                                                                    // <APP
                                                                                                                    // TAG>.LAST_DEVICE
                                                                                                                    // entries

    // XML <APP TAG> entries
    public static final String     TAG_APP                     = "Application";

    // To XML additional sub groups
    //
    // APP
    //   LAST DEVICE
    //   TAG
    //   TAG
    //




    public static final String     KEY_TAG                     = "tag.key";

    /**
     * Keys starting with "tag." hold the entity's element name and attributes; writeEntity never
     * writes them as child elements.
     */
    public static final String     KEY_NAME                    = "tag.name";
    public static final String     KEY_ID                      = "tag.id";

    public static final String KEY_LAST_DEVICE = "last_device";


    // P R O P E R T I E S

    /**
     * Hash table of application preferences
     */
    private Hashtable<String, Hashtable<String, String>> m_properties        = new Hashtable<String, Hashtable<String, String>>();

    /**
     * Constructs an empty properties table.
     */
    public LocationPreferences()
    {
    }

    /**
     * Returns the live table, not a copy; EntityIterator looks each key up through it, and load
     * swaps in a new table.
     */
    Hashtable<String, Hashtable<String, String>> getProperties()
    {
        return m_properties;
    }

    /**
     * Closes every level of a dotted group, innermost first, and returns the depth after closing.
     * For key "a.b" at depth 3 it prints "</b>" indented 3, then "</a>" indented 2, and returns 1.
     */
    private int closeGroup(PrintWriter pw, int depth, String key)
    {
        while (true)
        {
            int i = key.lastIndexOf('.');
            String g;
            if (i == -1)
            {
                g = key;
            }
            else
            {
                g = key.substring(i + 1);
                key = key.substring(0, i);
            }

            indent(pw, depth);
            pw.print("</");
            pw.print(g);
            pw.println(">");
            depth -= 1;
            if (i < 0)
                break;
        }

        return depth;
    }

    private void indent(PrintWriter pw, int amt)
    {
        while (amt-- > 0)
            pw.print("  ");
    }

    /**
     * Opens each dot-separated segment of key except the last, which is the leaf setting name. For
     * "a.b.c" at depth 2 it prints "<a>" at indent 3 and "<b>" at indent 4, then returns 4. A key
     * with no dot, or one starting with a dot, opens nothing.
     */
    private int openGroup(PrintWriter pw, int depth, String key)
    {
        while (true)
        {
            int i = key.indexOf('.');
            if (i > 0)
            {
                String k = key.substring(0, i);
                key = key.substring(i + 1);

                depth += 1;
                indent(pw, depth);
                pw.print("<");
                pw.print(k);
                pw.println(">");
            }
            else
            {
                break;
            }
        }

        return depth;
    }

    /**
     * Adds preferences for a particular Bluetooth device.
     * 
     * @param group
     * @param value
     */
    public void addEntity(String group, Hashtable<String, String> value)
    {
        // Replaces any entity stored earlier under the same key; saveProperties uses the map's
        // KEY_TAG value as the element name.
        getProperties().put(group, value);
    }

    /**
     * clears preferences table.
     */
    public void clear()
    {
        getProperties().clear();
    }

    /**
     * Returns the preferences for a known Bluetooth device.
     * 
     * @param address
     */
    public Hashtable<String, String> getEntity(String address)
    {
        return getProperties().get(address);
    }

    // S E R I A L I Z E

    /**
     * Iterate over the entities.
     */
    public Iterator<Hashtable<String, String>> iterator()
    {
        return new EntityIterator(this, getProperties());
    }

    /**
     * Load preference file into properties object.
     * 
     * @param file
     * @throws IOException
     */
    public void load(File file) throws IOException, ParserConfigurationException, SAXException
    {
        // A missing file leaves the current table unchanged instead of clearing it.
        if (!file.exists())
            return;

        SAXParserFactory fac = SAXParserFactory.newInstance();
        // PrefHandler reads element names from localName, which only a namespace-aware parser
        // fills in.
        fac.setNamespaceAware(true);
        // Disabling external entities is best effort: if the parser rejects either feature, the
        // exception is ignored and parsing goes ahead.
        try
        {
            fac.setFeature("http://xml.org/sax/features/external-general-entities", false);
            fac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (ParserConfigurationException | SAXException e)
        {
            // PairMessageParser does not support these features
        }
        SAXParser sax = fac.newSAXParser();

        PrefHandler ph = new PrefHandler(this);
        sax.parse(file, ph);

        // The parsed table replaces the current one, so entries added before load are dropped
        // rather than merged.
        m_properties = ph.getPrefs();
    }

    /**
     * Serialize properties to the given file.
     * 
     * @param file
     * @throws FileNotFoundException
     */
    public void saveProperties(File file) throws FileNotFoundException
    {
        // Opening the writer creates or truncates the file. The finally block closes it even when
        // writing an entity throws; in that case the closing root tag is not written.
        PrintWriter pw = new PrintWriter(file);
        pw.println("<?xml version=\"1.0\"?>");
        pw.println("<CONFIG_INFO>");
        try
        {
            for (Hashtable<String, String> e : this)
            {
                writeEntity(pw, e);
            }
            pw.println("</CONFIG_INFO>");
        }
        finally
        {
            pw.close();
        }
    }

    private void writeEntity(PrintWriter pw, Hashtable<String, String> entity)
    {
        String eName = entity.get(KEY_TAG);
        String eShowName = entity.get(KEY_NAME);
        String eID = entity.get(KEY_ID);

        indent(pw, 1);
        pw.print("<");
        pw.print(eName);
        if (eShowName != null)
        {
            pw.print(" name=\"");
            pw.print(eShowName);
            pw.print("\"");
        }

        if (eID != null)
        {
            pw.print(" id=\"");
            pw.print(eID);
            pw.print("\"");
        }

        pw.println(">");

        // lastKey holds the group of the previously written key, or is empty when no group is
        // open; depth 2 is the level inside the entity element.
        String lastKey = "";
        int depth = 2;

        // Sort the keys
        ArrayList<String> keys = new ArrayList<String>(entity.keySet());
        // Sorting puts keys that share a group next to each other, so each run of one group is
        // opened and closed once.
        Collections.sort(keys);

        for (String key : keys)
        {
            if (key.startsWith("tag.") || key.startsWith("syn"))
                continue;

            int i = key.lastIndexOf('.');
            String k = key;
            String group = (i >= 0) ? key.substring(0, i) : "";

            // When the group changes, all levels of the previous group are closed before the new
            // one opens. With keys "gps.port", "gps.rate" and "mode", "<gps>" opens at depth 3 for
            // the first key and stays open for the second. It is closed before "<mode>" is written
            // at indent 3.
            if (!lastKey.equals("") && !group.equals(lastKey))
            {
                depth = closeGroup(pw, depth, lastKey);
                lastKey = "";
            }

            if (i >= 0)
            {
                k = key.substring(i + 1);

                if (!group.equals(lastKey))
                {
                    lastKey = group;
                    // The full key is passed, so openGroup opens every segment of the group and
                    // leaves out the leaf name.
                    depth = openGroup(pw, depth, key);
                }
            }

            String v = entity.get(key);
            indent(pw, depth + 1);
            pw.print("<");
            pw.print(k);
            pw.print(">");
            pw.print(v);
            pw.print("</");
            pw.print(k);
            pw.println(">");
        }

        // Closes the group still open after the last key; the returned depth is not needed because
        // the closing entity tag uses a fixed indent.
        if (!lastKey.equals(""))
            closeGroup(pw, depth, lastKey);

        indent(pw, 1);
        pw.print("</");
        pw.print(eName);
        pw.println(">");
    }
}
