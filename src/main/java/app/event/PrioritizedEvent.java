/*
 * Value that pairs a payload with an EventScope priority. Equality and hashing combine both
 * fields, and toString prints only those two, with its other listed keys fixed to null.
 */
package app.event;

public final class PrioritizedEvent {

   public final Object payload;

   public final EventScope priority;

   public PrioritizedEvent(Object payload, EventScope priority) {

      this.payload = payload;

      this.priority = priority;
   }

   @Override
   public final String toString() {
      return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null, because hashCode and equals call methods on them directly. A
      // null payload or priority throws NullPointerException.
      int hash = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
      return (this.priority.hashCode() ^ hash) * -721379959;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         if (obj instanceof PrioritizedEvent) {
            PrioritizedEvent other = (PrioritizedEvent)obj;
            if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
               return true;
            }
         }

         return false;
      }
   }
}
