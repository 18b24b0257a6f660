/*
 * Holds a message with one optional submessage, info, which is written as field 1 and marked by
 * presence bit 1. The message counts as initialized only when that bit is set. Size, writing,
 * equality and hashing all skip info while bit 1 is clear, and each then accounts for the l field.
 * getInfo() returns LongIntMessage.DEFAULT_INSTANCE when info is null, so it never returns null
 * itself.
 */
package app.messages;

import java.io.IOException;

public final class TrackerRequest extends K3.T1_2 {
  public static final TrackerRequest DEFAULT_INSTANCE = new TrackerRequest();
  public static final TrackerRequestParser PARSER = new TrackerRequestParser();
  public int bitField0;
  /**
   * Read through getInfo(), which substitutes the default instance for null; presence is decided
   * by bit 1, not by whether this is null.
   */
  public LongIntMessage info;
  public byte memoizedIsInitialized;

  public TrackerRequest() {
    this.memoizedIsInitialized = (byte)-1;
  }

  public TrackerRequest(K3.F1_2 builder) {
    super(builder);
  }

  public final LongIntMessage getInfo() {
    LongIntMessage current = this.info;
    LongIntMessage result = current;
    if (current == null) {
      result = LongIntMessage.DEFAULT_INSTANCE;
    }

    return result;
  }

  public final boolean hasInfo() {
    return (this.bitField0 & 1) != 0;
  }

  @Override
  public final TrackerRequestBuilder c() {
    if (this == DEFAULT_INSTANCE) {
      return new TrackerRequestBuilder();
    }
    TrackerRequestBuilder builder = new TrackerRequestBuilder();
    builder.mergeMessage(this);
    return builder;
  }

  @Override
  public final int a() {
    int cached = this.k;
    if (cached != -1) {
      return cached;
    } else {
      // Only info contributes to the declared-field size, through K3.n_2.C(1, info), and only when
      // bit 1 is set; l.a() is always added.
      int size = (this.bitField0 & 1) != 0 ? K3.n_2.C(1, this.getInfo()) : 0;
      return this.k = this.l.a() + size;
    }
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
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof TrackerRequest)) {
      return super.equals(obj);
    } else {
      TrackerRequest other = (TrackerRequest)obj;
      // Presence must match first, so a set info never equals an unset one, even if the set value
      // is the default instance.
      if (this.hasInfo() != other.hasInfo()) {
        return false;
      } else if (this.hasInfo() && !this.getInfo().equals(other.getInfo())) {
        return false;
      } else if (!this.l.equals(other.l)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    if ((this.bitField0 & 1) != 0) {
      output.V(1, this.getInfo());
    }

    this.l.f(output);
  }

  @Override
  public final int hashCode() {
    int cached = this.j;
    if (cached != 0) {
      return cached;
    } else {
      int hash = ProtocolDescriptors.messageType19.hashCode() + 779;
      // Without info the result is (descriptor hash + 779) * 29 plus l.hashCode(); with it, field
      // number 1 and the info hash are mixed in before the multiplication.
      int combined = (this.hasInfo() ? HashCombiner.combine(hash, 37, 1, 53) + this.getInfo().hashCode() : hash) * 29;
      return this.j = this.l.hashCode() + combined;
    }
  }

  @Override
  public final boolean l() {
    byte state = this.memoizedIsInitialized;
    if (state == 1) {
      return true;
    } else if (state == 0) {
      return false;
    } else if (!this.hasInfo()) {
      this.memoizedIsInitialized = 0;
      return false;
    } else {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q() {
    return this.c();
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = ProtocolDescriptors.messageFields19;
    table.c(TrackerRequest.class, TrackerRequestBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    return new TrackerRequestBuilder(parent);
  }
}
