/*
 * Builds EmptyMessage5, a message with no fields of its own, so merging and parsing only carry
 * unknown fields. A merge from another EmptyMessage5 passes its unknown fields to H. parseAndMerge
 * parses a whole message and merges it, and on a parse failure it merges the partial message
 * before throwing. e() makes the message, while build() and n() both reject a result that is not
 * initialized. l() always returns true.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class EmptyMessage5Builder extends K3.F1_2 {
	public EmptyMessage5Builder() {
		super(null);
		// The local is unused; reading the static field makes sure EmptyMessage5 is initialized
		// first.
		EmptyMessage5 defaultInstance = EmptyMessage5.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.a_2 B(
			K3.B2_2 m) {
		// Replaces m with the argument rather than combining them, and onChanged() records the
		// change.
		this.m = m;
		onChanged();
		return this;
	}

	@Override
	public final K3.S1_2 G() {
		K3.S1_2 table = FileServiceDescriptors.acctInfoFields;
		table.c(
				EmptyMessage5.class,
				EmptyMessage5Builder.class);
		return table;
	}

	@Override
	public final EmptyMessage5 e() {
		EmptyMessage5 result = new EmptyMessage5(this);
		// With no presence bits to copy, the result gets only the constructor's state and an unset
		// (-1) initialization cache.
		result.memoizedIsInitialized = -1;
		onBuilt();
		return result;
	}

	public final void mergeFromEmpty(EmptyMessage5 other) {
		// The default instance has nothing to merge, so the method returns before touching the
		// unknown fields.
		if (other == EmptyMessage5.DEFAULT_INSTANCE) return;
		// Unknown fields are the only content another EmptyMessage5 can carry.
		H(other.l);
		onChanged();
	}

	public final void parseAndMerge(
			K3.m_2 input,
			K3.B1_2 extensionRegistry)
			throws IOException {
		EmptyMessage5 parsedMessage = null;
		try {
			parsedMessage = (EmptyMessage5) EmptyMessage5.PARSER.a(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			// The partial message stored in the exception is merged by the finally block before
			// the unwrapped IOException is thrown.
			parsedMessage = (EmptyMessage5) e.j;
			throw e.unwrapIOException();
		} finally {
			if (parsedMessage != null) {
				mergeFromEmpty(parsedMessage);
			}
		}
	}


	@Override
	public final K3.c_2 b() {
		return EmptyMessage5.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.g2_2 build() {
		EmptyMessage5 result = buildPartial();
		if (!result.isInitialized()) {
			throw K3.a_2.y(result);
		}
		return result;
	}

	@Override
	public final Object clone() {
		return (EmptyMessage5Builder) D();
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
		return FileServiceDescriptors.acctInfoType;
	}

	@Override
	public final boolean l() {
		// No field is required, so even an empty builder reports itself initialized.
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
		// Repeats the initialization check of build() instead of calling it, and throws what
		// K3.a_2.y returns when the check fails.
		EmptyMessage5 result = buildPartial();
		if (!result.isInitialized()) {
			throw K3.a_2.y(result);
		}
		return result;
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
		// Messages of another type fall back to the superclass u, while an EmptyMessage5 is merged
		// here.
		if (other instanceof EmptyMessage5)
			mergeFromEmpty((EmptyMessage5) other);
		else
			super.u(other);
		return this;
	}

	@Override
	public final void u(
			K3.c_2 other) {
		if (other instanceof EmptyMessage5)
			mergeFromEmpty((EmptyMessage5) other);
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

	public EmptyMessage5Builder(C3.d_2 parent) {
		super(parent);
	}
}
