/*
 * Represents a message with no declared fields, so its content is only the unknown fields in l,
 * which are all it writes, sizes, compares and hashes. Initialized state, serialized size in k and
 * hash in j are each computed once and then reused.
 */
package app.messages;

import java.io.IOException;

public final class ReportListRequest extends K3.T1_2
{
   public ReportListRequest(K3.F1_2 builder)
   {
      super(builder);
   }
   
   public ReportListRequest()
   {
      memoizedIsInitialized = -1;
   }
   
   // field accessor table
   @Override
   public final K3.S1_2 w()
   {
      K3.S1_2 table = ProtocolDescriptors.messageFields3;
      table.c(ReportListRequest.class, ReportListRequestBuilder.class);
      return table;
   }
   
   public byte memoizedIsInitialized;
   
   // is initialized
   @Override
   public final boolean l()
   {
      byte isInitialized = memoizedIsInitialized;
      if(isInitialized == 1)
         return true;
      if(isInitialized == 0)
         return false;
      
      // No field is required, so the first check stores 1 and later calls return true from the
      // cache.
      memoizedIsInitialized = 1;
      return true;
   }
   
   // write to output
   @Override
   public final void f(K3.n_2 output)
      throws IOException
   {
      l.f(output);
   }
   
   // serialized size, cached in k
   @Override
   public final int a()
   {
      int size = k;
      if(size != -1) return size;
      
      size = 0;
      // Only the unknown fields add to the size; -1 in k marks the size as not yet computed.
      size += l.a();
      k = size;
      return size;
   }
   
   @Override
   public final boolean equals(final Object obj)
   {
      if(obj == this)
         return true;
      
      if(!(obj instanceof ReportListRequest))
         return super.equals(obj);
      
      ReportListRequest other = (ReportListRequest)obj;
      
      boolean changed;
      // Two instances are equal exactly when their unknown fields are equal, since there is
      // nothing else to compare.
      changed = l.equals(other.l);
      return changed;
   }
   
   // hash code, cached in j
   @Override
   public final int hashCode()
   {
      int size = j;
      if(size != 0)
         return size;
      // Seeded from the descriptor's hash, so equal unknown fields in different message types tend
      // to hash differently; 0 in j again means not computed.
      size = 779 + ProtocolDescriptors.messageType3.hashCode();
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
   public final ReportListRequestBuilder c()
   {
      if(this == DEFAULT_INSTANCE)
         return new ReportListRequestBuilder();
      ReportListRequestBuilder builder = new ReportListRequestBuilder();
      // Copies this message's content into the new builder through mergeFromPayload; the default
      // instance skips this since it holds nothing.
      builder.mergeFromPayload(this);
      return builder;
   }
   
   // builder with a parent
   @Override
   public final K3.a_2 y(C3.d_2 parent)
   {
      ReportListRequestBuilder builder = new ReportListRequestBuilder(parent);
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
   
   public static final ReportListRequest DEFAULT_INSTANCE = new ReportListRequest();
   
   public static final ReportListRequestParser PARSER =
      new ReportListRequestParser();
}
