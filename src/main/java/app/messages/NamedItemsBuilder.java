/*
 * Collects the label, the items and the active flag for a NamedItems, then produces the message in
 * e(). mergeSettings folds another message in, and mergeFrom parses input and merges the result
 * through the same path, even when parsing fails partway. In bits, 1 and 4 record a set name and
 * enabled. Bit 2 records that items is a private copy the builder may add to; while it is clear,
 * items may be shared with a message and is copied before any add.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NamedItemsBuilder extends K3.F1_2 {
  public int bits;
  public boolean enabled;
  public Serializable name;
  public K3.d2_2 items;

  public NamedItemsBuilder() {
    super(null);
    // Defaults used when nothing is merged: e() copies name into label whether or not bit 1 is
    // set.
    name = "";
    items = K3.c2_2.m;
    // loads the message class before the builder is used
    NamedItems defaultInstance = NamedItems.defaultInstance;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 m) {
    this.m = m;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = ProtocolDescriptors.messageFields49;
    table.c(NamedItems.class, NamedItemsBuilder.class);
    return table;
  }

  @Override
  public final NamedItems e() {
    NamedItems target = new NamedItems(this);
    target.memoizedIsInitialized = -1;
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;
    // Builder bit 1 maps to message bit 1, and builder bit 4 maps to message bit 2.
    if (((from_bitField0_ & 0x00000001) != 0)) {
      to_bitField0_ |= 0x00000001;
    }
    target.label = name;
    // Clearing bit 2 after handing items to the message means the next merge that adds items
    // copies the list first, so the built message is never changed.
    if (((bits & 0x00000002) != 0)) {
      items = items.j();
      bits = (bits & ~0x00000002);
    }
    target.items = items;
    if (((from_bitField0_ & 0x00000004) != 0)) {
      target.active = enabled;
      to_bitField0_ |= 0x00000002;
    }
    target.bitField0 = to_bitField0_;
    J();
    return target;
  }

  public final void mergeSettings(NamedItems other) {
    // Merging the default instance changes nothing, not even the unknown fields.
    if (other == NamedItems.defaultInstance) return;
    if (((other.bitField0 & 0x00000001) != 0)) {
      bits |= 0x00000001;
      name = other.label;
      K();
    }
    if (!other.items.isEmpty()) {
      // An empty builder list adopts the other list and leaves bit 2 clear. For example, merging
      // [a] and then [b] adopts [a], then copies it, sets bit 2 and appends to give [a, b].
      if (items.isEmpty()) {
        items = other.items;
        bits = (bits & ~0x00000002);
      } else {
        if (!((bits & 0x00000002) != 0)) {
          items = new K3.c2_2(items);
          bits |= 0x00000002;
        }
        items.addAll(other.items);
      }
      K();
    }
    if (other.hasActive()) {
      bits |= 0x00000004;
      enabled = other.active;
      K();
    }
    H(other.l);
    K();
  }

  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    NamedItems parsedMessage = null;
    try {
      // lets the catch clause name the exception the parser throws undeclared
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      parsedMessage = (NamedItems) NamedItems.parser.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partial message attached by the parser is taken from the exception so that the finally
      // block still merges what was read before the failure.
      parsedMessage = (NamedItems) e.j;
      throw sneakyThrow(e.f());
    } finally {
      if (parsedMessage != null) {
        mergeSettings(parsedMessage);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return NamedItems.defaultInstance;
  }

  @Override
  public final K3.g2_2 build() {
    NamedItems result = e();
    // Fails when the built message reports false from l(); o() returns the same result as e()
    // without this check.
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
      return (NamedItemsBuilder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return ProtocolDescriptors.messageType49;
  }

  @Override
  public final boolean l() {
    return true;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    NamedItems result = e();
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
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof NamedItems) {
      mergeSettings((NamedItems) other);
      return this;
    }
    // Messages of any other type are passed to super.u, the same path that u() takes.
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof NamedItems) {
      mergeSettings((NamedItems) other);
      return;
    }
    super.u(other);
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  public NamedItemsBuilder(C3.d_2 parent) {
    super(parent);
  }

  /**
   * The unchecked cast lets a checked exception escape without a throws clause; the method never
   * returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
