/*
 * Place message with ten optional fields, name, id, address, latitude, longitude, altitude,
 * accuracy, timestamp, rank and notes, numbered 1 to 10 and tracked by bits 0x1 through 0x200 of
 * bitField in that order. Serialization, size, hashing and equality all walk the fields in number
 * order and skip any whose bit is clear, then add this.l. The three text fields may hold undecoded
 * bytes until their getter replaces them with a String. l() requires name and id, so a message
 * without either is reported as not initialized and that answer is cached.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class Place extends K3.T1_2 {
    public static final Place DEFAULT_INSTANCE;
    public static final PlaceParser PARSER;

    static {
        DEFAULT_INSTANCE = new Place();
        PARSER = new PlaceParser();
    }

    /**
     * Presence bits by field: 0x1 name, 0x2 id, 0x4 address, 0x8 latitude, 0x10 longitude, 0x20
     * altitude, 0x40 accuracy, 0x80 timestamp, 0x100 rank, 0x200 notes.
     */
    public int bitField;
    public int id;
    /**
     * Holds either a String or a K3.j_2; the getter turns it into a String lazily, and
     * volatile lets that swap show up on other threads.
     */
    public volatile Serializable address;
    public double altitude;
    public double latitude;
    public double longitude;
    public double accuracy;
    /**
     * -1 means not yet checked, 0 a cached false and 1 a cached true.
     */
    public byte memoizedIsInitialized;
    public volatile Serializable name;
    public volatile Serializable notes;
    public long timestamp;
    public int rank;

    /**
     * Fields keep Java defaults here, so the text fields start as null rather than the empty
     * string the no-argument constructor sets.
     */
    public Place(final K3.F1_2 builder) {
        super(builder);
    }

    public Place() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.address = "";
        this.notes = "";
    }

    public final String getAddress() {
        final Object address = this.address;
        if (address instanceof String) {
            return (String)address;
        }
        // Any non-String value is assumed to be a K3.j_2; anything else would throw
        // ClassCastException.
        final K3.j_2 byteString = (K3.j_2)address;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.address = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getName() {
        final Object name = this.name;
        if (name instanceof String) {
            return (String)name;
        }
        final K3.j_2 byteString = (K3.j_2)name;
        final String stringUtf8 = byteString.toStringUtf8();
        // Only valid UTF-8 is cached back; invalid bytes are decoded again on every call and stay
        // as read.
        if (byteString.isValidUtf8()) {
            this.name = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getNotes() {
        final Object notes = this.notes;
        if (notes instanceof String) {
            return (String)notes;
        }
        final K3.j_2 byteString = (K3.j_2)notes;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.notes = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public final PlaceBuilder c() {
        // The default instance has nothing to copy, so the builder starts empty instead of
        // merging.
        if (this == Place.DEFAULT_INSTANCE) {
            return new PlaceBuilder();
        }
        final PlaceBuilder metricsBuilder2 = new PlaceBuilder();
        metricsBuilder2.mergeMetrics(this);
        return metricsBuilder2;
    }

    @Override
    public final K3.a_2 o() {
        return Place.DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.c_2 b() {
        return Place.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean l() {
        final boolean b2;
        final boolean b = b2 = true;
        if (this.memoizedIsInitialized == 1) {
            return b;
        }
        if (this.memoizedIsInitialized == 0) {
            return false;
        }
        // name and id are the required fields; a missing one caches 0, so later calls return false
        // without rechecking even if the bits change afterwards.
        if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = (byte)(b ? 1 : 0);
        return b2;
    }

    @Override
    public final void f(final K3.n_2 codedOutputStream) throws IOException {
        // Fields are written in field-number order, 1 to 10, each only when its bit is set, and
        // this.l writes last.
        if ((this.bitField & 0x1) != 0x0) {
            K3.T1_2.B(codedOutputStream, 1, this.name);
        }
        if ((this.bitField & 0x2) != 0x0) {
            // id is written through P rather than writeInt32 like rank, and a() sizes it as a
            // fixed K3.n_2.E(2) plus 4 bytes, so its size never depends on the value.
            codedOutputStream.P(2, this.id);
        }
        if ((this.bitField & 0x4) != 0x0) {
            K3.T1_2.B(codedOutputStream, 3, this.address);
        }
        // The double writer takes the value before the field number, unlike the int and string
        // writers.
        if ((this.bitField & 0x8) != 0x0) {
            codedOutputStream.O(this.latitude, 4);
        }
        if ((this.bitField & 0x10) != 0x0) {
            codedOutputStream.O(this.longitude, 5);
        }
        if ((this.bitField & 0x20) != 0x0) {
            codedOutputStream.O(this.altitude, 6);
        }
        if ((this.bitField & 0x40) != 0x0) {
            codedOutputStream.O(this.accuracy, 7);
        }
        if ((this.bitField & 0x80) != 0x0) {
            codedOutputStream.a0(8, this.timestamp);
        }
        if ((this.bitField & 0x100) != 0x0) {
            codedOutputStream.writeInt32(9, this.rank);
        }
        if ((this.bitField & 0x200) != 0x0) {
            K3.T1_2.B(codedOutputStream, 10, this.notes);
        }
        this.l.f(codedOutputStream);
    }

    public final boolean hasAccuracy() {
        return (this.bitField & 0x40) != 0x0;
    }

    public final boolean hasAddress() {
        return (this.bitField & 0x4) != 0x0;
    }

    public final boolean hasAltitude() {
        return (this.bitField & 0x20) != 0x0;
    }

    public final boolean hasId() {
        return (this.bitField & 0x2) != 0x0;
    }

    public final boolean hasLatitude() {
        return (this.bitField & 0x8) != 0x0;
    }

    public final boolean hasLongitude() {
        return (this.bitField & 0x10) != 0x0;
    }

    public final boolean hasName() {
        return (this.bitField & 0x1) != 0x0;
    }

    public final boolean hasNotes() {
        return (this.bitField & 0x200) != 0x0;
    }

    public final boolean hasRank() {
        return (this.bitField & 0x100) != 0x0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 0x80) != 0x0;
    }

    @Override
    public final int hashCode() {
        if (this.j != 0) {
            return this.j;
        }
        // The hash starts from the descriptor's hash plus 779, folds in each present field with
        // its number, and is finally multiplied by 29 and added to this.l's hash.
        int combine = ProjectDescriptors.projectInfoDescriptor.hashCode() + 779;
        if (this.hasName()) {
            combine = HashCombiner.combine(combine, 37, 1, 53) + this.getName().hashCode();
        }
        if (this.hasId()) {
            combine = HashCombiner.combine(combine, 37, 2, 53) + this.id;
        }
        if (this.hasAddress()) {
            combine = HashCombiner.combine(combine, 37, 3, 53) + this.getAddress().hashCode();
        }
        if (this.hasLatitude()) {
            // Doubles go through Utils.hashDouble with the combined value as second argument,
            // instead of being added like the int fields.
            combine = Utils.hashDouble(this.latitude, HashCombiner.combine(combine, 37, 4, 53));
        }
        if (this.hasLongitude()) {
            combine = Utils.hashDouble(this.longitude, HashCombiner.combine(combine, 37, 5, 53));
        }
        if (this.hasAltitude()) {
            combine = Utils.hashDouble(this.altitude, HashCombiner.combine(combine, 37, 6, 53));
        }
        if (this.hasAccuracy()) {
            combine = Utils.hashDouble(this.accuracy, HashCombiner.combine(combine, 37, 7, 53));
        }
        if (this.hasTimestamp()) {
            // timestamp is passed through K3.Y1_2.b and the result added, as the int fields add
            // their value.
            combine = HashCombiner.combine(combine, 37, 8, 53) + K3.Y1_2.b(this.timestamp);
        }
        if (this.hasRank()) {
            combine = HashCombiner.combine(combine, 37, 9, 53) + this.rank;
        }
        if (this.hasNotes()) {
            combine = HashCombiner.combine(combine, 37, 10, 53) + this.getNotes().hashCode();
        }
        return this.j = this.l.hashCode() + combine * 29;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Objects that are not a Place are left to super.equals.
        if (!(o instanceof Place)) {
            return super.equals(o);
        }
        final Place place = (Place)o;
        if (this.hasName() != place.hasName()) {
            return false;
        }
        // Text fields compare through their getters, so a String and bytes holding the same valid
        // text are equal, consistent with hashCode.
        if (this.hasName() && !this.getName().equals(place.getName())) {
            return false;
        }
        if (this.hasId() != place.hasId()) {
            return false;
        }
        if (this.hasId() && this.id != place.id) {
            return false;
        }
        if (this.hasAddress() != place.hasAddress()) {
            return false;
        }
        if (this.hasAddress() && !this.getAddress().equals(place.getAddress())) {
            return false;
        }
        if (this.hasLatitude() != place.hasLatitude()) {
            return false;
        }
        // Comparing raw bits makes a NaN equal to a NaN with the same bits, while 0.0 and -0.0
        // count as different.
        if (this.hasLatitude() && Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(place.latitude)) {
            return false;
        }
        if (this.hasLongitude() != place.hasLongitude()) {
            return false;
        }
        if (this.hasLongitude() && Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(place.longitude)) {
            return false;
        }
        if (this.hasAltitude() != place.hasAltitude()) {
            return false;
        }
        if (this.hasAltitude() && Double.doubleToLongBits(this.altitude) != Double.doubleToLongBits(place.altitude)) {
            return false;
        }
        if (this.hasAccuracy() != place.hasAccuracy()) {
            return false;
        }
        if (this.hasAccuracy() && Double.doubleToLongBits(this.accuracy) != Double.doubleToLongBits(place.accuracy)) {
            return false;
        }
        if (this.hasTimestamp() != place.hasTimestamp()) {
            return false;
        }
        if (this.hasTimestamp() && this.timestamp != place.timestamp) {
            return false;
        }
        if (this.hasRank() != place.hasRank()) {
            return false;
        }
        if (this.hasRank() && this.rank != place.rank) {
            return false;
        }
        if (this.hasNotes() != place.hasNotes()) {
            return false;
        }
        if (this.hasNotes() && !this.getNotes().equals(place.getNotes())) {
            return false;
        }
        return this.l.equals(place.l);
    }

    @Override
    public final int a() {
        // The size is cached in k, with -1 meaning not computed; the sum grows through n2 to n10
        // one field at a time in the same bit order as f.
        int n = this.k;
        if (n != -1) {
            return n;
        }
        int size = 0;
        if ((this.bitField & 0x1) != 0x0) {
            size = K3.T1_2.t(1, this.name);
        }
        int n2 = size;
        if ((this.bitField & 0x2) != 0x0) {
            // For example, with only name and id set, the size is t(1, name) plus E(2) plus 4 plus
            // this.l.a().
            n2 = size + K3.n_2.E(2) + 4;
        }
        int n3 = n2;
        if ((this.bitField & 0x4) != 0x0) {
            n3 = n2 + K3.T1_2.t(3, this.address);
        }
        int n4 = n3;
        if ((this.bitField & 0x8) != 0x0) {
            // Each double adds an amount that depends only on its field number, never on the
            // value.
            n4 = n3 + K3.n_2.x(4);
        }
        int n5 = n4;
        if ((this.bitField & 0x10) != 0x0) {
            n5 = n4 + K3.n_2.x(5);
        }
        int n6 = n5;
        if ((this.bitField & 0x20) != 0x0) {
            n6 = n5 + K3.n_2.x(6);
        }
        int n7 = n6;
        if ((this.bitField & 0x40) != 0x0) {
            n7 = n6 + K3.n_2.x(7);
        }
        int n8 = n7;
        if ((this.bitField & 0x80) != 0x0) {
            n8 = n7 + K3.n_2.B(8, this.timestamp);
        }
        int n9 = n8;
        if ((this.bitField & 0x100) != 0x0) {
            // rank is sized through z as an int32, unlike the fixed-size id.
            n9 = n8 + K3.n_2.z(9, this.rank);
        }
        int n10 = n9;
        if ((this.bitField & 0x200) != 0x0) {
            n10 = n9 + K3.T1_2.t(10, this.notes);
        }
        return this.k = this.l.a() + n10;
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2 fieldTable = ProjectDescriptors.projectInfoFieldTable;
        // The shared table is handed the class pair before being returned, on every call.
        fieldTable.c(Place.class, PlaceBuilder.class);
        return fieldTable;
    }

    @Override
    public final K3.a_2 y(final C3.d_2 valueHolder) {
        final PlaceBuilder metricsBuilder2 = new PlaceBuilder(valueHolder);
        // The builder's three text fields are set to empty strings, matching the no-argument
        // constructor of Place.
        metricsBuilder2.name = "";
        metricsBuilder2.address = "";
        metricsBuilder2.notes = "";
        return metricsBuilder2;
    }
}
