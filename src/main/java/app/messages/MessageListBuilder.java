/*
 * Builds MessageList messages from a repeated items list, filled by merging other MessageLists or
 * by parsing input. Bit 1 of bitField records that items is an ArrayList the builder owns and may
 * change. When the bit is clear, items may be shared with another message and is copied before the
 * first add. e() gives the list to the new message as unmodifiable and clears the bit, so later
 * merges copy it instead of changing a built message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageListBuilder extends K3.F1_2 {

   /**
    * Only bit 1 is used. It is set while items is a mutable copy owned by this builder.
    */
   public int bitField;
   public List items;



   public MessageListBuilder() {
      super(null);
      // Starts empty with bit 1 clear, so the first merge can adopt another message's list without
      // copying it.
      items = Collections.emptyList();
      // makes sure the message class is initialised
      MessageList.DEFAULT_INSTANCE.getClass();
   }

   public MessageListBuilder(final C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.S1_2 G() {
      final K3.S1_2 table = TrackProto.messageListAccessorTable;
      table.c(MessageList.class, MessageListBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 B(final K3.B2_2 unknownFields) {
      this.m = unknownFields;
      K();
      return this;
   }

   @Override
   public final Object clone() {
      return (MessageListBuilder) D();
   }

   @Override
   public final K3.i1_2 j() {
      return TrackProto.messageListDescriptor;
   }

   @Override
   public final K3.c_2 b() {
      return MessageList.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      final MessageList buildPartial = e();
      // Rejects a result in which any item fails its l() check. o() returns the same partial
      // result without this check.
      if (!buildPartial.l()) {
         throw K3.a_2.y(buildPartial);
      }
      return buildPartial;
   }

   @Override
   public final MessageList e() {
      final MessageList result = new MessageList(this);
      result.memoizedIsInitialized = -1;
      if ((bitField & 1) != 0) {
         // After this step the new message and the builder share one unmodifiable list, and the
         // cleared bit makes the next merge copy it before adding.
         items = Collections.unmodifiableList(items);
         bitField &= 0xFFFFFFFE;
      }
      result.list = items;
      J();
      return result;
   }

   public final void mergeFrom(final MessageList other) {
      // Merging the default instance changes nothing, so the method returns at once.
      if (other == MessageList.DEFAULT_INSTANCE) {
         return;
      }
      if (!other.list.isEmpty()) {
         // Example: with items empty and other holding 2 entries, items becomes other's own list
         // and bit 1 is cleared. A later merge of 3 entries copies those 2 into a new ArrayList,
         // sets bit 1 and appends, giving 5.
         if (items.isEmpty()) {
            items = other.list;
            bitField &= 0xFFFFFFFE;
         } else {
            if ((bitField & 0x1) == 0x0) {
               items = new ArrayList<Object>(items);
               bitField |= 0x1;
            }
            items.addAll(other.list);
         }
         K();
      }
      H(other.l);
      K();
   }

   @Override
   public final K3.a_2 t(final K3.c_2 other) {
      if (other instanceof MessageList) {
         mergeFrom((MessageList) other);
         return this;
      }
      super.u(other);
      return this;
   }

   public final void mergeFrom(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
      try {
         MessageList parsedMessage = null;
         final MessageList result;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // The whole message is parsed first and only then merged, so a successful parse
               // changes the builder in one step.
               result = (MessageList) MessageList.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // The partial message is taken from the exception before rethrowing, so the outer
               // catch can still see it.
               parsedMessage = (MessageList) e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            // On failure, any fields read before the error are merged into the builder, and then
            // the error propagates.
            if (parsedMessage != null) {
               mergeFrom(parsedMessage);
            }
            throw e;
         }
         mergeFrom(result);
      } catch (Throwable e2) {
         throw sneakyThrow(e2);
      }
   }

   @Override
   public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
      mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final boolean l() {
      // Returns true only if every item passes its own l() check. An empty list passes.
      for (int i = 0; i < items.size(); i++) {
         if (!((TrackerStats) items.get(i)).l()) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final K3.a_2 m(final K3.p1_2 field, final Object value) {
      C(field, value);
      return this;
   }

   @Override
   public final K3.a_2 z(final K3.p1_2 field, final Object value) {
      L(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      final MessageList buildPartial = e();
      if (!buildPartial.l()) {
         throw K3.a_2.y(buildPartial);
      }
      return buildPartial;
   }

   @Override
   public final K3.c_2 o() {
      return e();
   }

   @Override
   public final void u(final K3.c_2 other) {
      // A MessageList goes through the list-aware merge, and any other message type falls back to
      // super.u.
      if (other instanceof MessageList) {
         mergeFrom((MessageList) other);
         return;
      }
      super.u(other);
   }

   @Override
   public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
      mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 w(final K3.B2_2 unknownFields) {
      H(unknownFields);
      return this;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
