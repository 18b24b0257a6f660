/*
 * Static helpers for several unrelated jobs: walking a slash-separated path through a storage
 * folder tree, building a tracking event from a point, keeping the last GPS statistics, making 3D
 * points, packing key/value pairs into an Android Bundle, checking index ranges with readable
 * messages, and escaping raw bytes as printable text. In resolvePath, findChild searches each
 * level, and fetchSubtree runs on every matched or created folder before the next level is
 * searched. The only shared state is two mutable static fields, gpsStats and instance. AppContext
 * itself can only be used through a subclass that implements write.
 */
package app.util3;

import alignment.NamedPoint3D;
import alignment.Point3D;

import app.files.FolderHandle;
import app.messages.AccountInfo;
import app.messages.Event;
import app.messages.VehicleInfoBuilder;
import app.measure2.AppSettings;
import app.storage.FileTreeClient;
import app.util2.AppInfo;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import com.dratalia.net.storage.errors.StorageException;

import java.io.IOException;
import java.io.Serializable;



public abstract class AppContext {

    /**
     * Returns the folder the path names, or null if a segment is missing and create is false. Only
     * one leading and one trailing slash are removed, so "/a/b/" becomes segments "a" and "b",
     * while "a//b" yields an empty-named middle segment. "/" or "" becomes one segment named "".
     */
    public static FolderHandle resolvePath(FileTreeClient client, String path, boolean create) throws StorageException {
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String[] parts = path.split("/");
        FolderHandle current = client.fetchRootFolder(false);
        FolderHandle child = null;
        for (String part : parts) {
            child = findChild(current, part);
            if (child == null && create) {
                child = client.addFolder(current, part);
            }
            // Stopping here makes the method return null, not the deepest folder that was found.
            if (child == null) {
                break;
            }
            // This runs on each folder before it becomes current, so the next findChild call
            // searches its subfolders after the fetch.
            client.fetchSubtree(child, false);
            current = child;
        }
        return child;
    }

    /** The tracking service's form of a position: its time, fix quality and height. */
    public static Event toMessage(model.Point point) {
        VehicleInfoBuilder builder = Event.DEFAULT_INSTANCE.c();
        // Each OR sets the presence bit paired with the field assigned on the next line: 2 for the
        // timestamp, 4 for the quality code and 32 for the height score.
        builder.bitField |= 2;
        builder.timestampMillis_ = point.time;
        builder.bitField |= 4;
        builder.code_ = point.quality;
        builder.bitField |= 32;
        builder.score_ = point.height;
        return builder.e();
    }

    /** The GPS statistics the tracking service last returned. */
    public static AccountInfo gpsStats;

    /**
     * Replaces the stored record outright, with no merging; a null record is stored as given.
     */
    public static void applyRecord(AccountInfo record) {
        gpsStats = record;
    }

    /**
     * Linear search that returns the first subfolder whose name equals the given one exactly, with
     * case counted, or null if none does.
     */
    public static FolderHandle findChild(FolderHandle folder, String name) {
        for (FolderHandle child : folder.getSubfolders()) {
            if (child.getName().equals(name)) return child;
        }
        return null;
    }

    /**
     * Only a null label gives a plain Point3D; any other label, even an empty one, gives a
     * NamedPoint3D.
     */
    public static Point3D createPoint(double latitude, double longitude, double altitude, String label) {
        if (label == null) {
            return new Point3D(latitude, longitude, altitude);
        }
        return new NamedPoint3D(latitude, longitude, altitude, label);
    }

