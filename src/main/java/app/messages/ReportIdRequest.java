/*
 * Represents a message with one optional int field, the report id, which must be set for the
 * message to count as initialized. Writing, sizing, equality and hashing all read the presence bit
 * in bitField0_ together with the unknown fields in l, and size and hash are cached in k and j
 * after the first call. Builders come from c(), which copies this message through mergeTally, or
 * from y(), which starts empty under a parent.
 */
package app.messages;

import java.io.IOException;

public final class ReportIdRequest extends K3.T1_2
{
   public ReportIdRequest(K3.F1_2 builder)
   {
      super(builder);
   }
   
   public ReportIdRequest()
   {
      memoizedIsInitialized = -1;
   }
   
   // field accessor table
   @Override
   public final K3.S1_2 w()
   {
      K3.S1_2 table = StructureSchema.strHandleFields;
      table.c(ReportIdRequest.class, ReportIdRequestBuilder.class);
      return table;
   }
   
   public int bitField0_;
   
   public int reportId_;
   
   public final boolean hasReportId()
   {
      return ((bitField0_ & 0x00000001)!= 0);
   }
   
   /**
    * -1 means not yet checked, 0 means checked and missing the report id, 1 means checked and
    * complete.
    */
   public byte memoizedIsInitialized;
   
   // is initialized: the report id is required
   @Override
   public final boolean l()
   {
      byte isInitialized = memoizedIsInitialized;
      if(isInitialized == 1)
         return true;
      if(isInitialized == 0)
         return false;
      
      if(!hasReportId())
      {
         memoizedIsInitialized = 0;
         return false;
      }
      memoizedIsInitialized = 1;
      return true;
   }
   
   // write to output
   @Override
   public final void f(K3.n_2 output)
      throws IOException
   {
      // Field 1 is written only when its bit is set, so an unset id is left out rather than
      // written as 0.
      if(((bitField0_ & 0x00000001) != 0))
         output.T(1, reportId_);
      l.f(output);
   }
   
   // serialized size, cached in k
   @Override
   public final int a()
   {
      int size = k;
      if(size != -1) return size;
      
      size = 0;
      if(((bitField0_ & 0x00000001) != 0))
         size += K3.n_2.z(1, reportId_);
      size += l.a();
      k = size;
      return size;
   }
   
   @Override
   public final boolean equals(final Object obj)
   {
      if(obj == this)
         return true;
      
      if(!(obj instanceof ReportIdRequest))
         return super.equals(obj);
      
      ReportIdRequest other = (ReportIdRequest)obj;
      
      boolean changed;
      changed = hasReportId() == other.hasReportId();
      if(hasReportId())
         changed = changed && reportId_ == other.reportId_;
      changed = changed && l.equals(other.l);
      return changed;
   }
   
   // hash code, cached in j
   @Override
   public final int hashCode()
   {
      int size = j;
      if(size != 0)
         return size;
      // A cached 0 counts as not computed, so a hash that happens to be 0 is rebuilt on every
      // call. The seed mixes in the descriptor, the 37 and 53 steps add field number 1 and the id,
      // and 29 folds in the unknown fields.
      size = 779 + StructureSchema.strHandleDescriptor.hashCode();
      if(hasReportId())
      {
         size = (37*size) + 1;
         size = (53*size) + reportId_;
      }
      size = (29*size) + l.hashCode();
      j = size;
      return size;
   }
   
   // new builder for type
   @Override
   public final K3.a_2 o()
   {
      return DEFAULT_INSTANCE.c();
   }
   
   // builder holding a copy of this message
   @Override
   public final ReportIdRequestBuilder c()
   {
      // The default instance has nothing to copy, so it gets a plain empty builder.
      if(this == DEFAULT_INSTANCE)
         return new ReportIdRequestBuilder();
      ReportIdRequestBuilder builder = new ReportIdRequestBuilder();
      builder.mergeTally(this);
      return builder;
   }
   
   // builder with a parent
   @Override
   public final K3.a_2 y(C3.d_2 parent)
   {
      ReportIdRequestBuilder builder = new ReportIdRequestBuilder(parent);
      return builder;
   }
   
   @Override
   public final K3.a_2 q()
   {
      return c();
   }
   
   // default instance
   @Override
   public final K3.c_2 b()
   {
      return DEFAULT_INSTANCE;
   }
   
   // unknown fields
   @Override
   public final K3.B2_2 d()
   {
      return l;
   }
   
   /**
    * Has no report id set, so its l() returns false.
    */
   public static final ReportIdRequest DEFAULT_INSTANCE = new ReportIdRequest();
   
   public static final ReportIdRequestParser PARSER =
      new ReportIdRequestParser();
}
