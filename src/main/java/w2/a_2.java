package w2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * A notification over custom views: a the small view, b the big one, r the notification shown,
 * o the manager posting it.
 */
public final class a_2 {
    private final Context context;
    public RemoteViews a;
    public RemoteViews b;
    public Notification r;
    public NotificationManager o;

    public a_2(Context context) {
        this.context = context;
    }

    /** The id of the view named name in the app's resources, 0 when there is none. */
    public int h(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
