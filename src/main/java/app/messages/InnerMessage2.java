/*
 * Holds an eight-field message of three strings, two ints, a double, another int and a long, where
 * each field counts as present only when its bit in bitField is set. Sizing in a(), writing in
 * f(), equals and hashCode all walk the fields in the same order, 1 to 8, and skip absent ones, so
 * the four stay consistent. Strings may be held as a String or a K3.j_2 and are converted on first
 * read. Size, hash and the required-field check are memoized in k, j and memoizedIsInitialized,
 * and nothing shown here clears those caches when a public field changes.
 */
package app.messages;

import java.io.IOException;


public final class InnerMessage2 extends K3.T1_2
{
    public static final InnerMessage2 defaultInstance = new InnerMessage2();
    public static final InnerMessage2Parser parser = new InnerMessage2Parser();

    /**
     * Presence bits: label 0x1, tag 0x2, count 0x4, height 0x8, weight 0x10, rank 0x20, note 0x40,
     * stamp 0x80, so bit order follows field numbers 1 to 8.
     */
    public int bitField;
    public int count;
    public int height;
    public double weight;
    public int rank;
    public long stamp;
    /**
     * Tri-state cache for l(): -1 means not yet checked, 0 means label was missing, 1 means
     * complete.
     */
    public byte memoizedIsInitialized;
    /**
     * Each string field holds a String or a K3.j_2; the getters swap in the String form when
     * allowed, and volatile makes that swap visible to other threads.
     */
    public volatile Object label;
    public volatile Object tag;
    public volatile Object note;

    public InnerMessage2() {
        memoizedIsInitialized = -1;
        label = "";
        tag = "";
        note = "";
    }

    public InnerMessage2(K3.F1_2 builder) {
        super(builder);
    }

    public final String getLabel()
    {
        // The field is read once into a local, so the type check and the cast see the same object.
        // A non-String is turned into a String by n() and cached only when k() returns true;
        // otherwise every call converts it again.
        Object ref = label;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        K3.j_2 bs = (K3.j_2)ref;
        String s = bs.n();
        if (bs.k()) {
            label = s;
        }
        return s;
    }

    public final String getTag()
    {
        // Same lazy conversion and conditional caching as getLabel, applied to tag.
        Object ref = tag;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        K3.j_2 bs = (K3.j_2)ref;
        String s = bs.n();
        if (bs.k()) {
            tag = s;
        }
        return s;
    }

    public final String getNote()
    {
        Object ref = note;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        K3.j_2 bs = (K3.j_2)ref;
        String s = bs.n();
        if (bs.k()) {
            note = s;
        }
        return s;
    }

    public final boolean hasLabel()
    {
        return (bitField & 0x0001) != 0;
    }

    public final boolean hasWeight()
    {
        return (bitField & 0x0010) != 0;
    }

    public final boolean hasHeight()
    {
        return (bitField & 0x0008) != 0;
    }

    public final boolean hasTag()
    {
        return (bitField & 0x0002) != 0;
    }

    public final boolean hasNote()
    {
        return (bitField & 0x0040) != 0;
    }

    public final boolean hasCount()
    {
        return (bitField & 0x0004) != 0;
    }

    public final boolean hasStamp()
    {
        return (bitField & 0x0080) != 0;
    }

    public final boolean hasRank()
    {
        return (bitField & 0x0020) != 0;
    }

