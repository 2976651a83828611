// Stands in for the Facebook SDK's PredictionHistoryManager.
package app.suggestions;

import java.util.HashMap;
import java.util.Map;

public final class PredictionHistory {
    private static final Map<String, String> predictions = new HashMap<>();

    public static void addPrediction(String pathId, String prediction) {
        predictions.put(pathId, prediction);
    }
}
