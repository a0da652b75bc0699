package w2;

import android.app.NotificationManager;

/** A notification built by the system style; i is the manager posting it. */
public final class g {
    public NotificationManager i;
}
