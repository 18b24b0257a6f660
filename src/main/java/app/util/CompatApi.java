/*
 * Static wrappers around Android framework builders and readers: window insets builders, custom
 * font fallback chains and the raw XMP bytes of an EXIF reader. Each method makes a single direct
 * call, so callers reach these APIs through one class.
 */
package app.util;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.media.ExifInterface;
import android.view.WindowInsets;

public abstract class CompatApi {
    // WindowInsets
    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyInsetsBuilder(WindowInsets w) {
        return new WindowInsets.Builder(w);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets i) {
        builder.setSystemWindowInsets(i);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets i) {
        builder.setStableInsets(i);
    }

    // Font support
    public static FontFamily.Builder createFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static Typeface.CustomFallbackBuilder createFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static void addFallbackFamily(Typeface.CustomFallbackBuilder builder, FontFamily family) {
        builder.addCustomFallback(family);
    }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder builder, String name) {
        builder.setSystemFallback(name);
    }

    // EXIF metadata
    public static byte[] readXmpBytes(ExifInterface exif) {
        // Reads the tag named "Xmp" as raw bytes; ExifParser turns a null result from here into
        // empty text before searching it.
        return exif.getAttributeBytes("Xmp");
    }

    // Empty methods
    public static void noop0() { }
    public static void noop1() { }
}
