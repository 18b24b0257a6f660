/*
 * Builds ReportListRequest messages with no declared fields, so merging, parsing and building only
 * move the l content between the builder and the message. Messages that are passed in or parsed
 * all go through mergeFromPayload, and e() produces the message with its initialization cache
 * reset. The builder's own l() always reports true, but build() and n() still reject a result
 * whose l() fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ReportListRequestBuilder extends K3.F1_2 {
  /**
   * Throws any Throwable, checked or not, without declaring it; the generic cast lets callers
   * write throw rethrow(x) in methods that have no throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
    throw (T)err;
  }

  public ReportListRequestBuilder() {
    super(null);
    ReportListRequest defaultInstance = ReportListRequest.DEFAULT_INSTANCE;
  }

  public ReportListRequestBuilder(C3.d_2 parent) {
    super(parent);
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    // Assigns m directly and then calls K(), whereas w passes its argument to H.
    this.m = unknownFields;
    this.K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = ProtocolDescriptors.PROXY_FIELD_ACCESSORS;
    table.c(ReportListRequest.class, ReportListRequestBuilder.class);
    return table;
  }

  @Override
  public final ReportListRequest e() {
    ReportListRequest result = new ReportListRequest(this);
    // Setting -1 makes the message's l() run its check on first use instead of relying on a cached
    // answer.
    result.memoizedIsInitialized = -1;
    this.J();
    return result;
  }

  public final void mergeFromPayload(ReportListRequest other) {
    // The default instance carries nothing, so merging it is skipped.
    if (other == ReportListRequest.DEFAULT_INSTANCE) {
      return;
    }
    this.H(other.l);
    this.K();
  }

  public final void parsePayload(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      ReportListRequest partial = null;
      ReportListRequest parsed;
      try {
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (ReportListRequest)ReportListRequest.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The exception carries the message read before the failure; it is saved so the outer
          // catch can merge it, and then e.f() is thrown.
          partial = (ReportListRequest)e.j;
          throw e.f();
        }
      } catch (Throwable failure) {
        // keep whatever was read before the failure
        if (partial != null) {
          // Content read before the failure stays in this builder even though the error still
          // propagates.
          this.mergeFromPayload(partial);
        }
        throw failure;
      }
      // Reached only after a successful parse; any failure skips this merge.
      this.mergeFromPayload(parsed);
    } catch (Throwable undeclared) {
      // Checked exceptions escape unchanged, because rethrow does not wrap them.
      throw rethrow(undeclared);
    }
  }

  @Override
  public final K3.c_2 b() {
    return ReportListRequest.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    ReportListRequest result = this.e();
    // The check runs on the built message, not on the builder, whose own l() is always true.
    if (!result.l()) {
      throw K3.a_2.y(result);
    } else {
      return result;
    }
  }

  @Override
  public final Object clone() {
    return (ReportListRequestBuilder)this.D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.parsePayload(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return ProtocolDescriptors.PROXY_DESCRIPTOR;
  }

  @Override
  public final boolean l() {
    return true;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    this.C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    ReportListRequest result = this.e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    } else {
      return result;
    }
  }

  @Override
  public final K3.c_2 o() {
    // Returns the result of e() without the initialization check that build() and n() apply.
    return this.e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.parsePayload(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof ReportListRequest) {
      this.mergeFromPayload((ReportListRequest)other);
      return this;
    } else {
      // A message of any other type is handed to the superclass's u.
      super.u(other);
      return this;
    }
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof ReportListRequest) {
      this.mergeFromPayload((ReportListRequest)other);
    } else {
      super.u(other);
    }

  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    this.H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    this.L(field, value);
    return this;
  }
}
