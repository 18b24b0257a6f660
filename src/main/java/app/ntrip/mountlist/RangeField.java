/*
 * Holds an integer parameter value only when it lies in an inclusive range, otherwise rejecting it
 * with a formatted message.
 */
package app.ntrip.mountlist;

import com.dratalia.dialog.gps.ValidationException;

public final class RangeField extends MountRow {
    public String errorMessage;
    public int minValue;
    public int maxValue;

    @Override
    public final void setValue(Object obj) throws ValidationException {
        // Limits are inclusive: with 1 to 99, 99 is stored and 0 throws with the message formatted
        // from 1 and 99.
        int value = (Integer) obj;
        int i = this.maxValue;
        if (value < this.minValue || value > i) {
            throw new ValidationException(String.format(this.errorMessage, this.minValue, Integer.valueOf(i)));
        } else {
            this.value = obj;
        }
    }
}
