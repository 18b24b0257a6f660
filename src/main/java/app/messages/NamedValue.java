/*
 * Holds an immutable message with a name, tracked by bit 0x1, and an int value, tracked by bit
 * 0x2. The name is stored as either a String or a j_2 until getName reads it. Size, hash and
 * initialization results are computed lazily and cached in fields. Serialization, size, equality
 * and hashing all consult the same presence bits, so unset fields are ignored throughout. c()
 * gives a builder loaded from this message, and y() gives one attached to a parent.
 */
package app.messages;

import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.n_2;

import java.io.IOException;
import java.io.Serializable;

public final class NamedValue extends T1_2 {
	public static final NamedValue DEFAULT_INSTANCE = new NamedValue();
	public static final NamedValueParser PARSER = new NamedValueParser();
	public int presenceBits;
	public int value;
	public byte memoizedInitialized;
	/**
	 * Holds either a String or a j_2; being volatile, a String that getName writes back is visible
	 * to other threads.
	 */
	public volatile Serializable name;

	public NamedValue() {
		this.memoizedInitialized = -1;
		this.name = "";
	}

	public final String getName() {
		Serializable serializable = this.name;
		boolean bl = serializable instanceof String;
		if (bl) {
			return (String) serializable;
		}
		j_2 byteString = (j_2) serializable;
		// The bytes are converted on every call, and the String is written back only when k()
		// returns true; otherwise later calls convert again.
		String string2 = byteString.n();
		boolean bl2 = byteString.k();
		if (bl2) {
			this.name = string2;
		}
		return string2;
	}

	public final boolean hasValue() {
		return (presenceBits & 0x2) != 0;
	}

	public final boolean hasName() {
		return (presenceBits & 0x1) != 0;
	}

	@Override
	public final NamedValueBuilder c() {
		// The default instance gets a fresh builder; any other message is merged into a new one
		// with mergeFromEntry.
		if (this == DEFAULT_INSTANCE) {
			return new NamedValueBuilder();
		}
		NamedValueBuilder entryBuilder = new NamedValueBuilder();
		entryBuilder.mergeFromEntry(this);
		return entryBuilder;
	}

	@Override
	public final int a() {
		// k caches the serialized size, with -1 meaning not yet computed. Each field counts only
		// when its bit is set, and the unknown fields' size is added last.
		int n = this.k;
		if (n != -1) {
			return n;
		}
		n = (presenceBits & 0x1) != 0 ? T1_2.t(1, this.name) : 0;
		if ((presenceBits & 0x2) != 0) {
			n += n_2.z(2, this.value);
		}
		int n2 = this.l.a() + n;
		return this.k = n2;
	}

	@Override
	public final c_2 b() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final B2_2 d() {
		return this.l;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof NamedValue)) {
			// Objects that are not NamedValue are left to the superclass comparison.
			return super.equals(object);
		}
		NamedValue namedValue = (NamedValue) object;
		// Presence must match before values are compared, so a value that is set to 0 differs from
		// one that is not set.
		if (this.hasName() != namedValue.hasName()) {
			return false;
		}
		if (this.hasName() && !this.getName().equals(namedValue.getName())) {
			return false;
		}
		if (this.hasValue() != namedValue.hasValue()) {
			return false;
		}
		if (this.hasValue() && this.value != namedValue.value) {
			return false;
		}
		return this.l.equals(namedValue.l);
	}

	@Override
	public final void f(n_2 codedOutputStream) throws IOException {
		if ((presenceBits & 0x1) != 0) {
			// Fields are written in the same order and under the same bits that a() counts,
			// followed by the unknown fields.
			T1_2.B(codedOutputStream, 1, this.name);
		}
		if ((presenceBits & 0x2) != 0) {
			codedOutputStream.T(2, this.value);
		}
		this.l.f(codedOutputStream);
	}

	@Override
	public final int hashCode() {
		// j caches the hash, with 0 meaning not computed, so a hash that comes out as 0 is
		// recomputed on every call.
		int n = this.j;
		if (n != 0) {
			return n;
		}
		n = TrackerProto.NAMED_VALUE_DESCRIPTOR.hashCode() + 779;
		if (this.hasName()) {
			n = HashCombiner.combine(n, 37, 1, 53) + this.getName().hashCode();
		}
		// Each present field folds its number (1 or 2) and its value in through
		// HashCombiner.combine. The result is then multiplied by 29 and the unknown fields' hash
		// is added.
		int n2 = (this.hasValue() ? HashCombiner.combine(n, 37, 2, 53) + this.value : n) * 29;
		return this.j = this.l.hashCode() + n2;
	}

	@Override
	public final boolean l() {
		// memoizedInitialized is -1 until checked, then 1 or 0. The only requirement is that the
		// name is present.
		byte by = this.memoizedInitialized;
		if (by == 1) {
			return true;
		}
		if (by == 0) {
			return false;
		}
		if (!this.hasName()) {
			this.memoizedInitialized = 0;
			return false;
		}
		this.memoizedInitialized = 1;
		return true;
	}

	@Override
	public final a_2 o() {
		return DEFAULT_INSTANCE.c();
	}

	@Override
	public final a_2 q() {
		return this.c();
	}

	@Override
	public final S1_2 w() {
		S1_2 fieldAccessTable = TrackerProto.NAMED_VALUE_FIELD_ACCESSORS;
		fieldAccessTable.c(NamedValue.class, NamedValueBuilder.class);
		return fieldAccessTable;
	}

	@Override
	public final a_2 y(C3.d_2 builderParent) {
		NamedValueBuilder entryBuilder = new NamedValueBuilder(builderParent);
		entryBuilder.name = "";
		return entryBuilder;
	}

	public NamedValue(F1_2 abstractBuilder) {
		super(abstractBuilder);
	}
}
