/*
 * Holds one optional nested Book as field 1, with bit 0x1 of bitField0 marking it present. The
 * size from a(), the hash and the result of l() are each computed on first call and cached in
 * fields, so later writes to the fields are not reflected. The shared DEFAULT_INSTANCE yields an
 * empty ConfigMessage4Builder, and any other instance is copied into a new builder through
 * mergeFrom.
 */
package app.messages;


import java.io.IOException;

public final class ConfigMessage4 extends K3.T1_2 {

  public static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
  public static final ConfigMessage4Parser PARSER = new ConfigMessage4Parser();

  public int bitField0;
  public Book config;
  /**
   * Tri-state cache for l(): -1 means not yet checked, 0 means false and 1 means true; the no-arg
   * constructor starts it at -1.
   */
  public byte memoizedIsInitialized;

  public ConfigMessage4() {
    memoizedIsInitialized = -1;
  }

  public final Book getConfig() {
    Book config = this.config;
    // Returns the default Book instead of null when no config is stored, so callers can read it
    // without a null check.
    return config == null ? Book.DEFAULT_INSTANCE : config;
  }

  public final boolean hasConfig() {
    return (bitField0 & 0x1) != 0;
  }

  @Override
  public final ConfigMessage4Builder c() {
    if (this == DEFAULT_INSTANCE) {
      return new ConfigMessage4Builder();
    }
    ConfigMessage4Builder builder = new ConfigMessage4Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final int a() {
    // A stored value of -1 means the size has not been computed yet; once written to k, later
    // calls return it directly.
    int size = this.k;
    if (size != -1) {
      return size;
    }
    // Field 1 adds to the size only when bit 0x1 is set; otherwise the result is just the size
    // reported by l.a().
    int configSize = (bitField0 & 0x1) != 0 ? K3.n_2.C(1, getConfig()) : 0;
    return this.k = l.a() + configSize;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Objects of other types are left to the superclass equals.
    if (!(o instanceof ConfigMessage4)) {
      return super.equals(o);
    }
    ConfigMessage4 configMessage4 = (ConfigMessage4) o;
    if (hasConfig() != configMessage4.hasConfig()) {
      return false;
    }
    // Configs are compared only when both sides have one, because presence was already checked
    // equal just above.
    if (hasConfig() && !getConfig().equals(configMessage4.getConfig())) {
      return false;
    }
    if (!l.equals(configMessage4.l)) {
      return false;
    }
    return true;
  }

  @Override
  public final void f(K3.n_2 codedOutputStream) throws IOException {
    if ((bitField0 & 0x1) != 0) {
      codedOutputStream.V(1, getConfig());
    }
    l.f(codedOutputStream);
  }

  @Override
  public final int hashCode() {
    // A cached 0 counts as not computed, so a hash that happens to come out as 0 is recomputed on
    // every call.
    int hash = this.j;
    if (hash != 0) {
      return hash;
    }
    int result = MaterialsProto.materialListIdDescriptor.hashCode() + 779;
    // With a config present, the running hash is combined with 37, 1 and 53 and the config's hash
    // is added; in either case the result is multiplied by 29 before l's hash is added.
    int withConfig = (hasConfig() ? HashCombiner.combine(result, 37, 1, 53) + getConfig().hashCode() : result) * 29;
    return this.j = l.hashCode() + withConfig;
  }

  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    // A message without a config fails the check, and a present config must pass its own l() as
    // well.
    if (!hasConfig()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!getConfig().l()) {
      memoizedIsInitialized = 0;
      return false;
    }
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
    K3.S1_2 table = MaterialsProto.materialListIdFieldAccessorTable;
    table.c(ConfigMessage4.class, ConfigMessage4Builder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 builderParent) {
    return new ConfigMessage4Builder(builderParent);
  }

  public ConfigMessage4(K3.F1_2 builder) {
    super(builder);
  }
}
