// Stand-in for com.google.firebase.messaging.TopicsSubscriber (Firebase Cloud Messaging): keeps the topics here, sends nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TopicsSubscriber {
    private final Set<String> topics = ConcurrentHashMap.newKeySet();

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
