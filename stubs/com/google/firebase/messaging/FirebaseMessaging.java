// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): topic subscriptions complete locally.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final TopicsSubscriber topicsSubscriber = new TopicsSubscriber();
    /** The task of the topics subscriber (read as h by the code); it is ready at once. */
    public final Task<TopicsSubscriber> h = Tasks.forResult(topicsSubscriber);

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return topicsSubscriber.subscribeToTopic(topic);
    }
}
