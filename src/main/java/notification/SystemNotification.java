package notification;

import android.app.NotificationManager;

/** A notification built by the system style, posted by manager. */
public final class SystemNotification {
    public NotificationManager manager;
}
