// Stand-in for the AppCompat AlertDialog.Builder: fills h.b_2 and builds a platform AlertDialog.
package I;

import android.app.AlertDialog;
import android.content.Context;

import h.b_2;

public class j_2 {
    /** the params (h.b_2); a char[] where the folded code uses this name as a text buffer */
    public Object l_3;
    /** the write position in that buffer */
    public int k;

    public j_2(Context context) {
        l_3 = new b_2(context);
    }

    /** create */
    public AlertDialog c() {
        b_2 p = (b_2) l_3;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.a);
        if (p.d != null) builder.setTitle(p.d);
        if (p.f != null) builder.setMessage(p.f);
        if (p.m != null) builder.setView(p.m);
        if (p.g != null) builder.setPositiveButton(p.g, p.h);
        if (p.i != null) builder.setNegativeButton(p.i, p.j);
        return builder.create();
    }

    /** ensures room for count more chars at index at in the char[] buffer */
    public void d(int at, int count) {
        char[] buf = (char[]) l_3;
        if (at + count > buf.length) l_3 = java.util.Arrays.copyOf(buf, Math.max(at + count, buf.length * 2));
    }
}
