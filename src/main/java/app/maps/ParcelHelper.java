/*
 * Static helpers for the maps code. The write methods emit length-prefixed fields: writeHeader
 * writes the field id and an empty length slot and returns where the payload begins, the caller
 * writes the payload, and finishHeader back-fills the slot with the payload's size. Map state
 * lives in a nested map_state bundle, which getParcelableState reads, putParcelableState creates
 * or updates, and copyMapState moves between bundles. The remaining methods convert values such as
 * elevation probes, StructureInfo messages, zig-zag integers and map type indices.
 */
package app.maps;

import views.ViewWalker;

import alignment.Estimate;
import alignment.NoHit;
import alignment.ScaledNode;


import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.collections.CollectionsKt;
import app.messages.StructureInfo;
import kotlin.jvm.internal.Intrinsics;
import app.flow2.NameKey;
import prefs.ValueMap;
import app.model2.Item;
import sequences.ViewIterator;
import tags.TagHolder;

import com.dratalia.geometry.ElevProbe;
import com.dratalia.ixdafen.R;
import com.google.android.gms.internal.measurement.D1_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ParcelHelper {
   /**
    * Only validElev 1 yields a result: extrapElev 0 gives ScaledNode(z), extrapElev 1 gives
    * NoHit(z, 1), and any other value falls back to NoHit.NONE.
    */
   public static Estimate elevationFor(ElevProbe probe) {
      int validElev = probe.validElev;
      NoHit none = NoHit.NONE;
      if (validElev != 1) {
         return none;
      } else {
         int extrapElev = probe.extrapElev;
         if (extrapElev != 0) {
            if (extrapElev == 1) {
               return new NoHit(probe.z, 1);
            } else {
               return none;
            }
         } else {
            return new ScaledNode(probe.z);
         }
      }
   }

   /**
    * Walks the given view's tree and makes sure each view the iterator visits carries a TagHolder
    * under R.id.tag_holder, creating an empty one when it is missing.
    */
   public static final void resetViewTags(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      ViewWalker walker = new ViewWalker(view, null);
      ViewIterator iterator = new ViewIterator();
      iterator.state = D1_2.e(iterator, iterator, walker);

      while (iterator.hasNext()) {
         View child = (View) iterator.next();
         TagHolder holder = (TagHolder) child.getTag(R.id.tag_holder);
         if (holder == null) {
            holder = new TagHolder();
            child.setTag(R.id.tag_holder, holder);
         }

         ArrayList entries = holder.entries;
         int last = CollectionsKt.getLastIndex(entries);
         if (-1 < last) {
            entries.get(last).getClass();
            throw new ClassCastException();
         }
      }

   }

   /**
    * Starts from defaults (attempts 0, empty status, lastIndex -1, kind taken from number) and
    * overwrites a field only when the message has it, so absent fields keep these defaults or the
    * values from Item(0).
    */
   public static Item fromProto(StructureInfo proto) {
      int number = proto.number;
      Item item = new Item(0);
      item.attempts = 0;
      item.status = "";
      item.lastIndex = -1;
      item.kind = number;
      if (proto.hasScaleX()) {
         item.weight = proto.scaleX;
      }

      if (proto.hasScaleY()) {
         item.ratio = proto.scaleY;
      }

      if (proto.hasScaleZ()) {
         item.startValue = proto.scaleZ;
      }

      if (proto.hasOpacity()) {
         item.endValue = proto.opacity;
      }

      if (proto.hasDescription()) {
         item.code = proto.getDescription();
      }

      if (proto.hasName()) {
         item.text = proto.getName();
      }

      // timestamp prefers the timestamp field and falls back to weight; with neither set it is
      // left as Item(0) made it.
      if (proto.hasTimestamp()) {
         item.timestamp = proto.timestamp;
      } else if (proto.hasWeight()) {
         item.timestamp = proto.weight;
      }

      if (proto.hasCount()) {
         item.flags = proto.count;
      }

      if (proto.hasCode()) {
         item.status = proto.getCode();
      }

      if (proto.hasSequence()) {
         item.attempts = proto.sequence;
      }

      if (proto.hasDepth()) {
         item.lastIndex = proto.depth;
      }

      return item;
   }

   /**
    * Returns the stored value, or fallback when the key is missing or maps to null.
    */
   public static final Object getBundleValueOr(ValueMap map, NameKey key, Serializable fallback) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Object value = map.values.get(key);
      // Byte arrays are handed out as fresh copies, so changing the returned array never alters
      // the one held in the map.
      if (value instanceof byte[]) {
         byte[] bytes = (byte[]) value;
         value = Arrays.copyOf(bytes, bytes.length);
         Intrinsics.checkNotNullExpressionValue(value, "copyOf(this, size)");
      }

      if (value == null) {
         return fallback;
      }

      return value;
   }

   /**
    * Like the other write methods, a null value writes nothing at all, not even the header, so the
    * field is simply absent from the parcel.
    */
   public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
      if (bundle != null) {
         int start = writeHeader(parcel, id);
         parcel.writeBundle(bundle);
         finishHeader(parcel, start);
      }
   }

   public static void writeBinder(Parcel parcel, int id, IBinder binder) {
      if (binder != null) {
         int start = writeHeader(parcel, id);
         parcel.writeStrongBinder(binder);
         finishHeader(parcel, start);
      }
   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
      if (parcelable != null) {
         int start = writeHeader(parcel, id);
         parcelable.writeToParcel(parcel, flags);
         finishHeader(parcel, start);
      }
   }

   public static void writeString(Parcel parcel, int id, String value) {
      if (value != null) {
         int start = writeHeader(parcel, id);
         parcel.writeString(value);
         finishHeader(parcel, start);
      }
   }

   /**
    * Layout: header, element count, then for each element either 0 for null or a size int followed
    * by the element's bytes.
    */
   public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
      if (parcelables != null) {
         int start = writeHeader(parcel, id);
         int length = parcelables.length;
         parcel.writeInt(length);

         for (int i = 0; i < length; ++i) {
            Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
               parcel.writeInt(0);
            } else {
               // Each element is prefixed with its size, back-filled after writing
               int sizePosition = parcel.dataPosition();
               // Placeholder for the size, overwritten once the element's byte length is known;
               // for example, an element spanning positions 40 to 64 gets 24.
               parcel.writeInt(1);
               int elementStart = parcel.dataPosition();
               parcelable.writeToParcel(parcel, flags);
               int elementEnd = parcel.dataPosition();
               parcel.setDataPosition(sizePosition);
               parcel.writeInt(elementEnd - elementStart);
               parcel.setDataPosition(elementEnd);
            }
         }

         finishHeader(parcel, start);
      }
   }

   /**
    * Same layout as writeParcelableArray, but elements are always written with flags 0, and list
    * items must be Parcelable or null or the cast fails.
    */
   public static void writeParcelableList(Parcel parcel, int id, List list) {
      if (list != null) {
         int start = writeHeader(parcel, id);
         int size = list.size();
         parcel.writeInt(size);

         for (int i = 0; i < size; ++i) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
               parcel.writeInt(0);
            } else {
               int sizePosition = parcel.dataPosition();
               parcel.writeInt(1);
               int elementStart = parcel.dataPosition();
               parcelable.writeToParcel(parcel, 0);
               int elementEnd = parcel.dataPosition();
               parcel.setDataPosition(sizePosition);
               parcel.writeInt(elementEnd - elementStart);
               parcel.setDataPosition(elementEnd);
            }
         }

         finishHeader(parcel, start);
      }
   }

   /**
    * Maps indices 0 to 5 to types 1 to 6 (value + 1), and any other value, including negatives,
    * gives 1. For example, 2 returns 3 and 9 returns 1.
    */
   public static int decodeMapType(int value) {
      int[] types = new int[]{1, 2, 3, 4, 5, 6};

      for (int i = 0; i < 6; ++i) {
         int type = types[i];
         int index = type - 1;
         if (type == 0) {
            throw null;
         }

         if (index == value) {
            return type;
         }
      }

      return 1;
   }

   // Writes the field id with a length placeholder and returns where the payload starts
   public static int writeHeader(Parcel parcel, int id) {
      // -65536 is 0xFFFF0000, so the top 16 bits are all ones where writeShortHeader would put a
      // size, and the real length follows as the next int. For example, id 2 is written as
      // 0xFFFF0002.
      parcel.writeInt(id | -65536);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   /**
    * Both the outer and the nested bundle get this class's loader before reading, so app-defined
    * Parcelables can be unmarshalled. Returns null when there is no map_state bundle or no entry
    * under key.
    */
   public static Parcelable getParcelableState(Bundle bundle, String key) {
      ClassLoader classLoader = ParcelHelper.class.getClassLoader();
      java.util.Objects.requireNonNull(classLoader);
      bundle.setClassLoader(classLoader);
      Bundle state = bundle.getBundle("map_state");
      if (state == null) {
         return null;
      } else {
         state.setClassLoader(classLoader);
         return state.getParcelable(key);
      }
   }

   // Zig-zag decoding
   public static int decodeZigZag(int value) {
      // 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives -2; the unsigned shift keeps the sign bit of
      // large inputs from spreading.
      return value >>> 1 ^ -(value & 1);
   }

   /**
    * Does nothing unless both bundles are non-null. Each entry is copied only when present in
    * source, so target keeps its own values for the others.
    */
   public static void copyMapState(Bundle source, Bundle target) {
      if (source != null && target != null) {
         Parcelable options = getParcelableState(source, "MapOptions");
         if (options != null) {
            putParcelableState(target, "MapOptions", options);
         }

         Parcelable panoramaOptions = getParcelableState(source, "StreetViewPanoramaOptions");
         if (panoramaOptions != null) {
            putParcelableState(target, "StreetViewPanoramaOptions", panoramaOptions);
         }

         Parcelable camera = getParcelableState(source, "camera");
         if (camera != null) {
            putParcelableState(target, "camera", camera);
         }

         if (source.containsKey("position")) {
            target.putString("position", source.getString("position"));
         }

         if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            target.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
            return;
         }
      }

   }

   // Back-fills the payload length reserved by writeHeader
   public static void finishHeader(Parcel parcel, int start) {
      // Example: with start 108 and 12 payload bytes, end is 120, so 12 goes into the slot at 104
      // and the position returns to 120 for later writes to append.
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   // Zig-zag decoding
   public static long decodeZigZagLong(long value) {
      // Same mapping as decodeZigZag on 64 bits; for example, 5 gives -3.
      return value >>> 1 ^ -(1L & value);
   }

   /**
    * Reuses an existing map_state bundle, so other keys in it are kept, or else starts a new one;
    * the final putBundle is what stores a newly made bundle.
    */
   public static void putParcelableState(Bundle bundle, String key, Parcelable parcelable) {
      ClassLoader classLoader = ParcelHelper.class.getClassLoader();
      java.util.Objects.requireNonNull(classLoader);
      bundle.setClassLoader(classLoader);
      Bundle state = bundle.getBundle("map_state");
      if (state == null) {
         state = new Bundle();
      }

      state.setClassLoader(classLoader);
      state.putParcelable(key, parcelable);
      bundle.putBundle("map_state", state);
   }

   /**
    * Packs size into the upper 16 bits and id into the lower ones; for example, id 3 with size 8
    * gives 0x00080003. id must fit in 16 bits, and size bits above 16 are shifted out.
    */
   public static void writeShortHeader(Parcel parcel, int id, int size) {
      parcel.writeInt(id | size << 16);
   }
}
