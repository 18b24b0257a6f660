/*
 * Collects a list of strings and an optional name, and builds a StringListMessage whose pathList
 * and name come from them. mergeFrom appends another message's pathList and takes its name when
 * that message's bit 1 is set; it can also parse input with StringListMessage.parser and merge the
 * result. In the builder, bit 0x1 of bitField marks strings as replaced through K3.T1_2.x and bit
 * 0x2 marks name as set. e() maps bit 0x2 to the message's bit 1.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

/**
 * Builder for {@link StringListMessage}.
 */
public final class StringListMessageBuilder extends K3.F1_2 
 {
	public int bitField;

	public K3.W1_2 strings;

	/**
	 * Holds a String or whatever Serializable was copied from a merged message, and is passed to
	 * the result unchanged.
	 */
	public Serializable name;

	public StringListMessageBuilder() {
		super(null);
		strings = K3.U1_2.m;
		name = "";
		// Loads the message class, which creates its default instance.
		StringListMessage defaultMessage = StringListMessage.defaultInstance;
	}

	@Override
	public final K3.a_2 B(final K3.B2_2 unknownFields) {
		this.m = unknownFields;
		K();
		return this;
	}

	@Override
	public final K3.S1_2 G() {
		final K3.S1_2 table = ProjectDescriptors.extractEntriesFieldTable;
		table.c(StringListMessage.class, StringListMessageBuilder.class);
		return table;
	}

	@Override
	public final StringListMessage e() {
		final StringListMessage result = new StringListMessage(this);
		result.memoizedIsInitialized = -1;
		int from_bitField0_ = bitField;
		// After c() is called on strings and bit 0x1 is cleared, a later merge replaces the list
		// through K3.T1_2.x before appending, instead of appending to the list the built message
		// holds.
		if ((from_bitField0_ & 0x00000001) != 0) {
			((K3.e_2) strings).c();
			bitField &= ~0x00000001;
		}
		result.pathList = strings;
		// Example: a bitField of 0b11 gives a result bitField of 1, and the builder is left with
		// 0b10, so name stays marked as set for the next build.
		int to_bitField0_ = (from_bitField0_ & 0x00000002) != 0 ? 1 : 0;
		result.name = name;
		result.bitField = to_bitField0_;
		J();
		return result;
	}

	public final void mergeFrom(final StringListMessage other) {
		if (other == StringListMessage.defaultInstance) return;
		if (!other.pathList.isEmpty()) {
			// An empty builder list simply shares other's pathList and clears 0x1; only a list
			// that already has entries is replaced through K3.T1_2.x and appended to.
			if (strings.isEmpty()) {
				strings = other.pathList;
				bitField &= ~0x00000001;
			} else {
				if ((bitField & 0x00000001) == 0) {
					strings = K3.T1_2.x(strings);
					bitField |= 0x00000001;
				}
				((K3.U1_2) strings).addAll(other.pathList);
			}
			K();
		}
		// The message's bit 1 for name corresponds to the builder's bit 0x2, because the builder's
		// bit 0x1 belongs to the list.
		if ((other.bitField & 0x00000001) != 0) {
			bitField |= 0x00000002;
			name = other.name;
			K();
		}
		H(other.l);
		K();
	}

	public final void mergeFrom(
			final K3.m_2 input,
			final K3.B1_2 extensionRegistry) {
		StringListMessage parsedMessage = null;
		try {
			if (false) {
				// The parser throws this exception without declaring it.
				throw (InvalidProtocolBufferException) null;
			}
			parsedMessage = (StringListMessage)
									 StringListMessage.parser.a(input, extensionRegistry);
		} catch (final InvalidProtocolBufferException e) {
			parsedMessage = (StringListMessage) e.j;
			throw rethrow(e.unwrapIOException());
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
	}

	@Override
	public final K3.c_2 b() {
		return StringListMessage.defaultInstance;
	}

	@Override
	public final K3.g2_2 build() {
		final StringListMessage result = e();
		if (!result.l()) {
			throw K3.a_2.y(result);
		}
		return result;
	}

	@Override
	public final Object clone() {
		return (StringListMessageBuilder) D();
	}

	@Override
	public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
		mergeFrom(input, extensionRegistry);
		return this;
	}

	@Override
	public final K3.i1_2 j() {
		return ProjectDescriptors.extractEntriesDescriptor;
	}

	@Override
	public final boolean l() {
		return true;
	}

	@Override
	public final K3.a_2 m(final K3.p1_2 field, final Object value) {
		C(field, value);
		return this;
	}

	@Override
	public final K3.c_2 n() {
		final StringListMessage result = e();
		if (!result.l()) {
			throw K3.a_2.y(result);
		}
		return result;
	}

	@Override
	public final K3.c_2 o() {
		return e();
	}

	@Override
	public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
		mergeFrom(input, extensionRegistry);
		return this;
	}

	@Override
	public final K3.a_2 t(final K3.c_2 other) {
		if (other instanceof StringListMessage) {
			mergeFrom((StringListMessage) other);
			return this;
		}
		super.u(other);
		return this;
	}

	@Override
	public final void u(final K3.c_2 other) {
		if (other instanceof StringListMessage) {
			mergeFrom((StringListMessage) other);
			return;
		}
		super.u(other);
	}

	@Override
	public final K3.a_2 w(final K3.B2_2 unknownFields) {
		H(unknownFields);
		return this;
	}

	@Override
	public final K3.a_2 z(final K3.p1_2 field, final Object value) {
		L(field, value);
		return this;
	}

	public StringListMessageBuilder(
			C3.d_2 parent) {
		super(parent);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
