package app.pointfile;

import app.points.PositionPoint;

import com.dratalia.net.storage.gps.store.GpsStoreException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Reads a point file, the store of recorded positions that a position-upload job sends: the magic
 * bytes, the numbers of the first and last record (longs, -1 and -1 when empty), one index entry
 * per record (its kind, a byte, and the offset of its data, a long), then the records' data. A
 * position's data is its time (long) then latitude, longitude, altitude and accuracy (doubles).
 */
public final class PointFileReader {
    public static final byte[] MAGIC = {'P', 'O', 'I', 'N', 'T', 'S', '0', '1'};
    public static byte[] blankMagic;

    public File sourceFile;
    public byte[] headerBuffer;
    public long firstRecord = -1;
    public long lastRecord = -1;
    public int recordCount;
    public RecordInfo[] records;
    private RandomAccessFile data;

    public RandomAccessFile open(String mode) throws GpsStoreException {
        closeFile();
        try {
            data = new RandomAccessFile(sourceFile, mode);
        } catch (IOException e) {
            throw new GpsStoreException("Can't open the point file " + sourceFile, e);
        }
        return data;
    }

    public void readHeader(RandomAccessFile file) throws GpsStoreException {
        try {
            file.seek(0);
            file.readFully(headerBuffer);
            if (!Arrays.equals(headerBuffer, MAGIC)) {
                throw new GpsStoreException("Not a point file: " + sourceFile);
            }
            firstRecord = file.readLong();
            lastRecord = file.readLong();
            recordCount = firstRecord < 0 ? 0 : (int) (lastRecord - firstRecord + 1);
        } catch (IOException e) {
            throw new GpsStoreException("Can't read the point file header", e);
        }
    }

    public void readIndex(RandomAccessFile file) throws GpsStoreException {
        records = new RecordInfo[recordCount];
        try {
            for (int i = 0; i < recordCount; i++) {
                byte type = file.readByte();
                records[i] = new RecordInfo(type, file.readLong());
            }
        } catch (IOException e) {
            throw new GpsStoreException("Can't read the point file index", e);
        }
    }

    /** The position stored as record number pos (firstRecord..lastRecord). */
    public PositionPoint readPoint(long pos) throws GpsStoreException {
        RecordInfo info = records[(int) (pos - firstRecord)];
        if (!RecordKinds.matches(RecordKinds.POSITION, info.type)) {
            throw new GpsStoreException("Record " + pos + " is not a position");
        }
        RandomAccessFile file = data != null ? data : open("r");
        try {
            file.seek(info.offset);
            PositionPoint point = new PositionPoint();
            point.time = file.readLong();
            point.latitude = file.readDouble();
            point.longitude = file.readDouble();
            point.altitude = file.readDouble();
            point.accuracy = file.readDouble();
            return point;
        } catch (IOException e) {
            throw new GpsStoreException("Can't read record " + pos, e);
        }
    }

    public void closeFile() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
            }
            data = null;
        }
    }

    /** Closes the file and drops the index. */
    public void release() {
        closeFile();
        records = null;
    }
}
