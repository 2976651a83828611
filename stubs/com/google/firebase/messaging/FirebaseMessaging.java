// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): the token and topic subscriptions complete locally.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final TopicsSubscriber topicsSubscriber = new TopicsSubscriber();
    /** This process's registration token: made here, never sent anywhere. */
    private final String token = "local-fcm-" + UUID.randomUUID();
    /** The task of the topics subscriber (read as h by the code); it is ready at once. */
    public final Task<TopicsSubscriber> h = Tasks.forResult(topicsSubscriber);

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return topicsSubscriber.subscribeToTopic(topic);
    }
}
