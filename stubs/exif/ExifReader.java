// Stand-in for the EXIF library's ExifInterface internals (androidx.exifinterface, an AAR) that
// KmzUploadJob inlines: per-directory attribute maps it fills, the tag tables of the tags it copies,
// and the save of those attributes into a JPEG, PNG or WebP stream. Reading and writing the EXIF
// block itself is handed on to the platform's android.media.ExifInterface.
package exif;

import android.media.ExifInterface;
import android.util.Pair;

import streams.StreamUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Pattern;

public final class ExifReader {
    public static final boolean DEBUG = false;

    public static final String[] FORMAT_NAMES = {"", "BYTE", "STRING", "USHORT", "ULONG", "URATIONAL", "SBYTE",
            "UNDEFINED", "SSHORT", "SLONG", "SRATIONAL", "SINGLE", "DOUBLE", "IFD"};
    public static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8, 1};

    /** Rational tags that ExifInterface hands out as decimals. */
    public static final HashSet<String> RATIONAL_COMPAT_TAGS = new HashSet<>(Arrays.asList(
            "FNumber", "DigitalZoomRatio", "ExposureTime", "SubjectDistance"));
    public static final Pattern GPS_TIMESTAMP_PATTERN = Pattern.compile("^(\\d{2}):(\\d{2}):(\\d{2})$");
    public static final Pattern DATETIME_PATTERN = Pattern.compile("^(\\d{4}):(\\d{2}):(\\d{2})\\s(\\d{2}):(\\d{2}):(\\d{2})$");
    public static final Pattern DATETIME_DASH_PATTERN = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})\\s(\\d{2}):(\\d{2}):(\\d{2})$");

    /** The directories: 0 image, 1 EXIF, 2 GPS, 3 interoperability, 4 thumbnail, 5 preview. */
    public static final ExifTagInfo[][] IFD_TAG_TABLES = {
            {
                    new ExifTagInfo("ImageWidth", 0x100, 3, 4),
                    new ExifTagInfo("ImageLength", 0x101, 3, 4),
                    new ExifTagInfo("Make", 0x10f, 2, -1),
                    new ExifTagInfo("Model", 0x110, 2, -1),
                    new ExifTagInfo("Orientation", 0x112, 3, -1),
                    new ExifTagInfo("DateTime", 0x132, 2, -1),
                    new ExifTagInfo("Xmp", 0x2bc, 1, -1),
            },
            {
                    new ExifTagInfo("ExposureTime", 0x829a, 5, -1),
                    new ExifTagInfo("FNumber", 0x829d, 5, -1),
                    new ExifTagInfo("PhotographicSensitivity", 0x8827, 3, -1),
                    new ExifTagInfo("DateTimeOriginal", 0x9003, 2, -1),
                    new ExifTagInfo("DateTimeDigitized", 0x9004, 2, -1),
                    new ExifTagInfo("Flash", 0x9209, 3, -1),
                    new ExifTagInfo("FocalLength", 0x920a, 5, -1),
                    new ExifTagInfo("WhiteBalance", 0xa403, 3, -1),
            },
            {
                    new ExifTagInfo("GPSLatitudeRef", 0x1, 2, -1),
                    new ExifTagInfo("GPSLatitude", 0x2, 5, 10),
                    new ExifTagInfo("GPSLongitudeRef", 0x3, 2, -1),
                    new ExifTagInfo("GPSLongitude", 0x4, 5, 10),
                    new ExifTagInfo("GPSAltitudeRef", 0x5, 1, -1),
                    new ExifTagInfo("GPSAltitude", 0x6, 5, -1),
                    new ExifTagInfo("GPSTimeStamp", 0x7, 5, -1),
                    new ExifTagInfo("GPSProcessingMethod", 0x1b, 7, -1),
                    new ExifTagInfo("GPSDateStamp", 0x1d, 2, -1),
            },
            {},
            {},
            {},
    };
    public static final HashMap[] TAG_NAME_MAPS = new HashMap[IFD_TAG_TABLES.length];

    static {
        for (int i = 0; i < IFD_TAG_TABLES.length; i++) {
            TAG_NAME_MAPS[i] = new HashMap();
            for (ExifTagInfo tag : IFD_TAG_TABLES[i]) {
                TAG_NAME_MAPS[i].put(tag.name, tag);
            }
        }
    }

    public final String filename;
    public final FileDescriptor seekableFd;
    /** 4 JPEG, 13 PNG, 14 WebP, 0 other. */
    public final int mimeType;
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    /** The attributes to write, per directory (tag name to ExifValue). */
    public final HashMap[] attributes = new HashMap[IFD_TAG_TABLES.length];
    public ExifValue xmpValue;
    public final boolean hasThumbnail;
    public final boolean hasThumbnailStrips = false;
    public final boolean thumbnailStripsConsecutive = true;
    /** 6 (JPEG) when the image holds a thumbnail. */
    public final int thumbnailCompression;
    public byte[] thumbnailBytes;
    private final ExifInterface platform;

    public ExifReader(String filename) throws IOException {
        this.filename = filename;
        this.seekableFd = null;
        for (int i = 0; i < attributes.length; i++) {
            attributes[i] = new HashMap();
        }
        this.mimeType = detectType(filename);
        this.platform = new ExifInterface(filename);
        this.hasThumbnail = platform.hasThumbnail();
        this.thumbnailCompression = hasThumbnail ? 6 : 0;
    }

    private static int detectType(String filename) throws IOException {
        byte[] head = new byte[12];
        int read;
        try (InputStream in = new BufferedInputStream(new FileInputStream(filename))) {
            read = in.read(head);
        }
        if (read >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return 4;
        }
        if (read >= 8 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return 13;
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return 14;
        }
        return 0;
    }

    /** The attribute as text (rationals n/d, some as decimals), or null. */
    public String getAttribute(String tag) {
        return platform.getAttribute(tag);
    }

    /** The attribute in its tag's data format, or null when absent or unknown. */
    public ExifValue getExifAttribute(String tag) {
        String value = platform.getAttribute(tag);
        if (value == null) {
            return null;
        }
        for (Map map : TAG_NAME_MAPS) {
            ExifTagInfo info = (ExifTagInfo) map.get(tag);
            if (info == null) {
                continue;
            }
            switch (info.primaryFormat) {
                case 3: {
                    String[] parts = value.split(",", -1);
                    int[] values = new int[parts.length];
                    for (int i = 0; i < parts.length; i++) {
                        values[i] = Integer.parseInt(parts[i].trim());
                    }
                    return ExifValue.createUShort(values, byteOrder);
                }
                case 1:
                    return ExifValue.createByte(value);
                default:
                    return ExifValue.createString(value);
            }
        }
        return null;
    }

    public byte[] getThumbnailBytes() {
        return platform.getThumbnailBytes();
    }

    /** Copies the image from in to out with this reader's attributes written into its EXIF block. */
    public void saveJpegAttributes(InputStream in, OutputStream out) throws IOException {
        save(in, out, ".jpg");
    }

    public void savePngAttributes(InputStream in, OutputStream out) throws IOException {
        save(in, out, ".png");
    }

    public void saveWebpAttributes(InputStream in, OutputStream out) throws IOException {
        save(in, out, ".webp");
    }

    private void save(InputStream in, OutputStream out, String suffix) throws IOException {
        File work = File.createTempFile("exif", suffix);
        try {
            try (OutputStream copy = new FileOutputStream(work)) {
                StreamUtils.copy(in, copy);
            }
            ExifInterface target = new ExifInterface(work.getAbsolutePath());
            for (HashMap map : attributes) {
                for (Object o : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    target.setAttribute((String) entry.getKey(), ((ExifValue) entry.getValue()).getStringValue(byteOrder));
                }
            }
            if (xmpValue != null) {
                target.setAttribute("Xmp", new String(xmpValue.bytes, StandardCharsets.US_ASCII));
            }
            target.saveAttributes();
            try (InputStream result = new FileInputStream(work)) {
                StreamUtils.copy(result, out);
            }
            out.flush();
        } finally {
            work.delete();
        }
    }

    /** The data formats a text value fits: (format, alternative or -1). */
    public static Pair<Integer, Integer> guessDataFormat(String value) {
        if (value.contains(",")) {
            Pair<Integer, Integer> guess = null;
            for (String part : value.split(",", -1)) {
                Pair<Integer, Integer> next = guessDataFormat(part);
                if (next.first == 2) {
                    return next;
                }
                if (guess == null || next.first > guess.first) {
                    guess = next;
                }
            }
            return guess;
        }
        if (value.contains("/")) {
            String[] parts = value.split("/", -1);
            if (parts.length == 2) {
                try {
                    long numerator = (long) Double.parseDouble(parts[0]);
                    long denominator = (long) Double.parseDouble(parts[1]);
                    if (numerator < 0 || denominator < 0) {
                        return new Pair<>(10, -1);
                    }
                    return numerator <= Integer.MAX_VALUE && denominator <= Integer.MAX_VALUE
                            ? new Pair<>(5, 10) : new Pair<>(5, -1);
                } catch (NumberFormatException ignored) {
                }
            }
            return new Pair<>(2, -1);
        }
        try {
            long number = Long.parseLong(value);
            if (number >= 0 && number <= 65535) {
                return new Pair<>(3, 4);
            }
            return number < 0 ? new Pair<>(9, -1) : new Pair<>(4, -1);
        } catch (NumberFormatException ignored) {
        }
        try {
            Double.parseDouble(value);
            return new Pair<>(12, -1);
        } catch (NumberFormatException ignored) {
        }
        return new Pair<>(2, -1);
    }
}
