// Stand-in for the AppCompat alert controller's button handling: a button, the message it sends
// and the handler that dismisses the dialog.
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class MessageHolder {
    public Button button;
    public Message buttonMessage;
    public Handler handler;
    public DialogInterface dialog;
}
