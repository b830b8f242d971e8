// Stand-in for the B4A Firebase Notifications library: a local token, and messages delivered as MESSAGING_EVENT intents (only tests deliver).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.UUID;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** The stand-in's FCM delivery: starts the app's messaging service with the message as a MESSAGING_EVENT intent. */
    public static void deliver(Context ctx, Class<?> service, java.util.Map<String, String> data) {
        Intent i = new Intent(ctx, service).setAction(MESSAGING_EVENT);
        i.putExtra("google.message_id", UUID.randomUUID().toString());
        for (java.util.Map.Entry<String, String> e : data.entrySet())
            i.putExtra(e.getKey(), e.getValue());
        ctx.startService(i);
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            final String token = getToken();
            BA.handler.post(() -> ba.raiseEvent(this, this.eventName + "_tokenrefresh", token));
        }

        /** Made once and kept in the app's SharedPreferences. */
        public String getToken() {
            SharedPreferences p = BA.applicationContext.getSharedPreferences("firebase_standin", Context.MODE_PRIVATE);
            String token = p.getString("token", null);
            if (token == null) {
                // The token is a random UUID made on the device, unlike the real library, where
                // Firebase Cloud Messaging issues it.
                token = UUID.randomUUID().toString();
                p.edit().putString("token", token).commit();
            }
            return token;
        }

        /**
         * Only logs the topic, unlike the real library, which subscribes the device to that topic
         * through Firebase Cloud Messaging.
         */
        public void SubscribeToTopic(String topic) { BA.Log("subscribed to topic " + topic); }

        public boolean HandleIntent(Intent intent) {
            if (intent == null || !MESSAGING_EVENT.equals(intent.getAction()))
                return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            Bundle extras = intent.getExtras();
            if (extras != null)
                for (String key : extras.keySet()) {
                    Object v = extras.get(key);
                    if (!(v instanceof String))
                        continue;
                    if (key.equals("from"))
                        m.from = (String) v;
                    else if (key.equals("google.message_id"))
                        m.messageId = (String) v;
                    else
                        m.data.put(key, v);
                }
            ba.raiseEvent(this, eventName + "_messagearrived", m);
            return true;
        }
    }

    public static class RemoteMessageWrapper {
        private String from = "", messageId = "";
        private final Map.MyMap data = new Map.MyMap();

        public Map GetData() {
            Map m = new Map();
            m.setObject(data);
            return m;
        }

        public String getFrom() { return from; }

        public String getMessageId() { return messageId; }
    }
}
