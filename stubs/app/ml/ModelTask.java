// Stands in for the Facebook SDK's ModelManager.Task.
package app.ml;

public enum ModelTask {
    MTML_APP_EVENT_PREDICTION
}
