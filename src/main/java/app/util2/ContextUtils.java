/*
 * Static Android helpers with no shared state: placing a texture quad relative to a frame offset,
 * checking permissions with a separate notification path before API 33, mapping an InnerMessage2
 * into an Entry with its codes translated, key matching on context elements, theme attribute
 * lookup, a UTF-8 byte test and reading a stream to its end. Among these, only requireThemeValue
 * calls another member; it turns a null from resolveThemeAttribute into an exception.
 */
package app.util2;

import app.messages.InnerMessage2;

import app.model2.Entry;

import app.render.overlay.TextureQuad;

import app.scene.RenderOptions;

import alignment.Point3D;

import app.util4.ContextChain;
import app.util4.Element;
import app.util4.EmptyContext;
import app.util4.MapRenderer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;

import com.dratalia.smartsuite.graphics.RegistryEntry;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Static helpers: context chain lookups, textures, permissions, theme values and stream reading.
 */
public abstract class ContextUtils {
    /**
     * Places the quad at the position minus the frame offset, narrowed to float, so x 105.5 with
     * offsetX 100 gives 5.5; while DrawingContextHolder.gc is null it throws Kotlin's
     * uninitialized-property exception naming m_gc.
     */
    public static TextureQuad buildTexture(RenderOptions frame, RegistryEntry registryEntry, Point3D pos,
                                           float size) {
        float ipx = (float) (pos.xCoord - frame.offsetX);
        float ipy = (float) (pos.yCoord - frame.offsetY);
        if (DrawingContextHolder.gc != null) {
            Intrinsics.checkNotNullParameter(registryEntry, "textureD");
            return new TextureQuad(registryEntry, ipx, ipy, size);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("m_gc");
            // The call above always throws; this statement only ends the branch for Java's rule
            // that every path must return or throw.
            throw null;
        }
    }

    /**
     * Returns 0 for granted and -1 for denied, matching the PackageManager constants. Any other
     * permission, or any permission on API 33 and up, is checked for this process id and uid, and
     * a null permission throws before any lookup.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        else {
            // Before API 33 the notification permission is derived from the notification settings
            return Build.VERSION.SDK_INT >= 33
                    || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)
                    ? context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                    : ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled()
                            ? 0
                            : -1;
        }
    }

    /**
     * Fills an Entry from the message, starting from defaults (level and width 1, empty detail and
     * message, stamp 0) and overwriting a field only when its has-check passes; when absent,
     * height and ratio keep whatever Entry gives them.
     */
    public static Entry convertProto(InnerMessage2 text) {
        Entry tmrRecord = new Entry();
        int mapped = 1;
        tmrRecord.level = 1;
        tmrRecord.width = 1;
        tmrRecord.detail = "";
        tmrRecord.message = "";
        tmrRecord.stamp = 0L;
        tmrRecord.title = text.getLabel();
        tmrRecord.message = text.hasTag() ? text.getTag() : "";
        if (text.hasCount()) {
            // Count codes 2 and 4 map to widths 2 and 3, while 3 and any unknown code map to 1.
            switch (text.count) {
                case 2:
                    mapped = 2;
                    break;
                case 3:
                default:
                    mapped = 1;
                    break;
                case 4:
                    mapped = 3;
            }

            tmrRecord.width = mapped;
        }

        if (text.hasHeight()) {
            tmrRecord.height = text.height;
        }

        if (text.hasWeight()) {
            tmrRecord.ratio = text.weight;
        }

        if (text.hasRank()) {
            // Rank codes 1 to 7 shift up by one, so rank 3 gives level 4; any other code gives 1.
            switch (text.rank) {
                case 1:
                    mapped = 2;
                    break;
                case 2:
                    mapped = 3;
                    break;
                case 3:
                    mapped = 4;
                    break;
                case 4:
                    mapped = 5;
                    break;
                case 5:
                    mapped = 6;
                    break;
                case 6:
                    mapped = 7;
                    break;
                case 7:
                    mapped = 8;
                    break;
                default:
                    mapped = 1;
            }

            tmrRecord.level = mapped;
        }

        if (text.hasNote()) {
            tmrRecord.detail = text.getNote();
        }

        if (text.hasStamp()) {
            tmrRecord.stamp = text.stamp;
        }

        return tmrRecord;
    }

    /**
     * Returns the element itself when its key equals the given key, and null otherwise; a null key
     * is rejected first.
     */
    public static Element getElement(Element element, MapRenderer text) {
        Intrinsics.checkNotNullParameter(text, "key");
        return Intrinsics.areEqual(element.getKey(), (text)) ? element : null;
    }

    /**
     * Passing true follows attribute references to the final value; null means the theme does not
     * define the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        return theme.resolveAttribute(attrRes, typedValue, true) ? typedValue : null;
    }

    /**
     * Returns the raw data word of the resolved attribute; a missing attribute throws
     * IllegalArgumentException naming the caller and the attribute's resource name.
     */
    public static int requireThemeValue(int attrRes, Context context, String callerName) {
        TypedValue themeValue = resolveThemeAttribute(context, attrRes);
        if (themeValue == null) {
            throw new IllegalArgumentException(
                String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    callerName,
                    context.getResources().getResourceName(attrRes)));
        }
        return themeValue.data;

    }

	/**
	 * Same signed-byte test as in AppInfo: false only for -128 to -65, the UTF-8 continuation
	 * range.
	 */
	public static boolean isNotContinuationByte(byte value) {
		return value > -65;
	}

	/**
	 * The inverse of getElement: a matching key yields the shared EmptyContext, and a different
	 * key returns the element unchanged.
	 */
	public static ContextChain minusKey(Element element, MapRenderer textLevel) {
		Intrinsics.checkNotNullParameter(textLevel, "key");
		return Intrinsics.areEqual(element.getKey(), (textLevel)) ? EmptyContext.INSTANCE : element;
	}

	/**
	 * Reads 8192-byte chunks until read returns -1, starting the output buffer at available() when
	 * that is larger; the stream is left open for the caller to close.
	 */
	public static final byte[] readAllBytes(FileInputStream stream) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, stream.available()));
		byte[] bArr = new byte[8192];
		for (int read = stream.read(bArr); read >= 0; read = stream.read(bArr)) {
			byteArrayOutputStream.write(bArr, 0, read);
		}
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
		return byteArray;
	}
}
