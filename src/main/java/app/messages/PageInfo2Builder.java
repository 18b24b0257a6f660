/*
 * Collects a VehicleList and a TaggedRecord2 and builds a PageInfo2 from them. mergeFrom routes
 * each present source field through mergeConfigInfo or mergeListInfo, which merge with a value
 * already held instead of overwriting it. mergeFromStream parses with PageInfo2.PARSER and merges
 * the partial or complete result. e() passes the values on as title and details; build() and n()
 * reject the result when its l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder for PageInfo2 with two optional message fields; bit 0x1 of bitField marks costCodeInfo as
 * set, bit 0x2 marks listInfo.
 */
public final class PageInfo2Builder extends K3.F1_2
{
  public int bitField;
  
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
    return ProtoDescriptors.configListType;
  }
  
  @Override
  public final K3.S1_2 G()
  {
    K3.S1_2 localFieldAccessTable = ProtoDescriptors2.configListDescriptor;
    localFieldAccessTable.c(PageInfo2.class, PageInfo2Builder.class);
    return localFieldAccessTable;
  }
  
  @Override
  public final PageInfo2 e()
  {
    PageInfo2 localConfigList = new PageInfo2(this);
    localConfigList.memoizedIsInitialized = -1;
    int i = this.bitField;
    int j = 0;
    // A field whose bit is clear is not copied, so the message keeps whatever its constructor gave
    // it.
    if ((i & 0x1) != 0)
    {
      localConfigList.title = this.costCodeInfo;
      j = 0x0 | 0x1;
    }
    if ((i & 0x2) != 0)
    {
      localConfigList.details = this.listInfo;
      j |= 0x2;
    }
    localConfigList.bitField0 = j;
    J();
    return localConfigList;
  }
  
  public final void mergeFrom(PageInfo2 paramConfigList)
  {
    if (paramConfigList == PageInfo2.DEFAULT_INSTANCE) {
      return;
    }
    if (paramConfigList.hasTitle()) {
      mergeConfigInfo(paramConfigList.getTitle());
    }
    if (paramConfigList.hasDetails()) {
      mergeListInfo(paramConfigList.getDetails());
    }
    H(paramConfigList.l);
    K();
  }
  
  public VehicleList costCodeInfo;
  private void mergeConfigInfo(VehicleList paramCostCodeInfo)
  {
    // When a value other than null or the default is already held, the held and incoming messages
    // are merged into a fresh builder in that order. Otherwise the incoming message simply
    // replaces it.
    if ((this.bitField & 0x1) != 0)
    {
      VehicleList localObject = this.costCodeInfo;
      if ((localObject != null) && (localObject != VehicleList.defaultInstance) )
      {
        EntryListBuilder3 localBuilder = VehicleList.defaultInstance.c();
        localBuilder.mergeFrom(localObject);
        localBuilder.mergeFrom(paramCostCodeInfo);
        this.costCodeInfo = localBuilder.e();
      }
      else
      {
        this.costCodeInfo = paramCostCodeInfo;
      }
    }
    else
    {
      this.costCodeInfo = paramCostCodeInfo;
    }
    K();
    // The bit is set after K() on every branch, so a later merge sees the field as held.
    this.bitField |= 0x1;
  }
  
  public TaggedRecord2 listInfo;
  private void mergeListInfo(TaggedRecord2 paramAttachedFileList)
  {
    // Same rule as mergeConfigInfo, merging through EventBuilder.mergeMessage with the held value
    // first.
    if ((this.bitField & 0x2) != 0)
    {
      TaggedRecord2 localObject = this.listInfo;
      if ((localObject != null) && (localObject != TaggedRecord2.DEFAULT_INSTANCE) )
      {
        EventBuilder localBuilder = TaggedRecord2.DEFAULT_INSTANCE.c();
        localBuilder.mergeMessage(localObject);
        localBuilder.mergeMessage(paramAttachedFileList);
        this.listInfo = localBuilder.e();
      }
      else
      {
        this.listInfo = paramAttachedFileList;
      }
    }
    else
    {
      this.listInfo = paramAttachedFileList;
    }
    K();
    this.bitField |= 0x2;
  }
  
  public final void mergeFromStream(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite)
    throws IOException
  { 
    // With no return inside the try, a successful parse also reaches finally and is merged there;
    // on failure, the partial message saved in the catch is merged before the exception leaves.
    PageInfo2 localObject = null;
    try
    {
      try
      {
        localObject = (PageInfo2) PageInfo2.PARSER.a(paramCodedInputStream, paramExtensionRegistryLite);
      }
      catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
      {
        // keep the partially parsed message so it is still merged
        localObject = (PageInfo2) localInvalidProtocolBufferException.j;
        throw localInvalidProtocolBufferException.f();
      }
    }
    finally
    {
      if (localObject != null) {
        mergeFrom(localObject);
      }
    }
  }
  
  @Override
  public final K3.c_2 b()
  {
    return PageInfo2.DEFAULT_INSTANCE;
  }
  
  @Override
  public final K3.g2_2 build()
  {
    PageInfo2 buildPartial = e();
    if (!buildPartial.l()) {
      throw K3.a_2.y(buildPartial);
    }
    return buildPartial;
  }
  
  @Override
  public final Object clone()
  {
    return (PageInfo2Builder) D();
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
    // A null field counts as the default instance, and the nested check runs only when the field's
    // bit is set, so an empty builder returns true.
    if (((this.bitField & 0x1) != 0) && 
      (!(this.costCodeInfo == null ? VehicleList.defaultInstance : this.costCodeInfo).l())) {
      return false;
    }
    if (((this.bitField & 0x2) != 0) && (!(this.listInfo == null ? TaggedRecord2.DEFAULT_INSTANCE : this.listInfo).l())) {
      return false;
    }
    return true;
  }
  
  public PageInfo2Builder()
  {
    super(null);
    PageInfo2 defaultInstance = PageInfo2.DEFAULT_INSTANCE;
  }
  
  @Override
  public final K3.a_2 m(K3.p1_2 paramFieldDescriptor, Object paramObject)
  {
    C(paramFieldDescriptor, paramObject);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    // Applies the same l() check as build() before returning the message.
    PageInfo2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final K3.c_2 o() {
    return e();
  }

  @Override
  public final K3.a_2 t(K3.c_2 paramMessageLite) {
    if (paramMessageLite instanceof PageInfo2) {
      mergeFrom((PageInfo2) paramMessageLite);
      return this;
    }
    // Messages of any other type are passed to the superclass u, both here and in u below.
    super.u(paramMessageLite);
    return this;
  }

  @Override
  public final void u(K3.c_2 paramMessageLite) {
    if (paramMessageLite instanceof PageInfo2) {
      mergeFrom((PageInfo2) paramMessageLite);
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

  public PageInfo2Builder(C3.d_2 paramValueHolder)
  {
    super(paramValueHolder);
  }
}
