/*
 * Reads numeric EXIF attributes from an image named by a content Uri, falling back to a text
 * search in the image's XMP data. The constructor opens the stream, builds an ExifInterface from
 * it and closes the stream in finally. A missing file or denied access is logged and leaves exif
 * null, while other IO errors propagate. The XMP text is kept in a static cache that is shared by
 * all instances and cleared by each new parser.
 */
package app.util;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ExifParser implements AutoCloseable {
    public final ExifInterface exif;
    public final InputStream stream;
    public static String xmpCache;
    public boolean closed;

    public ExifParser(Context context, Uri fileUri) throws IOException {
        this.closed = false;
        xmpCache = null;
        stream = context.getContentResolver().openInputStream(fileUri);
        ExifInterface e = null;
        try {
            e = new ExifInterface(this.stream);
        }
        catch (FileNotFoundException ex) {
            Log.e(ExifParser.class.getName(), "EXIFParser getImageExifData: ", ex);
        }
        catch (SecurityException ex) {
            Log.e(ExifParser.class.getName(), "EXIFParser getImageExifData: ", ex);
        }
        finally {
            if (this.stream != null) {
                try {
                    this.stream.close();
                }
                catch (IOException exx) {
                }
            }
        }
        this.exif = e;
    }

    public final double getDoubleAttribute(String key) {
        String value = this.exif.getAttribute(key);
        if (value == null) {
            value = findXmpValue(key);
        }
        if (value == null) {
            return 0.0;
        }
        // Rational values are split at the slash, so "10/4" gives 2.5, while a plain "3.2" is
        // parsed as is; an absent value gives 0.0.
        int slash = value.indexOf('/');
        if (slash >= 0) {
            return Double.parseDouble(value.substring(0, slash)) / Double.parseDouble(value.substring(slash + 1));
        }
        return Double.parseDouble(value);
    }

    public final String findXmpValue(String searchFrom) {
        if (xmpCache == null) {
            byte[] bytes = CompatApi.readXmpBytes(this.exif);
            // Images without XMP data are searched as empty text
            xmpCache = bytes == null ? "" : new String(bytes);
        }
        // Splits the XMP text on the key followed by =" so that, for key Alt and text holding
        // Alt="12.5", the part after the split is cut at the next quote to give 12.5. A single
        // part means the key is absent.
        String[] split = xmpCache.split(searchFrom.concat("=\""));
        if (split.length == 1) {
            return null;
        }
        String flightIdFile = split[0];
        String rest = split[1];
        return rest.split("\"")[0];
    }
    // Closable part
    @Override
    public final void close() {
        // The flag makes every close call after the first do nothing.
        if (this.closed) {
            return;
        }
        else try {
            if (this.stream != null) {
                this.stream.close();
            }
        }
        catch (IOException e) {
            ;
        }
        finally {
            this.closed = true;
        }
    }
}
