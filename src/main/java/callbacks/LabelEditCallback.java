package callbacks;

import alignment.Point2D;

import android.content.DialogInterface;

import app.dialog.FileNameDialog;

import measure.BaseMapFragment;

/**
 * Gives a point the label typed into the name dialog when the dialog closes.
 */
public final class LabelEditCallback implements DialogInterface.OnDismissListener {
    public final BaseMapFragment fragment;
    public final FileNameDialog dialog;
    public final Point2D point;
    public final int kind;

    public LabelEditCallback(BaseMapFragment fragment, FileNameDialog dialog, Point2D point, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        String label = dialog.fileName;
        if (label != null) {
            point.setLabel(label);
            if (fragment.project != null) {
                fragment.project.dirty = true;
                fragment.project.notifyListeners(kind);
            }
        }
    }
}
