/*
 * Accumulates the five fields of an Announcement and turns them into an Announcement. Values
 * arrive through mergeFrom, which copies each field the source reports as present and sets the
 * matching bit in bitField, or through mergeFromStream, which parses with Announcement.parser and
 * then merges the result. e() copies the fields into a new Announcement and carries the bits over,
 * and build() rejects that result when its l() returns false. The K3 overrides near the end
 * forward to these methods.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

public final class AnnouncementBuilder extends K3.F1_2
{
  /**
   * Presence bits: 0x1 name, 0x2 code, 0x4 count, 0x8 index, 0x10 remarks; e() copies them
   * unchanged into the message's bitField.
   */
  public int bitField;
  public int count;
  public int index;
  /**
   * Starts as an empty String; mergeFrom copies the source's name object over unchanged, whatever
   * form it has.
   */
  public Serializable name;
  /**
   * Becomes the message's key in e(); code and remarks both start as the same K3.j_2.l instance.
   */
  public K3.j_2 code;
  public K3.j_2 remarks;
  
  @Override
  public final K3.a_2 B(K3.B2_2 paramUnknownFieldSet)
  {
    this.m = paramUnknownFieldSet;
    K();
    return this;
  }
  
  @Override
  public final K3.i1_2 j()
  {
    return FileServiceDescriptors.dataSequenceType;
  }
  
  @Override
  public final K3.S1_2 G()
  {
    K3.S1_2 localFieldAccessTable = FileServiceDescriptors.dataSequenceFields;
    localFieldAccessTable.c(Announcement.class, AnnouncementBuilder.class);
    return localFieldAccessTable;
  }
  
  @Override
  public final Announcement e()
  {
    Announcement localCostCodeItem = new Announcement(this);
    localCostCodeItem.memoizedIsInitialized = -1;
    // name, code and remarks are copied even when their bit is clear, so the message gets the
    // builder's starting values; count and index are copied only when bits 0x4 and 0x8 are set.
    int i = this.bitField;
    int j = 0;
    if ((i & 0x1) != 0) {
      j = 0x0 | 0x1;
    }
    localCostCodeItem.name = this.name;
    if ((i & 0x2) != 0) {
      j |= 0x2;
    }
    localCostCodeItem.key = this.code;
    if ((i & 0x4) != 0)
    {
      localCostCodeItem.offset = this.count;
      j |= 0x4;
    }
    if ((i & 0x8) != 0)
    {
      localCostCodeItem.limit = this.index;
      j |= 0x8;
    }
    if ((i & 0x10) != 0) {
      j |= 0x10;
    }
    localCostCodeItem.value = this.remarks;
    // For example, bitField 0x0B (name, code, index) gives the message bits 0x0B, and offset is
    // not copied.
    localCostCodeItem.bitField = j;
    J();
    return localCostCodeItem;
  }
  
  @Override
  public final Announcement build()
  {
    Announcement buildPartial = e();
    if (!buildPartial.l()) {
      throw K3.a_2.y(buildPartial);
    }
    return buildPartial;
  }
  
  public final void mergeFrom(Announcement paramCostCodeItem)
  {
    // The shared default instance returns at once, leaving bitField and every field as they are.
    if (paramCostCodeItem == Announcement.defaultInstance) {
      return;
    }
    if (paramCostCodeItem.hasName())
    {
      this.bitField |= 0x1;
      this.name = paramCostCodeItem.name;
      K();
    }
    if (paramCostCodeItem.hasKey())
    {
      K3.j_2 localKey = paramCostCodeItem.key;
      // getClass() throws NullPointerException for a null key before the bit or the field changes.
      localKey.getClass();
      this.bitField |= 0x2;
      this.code = localKey;
      K();
    }
    if (paramCostCodeItem.hasOffset())
    {
      int localOffset = paramCostCodeItem.offset;
      this.bitField |= 0x4;
      this.count = localOffset;
      K();
    }
    if (paramCostCodeItem.hasLimit())
    {
      int localLimit = paramCostCodeItem.limit;
      this.bitField |= 0x8;
      this.index = localLimit;
      K();
    }
    if (paramCostCodeItem.hasValue())
    {
      K3.j_2 localValue = paramCostCodeItem.value;
      // Same null check for value before remarks and bit 0x10 are touched.
      localValue.getClass();
      this.bitField |= 0x10;
      this.remarks = localValue;
      K();
    }
    // The source's unknown fields are passed to H only after all known fields are merged.
    H(paramCostCodeItem.l);
    K();
  }
  
  @Override
  public final Object clone()
  {
    return (AnnouncementBuilder) D();
  }
  
  @Override
  public final K3.f2_2 h(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite)
    throws IOException
  {
    mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
    return this;
  }
  
  @Override
  public final boolean l()
  {
    int i = this.bitField;
    // Requires name, code, count and index; remarks (0x10) is optional. For bitField 0x0F this is
    // true, and for 0x17 it is false because 0x8 is missing.
    return ((i & 0x1) != 0) && ((i & 0x2) != 0) && ((i & 0x4) != 0) && ((i & 0x8) != 0);
  }
  
  public final void mergeFromStream(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite)
    throws IOException
  {
    // Declared outside the try so the finally block sees both a fully parsed message and one
    // recovered from a parse failure.
    Object localObject = null;
    try
    {
      try
      {
        localObject = (Announcement) Announcement.parser.a(paramCodedInputStream, paramExtensionRegistryLite);
      }
      catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
      {
        // keep the partially parsed message so it is still merged
        localObject = (Announcement) localInvalidProtocolBufferException.j;
        // The exception is rethrown as its f() only after the partial message is saved, so finally
        // merges it before the exception leaves.
        throw localInvalidProtocolBufferException.f();
      }
      // Returning here still runs the finally block, which is where a successful parse is merged.
      return;
    }
    finally
    {
      if (localObject != null) {
        mergeFrom((Announcement) localObject);
      }
    }
  }
  
  @Override
  public final K3.c_2 b()
  {
    return Announcement.defaultInstance;
  }
  
  public AnnouncementBuilder()
  {
    super(null);
    this.name = "";
    K3.j_2 localByteString = K3.j_2.l;
    this.remarks = (this.code = localByteString);
    Announcement localCostCodeItem = Announcement.defaultInstance;
  }
  
  @Override
  public final K3.a_2 m(K3.p1_2 paramFieldDescriptor, Object paramObject)
  {
    C(paramFieldDescriptor, paramObject);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    return build();
  }

  @Override
  public final K3.c_2 o() {
    return e();
  }

  @Override
  public final K3.a_2 t(K3.c_2 paramMessageLite) {
    if (paramMessageLite instanceof Announcement) {
      mergeFrom((Announcement) paramMessageLite);
      return this;
    }
    // Messages of any other type are passed to the superclass u, both here and in u below.
    super.u(paramMessageLite);
    return this;
  }

  @Override
  public final void u(K3.c_2 paramMessageLite) {
    if (paramMessageLite instanceof Announcement) {
      mergeFrom((Announcement) paramMessageLite);
      return;
    }
    super.u(paramMessageLite);
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite)
    throws IOException
  {
    mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
    return this;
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

  public AnnouncementBuilder(C3.d_2 paramValueHolder)
  {
    super(paramValueHolder);
  }
}
