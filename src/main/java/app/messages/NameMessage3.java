/*
 * Holds one optional text field, name_, stored as a Serializable that is either a String or a
 * K3.j_2 value, with bit 1 of bitField0 marking presence. getName() turns the stored form into a
 * String on demand and may keep that String in place of the original. Size and hash are computed
 * once and cached in inherited fields. l() reports initialized only when the name is present and
 * caches that answer. c() returns a NameMessage3Builder preloaded from this message.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class NameMessage3 extends K3.T1_2 {
  public static final NameMessage3 DEFAULT_INSTANCE = new NameMessage3();
  public static final NameMessage3Parser PARSER = new NameMessage3Parser();
  public int bitField0;
  public byte memoizedIsInitialized;
  /**
   * volatile, so a String cached by getName() on one thread becomes visible to others. A reader
   * may still see the older form, which getName() also handles.
   */
  public volatile Serializable name_;

  public NameMessage3() {
    memoizedIsInitialized = -1;
    name_ = "";
  }

  public final String getName() {
    Serializable ref = this.name_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // Precondition: a value that is not a String must be a K3.j_2, or this cast throws
    // ClassCastException.
    K3.j_2 bytes = (K3.j_2) ref;
    String s = bytes.n();
    // The decoded String replaces the stored value only when bytes.k() is true; otherwise every
    // call decodes again.
    if (bytes.k()) {
      this.name_ = s;
    }
    return s;
  }

  public final boolean hasName() {
    return (bitField0 & 1) != 0;
  }

  @Override
  public final NameMessage3Builder c() {
    if (this == DEFAULT_INSTANCE) {
      return new NameMessage3Builder();
    }
    NameMessage3Builder builder = new NameMessage3Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = this.k;
    if (size != -1) {
      return size;
    }
    // An absent name adds nothing to the size, whatever name_ holds.
    int nameSize = (bitField0 & 1) != 0 ? K3.T1_2.t(1, name_) : 0;
    return this.k = l.a() + nameSize;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NameMessage3)) {
      return super.equals(obj);
    }
    NameMessage3 other = (NameMessage3) obj;
    // Presence is compared first, so an absent name and a present empty name compare unequal.
    if (hasName() != other.hasName()) {
      return false;
    }
    if (hasName() && !getName().equals(other.getName())) {
      return false;
    }
    if (!l.equals(other.l)) {
      return false;
    }
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    if ((bitField0 & 1) != 0) {
      K3.T1_2.B(output, 1, name_);
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    int hash = this.j;
    if (hash != 0) {
      return hash;
    }
    int descriptorHash = ProtocolDescriptors.messageType11.hashCode() + 779;
    // The name term is mixed in only when the name is present; the 0 sentinel means a hash that
    // works out to 0 is recomputed each call.
    int fieldsHash = (hasName() ? HashCombiner.combine(descriptorHash, 37, 1, 53) + getName().hashCode() : descriptorHash) * 29;
    return this.j = l.hashCode() + fieldsHash;
  }

  @Override
  public final boolean l() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    // A missing name makes the message uninitialized, and the answer is cached as 0 so later calls
    // skip the check.
    if (!hasName()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = ProtocolDescriptors.messageFields11;
    table.c(NameMessage3.class, NameMessage3Builder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    NameMessage3Builder builder = new NameMessage3Builder(parent);
    builder.name = "";
    return builder;
  }

  public NameMessage3(K3.F1_2 builder) {
    super(builder);
  }
}
