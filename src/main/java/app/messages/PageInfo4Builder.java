/*
 * Builds PageInfo4 messages from two ints and a list of entries. first and second fill pageNumber
 * and pageOffset, each with a presence bit, and items becomes entries. Lists are shared with
 * messages where possible: bit 0x4 of bits means items is an ArrayList this builder made and may
 * change, and e() wraps it unmodifiable and clears the bit before handing it over, so a later
 * merge copies it again instead of changing a built message's list.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageInfo4Builder extends K3.F1_2 {
	/**
	 * 0x1 means first is set, 0x2 second is set, 0x4 items is this builder's own mutable copy;
	 * only 0x1 and 0x2 reach the message's flags.
	 */
	public int bits;
	public int first;
	public int second;
	public List items;

	public PageInfo4Builder() {
		super(null);
		items = Collections.EMPTY_LIST;
		// Touches the default instance so that its class gets initialized.
		PageInfo4 localPageInfo4 = PageInfo4.defaultInstance;
	}

	@Override
	public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
		this.m = unknownFieldSet;
		K();
		return this;
	}

	@Override
	public final K3.S1_2 G() {
		K3.S1_2 localFieldAccessTable = ProtocolDescriptors.messageFields26;
		localFieldAccessTable.c(PageInfo4.class, PageInfo4Builder.class);
		return localFieldAccessTable;
	}

	@Override
	public final PageInfo4 e() {
		PageInfo4 r = new PageInfo4(this);
		r.memoizedInit = -1;
		int i = this.bits;
		int j = 0;
		if ((i & 0x1) != 0) {
			j = 1;
			r.pageNumber = this.first;
		}
		if ((i & 0x2) != 0) {
			j |= 0x2;
			r.pageOffset = this.second;
		}
		// Bit 0x4 marks items as a private mutable copy.
		if ((this.bits & 0x4) != 0) {
			items = Collections.unmodifiableList(items);
			// 0xFFFFFFFB clears just bit 0x4, so the builder now treats the wrapped list as
			// shared.
			bits &= 0xFFFFFFFB;
		}
		// Assigned whether or not bit 0x4 was set, so the message may also get
		// Collections.EMPTY_LIST or a list borrowed from merged data.
		r.entries = items;
		r.flags = j;
		J();
		return r;
	}

	public final void mergeFrom(PageInfo4 data) {
		if (data == PageInfo4.defaultInstance) {
			return;
		}
		if ((data.flags & 0x1) != 0) {
			bits |= 0x1;
			first = data.pageNumber;
			K();
		}
		if (data.hasPageOffset()) {
			bits |= 0x2;
			second = data.pageOffset;
			K();
		}
		// An empty incoming list changes nothing. If items is empty the incoming list is adopted
		// by reference and marked not owned; otherwise items is copied into a new ArrayList once,
		// bit 0x4 is set, and the entries are appended. For example, shared items [a] and incoming
		// [b, c] give a new list [a, b, c].
		if (!data.entries.isEmpty()) {
			if (items.isEmpty()) {
				items = data.entries;
				bits &= 0xFFFFFFFB;
			}
			else {
				if ((bits & 0x4) == 0) {
					items = new ArrayList(items);
					bits |= 0x4;
				}
				items.addAll(data.entries);
			}
			K();
		}
		H(data.l);
		K();
	}

	public final void mergeFromStream(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite) {
		try {
			PageInfo4 paramM = null;
			PageInfo4 parsed;
			try {
				try {
					// Lets the checked exception be caught below.
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					// On a parse error the partial PageInfo4 in the exception's j field is merged
					// before rethrowing, so entries read before the failure are appended.
					parsed = (PageInfo4) PageInfo4.parser.a(paramCodedInputStream, paramExtensionRegistryLite);
				}
				catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
					paramM = (PageInfo4) localInvalidProtocolBufferException.j;
					throw localInvalidProtocolBufferException.f();
				}
			}
			catch (Throwable localThrowable) {
				// Keeps whatever was parsed before the failure.
				if (paramM != null) {
					mergeFrom(paramM);
				}
				throw localThrowable;
			}
			mergeFrom(parsed);
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public final K3.c_2 b() {
		return PageInfo4.defaultInstance;
	}

	@Override
	public final K3.g2_2 build() {
		PageInfo4 localM = e();
		if (!localM.l()) {
			throw K3.a_2.y(localM);
		}
		return localM;
	}

	@Override
	public final Object clone() {
		return (PageInfo4Builder) D();
	}

	@Override
	public final K3.f2_2 h(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite) {
		mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
		return this;
	}

	@Override
	public final K3.i1_2 j() {
		return ProtocolDescriptors.messageType26;
	}

	/**
	 * Every item, cast to RecordOptions, must pass its own l(); an empty list passes, and first
	 * and second are not checked.
	 */
	@Override
	public final boolean l() {
		for (int i = 0; i < items.size(); i++) {
			RecordOptions localRecordOptions = (RecordOptions) items.get(i);
			if (!localRecordOptions.l()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final K3.a_2 m(K3.p1_2 paramFieldDescriptor, Object paramObject) {
		C(paramFieldDescriptor, paramObject);
		return this;
	}

	@Override
	public final K3.c_2 n() {
		PageInfo4 localM = e();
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

	@Override
	public final K3.a_2 t(K3.c_2 paramMessageLite) {
		if ((paramMessageLite instanceof PageInfo4)) {
			mergeFrom((PageInfo4) paramMessageLite);
			return this;
		}
		super.u(paramMessageLite);
		return this;
	}

	@Override
	public final void u(K3.c_2 paramMessageLite) {
		if ((paramMessageLite instanceof PageInfo4)) {
			mergeFrom((PageInfo4) paramMessageLite);
			return;
		}
		super.u(paramMessageLite);
	}

	@Override
	public final K3.a_2 w(K3.B2_2 paramUnknownFieldSet) {
		H(paramUnknownFieldSet);
		return this;
	}

	@Override
	public final K3.a_2 z(K3.p1_2 paramFieldDescriptor, Object paramObject) {
		L(paramFieldDescriptor, paramObject);
		return this;
	}

	public PageInfo4Builder(C3.d_2 parent) {
		super(parent);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
