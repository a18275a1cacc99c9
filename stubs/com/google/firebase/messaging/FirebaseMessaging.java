// Stand-in for Firebase Cloud Messaging, which needs Google's push servers and Play services,
// neither of which runs here. It keeps the topics subscribed on this device.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Set<String> topics = new HashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Succeeds for a topic name of letters, digits and -_.~% only, and fails for any other.
     */
    public synchronized Task<Void> subscribeToTopic(String topic) {
        if (topic == null || !topic.matches("[-a-zA-Z0-9_.~%]+")) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
