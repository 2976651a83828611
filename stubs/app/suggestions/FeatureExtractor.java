// Stands in for the Facebook SDK's suggested-events FeatureExtractor (no features are extracted).
package app.suggestions;

import org.json.JSONObject;

public final class FeatureExtractor {
    public static float[] getDenseFeatures(String appName, JSONObject viewTree) {
        return null;
    }

    public static String getTextFeature(String buttonText, String activityName, String appName) {
        return buttonText + " | " + activityName + ", " + appName;
    }

    public static void processPrediction(String prediction, String buttonText, float[] features) {
    }
}
