// Stand-in for a Google UMP internal (the consent information updater and the parts it holds).
package app.consent;

import app.crashlytics.UpdateResponse;

public class ConsentUpdater {
    public Object handler;
    public Object storage;
    public Object application;
    public Object requestFactory;
    public Object config;
    public Object infoHolder;
    public Object executors;

    public UpdateResponse parseResponse(Object response) {
        return new UpdateResponse();
    }
}
