// Stand-in for the AppCompat AlertController.AlertParams: what an I.j_2 builder collects.
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 {
    public final Context a;
    /** title */
    public CharSequence d;
    /** message */
    public CharSequence f;
    /** positive button text and listener */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** negative button text and listener */
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    /** custom view */
    public View m;

    public b_2(Context context) {
        a = context;
    }
}
