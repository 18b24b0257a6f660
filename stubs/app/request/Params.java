// Stand-in for the analytics consent parameters (play-services-measurement, an AAR), a value holder
// that app.dispatch.ValueHolder kind 28 starts from.
package app.request;

import android.os.Bundle;

public class Params {
    public final Bundle values = new Bundle();
}
