// Stand-in for AndroidX ViewCompat (androidx.core, an AAR): h = performReceiveContent (the view's own
// receiver from API 31; what it does not take is handed back), a = per-view data kept weakly.
package L;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public final class M_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static ContentInfoCompat h(View view, ContentInfoCompat payload) {
        ContentInfo wrapped = payload.a.getWrapped();
        if (Build.VERSION.SDK_INT >= 31 && wrapped != null) {
            ContentInfo rest = view.performReceiveContent(wrapped);
            return rest == null ? null : new ContentInfoCompat(new Wrapped(rest));
        }
        return payload;
    }

    /** The platform content left over, seen through ContentInfoCompat. */
    static final class Wrapped implements e_2 {
        final ContentInfo info;

        Wrapped(ContentInfo info) {
            this.info = info;
        }

        @Override
        public android.content.ClipData getClip() {
            return info.getClip();
        }

        @Override
        public int getFlags() {
            return info.getFlags();
        }

        @Override
        public int getSource() {
            return info.getSource();
        }

        @Override
        public ContentInfo getWrapped() {
            return info;
        }
    }
}
