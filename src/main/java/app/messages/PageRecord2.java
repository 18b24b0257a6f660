package app.messages;

import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.Y1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.n_2;


import java.io.IOException;
import java.io.Serializable;

/**
 * Message with eight optional fields; each field's presence is one bit in presenceBits, from 1 for
 * count up to 128 for size.
 */
public final class PageRecord2 extends T1_2 {
  public static final PageRecord2 DEFAULT_INSTANCE = new PageRecord2();
  public static final PageRecord2Parser PARSER = new PageRecord2Parser();

  public int presenceBits;
  public long timestamp;
  public byte initState;
  public long size;
  public int count;
  /**
   * String fields hold either a String or an undecoded byte form; the getters swap in the decoded
   * String once decoding succeeds.
   */
  public volatile Serializable path;
  public volatile Serializable tag;
  public volatile Serializable host;
  public volatile Serializable name;
  public volatile Serializable url;

  public PageRecord2(F1_2 builder) {
    super(builder);
    this.initState = -1;
  }

  public PageRecord2() {
    // -1 marks the required-field check as not yet run; l() stores 1 or 0 after the first check.
    this.initState = -1;
    this.name = "";
    this.path = "";
    this.host = "";
    this.url = "";
    this.tag = "";
  }

  public final B2_2 d() {
    return this.l;
  }

