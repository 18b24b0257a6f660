/*
 * Collects the seven fields of a Holder, and e() copies them into a new Holder; build() and n()
 * also reject a result whose l() is false. Each field has a bit in bits, and the builder's names
 * differ from the Holder fields they fill: detail goes to config, labels to detail, count to
 * level, extras to meta, level to code, meta to extra and tags to option. Values arrive through
 * mergeFrom, directly or through t and u, or from a stream through mergeFromStream, which parses a
 * whole Holder with Holder.PARSER and then merges it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class HolderBuilder extends K3.F1_2 {
	/**
	 * Bits 0x1 to 0x40 mark, in order, detail, labels, count, extras, level, meta and tags as set;
	 * e() copies the same bit values into the Holder.
	 */
	public int bits;
	public PairListMessage detail;
	public Metadata2 labels;
	public int count;
	public MetaInfo extras;
	public int level;
	public PageInfo meta;
	public PagedListMessage tags;

	public HolderBuilder() {
		super(null);
		// Touches the default instance so that its class gets initialized.
		Holder localHolder = Holder.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
		this.m = unknownFieldSet;
		K();
		return this;
	}

	@Override
	public final K3.S1_2 G() {
		K3.S1_2 localFieldAccessTable = StructureSchema.structureFields;
		localFieldAccessTable.c(Holder.class, HolderBuilder.class);
		return localFieldAccessTable;
	}

	/**
	 * Copies only fields whose bit is set, so unset fields keep the Holder's starting values; with
	 * bits 0x5, for example, config and level are copied and r.bits becomes 0x5. No content check
	 * happens here.
	 */
	@Override
	public final Holder e() {
		Holder r = new Holder(this);
		r.initialized = -1;
		int i = this.bits;
		int j = 0;
		if ((i & 0x1) != 0) {
			j = 1;
			r.config = this.detail;
		}
		if ((i & 0x2) != 0) {
			j |= 0x2;
			r.detail = this.labels;
		}
		if ((i & 0x4) != 0) {
			j |= 0x4;
			r.level = this.count;
		}
		if ((i & 0x8) != 0) {
			j |= 0x8;
			r.meta = this.extras;
		}
		if ((i & 0x10) != 0) {
			j |= 0x10;
			r.code = this.level;
		}
		if ((i & 0x20) != 0) {
			j |= 0x20;
			r.extra = this.meta;
		}
		if ((i & 0x40) != 0) {
			j |= 0x40;
			r.option = this.tags;
		}
		r.bits = j;
		J();
		return r;
	}

	/**
	 * Nothing happens for the default instance. A message field that already holds a non-null,
	 * non-default value is combined with the incoming one through a fresh builder, existing value
	 * first and incoming second; otherwise the incoming message replaces it. The int fields level
	 * and code are overwritten. Bits are set only for fields the incoming Holder has.
	 */
	public final void mergeFrom(Holder holder) {
		if (holder == Holder.DEFAULT_INSTANCE) {
			return;
		}
		if (holder.hasConfig()) {
			PairListMessage localConfig = holder.getConfig();
			if (((bits & 0x1) != 0) && (detail != null) && (detail != PairListMessage.DEFAULT_INSTANCE)) {
				PairListMessageBuilder localConfigBuilder = PairListMessage.DEFAULT_INSTANCE.c();
				localConfigBuilder.mergeFrom(detail);
				localConfigBuilder.mergeFrom(localConfig);
				detail = localConfigBuilder.e();
			}
			else {
				detail = localConfig;
			}
			K();
			bits |= 0x1;
		}
		if (holder.hasDetail()) {
			Metadata2 localDetail = holder.getDetail();
			if (((bits & 0x2) != 0) && (labels != null) && (labels != Metadata2.DEFAULT_INSTANCE)) {
				Metadata2Builder localDetailBuilder = Metadata2.DEFAULT_INSTANCE.c();
				localDetailBuilder.mergeFromMessage(labels);
				localDetailBuilder.mergeFromMessage(localDetail);
				labels = localDetailBuilder.e();
			}
			else {
				labels = localDetail;
			}
			K();
			bits |= 0x2;
		}
		if (holder.hasLevel()) {
			bits |= 0x4;
			count = holder.level;
			K();
		}
		if (holder.hasMeta()) {
			MetaInfo localMetaInfo = holder.getMeta();
			if (((bits & 0x8) != 0) && (extras != null) && (extras != MetaInfo.DEFAULT_INSTANCE)) {
				MetaInfoBuilder localMetaInfoBuilder = MetaInfo.DEFAULT_INSTANCE.c();
				localMetaInfoBuilder.mergeFrom(extras);
				localMetaInfoBuilder.mergeFrom(localMetaInfo);
				extras = localMetaInfoBuilder.e();
			}
			else {
				extras = localMetaInfo;
			}
			K();
			bits |= 0x8;
		}
		if (holder.hasCode()) {
			bits |= 0x10;
			level = holder.code;
			K();
		}
		if (holder.hasExtra()) {
			PageInfo localExtraInfo = holder.getExtra();
			if (((bits & 0x20) != 0) && (meta != null) && (meta != PageInfo.DEFAULT_INSTANCE)) {
				PageInfoBuilder localExtraInfoBuilder = PageInfo.DEFAULT_INSTANCE.c();
				localExtraInfoBuilder.mergeFromMessage(meta);
				localExtraInfoBuilder.mergeFromMessage(localExtraInfo);
				meta = localExtraInfoBuilder.e();
			}
			else {
				meta = localExtraInfo;
			}
			K();
			bits |= 0x20;
		}
		if (holder.hasOption()) {
			PagedListMessage localOption = holder.getOption();
			if (((bits & 0x40) != 0) && (tags != null) && (tags != PagedListMessage.defaultInstance)) {
				PagedListMessageBuilder localOptionBuilder = PagedListMessage.defaultInstance.c();
				localOptionBuilder.mergeFrom(tags);
				localOptionBuilder.mergeFrom(localOption);
				tags = localOptionBuilder.e();
			}
			else {
				tags = localOption;
			}
			K();
			bits |= 0x40;
		}
		H(holder.l);
		K();
	}

	/**
	 * A parse error arrives as InvalidProtocolBufferException; the partial Holder the parser
	 * stored in its j field is merged before the result of f() is thrown, so fields read before
	 * the failure stay in the builder. Only that catch sets paramM, so other failures merge
	 * nothing.
	 */
	public final void mergeFromStream(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite) {
		try {
			Holder paramM = null;
			Holder parsed;
			try {
				try {
					// Lets the checked exception be caught below.
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					parsed = (Holder) Holder.PARSER.a(paramCodedInputStream, paramExtensionRegistryLite);
				}
				catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
					paramM = (Holder) localInvalidProtocolBufferException.j;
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
			// Reached only when parsing finished without an exception.
			mergeFrom(parsed);
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public final K3.c_2 b() {
		return Holder.DEFAULT_INSTANCE;
	}

	/**
	 * Unlike o(), which returns e() unchecked, build() and n() throw the result of K3.a_2.y when
	 * the new Holder's l() is false.
	 */
	@Override
	public final K3.g2_2 build() {
		Holder localHolder = e();
		if (!localHolder.l()) {
			throw K3.a_2.y(localHolder);
		}
		return localHolder;
	}

	@Override
	public final Object clone() {
		return (HolderBuilder) D();
	}

	@Override
	public final K3.f2_2 h(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite) {
		mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
		return this;
	}

	@Override
	public final K3.i1_2 j() {
		return StructureSchema.structureDescriptor;
	}

	/**
	 * Checks only the nested config, detail and meta messages whose bits are set, using the type's
	 * default instance when the field is null; the int fields and the meta and tags messages do
	 * not affect the result.
	 */
	@Override
	public final boolean l() {
		if ((bits & 0x1) != 0) {
			PairListMessage localConfig = detail;
			if (!(localConfig == null ? PairListMessage.DEFAULT_INSTANCE : localConfig).l()) {
				return false;
			}
		}
		if ((bits & 0x2) != 0) {
			Metadata2 localDetail = labels;
			if (!(localDetail == null ? Metadata2.DEFAULT_INSTANCE : localDetail).l()) {
				return false;
			}
		}
		if ((bits & 0x8) != 0) {
			MetaInfo localMetaInfo = extras;
			if (!(localMetaInfo == null ? MetaInfo.DEFAULT_INSTANCE : localMetaInfo).l()) {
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
		Holder localHolder = e();
		if (!localHolder.l()) {
			throw K3.a_2.y(localHolder);
		}
		return localHolder;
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
	 * A Holder is merged field by field through mergeFrom; any other message goes to super.u. t
	 * and u differ only in that t returns this.
	 */
	@Override
	public final K3.a_2 t(K3.c_2 paramMessageLite) {
		if ((paramMessageLite instanceof Holder)) {
			mergeFrom((Holder) paramMessageLite);
			return this;
		}
		super.u(paramMessageLite);
		return this;
	}

	@Override
	public final void u(K3.c_2 paramMessageLite) {
		if ((paramMessageLite instanceof Holder)) {
			mergeFrom((Holder) paramMessageLite);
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

	/**
	 * Passes parent to the superclass; the no-argument constructor passes null instead.
	 */
	public HolderBuilder(C3.d_2 parent) {
		super(parent);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the unchecked cast lets the
		// original Throwable leave as is; the return type only lets callers write throw
		// rethrow$(...).
		throw (T) thrown;
	}
}
