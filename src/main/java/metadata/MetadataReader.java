package metadata;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The metadata of one image: its EXIF tags, and the tags of its XMP packet (the drone's RTK flag,
 * position and capture date), found as attributes (tag="value") or elements (&lt;tag&gt;value&lt;/tag&gt;).
 */
public final class MetadataReader implements Closeable {
    public final ExifInterface exif;
    public final String xmp;

    public MetadataReader(Context context, Uri image) throws IOException {
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(image)) {
            if (in == null) {
                throw new IOException("Cannot open " + image);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        this.exif = new ExifInterface(new java.io.ByteArrayInputStream(bytes));
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("<x:xmpmeta");
        int end = start < 0 ? -1 : text.indexOf("</x:xmpmeta>", start);
        this.xmp = start < 0 ? "" : text.substring(start, end < 0 ? text.length() : end);
    }

    /** The value of an XMP tag, or null when the packet has none. */
    public String findTag(String tag) {
        String name = Pattern.quote(tag);
        Matcher attribute = Pattern.compile(name + "\\s*=\\s*\"([^\"]*)\"").matcher(xmp);
        if (attribute.find()) {
            return attribute.group(1);
        }
        Matcher element = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xmp);
        return element.find() ? element.group(1) : null;
    }

    /** An XMP tag read as a number ("+12.5" too), 0.0 when it is missing or not a number. */
    public double findDouble(String tag) {
        String value = findTag(tag);
        if (value == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    @Override
    public void close() {
    }
}
