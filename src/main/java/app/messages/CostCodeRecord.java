/*
 * Immutable message with seven fields, each tracked by a bit in bitField: type 0x1, name 0x2,
 * level 0x4, rank 0x8, description 0x10, timestamp 0x20 and code 0x40, under field numbers 1 to 7.
 * a() and f() size and write only present fields in field-number order, then the unknown fields in
 * l. equals and hashCode compare presence as well as value. l() requires name, level, timestamp
 * and code, while type, rank and description are optional. The three text fields hold a String or
 * a K3.j_2 and are converted lazily by their getters.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final class CostCodeRecord extends K3.T1_2
{
	/**
	 * 1 means the required fields were present and 0 means one was missing; any other value, such
	 * as the -1 set by the no-argument constructor, means the check has not run yet.
	 */
	public byte memoizedIsInitialized;
	public static final CostCodeRecord DEFAULT_INSTANCE = new CostCodeRecord();
	public static final CostCodeRecordParser PARSER = new CostCodeRecordParser();
	
	/**
	 * Converts a K3.j_2 with n() and caches the String only when k() returns true; getName and
	 * getDescription follow the same steps.
	 */
	public final String getCode()
	{
		Serializable localObject = this.code;
		if (localObject instanceof String) {
			return (String) localObject;
		}
		K3.j_2 localByteString = (K3.j_2) localObject;
		String str = localByteString.n();
		if (localByteString.k()) {
			this.code = str;
		}
		return str;
	}
	
	public final String getName()
	{
		Serializable localObject = this.name;
		if (localObject instanceof String) {
			return (String) localObject;
		}
		K3.j_2 localByteString = (K3.j_2) localObject;
		String str = localByteString.n();
		if (localByteString.k()) {
			this.name = str;
		}
		return str;
	}
	
	public final String getDescription()
	{
		Serializable localObject = this.description;
		if (localObject instanceof String) {
			return (String) localObject;
		}
		K3.j_2 localByteString = (K3.j_2) localObject;
		String str = localByteString.n();
		if (localByteString.k()) {
			this.description = str;
		}
		return str;
	}
	
	public final boolean hasCode()
	{
		// Bits follow field numbers as 1 shifted by number minus one, so code, field 7, uses 0x40.
		return (this.bitField & 0x40) != 0;
	}
	
	public final boolean hasLevel()
	{
		return (this.bitField & 0x4) != 0;
	}
	
	public final boolean hasTimestamp()
	{
		return (this.bitField & 0x20) != 0;
	}
	
	public final boolean hasName()
	{
		return (this.bitField & 0x2) != 0;
	}
	
	public final boolean hasRank()
	{
		return (this.bitField & 0x8) != 0;
	}
	
	public final boolean hasDescription()
	{
		return (this.bitField & 0x10) != 0;
	}
	
	@Override
	public final CostCodeRecordBuilder c()
	{
		if (this == DEFAULT_INSTANCE) {
			return new CostCodeRecordBuilder();
		}
		CostCodeRecordBuilder localBuilder = new CostCodeRecordBuilder();
		localBuilder.mergeFrom(this);
		return localBuilder;
	}
	
	@Override
	public final int a()
	{
		// The size is memoized in k, with -1 meaning not yet computed. timestamp is the only long,
		// so it is sized with B while the int fields use z.
		int i = this.k;
		if (i != -1) {
			return i;
		}
		i = 0;
		if ((this.bitField & 0x1) != 0) {
			i = 0 + K3.n_2.z(1, this.type);
		}
		if ((this.bitField & 0x2) != 0) {
			i += K3.T1_2.t(2, this.name);
		}
		if ((this.bitField & 0x4) != 0) {
			i += K3.n_2.z(3, this.level);
		}
		if ((this.bitField & 0x8) != 0) {
			i += K3.n_2.z(4, this.rank);
		}
		if ((this.bitField & 0x10) != 0) {
			i += K3.T1_2.t(5, this.description);
		}
		if ((this.bitField & 0x20) != 0) {
			i += K3.n_2.B(6, this.timestamp);
		}
		if ((this.bitField & 0x40) != 0) {
			i += K3.T1_2.t(7, this.code);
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
		K3.S1_2 localFieldAccessTable = ProjectDescriptors.journalEntryFieldTable;
		localFieldAccessTable.c(CostCodeRecord.class,CostCodeRecordBuilder.class);
		return localFieldAccessTable;
	}
	
	@Override
	public final boolean equals(Object paramObject)
	{
		if (paramObject == this) {
			return true;
		}
		if (!(paramObject instanceof CostCodeRecord)) {
			return super.equals(paramObject);
		}
		CostCodeRecord localJournalEntry = (CostCodeRecord)paramObject;
		// type has no has-method, so its bit 0x1 is tested directly here and in hashCode.
		if (((this.bitField & 0x1) != 0) != ((localJournalEntry.bitField & 0x1) != 0)) {
			return false;
		}
		if (((this.bitField & 0x1) != 0) && (this.type != localJournalEntry.type)) {
			return false;
		}
		if (hasName() != localJournalEntry.hasName()) {
			return false;
		}
		if ((hasName()) && (!getName().equals(localJournalEntry.getName()))) {
			return false;
		}
		if (hasLevel() != localJournalEntry.hasLevel()) {
			return false;
		}
		if ((hasLevel()) && (this.level != localJournalEntry.level)) {
			return false;
		}
		if (hasRank() != localJournalEntry.hasRank()) {
			return false;
		}
		if ((hasRank()) && (this.rank != localJournalEntry.rank)) {
			return false;
		}
		if (hasDescription() != localJournalEntry.hasDescription()) {
			return false;
		}
		if ((hasDescription()) && (!getDescription().equals(localJournalEntry.getDescription()))) {
			return false;
		}
		if (hasTimestamp() != localJournalEntry.hasTimestamp()) {
			return false;
		}
		if ((hasTimestamp()) && (this.timestamp != localJournalEntry.timestamp)) {
			return false;
		}
		if (hasCode() != localJournalEntry.hasCode()) {
			return false;
		}
		if ((hasCode()) && (!getCode().equals(localJournalEntry.getCode()))) {
			return false;
		}
		if (!this.l.equals(localJournalEntry.l)) {
			return false;
		}
		return true;
	}
	
	@Override
	public final void f(K3.n_2 paramCodedOutputStream)
			throws IOException
	{
		if ((this.bitField & 0x1) != 0) {
			paramCodedOutputStream.T(1, this.type);
		}
		if ((this.bitField & 0x2) != 0) {
			K3.T1_2.B(paramCodedOutputStream, 2, this.name);
		}
		if ((this.bitField & 0x4) != 0) {
			paramCodedOutputStream.T(3, this.level);
		}
		if ((this.bitField & 0x8) != 0) {
			paramCodedOutputStream.T(4, this.rank);
		}
		if ((this.bitField & 0x10) != 0) {
			K3.T1_2.B(paramCodedOutputStream, 5, this.description);
		}
		if ((this.bitField & 0x20) != 0) {
			// timestamp is written with a0, while the int fields use T.
			paramCodedOutputStream.a0(6, this.timestamp);
		}
		if ((this.bitField & 0x40) != 0) {
			K3.T1_2.B(paramCodedOutputStream, 7, this.code);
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
		i = ProjectDescriptors.journalEntryDescriptor.hashCode() + 779;
		if ((this.bitField & 0x1) != 0) {
			i = HashCombiner.combine(i, 37, 1, 53) + this.type;
		}
		if (hasName()) {
			i = HashCombiner.combine(i, 37, 2, 53) + getName().hashCode();
		}
		if (hasLevel()) {
			i = HashCombiner.combine(i, 37, 3, 53) + this.level;
		}
		if (hasRank()) {
			i = HashCombiner.combine(i, 37, 4, 53) + this.rank;
		}
		if (hasDescription()) {
			i = HashCombiner.combine(i, 37, 5, 53) + getDescription().hashCode();
		}
		if (hasTimestamp()) {
			// The long timestamp goes through K3.Y1_2.b, and that result is added the same way as
			// the int fields.
			i = HashCombiner.combine(i, 37, 6, 53) + K3.Y1_2.b(this.timestamp);
		}
		if (hasCode()) {
			i = HashCombiner.combine(i, 37, 7, 53) + getCode().hashCode();
		}
		i = i * 29 + this.l.hashCode(); 
		this.j = i;
		return i;
	}
	
	@Override
	public final boolean l()
	{
		byte b = this.memoizedIsInitialized;
		if (b == 1) {
			return true;
		}
		if (b == 0) {
			return false;
		}
		// Checks run in the order name, level, timestamp, code, and the first missing field stores
		// 0; a record with only name and level set fails at timestamp.
		if (!hasName())
		{
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLevel())
		{
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!hasTimestamp())
		{
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!hasCode())
		{
			this.memoizedIsInitialized = 0;
			return false;
		}
		this.memoizedIsInitialized = 1;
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
		CostCodeRecordBuilder localBuilder = new CostCodeRecordBuilder(paramValueHolder);
		// The builder's extra, text and tag fields start as empty Strings.
		localBuilder.extra = "";
		localBuilder.text = "";
		localBuilder.tag = "";
		return localBuilder;
	}
	
	@Override
	public final K3.a_2 q()
	{
		return c();
	}
	
    public CostCodeRecord()
    {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.description = "";
      this.code = "";
    }

    public CostCodeRecord(K3.F1_2 paramAbstractBuilder)
    {
      super(paramAbstractBuilder);
    }

	public int bitField;
	public int type;
	public int level;
	public int rank;
	public long timestamp;
	/**
	 * The getters may replace a K3.j_2 here with its String form while the field is being read.
	 */
	public volatile Serializable name;
    public volatile Serializable description;
    public volatile Serializable code;
    
}
