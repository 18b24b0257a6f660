/*
 * Builds PageIndex messages holding a single int, kept here as value with bit 0x1 of bits marking
 * it set. e() copies value into the message's index and the bit into its flags; build() and n()
 * also throw when the new message's l() is false, while o() does not. mergeFrom copies index from
 * another PageIndex that has it, and mergeFromStream parses with PageIndex.parser and merges the
 * result, keeping a partial message taken from a parse error.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PageIndexBuilder extends K3.F1_2 {
	/**
	 * Only bit 0x1 is used; l() returns true exactly when it is set.
	 */
	public int bits;
	public int value;


	public PageIndexBuilder() {
		super(null);
		// Touches the default instance so that its class gets initialized.
		PageIndex localPageIndex = PageIndex.defaultInstance;
	}

	@Override
	public final K3.a_2 B(K3.B2_2 paramLeaveOneoffsDefault) {
		m = paramLeaveOneoffsDefault;
		K();
		return this;
	}

	@Override
	public final K3.S1_2 G() {
		K3.S1_2 localFieldAccessTable = AdminProto.pageIndexFields;
		localFieldAccessTable.c(PageIndex.class, PageIndexBuilder.class);
		return localFieldAccessTable;
	}

	/**
	 * With bits 0 the message gets flags 0 and index is left unassigned; with bits 1 it gets flags
	 * 1 and index = value.
	 */
	@Override
	public final PageIndex e() {
		PageIndex r = new PageIndex(this);
		r.memoizedInit = -1;
		int i = bits;
		int j = 0;
		if ((i & 0x1) != 0) {
			j = 1;
			r.index = value;
		}
		r.flags = j;
		J();
		return r;
	}


	/**
	 * Skips the default instance; otherwise index overwrites value only when present, and data.l
	 * is passed to H either way.
	 */
	public final void mergeFrom(PageIndex data) {
		if (data == PageIndex.defaultInstance) {
			return;
		}
		if (data.hasIndex()) {
			bits |= 0x1;
			value = data.index;
			K();
		}
		H(data.l);
		K();
	}


	public final void mergeFromStream(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite) {
		try {
			PageIndex paramM = null;
			PageIndex parsed;
			try {
				try {
					// Lets the checked exception be caught below.
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					// On a parse error the partial PageIndex in the exception's j field is merged
					// before the exception from f() is rethrown.
					parsed = (PageIndex) PageIndex.parser.a(paramCodedInputStream, paramExtensionRegistryLite);
				} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
					paramM = (PageIndex) localInvalidProtocolBufferException.j;
					throw localInvalidProtocolBufferException.f();
				}
			} catch (Throwable localThrowable) {
				// Keeps whatever was parsed before the failure.
				if (paramM != null) {
					mergeFrom(paramM);
				}
				throw localThrowable;
			}
			mergeFrom(parsed);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public final K3.c_2 b() {
		return PageIndex.defaultInstance;
	}

	@Override
	public final K3.g2_2 build() {
		PageIndex localM = e();
		if (!localM.l()) {
			throw K3.a_2.y(localM);
		}
		return localM;
	}

	@Override
	public final Object clone() {
		return (PageIndexBuilder) D();
	}

	@Override
	public final K3.f2_2 h(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite) {
		mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
		return this;
	}

	@Override
	public final K3.i1_2 j() {
		return AdminProto.pageIndexType;
	}

	/**
	 * Only presence is checked, so a set index of 0 passes and an unset one fails.
	 */
	@Override
	public final boolean l() {
		return (bits & 0x1) != 0;
	}

	@Override
	public final K3.a_2 m(K3.p1_2 paramFieldDescriptor, Object paramObject) {
		C(paramFieldDescriptor, paramObject);
		return this;
	}

	@Override
	public final K3.c_2 n() {
		PageIndex localM = e();
		if (!localM.l()) {
			throw K3.a_2.y(localM);
		}
		return localM;
	}

	@Override
	public final K3.c_2 o() {
		return e();
	}

	@Override
	public final K3.a_2 s_3(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite) {
		mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
		return this;
	}

	/**
	 * PageIndex goes to mergeFrom; any other type goes to super.u, and t returns this in both
	 * cases.
	 */
	@Override
	public final K3.a_2 t(K3.c_2 paramMessageLite) {
		if ((paramMessageLite instanceof PageIndex)) {
			mergeFrom((PageIndex) paramMessageLite);
			return this;
		}
		super.u(paramMessageLite);
		return this;
	}

	@Override
	public final void u(K3.c_2 paramMessageLite) {
		if ((paramMessageLite instanceof PageIndex)) {
			mergeFrom((PageIndex) paramMessageLite);
			return;
		}
		super.u(paramMessageLite);
	}

	@Override
	public final K3.a_2 w(K3.B2_2 paramLeaveOneoffsDefault) {
		H(paramLeaveOneoffsDefault);
		return this;
	}

	@Override
	public final K3.a_2 z(K3.p1_2 paramFieldDescriptor, Object paramObject) {
		L(paramFieldDescriptor, paramObject);
		return this;
	}

	public PageIndexBuilder(C3.d_2 parent) {
		super(parent);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