    /**
     * Each pair's first element is cast to String as the key, and a later pair with the same key
     * overwrites an earlier one. The order of the type checks matters: boxed primitives, Bundle,
     * CharSequence and the primitive arrays are tested before the broader Parcelable, Object[] and
     * Serializable cases. Without that order, a Bundle would be stored with putParcelable, and a
     * boxed number or an array would be stored with putSerializable.
     */
    public static final Bundle pairsToBundle(kotlin.Pair... pairs) {
        android.os.Bundle result = new android.os.Bundle(pairs.length);
        for (kotlin.Pair entry : pairs) {
            String key = (String) entry.getFirst();
            Object value = entry.getSecond();
            // A null value is stored as a null String entry under its key.
            if (value == null) {
                result.putString(key, null);
            } else if (value instanceof Boolean) {
                result.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                result.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                result.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                result.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                result.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                result.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                result.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                result.putShort(key, (Short) value);
            } else if (value instanceof android.os.Bundle) {
                result.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                result.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                result.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                result.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                result.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                result.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                result.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                result.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                result.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                result.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                result.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> componentType = value.getClass().getComponentType();
                // An array class always has a component type, so this check does not throw here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    result.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    result.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    result.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    // An array of Serializable elements is stored whole as one Serializable value.
                    result.putSerializable(key, (Serializable) value);
                } else {
                    throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + key + "\"");
                }
            } else if (value instanceof Serializable) {
                result.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                result.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                result.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                result.putSizeF(key, (SizeF) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return result;
    }

    /**
     * Builds the message for an index already known to be out of range. For example, index -1
     * gives "desc (-1) must not be negative", and index 7 with size 5 gives "desc (7) must not be
     * greater than size (5)". A negative size with a non-negative index throws instead.
     */
    public static String formatIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return AppInfo.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size >= 0) {
            return AppInfo.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        } else {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
    }

    /**
     * Accepts 0 <= index < size, so size 0 rejects every index. For example, index 5 with size 5
     * gives "index (5) must be less than size (5)". A negative index is reported as negative even
     * when size is also negative.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0 && size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            }
            throw new IndexOutOfBoundsException(index < 0 ? AppInfo.lenientFormat("%s (%s) must not be negative", "index", index) : AppInfo.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size));
        }
    }

    /**
     * Unlike checkElementIndex, this accepts index == size. With size 3, index 3 passes and index
     * 4 fails with "index (4) must not be greater than size (3)".
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexMessage(index, size, "index"));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message blames a bad start first, then a bad end,
     * and only then the order. With size 5, start 2 and end 1 gives "end index (1) must not be
     * less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? formatIndexMessage(start, size, "start index") : end < 0 || end > size ? formatIndexMessage(end, size, "end index") : AppInfo.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * A shared, mutable static field; nothing in this class assigns it.
     */
    public static AppSettings instance;

    public abstract void write(byte[] bytes, int i, int i2) throws IOException;

    /**
     * Escapes the first size() bytes of the array from p() into C-style text. The builder's
     * starting capacity is one char per byte, and escapes make it grow. For example, byte 10
     * becomes "\n" and byte 34 becomes "\"".
     */
    public static String escapeBytes(K3.j_2 rawBytes) {
        StringBuilder displayData = new StringBuilder(rawBytes.size());
        byte[] data = rawBytes.p();
        for (int i = 0; i < rawBytes.size(); i++) {
            byte b = data[i];
            switch (b) {
                case 7:
                    displayData.append("\\a");
                    break;
                case 8:
                    displayData.append("\\b");
                    break;
                case 9:
                    displayData.append("\\t");
                    break;
                case 10:
                    displayData.append("\\n");
                    break;
                case 11:
                    displayData.append("\\v");
                    break;
                case 12:
                    displayData.append("\\f");
                    break;
                case 13:
                    displayData.append("\\r");
                    break;
                case 34:
                    displayData.append("\\\"");
                    break;
                case 39:
                    displayData.append("\\'");
                    break;
                case 92:
                    displayData.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive here as negatives and
                    // fall through to the octal branch, together with control bytes and 127.
                    if (b >= 32 && b <= 126) {
                        displayData.append((char) b);
                        break;
                    } else {
                        // Other bytes become three-digit octal escapes
                        displayData.append('\\');
                        // The masks keep only the low 8 bits after sign extension, so byte -1
                        // (0xFF) gives digits 3, 7, 7, that is "\377"; byte 0 gives "\000" and
                        // byte 127 gives "\177".
                        displayData.append((char) ((((b >>> 6) & 3) + 48)));
                        displayData.append((char) ((((b >>> 3) & 7) + 48)));
                        displayData.append((char) (((b & 7) + 48)));
                        break;
                    }
            }
        }
        return displayData.toString();
    }
}
