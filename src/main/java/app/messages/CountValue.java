/*
 * Holds a single int, count, whose presence is bit 0x1 of bits; the shared defaultInstance has no
 * bits set. Builders come from c(), which gives an empty CountValueBuilder for the default
 * instance and otherwise passes this message to the builder's mergeFrom. a(), hashCode() and l()
 * each compute their result once and cache it, in k, j and memoizedIsInitialized, so later changes
 * to the public fields would not show in those results.
 */
package app.messages;


import java.io.IOException;

public final class CountValue extends K3.T1_2 {
	public static final CountValue defaultInstance = new CountValue();
	public static final CountValueParser parser = new CountValueParser();
	/**
	 * Bit 0x1 marks count as set; a count of 0 with the bit clear is treated as absent by equals,
	 * hashCode, a() and f().
	 */
	public int bits;
	public int count;
	/**
	 * Starts at -1 and stays there until l() first runs; after that it is 1 when count is present
	 * and 0 when it is not.
	 */
	public byte memoizedIsInitialized;

	public CountValue() {
		this.memoizedIsInitialized = -1;
	}

	public final boolean hasCount() {
		return (bits & 0x1) != 0;
	}

	@Override
	public final CountValueBuilder c() {
		if (this == defaultInstance) {
			return new CountValueBuilder();
		}
		CountValueBuilder localBuilder = new CountValueBuilder();
		localBuilder.mergeFrom(this);
		return localBuilder;
	}

	/**
	 * Returns k unless it is -1; otherwise adds K3.n_2.z(1, count), only when count is present, to
	 * l.a() and stores the total in k.
	 */
	@Override
	public final int a() {
		int i = k;
		if (i != -1) {
			return i;
		}
		i = 0;
		if ((bits & 0x1) != 0) {
			i = K3.n_2.z(1, count);
		}
		i += l.a();
		k = i;
		return i;
	}

	@Override
	public final K3.c_2 b() {
		return defaultInstance;
	}

	@Override
	public final K3.B2_2 d() {
		return l;
	}

	/**
	 * Two CountValue messages are equal when both lack count or both hold the same count, and
	 * their l fields are equal; an object of another type goes to super.equals.
	 */
	@Override
	public final boolean equals(Object paramObject) {
		if (paramObject == this) {
			return true;
		}
		if (!(paramObject instanceof CountValue)) {
			return super.equals(paramObject);
		}
		CountValue paramT = (CountValue) paramObject;
		if (hasCount() != paramT.hasCount()) {
			return false;
		}
		if (hasCount())
		{
			if (count != paramT.count)
			{
				return false;
			}
		}
		if (!l.equals(paramT.l)) {
			return false;
		}
		return true;
	}

	/**
	 * Writes count as field 1 only when bit 0x1 is set, then hands the stream to l.f, covering the
	 * same parts that a() sizes.
	 */
	@Override
	public final void f(K3.n_2 paramCodedOutputStream)
			throws IOException {
		if ((bits & 0x1) != 0) {
			paramCodedOutputStream.T(1, count);
		}
		l.f(paramCodedOutputStream);
	}

	/**
	 * Zero in j means not yet computed, so a hash that comes out as 0 is recomputed on every call.
	 */
	@Override
	public final int hashCode() {
		int i = j;
		if (i != 0) {
			return i;
		}
		i = 779 + ProtocolDescriptors.messageType42.hashCode();
		if (hasCount()) {
			i = HashCombiner.combine(i, 37, 1, 53) + count;
		}
		i = i * 29 + l.hashCode();
		j = i;
		return i;
	}

	@Override
	public final boolean l() {
		byte memoized = this.memoizedIsInitialized;
		if (memoized == 1) {
			return true;
		}
		if (memoized == 0) {
			return false;
		}
		if (!hasCount()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Gives a fresh empty builder whatever this message holds; q() instead starts from this
	 * message's values.
	 */
	@Override
	public final K3.a_2 o() {
		return defaultInstance.c();
	}

	@Override
	public final K3.a_2 q() {
		return c();
	}

	@Override
	public final K3.S1_2 w() {
		K3.S1_2 localFieldAccessTable = ProtocolDescriptors.messageFields42;
		localFieldAccessTable.c(CountValue.class, CountValueBuilder.class);
		return localFieldAccessTable;
	}

	@Override
	public final K3.a_2 y(C3.d_2 paramBuilderParent) {
		return new CountValueBuilder(paramBuilderParent);
	}

	public CountValue(K3.F1_2 builder) {
		super(builder);
	}
}
