/*
 * Message with an optional string, name (bit 0x1 of bitField), and an optional boolean, enabled
 * (bit 0x2). Size, output, equality and hashing consider only the fields whose bits are set,
 * followed by l. name may hold a String or a K3.j_2, and getName converts it and caches the result
 * when allowed. l() has no field to check, so it always ends up true.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class StringBoolMessage extends K3.T1_2
 {
	public static final StringBoolMessage defaultInstance =
			new StringBoolMessage();

	public static final StringBoolMessageParser
			PARSER = new StringBoolMessageParser();

	public int bitField;

	public boolean enabled;

	public byte memoInitialized;

	public volatile Serializable name;

	public StringBoolMessage() {
		memoInitialized = -1;
		name = "";
	}

	public final String getName() {
		Serializable ref = name;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			K3.j_2 bs = (K3.j_2) ref;
			String s = bs.n();
			// The result is cached only when bs.k() holds; otherwise the conversion repeats on
			// every call.
			if (bs.k()) {
				name = s;
			}
			return s;
		}
	}

	public final boolean hasEnabled() {
		return (bitField & 0x00000002) != 0;
	}

	@Override
	public final StringBoolMessageBuilder c() {
		if (this == defaultInstance) {
			return new StringBoolMessageBuilder();
		} else {
			final StringBoolMessageBuilder builder = new StringBoolMessageBuilder();
			builder.mergeFrom(this);
			return builder;
		}
	}

	@Override
	public final int a() {
		int size = k;
		if (size != -1) return size;

		size = 0;
		if ((bitField & 0x00000001) != 0) {
			size = K3.T1_2.t(1, name);
		}
		// The size for field 2 is computed from the field number alone, so it does not depend on
		// the value of enabled.
		if ((bitField & 0x00000002) != 0) {
			size += K3.n_2
							.v(2);
		}
		size += l.a();
		k = size;
		return size;
	}

	@Override
	public final K3.c_2 b() {
		return defaultInstance;
	}

	@Override
	public final K3.B2_2
	d() {
		return l;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StringBoolMessage)) {
			return super.equals(obj);
		}
		final StringBoolMessage other = (StringBoolMessage) obj;

		// Presence must match before values are compared, so an unset name never equals a name
		// that is set to the empty string.
		final boolean hasName = (bitField & 0x00000001) != 0;
		if (hasName != ((other.bitField & 0x00000001) != 0)) return false;
		if (hasName) {
			if (!getName()
							 .equals(other.getName())) return false;
		}
		if (hasEnabled() != other.hasEnabled()) return false;
		if (hasEnabled()) {
			if (enabled
							!= other.enabled) return false;
		}
		if (!l.equals(other.l)) return false;
		return true;
	}

	@Override
	public final void
	f(K3.n_2 output)
			throws IOException {
		if ((bitField & 0x00000001) != 0) {
			K3.T1_2.B(output, 1, name);
		}
		if ((bitField & 0x00000002) != 0) {
			output.L(2, enabled);
		}
		l.f(output);
	}

	@Override
	public final int hashCode() {
		int hash = j;
		// Zero counts as not yet computed, so a hash that comes out as 0 is recomputed on every
		// call.
		if (hash != 0) return hash;

		hash = ProtocolDescriptors.messageType48.hashCode() + 779;
		if ((bitField & 0x00000001) != 0) {
			hash = HashCombiner.combine(hash, 37, 1, 53)
								   + getName().hashCode();
		}
		if (hasEnabled()) {
			hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.a(
							enabled);
		}
		hash = (29 * hash) + l.hashCode();
		j = hash;
		return hash;
	}

	@Override
	public final boolean l() {
		final byte isInitialized = memoInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		// With no field to check, the first call stores 1 and every later call returns true.
		memoInitialized = 1;
		return true;
	}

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
		final K3.S1_2 table = ProtocolDescriptors.messageFields48;
		table.c(StringBoolMessage.class, StringBoolMessageBuilder.class);
		return table;
	}

	@Override
	public final K3.a_2 y(final C3.d_2 parent) {
		final StringBoolMessageBuilder builder = new StringBoolMessageBuilder(parent);
		builder.name = "";
		return builder;
	}

	public StringBoolMessage(K3.F1_2 builder) {
		super(builder);
		memoInitialized = -1;
	}
}
