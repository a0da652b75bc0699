package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

/** A notification over custom views, posted by manager. */
public final class CustomNotification {
    private final Context context;
    public RemoteViews smallView;
    public RemoteViews bigView;
    public Notification shownNotification;
    public NotificationManager manager;

    public CustomNotification(Context context) {
        this.context = context;
    }

    /** The id of the view named name in the app's resources, 0 when there is none. */
    public int viewId(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
