/*
 * Turns a Backendless push message into a status-bar notification that opens UserActivity with the
 * sender's details when tapped. Nothing is shown unless the ticker text is non-empty, and any
 * exception ends handling silently.
 */
package com.quadera.hot.videos.mate;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.backendless.push.BackendlessBroadcastReceiver;
import com.quadera.hot.videos.mate.Activity.UserActivity;

public class PushReceiver extends BackendlessBroadcastReceiver {
    @Override
    public boolean onMessage (Context context, Intent intent) {
        try {
            String tickerText = intent.getStringExtra("android-ticker-text");
            String statusBarTitle = intent.getStringExtra("android-content-title");
            String statusBarSubtitle = intent.getStringExtra("android-content-text");
            // The message must hold at least six comma-separated values in this order: sender id,
            // name, image, device id, status, receiver id. For example, "7,Sam,a.png,d1,1,9" puts
            // 7 in User_id and 9 in senderid.
            String osPayload = intent.getStringExtra("message");

            if (tickerText != null && tickerText.length() > 0) {
                int icon = context.getApplicationInfo().icon;

                // Falls back to the platform default icon when the application declares none.
                if (icon == 0) {
                    icon = android.R.drawable.sym_def_app_icon;
                }


                // With fewer than six parts, the indexing below throws, and the outer catch drops
                // the notification.
                String[] wordsList = osPayload.split(",");

                String  sender_id = wordsList[0];
                String  sender_name = wordsList[1];
                String  sender_img = wordsList[2];
                String  deviceId = wordsList[3];
                String  status = wordsList[4];
                String  receiverId = wordsList[5];


                Intent iNotify = new Intent( context, UserActivity.class );
                iNotify.putExtra( "User_id", sender_id );
                iNotify.putExtra( "User_name", sender_name );
                iNotify.putExtra( "User_image", sender_img );
                iNotify.putExtra( "Device_id", deviceId);
                iNotify.putExtra( "status", status);
                iNotify.putExtra( "notification", "true" );
                iNotify.putExtra( "senderid", receiverId);

                // The PendingIntent carries all the parsed fields to UserActivity, and the
                // "notification" extra marks it as launched from a push.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, iNotify,Intent.FLAG_ACTIVITY_NEW_TASK);
                NotificationCompat.Builder mBuilder =new NotificationCompat.Builder(context);

                mBuilder.setSmallIcon(icon);
                mBuilder.setTicker(tickerText);
                mBuilder.setWhen(System.currentTimeMillis());

                mBuilder.setContentTitle(statusBarTitle);
                mBuilder.setContentText(statusBarSubtitle);

                // Auto-cancel removes the notification once it is tapped.
                mBuilder.setAutoCancel(true);

                mBuilder.setContentIntent(pendingIntent);
                Notification note=mBuilder.build();
                NotificationManager mNotificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // The fixed id 0 means each new push replaces the previous notification instead of
                // adding another.
                mNotificationManager.notify(0,note);
            }
        }
        catch (Exception e){}

        // Returns false to the Backendless receiver base class in every case, including after a
        // swallowed exception.
        return false;
    }
}
