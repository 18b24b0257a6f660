// Stand-in for AndroidX's NotificationCompat.BigTextStyle: the long text a notification shows when
// expanded; made for a builder, it becomes that builder's style.
package app.notification;

public class NotificationSetter {
    public CharSequence bigText;
    public Object builder;

    public NotificationSetter(NotificationBuilder builder) {
        this.builder = builder;
        if (builder != null) {
            builder.style = this;
        }
    }
}
