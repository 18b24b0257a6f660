/*
 * Callback that receives a measurement as text through onText.
 */
package app.mapview;

public interface TextListener
{
    void onText(String measureText);
}
