/*
 * Message with two fields, pageNumber_ (field 1, bit 1) and title_ (field 2, bit 2), and l()
 * requires both. title_ can hold undecoded bytes that getTitle() turns into a String. Writing,
 * size, equality and hashing each include a field only when its bit is set, and l is handled last.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class PageInfo6 extends K3.T1_2
     {
  public PageInfo6(K3.F1_2 builder) {
    super(builder);
   }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = ProtocolDescriptors.messageFields29;
    table.c(PageInfo6.class, PageInfo6Builder.class);
    return table;
  }

  public PageInfo6() {
    memoizedIsInitialized = -1;
    title_ = "";
  }

  public static final PageInfo6 defaultInstance = new PageInfo6();

  @Override
  public final K3.c_2 b() {
    return defaultInstance;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  public int bitField;

  /**
   * Meaningful only when bit 1 is set; otherwise equality and hashing ignore it.
   */
  public int pageNumber_;

  public final boolean hasPageNumber() {
    return (bitField & 1) != 0;
  }

  // Holds either a String or the raw K3.j_2 bytes until first decoded
  public volatile Serializable title_;

  public final boolean hasTitle() {
    return (bitField & 2) != 0;
  }

  /**
   * Decodes with bs.n() and caches the String in title_ only when bs.k() is true.
   */
  public final String getTitle() {
    Serializable ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        title_ = s;
      }
      return s;
    }
  }

  public byte memoizedIsInitialized;

  /**
   * Caches 1 when both bits are set and 0 at the first missing one, while -1 means not yet
   * checked. For example, bitField 1 (title absent) stores 0 and returns false.
   */
  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasPageNumber()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTitle()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
       throws IOException {
    // Fields are written in number order, 1 then 2, followed by l.
    if ((bitField & 1) != 0) {
      output.T(1, pageNumber_);
    }
    if ((bitField & 2) != 0) {
      B(output, 2, title_);
    }
    l.f(output);
  }

  @Override
  public final int a() {
    // The size is cached in k, with -1 meaning not computed; each set field adds its encoded size.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if ((bitField & 1) != 0) {
      size += K3.n_2
        .z(1, pageNumber_);
    }
    if ((bitField & 2) != 0) {
      size += t(2, title_);
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof PageInfo6)) {
      return super.equals(obj);
    }
    PageInfo6 other = (PageInfo6) obj;

    if (hasPageNumber() != other.hasPageNumber()) return false;
    if (hasPageNumber()) {
      if (pageNumber_
          != other.pageNumber_) return false;
    }
    if (hasTitle() != other.hasTitle()) return false;
    if (hasTitle()) {
      if (!getTitle()
          .equals(other.getTitle())) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each present field adds 37*hash plus its number and then 53*hash plus its value. For a
    // starting hash h and page number 3, the result is 53*(37*h+1)+3. A 0 in j means the hash is
    // not cached yet.
    if (j != 0) return j;
    int hash = 41;
    hash = (19 * hash) + ProtocolDescriptors.messageType29.hashCode();
    if (hasPageNumber()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + pageNumber_;
    }
    if (hasTitle()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getTitle().hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final K3.a_2 o() {
    return defaultInstance.c();
  }

  public static final PageInfo6Parser parser = new PageInfo6Parser();

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final PageInfo6Builder c() {
    if (this == defaultInstance) {
      return new PageInfo6Builder();
    }
    PageInfo6Builder builder = new PageInfo6Builder();
    // A non-default instance is copied into the new builder through mergeStructure.
    builder.mergeStructure(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 parent) {
    PageInfo6Builder builder = new PageInfo6Builder(parent);
    // Builders created with a parent start with an empty title.
    builder.title = "";
    return builder;
  }
}
