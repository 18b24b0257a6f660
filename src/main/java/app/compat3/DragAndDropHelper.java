/*
 * Handles a drop by requesting the activity's drag-and-drop permissions for the event, wrapping
 * the event's clip data in a builder together with the value 3, and handing the built object to
 * L.M_2.h with the target view. The text-view variant first moves the cursor to the drop point
 * inside a batch edit. Both methods always report the drop as consumed.
 */
package app.compat3;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import app.dispatch.ValueHolder;

public abstract class DragAndDropHelper
{
    public static boolean handleTextViewDrop(DragEvent event, TextView textView, Activity activity) {
        // Content URIs in a drop from another app can be read only after this call, so it runs
        // before the clip data is touched.
        activity.requestDragAndDropPermissions(event);
        int offsetForPosition = textView.getOffsetForPosition(event.getX(), event.getY());
        textView.beginBatchEdit();
        try {
            Spannable spannable = (Spannable) textView.getText();
            Selection.setSelection(spannable, offsetForPosition);
            ClipData clipData = event.getClipData();
            L.c_2 builder;
            // From API 31 on, ValueHolder is the builder; older releases use L.d_2 with its fields
            // set directly, and both carry the clip data and the value 3.
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ValueHolder(clipData, 3);
            } else {
                L.d_2 legacyBuilder = new L.d_2();
                builder = legacyBuilder;
                legacyBuilder.k = clipData;
                legacyBuilder.l = 3;
            }
            L.M_2.h(textView, builder.build());
        } finally {
            // The batch edit is closed in finally, so it ends even when the cast or the delivery
            // throws.
            textView.endBatchEdit();
        }
        return true;
    }

    public static boolean handleViewDrop(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        L.c_2 builder;
        // Same builder choice as in handleTextViewDrop, but with no cursor placement or batch
        // edit.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ValueHolder(clipData, 3);
        } else {
            L.d_2 legacyBuilder = new L.d_2();
            builder = legacyBuilder;
            legacyBuilder.k = clipData;
            legacyBuilder.l = 3;
        }
        L.M_2.h(view, builder.build());
        return true;
    }
}
