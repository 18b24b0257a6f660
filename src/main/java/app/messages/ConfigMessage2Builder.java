/*
 * Collects the fields of a ConfigMessage2 in public fields, with a presence bit in bitField for
 * each one, and e() copies the marked fields into a new message along with matching presence bits.
 * build() and n() run e() and then throw when the result's l() check fails, while o() returns
 * e()'s result unchecked. mergeFrom(ConfigMessage2) overwrites the request type and, for each
 * sub-message the other message has, either takes it outright or combines it with the current
 * value through that type's own builder. Stream merging parses a whole message and merges it; on a
 * parse failure it first merges whatever partial message the exception carries, then rethrows. The
 * builder fields announcements, summary, pagination, status and metadata correspond to the message
 * fields label, badge, timer, banner and footer.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for ConfigMessage2. Bit 0x1 marks requestType as set, and bits 0x2 through
 * 0x10000 mark the sub-message fields from header to metadata, in the order they are declared.
 */
public final class ConfigMessage2Builder extends K3.F1_2 {
  /**
   * Bits are only ever ORed in, by setRequestType and the mergeFrom overloads, so a field stays
   * marked present once set.
   */
  public int bitField;
  /**
   * Holds a FileOperation number, not an enum reference; it starts at 0 and counts as set only
   * once bit 0x1 is on.
   */
  public int requestType;
  public ValueMessage2 header;
  public TwoFieldMessage options;
  public LayoutInfo layout;
  public MaterialId palette;
  public NameMessage filters;
  public IntLongMessage colors;
  public IntValueMessage3 gradient;
  public Vehicle shadow;
  public OptionalIntMessage2 border;
  public IntPair2 frame;
  public NamedRef icon;
  /**
   * From here the names differ from the message: e() writes this field and the four after it into
   * label, badge, timer, banner and footer.
   */
  public TitledMessage announcements;
  public ToggleOptions summary;
  public EmptyMessage5 pagination;
  public LicenseInfo status;
  public Announcement metadata;

  public ConfigMessage2Builder() {
    // A null parent gives a standalone builder; the other constructor attaches one.
    super(null);
    requestType = 0;
    ConfigMessage2 defaultInstance = ConfigMessage2.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    // Replaces the stored unknown fields outright, whereas w hands them to H instead.
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    // Each call registers ConfigMessage2 and this builder class on the shared field table from
    // FileServiceDescriptors before returning that table.
    K3.S1_2 table = FileServiceDescriptors.serviceFields;
    table.c(ConfigMessage2.class, ConfigMessage2Builder.class);
    return table;
  }

