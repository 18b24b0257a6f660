/*
 * Immutable value that wraps a non-null name. Equality and hashing depend only on that name, so
 * equal names always give equal hashes, and toString prints the name in quotes.
 */
package app.event;

import app.helpers.HashCodes;

public final class Encoding {

   public final String name;

   public Encoding(String name) {
      // Rejecting null here lets hashCode, equals and toString use name without any checks.
      if (name == null) {
         throw new NullPointerException("name is null");
      } else {
         this.name = name;
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Encoding)) {
         return false;
      } else {
         Encoding other = (Encoding)o;
         return this.name.equals(other.name);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Encoding{name=\"");
      return HashCodes.appendAll(builder, this.name, "\"}");
   }
}
