/*
 * Presence bits, 0x1 for first and 0x2 for second, decide what a(), f(), equals and hashCode see
 * of each field. a() sizes the set fields plus l and caches the sum in k; f() writes them in field
 * order; hashCode caches in j. l() returns true only when both bits are set and remembers the
 * answer in memoizedIsInitialized.
 */
package app.messages;


import java.io.IOException;

/**
 * Message with two required int fields, first (field 1) and second (field 2); its builder type is
 * PairValueBuilder.
 */
public final class PairValue extends K3.T1_2 {
	public static final PairValue defaultInstance = new PairValue();
	public static final PairValueParser parser = new PairValueParser();
	public int bits;
	public int first;
	public int second;
	/**
	 * -1 until l() first runs; afterwards 1 when both fields are present and 0 otherwise.
	 */
	public byte memoizedIsInitialized;
	public PairValue()
	{
		this.memoizedIsInitialized = -1;
	}

	public final boolean hasSecond() {
		return (bits & 0x2) != 0;
	}

	public final boolean hasFirst() {
		return (bits & 0x1) != 0;
	}


	/**
	 * The default instance yields an empty builder; any other message is passed to
	 * PairValueBuilder.mergeFrom.
	 */
	@Override
	public final PairValueBuilder c() {
		if (this == defaultInstance) {
			return new PairValueBuilder();
		}
		PairValueBuilder localBuilder = new PairValueBuilder();
		localBuilder.mergeFrom(this);
		return localBuilder;
	}

	/**
	 * With only second set, i stays 0 after the first test and just the field 2 size is added;
	 * with both set, field 1's size starts the sum.
	 */
	@Override
	public final int a() {
		int i = k;
		if (i != -1) {
			return i;
		}
		i = 0;
		if ((bits & 0x1) != 0) {
			i = K3.n_2.z(1, first);
		}
		if ((bits & 0x2) != 0) {
			i += K3.n_2.z(2, second);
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
	 * Presence must match field by field before values are compared, so an unset first holding 0
	 * differs from a set first of 0.
	 */
	@Override
	public final boolean equals(Object paramObject) {
		if (paramObject == this) {
			return true;
		}
		if (!(paramObject instanceof PairValue)) {
			return super.equals(paramObject);
		}
		PairValue paramT = (PairValue) paramObject;
		if (hasFirst() != paramT.hasFirst()) {
			return false;
		}
		if ((hasFirst()) && (first != paramT.first)) {
			return false;
		}
		if (hasSecond() != paramT.hasSecond()) {
			return false;
		}
		if ((hasSecond()) && (second != paramT.second)) {
			return false;
		}
		if (!l.equals(paramT.l)) {
			return false;
		}
		return true;
	}


	@Override
	public final void f(K3.n_2 paramCodedOutputStream)
			throws IOException {
		if ((bits & 0x1) != 0) {
			paramCodedOutputStream.T(1, first);
		}
		if ((bits & 0x2) != 0) {
			paramCodedOutputStream.T(2, second);
		}
		l.f(paramCodedOutputStream);
	}

	/**
	 * Field numbers 1 and 2 are mixed in with their values only when present; a hash that comes
	 * out as 0 is recomputed on every call.
	 */
	@Override
	public final int hashCode() {
		int i = j;
		if (i != 0) {
			return i;
		}
		i = 779 + ProtocolDescriptors.messageType46.hashCode();
		if (hasFirst()) {
			i = HashCombiner.combine(i, 37, 1, 53) + first;
		}
		if (hasSecond()) {
			i = HashCombiner.combine(i, 37, 2, 53) + second;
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
		if (!hasFirst()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!hasSecond()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}


	/**
	 * o() ignores this message and starts empty; q() starts from this message's values through
	 * c().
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
		K3.S1_2 localFieldAccessTable = ProtocolDescriptors.messageFields46;
		localFieldAccessTable.c(PairValue.class, PairValueBuilder.class);
		return localFieldAccessTable;
	}

	@Override
	public final K3.a_2 y(C3.d_2 paramBuilderParent) {
		return new PairValueBuilder(paramBuilderParent);
	}

	public PairValue(K3.F1_2 builder) {
		super(builder);
	}
}
