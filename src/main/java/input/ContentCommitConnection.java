/*
 * Input connection wrapper that sends IME rich content to the edit text held by the frame holder.
 * The InputContentInfo sits inside two nested ValueHolders and is reached through
 * wrapped.value.value. When the read-permission flag is set, it requests permission and adds the
 * info to a copy of the extras. It then builds a clip from the content URI, adds the link URI and
 * extras, and passes the result to Committer.receiveContent. If the content is not taken, it falls
 * back to the wrapped connection.
 */
package input;

import app.dispatch.ValueHolder;

import gps.FrameHolder;

import content.Committer;
import content.ContentBuilder;
import content.ContentBuilderImpl;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import widget.AppCompatEditText;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final FrameHolder holder;

    public ContentCommitConnection(InputConnection connection, FrameHolder holder) {
        super(connection, false);
        this.holder = holder;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle bundle) {
        ValueHolder wrapped;
        if (info == null) {
            wrapped = null;
        } else {
            wrapped = new ValueHolder(21, new ValueHolder(20, info));
        }
        AppCompatEditText frame = (AppCompatEditText) holder.frame;
        Bundle extras;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((ValueHolder) wrapped.value).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, nothing is inserted here; the wrapped
                // connection gets the original arguments.
                return super.commitContent(info, flags, bundle);
            }
            InputContentInfo contentInfo = (InputContentInfo) ((ValueHolder) wrapped.value).value;
            // The caller's bundle is copied, so adding the info key does not change it.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        } else {
            extras = bundle;
        }
        InputContentInfo contentInfo;
        // The clip uses the info's description and holds a single item with the content URI.
        ClipData data = new ClipData((contentInfo = (InputContentInfo) ((ValueHolder) wrapped.value).value).getDescription(),
                new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder contentBuilder;
        // On API 31 and later a ValueHolder acts as the builder; older versions set the clip and
        // source on ContentBuilderImpl directly, with source 2 in both cases.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new ValueHolder(data, 2);
        } else {
            ContentBuilderImpl builder = new ContentBuilderImpl();
            contentBuilder = builder;
            builder.clip = data;
            builder.source = 2;
        }
        contentBuilder.setLinkUri(contentInfo.getLinkUri());
        contentBuilder.setExtras(extras);
        // A null result means the content was taken, so the IME is told it succeeded.
        if (Committer.receiveContent(frame, contentBuilder.build()) == null) {
            return true;
        }
        return super.commitContent(info, flags, bundle);
    }
}
