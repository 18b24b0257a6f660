package xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Writes an XML document element by element onto a stream that stays open (a zip entry), one
 * element a line, indented by depth. Texts are escaped; attributes are passed ready written
 * (name="value").
 */
public final class XmlStreamWriter {
    /** For timestamps in documents (COLLADA's created): the zone comes as -0700. */
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
    public final PrintWriter out;
    public final ArrayList open = new ArrayList();

    /** With declaration, the document starts with the XML declaration. */
    public XmlStreamWriter(boolean declaration, OutputStream stream) {
        this.out = new PrintWriter(new OutputStreamWriter(stream, Charset.forName("UTF-8")));
        if (declaration) {
            out.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        }
    }

    public final void startElement(String name) {
        startElementWithAttrs(name);
    }

    public final void startElementWithAttrs(String name, String... attributes) {
        out.println(indent() + "<" + name + join(attributes) + ">");
        open.add(name);
    }

    public final void textElement(String name, String text) {
        out.println(indent() + "<" + name + ">" + escape(text) + "</" + name + ">");
    }

    public final void emptyElement(String name, String... attributes) {
        out.println(indent() + "<" + name + join(attributes) + "/>");
    }

    /** Writes text inside the open element. */
    public final void text(String text) {
        out.println(indent() + escape(text));
    }

    /** Closes the innermost open element (the name is only a reminder for the reader). */
    public final void endElement(String name) {
        if (!open.isEmpty()) {
            String last = (String) open.remove(open.size() - 1);
            out.println(indent() + "</" + last + ">");
        }
    }

    /** Closes every open element and flushes; the stream itself stays open. */
    public final void endDocument() throws IOException {
        while (!open.isEmpty()) {
            endElement(null);
        }
        out.flush();
    }

    public final String indent() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < open.size(); i++) {
            builder.append("  ");
        }
        return builder.toString();
    }

    public static String join(String[] attributes) {
        StringBuilder builder = new StringBuilder();
        for (String attribute : attributes) {
            builder.append(' ').append(attribute);
        }
        return builder.toString();
    }

    public static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
