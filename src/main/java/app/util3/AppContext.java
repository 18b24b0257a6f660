package app.util3;

import alignment.NamedPoint3D;
import alignment.Point3D;

import checks.NullChecks;
import coroutines.SuspendBlock;
import data.KeyValue;
import data.UnitValue;
import app.files.FolderHandle;
import app.measure2.AppSettings;
import app.messages.AccountInfo;
import app.messages.Event;
import messages.RecordMessage;
import app.messages.VehicleInfoBuilder;
import app.model2.Document;
import app.model2.Marker;
import app.model2.MetricEntry;
import observe.Observer;
import proto.ProtoErrors;
import slots.SlotRunner;
import app.storage.FileTreeClient;
import text.TextUtil;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import com.dratalia.net.storage.errors.StorageException;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.Z1_2;

import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;

import kotlinx.coroutines.DispatchException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class AppContext {

    public static FolderHandle resolvePath(FileTreeClient client, String path, boolean create) throws StorageException {
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        // Only one leading and one trailing slash are stripped. An empty path yields one empty
        // segment, and "a//b" yields an empty middle segment.
        String[] parts = path.split("/");
        FolderHandle current = client.fetchRootFolder(false);
        FolderHandle child = null;
        for (String part : parts) {
            child = findChild(current, part);
            if (child == null && create) {
                child = client.addFolder(current, part);
            }
            if (child == null) {
                break;
            }
            // The subtree is fetched before descending because findChild only scans the children
            // already on the handle.
            client.fetchSubtree(child, false);
            current = child;
        }
        // Returns the deepest folder reached. Returns null when a segment is missing and create is
        // false.
        return child;
    }

    public static FolderHandle findChild(FolderHandle folder, String name) {
        for (FolderHandle child : folder.getSubfolders()) {
            // Names must match exactly and case-sensitively. With duplicate names the first child
            // wins.
            if (child.getName().equals(name)) return child;
        }
        return null;
    }

    public static Point3D createPoint(double latitude, double longitude, double altitude, String label) {
        // Only a null label gives a plain point. An empty label still produces a NamedPoint3D.
        if (label == null) {
            return new Point3D(latitude, longitude, altitude);
        }
        return new NamedPoint3D(latitude, longitude, altitude, label);
    }

    public static final Bundle pairsToBundle(KeyValue... pairs) {
        android.os.Bundle result = new android.os.Bundle(pairs.length);
        for (KeyValue entry : pairs) {
            String key = (String) entry.key;
            Object value = entry.value;
            // A null value is stored as a null string. The key cast throws ClassCastException if a
            // key is not a String. A repeated key keeps its last value.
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
                NullChecks.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    result.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    result.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    result.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    // An array of other Serializable elements is stored whole as one serializable
                    // value.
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
     * Only for an index that is negative or past size. A negative size is rejected with
     * IllegalArgumentException. Example: index 5, size 3 gives "index (5) must not be greater than
     * size (3)".
     */
    public static String formatIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return TextUtil.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size >= 0) {
            return TextUtil.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        } else {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
    }

    /**
     * Valid indexes are 0..size-1, so a size of 0 rejects every index.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0 && size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            }
            throw new IndexOutOfBoundsException(index < 0 ? TextUtil.lenientFormat("%s (%s) must not be negative", "index", index) : TextUtil.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size));
        }
    }

    /**
     * Unlike an element index, index == size is allowed here.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexMessage(index, size, "index"));
        }
    }

    /**
     * start == end is an allowed empty range. The message blames start first, then end, then their
     * order. Example: start 2, end 1, size 5 reports "end index (1) must not be less than start
     * index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? formatIndexMessage(start, size, "start index") : end < 0 || end > size ? formatIndexMessage(end, size, "end index") : TextUtil.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static Document toItemInfo(AccountInfo item) {
        String name = item.getName();
        Document itemInfo = new Document();
        // Fields default to the most negative finite double. A non-finite incoming scale is
        // replaced by this same value.
        itemInfo.scale = -1.7976931348623157E308d;
        itemInfo.label = name;
        // The key falls back to the name when the source has none.
        itemInfo.key = name;
        itemInfo.summary = "";
        itemInfo.items = new ArrayList();
        itemInfo.owner = "";
        itemInfo.source = "";
        itemInfo.target = "";
        if (item.hasKey()) {
            itemInfo.key = item.getKey();
        }
        if (item.hasVersion()) {
            itemInfo.version = item.version;
        }
        if (item.hasCreatedAt()) {
            itemInfo.createdAt = item.createdAt;
        }
        if (item.hasUpdatedAt()) {
            itemInfo.updatedAt = item.updatedAt;
        }
        if (item.hasLatitude()) {
            itemInfo.latitude = item.latitude;
        }
        if (item.hasLongitude()) {
            itemInfo.longitude = item.longitude;
        }
        if (item.hasAltitude()) {
            itemInfo.altitude = item.altitude;
        }
        if (item.hasDuration()) {
            itemInfo.duration = item.duration;
        }
        if (item.hasSummary()) {
            itemInfo.summary = item.getSummary();
        }
        if (item.hasExpiresAt()) {
            itemInfo.expiresAt = item.expiresAt;
        }
        if (item.hasScale()) {
            double scale = item.scale;
            // Non-finite scales fall back to the default
            itemInfo.scale = !Double.isInfinite(scale) && !Double.isNaN(scale) ? scale : -1.7976931348623157E308d;
        }
        if (item.hasOwner()) {
            itemInfo.owner = item.getOwner();
        }
        if (item.hasSource()) {
            itemInfo.source = item.getSource();
        }
        if (item.hasTarget()) {
            itemInfo.target = item.getTarget();
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < item.events.size(); i++) {
            Event event = (Event) item.events.get(i);
            // The first present field wins, in the order int, imeiCode, double, compressed. An
            // event with none of them gets a null value.
            Object value = event.hasIntValue() ? Integer.valueOf(event.intValue) : event.hasImeiCode() ? Long.valueOf(event.imeiCode) : event.hasDoubleValue() ? Double.valueOf(event.doubleValue) : event.hasCompressed() ? Boolean.valueOf(event.isCompressed) : null;
            arrayList.add(new MetricEntry(event.getLabel(), event.timestamp, event.index, value));
        }
        itemInfo.items.clear();
        itemInfo.items.addAll(arrayList);
        return itemInfo;
    }

    /**
     * Only index and, when present, moment reach the returned marker. A description that is not
     * valid JSON still raises JSONException.
     */
    public static Marker parseSettings(RecordMessage record) throws JSONException {
        int index = record.index;
        Marker marker = new Marker();
        new JSONObject();
        marker.index = index;
        if (record.hasNote()) {
            record.getNote();
        }
        if (record.hasLabel()) {
            record.getLabel();
        }
        if (record.hasMoment()) {
            marker.moment = record.moment;
        }

        if (record.hasOptions()) {
            TextUtil.checkString(record.getOptions());
        }

        if (record.hasDescription()) {
            record.getTitle();
        }
        if (record.hasTitle()) {
            String description = record.getDescription();
            if (description != null && description.length() != 0) {
                // Parsing fails with a JSONException on malformed text
                if (!(new JSONTokener(description).nextValue() instanceof JSONObject)) {
                    new JSONObject();
                    return marker;
                }
            } else {
                new JSONObject();
            }
        }
        return marker;
    }

    public static Event toProto(MetricEntry entry) {
        VehicleInfoBuilder deviceBuilder = Event.DEFAULT_INSTANCE.createBuilder();
        String name = entry.name;
        // Throws NullPointerException on a null name before any field is set.
        name.getClass();
        // Each field's presence bit is set alongside its value. The value type decides which
        // single bit among 8, 16, 32 and 64 is set.
        deviceBuilder.bitField |= 1;
        deviceBuilder.name = name;
        deviceBuilder.onChanged();
        long timestamp = entry.timestamp;
        deviceBuilder.bitField |= 2;
        deviceBuilder.timestamp = timestamp;
        deviceBuilder.onChanged();
        int index = entry.index;
        deviceBuilder.bitField |= 4;
        deviceBuilder.seats = index;
        deviceBuilder.onChanged();
        Object obj = entry.value;
        // The value must be an Integer, Long, Double or Boolean. Any other type throws here.
        if (obj instanceof Integer) {
            int intValue = (Integer) obj;
            deviceBuilder.bitField |= 8;
            deviceBuilder.mileage = intValue;
            deviceBuilder.onChanged();
        } else if (obj instanceof Long) {
            long longValue = (Long) obj;
            deviceBuilder.bitField |= 16;
            deviceBuilder.weight = longValue;
            deviceBuilder.onChanged();
        } else if (obj instanceof Double) {
            double doubleValue = (Double) obj;
            deviceBuilder.bitField |= 32;
            deviceBuilder.rate = doubleValue;
            deviceBuilder.onChanged();
        } else if (obj instanceof Boolean) {
            boolean booleanValue = (Boolean) obj;
            deviceBuilder.bitField |= 64;
            deviceBuilder.active = booleanValue;
            deviceBuilder.onChanged();
        } else {
            throw new InvalidParameterException("Gps telemetry has invalid value type : ".concat(entry.value.getClass().getName()));
        }

        Event device2Proto = deviceBuilder.buildPartial();
        // buildPartial skips the required-field check, so it is repeated here and missing fields
        // throw.
        if (device2Proto.isInitialized()) {
            return device2Proto;
        } else {
            throw ProtoErrors.uninitializedMessage(device2Proto);
        }
    }

    /**
     * Failures reach errorCallback and are then rethrown unchanged. A DispatchException is first
     * replaced by its cause, so both the callback and the caller see the underlying error.
     */
    public static final void invokeWithCallback(SuspendBlock block, Observer doneCallback, Observer errorCallback) {
        try {
            SlotRunner.run(D1_2.o(D1_2.e(doneCallback, errorCallback, block)), UnitValue.INSTANCE);
        } catch (Throwable t2) {
            if (t2 instanceof DispatchException) {
                t2 = ((DispatchException) t2).getCause();
            }
            errorCallback.onError(B1_2.g(t2));
            throw sneakyThrow(t2);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static AppSettings instance;

    public abstract void write(byte[] bytes, int i, int i2) throws IOException;

    /**
     * Each byte is rendered as text. Bell through carriage return, both quote marks and the
     * backslash get named escapes, and every other byte outside 32..126 gets an octal escape.
     */
    public static String escapeBytes(Z1_2 rawBytes) {
        StringBuilder displayData = new StringBuilder(rawBytes.d());
        for (int i = 0; i < rawBytes.d(); i++) {
            byte b = rawBytes.a(i);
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
                    // Only printable ASCII passes this test. Negative bytes always fail it, so
                    // they take the octal branch.
                    if (b >= 32 && b <= 126) {
                        displayData.append((char) b);
                        break;
                    } else {
                        // Other bytes become three-digit octal escapes
                        displayData.append('\\');
                        // Only the low eight bits are written as three octal digits. The top digit
                        // is masked to two bits because a negative byte sign-extends when promoted
                        // to int. For example, byte 200 (-56 signed) gives 3, 1, 0, so "\310".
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
