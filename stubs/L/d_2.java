// Stand-in for AndroidX ContentInfoCompat's builder before API 31: the clip (k), its source (l),
// flags, link and extras, built into a ContentInfoCompat that reads them back.
package L;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class d_2 implements c_2, e_2 {
    public ClipData k;
    public int l;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(this);
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ClipData getClip() {
        return k;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public int getSource() {
        return l;
    }

    @Override
    public ContentInfo getWrapped() {
        return null;
    }
}
