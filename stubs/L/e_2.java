// Stand-in for AndroidX ContentInfoCompat.Compat (androidx.core, an AAR): what a content insertion
// carries.
package L;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
