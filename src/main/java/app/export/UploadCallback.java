package app.export;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Each constructor gives pending, state and owner a different meaning: an item list, spec and
 * view, or a URI, zip path and task.
 */
public final class UploadCallback
{
    /**
     * Item values are copied into the shared spec, handed to the handler, and the handler's
     * results are written back. spec.j holds the step only during the handler call and is reset to
     * 0 afterwards.
     */
    public boolean runStep(int step, t.d_2 item, w.d_2 handler) {
        u.b_2 spec = (u.b_2) state;
        spec.a = item.n0_3[0];
        spec.b = item.n0_3[1];
        spec.c = item.l();
        spec.d = item.i();
        spec.i = false;
        spec.j = step;

        // A slot of 3 with a positive U_2 whose matching s entry is 4 goes to the handler as 1.
        boolean matchFirst = spec.a == 3 && item.U_2 > .0f;
        boolean matchSecond = spec.b == 3 && item.U_2 > .0f;

        if (matchFirst && item.s[0] == 4)
        {
            spec.a = 1;
        }

        if (matchSecond && item.s[1] == 4)
        {
            spec.b = 1;
        }

        handler.b(item, spec);

        item.F(spec.e);
        item.C(spec.f);
        item.D = spec.h;
        item.Y = spec.g;
        item.D = item.Y > 0 ? true : false;

        spec.j = 0;
        return spec.i;
    }

    public void applyViewport(t.e_2 parentView, int isPadding, int w, int h) {
        int lastHDW = parentView.Z;
        int lastVLN = parentView.a0;

        // Z and a0 are zeroed while F and C run, then restored, with negative values restored as
        // 0.
        parentView.Z = 0;
        parentView.a0 = 0;

        parentView.F(w);
        parentView.C(h);
        if (lastHDW < 0)
            parentView.Z = 0;
        else
            parentView.Z = lastHDW;

        if (lastVLN < 0)
            parentView.a0 = 0;
        else
            parentView.a0 = lastVLN;

        t.e_2 container = (t.e_2) owner;
        container.r0 = isPadding;
        container.L();
    }

    /**
     * The shared pending list is cleared and refilled with the items that have 3 in either slot.
     */
    public void collectSelectedItems(t.e_2 parentView) {
        ArrayList<t.d_2> imgItems = (ArrayList<t.d_2>) pending;
        imgItems.clear();
        int n = parentView.o0.size();
        for (int i = 0; i < n; i++)
        {
            t.d_2 item = (t.d_2) parentView.o0.get(i);
            if (item.n0_3[0] == 3 || item.n0_3[1] == 3)
                imgItems.add(item);
        }
        parentView.q0.b = true;
    }

    public void logError(String msg) {
        int flag = AssetBuildTask.defaultFlag;
        Log.e("x1.d" + ".HxDRGraphQL", "checkForUploadCompletion - error completeAsset");
        System.out.println(msg);
    }

    /**
     * A failure to trigger processing is only logged, not rethrown.
     */
    public void onAssetCompleted(String msg) {
        int flag = AssetBuildTask.defaultFlag;
        Log.i("x1.d" + ".HxDRGraphQL", "Asset completed: " + msg);

            try
            {
                AssetBuildTask assetBuildTask = (AssetBuildTask) owner;
                assetBuildTask.authSession.triggerUavProcessing((String) pending, (String) state, new u.n_2());
            } catch (Exception e) {
                int errorFlag = AssetBuildTask.defaultFlag;
                Log.e("x1.d" + ".HxDRGraphQL", "checkForUploadCompletion - exception triggerUAVProcessing", e);
            }

    }

    public UploadCallback(final t.e_2 imgViewlist) {
        pending = new ArrayList<t.d_2>();
        state = new u.b_2();
        owner = imgViewlist;
    }

    public UploadCallback(AssetBuildTask assetBuildTask, String uri, String zipPath) {
        owner = assetBuildTask;
        pending = uri;
        state = zipPath;
    }

    public final Serializable pending;
    public final Object state;
    public final Object owner;
}
