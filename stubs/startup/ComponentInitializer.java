// Stand-in: a component that startup.AppInitializer creates (after the components it depends on).
package startup;

import android.content.Context;
import java.util.List;

public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}
