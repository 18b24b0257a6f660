/*
 * Holds a repeated list of items under field number 1 and provides the operations its base class
 * calls for, each working off the items list and the field l. a() adds the value K3.n_2.C gives
 * for each item to l.a(), and f() writes the items to the output in list order and then hands the
 * output to l. hashCode() and l() cache their results in inherited or own fields. c() produces a
 * ListMessageBuilder, copying this message's contents into it unless this is the shared default
 * instance.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with a single repeated field 1 holding MetricsRecord entries.
 */
public final class ListMessage extends K3.T1_2 {
   public static final ListMessageParser PARSER = new ListMessageParser();

   public static final ListMessage DEFAULT_INSTANCE;
   public byte memoizedIsInitialized;
   public List items;

   public ListMessage() {
      // A value of -1 means "not yet checked"; l() replaces it with 0 or 1 on its first full scan.
      memoizedIsInitialized = (byte) -1;
      items = Collections.EMPTY_LIST;
   }

   @Override
   public int a() {
      // The inherited k caches the computed size, with -1 meaning not yet computed, so the loop
      // runs only once per instance.
      int k = this.k;
      if (k != -1) {
         return k;
      } else {
         int size = 0;

         // Each item adds what K3.n_2.C returns for field 1, so three items add three such terms
         // before l.a() is added.
         for(int i = 0; i < items.size(); ++i) {
            size += K3.n_2.C(1, (K3.g2_2)items.get(i));
         }

         k = size + l.a();
         this.k = k;
         return k;
      }
   }

   @Override
   public K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.B2_2 d() {
      return l;
   }

   @Override
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ListMessage)) {
         // Objects that are not ListMessage instances fall back to the superclass comparison
         // instead of returning false here.
         return super.equals(obj);
      } else {
         boolean result = true;
         ListMessage other = (ListMessage)obj;


            if (!items.equals(other.items)) {
               return false;
            }

         result = result && l.equals(other.l);
         return result;
      }
   }

   @Override
   public final void f(final K3.n_2 output) throws IOException {

         for(int i = 0; i < items.size(); ++i) {
            output.V(1, (K3.g2_2)items.get(i));
         }

      l.f(output);
   }

   @Override
   public int hashCode() {
      int j = this.j;
      // A cached hash of 0 is treated as "not computed", so a message whose hash really is 0
      // recomputes it on every call.
      if (j != 0) {
         return j;
      } else {
         int hash = 41;
         hash = 19 * hash + LicenseProto.licenseListDescriptor.hashCode();
         // An empty list adds nothing, so the hash of an empty message comes only from the seed
         // 41, the descriptor hash and l.
         if (items.size() > 0) {
            hash = 37 * hash + 1;
            hash = 53 * hash + items.hashCode();
         }

         hash = 29 * hash + l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final boolean l() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != 1) {
         if (isInitialized == 0) {
            return false;
         } else {

            // Every item is cast to MetricsRecord here, and the first one whose l() is false ends
            // the scan.
            for(int i = 0; i < items.size(); ++i) {
               if (!((MetricsRecord)items.get(i)).l()) {
                  // Caching 0 lets later calls return false at once without scanning the list
                  // again.
                  this.memoizedIsInitialized = (byte)0;
                  return false;
               }
            }

            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      } else {
         return true;
      }
   }

   @Override
   public K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public K3.S1_2 w() {
      K3.S1_2 fieldAccessTable = LicenseProto.licenseListFieldAccessorTable;
      // Passes this class and its builder class to the shared table's c method before returning
      // the table.
      fieldAccessTable.c(ListMessage.class, app.messages.ListMessageBuilder.class);
      return fieldAccessTable;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      app.messages.ListMessageBuilder builder = new app.messages.ListMessageBuilder(parent);
      builder.items_ = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final ListMessageBuilder c() {
      // The default instance has nothing to copy, so a fresh builder is returned without merging.
      if (this == DEFAULT_INSTANCE) {
         return new ListMessageBuilder();
      } else {
         ListMessageBuilder builder = new ListMessageBuilder();
         builder.mergeFromMessage(this);
         return builder;
      }
   }

   static {
      DEFAULT_INSTANCE = new ListMessage();
   }

   public ListMessage(K3.F1_2 builder) {
      super(builder);
   }
}
