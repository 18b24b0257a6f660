/*
 * Message that wraps one optional DetailMessage, inner_, whose presence is bit 0x1 of bitField.
 * Size, output, equality and hashing include it only when that bit is set. l() accepts the message
 * only when the inner message is present and passes its own l() check.
 */
package app.messages;

import java.io.IOException;

public final class WrapperMessage extends K3.T1_2
 {
	public static final WrapperMessage defaultInstance =
			new WrapperMessage();

	public static final WrapperMessageParser
			PARSER = new WrapperMessageParser();

	public int bitField;

	/**
	 * May be null; getInner substitutes DetailMessage.DEFAULT_INSTANCE in that case.
	 */
	public DetailMessage inner_;

	public byte memoInitialized;

	public WrapperMessage() {
		memoInitialized = -1;
	}

	public final DetailMessage getInner() {
		return inner_ == null ? DetailMessage.DEFAULT_INSTANCE : inner_;
	}

	public final boolean hasInner() {
		return (bitField & 0x00000001) != 0;
	}

	@Override
	public final WrapperMessageBuilder c() {
		if (this == defaultInstance) {
			return new WrapperMessageBuilder();
		} else {
			final WrapperMessageBuilder builder = new WrapperMessageBuilder();
			builder.mergeFrom(this);
			return builder;
		}
	}

	@Override
	public final int a() {
		int size = k;
		// A stored value other than -1 is returned at once; otherwise the size, including the
		// inner message reached through getInner, is summed and stored in k.
		if (size != -1) return size;

		size = 0;
		if ((bitField & 0x00000001) != 0) {
			size = K3.n_2
							.C(1, getInner());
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
		if (!(obj instanceof WrapperMessage)) {
			return super.equals(obj);
		}
		final WrapperMessage other = (WrapperMessage) obj;

		if (hasInner() != other.hasInner()) return false;
		if (hasInner()) {
			if (!getInner()
							 .equals(other.getInner())) return false;
		}
		if (!l.equals(other.l)) return false;
		return true;
	}

	@Override
	public final void
	f(K3.n_2 output)
			throws IOException {
		if ((bitField & 0x00000001) != 0) {
			output.V(1, getInner());
		}
		l.f(output);
	}

	@Override
	public final int hashCode() {
		int hash = j;
		// Zero counts as not yet computed, so the sum is redone whenever the hash comes out as 0.
		if (hash != 0) return hash;

		hash = FileAclProto.emptyDescriptor.hashCode() + 779;
		if (hasInner()) {
			hash = HashCombiner.combine(hash, 37, 1, 53)
								   + getInner().hashCode();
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

		// Both checks store 0 on failure, so a message whose inner is absent or fails its check
		// stays rejected without being checked again; success stores 1.
		if (!hasInner()) {
			memoInitialized = 0;
			return false;
		}
		if (!getInner().l()) {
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
		final K3.S1_2 table = FileAclProto.emptyFieldAccessorTable;
		table.c(WrapperMessage.class, WrapperMessageBuilder.class);
		return table;
	}

	@Override
	public final K3.a_2 y(final C3.d_2 parent) {
		return new WrapperMessageBuilder(parent);
	}

	public WrapperMessage(K3.F1_2 builder) {
		super(builder);
		memoInitialized = -1;
	}
}
