/*
 * Message with one repeated field, items (field 1), which starts as the shared K3.c2_2.m instance.
 * a() adds up each element's encoded size plus one tag byte per element, and f() writes the
 * elements in list order; both then add the unknown-field set l. a() stores its result in k and
 * hashCode stores its result in j. c() and y() create RouteBuilders, and c() copies items through
 * mergeFromList unless this is the default instance.
 */
package app.messages;


import java.io.IOException;

public final class Route extends K3.T1_2 {
  public static final Route DEFAULT_INSTANCE = new Route();

  public static final RouteParser
      PARSER = new RouteParser();

  public byte memoizedIsInitialized;

  public K3.d2_2 items;

  public Route() {
    memoizedIsInitialized = -1;
    items = K3.c2_2.m;
  }

  public Route(K3.F1_2 builder) {
    super(builder);
  }

  @Override
  public final RouteBuilder c() {
    if (this == DEFAULT_INSTANCE) {
      return new RouteBuilder();
    }
    RouteBuilder builder = new RouteBuilder();
    builder.mergeFromList(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = k;
    // Any value other than -1 is a size already computed and is returned as it is.
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < items.size(); i++) {
        dataSize += K3.T1_2.u(items.q(i));
      }
      size += dataSize;
      // Field 1's tag takes one byte, so each element adds exactly one. For example, three items
      // whose data sizes total 12 give 15.
      size += (1 * items.size());
    }
    size += l.a();
    this.k = size;
    return size;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return this.l;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Route)) {
      return super.equals(obj);
    }
    Route other = (Route) obj;

    if (!items
        .equals(other.items)) return false;
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    for (int i = 0; i < items.size(); i++) {
      // Each element is written as its own field-1 entry, matching the per-element tag count in
      // a().
      K3.T1_2.B(output, 1, items.q(i));
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    int j = this.j;
    if (j != 0) return j;
    j = ProtocolDescriptors.messageType32.hashCode() + 779;
    // An empty list adds nothing, so an empty Route hashes from the descriptor and l alone.
    if (items.size() > 0) {
      // Mixes in the field number (1) before the field's own hash.
      j = HashCombiner.combine(j, 37, 1, 53) + items.hashCode();
    }
    j = (29 * j) + l.hashCode();
    this.j = j;
    return j;
  }

  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field can fail a check, so the first call simply stores 1.
    memoizedIsInitialized = 1;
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
    K3.S1_2 table = ProtocolDescriptors.messageFields32;
    table.c(Route.class, RouteBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 d) {
    RouteBuilder builder = new RouteBuilder(d);
    // Gives the new builder the same shared empty list that the no-argument constructor gives
    // items.
    builder.materials
        = K3.c2_2.m;
    return builder;
  }
}
