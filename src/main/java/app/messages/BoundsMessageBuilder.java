/*
 * Builds BoundsMessage values that hold two ints, first and second, each marked present by a bit
 * in bits (0x1 for first, 0x2 for second). Values come from merging another BoundsMessage, from
 * parsing a stream through parseAndMerge, or from the inherited field setters. e() copies only the
 * fields whose bits are set into a new message and carries those bits over. build() throws when
 * the result reports itself uninitialized, and l() returns true only once both bits are set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class BoundsMessageBuilder extends K3.F1_2 {
	public BoundsMessageBuilder() {
		super(null);
		// The local is unused; reading the static field makes sure BoundsMessage is initialized
		// before this builder is used.
		BoundsMessage defaultInstance = BoundsMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.a_2 B(
			K3.B2_2 m) {
		// Stores the given value as m outright, and onChanged() then signals the change.
		this.m = m;
		onChanged();
		return this;
	}

	@Override
	public final K3.S1_2 G() {
		K3.S1_2 table = ConfigProto.appFields;
		table.c(
				BoundsMessage.class,
				BoundsMessageBuilder.class);
		return table;
	}

	@Override
	public final BoundsMessage build() {
		BoundsMessage result = buildPartial();
		// o() returns buildPartial() as it is, but build() throws for an uninitialized result,
		// such as one from a builder with only first set.
		if (!result.isInitialized()) {
			throw K3.a_2.y(result);
		}
		return result;
	}

	@Override
	public final BoundsMessage e() {
		BoundsMessage result = new BoundsMessage(this);
		// -1 leaves the result's cached initialization check unset, the same value IntValueMessage
		// uses for "not yet computed".
		result.memoizedIsInitialized = -1;
		int from_bitField0_ = bits;
		int to_bitField0_ = 0;
		// Only flagged fields are copied. With bits = 0x2, the result gets second and bitField0 =
		// 0x2, while first keeps the value the constructor gave it.
		if (((from_bitField0_ & 0x00000001) != 0)) {
			result.first = first;
			to_bitField0_ |= 0x00000001;
		}
		if (((from_bitField0_ & 0x00000002) != 0)) {
			result.second = second;
			to_bitField0_ |= 0x00000002;
		}
		result.bitField0 = to_bitField0_;
		onBuilt();
		return result;
	}

	public final void mergeFromPair(BoundsMessage other) {
		// Merging the default instance returns early, which also skips the unknown-field merge.
		if (other == BoundsMessage.DEFAULT_INSTANCE) return;
		// Each present field overwrites the builder value and sets its bit. Merging {first=5} into
		// {first=1, second=2} gives first=5, second=2 and bits 0x3.
		if (other.hasFirst()) {
			int otherFirst = other.first;
			bits |= 0x00000001;
			first = otherFirst;
			onChanged();
		}
		if (other.hasSecond()) {
			int otherSecond = other.second;
			bits |= 0x00000002;
			second = otherSecond;
			onChanged();
		}
		// The other message's unknown fields are passed to H after the known fields.
		H(other.l);
		onChanged();
	}

	public final void parseAndMerge(
			K3.m_2 input,
			K3.B1_2 extensionRegistry)
			throws IOException {
		BoundsMessage parsedMessage = null;
		try {
			parsedMessage = (BoundsMessage) BoundsMessage.PARSER.a(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			// The message parsed before the failure is taken from e.j, and the finally block
			// merges it before the IOException leaves, so the partly read data is kept.
			parsedMessage = (BoundsMessage) e.j;
			throw e.unwrapIOException();
		} finally {
			if (parsedMessage != null) {
				mergeFromPair(parsedMessage);
			}
		}
	}

	/**
	 * Presence bits for first (0x1) and second (0x2). Merging sets them, and e() and l() read
	 * them.
	 */
	public int bits;

	public int first;

	public int second;

	@Override
	public final K3.c_2 b() {
		return BoundsMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final Object clone() {
		return (BoundsMessageBuilder) D();
	}

	@Override
	public final K3.f2_2 h(
			K3.m_2 input,
			K3.B1_2 extensionRegistry)
			throws IOException {
		parseAndMerge(input, extensionRegistry);
		return this;
	}

	@Override
	public final K3.i1_2 j() {

		return ConfigProto.appDescriptor;
	}

	@Override
	public final boolean l() {
		// Both bits are required, so bits = 0x1 returns false.
		if (((bits & 0x00000001) == 0)) {
			return false;
		}
		if (((bits & 0x00000002) == 0)) {
			return false;
		}
		return true;
	}

	@Override
	public final K3.a_2 m(
			K3.p1_2 field, Object value) {
		super.C(field, value);
		return this;
	}

	@Override
	public final K3.c_2 n() {
		return build();
	}

	@Override
	public final K3.c_2 o() {
		return buildPartial();
	}

	@Override
	public final K3.a_2 s_3(
			K3.m_2 input,
			K3.B1_2 extensionRegistry)
			throws IOException {
		parseAndMerge(input, extensionRegistry);
		return this;
	}

	@Override
	public final K3.a_2 t(K3.c_2 other) {
		// A BoundsMessage is merged field by field, and any other message goes to the superclass
		// u.
		if (other instanceof BoundsMessage)
			mergeFromPair((BoundsMessage) other);
		else
			super.u(other);
		return this;
	}

	@Override
	public final void u(
			K3.c_2 other) {
		if (other instanceof BoundsMessage)
			mergeFromPair((BoundsMessage) other);
		else
			super.u(other);
	}

	@Override
	public final K3.a_2 w(
			K3.B2_2 m) {
		super.H(m);
		return this;
	}

	@Override
	public final K3.a_2 z(
			K3.p1_2 field, Object value) {
		super.L(field, value);
		return this;
	}

	public BoundsMessageBuilder(C3.d_2 parent) {
		super(parent);
	}
}
