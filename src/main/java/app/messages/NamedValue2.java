/*
 * Holds a required name and an optional int value, fields 1 and 2, with presence bits 0x0001 and
 * 0x0002. It uses the same cached validity, size and hash scheme as the other message classes. The
 * name field holds either a String or a K3.j_2, and getName() turns the latter into a String,
 * keeping it when bs.k() is true. equals and hashCode go through getName(), while a() and f() pass
 * the raw field to static helpers.
 */
package app.messages;

public final class NamedValue2 extends K3.T1_2 {

  public NamedValue2() {
    initialized = -1;
    name = "";
  }

  public static final NamedValue2 defaultInstance =
      new NamedValue2();
  public static final NamedValue2Parser parser = new NamedValue2Parser();
  public int presenceBits;

  @Override
  public final K3.c_2 b() {
    return defaultInstance;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 globalAccessTable = VehicleProto.accessorTable;
    Class holderType = NamedValue2.class;
    Class builderType = NamedValue2Builder.class;
    globalAccessTable.c(holderType, builderType);
    return globalAccessTable;
  }

  /**
   * Declared volatile so that a String stored by getName() on one thread is seen by others. The
   * field may hold either form at any time, so read it through getName() rather than casting it.
   */
  public volatile java.lang.Object name;

  public final boolean hasName() {
    boolean currentBit = (presenceBits & 0x0001) != 0;
    return currentBit;
  }

  public int value;
  public final boolean hasValue() {
    boolean currentBit = (presenceBits & 0x0002) != 0;
    return currentBit;
  }

  public byte initialized;

  @Override
  public final NamedValue2Builder c() {
    if (this == defaultInstance) {
      return new NamedValue2Builder();
    }
    NamedValue2Builder builder = new NamedValue2Builder();
    builder.mergeFrom(this);
    return builder;
  }

  /**
   * Only name is required; value may be absent. The answer is cached in initialized, so the check
   * runs once.
   */
  @Override
  public final boolean l() {
    byte isInitialized = this.initialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    if (!hasName()) {
      this.initialized = 0;
      return false;
    }
    this.initialized = 1;
    return true;
  }

  @Override
  public final int a() {
    int serializedSize = this.k;
    if (serializedSize != -1) {
      return serializedSize;
    }

    serializedSize = 0;
    if ((presenceBits & 0x0001) != 0) {
      serializedSize += K3.T1_2.t(1, this.name);
    }
    if ((presenceBits & 0x0002) != 0) {
      serializedSize += K3.n_2.z(2,
          this.value);
    }
    serializedSize += l.a();
    this.k = serializedSize;
    return serializedSize;
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  /**
   * Sets the new builder's name to the empty string and merges nothing from this message.
   */
  @Override
  public final K3.a_2 y(final C3.d_2 parent) {
    NamedValue2Builder builder = new NamedValue2Builder(parent);
    builder.name = "";
    return builder;
  }

  @Override
  public final K3.a_2 o() {
    return defaultInstance.c();
  }
  /**
   * Names are compared as the Strings that getName() yields, whichever form each message's field
   * holds.
   */
  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NamedValue2)) {
      return super.equals(obj);
    }
    NamedValue2 other = (NamedValue2) obj;

    boolean result = true;
    result = result && (hasName() == other.hasName());
    if (hasName()) {
      result = result && getName()
          .equals(other.getName());
    }
    result = result && (hasValue() == other.hasValue());
    if (hasValue()) {
      result = result && (value
          == other.value);
    }
    result = result && l.equals(other.l);
    return result;
  }

  @Override
  public final int hashCode() {
    if (this.j != 0) {
      return this.j;
    }

    int hashCode = 41;
    hashCode = (19 * hashCode) + VehicleProto.descriptor.hashCode();
    if (hasName()) {
      hashCode = (37 * hashCode) + 1;
      hashCode = (53 * hashCode) + getName()
          .hashCode();
    }
    if (hasValue()) {
      hashCode = (37 * hashCode) + 2;
      hashCode = (53 * hashCode) + value;
    }
    hashCode = (29 * hashCode) + l.hashCode();
    this.j = hashCode;
    return hashCode;
  }

  @Override
  public final void f(K3.n_2 output) throws java.io.IOException {
    if ((presenceBits & 0x0001) != 0) {
      K3.T1_2.B(output, 1, this.name);
    }
    if ((presenceBits & 0x0002) != 0) {
      output.T(2, this.value);
    }
    l.f(output);
  }



  public NamedValue2(K3.F1_2 b) {
    super(b);
  }






  /**
   * When bs.k() returns false, the String is not stored and every call repeats bs.n(). When it
   * returns true, later calls take the String branch directly.
   */
  public final java.lang.String getName() {
    java.lang.Object ref = this.name;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      java.lang.String s = bs.n();
      if (bs.k()) {
         this.name = s;
      }
      return s;
    }
  }
}
