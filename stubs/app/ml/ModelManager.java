// Stands in for the Facebook SDK's on-device ModelManager (no model is loaded, so nothing is predicted).
package app.ml;

public final class ModelManager {
    public static String[] predict(ModelTask task, float[][] denseFeatures, String[] texts) {
        return null;
    }
}
