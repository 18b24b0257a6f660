/*
 * Message with an int, number, and a string, label, whose presence is tracked by bits 0x1 and 0x2
 * of bitField. a() computes and caches the encoded size. f() writes the fields that are present
 * and then passes output to l.f. equals and hashCode compare or combine only the fields whose bits
 * are set. l() accepts the message only when number is present and remembers the answer in
 * memoInitialized.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class IntStringMessage extends K3.T1_2
 {
	public static final IntStringMessage defaultInstance =
			new IntStringMessage();

	public static final IntStringMessageParser
			PARSER = new IntStringMessageParser();

	public int bitField;

	public int number;

	public byte memoInitialized;

	/**
	 * Holds either a String or a K3.j_2; getLabel converts the latter when it is asked for.
	 */
	public volatile Serializable label;

	public IntStringMessage() {
		memoInitialized = -1;
		label = "";
	}

	public final String getLabel() {
		Serializable ref = label;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			K3.j_2 bs = (K3.j_2) ref;
			String s = bs.n();
			// The decoded string replaces the stored value only when bs.k() holds; otherwise every
			// call decodes again.
			if (bs.k()) {
				label = s;
			}
			return s;
		}
	}

	public final boolean hasNumber() {
		return (bitField & 0x00000001) != 0;
	}

	public final boolean hasLabel() {
		return (bitField & 0x00000002) != 0;
	}

	@Override
	public final IntStringMessageBuilder c() {
		if (this == defaultInstance) {
			return new IntStringMessageBuilder();
		} else {
			final IntStringMessageBuilder builder = new IntStringMessageBuilder();
			builder.mergeFrom(this);
			return builder;
		}
	}

	@Override
	public final int a() {
		int size = k;
		// A stored value other than -1 is returned at once; otherwise the field sizes are summed
		// once and stored in k.
		if (size != -1) return size;

		size = 0;
		if ((bitField & 0x00000001) != 0) {
			size = K3.n_2
							.z(1, number);
		}
		if ((bitField & 0x00000002) != 0) {
			size += K3.T1_2.t(2, label);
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
		if (!(obj instanceof IntStringMessage)) {
			return super.equals(obj);
		}
		final IntStringMessage other = (IntStringMessage) obj;

		if (hasNumber() != other.hasNumber()) return false;
		if (hasNumber()) {
			if (number
							!= other.number) return false;
		}
		if (hasLabel() != other.hasLabel()) return false;
		if (hasLabel()) {
			if (!getLabel()
							 .equals(other.getLabel())) return false;
		}
		if (!l.equals(other.l)) return false;
		return true;
	}

	@Override
	public final void
	f(K3.n_2 output)
			throws IOException {
		if ((bitField & 0x00000001) != 0) {
			output.T(1, number);
		}
		if ((bitField & 0x00000002) != 0) {
			K3.T1_2.B(output, 2, label);
		}
		l.f(output);
	}

	@Override
	public final int hashCode() {
		int hash = j;
		// A stored 0 counts as not yet computed, so a hash that really comes out as 0 is
		// recomputed on every call.
		if (hash != 0) return hash;

		hash = ProtoDescriptors.errorDescriptor.hashCode() + 779;
		if (hasNumber()) {
			hash = HashCombiner.combine(hash, 37, 1, 53) + number;
		}
		if (hasLabel()) {
			hash = HashCombiner.combine(hash, 37, 2, 53)
								   + getLabel().hashCode();
		}
		hash = (29 * hash) + l.hashCode();
		j = hash;
		return hash;
	}

	@Override
	public final boolean l() {
		// memoInitialized is -1 until the first check and then 1 or 0; the constructors reset it
		// to -1.
		final byte isInitialized = memoInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		if (!hasNumber()) {
			memoInitialized = 0;
			return false;
		}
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
		final K3.S1_2 table = ProtoDescriptors.errorAccessorTable;
		table.c(IntStringMessage.class, IntStringMessageBuilder.class);
		return table;
	}

	@Override
	public final K3.a_2 y(final C3.d_2 parent) {
		final IntStringMessageBuilder builder = new IntStringMessageBuilder(parent);
		// A builder made for a parent has label set to the empty string before it is returned.
		builder.label = "";
		return builder;
	}

	public IntStringMessage(K3.F1_2 builder) {
		super(builder);
		memoInitialized = -1;
	}
}
