/*
 * Holds one optional int, value, written as field number 1, with its presence in bit 0x1 of
 * bitField0_. The serialized size and hash are cached in k and j, built from the field (when
 * present) and the unknown fields in l. equals compares presence, value and unknown fields. l()
 * requires value to be present and stores the answer, and c() returns an IntValueMessageBuilder
 * filled from this message.
 */
package app.messages;

import java.io.IOException;

public final class IntValueMessage extends K3.T1_2 {
	public static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();

	public static final IntValueMessageParser PARSER = new IntValueMessageParser();

	public int bitField0_;
	public int value;
	/**
	 * -1 means not yet checked, 0 means uninitialized and 1 means initialized, as l() reads it.
	 */
	public byte memoizedIsInitialized;

	public IntValueMessage() {
		memoizedIsInitialized = -1;
	}

	public final boolean hasValue() {
		return ((bitField0_ & 0x00000001) != 0);
	}

	@Override
	public final IntValueMessageBuilder c() {
		// The default instance has nothing to copy, so a fresh builder is returned without a
		// merge.
		if (this == DEFAULT_INSTANCE) {
			return new IntValueMessageBuilder();
		}
		IntValueMessageBuilder builder = new IntValueMessageBuilder();
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final int a() {
		// k is -1 until first computed; the cached value assumes the message is not
		// changed afterwards.
		int size = k;
		if (size != -1) return size;

		size = 0;
		// The field counts toward the size only when present, and the unknown fields' size is
		// always added.
		if (((bitField0_ & 0x00000001) != 0)) {
			size += K3.n_2.z(1, value);
		}
		size += l.a();
		k = size;
		return size;
	}

	@Override
	public final K3.c_2 b() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final K3.B2_2 d() {
		return l;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IntValueMessage)) {
			// A non-IntValueMessage is left to super.equals.
			return super.equals(obj);
		}
		IntValueMessage other = (IntValueMessage) obj;

		// Presence must match first, and value is compared only when both messages have it.
		if (hasValue() != other.hasValue()) return false;
		if (hasValue()) {
			if (value
					!= other.value) return false;
		}
		if (!l.equals(other.l)) return false;
		return true;
	}

	@Override
	public final void f(K3.n_2 output)
			throws IOException {
		if (((bitField0_ & 0x00000001) != 0)) {
			output.T(1, value);
		}
		l.f(output);
	}

	@Override
	public final int hashCode() {
		// 0 means the hash has not been computed yet.
		if (j != 0) return j;
		int hash = 41;
		// The descriptor's hash is mixed in first, then field number 1 and value when present, and
		// then the unknown fields.
		hash = (19 * hash) + CostCodeDescriptors.costCodeListHandleDescriptor.hashCode();
		if (hasValue()) {
			hash = (37 * hash) + 1;
			hash = (53 * hash) + value;
		}
		hash = (29 * hash) + l.hashCode();
		j = hash;
		return hash;
	}

	@Override
	public final boolean l() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		// A missing value stores 0, so later calls return false without checking again.
		if (!hasValue()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final K3.a_2 o() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	public final K3.a_2 q() {
		return toBuilder();
	}

	@Override
	public final K3.S1_2 w() {
		K3.S1_2 table = CostCodeDescriptors.costCodeListHandleFields;
		table.c(
				IntValueMessage.class,
				IntValueMessageBuilder.class);
		return table;
	}

	@Override
	public final K3.a_2 y(
			C3.d_2 parent) {
		return new IntValueMessageBuilder(parent);
	}

	public IntValueMessage(K3.F1_2 builder) {
		super(builder);
	}
}
