/*
 * Collects the three PathRequest fields (sub-messages filter and range, integer limit) with
 * presence bits 0x1, 0x2 and 0x4, and e() copies them into the message's name, info and offset
 * fields. Merging from another PathRequest combines sub-messages through their own builders and
 * overwrites limit. Stream merging uses PathRequest.parser, and a partial message from a failed
 * parse is merged before the rethrow. l() needs no field to be set; it only checks the
 * sub-messages that are marked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PathRequestBuilder extends K3.F1_2 {
  /**
   * Bit 0x1 is filter, 0x2 range, 0x4 limit; setters only OR bits in.
   */
  public int bitField;
  public PageInfo3 filter;
  public ProtoRecord range;
  /**
   * Written to the message's offset field; unlike the other two fields it is a plain int, so
   * merging overwrites it.
   */
  public int limit;

  public PathRequestBuilder() {
    super(null);
    PathRequest defaultInstance = PathRequest.defaultInstance;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = CostCodeDescriptors.costCodesFields;
    table.c(PathRequest.class, PathRequestBuilder.class);
    return table;
  }

  @Override
  public final PathRequest e() {
    int bits = bitField;
    int i = 0;
    PathRequest result = new PathRequest(this);
    result.initState = (byte) -1;
    if ((bits & 0x1) != 0) {
      result.name = filter;
      // Plain assignment is enough because this is the first bit tested.
      i = 0x1;
    }
    if ((bits & 0x2) != 0) {
      result.info = range;
      i |= 0x2;
    }
    if ((bits & 0x4) != 0) {
      result.offset = limit;
      i |= 0x4;
    }
    result.presenceBits = i;
    J();
    return result;
  }

  /**
   * Returns early only for the identical default instance; filter and range combine as in
   * ConfigMessage2Builder, current first and then incoming.
   */
  public final void mergeFrom(PathRequest other) {
    if (other == PathRequest.defaultInstance) {
      return;
    }
    if (other.hasName()) {
      PageInfo3 value = other.getName();
      if ((bitField & 0x1) != 0) {
        PageInfo3 current = filter;
        if (current == null || current == PageInfo3.DEFAULT_INSTANCE) {
          filter = value;
        } else {
          PageInfo3Builder builder = PageInfo3.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          filter = builder.e();
        }
      } else {
        filter = value;
      }
      K();
      bitField |= 0x1;
    }
    if (other.hasInfo()) {
      ProtoRecord value = other.getInfo();
      if ((bitField & 0x2) != 0) {
        ProtoRecord current = range;
        if (current == null || current == ProtoRecord.DEFAULT_INSTANCE) {
          range = value;
        } else {
          ProtoRecordBuilder builder = ProtoRecord.DEFAULT_INSTANCE.c();
          builder.mergeFromMessage(current);
          builder.mergeFromMessage(value);
          range = builder.e();
        }
      } else {
        range = value;
      }
      K();
      bitField |= 0x2;
    }
    // A scalar has nothing to combine, so the incoming offset replaces limit even if one was
    // already set.
    if (other.hasOffset()) {
      int value = other.offset;
      bitField |= 0x4;
      limit = value;
      K();
    }
    H(other.l);
    K();
  }

  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      PathRequest unfinished = null;
      PathRequest parsed;
      try {
        try {
          // Parses through the shared parser rather than a constructor.
          parsed = (PathRequest) PathRequest.parser.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          unfinished = (PathRequest) e.j;
          throw e.f();
        }
      } catch (Throwable failure) {
        // Keep whatever was read before the failure.
        if (unfinished != null) {
          // Keeps fields read before the failure in the builder even though the call still throws.
          mergeFrom(unfinished);
        }
        throw failure;
      }
      mergeFrom(parsed);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.c_2 b() {
    return PathRequest.defaultInstance;
  }

  @Override
  public final K3.g2_2 build() {
    PathRequest result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
    return (PathRequestBuilder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return CostCodeDescriptors.costCodesType;
  }

  /**
   * Returns true on an empty builder; it fails only when a marked filter or range fails its own
   * l() check.
   */
  @Override
  public final boolean l() {
    int bits = bitField;
    if ((bits & 0x1) != 0) {
      PageInfo3 value = filter;
      if (!(value == null ? PageInfo3.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bits & 0x2) != 0) {
      ProtoRecord value = range;
      if (!(value == null ? ProtoRecord.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    PathRequest result = e();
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
  public final K3.a_2 t(K3.c_2 message) {
    if (message instanceof PathRequest) {
      mergeFrom((PathRequest) message);
      return this;
    }
    // Non-PathRequest messages go to the superclass's u.
    super.u(message);
    return this;
  }

  @Override
  public final void u(K3.c_2 message) {
    if (message instanceof PathRequest) {
      mergeFrom((PathRequest) message);
      return;
    }
    super.u(message);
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

  public PathRequestBuilder(C3.d_2 parent) {
    super(parent);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
