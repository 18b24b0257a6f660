/*
 * Holds a message with a string name, two byte-string fields key and value, and two int fields
 * offset and limit, each guarded by one presence bit in bitField in field-number order 1 to 5. The
 * name is kept either as a String or as raw bytes, and getName decodes it on first read. f, a,
 * equals and hashCode all walk the same five bits in the same order, so a new field has to be
 * added to each of them. l() requires name, key, offset and limit but not value, and stores its
 * verdict in memoizedIsInitialized.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Announcement extends K3.T1_2 {
  public Announcement( K3.F1_2 builder) {
    super( builder);
  }

  /**
   * Every field starts at its empty value: name is the empty String, and key and value share the
   * same K3.j_2.l instance. No presence bit is set, so a fresh instance fails l() until the bits
   * are marked.
   */
  public Announcement() {
    memoizedIsInitialized = -1;
    name = "";
    value = key = K3.j_2.l;
  }

  /**
   * Three-state cache for l(): -1 means not yet checked, 1 means every required field is present,
   * and 0 means at least one is missing.
   */
  public byte memoizedIsInitialized;
  
  /**
   * c() compares against this instance by identity and returns an empty builder without copying,
   * so any field written into it would not carry over into builders.
   */
  public static final Announcement defaultInstance = new Announcement();
  
  public static final AnnouncementParser parser = new AnnouncementParser();
  
  @java.lang.Override
  public final K3.S1_2 w() {
    // Passes this class and AnnouncementBuilder to table.c on every call, then returns that same
    // shared table object.
    K3.S1_2 table = FileServiceDescriptors.dataSequenceFields;
    table.c( Announcement.class,  AnnouncementBuilder.class);
    return table;
  }
  
  @java.lang.Override
  public final K3.a_2 o() {
    // Starts from the default instance, so the builder comes back empty rather than as a copy of
    // this message.
    return defaultInstance.c();
  }
  
  @java.lang.Override
  public final K3.a_2 y(
    C3.d_2 builderParent) {
    // The parent-linked builder gets name reset to the empty String and remarks and code sharing
    // K3.j_2.l, matching the no-arg constructor's starting values.
    AnnouncementBuilder builder = new  AnnouncementBuilder(builderParent);
    builder.name = "";
    builder.remarks = builder.code = K3.j_2.l;
    return builder;
  }
  
  @java.lang.Override
  public final AnnouncementBuilder c() {
    // Copying is skipped for the default instance; any other instance is copied into the new
    // builder through mergeFrom.
    if (this == defaultInstance) {
      return new  AnnouncementBuilder();
    }
    AnnouncementBuilder builder = new  AnnouncementBuilder();
    builder.mergeFrom( this);
    return builder;
  }
  
  @java.lang.Override
  public final K3.a_2 q() {
    return c();
  }
  
  /**
   * Presence bits: 0x01 name, 0x02 key, 0x04 offset, 0x08 limit, 0x10 value. A field's value alone
   * says nothing about presence, so whatever sets a field must also set its bit.
   */
  public int bitField;
  
  // holds either a decoded String or the raw K3.j_2 bytes
  public volatile Serializable name;
  
  public final boolean hasName() {
    return (bitField & 0x000001) != 0;
  }
  
  /**
   * Returns the String directly when it is already decoded. Otherwise it decodes with bs.n() and
   * writes the String back only when bs.k() is true, so other byte values are decoded again on
   * every call. It ignores the presence bit.
   */
  public final String getName() {
    Serializable ref = name;
    if (ref instanceof String) {
      return (String) ref;
    }
    K3.j_2 bs = (K3.j_2) ref;
    String s = bs.n();
    if (bs.k()) {
      name = s;
    }
    return s;
  }
  
  public K3.j_2 key;
  
  public final boolean hasKey() {
    return (bitField & 0x000002) != 0;
  }
  
  public int offset;
  
  public final boolean hasOffset() {
    return (bitField & 0x000004) != 0;
  }
  
  public int limit;
  
  public final boolean hasLimit() {
    return (bitField & 0x000008) != 0;
  }
  
  public K3.j_2 value;
  
  public final boolean hasValue() {
    return (bitField & 0x000010) != 0;
  }
  
  @java.lang.Override
  public final K3.c_2 b() {
    return defaultInstance;
  }
  
  @java.lang.Override
  public final K3.B2_2 d() {
    return l;
  }
  
  @java.lang.Override
  public final boolean l() {
    // Example: bitField 0x17 has name, key, offset and value but lacks limit's 0x08, so the fourth
    // check stores 0 and returns false. Any stored value other than 0 or 1 makes the checks run.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasKey()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasOffset()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLimit()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public final void f(K3.n_2 output)
                      throws IOException {
    // Only fields whose bit is set are passed on, in ascending field number 1 to 5, followed by
    // the unknown-field set l. An unset field is left out rather than written as zero or empty.
    if ((bitField & 0x000001) != 0) {
      B( output, 1, name);
    }
    if ((bitField & 0x000002) != 0) {
      output.M( 2, key);
    }
    if ((bitField & 0x000004) != 0) {
      output.T( 3, offset);
    }
    if ((bitField & 0x000008) != 0) {
      output.T( 4, limit);
    }
    if ((bitField & 0x000010) != 0) {
      output.M( 5, value);
    }
    l.f( output);
  }
  
  @java.lang.Override
  public final int a() {
    // A k of -1 means the size has not been worked out yet; any other value is returned without
    // recomputing.
    int size = k;
    if (size != -1) return size;
    
    // Sums the same fields under the same bits that f passes on, so the total stored in k lines up
    // with what f emits.
    size = 0;
    if ((bitField & 0x000001) != 0) {
      size += K3.T1_2.t( 1, name);
    }
    if ((bitField & 0x000002) != 0) {
      size += K3.n_2.w( 2, key);
    }
    if ((bitField & 0x000004) != 0) {
      size += K3.n_2.z( 3, offset);
    }
    if ((bitField & 0x000008) != 0) {
      size += K3.n_2.z( 4, limit);
    }
    if ((bitField & 0x000010) != 0) {
      size += K3.n_2.w( 5, value);
    }
    size += l.a();
    k = size;
    return size;
  }
  
  @java.lang.Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Announcement)) {
      return super.equals(obj);
    }
    Announcement other = (Announcement) obj;
    
    // Presence must agree before values are compared, so a set field holding zero or empty still
    // differs from an unset one.
    if (hasName() != other.hasName()) return false;
    if (hasName()) {
      // Compares decoded Strings through getName, so a String-held name and a byte-held name with
      // the same text are equal.
      if (!getName()
          .equals(other.getName())) return false;
    }
    if (hasKey() != other.hasKey()) return false;
    if (hasKey()) {
      if (!key.equals(other.key)) return false;
    }
    if (hasOffset() != other.hasOffset()) return false;
    if (hasOffset()) {
      if (offset != other.offset) return false;
    }
    if (hasLimit() != other.hasLimit()) return false;
    if (hasLimit()) {
      if (limit != other.limit) return false;
    }
    if (hasValue() != other.hasValue()) return false;
    if (hasValue()) {
      if (!value.equals(other.value)) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }
  
  @java.lang.Override
  public final int hashCode() {
    // A nonzero j is returned without recomputing; a hash that comes out as exactly 0 is
    // recomputed on every call.
    if (j != 0) {
      return j;
    }
    // Each present field turns the running value h into 53*(37*h + field number) + field hash. For
    // example, offset 7 alone gives 53*(37*h + 3) + 7, and the unknown fields are folded in last
    // with factor 29.
    int hash = 779;
    hash = hash + FileServiceDescriptors.dataSequenceType.hashCode();
    if (hasName()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getName().hashCode();
    }
    if (hasKey()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + key.hashCode();
    }
    if (hasOffset()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + offset;
    }
    if (hasLimit()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + limit;
    }
    if (hasValue()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + value.hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }
}
