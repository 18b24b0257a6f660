/*
 * Holds an optional int number (field 1) and an optional text (field 2), each with a presence bit,
 * and implements serialization, size, equality and hashing from those bits. text may hold a String
 * or a K3.j_2, and getText() converts it on demand. The initialization check, serialized size and
 * hash are each computed once and then reused. Builders come from c(), which starts empty for the
 * default instance and otherwise merges this message's fields.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;


public final class TwoFieldMessage extends K3.T1_2 {
  public TwoFieldMessage(K3.F1_2 builder) {
    super(builder);
  }

  public static final TwoFieldMessage DEFAULT_INSTANCE = new TwoFieldMessage();

  public static final TwoFieldMessageParser PARSER =
      new TwoFieldMessageParser();

  public TwoFieldMessage() {
    text = "";
    memoizedIsInitialized = -1;
  }

  public byte memoizedIsInitialized;

  public int bitField;

  public int number;

  public final boolean hasNumber() {
    return (bitField & 0x00000001) != 0;
  }

  public volatile Serializable text;

  public final boolean hasText() {
    return (bitField & 0x00000002) != 0;
  }

  public final String getText() {
    Serializable ref = text;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The converted String is written back only when bs.k() returns true; because text is
      // volatile, other threads see it once written.
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        text = s;
      }
      return s;
    }
  }

  @Override
  public final boolean l() {
    // A three-state cache: 1 means initialized, 0 means not, and -1 means not yet checked. Both
    // number and text must be present to reach 1.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    if (!hasNumber()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasText()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
                      throws IOException {
    // Fields are written in field-number order, each only if its bit is set, and l writes its part
    // last.
    if ((bitField & 0x00000001) != 0) {
      output.T(1, number);
    }
    if ((bitField & 0x00000002) != 0) {
      K3.T1_2.B(output, 2, text);
    }
    l.f(output);
  }

  @Override
  public final int a() {
    // A stored size other than -1 is returned directly; otherwise the size is summed over the
    // present fields plus l.a(), then stored.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if ((bitField & 0x00000001) != 0) {
      size += K3.n_2
        .z(1, number);
    }
    if ((bitField & 0x00000002) != 0) {
      size += K3.T1_2.t(2, text);
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TwoFieldMessage)) {
      // Objects that are not a TwoFieldMessage go to the superclass comparison rather than
      // returning false.
      return super.equals(obj);
    }
    TwoFieldMessage other = (TwoFieldMessage) obj;

    // Presence must match before values are compared, so an unset number never equals a number set
    // to 0.
    if (hasNumber() != other.hasNumber()) return false;
    if (hasNumber()) {
      if (number
          != other.number) return false;
    }
    if (hasText() != other.hasText()) return false;
    if (hasText()) {
      if (!getText()
          .equals(other.getText())) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A stored hash of 0 counts as not computed, so a hash that really is 0 is recomputed on every
    // call.
    if (j != 0) return j;
    int hash = FileServiceDescriptors.nodeType.hashCode() + 779;
    if (hasNumber()) {
      hash = HashCombiner.combine(hash, 37, 1, 53) + number;
    }
    if (hasText()) {
      hash = HashCombiner.combine(hash, 37, 2, 53) + getText().hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 parent) {
    TwoFieldMessageBuilder builder = new TwoFieldMessageBuilder(parent);
    builder.label = "";
    return builder;
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final TwoFieldMessageBuilder c() {
    // The default instance yields an empty builder instead of merging from itself.
    if (this == DEFAULT_INSTANCE) {
      return new TwoFieldMessageBuilder();
    }
    TwoFieldMessageBuilder builder = new TwoFieldMessageBuilder();
    builder.mergeMessage(this);
    return builder;
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = FileServiceDescriptors.nodeFields;
    table.c(
        TwoFieldMessage.class,
        TwoFieldMessageBuilder.class);
    return table;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }
}