  @Override
  public final ConfigMessage2 build() {
    ConfigMessage2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final ConfigMessage2 e() {
    int bits = bitField;
    int i = 0;
    ConfigMessage2 result = new ConfigMessage2(this);
    // Setting -1 makes the new message compute its initialization check afresh instead of reusing
    // an earlier answer.
    result.memoizedIsInitialized = (byte) -1;
    if ((bits & 0x1) != 0) {
      // The presence bit for requestType becomes message bit 0x1.
      i = 1;
    }
    // Copied whether or not bit 0x1 is set, so an unset builder passes 0 while the message's
    // presence bit stays clear.
    result.mode = requestType;
    if ((bits & 0x2) != 0) {
      result.header = header;
      i |= 0x2;
    }
    if ((bits & 0x4) != 0) {
      result.options = options;
      i |= 0x4;
    }
    if ((bits & 0x8) != 0) {
      result.layout = layout;
      i |= 0x8;
    }
    if ((bits & 0x10) != 0) {
      result.palette = palette;
      i |= 0x10;
    }
    if ((bits & 0x20) != 0) {
      result.filters = filters;
      i |= 0x20;
    }
    if ((bits & 0x40) != 0) {
      result.colors = colors;
      i |= 0x40;
    }
    if ((bits & 0x80) != 0) {
      result.gradient = gradient;
      i |= 0x80;
    }
    if ((bits & 0x100) != 0) {
      result.shadow = shadow;
      i |= 0x100;
    }
    if ((bits & 0x200) != 0) {
      result.border = border;
      i |= 0x200;
    }
    if ((bits & 0x400) != 0) {
      result.frame = frame;
      i |= 0x400;
    }
    if ((bits & 0x800) != 0) {
      result.icon = icon;
      i |= 0x800;
    }
    if ((bits & 0x1000) != 0) {
      // The builder's announcements field lands in the message's label field.
      result.label = announcements;
      i |= 0x1000;
    }
    if ((bits & 0x2000) != 0) {
      result.badge = summary;
      i |= 0x2000;
    }
    if ((bits & 0x4000) != 0) {
      result.timer = pagination;
      i |= 0x4000;
    }
    if ((bits & 0x8000) != 0) {
      result.banner = status;
      i |= 0x8000;
    }
    if ((bits & 0x10000) != 0) {
      result.footer = metadata;
      i |= 0x10000;
    }
    // The message's presence bits end up equal to the builder's bits from 0x1 to 0x10000.
    result.bitField0 = i;
    J();
    return result;
  }

  /**
   * Identity with the default instance is the only case that returns early; otherwise every field
   * present in other is applied and ends with its bit set here.
   */
  public final void mergeFrom(ConfigMessage2 other) {
    if (other == ConfigMessage2.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasMode()) {
      FileOperation operation = FileOperation.forNumber(other.mode);
      // A mode number with no FileOperation constant is stored as GET_TREE's number instead.
      if (operation == null) {
        operation = FileOperation.GET_TREE;
      }
      // Sets bit 0x1 even when the builder already held a request type; the incoming value always
      // wins.
      setRequestType(operation);
    }
    if (other.hasHeader()) {
      ValueMessage2 value = other.getHeader();
      // Combining happens only when the builder already marks a header; an unmarked header is
      // replaced by the incoming reference.
      if ((bitField & 0x2) != 0) {
        ValueMessage2 current = header;
        // A null or default-instance current value holds nothing to keep, so the incoming
        // reference is taken as is.
        if (current == null || current == ValueMessage2.DEFAULT_INSTANCE) {
          header = value;
        } else {
          // Current goes in first and value second, so where both set a field, value's merge wins
          // under ValueMessage2Builder's rules.
          ValueMessage2Builder builder = ValueMessage2.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          header = builder.e();
        }
      } else {
        header = value;
      }
      K();
      // The bit is set after assignment, so l() checks the merged value from now on.
      bitField |= 0x2;
    }
    // Every remaining sub-message field follows the header pattern, differing only in
    // default-instance name and merge method.
    if (other.hasOptions()) {
      TwoFieldMessage value = other.getOptions();
      if ((bitField & 0x4) != 0) {
        TwoFieldMessage current = options;
        if (current == null || current == TwoFieldMessage.DEFAULT_INSTANCE) {
          options = value;
        } else {
          TwoFieldMessageBuilder builder = TwoFieldMessage.DEFAULT_INSTANCE.c();
          builder.mergeMessage(current);
          builder.mergeMessage(value);
          options = builder.e();
        }
      } else {
        options = value;
      }
      K();
      bitField |= 0x4;
    }
    if (other.hasLayout()) {
      LayoutInfo value = other.getLayout();
      if ((bitField & 0x8) != 0) {
        LayoutInfo current = layout;
        if (current == null || current == LayoutInfo.DEFAULT_INSTANCE) {
          layout = value;
        } else {
          LayoutInfoBuilder builder = LayoutInfo.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          layout = builder.e();
        }
      } else {
        layout = value;
      }
      K();
      bitField |= 0x8;
    }
    if (other.hasPalette()) {
      MaterialId value = other.getPalette();
      if ((bitField & 0x10) != 0) {
        MaterialId current = palette;
        if (current == null || current == MaterialId.DEFAULT_INSTANCE) {
          palette = value;
        } else {
          MaterialIdBuilder builder = MaterialId.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          palette = builder.e();
        }
      } else {
        palette = value;
      }
      K();
      bitField |= 0x10;
    }
    if (other.hasFilters()) {
      NameMessage value = other.getFilters();
      if ((bitField & 0x20) != 0) {
        NameMessage current = filters;
        if (current == null || current == NameMessage.DEFAULT_INSTANCE) {
          filters = value;
        } else {
          NameMessageBuilder builder = NameMessage.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          filters = builder.e();
        }
      } else {
        filters = value;
      }
      K();
      bitField |= 0x20;
    }
    if (other.hasColors()) {
      IntLongMessage value = other.getColors();
      if ((bitField & 0x40) != 0) {
        IntLongMessage current = colors;
        if (current == null || current == IntLongMessage.DEFAULT_INSTANCE) {
          colors = value;
        } else {
          IntLongMessageBuilder builder = IntLongMessage.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          colors = builder.e();
        }
      } else {
        colors = value;
      }
      K();
      bitField |= 0x40;
    }
    if (other.hasGradient()) {
      IntValueMessage3 value = other.getGradient();
      if ((bitField & 0x80) != 0) {
        IntValueMessage3 current = gradient;
        if (current == null || current == IntValueMessage3.DEFAULT_INSTANCE) {
          gradient = value;
        } else {
          IntValueMessage3Builder builder = IntValueMessage3.DEFAULT_INSTANCE.c();
          builder.mergeFromMessage(current);
          builder.mergeFromMessage(value);
          gradient = builder.e();
        }
      } else {
        gradient = value;
      }
      K();
      bitField |= 0x80;
    }
    if (other.hasShadow()) {
      Vehicle value = other.getShadow();
      if ((bitField & 0x100) != 0) {
        Vehicle current = shadow;
        if (current == null || current == Vehicle.DEFAULT_INSTANCE) {
          shadow = value;
        } else {
          VehicleBuilder builder = Vehicle.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          shadow = builder.e();
        }
      } else {
        shadow = value;
      }
      K();
      bitField |= 0x100;
    }
    if (other.hasBorder()) {
      OptionalIntMessage2 value = other.getBorder();
      if ((bitField & 0x200) != 0) {
        OptionalIntMessage2 current = border;
        if (current == null || current == OptionalIntMessage2.DEFAULT_INSTANCE) {
          border = value;
        } else {
          OptionalIntMessage2Builder builder = OptionalIntMessage2.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          border = builder.e();
        }
      } else {
        border = value;
      }
      K();
      bitField |= 0x200;
    }
    // IntPair2 exposes defaultInstance rather than DEFAULT_INSTANCE and merges through
    // mergeFromDimensions.
    if (other.hasFrame()) {
      IntPair2 value = other.getFrame();
      if ((bitField & 0x400) != 0) {
        IntPair2 current = frame;
        if (current == null || current == IntPair2.defaultInstance) {
          frame = value;
        } else {
          IntPair2Builder builder = IntPair2.defaultInstance.c();
          builder.mergeFromDimensions(current);
          builder.mergeFromDimensions(value);
          frame = builder.e();
        }
      } else {
        frame = value;
      }
      K();
      bitField |= 0x400;
    }
    if (other.hasIcon()) {
      NamedRef value = other.getIcon();
      if ((bitField & 0x800) != 0) {
        NamedRef current = icon;
        if (current == null || current == NamedRef.defaultInstance) {
          icon = value;
        } else {
          NamedRefBuilder builder = NamedRef.defaultInstance.c();
          builder.mergeFromSnapshot(current);
          builder.mergeFromSnapshot(value);
          icon = builder.e();
        }
      } else {
        icon = value;
      }
      K();
      bitField |= 0x800;
    }
    // The message's label field feeds the builder's announcements field, and the same pairing
    // holds for badge, timer, banner and footer below.
    if (other.hasLabel()) {
      TitledMessage value = other.getLabel();
      if ((bitField & 0x1000) != 0) {
        TitledMessage current = announcements;
        if (current == null || current == TitledMessage.DEFAULT_INSTANCE) {
          announcements = value;
        } else {
          TitledMessageBuilder builder = TitledMessage.DEFAULT_INSTANCE.c();
          builder.mergeFromMessage(current);
          builder.mergeFromMessage(value);
          announcements = builder.e();
        }
      } else {
        announcements = value;
      }
      K();
      bitField |= 0x1000;
    }
    if (other.hasBadge()) {
      ToggleOptions value = other.getBadge();
      if ((bitField & 0x2000) != 0) {
        ToggleOptions current = summary;
        if (current == null || current == ToggleOptions.DEFAULT_INSTANCE) {
          summary = value;
        } else {
          ToggleOptionsBuilder builder = ToggleOptions.DEFAULT_INSTANCE.c();
          builder.mergeMessage(current);
          builder.mergeMessage(value);
          summary = builder.e();
        }
      } else {
        summary = value;
      }
      K();
      bitField |= 0x2000;
    }
    if (other.hasTimer()) {
      EmptyMessage5 value = other.getTimer();
      if ((bitField & 0x4000) != 0) {
        EmptyMessage5 current = pagination;
        if (current == null || current == EmptyMessage5.DEFAULT_INSTANCE) {
          pagination = value;
        } else {
          EmptyMessage5Builder builder = EmptyMessage5.DEFAULT_INSTANCE.c();
          builder.mergeFromEmpty(current);
          builder.mergeFromEmpty(value);
          pagination = builder.e();
        }
      } else {
        pagination = value;
      }
      K();
      bitField |= 0x4000;
    }
    if (other.hasBanner()) {
      LicenseInfo value = other.getBanner();
      if ((bitField & 0x8000) != 0) {
        LicenseInfo current = status;
        if (current == null || current == LicenseInfo.DEFAULT_INSTANCE) {
          status = value;
        } else {
          // LicenseInfo's c() returns a LabelCountBuilder, which does the combining here.
          LabelCountBuilder builder = LicenseInfo.DEFAULT_INSTANCE.c();
          builder.mergeMessage(current);
          builder.mergeMessage(value);
          status = builder.e();
        }
      } else {
        status = value;
      }
      K();
      bitField |= 0x8000;
    }
    if (other.hasFooter()) {
      Announcement value = other.getFooter();
      if ((bitField & 0x10000) != 0) {
        Announcement current = metadata;
        if (current == null || current == Announcement.defaultInstance) {
          metadata = value;
        } else {
          AnnouncementBuilder builder = Announcement.defaultInstance.c();
          builder.mergeFrom(current);
          builder.mergeFrom(value);
          metadata = builder.e();
        }
      } else {
        metadata = value;
      }
      K();
      bitField |= 0x10000;
    }
    H(other.l);
    K();
  }

  /**
   * Either merges a fully parsed message or, on failure, merges the partial result and rethrows;
   * anything thrown leaves through sneakyThrow unchanged.
   */
  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      ConfigMessage2 unfinished = null;
      ConfigMessage2 parsed;
      try {
        try {
          // Parses through the ConfigMessage2 constructor that reads from input, not through a
          // parser object.
          parsed = new ConfigMessage2(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The exception's j field holds the partial message; it is kept so the outer handler can
          // merge it before the rethrow.
          unfinished = (ConfigMessage2) e.j;
          throw e.f();
        }
      } catch (Throwable failure) {
        // Keep whatever was read before the failure.
        if (unfinished != null) {
          // Merging the partial message first means fields read before the failure stay in the
          // builder even though the call throws.
          mergeFrom(unfinished);
        }
        throw failure;
      }
      mergeFrom(parsed);
    } catch (Throwable thrown) {
      // Lets checked parse exceptions escape a method that declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reads type.number, so a null type throws NullPointerException before anything but bit 0x1
   * changes.
   */
  public final void setRequestType(FileOperation type) {
    bitField |= 0x1;
    requestType = type.number;
    K();
  }

  @Override
  public final K3.c_2 b() {
    return ConfigMessage2.DEFAULT_INSTANCE;
  }

  @Override
  public final Object clone() {
    return (ConfigMessage2Builder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return FileServiceDescriptors.serviceType;
  }

  @Override
  public final boolean l() {
    int bits = bitField;
    if ((bits & 0x1) == 0) {
      return false;
    }
    // Unmarked fields are skipped, so an unset header cannot fail the check.
    if ((bits & 0x2) != 0) {
      ValueMessage2 value = header;
      if (!(value == null ? ValueMessage2.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x4) != 0) {
      TwoFieldMessage value = options;
      if (!(value == null ? TwoFieldMessage.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x8) != 0) {
      LayoutInfo value = layout;
      if (!(value == null ? LayoutInfo.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x10) != 0) {
      MaterialId value = palette;
      if (!(value == null ? MaterialId.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x20) != 0) {
      NameMessage value = filters;
      if (!(value == null ? NameMessage.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x40) != 0) {
      IntLongMessage value = colors;
      if (!(value == null ? IntLongMessage.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x80) != 0) {
      IntValueMessage3 value = gradient;
      if (!(value == null ? IntValueMessage3.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x100) != 0) {
      Vehicle value = shadow;
      if (!(value == null ? Vehicle.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x200) != 0) {
      OptionalIntMessage2 value = border;
      if (!(value == null ? OptionalIntMessage2.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x400) != 0) {
      IntPair2 value = frame;
      if (!(value == null ? IntPair2.defaultInstance : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x800) != 0) {
      NamedRef value = icon;
      if (!(value == null ? NamedRef.defaultInstance : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x1000) != 0) {
      TitledMessage value = announcements;
      if (!(value == null ? TitledMessage.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x2000) != 0) {
      ToggleOptions value = summary;
      if (!(value == null ? ToggleOptions.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x8000) != 0) {
      LicenseInfo value = status;
      if (!(value == null ? LicenseInfo.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bitField & 0x10000) != 0) {
      Announcement value = metadata;
      // Metadata is last in the chain, so its result is returned directly.
      return (value == null ? Announcement.defaultInstance : value).l();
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
    // Goes through build(), so it throws on a result that fails l().
    return build();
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
    if (message instanceof ConfigMessage2) {
      mergeFrom((ConfigMessage2) message);
      return this;
    }
    super.u(message);
    return this;
  }

  @Override
  public final void u(K3.c_2 message) {
    // Same routing as t, without returning the builder.
    if (message instanceof ConfigMessage2) {
      mergeFrom((ConfigMessage2) message);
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

  /**
   * Used when the builder is attached to a parent rather than standalone.
   */
  public ConfigMessage2Builder(C3.d_2 parent) {
    super(parent);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
