// Stand-in for an androidx.webkit internal (the feature table), with the features the merged callbacks read.
package app.dispatch;

public class SplashAdHolder {
    public static final FeatureFlag payloadFeature = new FeatureFlag("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);
    public static final FeatureFlag multiProcessFeature = new FeatureFlag("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);
}
