// Stands in for the Facebook SDK's on-device Model (built from named weight tensors).
package model;

import java.util.Map;

public class RulesModel {
    public static Map<String, String> nameMapping = new java.util.HashMap<>();

    public RulesModel(Map<String, ?> weights) {
    }
}
