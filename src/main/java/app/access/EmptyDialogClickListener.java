/*
 * Dialog click listener that stores an action code but does nothing for any code or button
 * pressed.
 */
package app.access;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener
{
    public final int actionCode;

    public EmptyDialogClickListener(int actionCode)
    {
        this.actionCode = actionCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Only code 0 has a case, and it breaks at once; other codes match no case.
        switch (this.actionCode)
        {
            case 0:
                break;
        }
    }
}
