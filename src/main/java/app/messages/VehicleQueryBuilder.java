/*
 * Accumulates the fields of a VehicleQuery: an int mode and nine optional submessages, each
 * tracked by its own presence bit in bitField0. e() turns these fields into a message. Incoming
 * messages, whether passed to t and u or read by parseSession, go through mergeFromSession.
 * mergeFromSession resolves mode through TrackerAction and combines each present submessage with
 * what the builder already holds. l() requires bit 1 and checks every set submessage except items;
 * build() and n() reject a message that fails its own l(), while o() returns e() unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class VehicleQueryBuilder extends K3.F1_2 {
  /**
   * Bits are 1 mode, 2 items, 4 config, 8 extra, 16 stats, 32 history, 64 meta, 128 status, 256
   * limits and 512 options; e() carries them over to the message unchanged.
   */
  public int bitField0;
  public CacheKey items;
  public TextIntRecord config;
  public SingleMessage extra;
  public NamedValue2 stats;
  public Envelope2 history;
  public LazyStringMessage meta;
  public NamedItem status;
  public NamedValue limits;
  public NamedValue3 options;
  /**
   * Holds a TrackerAction value; copied into limit_ by e() whether or not bit 1 is set.
   */
  public int mode;

  private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
    throw (T)err;
  }

  public VehicleQueryBuilder() {
    super(null);
    // Mode starts at 1 without setting bit 1, so a fresh builder fails l() until bit 1 is set; the
    // parent constructor leaves mode at 0.
    this.mode = 1;
    VehicleQuery defaultInstance = VehicleQuery.DEFAULT_INSTANCE;
  }

  public VehicleQueryBuilder(C3.d_2 parent) {
    super(parent);
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    this.K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = TrackerProto.typeFieldTable;
    table.c(VehicleQuery.class, VehicleQueryBuilder.class);
    return table;
  }

  @Override
  public final VehicleQuery build() {
    VehicleQuery result = this.e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    } else {
      return result;
    }
  }

  @Override
  public final VehicleQuery e() {
    VehicleQuery result = new VehicleQuery(this);
    result.memoizedIsInitialized = -1;
    // Each bit set here is copied to the same bit of the result; for example, bitField0 = 5
    // carries mode's presence and config into location_, leaves vehicle_ untouched and stores 5 in
    // result.bitField.
    int bits = this.bitField0;
    int resultBits;
    if ((bits & 1) != 0) {
      resultBits = 1;
    } else {
      resultBits = 0;
    }

    // limit_ always receives mode; only its presence bit depends on bit 1.
    result.limit_ = this.mode;
    if ((bits & 2) != 0) {
      result.vehicle_ = this.items;
      resultBits |= 2;
    }

    if ((bits & 4) != 0) {
      result.location_ = this.config;
      resultBits |= 4;
    }

    if ((bits & 8) != 0) {
      result.driver_ = this.extra;
      resultBits |= 8;
    }

    if ((bits & 16) != 0) {
      result.route_ = this.stats;
      resultBits |= 16;
    }

    if ((bits & 32) != 0) {
      result.fleet_ = this.history;
      resultBits |= 32;
    }

    if ((bits & 64) != 0) {
      result.schedule_ = this.meta;
      resultBits |= 64;
    }

    if ((bits & 128) != 0) {
      result.sensor_ = this.status;
      resultBits |= 128;
    }

    if ((bits & 256) != 0) {
      result.alert_ = this.limits;
      resultBits |= 256;
    }

    if ((bits & 512) != 0) {
      result.metadata_ = this.options;
      resultBits |= 512;
    }

    result.bitField = resultBits;
    this.J();
    return result;
  }

  public final void mergeFromSession(VehicleQuery other) {
    if (other == VehicleQuery.DEFAULT_INSTANCE) {
      return;
    }
    // If other.limit_ is a number forNumber does not know, it returns null and GET_TRACKERS is
    // used instead, so mode always stores a known constant's value rather than the raw number.
    if (other.hasLimit()) {
      TrackerAction action = TrackerAction.forNumber(other.limit_);
      TrackerAction resolved = action;
      if (action == null) {
        resolved = TrackerAction.GET_TRACKERS;
      }

      this.bitField0 |= 1;
      this.mode = resolved.value;
      this.K();
    }

    if (other.hasVehicle()) {
      CacheKey vehicle = other.getVehicle();
      // A merge happens only when this builder already holds a vehicle that is neither null nor
      // the default instance. The merged copy is built from a fresh builder fed current first and
      // vehicle second; in every other case items is replaced outright.
      if ((this.bitField0 & 2) != 0) {
        CacheKey current = this.items;
        if (current != null && current != CacheKey.DEFAULT_INSTANCE) {
          CacheKeyBuilder builder = CacheKey.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(vehicle);
          this.items = builder.e();
        } else {
          this.items = vehicle;
        }
      } else {
        this.items = vehicle;
      }

      // The bit is set after K(), so bit 2 marks items as present even when the incoming vehicle
      // is the default instance.
      this.K();
      this.bitField0 |= 2;
    }

    // The same merge-or-replace rule repeats for each remaining submessage, each with its own bit
    // and its own type's default instance.
    if (other.hasLocation()) {
      TextIntRecord location = other.getLocation();
      if ((this.bitField0 & 4) != 0) {
        TextIntRecord current = this.config;
        if (current != null && current != TextIntRecord.DEFAULT_INSTANCE) {
          TextIntRecordBuilder builder = TextIntRecord.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(location);
          this.config = builder.e();
        } else {
          this.config = location;
        }
      } else {
        this.config = location;
      }

      this.K();
      this.bitField0 |= 4;
    }

    if (other.hasDriver()) {
      SingleMessage driver = other.getDriver();
      if ((this.bitField0 & 8) != 0) {
        SingleMessage current = this.extra;
        if (current != null && current != SingleMessage.DEFAULT_INSTANCE) {
          SingleMessageBuilder builder = SingleMessage.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(driver);
          this.extra = builder.e();
        } else {
          this.extra = driver;
        }
      } else {
        this.extra = driver;
      }

      this.K();
      this.bitField0 |= 8;
    }

    if (other.hasRoute()) {
      NamedValue2 route = other.getRoute();
      if ((this.bitField0 & 16) != 0) {
        NamedValue2 current = this.stats;
        // The default for this type is the field named defaultInstance, used the same way as
        // DEFAULT_INSTANCE elsewhere.
        if (current != null && current != NamedValue2.defaultInstance) {
          NamedValue2Builder builder = NamedValue2.defaultInstance.c();
          builder.mergeFrom(current);
          builder.mergeFrom(route);
          this.stats = builder.e();
        } else {
          this.stats = route;
        }
      } else {
        this.stats = route;
      }

      this.K();
      this.bitField0 |= 16;
    }

    if (other.hasFleet()) {
      Envelope2 fleet = other.getFleet();
      if ((this.bitField0 & 32) != 0) {
        Envelope2 current = this.history;
        if (current != null && current != Envelope2.DEFAULT_INSTANCE) {
          Envelope2Builder builder = Envelope2.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(fleet);
          this.history = builder.e();
        } else {
          this.history = fleet;
        }
      } else {
        this.history = fleet;
      }

      this.K();
      this.bitField0 |= 32;
    }

    if (other.hasSchedule()) {
      LazyStringMessage schedule = other.getSchedule();
      if ((this.bitField0 & 64) != 0) {
        LazyStringMessage current = this.meta;
        if (current != null && current != LazyStringMessage.DEFAULT_INSTANCE) {
          LazyStringMessageBuilder builder = LazyStringMessage.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(schedule);
          this.meta = builder.e();
        } else {
          this.meta = schedule;
        }
      } else {
        this.meta = schedule;
      }

      this.K();
      this.bitField0 |= 64;
    }

    if (other.hasSensor()) {
      NamedItem sensor = other.getSensor();
      if ((this.bitField0 & 128) != 0) {
        NamedItem current = this.status;
        if (current != null && current != NamedItem.DEFAULT_INSTANCE) {
          NamedItemBuilder builder = NamedItem.DEFAULT_INSTANCE.c();
          // This type's builder merges through mergeFromFileUser, and NamedValue's below through
          // mergeFromEntry, but the order is the same: current first, then the incoming value.
          builder.mergeFromFileUser(current);
          builder.mergeFromFileUser(sensor);
          this.status = builder.e();
        } else {
          this.status = sensor;
        }
      } else {
        this.status = sensor;
      }

      this.K();
      this.bitField0 |= 128;
    }

    if (other.hasAlert()) {
      NamedValue alert = other.getAlert();
      if ((this.bitField0 & 256) != 0) {
        NamedValue current = this.limits;
        if (current != null && current != NamedValue.DEFAULT_INSTANCE) {
          NamedValueBuilder builder = NamedValue.DEFAULT_INSTANCE.c();
          builder.mergeFromEntry(current);
          builder.mergeFromEntry(alert);
          this.limits = builder.e();
        } else {
          this.limits = alert;
        }
      } else {
        this.limits = alert;
      }

      this.K();
      this.bitField0 |= 256;
    }

    if (other.hasMetadata()) {
      NamedValue3 metadata = other.getMetadata();
      if ((this.bitField0 & 512) != 0) {
        NamedValue3 current = this.options;
        if (current != null && current != NamedValue3.DEFAULT_INSTANCE) {
          NamedValue3Builder builder = NamedValue3.DEFAULT_INSTANCE.c();
          builder.mergeFrom(current);
          builder.mergeFrom(metadata);
          this.options = builder.e();
        } else {
          this.options = metadata;
        }
      } else {
        this.options = metadata;
      }

      this.K();
      this.bitField0 |= 512;
    }

    // The l content of other is merged last, after all declared fields.
    this.H(other.l);
    this.K();
  }

  public final void parseSession(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      VehicleQuery partial = null;
      VehicleQuery parsed;
      try {
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (VehicleQuery)VehicleQuery.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The exception holds the partly read VehicleQuery; it is kept so the outer catch can
          // merge it before e.f() is thrown.
          partial = (VehicleQuery)e.j;
          throw e.f();
        }
      } catch (Throwable failure) {
        // keep whatever was read before the failure
        if (partial != null) {
          // Fields read before the failure land in this builder even though the error still
          // propagates.
          this.mergeFromSession(partial);
        }
        throw failure;
      }
      // Reached only after a successful parse.
      this.mergeFromSession(parsed);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public final K3.c_2 b() {
    return VehicleQuery.DEFAULT_INSTANCE;
  }

  @Override
  public final Object clone() {
    return (VehicleQueryBuilder)this.D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.parseSession(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return TrackerProto.typeDescriptor;
  }

  @Override
  public final boolean l() {
    // Bit 1 is required first; for example, bitField0 = 4 returns false at once without examining
    // config.
    int bits = this.bitField0;
    if ((bits & 1) != 0) {
      if ((bits & 4) != 0) {
        TextIntRecord current = this.config;
        // A set bit whose field is null is checked against the type's default instance instead of
        // failing outright.
        if (!(current == null ? TextIntRecord.DEFAULT_INSTANCE : current).l()) {
          return false;
        }
      }

      if ((this.bitField0 & 8) != 0) {
        SingleMessage current = this.extra;
        if (!(current == null ? SingleMessage.DEFAULT_INSTANCE : current).l()) {
          return false;
        }
      }

      if ((this.bitField0 & 16) != 0) {
        NamedValue2 current = this.stats;
        if (!(current == null ? NamedValue2.defaultInstance : current).l()) {
          return false;
        }
      }

      if ((this.bitField0 & 32) != 0) {
        Envelope2 current = this.history;
        if (!(current == null ? Envelope2.DEFAULT_INSTANCE : current).l()) {
          return false;
        }
      }

      if ((this.bitField0 & 64) != 0) {
        LazyStringMessage current = this.meta;
        if (!(current == null ? LazyStringMessage.DEFAULT_INSTANCE : current).l()) {
          return false;
        }
      }

      if ((this.bitField0 & 128) != 0) {
        NamedItem current = this.status;
        if (!(current == null ? NamedItem.DEFAULT_INSTANCE : current).l()) {
          return false;
        }
      }

      if ((this.bitField0 & 256) != 0) {
        NamedValue current = this.limits;
        if (!(current == null ? NamedValue.DEFAULT_INSTANCE : current).l()) {
          return false;
        }
      }

      if ((this.bitField0 & 512) != 0) {
        NamedValue3 current = this.options;
        if (!(current == null ? NamedValue3.DEFAULT_INSTANCE : current).l()) {
          return false;
        }
      }

      // Reached when mode is present and every set submessage from bit 4 upward passes its own
      // l(); items (bit 2) is not checked here.
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    this.C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    // Goes through build(), so it throws on a message that fails its own l(), just as build()
    // does.
    return this.build();
  }

  @Override
  public final K3.c_2 o() {
    // Skips the check and returns whatever e() produces, including messages that build() would
    // reject.
    return this.e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.parseSession(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof VehicleQuery) {
      this.mergeFromSession((VehicleQuery)other);
      return this;
    } else {
      // Any other message type is handed to the superclass's u, not to mergeFromSession.
      super.u(other);
      return this;
    }
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof VehicleQuery) {
      this.mergeFromSession((VehicleQuery)other);
    } else {
      super.u(other);
    }

  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    // Passes unknownFields to H, whereas B assigns m directly and then calls K().
    this.H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    this.L(field, value);
    return this;
  }
}