  public c_2 b() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The default instance is never merged, so its builder starts empty.
   */
  public PageRecord2Builder c() {
    PageRecord2Builder builder = new PageRecord2Builder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeSettings(this);
    }
    return builder;
  }

  /**
   * All five builder string fields start as empty strings, so none of them is null before it is
   * set.
   */
  public a_2 y(C3.d_2 parent) {
    PageRecord2Builder builder = new PageRecord2Builder(parent);
    builder.name = "";
    builder.label = "";
    builder.description = "";
    builder.sequence = "";
    builder.code = "";
    return builder;
  }

  public S1_2 w() {
    S1_2 table = ProtocolDescriptors.messageFields6;
    table.c(PageRecord2.class, PageRecord2Builder.class);
    return table;
  }

  public a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  public a_2 q() {
    return c();
  }

  public boolean hasCount() {
    return (this.presenceBits & 1) != 0;
  }

  public boolean hasName() {
    return (this.presenceBits & 2) != 0;
  }

  /**
   * A byte value is decoded on every call until k() accepts it; only then is the String stored for
   * later reads.
   */
  public String getName() {
    Object ref = this.name;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      j_2 bs = (j_2)ref;
      String s = bs.n();
      if (bs.k()) {
        this.name = s;
      }

      return s;
    }
  }

  public boolean hasPath() {
    return (this.presenceBits & 4) != 0;
  }

  public String getPath() {
    Object ref = this.path;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      j_2 bs = (j_2)ref;
      String s = bs.n();
      if (bs.k()) {
        this.path = s;
      }

      return s;
    }
  }

  public boolean hasHost() {
    return (this.presenceBits & 8) != 0;
  }

  public String getHost() {
    Object ref = this.host;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      j_2 bs = (j_2)ref;
      String s = bs.n();
      if (bs.k()) {
        this.host = s;
      }

      return s;
    }
  }

  public boolean hasUrl() {
    return (this.presenceBits & 16) != 0;
  }

  public String getUrl() {
    Object ref = this.url;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      j_2 bs = (j_2)ref;
      String s = bs.n();
      if (bs.k()) {
        this.url = s;
      }

      return s;
    }
  }

  public boolean hasTimestamp() {
    return (this.presenceBits & 32) != 0;
  }

  public boolean hasTag() {
    return (this.presenceBits & 64) != 0;
  }

  public String getTag() {
    Object ref = this.tag;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      j_2 bs = (j_2)ref;
      String s = bs.n();
      if (bs.k()) {
        this.tag = s;
      }

      return s;
    }
  }

  public boolean hasSize() {
    return (this.presenceBits & 128) != 0;
  }

  /**
   * Seven fields are required: count, name, path, host, url, timestamp and tag. Size (bit 128) is
   * optional and never checked. The result is cached in initState, so setting a field later does
   * not change an answer already given.
   */
  public final boolean l() {
    byte isInitialized = this.initState;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else if (!this.hasCount()) {
      this.initState = 0;
      return false;
    } else if (!this.hasName()) {
      this.initState = 0;
      return false;
    } else if (!this.hasPath()) {
      this.initState = 0;
      return false;
    } else if (!this.hasHost()) {
      this.initState = 0;
      return false;
    } else if (!this.hasUrl()) {
      this.initState = 0;
      return false;
    } else if (!this.hasTimestamp()) {
      this.initState = 0;
      return false;
    } else if (!this.hasTag()) {
      this.initState = 0;
      return false;
    } else {
      this.initState = 1;
      return true;
    }
  }

  /**
   * Only fields whose presence bit is set are written, in field-number order 1 to 8, followed by
   * the unknown fields.
   */
  public void f(n_2 output) throws IOException {
    if ((this.presenceBits & 1) != 0) {
      output.T(1, this.count);
    }

    if ((this.presenceBits & 2) != 0) {
      B(output, 2, this.name);
    }

    if ((this.presenceBits & 4) != 0) {
      B(output, 3, this.path);
    }

    if ((this.presenceBits & 8) != 0) {
      B(output, 4, this.host);
    }

    if ((this.presenceBits & 16) != 0) {
      B(output, 5, this.url);
    }

    if ((this.presenceBits & 32) != 0) {
      output.a0(6, this.timestamp);
    }

    if ((this.presenceBits & 64) != 0) {
      B(output, 7, this.tag);
    }

    if ((this.presenceBits & 128) != 0) {
      output.a0(8, this.size);
    }

    this.l.f(output);
  }

  /**
   * The size is cached in k, where -1 means not yet computed. It must include exactly the fields
   * that f() writes, or the length prefixes will not match the bytes written.
   */
  public int a() {
    int memoizedSize = this.k;
    if (memoizedSize != -1) {
      return memoizedSize;
    } else {
      int size = 0;
      if ((this.presenceBits & 1) != 0) {
        size += n_2.z(1, this.count);
      }

      if ((this.presenceBits & 2) != 0) {
        size += t(2, this.name);
      }

      if ((this.presenceBits & 4) != 0) {
        size += t(3, this.path);
      }

      if ((this.presenceBits & 8) != 0) {
        size += t(4, this.host);
      }

      if ((this.presenceBits & 16) != 0) {
        size += t(5, this.url);
      }

      if ((this.presenceBits & 32) != 0) {
        size += n_2.B(6, this.timestamp);
      }

      if ((this.presenceBits & 64) != 0) {
        size += t(7, this.tag);
      }

      if ((this.presenceBits & 128) != 0) {
        size += n_2.B(8, this.size);
      }

      size += this.l.a();
      this.k = size;
      return size;
    }
  }

  /**
   * Field values are compared only when both sides have the field set. A value left in an unset
   * field never affects equality.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof PageRecord2)) {
      return super.equals(obj);
    } else {
      PageRecord2 other = (PageRecord2)obj;
      if (this.hasCount() != other.hasCount()) {
        return false;
      } else if (this.hasCount() && this.count != other.count) {
        return false;
      } else if (this.hasName() != other.hasName()) {
        return false;
      } else if (this.hasName() && !this.getName().equals(other.getName())) {
        return false;
      } else if (this.hasPath() != other.hasPath()) {
        return false;
      } else if (this.hasPath() && !this.getPath().equals(other.getPath())) {
        return false;
      } else if (this.hasHost() != other.hasHost()) {
        return false;
      } else if (this.hasHost() && !this.getHost().equals(other.getHost())) {
        return false;
      } else if (this.hasUrl() != other.hasUrl()) {
        return false;
      } else if (this.hasUrl() && !this.getUrl().equals(other.getUrl())) {
        return false;
      } else if (this.hasTimestamp() != other.hasTimestamp()) {
        return false;
      } else if (this.hasTimestamp() && this.timestamp != other.timestamp) {
        return false;
      } else if (this.hasTag() != other.hasTag()) {
        return false;
      } else if (this.hasTag() && !this.getTag().equals(other.getTag())) {
        return false;
      } else if (this.hasSize() != other.hasSize()) {
        return false;
      } else if (this.hasSize() && this.size != other.size) {
        return false;
      } else {
        return this.l.equals(other.l);
      }
    }
  }

  /**
   * A result of 0 cannot be cached, because 0 means not yet computed; such a hash is computed
   * again on each call. Each set field mixes in its field number before its value, so the same
   * value in a different field gives a different hash.
   */
  public int hashCode() {
    int memoizedHashCode = this.j;
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    } else {
      int hash = 779 + ProtocolDescriptors.messageType6.hashCode();
      if (this.hasCount()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + this.count;
      }

      if (this.hasName()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + this.getName().hashCode();
      }

      if (this.hasPath()) {
        hash = HashCombiner.combine(hash, 37, 3, 53) + this.getPath().hashCode();
      }

      if (this.hasHost()) {
        hash = HashCombiner.combine(hash, 37, 4, 53) + this.getHost().hashCode();
      }

      if (this.hasUrl()) {
        hash = HashCombiner.combine(hash, 37, 5, 53) + this.getUrl().hashCode();
      }

      if (this.hasTimestamp()) {
        hash = HashCombiner.combine(hash, 37, 6, 53) + Y1_2.b(this.timestamp);
      }

      if (this.hasTag()) {
        hash = HashCombiner.combine(hash, 37, 7, 53) + this.getTag().hashCode();
      }

      if (this.hasSize()) {
        hash = HashCombiner.combine(hash, 37, 8, 53) + Y1_2.b(this.size);
      }

      hash = hash * 29 + this.l.hashCode();
      this.j = hash;
      return hash;
    }
  }
}
