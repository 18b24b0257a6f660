package app.pointfile;

/**
 * One entry of a point file's index: the record's kind (RecordKinds) and where its data starts.
 */
public final class RecordInfo {
    public final byte type;
    public final long offset;

    public RecordInfo(byte type, long offset) {
        this.type = type;
        this.offset = offset;
    }
}
