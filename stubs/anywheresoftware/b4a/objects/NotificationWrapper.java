// Stand-in for the B4A runtime's Notification object: a status-bar notification whose tap opens an activity of the app.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    public static final int IMPORTANCE_DEFAULT = NotificationManager.IMPORTANCE_DEFAULT;
    private Notification.Builder builder;

    /** The notification goes to a channel of that importance, made when it does not exist yet. */
    public void Initialize2(int importance) {
        Context ctx = BA.applicationContext;
        String channel = "channel_" + importance;
        manager().createNotificationChannel(new NotificationChannel(channel,
                ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), importance));
        builder = new Notification.Builder(ctx, channel);
    }

    /** The name of a drawable resource of the app. */
    public void setIcon(String name) {
        Context ctx = BA.applicationContext;
        builder.setSmallIcon(ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName()));
    }

    public void setAutoCancel(boolean value) {
        builder.setAutoCancel(value);
    }

    /** Title, text, and the activity (module class) that a tap opens. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Intent i = new Intent(BA.applicationContext, (Class<?>) activity);
        builder.setContentTitle(title).setContentText(body).setContentIntent(PendingIntent.getActivity(BA.applicationContext, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void Notify(int id) {
        manager().notify(id, builder.build());
    }

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