    @Override
    public final InnerMessage2Builder c() {
        // The default instance has nothing to copy, so the mergeFrom step is skipped.
        if (this == defaultInstance) {
            return new InnerMessage2Builder();
        }

        InnerMessage2Builder builder = new InnerMessage2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a()
    {
        // k caches the size, with -1 meaning not computed; later calls return it without walking
        // the fields.
        int size = this.k;

        if (size != -1)
            return size;

        int vectorCount = 0;

        if (hasLabel())
            vectorCount += K3.T1_2.t(1, label);

        if (hasTag())
            vectorCount += K3.T1_2.t(2, tag);

        if (hasCount())
            vectorCount += K3.n_2.z(3, count);

        // The constant 4 is added to E(4), so height's size does not depend on its value, unlike
        // count and rank, whose values are passed to z.
        if (hasHeight())
            vectorCount += K3.n_2.E(4) + 4;

        if (hasWeight())
            vectorCount += K3.n_2.x(5);

        if (hasRank())
            vectorCount += K3.n_2.z(6, rank);

        if (hasNote())
            vectorCount += K3.T1_2.t(7, note);

        if (hasStamp())
            vectorCount += K3.n_2.B(8, stamp);

        this.k = l.a() + vectorCount;
        return this.k;
    }

    @Override
    public final K3.c_2 b() { return defaultInstance; }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(
            Object param)
    {
        if (param == this) {
            return true;
        }
        if (!(param instanceof InnerMessage2)) {
            return super.equals(param);
        }

        // For each field, presence must match first, and values are compared only when both sides
        // have the field, so a leftover value in an unset field never affects equality.
        InnerMessage2 inners = (InnerMessage2) param;
        if (hasLabel() != inners.hasLabel())
            return false;
        if ((hasLabel())
            && !getLabel().equals(inners.getLabel())) {
            return false;
        }

        if (hasTag() != inners.hasTag()) {
            return false;
        }
        if ((hasTag())
            && !getTag().equals(inners.getTag())) {
            return false;
        }

        if (hasCount() != inners.hasCount()) {
            return false;
        }
        if ((hasCount())
            && (count != inners.count)) {
            return false;
        }

        if (hasHeight() != inners.hasHeight()) {
            return false;
        }
        if ((hasHeight())
            && (height != inners.height)) {
            return false;
        }

        if (hasWeight() != inners.hasWeight()) {
            return false;
        }
        // Comparing bits makes NaN equal to NaN, while 0.0 and -0.0 differ, as with Double.equals.
        if ((hasWeight())
            && (Double.doubleToLongBits(weight)
                != Double.doubleToLongBits(inners.weight))) {
            return false;
        }

        if (hasRank() != inners.hasRank()) {
            return false;
        }
        if ((hasRank())
            && (rank != inners.rank)) {
            return false;
        }

        if (hasNote() != inners.hasNote()) {
            return false;
        }
        if ((hasNote()) && !getNote().equals(inners.getNote())) {
            return false;
        }

        if (hasStamp() != inners.hasStamp()) {
            return false;
        }
        if ((hasStamp())
            && (stamp != inners.stamp)) {
            return false;
        }

        if (!l.equals(inners.l)) {
            return false;
        }

        return true;
    }

    @Override
    public final void f(K3.n_2 stream)
            throws IOException
    {
        // Fields are written in the same 1-to-8 order a() sizes them, with l written last, which
        // l.a() accounts for.
        if (hasLabel())
            K3.T1_2.B(stream, 1, label);

        if (hasTag())
            K3.T1_2.B(stream, 2, tag);

        if (hasCount())
            stream.T(3, count);

        if (hasHeight())
            stream.P(4, height);

        if (hasWeight())
            stream.O(weight, 5);

        if (hasRank())
            stream.T(6, rank);

        if (hasNote())
            K3.T1_2.B(stream, 7, note);

        if (hasStamp())
            stream.a0(8, stamp);

        l.f(stream);
    }

    @Override
    public final int hashCode()
    {
        // j caches the hash, with 0 meaning empty, so a hash that works out to 0 is recomputed on
        // every call.
        int signature = this.j;
        if (signature != 0)
            return signature;

        // The seed is the descriptor's hash plus 779. Each present field mixes in its field number
        // through HashCombiner before adding its value's hash, so absent fields leave result
        // unchanged.
        int result = (VehicleProto.vehicleTimestampDescriptor.hashCode()) + 779;
        if (hasLabel())
            result = HashCombiner.combine(result, 37, 1, 53) + getLabel().hashCode();

        if (hasTag())
            result = HashCombiner.combine(result, 37, 2, 53) + getTag().hashCode();

        if (hasCount())
            result = HashCombiner.combine(result, 37, 3, 53) + count;

        if (hasHeight() )
            result = HashCombiner.combine(result, 37, 4, 53) + height;

        // Unlike the other fields, the combined value is passed into Utils.hashDouble, which
        // returns the new result.
        if (hasWeight())
            result = Utils.hashDouble(weight,
                HashCombiner.combine(result, 37, 5, 53));

        if (hasRank())
            result = HashCombiner.combine(result, 37, 6, 53) + rank;

        if( hasNote() )
            result = HashCombiner.combine(result, 37, 7, 53) + getNote().hashCode();

        if( hasStamp() )
            result = HashCombiner.combine(result, 37, 8, 53) + K3.Y1_2.b(stamp);

        result = 29 * result + l.hashCode();
        this.j = result;
        return result;
    }

    @Override
    public final boolean l() {
        // Only label is required: the first call without it stores 0, and later calls return the
        // cached answer without checking again.
        byte initialized = memoizedIsInitialized;

        if( initialized == 1 )
            return true;

        if( initialized == 0 )
            return false;

        if (!hasLabel()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // Starts from the empty default, whereas q() copies this message's fields.
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = VehicleProto.vehicleTimestampAccessorTable;
        table.c(InnerMessage2.class, InnerMessage2Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(
            C3.d_2 parent)
    {
        // The builder is bound to the given parent and has its string fields set to empty strings.
        InnerMessage2Builder builder = new InnerMessage2Builder(parent);
        builder.label = "";
        builder.tag = "";
        builder.name = "";
        return builder;
    }
}
