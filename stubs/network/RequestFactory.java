// Stands in for Crashlytics' HttpRequestFactory.
package network;

public class RequestFactory {
}
