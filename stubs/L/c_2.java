// Stand-in for AndroidX ContentInfoCompat.BuilderCompat (androidx.core, an AAR): builds the content
// handed to a view's receiver. app.dispatch.ValueHolder kind 13 (on the platform builder) and L.d_2.
package L;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    ContentInfoCompat build();

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);
}
