/*
 * Immutable message holding an int number (bit 0x1, field 1) and a name (bit 0x2, field 2) held as
 * a String or a K3.j_2. a() sizes and f() writes only the fields whose bit is set, followed by the
 * unknown fields in l. equals and hashCode compare presence as well as value. l() is true only
 * when both fields are set, and that answer is memoized in initialized.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

public final class CostCodeNumber extends K3.T1_2
{
	
	public final boolean hasNumber()
	{
		return (this.bitField & 0x1) != 0;
	}
	
	public final boolean hasName()
	{
		return (this.bitField & 0x2) != 0;
	}
	
	public final String getName()
	{
		// A K3.j_2 value is converted with n() and written back as a String only when k() on it
		// returns true, so later calls stop at the String check.
		Object localObject = this.name;
		if ((localObject instanceof String))
		{
			return (String)localObject;
		}
		K3.j_2 localByteString = (K3.j_2)localObject;
		String str = localByteString.n();
		if (localByteString.k()) {
			this.name = str;
		}
		return str;
	}
	
	/**
	 * Written back by getName after conversion, so its content can change during a read.
	 */
	public volatile Object name;
	@Override
	public final CostCodeNumberBuilder c()
	{
		// The default instance gets an empty builder; any other instance is merged into a new one.
		if (this == DEFAULT_INSTANCE) {
			return new CostCodeNumberBuilder();
		}
		CostCodeNumberBuilder localBuilder = new CostCodeNumberBuilder();
		localBuilder.mergeFromMessage(this);
		return localBuilder;
	}
	
	@Override
	public final int a()
	{
		// A stored size other than -1 is returned without recomputing; otherwise the sizes of the
		// present fields plus l.a() are summed and stored in k.
		int i = this.k;
		if (i != -1) {
			return i;
		}
		i = 0;
		if ((this.bitField & 0x1) != 0) {
			i = 0 + K3.n_2.z(1, this.number);
		}
		if ((this.bitField & 0x2) != 0) {
			i += K3.T1_2.t(2, this.name);
		}
		return this.k = i + this.l.a();
	}
	
	@Override
	public final K3.c_2 b()
	{
		return DEFAULT_INSTANCE;
	}
	
	@Override
	public final K3.B2_2 d()
	{
		return this.l;
	}
	
	@Override
	public final K3.S1_2 w()
	{
		K3.S1_2 localFieldAccessTable = LicenseProto.productFieldAccessorTable;
		localFieldAccessTable.c(CostCodeNumber.class,CostCodeNumberBuilder.class);
		return localFieldAccessTable;
	}
	
	@Override
	public final boolean equals(Object paramObject)
	{
		if (paramObject == this) {
			return true;
		}
		if (!(paramObject instanceof CostCodeNumber)) {
			return super.equals(paramObject);
		}
		CostCodeNumber localProductDescription = (CostCodeNumber)paramObject;
		// Presence is compared before value, so a number set to 0 differs from an unset one.
		if (hasNumber() != localProductDescription.hasNumber()) {
			return false;
		}
		if ((hasNumber()) && (this.number != localProductDescription.number)) {
			return false;
		}
		if (hasName() != localProductDescription.hasName()) {
			return false;
		}
		if ((hasName()) && (!getName().equals(localProductDescription.getName()))) {
			return false;
		}
		if (!this.l.equals(localProductDescription.l)) {
			return false;
		}
		return true;
	}
	
	@Override
	public final void f(K3.n_2 paramCodedOutputStream)
			throws IOException
	{
		if ((this.bitField & 0x1) != 0) {
			paramCodedOutputStream.T(1, this.number);
		}
		if ((this.bitField & 0x2) != 0) {
			K3.T1_2.B(paramCodedOutputStream, 2, this.name);
		}
		this.l.f(paramCodedOutputStream);
	}
	
	@Override
	public final int hashCode()
	{
		int i = this.j;
		if (i != 0) {
			return i;
		}
		// Starts from the descriptor's hash plus 779; each present field folds in its field number
		// through HashCombiner before its value is added. A result of 0 looks like "not computed"
		// and is recomputed on every call.
		i = LicenseProto.productDescriptor.hashCode() + 779;
		if (hasNumber()) {
			i = HashCombiner.combine(i, 37, 1, 53) + this.number;
		}
		if (hasName()) {
			i = HashCombiner.combine(i, 37, 2, 53) + getName().hashCode();
		}
		i = i * 29 + this.l.hashCode();
		this.j = i;
		return i;
	}
	
	@Override
	public final boolean l()
	{
		// 1 means both fields were present and 0 means one was missing; any other value, such as
		// the -1 from the no-argument constructor, runs the checks and stores the outcome.
		int i = this.initialized;
		if (i == 1) {
			return true;
		}
		if (i == 0) {
			return false;
		}
		if (!hasNumber())
		{
			this.initialized = 0;
			return false;
		}
		if (!hasName())
		{
			this.initialized = 0;
			return false;
		}
		this.initialized = 1;
		return true;
	}
	
	@Override
	public final K3.a_2 o()
	{
		return DEFAULT_INSTANCE.c();
	}
	
	@Override
	public final K3.a_2 y(C3.d_2 paramValueHolder)
	{
		CostCodeNumberBuilder localBuilder = new CostCodeNumberBuilder(paramValueHolder);
		// The new builder's label starts as an empty String.
		localBuilder.label = "";
		return localBuilder;
	}
	
	@Override
	public final K3.a_2 q()
	{
		return c();
	}
	public static final CostCodeNumber DEFAULT_INSTANCE = new CostCodeNumber();
	public static final CostCodeNumberParser PARSER = new CostCodeNumberParser();
	public int bitField;
	public int number;
	public byte initialized;
	public CostCodeNumber()
	{
		this.initialized = -1;
		this.name = "";
	}
	
	public CostCodeNumber(K3.F1_2 paramAbstractBuilder)
	{
		super(paramAbstractBuilder);
	}

}
