// Stands in for Firebase's AnalyticsConnector (a component key).
package analytics;

public interface AnalyticsBridge {
}
